/*
 * Shows booking time slots as their start times and lets the user pick one. getView resets each
 * row's styling, then dims and disables slots whose status is 0 or whose text is empty, and marks
 * the slot equal to mTimeSlot as current. When the selected date is today, it also disables slots
 * that start less than four hours from now. mListRowViews holds the text view styled as selected,
 * so a tap can restore it before styling the new one. The tap stores the slot and reports it
 * through the listener from setOnClickTimeSlot, which has to be set first.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.bookingservice;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.TimeSlot;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.OnClickTimeSlot;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class TimeSlotAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<TimeSlot> mListTimeSlot;
    /**
     * Holds at most the one text view currently styled as selected; it is cleared on each tap and
     * refilled on rebind.
     */
    private List<TextView> mListRowViews;
    private OnClickTimeSlot mOnClickTimeSlot;
    /**
     * Expected in the dd/MM/yyyy form of mFormatDate; compareTwoDate parses it to decide whether
     * the four-hour cutoff applies.
     */
    private String mSelectedDate;
    /**
     * Slot text to show as selected; it comes from the second constructor and is replaced on each
     * tap.
     */
    private String mTimeSlot;
    /**
     * Formats today's date and parses both dates in compareTwoDate, so both sides use the same
     * day-level pattern.
     */
    SimpleDateFormat mFormatDate = new SimpleDateFormat("dd/MM/yyyy");
    private Integer mVehicleType;

    public TimeSlotAdapter(Context context, List<TimeSlot> list, String selectedDate, Integer vehicleType) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mListTimeSlot = list;
        mSelectedDate = selectedDate;
        mVehicleType = vehicleType;
        mListRowViews = new ArrayList<>();
    }

    public TimeSlotAdapter(Context context, List<TimeSlot> list, String selectedDate, String timeSlot, Integer vehicleType) {
        mInflater = LayoutInflater.from(context);
        this.mListTimeSlot = list;
        this.mContext = context;
        mSelectedDate = selectedDate;
        mTimeSlot = timeSlot;
        mVehicleType = vehicleType;
        mListRowViews = new ArrayList<>();
    }

    /**
     * Must be set before the first tap, because the click handler calls this listener directly.
     */
    public void setOnClickTimeSlot(OnClickTimeSlot onClickTimeSlot) {
        mOnClickTimeSlot = onClickTimeSlot;
    }

    @Override
    public int getCount() {
        return mListTimeSlot == null ? 0 : mListTimeSlot.size();
    }

    @Override
    public Object getItem(int i) {
        return mListTimeSlot.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        TimeSlot timeSlot = mListTimeSlot.get(i);

        Date date = Calendar.getInstance().getTime();
        String currentDate = mFormatDate.format(date);
        // Device local hour and minute, used below as the base for the four-hour cutoff.
        int currentHour = date.getHours();
        int currentMinute = date.getMinutes();

        if (view == null) {
            view = mInflater.inflate(R.layout.item_time_slot, viewGroup, false);
            holder = new ViewHolder();

            holder.tvTimeSlot = (TextView) view.findViewById(R.id.tv_time);
            holder.layoutTimeSlot = (LinearLayout) view.findViewById(R.id.linear_time_slot);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if(timeSlot != null) {

            if (!TextUtils.isEmpty(timeSlot.getSlot())) {
                // Only the start of a range is shown, so "08:00-09:00" shows "08:00" and a slot
                // without "-" shows in full.
                String[] chunks = timeSlot.getSlot().split("-");
                holder.tvTimeSlot.setText(chunks[0]);
            }

            // Rows are recycled, so every bind first restores full opacity and enabling before any
            // dimming rule applies.
            holder.layoutTimeSlot.setAlpha(1F);
            holder.tvTimeSlot.setAlpha(1F);
            holder.layoutTimeSlot.setEnabled(true);

            // A status of 0 or an empty slot disables the row; a null status counts as available.
            if((timeSlot.getStatus() != null && timeSlot.getStatus() == 0) || TextUtils.isEmpty(timeSlot.getSlot())){
                holder.layoutTimeSlot.setAlpha(0.6F);
                holder.tvTimeSlot.setAlpha(0.6F);
                holder.layoutTimeSlot.setEnabled(false);
            }

            holder.tvTimeSlot.setBackgroundResource(R.drawable.bg_time_slot_active);
            holder.tvTimeSlot.setTextColor(Color.BLACK);
            // A recycled text view that was the selected one is dropped here, so the list never
            // points at a row now showing another slot.
            mListRowViews.remove(holder.tvTimeSlot);

            // The selected slot is highlighted and recorded, so the next tap can reset it.
            if(!TextUtils.isEmpty(timeSlot.getSlot()) && !TextUtils.isEmpty(mTimeSlot) && (timeSlot.getStatus() == null || timeSlot.getStatus() != 0) && TextUtils.equals(mTimeSlot, timeSlot.getSlot())){
                holder.tvTimeSlot.setBackgroundResource(R.drawable.bg_time_slot_current);
                holder.tvTimeSlot.setTextColor(Color.WHITE);
                mListRowViews.add(holder.tvTimeSlot);
            }

            // The cutoff applies only when compareTwoDate finds the selected date equals today,
            // and it reads the slot as starting with "HH:mm".
            if(!TextUtils.isEmpty(timeSlot.getSlot()) && compareTwoDate(currentDate) == 1){

                String s = timeSlot.getSlot();
                String timeSlotFrom = s.split(":")[0];
                String minute = s.split(":")[1];
                String from = "";
                boolean isTime = false;
                if(minute.contains("-")) {
                    from = s.split(":")[1].split("-")[0];
                    isTime = true;
                }

                // With the time at 09:30, hour is 13: "12:00" is disabled because 12 < 13, "13:00"
                // is disabled because 00 < 30, and "13:30" and "14:00" stay enabled. From 20:00
                // on, hour is 24 or more, so every slot today is disabled.
                int hour = currentHour + 4;

                if (Integer.parseInt(timeSlotFrom) < hour) {
                    holder.layoutTimeSlot.setAlpha(0.6F);
                    holder.tvTimeSlot.setAlpha(0.6F);
                    holder.layoutTimeSlot.setEnabled(false);
                }else if(Integer.parseInt(timeSlotFrom) == hour && !isTime && Integer.parseInt(minute) < currentMinute){
                    holder.layoutTimeSlot.setAlpha(0.6F);
                    holder.tvTimeSlot.setAlpha(0.6F);
                    holder.layoutTimeSlot.setEnabled(false);
                }else if(Integer.parseInt(timeSlotFrom) == hour && isTime && Integer.parseInt(from) < currentMinute) {
                    holder.layoutTimeSlot.setAlpha(0.6F);
                    holder.tvTimeSlot.setAlpha(0.6F);
                    holder.layoutTimeSlot.setEnabled(false);
                }
            }


            ViewHolder finalHolder = holder;
            // A disabled layout does not turn touches into clicks, so only enabled slots reach
            // this handler.
            holder.layoutTimeSlot.setOnClickListener(v -> {
                // Restores the previously selected text view to the plain style before the tapped
                // one is highlighted.
                if(mListRowViews != null && mListRowViews.size() > 0){
                    mListRowViews.get(0).setBackgroundResource(R.drawable.bg_time_slot_active);
                    mListRowViews.get(0).setTextColor(Color.BLACK);
                    mListRowViews.clear();
                }

                finalHolder.tvTimeSlot.setBackgroundResource(R.drawable.bg_time_slot_current);
                finalHolder.tvTimeSlot.setTextColor(Color.WHITE);
                mListRowViews.add(finalHolder.tvTimeSlot);
                // Stored so a later rebind of this row styles it as selected again.
                mTimeSlot = timeSlot.getSlot();

                mOnClickTimeSlot.onClickItem(timeSlot.getSlot());

            });
        }

        return view;
    }

    static class ViewHolder {
        TextView tvTimeSlot;
        LinearLayout layoutTimeSlot;
    }

    /**
     * Returns 1 when mSelectedDate and currentDate parse to the same day and 0 otherwise. A
     * ParseException is logged and gives 0, which skips the four-hour cutoff.
     */
    public int compareTwoDate(String currentDate) {

        try {
            if (mFormatDate.parse(mSelectedDate).compareTo(mFormatDate.parse(currentDate)) == 0) {
                return 1;
            }
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }

        return 0;
    }

}
