/*
 * Lists Community items as cards, each showing the community's name, and reports a tap on a card
 * to a listener registered through setOnClickItem. The listener is optional and may be set or
 * replaced after construction. The click handler reads mClickItem when the tap happens rather than
 * at bind time, so the most recently set listener is the one called.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.products.models.Community;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.ViewHolder> {

    private List<Community> mCommunityList;
    private Context mContext;
    /**
     * Starts null; taps are ignored until setOnClickItem supplies a listener.
     */
    private onClickItem mClickItem;

    public CommunityAdapter(List<Community> mCommunityList, Context mContext) {
        this.mCommunityList = mCommunityList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_community, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The list must hold the position being bound. getItemCount returns 0 for a null list, so
        // binding never happens in that case.
        Community community = mCommunityList.get(position);

        holder.tvNameCommunity.setText(community.getNameCommunity());

        // A new listener is attached on every bind and captures this row's Community, so a
        // recycled card reports the item it currently shows rather than an earlier one.
        holder.cardCommunity.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mClickItem != null) {
                    mClickItem.onClick(community);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mCommunityList == null ? 0 : mCommunityList.size();
    }

    public void setOnClickItem(onClickItem clickItem) {
        this.mClickItem = clickItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameCommunity;
        ImageView imgLogoCommunity;
        CardView cardCommunity;
        LinearLayout linearCommunity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNameCommunity = itemView.findViewById(R.id.tv_name_community);
            imgLogoCommunity = itemView.findViewById(R.id.img_logo_community);
            cardCommunity = itemView.findViewById(R.id.card_Community);
            linearCommunity = itemView.findViewById(R.id.linear_community);
        }
    }

    /**
     * Receives the Community whose card was tapped.
     */
    public interface onClickItem{
        void onClick(Community community);
    }

}
