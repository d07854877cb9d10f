/*
 * Draws a six-week month grid for choosing a date when editing a booking, marks dealer holidays
 * fetched from the API, and picks one default selected day. The attribute constructors inflate the
 * layout, read the heading format and draw the current month; setDealerID and setDaySelected then
 * set the dealer and edited date, and setDaySelected starts the holiday request whose response
 * redraws the grid. Each redraw installs a fresh CalendarAdapter whose getView reads shared outer
 * flags (isMonth, isDateEdit, checkDayDefault) and the edited day to highlight one cell and report
 * it through the callback. Month buttons move mCurrentDate, reset holiday state and redraw, which
 * fetches that month's holidays when a dealer is set.
 */
package vn.co.ralvivia.hondacrm.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.IControlCalendarCallBack;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Clicked;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ObjectDealerHoliday;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Grid cells, holidays and selection state all live in this view's fields, so the navigation
 * listeners, the holiday response and the adapter all act on the same state.
 */
public class CalendarEditBooking extends LinearLayout{
    private static final String DATE_FORMAT = "MMMM yyyy";
    /**
     * Six rows of seven days, enough to hold any month wherever its first day falls.
     */
    private static final int DAYS_COUNT = 42;
    private String mDateFormat;
    /**
     * Month being shown; navigation uses only its month and year, and its time of day is carried
     * into every grid cell's Date.
     */
    private Calendar mCurrentDate = Calendar.getInstance();
    private Context mContext;
    /**
     * Set true by each holiday response and false once a cell is auto-selected or matched to a
     * tap, so each fetched month gets at most one default pick.
     */
    boolean checkDayDefault = true;

    private TextView mTvDate;
    private GridViewScrollable mGridViewScrollable;
    private LinearLayout mBtnNextMonth;
    private LinearLayout mBtnPrevMonth;

    /**
     * Holds at most one cell container, the highlighted one; it is cleared before each add and its
     * background is reset on a tap.
     */
    private List<View> mListRowViews;
    /**
     * Holds at most one entry, the last tapped cell, which getView matches by position and exact
     * time to redraw its highlight.
     */
    private List<Clicked> mListClicked = new ArrayList<>();
    List<Integer> mListPositionViews;
    private View linearDay;

    private boolean currentClick = true;
    /**
     * Month (1 to 12) and years since 1900 at creation, following Date.getMonth()+1 and
     * Date.getYear(); the previous-month button stops here and setDaySelected measures its shift
     * from them.
     */
    private int mCurrentMonth, mCurrentYear;
    /**
     * Days of the month the dealer is closed in the shown month; refilled in place by the holiday
     * response, but replaced by a new empty list on each month change.
     */
    private List<Integer> mListHoliday;
    /**
     * When true, the next updateCalendar requests holidays; the response sets it false before
     * redrawing so that redraw does not fetch again.
     */
    private boolean isCheckGetHoliday = true;

    private IControlCalendarCallBack mControlCalendarCallBack;
    private String mDateSelect;
    private String mTypeFullAccessToken;
    private String dealerId;
    private ApiService mApiService;
    private Subscription mHolidaySubscription;
    /**
     * Day and month (1 to 12) parsed from the edited date; 0 means none has been set.
     */
    private int mDayEdit = 0;
    private int mMonthEdit = 0;
    /**
     * True when the edited day is among the loaded holidays, as worked out in updateCalendar;
     * starts true and is set false by either month button.
     */
    private boolean isDateEdit = true;
    private boolean isCurrentMonth = true;
    /**
     * False while the edited month reached by a shift in setDaySelected is on screen; the adapter
     * then chooses by the edited day instead of by today.
     */
    private boolean isMonth = true;
    /**
     * Becomes 1 once setDaySelected shifts the view, which lets the month buttons set isMonth
     * false on coming back to the edited month.
     */
    private int mNumber = 0;

    /**
     * Skips initControl, so no layout, views or API service are set up; only the attribute
     * constructors build a usable calendar.
     */
    public CalendarEditBooking(Context context) {
        super(context);
        this.mContext = context;
    }

