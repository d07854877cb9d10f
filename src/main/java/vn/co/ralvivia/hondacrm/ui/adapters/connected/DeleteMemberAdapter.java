/*
 * Shows RankingVehicle entries as cards where the user can select several. The selected state is
 * stored on each RankingVehicle, not in the adapter, so it survives recycling and the caller can
 * read the choice back from its list. A click flips that flag, repaints only the clicked card, and
 * then reports the entry to the ItemListener. setData swaps in a new list reference and keeps
 * whatever flags its items already carry.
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

public class DeleteMemberAdapter extends RecyclerView.Adapter<DeleteMemberAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount does not check it for null, so it must never be null.
     */
    private List<RankingVehicle> rankingVehicles;
    private ItemListener nationalBoardItemListener;
    private int itemLayoutId;

    public DeleteMemberAdapter(ItemListener nationalBoard, List<RankingVehicle> rankingVehicles, int itemLayoutId) {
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(rankingVehicles.get(position));
    }

    @Override
    public int getItemCount() {
        // No null guard here, unlike ChooseAdminAdapter.
        return rankingVehicles.size();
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

            // Toggles the selection state of the item and updates its background
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The toggle is written to the model so that later binds redraw from it. For
                    // example, an unselected entry becomes selected and gets the selected
                    // background at once. No notify call is made because only this card changes.
                    rankingVehicle.setSelected(!rankingVehicle.isSelected());
                    cardView.setBackgroundResource(rankingVehicle.isSelected() ? R.drawable.bg_choose_member_admin : R.drawable.bg_unselect_choose_admin_item);
                    if (nationalBoardItemListener != null) {
                        nationalBoardItemListener.onItemClick(rankingVehicle);
                    }
                }
            });
        }

        private void bindView(RankingVehicle rankingVehicle) {
            this.rankingVehicle = rankingVehicle;
            if (rankingVehicle.getUser() != null && !TextUtils.isEmpty(rankingVehicle.getUser().getName()))
                tvName.setText(rankingVehicle.getUser().getName());
            else
                tvName.setText("");

            if (rankingVehicle.getVehicle() != null) {
                tvName.setText(rankingVehicle.getVehicle().getVehicleName());
                Glide.with(itemView.getContext())
                        .load(rankingVehicle.getVehicle().getVehicleImage())
                        .error(R.drawable.circle_holder_mc)
                        .circleCrop()
                        .into(imgAvatar);
            } else {
                // Clearing cancels any pending Glide load for this recycled view, so a late image
                // cannot replace the placeholder.
                Glide.with(itemView.getContext()).clear(imgAvatar);
                imgAvatar.setImageResource(R.drawable.circle_holder_mc);
            }

            // The background is recomputed from the model flag on every bind, so recycled cards
            // show the state of their current entry.
            cardView.setBackgroundResource(rankingVehicle.isSelected() ? R.drawable.bg_choose_member_admin : R.drawable.bg_unselect_choose_admin_item);
            txtRanking.setText(String.valueOf(rankingVehicle.getRank()));
            txtLastUpdate.setText(DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy"));
            txtAvgFuel.setText(rankingVehicle.getLastAvgFuel() + " Km / L");
            txtOdoValue.setText(rankingVehicle.getLastOdo() + " Km");
            txtTripAValue.setText(rankingVehicle.getLastTripA() + " Km");
        }
    }

    public interface ItemListener {
        void onItemClick(RankingVehicle rankingVehicle);
    }

    /**
     * Replaces the reference rather than copying the list; selection flags come from the new items
     * and are not reset.
     */
    public void setData(List<RankingVehicle> rankingVehicles) {
        this.rankingVehicles = rankingVehicles;
        notifyDataSetChanged();
    }
}
