/*
 * Lists parking history entries in swipeable rows that show a time and shortened coordinates, and
 * passes detail and delete taps to a listener. Each row's swipe offset is stored by adapter
 * position in a fixed array. It is saved when the row leaves the window and restored when a holder
 * is bound, so a swiped state stays with its item through recycling. setData, removeAt and
 * deleteAll keep that array in step with the list before notifying the RecyclerView.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.connected.ParkingHistory;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class ParkingHistoryAdapter extends RecyclerView.Adapter<ParkingHistoryAdapter.ParkingHistoryViewHolder>{
    private List<ParkingHistory> parkingHistories;
    /**
     * Swipe offsets indexed by adapter position, with 1000 slots for positions 0 to 999.
     */
    private final int[] itemsOffset = new int[1000];

    private ParkingHistoryClickListener parkingHistoryClickListener;

    public ParkingHistoryAdapter(List<ParkingHistory> parkingHistories, ParkingHistoryClickListener listener) {
        this.parkingHistoryClickListener = listener;
        // The list is kept by reference, not copied, so removeAt and deleteAll change the caller's
        // list too.
        this.parkingHistories = parkingHistories;
    }

    @NonNull
    @Override
    public ParkingHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_history, parent, false);
        return new ParkingHistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ParkingHistoryViewHolder holder, int position) {
        holder.bindView(parkingHistories.get(position));
        // Without this, a recycled holder would keep the swipe offset of the row it showed before.
        holder.swipeLayout.setOffset(itemsOffset[position]);
    }

    @Override
    public int getItemCount() {
        return parkingHistories == null ? 0 : parkingHistories.size();
    }

    public void setData(List<ParkingHistory> data) {
        this.parkingHistories = data;
        // Old offsets belong to old positions, so all of them are reset to zero when the list is
        // replaced.
        Arrays.fill(itemsOffset, 0);
        notifyDataSetChanged();
    }

    public void removeAt(int position){
        parkingHistories.remove(position);
        // Shifts every later offset down one slot so it follows its item: removing position 2
        // moves the offset at 3 to 2, the one at 4 to 3, and so on.
        System.arraycopy(itemsOffset, position + 1, itemsOffset, position, itemsOffset.length - position - 1);
        // The last slot has no successor to copy from, so it is zeroed instead of keeping a
        // duplicate.
        itemsOffset[itemsOffset.length - 1] = 0;
        notifyItemRemoved(position);
    }

    public void deleteAll(){
        parkingHistories.clear();
        Arrays.fill(itemsOffset, 0);
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ParkingHistoryViewHolder holder) {
        // Remember the swipe offset when the view is detached
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && holder instanceof ParkingHistoryViewHolder) {
            // Offsets are saved only here and read back in onBindViewHolder.
            itemsOffset[holder.getAdapterPosition()] = holder.swipeLayout.getOffset();
        }
    }

    public class ParkingHistoryViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout viewContainer;
        public SwipeLayout swipeLayout;
        private TextView txtParkingDetail, txtTime, txtLatLon;
        private ImageView imgDeleteParkingHistory;
        private ParkingHistory parkingHistory;

        public ParkingHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            viewContainer = itemView.findViewById(R.id.viewContainer);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);
            txtParkingDetail = itemView.findViewById(R.id.txtParkingDetail);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtLatLon = itemView.findViewById(R.id.txtLatLon);
            imgDeleteParkingHistory = itemView.findViewById(R.id.imgDeleteParkingHistory);

            viewContainer.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (parkingHistoryClickListener != null) {
                        // Passes the item stored by the latest bindView, not one looked up by
                        // position.
                        parkingHistoryClickListener.onClickDetailParkingHistory(parkingHistory);
                    }
                }
            });

            imgDeleteParkingHistory.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (parkingHistoryClickListener != null) {
                        // Reads the position at tap time, so it reflects removals made after this
                        // row was bound.
                        parkingHistoryClickListener.onClickDeleteParkingHistory(parkingHistory, getAdapterPosition());
                    }
                }
            });
        }

        public void bindView(ParkingHistory item) {
            this.parkingHistory = item;
            txtTime.setText(DateTimeUtils.convertToFormat(item.getDateHistory(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy"));
            String lat = String.valueOf(item.getLat());
            String lon = String.valueOf(item.getLon());
            try {
                // Keeps four digits after the decimal point: 21.0285123 has its point at index 2,
                // so substring(0, 7) gives 21.0285.
                int index = lat.indexOf('.');
                String shortLat = lat.substring(0, index+5);

                index = lon.indexOf('.');
                String shortLon = lon.substring(0, index+5);

                txtLatLon.setText(String.format("%s * %s", shortLat, shortLon));
            } catch (Exception e) {
                txtLatLon.setText(String.format("%s * %s", lat, lon));
            }

        }
    }

    /**
     * Receives row taps; the delete callback also gets the adapter position read at tap time.
     */
    public interface ParkingHistoryClickListener {
        void onClickDetailParkingHistory(ParkingHistory item);

        void onClickDeleteParkingHistory(ParkingHistory item, int position);

    }
}
