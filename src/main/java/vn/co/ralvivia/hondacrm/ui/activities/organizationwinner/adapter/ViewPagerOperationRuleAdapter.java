/*
 * Shows a swipeable row of banner images by loading each string of the list through Glide into the
 * row's ImageView. Item count is the list size, and each position binds the string at that index.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter;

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

public class ViewPagerOperationRuleAdapter extends RecyclerView.Adapter<ViewPagerOperationRuleAdapter.BannerViewHolder> {
    /**
     * Despite the name, entries are strings handed to Glide's load as models, so they are resolved
     * as URLs, paths or URIs rather than resource ids.
     */
    private List<String> drawableIds;
    private Context mContext;

    public ViewPagerOperationRuleAdapter(List<String> drawableIds, Context mContext) {
        this.drawableIds = drawableIds;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, while Glide requests are scoped to the
        // context given to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_winner_league, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * A failed or empty load shows ic_150_cc, the same drawable as the placeholder. A tenth-size
     * thumbnail is requested alongside the full image, and results are cached on disk.
     */
    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        Log.d("AppDebug:", "Banner" + drawableIds.get(position));
          // set image banner
        Glide.with(mContext)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_150_cc)
                .error(R.drawable.ic_150_cc)
                .load(drawableIds.get(position) )
                .into(holder.ivBanner);



    }

    @Override
    public int getItemCount() {
        return drawableIds.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView ivBanner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            ivBanner = itemView.findViewById(R.id.iv_banner);
        }
    }
}
