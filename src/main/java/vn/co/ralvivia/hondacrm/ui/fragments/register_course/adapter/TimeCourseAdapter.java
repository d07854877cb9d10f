/*
 * Shows course time slots in a RecyclerView and tracks which slot the user picked. Each row shows
 * a date range, a frequency in the app's language, and a time range, plus an address when there is
 * one. Only the last row shows the two bottom views. Selection is held in two places: the id
 * preselected through the constructor and each item's chose flag. A tap clears the preselected id,
 * moves the flag to the tapped item and passes it to the listener. setListenerCallBack must be
 * called before rows are tapped.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.TimeCourse;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class TimeCourseAdapter extends RecyclerView.Adapter<TimeCourseAdapter.ViewHolder> {

    private List<TimeCourse> mListTimeCourse;
    private Context mContext;
    /**
     * Id of the slot preselected at construction. The row with this id is highlighted until any
     * row is tapped, which sets it back to null.
     */
    private Integer idChose;


    /**
     * Leaves the list, context and preselected id unset. With a null list, getItemCount reports 0.
     */
    public TimeCourseAdapter() {
    }

    public void setListenerCallBack(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;


    /**
     * The list is held by reference, so the chose flags set by taps change the caller's items too.
     */
    public TimeCourseAdapter(Context mContext, List<TimeCourse> mListTimeCourse,Integer idChose) {
        this.mContext = mContext;
        this.mListTimeCourse = mListTimeCourse;
        this.idChose = idChose;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_course,
                viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        TimeCourse mTimeCourse = mListTimeCourse.get(i);


        if (mTimeCourse != null) {
            // Only the final position shows these views. For example, with 3 slots only i == 2
            // shows lineBottom and mViewBottom. Both branches set visibility because a recycled
            // holder keeps what it showed in its previous bind.
            if(i == mListTimeCourse.size()-1){
                viewHolder.lineBottom.setVisibility(View.VISIBLE);
            }else{
                viewHolder.lineBottom.setVisibility(View.GONE);
            }
            if(i == mListTimeCourse.size()-1){
                viewHolder.mViewBottom.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mViewBottom.setVisibility(View.GONE);
            }

            if(mTimeCourse.getAddress() != null){
                viewHolder.tv_location_course.setVisibility(View.VISIBLE);
                viewHolder.tv_location_course.setText(mTimeCourse.getAddress());
            }else{
                viewHolder.tv_location_course.setVisibility(View.GONE);
            }
            // Formats the start and end dates with DateTimeUtils and joins them as "start - end".
            viewHolder.mTextViewDate.setText(StringUtils.appendString(DateTimeUtils
                    .convertToDisplay(mTimeCourse.getStartDate()), " - ", DateTimeUtils
                    .convertToDisplay(mTimeCourse.getEndDate())));
            // Only the exact language "en" picks the English frequency. Any other value, including
            // null, uses the Vietnamese text. The day line is hidden when the chosen text is null.
            if ("en".equals(App.localeManager.getLanguage())) {
                if (mTimeCourse.getFrequencyEn() != null) {
                    viewHolder.mTextViewDay.setVisibility(View.VISIBLE);
                    viewHolder.mTextViewDay.setText(mTimeCourse.getFrequencyEn());
                } else {
                    viewHolder.mTextViewDay.setVisibility(View.GONE);
                }
            } else {
                if (mTimeCourse.getFrequencyVi() != null) {
                    viewHolder.mTextViewDay.setVisibility(View.VISIBLE);
                    viewHolder.mTextViewDay.setText(mTimeCourse.getFrequencyVi());
                } else {
                    viewHolder.mTextViewDay.setVisibility(View.GONE);
                }
            }

            // The time range is shown only when both ends are present. Otherwise the line is
            // hidden rather than showing half a range.
            if (mTimeCourse.getStartTime() != null && mTimeCourse.getEndTime() != null) {
                viewHolder.mTextViewTime.setVisibility(View.VISIBLE);
                viewHolder.mTextViewTime.setText(StringUtils.appendString(mTimeCourse.getStartTime(),
                        " - ", mTimeCourse.getEndTime()));
            } else {
                viewHolder.mTextViewTime.setVisibility(View.GONE);
            }


            // Any tap drops the preselected id. If the tapped item was not already chosen, every
            // flag in the list is cleared, this item is flagged and its line is highlighted at
            // once. The listener is called even when the item was already chosen.
            viewHolder.itemView.setOnClickListener(v -> {
                idChose = null;
                if(mTimeCourse.getChose() == null || mTimeCourse.getChose() == false){
                    for(TimeCourse item:mListTimeCourse){
                        item.setChose(false);
                    }
                    viewHolder.mLine.setBackgroundResource(R.drawable.bg_item_time_course);
                    mTimeCourse.setChose(true);
                }
                onItemClickListener.onClickItemTimeCourse(mTimeCourse);
            });
            // A row is highlighted when its flag is true or its id equals idChose. For example,
            // with idChose 5, an item with id 5 and a null flag is highlighted. getId must be
            // non-null here. The else branch resets recycled rows to the plain background.
            if((mTimeCourse.getChose() != null && mTimeCourse.getChose()) || mTimeCourse.getId().equals(idChose) ){
                viewHolder.mLine.setBackgroundResource(R.drawable.bg_item_time_course);
            }else{
                viewHolder.mLine.setBackgroundResource(R.drawable.bg_item_time_course_write);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListTimeCourse == null ? 0 : mListTimeCourse.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding needs no further searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextViewDate;
        private TextView mTextViewDay;
        private TextView mTextViewTime;
        private TextView tv_location_course;
        private View mLine;
        private ImageView ic_calendar_course;
        private View mViewBottom;
        private View lineBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewDate = itemView.findViewById(R.id.tv_date_course);
            mTextViewDay = itemView.findViewById(R.id.tv_day_course);
            mTextViewTime = itemView.findViewById(R.id.tv_time_course);
            tv_location_course = itemView.findViewById(R.id.tv_location_course);
            mLine = itemView.findViewById(R.id.mLine);
            ic_calendar_course = itemView.findViewById(R.id.ic_calendar_course);
            mViewBottom = itemView.findViewById(R.id.mViewBottom);
            lineBottom = itemView.findViewById(R.id.lineBottom);
        }
    }

    /**
     * Receives the tapped slot after its chose flag has been updated.
     */
    public interface OnItemClickListener {
        void onClickItemTimeCourse(TimeCourse mTimeCourse);
    }
}
