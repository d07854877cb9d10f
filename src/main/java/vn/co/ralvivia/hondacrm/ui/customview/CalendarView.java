/*
 * updateCalendar drives the control: it starts a holiday fetch when the shown month or dealer has
 * changed, picks a default day if none valid is held, and redraws. select stores the day, redraws
 * and reports it through onItemClick; a tap also calls setTimeSelect afterwards. The shown month,
 * holidays, full days, selection and loading flag are shared by every method and by the day
 * adapter. setDealerID and setStatusDayDefault only reset state, so updateCalendar must be called
 * after them to fetch and redraw.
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

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.IControlCalendarCallBack;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ObjectDealerHoliday;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The month calendar of a new booking. A day can be picked from today on, unless it is one of the
 * dealer's holidays (fetched per month) or a day found full (setDaySelected). The first such day of
 * the shown month is picked by default; each pick goes to the callback. Months before the current
 * one cannot be shown.
 */
public class CalendarView extends LinearLayout {
    /**
     * Default pattern for the month header; the dateFormat XML attribute replaces it.
     */
    private static final String DATE_FORMAT = "MMMM yyyy";
    /** Six weeks of seven days always cover a month with the days around it. */
    private static final int DAYS_COUNT = 42;
    /**
     * The zero-padded, year-first key makes string order match date order and ignores the time of
     * day, so days are compared through it.
     */
    private static final SimpleDateFormat DAY_KEY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Only YEAR and MONTH matter for the shown month; its day field starts as today and is set to
     * 1 by setStatusDayDefault.
     */
    private final Calendar mCurrentDate = Calendar.getInstance();
    /**
     * Day-of-month numbers of the month named by mHolidayMonth, matched against DAY_OF_MONTH of a
     * cell.
     */
    private final List<Integer> mHolidays = new ArrayList<>();
    /** Days (DAY_KEY) the caller found without a free slot. */
    private final Set<String> mFullDays = new HashSet<>();
    private String mDateFormat = DATE_FORMAT;
    private TextView mTvDate;
    private GridViewScrollable mGrid;
    private IControlCalendarCallBack mControlCalendarCallBack;
    /**
     * Created on the first fetch and reused after that.
     */
    private ApiService mApiService;
    /**
     * Kept so the pending request can be unsubscribed when the view is detached.
     */
    private Subscription mHolidaySubscription;
    /**
     * While null or empty, no holidays are fetched and only past and full days are blocked.
     */
    private String mDealerId;
    /** The month (DAY_KEY of its first day) whose holidays are in mHolidays; null until fetched. */
    private String mHolidayMonth;
    /**
     * A Date taken from cells(); it is compared with other days only through DAY_KEY.
     */
    private Date mSelectedDay;
    /** While the shown month's holidays are being fetched, no day is picked by default. */
    private boolean mLoadingHolidays;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.control_calendar, this);
        if (attrs != null) {
            // The attribute array is recycled in finally, so a failed read does not leak it.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            try {
                String format = ta.getString(R.styleable.CalendarView_dateFormat);
                if (format != null) {
                    mDateFormat = format;
                }
            } finally {
                ta.recycle();
            }
        }
        mTvDate = findViewById(R.id.tv_date_display);
        mGrid = findViewById(R.id.calendar_grid);
        findViewById(R.id.linear_next_calendar).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showMonth(1);
            }
        });
        findViewById(R.id.linear_prev_calendar).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showMonth(-1);
            }
        });
        // Only selectable days react. select reports onItemClick first, and setTimeSelect follows
        // it.
        mGrid.setOnItemClickListener((parent, view, position, id) -> {
            Date day = (Date) parent.getItemAtPosition(position);
            if (isSelectable(day)) {
                select(day);
                if (mControlCalendarCallBack != null) {
                    mControlCalendarCallBack.setTimeSelect();
                }
            }
        });
        // No dealer and no callback are set yet, so this draws the current month with its first
        // free day marked, and nothing is fetched or reported.
        updateCalendar();
    }

    public void setControlCalendar(IControlCalendarCallBack controlCalendar) {
        mControlCalendarCallBack = controlCalendar;
    }

    /** A new dealer: its holidays are fetched and the default day picked again. */
    public void setDealerID(String dealerId) {
        mDealerId = dealerId;
        // Clearing the fetched month makes the next updateCalendar fetch again, and a pending
        // answer is then dropped by the month check in onSuccess.
        mHolidayMonth = null;
        mLoadingHolidays = false;
        mHolidays.clear();
        mFullDays.clear();
        mSelectedDay = null;
    }

    /** Back to the current month, with its default day to be picked again. */
    public void setStatusDayDefault() {
        Calendar now = Calendar.getInstance();
        // Holidays are kept and fetched again only if the month differs from the one already held.
        mCurrentDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        mFullDays.clear();
        mSelectedDay = null;
    }

    /** The given day ("dd/MM/yyyy" or "yyyy-MM-dd") has no free slot left: the next free day is picked. */
    public void setDaySelected(String date) {
        Date day = parse(date);
        if (day == null) {
            return;
        }
        mFullDays.add(DAY_KEY.format(day));
        // Clearing the selection makes updateCalendar pick the first selectable day of the shown
        // month in its place.
        if (mSelectedDay != null && DAY_KEY.format(mSelectedDay).equals(DAY_KEY.format(day))) {
            mSelectedDay = null;
        }
        updateCalendar();
    }

    public void updateCalendar() {
        String month = monthKey();
        // The fetch runs once per month and dealer, because mHolidayMonth records the month
        // already requested.
        if (!TextUtils.isEmpty(mDealerId) && !month.equals(mHolidayMonth)) {
            mHolidayMonth = month;
            mHolidays.clear();
            fetchHolidays(month);
        }
        // While loading, the current selection is kept and only redrawn, so no default is reported
        // before the holidays are known.
        if (!mLoadingHolidays && (mSelectedDay == null || !isSelectable(mSelectedDay))) {
            Date first = firstSelectableDay();
            if (first != null) {
                select(first);
                // select has already drawn, so returning here avoids a second draw.
                return;
            }
            // No day of the month can be picked, for example when all the remaining ones are
            // holidays or full. The grid is then drawn with nothing selected and no callback.
            mSelectedDay = null;
        }
        draw();
    }

    private void showMonth(int step) {
        Calendar target = (Calendar) mCurrentDate.clone();
        target.add(Calendar.MONTH, step);
        Calendar now = Calendar.getInstance();
        // Months are compared as year*12+month. For example, with the current month at index 2 of
        // year Y, going back to index 1 gives Y*12+1 < Y*12+2, so the move is refused.
        if (target.get(Calendar.YEAR) * 12 + target.get(Calendar.MONTH) < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) {
            return;
        }
        mCurrentDate.setTime(target.getTime());
        // Clearing the selection lets updateCalendar pick the new month's default day.
        mSelectedDay = null;
        updateCalendar();
    }

    private void select(Date day) {
        mSelectedDay = day;
        draw();
        if (mControlCalendarCallBack != null) {
            mControlCalendarCallBack.onItemClick(day);
        }
    }

    private void fetchHolidays(String month) {
        if (mApiService == null) {
            mApiService = ApiClient.getClient(getContext()).create(ApiService.class);
        }
        // The shown month and the dealer are captured now so the answer can be checked against
        // them when it arrives.
        Calendar shown = (Calendar) mCurrentDate.clone();
        String dealer = mDealerId;
        mLoadingHolidays = true;
        // Calendar.MONTH is zero-based, so 1 is added to send the month as 1 to 12.
        mHolidaySubscription = mApiService.getDealerHoliday(PrefUtils.getFullTypeAccessToken(getContext()), mDealerId,
                        shown.get(Calendar.YEAR), shown.get(Calendar.MONTH) + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectDealerHoliday>() {
                    @Override
                    public void onSuccess(ObjectDealerHoliday response) {
                        // A late answer for a month no longer shown, or for another dealer, is dropped.
                        if (!month.equals(mHolidayMonth) || !dealer.equals(mDealerId)) {
                            return;
                        }
                        mLoadingHolidays = false;
                        mHolidays.clear();
                        if (response != null && response.getData() != null) {
                            mHolidays.addAll(response.getData());
                        }
                        updateCalendar();
                    }

                    // A stale error still shows its dialog, but it changes the calendar only for
                    // the month and dealer still shown.
                    @Override
                    public void onError(Throwable e) {
                        if (month.equals(mHolidayMonth) && dealer.equals(mDealerId)) {
                            // Without the holidays, every day from today on can be picked.
                            mLoadingHolidays = false;
                            updateCalendar();
                        }
                        Context context = getContext();
                        if (e instanceof NoConnectivityException) {
                            DialogUtils.showNetworkError(context, ((NoConnectivityException) e).getMessage(context), true);
                        } else if (NetworkUtil.getErrorCode(e) == 503) {
                            DialogUtils.showNetworkError(context, context.getString(R.string.server_busy), false);
                        } else {
                            LogUtils.e(context.getString(R.string.server_problem));
                        }
                    }
                });
    }

    /**
     * The key is the first day of the shown month, the same for any day within it.
     */
    private String monthKey() {
        Calendar first = (Calendar) mCurrentDate.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        return DAY_KEY.format(first.getTime());
    }

    /**
     * The leading and trailing cells from the next or previous month are never selectable.
     */
    private boolean isInShownMonth(Date day) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        return c.get(Calendar.YEAR) == mCurrentDate.get(Calendar.YEAR) && c.get(Calendar.MONTH) == mCurrentDate.get(Calendar.MONTH);
    }

    private boolean isSelectable(Date day) {
        if (!isInShownMonth(day) || mFullDays.contains(DAY_KEY.format(day))) {
            return false;
        }
        // Today is compared by key and not by time, so today itself stays selectable all day.
        if (DAY_KEY.format(day).compareTo(DAY_KEY.format(new Date())) < 0) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        return !mHolidays.contains(c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The cells come in grid order, so this returns the earliest selectable day of the month, or
     * null.
     */
    private Date firstSelectableDay() {
        for (Date day : cells()) {
            if (isSelectable(day)) {
                return day;
            }
        }
        return null;
    }

    private List<Date> cells() {
        List<Date> cells = new ArrayList<>();
        Calendar calendar = (Calendar) mCurrentDate.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The grid starts on the Sunday on or before the first day.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));
        while (cells.size() < DAYS_COUNT) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing stops a late answer from updating a detached view.
        if (mHolidaySubscription != null && !mHolidaySubscription.isUnsubscribed())
            mHolidaySubscription.unsubscribe();
        super.onDetachedFromWindow();
    }

    private void draw() {
        // A new adapter is built on each draw, so every cell is rebound with the current state.
        mGrid.setAdapter(new DayAdapter(getContext(), cells()));
        mTvDate.setText(new SimpleDateFormat(mDateFormat, Locale.getDefault()).format(mCurrentDate.getTime()));
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        // A slash means the dd/MM/yyyy form; anything else is parsed as yyyy-MM-dd. Text that
        // fails to parse gives null.
        String pattern = date.indexOf('/') >= 0 ? "dd/MM/yyyy" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private class DayAdapter extends ArrayAdapter<Date> {
        private final LayoutInflater inflater;

        DayAdapter(Context context, List<Date> days) {
            super(context, R.layout.item_calendar_day, days);
            inflater = LayoutInflater.from(context);
        }

        /**
         * A disabled cell is not clickable in the grid, and the click listener checks isSelectable
         * again.
         */
        @Override
        public boolean isEnabled(int position) {
            return isSelectable(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, so every view state below is set on each bind and not only
            // on inflate.
            View row = convertView != null ? convertView : inflater.inflate(R.layout.item_calendar_day, parent, false);
            Date day = getItem(position);
            Calendar c = Calendar.getInstance();
            c.setTime(day);
            TextView tvDay = row.findViewById(R.id.tv_day);
            ImageView imgPoint = row.findViewById(R.id.img_point);
            View linearDay = row.findViewById(R.id.linear_day);
            tvDay.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
            boolean inMonth = isInShownMonth(day);
            boolean selectable = isSelectable(day);
            // Holidays are stored as bare day numbers, so the mark is limited to the shown month
            // to keep it off matching numbers in the months around it.
            boolean holiday = inMonth && mHolidays.contains(c.get(Calendar.DAY_OF_MONTH));
            boolean selected = mSelectedDay != null && DAY_KEY.format(mSelectedDay).equals(DAY_KEY.format(day));
            // Days outside the month are faintest, days that cannot be picked are grey, and
            // selectable days are black.
            if (!inMonth) {
                tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack08));
            } else if (!selectable) {
                tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack30));
            } else {
                tvDay.setTextColor(Color.BLACK);
            }
            imgPoint.setVisibility(holiday ? VISIBLE : GONE);
            if (holiday) {
                imgPoint.setImageResource(R.drawable.ic_point_unavailable);
            }
            linearDay.setBackgroundResource(selected ? R.drawable.bg_item_calendar_current : R.drawable.bg_item_calendar);
            return row;
        }
    }
}
