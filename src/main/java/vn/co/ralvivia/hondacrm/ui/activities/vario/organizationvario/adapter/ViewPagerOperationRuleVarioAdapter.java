/*
 * Shows a pager-style list of banner images, one page per string in the list, each string being a
 * Glide load source. Each bind loads the entry with Glide and shows ic_150_cc while loading or on
 * error.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

public class ViewPagerOperationRuleVarioAdapter extends RecyclerView.Adapter<ViewPagerOperationRuleVarioAdapter.BannerViewHolder> {
    /**
     * Despite the field name, each entry is a string source handed to Glide.load.
     */
    private List<String> drawableIds;
    private Context mContext;

    public ViewPagerOperationRuleVarioAdapter(List<String> drawableIds,Context mContext) {
        this.drawableIds = drawableIds;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated from the parent's context, not from mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_vario_league, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Logs the source of each banner as it is bound.
        Log.d("DevTag:","Banner"+drawableIds.get(position));
        //set image
        Glide.with(mContext)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_150_cc)
                .error(R.drawable.ic_150_cc)
                .load(drawableIds.get(position))
                .into(holder.ivBanner);
    }

    @Override
    public int getItemCount() {
        // One page per entry, so an empty list shows no banners.
        return drawableIds.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
        }
    }
}
