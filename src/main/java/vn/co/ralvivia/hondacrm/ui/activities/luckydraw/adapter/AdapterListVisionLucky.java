/*
 * Shows lucky-draw programs in a RecyclerView: each row gets the program name, its start and end
 * dates, and a status label computed from today's date against those dates. setNewData swaps in a
 * list and clearData empties it, and both then redraw every row. On tap, the row decides what to
 * do by reading its own status label: a not-yet-started program shows a dialog, and any other
 * program goes to the listener with an expired flag. The strings written to tvTimeRest and the
 * strings compared in the click handler must therefore stay in step.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;

public class AdapterListVisionLucky extends RecyclerView.Adapter<AdapterListVisionLucky.Holder> {
    /**
     * Starts as an empty list so getItemCount works before any data arrives; it must never be set
     * to null, because getItemCount calls size on it.
     */
    private List<LuckyDraw> infoVisionLucky;

    private OnClickItemListVision onClickItemListVision;

    public AdapterListVisionLucky(OnClickItemListVision onClickItemListVision) {
        infoVisionLucky = new ArrayList<>();
        this.onClickItemListVision = onClickItemListVision;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so a later clearData empties the
     * caller's list too.
     */
    public void setNewData(List<LuckyDraw> infoVisionLucky) {
        this.infoVisionLucky = infoVisionLucky;
        notifyDataSetChanged();
    }

    public void clearData() {
        infoVisionLucky.clear();
        notifyDataSetChanged();

    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vision_lucky, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LuckyDraw availableLuckyDraw = infoVisionLucky.get(position);
        Context mContext = holder.itemView.getContext();
        holder.nameProgramLucky.setText(availableLuckyDraw.getProgramName());
        // Both times are expected in "yyyy-MM-dd HH:mm:ss" and shown as "dd/MM/yyyy", joined by "-
        // ".
        holder.dateProgramLucky.setText(DateTimeUtils.changeFormatTime(availableLuckyDraw.getProgramStartTime(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") + "- " + DateTimeUtils.changeFormatTime(availableLuckyDraw.getProgramEndTime(),"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy") );

        LocalDate today = LocalDate.now();

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Parsing with a date-time pattern into LocalDate keeps only the date part, so the time of
        // day is ignored in the comparisons below; a string that does not match the pattern throws
        // DateTimeParseException and stops the bind.
        LocalDate startDay =  LocalDate.parse(availableLuckyDraw.getProgramStartTime(),formatter);
        LocalDate endDay = LocalDate.parse(availableLuckyDraw.getProgramEndTime(), formatter);

        // True only when today is strictly before the start date, so on the start day itself the
        // program already counts as running.
        if (!today.isAfter(startDay) && !today.equals(startDay)){
            holder.tvTimeRest.setText( mContext.getString(R.string.text_up));
        }else if(today.isAfter(endDay)){
            holder.tvTimeRest.setText(mContext.getString(R.string.survey_btn_expired));
        } else {
            // Adding one day makes the end date count in full: if today is the end date this gives
            // 1, and from the 1st to an end on the 10th it gives 10.
            long totalDay = ChronoUnit.DAYS.between(today, endDay.plusDays(1));

            // Hien thi con lai
            String rest = mContext.getString(R.string.text_time_remaining);
            String day = mContext.getString(R.string.text_day);
            String week = mContext.getString(R.string.text_week);

            if (totalDay > 0) {
                // With 10 days, 10 / 7 = 1 week and 10 % 7 = 3, so the label reads "remaining 1
                // week 3 day"; with exactly 14 days the remainder is 0 and only the weeks are
                // shown.
                if (totalDay / 7 >= 1) {
                    long rest3 = totalDay % 7;
                    String strRest = rest3 > 0 ? String.valueOf((int) rest3) : "";
                    if (!TextUtils.isEmpty(strRest)) {
                        // The cast binds before the division, so this is integer division of the
                        // day count by 7.
                        holder.tvTimeRest.setText(rest + " " + (int) totalDay / 7 + " " + week + " " + strRest + " " + day);
                    } else {
                        holder.tvTimeRest.setText(rest + " " + (int) totalDay / 7 + " " + week);
                    }
                } else {
                    holder.tvTimeRest.setText(rest + " " + totalDay + " " + day);
                }
            } else if (totalDay == 0) {
                holder.tvTimeRest.setText(rest + " 1 " + day);
            }

        }

        holder.parentItemLucky.setOnClickListener(v -> {


            // Matches the label text set above for programs that have not started yet, so that
            // case opens a message dialog instead of calling the listener.
            if (holder.tvTimeRest.getText().toString().equals(mContext.getString(R.string.text_up))) {
                DialogUtils.showMessage(mContext, holder.itemView.getContext().getString(R.string.text_coming));

            } else {
                // isExpired is true only when the label holds the expired string, so running
                // programs reach the listener with false.
                onClickItemListVision.onClickItem(availableLuckyDraw,holder.tvTimeRest.getText().toString().equals(mContext.getString(R.string.survey_btn_expired)),availableLuckyDraw.getId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return infoVisionLucky.size();
    }

    /**
     * Looks up the row's views once from item_vision_lucky, so binding does not search the layout
     * again.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView nameProgramLucky;
        private TextView dateProgramLucky;
        private TextView tvTimeRest;
        private ConstraintLayout parentItemLucky;

        public Holder(@NonNull View itemView) {
            super(itemView);
            nameProgramLucky = itemView.findViewById(R.id.nameProgramLucky);
            dateProgramLucky = itemView.findViewById(R.id.date_program_lucky);
            tvTimeRest = itemView.findViewById(R.id.tvTimeRest);
            parentItemLucky = itemView.findViewById(R.id.parentItemLucky);
        }
    }

    /**
     * Callback for rows that have started, with the tapped program, whether it has ended, and its
     * id.
     */
    public interface OnClickItemListVision {


        void onClickItem(LuckyDraw availableLuckyDraw, boolean isExpired,int idLuckyDraw);
    }

}