    public CalendarEditBooking(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);

        this.mContext = context;
    }

    public CalendarEditBooking(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl(context, attrs);

        this.mContext = context;
    }

    /**
     * Order matters: the layout must be inflated before initViews looks up its children, and the
     * service, token and lists must exist before updateCalendar draws and may request holidays.
     */
    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mApiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        mListRowViews = new ArrayList<>();
        mListPositionViews = new ArrayList<>();
        mListHoliday = new ArrayList<>();

        mLayoutInflater.inflate(R.layout.control_calendar, this);
        loadDateFormat(attrs);
        // Date.getMonth is 0-based, hence +1; getYear gives years since 1900, for example 124 for
        // 2024.
        mCurrentMonth = mCurrentDate.getTime().getMonth()+1;
        mCurrentYear = mCurrentDate.getTime().getYear();
        initViews();
    }

    public void setControlCalendar(IControlCalendarCallBack controlCalendar){
        mControlCalendarCallBack = controlCalendar;
    }

    /**
     * Reads the first attribute of the CalendarView styleable as the heading pattern, falling back
     * to DATE_FORMAT; the TypedArray is recycled even if reading throws.
     */
    private void loadDateFormat(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            mDateFormat = ta.getString(0);
            if (mDateFormat == null)
                mDateFormat = DATE_FORMAT;
        } finally {
            ta.recycle();
        }
    }

    private void initViews() {
        mBtnPrevMonth = findViewById(R.id.linear_prev_calendar);
        mBtnNextMonth = findViewById(R.id.linear_next_calendar);
        mTvDate = findViewById(R.id.tv_date_display);
        mGridViewScrollable = findViewById(R.id.calendar_grid);

        assignClickHandlers();
        updateCalendar();
    }

    private void assignClickHandlers() {
        mBtnNextMonth.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // No upper limit; the resets make the redraw fetch this month's holidays and stop
                // the adapter treating the edited day as a holiday.
                mCurrentDate.add(Calendar.MONTH, 1);
                isCheckGetHoliday = true;
                isCurrentMonth = false;
                isDateEdit = false;

                // Only the month number is compared, so the edited month counts in any year.
                if(mNumber == 1 && mCurrentDate.getTime().getMonth()+1 == mMonthEdit){
                    isMonth = false;
                }else {
                    isMonth = true;
                }
                mListHoliday = new ArrayList<>();
                updateCalendar();
            }
        });

        mBtnPrevMonth.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // These resets run before the bound check, so a blocked press still empties the
                // holiday list and clears the flags without redrawing.
                isCheckGetHoliday = true;
                isDateEdit = false;
                mListHoliday = new ArrayList<>();
                isCurrentMonth = false;
                // Worked bound: with mCurrentMonth 3 in year 124, showing month 4 gives 3 >= 3, so
                // it may go back; showing month 3 gives 2 >= 3, false, and it returns.
                int month = mCurrentDate.getTime().getMonth()+1;
                int year = mCurrentDate.getTime().getYear();
                // Never go back before the current month
                if(!(month-1 >= mCurrentMonth && year == mCurrentYear || year > mCurrentYear))
                    return;
                mCurrentDate.add(Calendar.MONTH, -1);
                if(mNumber == 1 && mCurrentDate.getTime().getMonth()+1 == mMonthEdit){
                    isMonth = false;
                }else {
                    isMonth = true;
                }
                updateCalendar();
            }
        });

        // Only records the tap and reports the date; the grid is not redrawn here, so the
        // highlight appears when getView next binds the cell and finds it in mListClicked.
        mGridViewScrollable.setOnItemClickListener((parent, view, position, id) -> {
            if(mListRowViews != null && mListRowViews.size() >0) {
                // Removes the highlight from the previously selected cell container.
                mListRowViews.get(0).setBackgroundResource(R.drawable.bg_item_calendar);
            }
            mListClicked.clear();

            Clicked clicked = new Clicked(currentClick,position,(Date) parent.getItemAtPosition(position));
            mListClicked.add(clicked);

            if(mControlCalendarCallBack != null) {
                mControlCalendarCallBack.onItemClick((Date) parent.getItemAtPosition(position));
                mControlCalendarCallBack.setTimeSelect();
            }
        });
    }

    public void updateCalendar() {
        updateCalendar(null);
    }

    /**
     * Accepts day-first dates split by "/" or "-", or year-first dates when the first part is
     * longer than 3 characters. "15/03/2024" and "2024-03-15" both give day 15, month 3, year 2024.
     * The month is always the second part.
     */
    public void setDaySelected(String date){
        // Input with fewer than three parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException.
        String[] arrParts;
        if(date.contains("/")){
            arrParts = date.split("/");
        }else {
            arrParts = date.split("-");
        }
        if(arrParts[0].length() >3)
            mDayEdit = Integer.valueOf(arrParts[2]);
        else
            mDayEdit = Integer.valueOf(arrParts[0]);
        mMonthEdit = Integer.valueOf(arrParts[1]);
        // Years since 1900, as mCurrentYear.
        int yearEdit = Integer.valueOf(arrParts[0].length() >3 ? arrParts[0] : arrParts[2]) - 1900;
        // The offset is measured from the creation month but added to mCurrentDate, so it lands on
        // the edited month only while mCurrentDate still shows that starting month.
        int months = (yearEdit - mCurrentYear) * 12 + mMonthEdit - mCurrentMonth;

        if(months != 0) {
            // Shifts by the years and months between. With current month 11 and edited month 2 of
            // the next year, the view moves on 3 months.
            mCurrentDate.add(Calendar.MONTH, months);
            // Refreshes the request month for getDealerHoliday; when months is 0 the value from
            // the last updateCalendar is reused.
            mDateSelect = new SimpleDateFormat("yyyy/MM/dd").format(mCurrentDate.getTime());
            isMonth = false;
            mNumber = 1;
        }
        mListClicked.clear();
        mListRowViews.clear();
        // No direct redraw: the holiday response calls updateCalendar, so the grid moves to the
        // edited month only once the request succeeds.
        getDealerHoliday();
    }

    /**
     * Only stores the id and clears the selection; the fetch happens on the next updateCalendar,
     * since isCheckGetHoliday is set true.
     */
    public void setDealerID(String id){
        dealerId = id;
        mListClicked.clear();
        mListRowViews.clear();
        isCheckGetHoliday = true;
    }

    public void getDealerHoliday(){
        // mDateSelect is yyyy/MM/dd, so d[0] is the year and d[1] the 1-based month sent to the
        // API.
        String[] d = mDateSelect.split("/");
        // Each call replaces the stored subscription; onDetachedFromWindow unsubscribes only the
        // latest one.
        mHolidaySubscription = mApiService.getDealerHoliday(mTypeFullAccessToken,dealerId, Integer.valueOf(d[0]),Integer.valueOf(d[1]) )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectDealerHoliday>() {
                    @Override
                    public void onSuccess(ObjectDealerHoliday response) {
                        // On an empty result the existing holiday list is kept; clearing
                        // isCheckGetHoliday before updateCalendar stops the redraw from fetching
                        // again.
                        if(response.getData() == null || response.getData().size() <= 0) {
                            isCheckGetHoliday = false;
                            checkDayDefault = true;
                            updateCalendar();
                            return;
                        }
                        isCheckGetHoliday = false;
                        mListHoliday.clear();
                        mListHoliday.addAll(response.getData());
                        // Re-arms the default pick so the redraw can choose a day using the new
                        // holidays.
                        checkDayDefault = true;
                        if(isCurrentMonth)
                            isCurrentMonth = false;

                        updateCalendar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure there is no redraw and isCheckGetHoliday stays true, so the
                        // next updateCalendar tries again.
                        if (e instanceof NoConnectivityException) {
                            DialogUtils.showNetworkError(mContext, ((NoConnectivityException) e).getMessage(mContext), true);
                        } else if (NetworkUtil.getErrorCode(e) == 503) {
                            DialogUtils.showNetworkError(mContext, mContext.getString(R.string.server_busy), false);
                        } else {
                            LogUtils.e(mContext.getString(R.string.server_problem));
                        }
                    }
                });
    }

    /**
     * Builds the cells, starts a holiday fetch when needed, works out isDateEdit and installs a
     * fresh adapter; the fetch is asynchronous, so this pass draws with whatever holidays are
     * loaded and the response triggers another pass.
     */
    public void updateCalendar(List<Date> events) {

        SimpleDateFormat dateDf = new SimpleDateFormat("yyyy/MM/dd");
        ArrayList<Date> cells = new ArrayList<>();
        Calendar calendar = (Calendar) mCurrentDate.clone();

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so this counts back to the Sunday that starts the first
        // row; a month starting on Wednesday (4) steps back 3 days.
        int firstDayOfTheMonth = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -firstDayOfTheMonth);

        // Cells keep the time of day of mCurrentDate, which matters because taps are matched by
        // exact time.
        while (cells.size() < DAYS_COUNT) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        mDateSelect = dateDf.format(mCurrentDate.getTime());

        // Needs a dealer id; setDealerID and the month buttons set isCheckGetHoliday true to
        // trigger this.
        if(!TextUtils.isEmpty(dealerId) && isCheckGetHoliday)
            getDealerHoliday();

        // Leaves isDateEdit as is when no edited day is set. Otherwise the loop ends true only if
        // a holiday equals mDayEdit: with holidays [5, 12] and day 12, the first pass sets false
        // and the second sets true and breaks.
        if(mDayEdit != 0) {
            if(mListHoliday != null && mListHoliday.size() >0){
                for(Integer day :mListHoliday) {
                    if(mDayEdit == day){
                        isDateEdit = true;
                        break;
                    }
                    isDateEdit = false;
                }
            }else {
                isDateEdit = false;
            }
        }

        // A new adapter resets its per-pass flags; it gets the mListHoliday object itself, so a
        // later clear and addAll on that list shows up in it.
        CalendarAdapter calendarAdapter = new CalendarAdapter(getContext(), cells, events, mListHoliday);
        mGridViewScrollable.setAdapter(calendarAdapter);
        SimpleDateFormat dateFormat = new SimpleDateFormat(mDateFormat);
        mTvDate.setText(dateFormat.format(mCurrentDate.getTime()));
    }

    public void showProgressBar(){
        DialogUtils.showDialogLoadProgress(getContext());
    }

    public void hideProgressBar(){
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Stops a pending holiday response from redrawing a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mHolidaySubscription != null && !mHolidaySubscription.isUnsubscribed())
            mHolidaySubscription.unsubscribe();
        super.onDetachedFromWindow();
    }

    /**
     * Renders one cell per day and, as a side effect of binding, picks and reports the default
     * selected day. Its flags persist across getView calls, so the result depends on the order in
     * which the grid binds cells.
     */
    private class CalendarAdapter extends ArrayAdapter<Date> {
        /**
         * Position of day 1 of the reference month once bound; the starting 42 is past the last
         * position, so no later-day pick happens before day 1 is seen.
         */
        int index = 42;
        boolean isCurrentClicked = true;
        /**
         * Goes false after the first bind that finds a recorded tap, which turns off every
         * auto-selection branch that checks it for the rest of this adapter.
         */
        boolean isCheckMonthSelected = true;

        private LayoutInflater inflater;
        ImageView imgPoint;
        TextView tvDay;
        private List<Date> eventDays;
        private List<Integer> listHoliday;

        CalendarAdapter(Context context, ArrayList<Date> days,
                        List<Date> eventDays, List<Integer> listHoliday) {
            super(context, R.layout.item_calendar_day, days);
            this.eventDays = eventDays;
            this.listHoliday = listHoliday;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Used to tell whether a cell is in the shown month; with the default pattern this
            // compares month and year.
            SimpleDateFormat sdf = new SimpleDateFormat(mDateFormat);
            Date date = getItem(position);

            // Deprecated Date getters: day of month, 0-based month and years since 1900, the same
            // conventions as mCurrentMonth and mCurrentYear.
            int day = date.getDate();
            int month = date.getMonth();
            int year = date.getYear();


            Date today = new Date();
            View rowView;
            if (view == null) {
                rowView = inflater.inflate(R.layout.item_calendar_day, parent, false);

            } else {
                rowView = view;
            }
            imgPoint = rowView.findViewById(R.id.img_point);
            tvDay = rowView.findViewById(R.id.tv_day);
            // Stored in the outer linearDay field, so the selection code below refers to this
            // call's cell.
            linearDay = rowView.findViewById(R.id.linear_day);

            // Reset because a recycled cell view keeps the colour from its last bind.
            tvDay.setTextColor(Color.BLACK);

            // Restores the tap highlight: a cell matches only with the same position and identical
            // time in milliseconds; once found, isCurrentClicked stops further matching and
            // checkDayDefault blocks any default pick.
            if (mListClicked != null && mListClicked.size() > 0 && isCurrentClicked) {
                int posit = Integer.valueOf(position);

                for (Clicked clicked : mListClicked) {

                    if( mListRowViews != null && mListRowViews.size() >0) {
                        mListRowViews.get(0).setBackgroundResource(R.drawable.bg_item_calendar);
                    }

                    if (posit == clicked.getPosition() && clicked.getDate().getTime() == date.getTime()) {
                        linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);

                        mListRowViews.clear();
                        mListRowViews.add(linearDay);
                        isCurrentClicked = false;
                        checkDayDefault = false;

                        break;

                    }
                }
                isCheckMonthSelected = false;
            }

            // Past days of today's month are greyed and lose their point; a clickable cell handles
            // its own touches, so the grid's item click listener is not called for it.
            if (day < today.getDate() && month == today.getMonth() && year == today.getYear()) {

                rowView.setClickable(true);
                tvDay.setTextColor(getResources().getColor(R.color.colorBlack30));
                imgPoint.setVisibility(GONE);
            }


            // Holidays are matched by day number alone, so the same number in leading or trailing
            // cells of nearby months is marked too, until the style reset at the end.
            if(listHoliday != null && listHoliday.size() > 0){


                int numberHoliday = 0;
                for (Integer holiday: listHoliday) {

                    if(day == holiday ){

                            rowView.setClickable(true);

                            imgPoint.setImageResource(R.drawable.ic_point_unavailable);
                        }

                    // Count holidays that are not the edited day (or not today when another month is shown)
                    if(isMonth) {
                        if (holiday != mDayEdit)
                            numberHoliday += 1;
                    } else {
                        if(holiday != today.getDate())
                            numberHoliday +=1 ;
                    }
                }

                // numberHoliday equal to the list size means the reference day is not a holiday;
                // holidays [5, 12] with edited day 12 give 1 of 2. This branch, for an edited day
                // that is not a holiday, selects it: with isMonth it also needs the edited month
                // and a day number not below today's.
                if(!isDateEdit) {
                    if (isMonth) {
                        if (mDayEdit >= today.getDate() && mDayEdit == day && mMonthEdit == month + 1 && checkDayDefault && isCheckMonthSelected) {
                            mListRowViews.clear();
                            linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                            mListRowViews.add(linearDay);
                            // Expects setControlCalendar to have been called before any redraw
                            // that auto-selects a day.
                            mControlCalendarCallBack.onItemClick(date);

                            checkDayDefault = false;
                        }
                    } else  {
                        if (mDayEdit == day && checkDayDefault) {
                            mListRowViews.clear();
                            linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                            mListRowViews.add(linearDay);
                            mControlCalendarCallBack.onItemClick(date);

                            checkDayDefault = false;
                        }
                    }
                }else {


                    // ** check day edit
                    if(numberHoliday == listHoliday.size() && checkDayDefault){

                        // Edited day is a holiday but the reference day is not: choose today when
                        // isMonth, otherwise the edited day.
                        if (isMonth) {
                            if (day == today.getDate() && month == today.getMonth() && year == today.getYear() && isCheckMonthSelected) {
                                mListRowViews.clear();
                                linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                                mListRowViews.add(linearDay);
                                mControlCalendarCallBack.onItemClick(date);

                                checkDayDefault = false;
                            }
                        } else if (mDayEdit == day) {
                            mListRowViews.clear();
                            linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                            mListRowViews.add(linearDay);
                            mControlCalendarCallBack.onItemClick(date);

                            checkDayDefault = false;
                        }

                    }else {

                        // Reference day is a holiday: pick the first cell after day 1 of the
                        // reference month whose day is not a holiday and is later than today
                        // (isMonth) or than the edited day. With day 1 at position 3, only
                        // positions 4 onward count.
                        boolean flag = true;
                        for (int holiday : listHoliday) {
                            if (day == holiday) {
                                flag = false;
                                break;
                            }
                        }

                        if(isMonth) {
                            // 'index' marks the position of the first day of the month
                            if(day == 1 && month == today.getMonth())
                                index = position;

                            if (flag && position > index && day > today.getDate() && checkDayDefault && isCheckMonthSelected) {

                                mListRowViews.clear();
                                linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                                mListRowViews.add(linearDay);
                                mControlCalendarCallBack.onItemClick(date);

                                checkDayDefault = false;
                            }
                        }else {
                            // 'index' marks the position of the first day of the month
                            if(day == 1 && month + 1 == mMonthEdit)
                                index = position;

                            if (flag && position > index && day > mDayEdit && checkDayDefault && isCheckMonthSelected) {

                                mListRowViews.clear();
                                linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                                mListRowViews.add(linearDay);
                                mControlCalendarCallBack.onItemClick(date);

                                checkDayDefault = false;
                            }
                        }
                    }
                }

            } else {
                // No holidays loaded, as right after a month change: the same edited-day pick as
                // above, and when isDateEdit is true, today is chosen instead.
                if(isMonth) {
                    if (!isDateEdit) {
                        if (mDayEdit >= today.getDate() && mDayEdit == day && mMonthEdit == month + 1 && checkDayDefault && isCheckMonthSelected) {
                            mListRowViews.clear();
                            linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                            mListRowViews.add(linearDay);
                            mControlCalendarCallBack.onItemClick(date);

                            checkDayDefault = false;
                        }
                    }

                    if (day == today.getDate() && month == today.getMonth() && year == today.getYear() && isCheckMonthSelected) {
                        // isDateEdit can be true here only while no edited day is set, since
                        // updateCalendar sets it false for an empty list; so on a first draw
                        // without an edited date, today is highlighted and reported.
                        if (isDateEdit) {
                            // ** is day edit
                            if (mControlCalendarCallBack != null) {
                                mListRowViews.clear();
                                linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                                mListRowViews.add(linearDay);
                                mControlCalendarCallBack.onItemClick(date);
                                checkDayDefault = false;

                            }
                        }

                    }
                }else {
                    // ** check day date edit
                    if (!isDateEdit) {
                        // In the shifted edited month, only the edited day of the edited month is
                        // picked.
                        if (mDayEdit == day && mMonthEdit == month + 1 && checkDayDefault && isCheckMonthSelected) {
                            mListRowViews.clear();
                            linearDay.setBackgroundResource(R.drawable.bg_item_calendar_current);
                            mListRowViews.add(linearDay);
                            mControlCalendarCallBack.onItemClick(date);

                            checkDayDefault = false;
                        }
                    }
                }
            }

            // Clear styling
            if (!sdf.format(date.getTime()).equals(
                    sdf.format(mCurrentDate.getTime()))) {

                // Runs after the selection branches, so a cell outside the shown month loses any
                // highlight they set, though the callback has already fired.
                linearDay.setBackgroundResource(R.drawable.bg_item_calendar);

                tvDay.setTextColor(getResources().getColor(R.color.colorBlack08));
                imgPoint.setVisibility(GONE);
                rowView.setClickable(true);
            }

            // The label is set on every bind because a recycled view keeps its old text.
            tvDay.setText(String.valueOf(date.getDate()));

            return rowView;
        }
    }
}
