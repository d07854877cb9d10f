/*
 * Lets the user pick a start day and an end day in a non-cancelable calendar dialog at the bottom
 * of the screen. The two dd/MM/yyyy text fields are the only record of the choice. Tapping a field
 * sets mType and moves the calendar to that field's day; each calendar change is then routed by
 * mType while start is kept no later than end. Done converts both texts into
 * ListEventActivity.sDateStart and sDateEnd and sets sTimeCalendarDialog to true; the close icon
 * sets it to false.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class SelectTimeCalendar extends Dialog {

    private Context mContext;
    private Calendar mCalendar;

    private ImageView mImgExit;
    private TextView mTvDateStart;
    private TextView mTvDateEnd;
    private CalendarView mCalendarView;
    /**
     * Which field the calendar edits: 0 before any field is tapped, 1 for the start field, 2 for
     * the end field.
     */
    private int mType = 0;
    /**
     * Parses a field's text with a time appended, to position the calendar.
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private SimpleDateFormat mFormat = new SimpleDateFormat("dd/MM/yyyy");

    private TextView mTvDone;

    public SelectTimeCalendar(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_select_calendar);
        Window window = getWindow();
        setCancelable(false); //Rule Dialog not outside disable



        int width = mContext.getResources().getDisplayMetrics().widthPixels;

        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setGravity(Gravity.BOTTOM);
        }



        // initView must run first because the other steps use its views; setDayCalendar fills both
        // fields before the date-change listener can parse them.
        initView();
        setOnClick();
        setDayCalendar();
        validateCalendar();
    }

    private void validateCalendar() {
        mCalendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView months are zero-based, hence month + 1; unpadded text such as day 5 of
            // month index 0, giving "5/1/" and the year, still parses with dd/MM/yyyy.
            String dateType = StringUtils.appendString(String.valueOf(dayOfMonth), "/", String.valueOf(month + 1), "/", String.valueOf(year));
            Date date;
            try {
                date = mFormat.parse(mTvDateEnd.getText().toString());
                Date date2 = mFormat.parse(dateType);

                if (mType == 1) {
                    // A start picked after the end pulls the end forward to the same day, so the
                    // range never inverts; an earlier or equal pick changes only the start.
                    if (date2.compareTo(date) > 0) {
                        mTvDateEnd.setText(dateType);
                        mTvDateStart.setText(dateType);
                        mTvDateEnd.setTextColor(mContext.getResources().getColor(R.color.black));
                        mTvDateEnd.setBackgroundResource(R.drawable.bg_unactive_start_date);
                    } else {
                        mTvDateStart.setText(dateType);
                        mTvDateEnd.setTextColor(mContext.getResources().getColor(R.color.black));
                        mTvDateEnd.setBackgroundResource(R.drawable.bg_unactive_start_date);
                    }
                } else if (mType == 2) {
                    mTvDateEnd.setText(dateType);
                    mTvDateStart.setTextColor(mContext.getResources().getColor(R.color.black));
                    mTvDateStart.setBackgroundResource(R.drawable.bg_unactive_start_date);
                } else {
                    if (date2.compareTo(date) > 0) {
                        mTvDateEnd.setText(dateType);
                    }
                    mTvDateStart.setText(dateType);
                }
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }
        });
    }

    private void initView() {
        mTvDone = findViewById(R.id.txtViewDone);
        mImgExit = findViewById(R.id.exist);
        mTvDateStart = findViewById(R.id.tv_start_date);
        mTvDateEnd = findViewById(R.id.tv_end_date);
        mCalendarView = findViewById(R.id.calendarView);
    }

    private void setDayCalendar() {
        mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.MONTH, 10);
        mCalendar.set(Calendar.DATE, 9);
        mCalendar.set(Calendar.YEAR, 2012);
        mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        mCalendar.add(Calendar.YEAR, 1);

        // Both fields start on today's date, with the start field styled active to match mode 0
        // acting on the start.
        Date mCurrentTime = Calendar.getInstance().getTime();

        String cv = mFormat.format(mCurrentTime);
        mTvDateEnd.setText(cv);
        mTvDateStart.setText(cv);
        mTvDateStart.setBackgroundResource(R.drawable.bg_active_start_date);
        mTvDateStart.setTextColor(mContext.getResources().getColor(R.color.colorRedFloating));
        mTvDateEnd.setTextColor(mContext.getResources().getColor(R.color.black));
        mTvDateEnd.setBackgroundResource(R.drawable.bg_unactive_start_date);
    }

    private void setOnClick() {
        mImgExit.setOnClickListener(view -> {
            ListEventActivity.sTimeCalendarDialog = false;
            dismiss();
        });

        // Reads the field texts rather than the calendar, since the texts hold the choice.
        mTvDone.setOnClickListener(view -> {

            ListEventActivity.sTimeCalendarDialog = true;

            ListEventActivity.sDateStart = DateTimeUtils.convertToSendServer(mTvDateStart.getText().toString());
            ListEventActivity.sDateEnd = DateTimeUtils.convertToSendServer(mTvDateEnd.getText().toString());

            dismiss();
        });

        mTvDateStart.setOnClickListener(view -> {
            mType = 1;

            Date date = null;
            try {
                date = format.parse(mTvDateStart.getText().toString() + " 00:00:00");
                // A minimum of 0 lifts the lower bound the end handler may have set, so earlier
                // days can be picked again as the start.
                mCalendarView.setMinDate(0);
                mCalendarView.setDate(date.getTime());
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }

            mTvDateStart.setBackgroundResource(R.drawable.bg_active_start_date);
            mTvDateStart.setTextColor(mContext.getResources().getColor(R.color.colorRedFloating));
            mTvDateEnd.setTextColor(mContext.getResources().getColor(R.color.black));
            mTvDateEnd.setBackgroundResource(R.drawable.bg_unactive_start_date);
        });

        mTvDateEnd.setOnClickListener(view -> {
            mType = 2;

            Date dateEndTemp = null;
            Date dateEnd = null;
            try {
                // Lenient parsing rolls " 24:00:00" over to the start of the next day
                dateEndTemp = format.parse(mTvDateStart.getText().toString() + " 24:00:00");
                dateEnd = format.parse(mTvDateEnd.getText().toString() + " 00:00:00");
                // Subtracting one second lands on 23:59:59 of the start day, so the start day
                // itself stays selectable while earlier days are blocked.
                mCalendarView.setMinDate(dateEndTemp.getTime() - 1000);
                mCalendarView.setDate(dateEnd.getTime());
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }


            mTvDateEnd.setBackgroundResource(R.drawable.bg_active_start_date);
            mTvDateEnd.setTextColor(mContext.getResources().getColor(R.color.colorRedFloating));
            mTvDateStart.setTextColor(mContext.getResources().getColor(R.color.black));
            mTvDateStart.setBackgroundResource(R.drawable.bg_unactive_start_date);
        });
    }
}
