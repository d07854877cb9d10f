/*
 * A RecyclerView adapter that shows a list of ranking vehicles, inflating a layout id chosen by
 * the caller for each row. It fills in each vehicle's rank, name, round avatar, last update time
 * and fuel and distance figures, and passes row clicks to a listener. Each holder keeps the
 * vehicle it last bound, so the click handler, set once when the holder is built, reports whatever
 * item the recycled row shows now. addData swaps the list contents in place and redraws every row.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehicle;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class MemberInfoAdapter extends RecyclerView.Adapter<MemberInfoAdapter.ViewHolder> {
    public static final int START_POSITION = 3;
    private NationalBoardItemListener nationalBoardItemListener;

    public interface NationalBoardItemListener {
        void onNationalBoardItemClick(RankingVehicle rankingVehicle);
    }

    /**
     * The caller's list is stored by reference, and addData changes it in place, so it must be
     * non-null and modifiable before addData runs. getItemCount alone copes with null.
     */
    private List<RankingVehicle> rankingVehicleList;
    private int itemLayoutId;

    public MemberInfoAdapter(NationalBoardItemListener nationalBoardItemListener,
                             List<RankingVehicle> rankingVehicles, int layoutId) {
        this.nationalBoardItemListener = nationalBoardItemListener;
        this.rankingVehicleList = rankingVehicles;
        this.itemLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutId,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindView(rankingVehicleList.get(i), i);
    }

    /**
     * clear runs before addAll, so passing the adapter's own list object leaves it empty.
     */
    public void addData(List<RankingVehicle> rankingVehicles) {
        this.rankingVehicleList.clear();
        this.rankingVehicleList.addAll(rankingVehicles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rankingVehicleList == null ? 0 : rankingVehicleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RankingVehicle rankingVehicle;
        private TextView txtRanking, tvName, txtLastUpdate, txtTripAValue,
                txtAvgFuel, txtOdoValue;
        CircleImageView imgAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            txtRanking = itemView.findViewById(R.id.txtRanking);
            tvName = itemView.findViewById(R.id.tv_name);
            imgAvatar = itemView.findViewById(R.id.iv_user);
            txtLastUpdate = itemView.findViewById(R.id.tv_last_update);
            txtAvgFuel = itemView.findViewById(R.id.txtAvgFuel);
            txtOdoValue = itemView.findViewById(R.id.txtOdoValue);
            txtTripAValue = itemView.findViewById(R.id.txtTripAValue);

            // The handler reads the holder's rankingVehicle field at click time, so it sees the
            // latest bound item, and null before the first bind.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (nationalBoardItemListener != null) {
                        nationalBoardItemListener.onNationalBoardItemClick(rankingVehicle);
                    }
                }
            });
        }

        private void bindView(RankingVehicle rankingVehicle, int position) {
            this.rankingVehicle = rankingVehicle;

            // Resetting first stops a recycled row from keeping the previous name when the user or
            // its name is missing.
            tvName.setText("");
            if (rankingVehicle.getUser() != null) {
                if (!TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
                    tvName.setText(rankingVehicle.getUser().getName());
                }
            }

            // The placeholder loads every time, so a row reused from a vehicle with an image loses
            // that image when this item has no vehicle.
            Glide.with(itemView.getContext())
                    .load(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgAvatar);

            // When a vehicle is present, its name replaces the user name, and a failed image load
            // falls back to the same placeholder.
            if (null != rankingVehicle.getVehicle()) {
                tvName.setText(rankingVehicle.getVehicle().getVehicleName());

                Glide.with(itemView.getContext())
                        .load(rankingVehicle.getVehicle().getVehicleImage())
                        .error(R.drawable.circle_holder_mc)
                        .circleCrop()
                        .into(imgAvatar);
            }

            txtRanking.setText(String.valueOf(rankingVehicle.getRank()));
            txtLastUpdate.setText(DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(),
                    "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy"));
            // Units are appended as literal text, so a value of 12.5 shows as "12.5 Km / L".
            txtAvgFuel.setText(rankingVehicle.getLastAvgFuel() + " Km / L");
            txtOdoValue.setText(rankingVehicle.getLastOdo() + " Km");
            txtTripAValue.setText(rankingVehicle.getLastTripA() + " Km");
        }
    }
}
