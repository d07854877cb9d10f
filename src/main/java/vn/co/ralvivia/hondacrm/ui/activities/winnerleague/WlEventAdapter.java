/*
 * Shows a list of league events, one row each with image, title, province and start time. The
 * calendar icon and time are gray when the event's end time has passed and green otherwise,
 * including when there is no end time. Tapping a row opens WlDetailEventActivity with the row's
 * event id under EVENT_KEY. The adapter works on the caller's list itself, and addData and
 * clearData change that list and redraw every row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlEvent;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class WlEventAdapter extends RecyclerView.Adapter<WlEventAdapter.ViewHolder> {
    /**
     * Extra key under which the event id is passed to the detail screen.
     */
    public static final String EVENT_KEY = "EVENT_KEY";

    private List<WlEvent> wlEvent;

    public WlEventAdapter( List<WlEvent> input) {
       // The list is stored, not copied, so addData and clearData also change the caller's list.
       this.wlEvent = input;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wl_events, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WlEvent e = wlEvent.get(position);
        holder.setData(e);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return wlEvent == null ? 0 : wlEvent.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtAddress, txtTime;
        private ImageView imgThumbnail, imgTime;

        /**
         * The event last bound to this holder; the click listener reads it, so a recycled row
         * opens the event it currently shows.
         */
        private WlEvent wlEvent;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            txtTime = itemView.findViewById(R.id.txtTime);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            imgTime = itemView.findViewById(R.id.imgTime);

            // Created once per holder, and OnSingleClickListener handles the clicks.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), WlDetailEventActivity.class);
                    intent.putExtra(EVENT_KEY, wlEvent.getId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        public void setData(WlEvent e) {
            wlEvent = e;
            Glide.with(itemView.getContext())
                    .load(e.getImage())
                    .placeholder(R.drawable.ic_honda_5_2)
                    .error(R.drawable.ic_honda_5_2)
                    .into(imgThumbnail);
            txtTitle.setText(e.getTitle());
            txtAddress.setText(e.getProvinceName());
            // Shows the start time reformatted from "yyyy-MM-dd HH:mm:ss" to day/month/year with
            // hours and minutes.
            String formatTime = DateTimeUtils.changeFormatTime(e.getStartTime(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm");
            txtTime.setText(formatTime);
            // Starts as false, so an event with no end time is styled as upcoming.
            boolean isPastEvent = false;

            LocalDateTime startDate = LocalDateTime.parse(e.getStartTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            LocalDateTime now = LocalDateTime.now();
            if(!TextUtils.isEmpty(e.getEndTime())) {
                LocalDateTime endDate = LocalDateTime.parse(e.getEndTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                // isAfter is strict, so at exactly the end time the event still counts as current.
                isPastEvent = now.isAfter(endDate) ;
            }
            if(isPastEvent) {
                // A past event gets the gray icon and gray text.
                imgTime.setImageResource(R.drawable.ic_wl_gray_calendar);
                txtTime.setTextColor(Color.parseColor("#969696"));
            } else {
                // A current or upcoming event gets the green icon and green text.
                imgTime.setImageResource(R.drawable.ic_wl_green_calendar);
                txtTime.setTextColor(Color.parseColor("#12BE3A"));
            }
        }
    }

    public void addData(List<WlEvent> data) {
        // Appends to the stored list and redraws all rows instead of inserting a range.
        wlEvent.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        wlEvent.clear();
        notifyDataSetChanged();
    }
}
