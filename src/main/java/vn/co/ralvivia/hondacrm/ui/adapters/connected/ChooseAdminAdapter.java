/*
 * Shows RankingVehicle entries as cards and lets the user single-select one. A click reports the
 * entry to the ItemListener, stores its position in row_index and redraws every row, so only that
 * card has the selected background. The adapter keeps the list it was given, and setData clears
 * and refills that same list object, so the caller's list changes as well. The row layout id comes
 * from the caller, and each holder looks up fixed view ids inside it.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehicle;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class ChooseAdminAdapter extends RecyclerView.Adapter<ChooseAdminAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, not a copy; setData empties and refills it in place.
     */
    private List<RankingVehicle> rankingVehicles;
    private ItemListener nationalBoardItemListener;
    private int itemLayoutId;
    /**
     * Position of the highlighted card, or -1 for none; a click sets it and setData resets it.
     */
    private int row_index = -1;

    public ChooseAdminAdapter(ItemListener nationalBoard, List<RankingVehicle> rankingVehicles, int itemLayoutId) {
        this.nationalBoardItemListener = nationalBoard;
        this.rankingVehicles = rankingVehicles;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindView(rankingVehicles.get(position));
        // This listener replaces the one set in the ViewHolder constructor, so a bound card runs
        // this one. notifyDataSetChanged is what removes the old highlight: selecting row 3 after
        // row 1 changes row_index from 1 to 3, and the rebind gives row 1 the unselected
        // background.
        holder.cardView.setOnClickListener(view -> {
            if (nationalBoardItemListener != null) {
                nationalBoardItemListener.onItemClick(rankingVehicles.get(position));
            }
            row_index = position;
            notifyDataSetChanged();
        });

        // Both branches set a background because holders are recycled; a reused card that was once
        // selected would otherwise stay highlighted.
        if (row_index == position) {
            holder.cardView.setBackgroundResource(R.drawable.bg_choose_member_admin);
        } else {
            holder.cardView.setBackgroundResource(R.drawable.bg_unselect_choose_admin_item);
        }
    }

    /**
     * Resetting row_index matters because after a refill the old position may point at a different
     * entry.
     */
    public void setData(List<RankingVehicle> list) {
        rankingVehicles.clear();
        rankingVehicles.addAll(list);
        row_index = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return rankingVehicles == null ? 0 : rankingVehicles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RankingVehicle rankingVehicle;

        private CircleImageView imgAvatar;
        private TextView tvName, txtLastUpdate, txtRanking, txtAvgFuel, txtOdoValue, txtTripAValue;
        private CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            tvName = itemView.findViewById(R.id.tv_name);
            imgAvatar = itemView.findViewById(R.id.iv_user);
            txtLastUpdate = itemView.findViewById(R.id.tv_last_update);
            txtAvgFuel = itemView.findViewById(R.id.txtAvgFuel);
            txtOdoValue = itemView.findViewById(R.id.txtOdoValue);
            txtTripAValue = itemView.findViewById(R.id.txtTripAValue);
            txtRanking = itemView.findViewById(R.id.txtRanking);

            // Reports whatever entry the holder was last bound to; onBindViewHolder installs a
            // different listener on the same card.
            cardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (nationalBoardItemListener != null) {
                        nationalBoardItemListener.onItemClick(rankingVehicle);
                    }
                }
            });
        }

        private void bindView(RankingVehicle rankingVehicle) {
            this.rankingVehicle = rankingVehicle;
            // Falls back to an empty name when there is no user or the name is empty.
            if (rankingVehicle.getUser() != null && !TextUtils.isEmpty(rankingVehicle.getUser().getName()))
                tvName.setText(rankingVehicle.getUser().getName());
            else
                tvName.setText("");

            if (rankingVehicle.getVehicle() != null) {
                // When a vehicle is present its name overwrites the user name, so the user name
                // only shows for entries without a vehicle.
                tvName.setText(rankingVehicle.getVehicle().getVehicleName());
                Glide.with(itemView.getContext())
                        .load(rankingVehicle.getVehicle().getVehicleImage())
                        .error(R.drawable.circle_holder_mc)
                        .circleCrop()
                        .into(imgAvatar);
            } else {
                // The placeholder also goes through Glide, so it takes the place of any earlier
                // request for this recycled view.
                Glide.with(itemView.getContext())
                        .load(R.drawable.circle_holder_mc)
                        .circleCrop()
                        .into(imgAvatar);
            }

            txtRanking.setText(String.valueOf(rankingVehicle.getRank()));
            // Reformats the server time string from "yyyy-MM-dd HH:mm:ss" into "HH:mm dd/MM/yyyy"
            // for display.
            txtLastUpdate.setText(DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy"));
            // The raw value is joined with a unit suffix with no rounding, so the text depends on
            // how the value converts to a string.
            txtAvgFuel.setText(rankingVehicle.getLastAvgFuel() + " Km / L");
            txtOdoValue.setText(rankingVehicle.getLastOdo() + " Km");
            txtTripAValue.setText(rankingVehicle.getLastTripA() + " Km");
        }
    }

    public interface ItemListener {
        void onItemClick(RankingVehicle rankingVehicle);
    }
}
