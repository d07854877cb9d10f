/*
 * Binds news items into rows that show a title and a feature image loaded with Glide, and passes a
 * tapped item's id to the OnItemClickListener. onBindViewHolder hands everything to
 * populateItemRows, which sizes the image frame from the screen width, starts or skips the image
 * request, and hides the shimmer placeholder once the image has loaded, has failed or is absent.
 * The context must be an Activity, because it is cast to one to read the screen size. The click
 * listener must be set before a row with an id can be tapped.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.list_news;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ItemNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.OnItemClickListener;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListNewsAdapter extends RecyclerView.Adapter<ListNewsAdapter.ItemViewHolder> {

    //context
    private Context mContext;
    // List Event
    private List<ItemNews> mListEvent;
    //OnClickItemListener
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list reference is stored as given, so the caller's later changes to it show up only
     * after the adapter is notified.
     */
    public ListNewsAdapter(List<ItemNews> listEvent, Context context) {
        this.mListEvent = listEvent;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_event_new, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        populateItemRows(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mListEvent == null ? 0 : mListEvent.size();
    }

    private void populateItemRows(ItemViewHolder holder, int position) {
        ItemNews eventNew = mListEvent.get(position);
        // The image frame width is the screen width divided by 3.6 and truncated. For example, a
        // 1080 px wide screen gives 1080 / 3.6 = 300 px.
        holder.layoutImgNews.getLayoutParams().width = (int) ( Utils.getSizeScreen((Activity) mContext).x / 3.6 );
        // For a null item the title and image are left untouched, but the click listener below is
        // still attached and does its own null check.
        if (eventNew != null) {
            holder.tvContent.setText(StringUtils.convertNullString(eventNew.getTitle()));
            if(!TextUtils.isEmpty(eventNew.getFeatureImage())){
                // A 10% thumbnail is shown first, and the full bitmap is cached on disk with
                // DiskCacheStrategy.ALL. The URL is wrapped in GlideUrlCustomCacheKey, which
                // decides the cache key. On failure the default drawable is shown.
                Glide.with(mContext).asBitmap().thumbnail(0.1f).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).load(new GlideUrlCustomCacheKey(eventNew.getFeatureImage())).error(R.drawable.ic_honda_16_9_800).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Both callbacks return false, so Glide still puts the loaded bitmap or
                        // the error drawable into the ImageView. The callbacks only stop and hide
                        // the shimmer placeholder.
                        holder.imgPlaceHolder.stopShimmer();
                        holder.imgPlaceHolder.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        holder.imgPlaceHolder.stopShimmer();
                        holder.imgPlaceHolder.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.imgEventNew);
            } else {
                // Clearing cancels any request left from an earlier bind of this recycled holder,
                // so a late image cannot overwrite the default drawable set next.
                Glide.with(mContext).clear(holder.imgEventNew);
                holder.imgEventNew.setImageResource(R.drawable.ic_honda_16_9_800);
                holder.imgPlaceHolder.stopShimmer();
                holder.imgPlaceHolder.setVisibility(View.GONE);
            }
        }
        // The whole row takes the tap, and only items with a non-null id are reported.
        holder.layoutNews.setOnClickListener(v -> {
            if (eventNew != null && eventNew.getId() != null){
                mOnItemClickListener.setOnClickItem(eventNew.getId());
            }
        });

    }

    /**
     * Caches the row's views once. layoutImgNews is the frame resized on every bind, and
     * layoutNews is the view that receives taps.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView imgEventNew;
        ShimmerFrameLayout imgPlaceHolder;
        LinearLayout layoutNews;
        FrameLayout layoutImgNews;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content_event);
            imgEventNew = itemView.findViewById(R.id.img_event_new);
            imgPlaceHolder = itemView.findViewById(R.id.img_place_holder);
            layoutNews = itemView.findViewById(R.id.line_news);
            layoutImgNews = itemView.findViewById(R.id.layout_news);
        }
    }
}
