/*
 * Fills a RecyclerView with warranty policy cards, each with a title and an image that depend on
 * the card's position. A remote image is loaded with Glide when the item has one; otherwise a
 * drawable chosen by position is shown. A click on the card or on its inner layout is passed, with
 * the item and its position, to a listener that must be set through the setter before any click.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class WarrantyPolicyAdapter extends RecyclerView.Adapter<WarrantyPolicyAdapter.WarrantyPolicyViewHolder> {

    /**
     * Read by position in every bind, so the indexes must match the order the titles and fallback
     * images assume: 0, 1, then 2 or later.
     */
    private List<WarrantyPolicyResponseNew> warrantyPolicyResponseList;
    private Context mContext;
    /**
     * Null until the setter is called, and both click handlers call it without a check.
     */
    private IWarrantyPolicyAdapter iWarrantyPolicyAdapter;
    private String language;

    public void setiWarrantyPolicyAdapter(IWarrantyPolicyAdapter iWarrantyPolicyAdapter) {
        this.iWarrantyPolicyAdapter = iWarrantyPolicyAdapter;
    }

    /**
     * Keeps the caller's list as given, so later changes to it show only after the adapter is
     * notified.
     */
    public WarrantyPolicyAdapter(Context mContext, List<WarrantyPolicyResponseNew> warrantyPolicyResponseList) {
        this.mContext = mContext;
        this.warrantyPolicyResponseList = warrantyPolicyResponseList;
    }

    @Override
    public WarrantyPolicyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_waranty_policy, viewGroup, false);
        return new WarrantyPolicyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WarrantyPolicyViewHolder holder, final int position) {
        // Titles come from the position, not from the item: 0 and 1 get their own strings, and 2
        // or any later position share the same string.
        switch (position) {
            case 0:
                holder.tv_warranty_policy_title.setText(mContext.getResources().getString(R.string.lb_warranty_300));
                break;
            case 1:
                holder.tv_warranty_policy_title.setText(mContext.getResources().getString(R.string.lb_warranty_300_more));
                break;
            case 2:
                holder.tv_warranty_policy_title.setText(mContext.getResources().getString(R.string.lb_warranty_am));
                break;
            default:
                holder.tv_warranty_policy_title.setText(mContext.getResources().getString(R.string.lb_warranty_am));
        }

        // The image is cast to String for the cache-key URL, so a non-null image must be a String.
        if (warrantyPolicyResponseList.get(position).getImage() != null) {
            // Loads as a bitmap with a 10% thumbnail first, no transform and no animation. Both
            // the source and the result are cached on disk, and a fixed drawable is shown if
            // loading fails.
            Glide.with(mContext)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey((String) warrantyPolicyResponseList.get(position).getImage()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(holder.img_vehicle);
        } else {
            // Cancels any Glide load still bound to this recycled view, so an earlier image cannot
            // arrive after the fallback drawable is set.
            Glide.with(mContext).clear(holder.img_vehicle);
            // Falls back by position as the titles do: for example, position 1 gets
            // ic_bb_warranty, and positions 2, 3 and so on all get ic_am_warranty.
            switch (position) {
                case 0:
                    holder.img_vehicle.setImageResource(R.drawable.ic_mc_warranty);
                    break;
                case 1:
                    holder.img_vehicle.setImageResource(R.drawable.ic_bb_warranty);
                    break;
                case 2:
                    holder.img_vehicle.setImageResource(R.drawable.ic_am_warranty);
                    break;
                default:
                    holder.img_vehicle.setImageResource(R.drawable.ic_am_warranty);
            }
        }
        // The inner layout's listener drops repeated taps, while the whole-item listener below
        // does not, so the two paths reach the callback differently.
        holder.btnShowCategory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                iWarrantyPolicyAdapter.onItemWarrantyClick(warrantyPolicyResponseList.get(position), position);
            }
        });

        // Captures the bound position, so the item passed to the callback is the one at that index
        // when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            iWarrantyPolicyAdapter.onItemWarrantyClick(warrantyPolicyResponseList.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an error.
        return warrantyPolicyResponseList != null ? warrantyPolicyResponseList.size() : 0;
    }

    class WarrantyPolicyViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView img_vehicle;
        TextView tv_warranty_policy_title;
        View btnShowCategory;

        WarrantyPolicyViewHolder(View view) {
            super(view);
            tv_warranty_policy_title = view.findViewById(R.id.txtNameCategory);
            img_vehicle = view.findViewById(R.id.imgVehicle);
            btnShowCategory = view.findViewById(R.id.cl_item);
        }
    }

    /**
     * Implemented by the host screen to react to a tapped warranty card.
     */
    public interface IWarrantyPolicyAdapter {
        void onItemWarrantyClick(WarrantyPolicyResponseNew warranty, int position);
    }
}
