/*
 * Lists events in a RecyclerView, using one item layout per event, and opens the event detail
 * screen when an item is tapped. The adapter keeps the list passed to its constructor rather than
 * a copy, so addData and clearData change the caller's list and then redraw every row. Each holder
 * remembers the event it was last bound to, and its click handler reads that event at tap time.
 * Each row's time is colored by whether the event's end time has passed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioEvent;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class VarioEventAdapter extends RecyclerView.Adapter<VarioEventAdapter.ViewHolder> {

    /**
     * The intent extra key under which the detail screen receives the tapped event's id.
     */
    public static final String EVENT_KEY = "EVENT_KEY";

    private List<VarioEvent> varioEvent;

    public VarioEventAdapter( List<VarioEvent> varioEvent) {
        this.varioEvent = varioEvent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vario_events, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VarioEventAdapter.ViewHolder holder, int position) {
        holder.setData(varioEvent.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return varioEvent == null? 0 : varioEvent.size();
    }

    /**
     * Appends to the held list and redraws every row rather than only the inserted range.
     */
    public void addData(List<VarioEvent> events){
        varioEvent.addAll(events);
        notifyDataSetChanged();
    }

    public void clearData(){
        varioEvent.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTitle, txtAddress, txtTime;
        private ImageView imgThumbnail, imgTime;

        private VarioEvent varioEvent;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            txtTime = itemView.findViewById(R.id.txtTime);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            imgTime = itemView.findViewById(R.id.imgTime);
            // Attached once per holder. The handler reads the varioEvent field when clicked, so a
            // recycled holder opens the event it currently shows, not the one it was created for.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), VarioDetailEventActivity.class);
                    intent.putExtra(EVENT_KEY, varioEvent.getId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        public void setData(VarioEvent item) {
            varioEvent = item;
            Glide.with(itemView.getContext()).load(item.getImage())
                    .placeholder(R.drawable.ic_honda_5_2)
                    .error(R.drawable.ic_honda_5_2)
                    .into(imgThumbnail);
            txtTitle.setText(item.getTitle());
            txtAddress.setText(item.getProvinceName());
            String time = DateTimeUtils.changeFormatTime(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm");
            txtTime.setText(time);
            // The start time is parsed with the same pattern used for display; a string that does
            // not match makes parse throw DateTimeParseException.
            LocalDateTime startDate = LocalDateTime.parse(
                    item.getStartTime(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            boolean isEnd = false;
            // With no end time the event never counts as ended and keeps the green style.
            if(!TextUtils.isEmpty(item.getEndTime())){
                LocalDateTime endDate = LocalDateTime.parse(
                        item.getEndTime(),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                // Compared against the device's local clock, with no time zone attached. Once that
                // clock passes the end time, the next bind switches the row to the gray style.
                isEnd = LocalDateTime.now().isAfter(endDate);
            }

            // Ended events get the gray calendar icon and muted text; all others get the green
            // icon and green text.
            if (isEnd) {
                imgTime.setImageResource(R.drawable.ic_wl_gray_calendar);
                txtTime.setTextColor(Color.parseColor("#969696"));
            } else {
                imgTime.setImageResource(R.drawable.ic_wl_green_calendar);
                txtTime.setTextColor(Color.parseColor("#12BE3A"));
            }
        }
    }
}
