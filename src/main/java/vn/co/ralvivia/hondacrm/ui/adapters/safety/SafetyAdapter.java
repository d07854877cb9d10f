/*
 * Binds a list of course items to cards showing an HTML-formatted title, a Glide-loaded image and
 * a shimmer placeholder, with null list entries drawn as tap-to-load-more rows. getItemViewType
 * turns the null test into a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the card or wires the loading row. Card taps report the adapter position
 * to ClickItemNewsAndPromotionHome, and loading-row taps go to the Callbacks set through
 * setCallback. The list is the caller's own, so the caller edits it and notifies the adapter.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.safety;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class SafetyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

     /**
      * Notified when a loading row is tapped; needs setCallback first.
      */
     public interface Callbacks {
        void onClickLoadMore();
    }
    private Context context;
    /**
     * Codes from getItemViewType: 0 for an item, 1 for a null entry.
     */
    private final int VIEW_TYPE_ITEM = 0;
    int VIEW_TYPE_LOADING = 1;
    /**
     * Shared with the caller; a null element marks a loading row, and a null list yields zero
     * rows.
     */
    private List<Item> newSafetyList;
    private boolean mWithHeader = false;
    private boolean mWithFooter = false;
    private ClickItemNewsAndPromotionHome clickItemEventHome;
    private Callbacks mCallbacks;
    public SafetyAdapter(Context context, List<Item> newSafetyList,
                             ClickItemNewsAndPromotionHome clickItemEventHome) {
        this.context = context;
        this.newSafetyList = newSafetyList;
        this.clickItemEventHome = clickItemEventHome;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A value of 1 means the entry is null, so the loading layout is inflated.
        if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading_notify, viewGroup, false);
            return new SafetyAdapter.LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_and_promotions, viewGroup, false);
            return new SafetyViewHolder(view);
        }
    }

    /**
     * Also sets the image box height from the screen width divided by 3.6, for example 1080 px
     * gives 300; context must be an Activity because it is cast for the screen size lookup.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Holders that are not SafetyViewHolder are LoadingViewHolder, the only other kind
        // onCreateViewHolder returns.
        if(viewHolder instanceof SafetyViewHolder) {
            ((SafetyViewHolder) viewHolder).img_news_home_place_holder.startShimmer();

            Item newListPromotion = newSafetyList.get(position);

            if (newListPromotion.getTitle() != null) {
                StringUtils.formatTextViewDisplayHtml(((SafetyViewHolder) viewHolder).title, newListPromotion.getTitle());
            } else {
                ((SafetyViewHolder) viewHolder).title.setText("");
            }
            if (newListPromotion.getTitle() != null) {
                StringUtils.formatTextViewDisplayHtml(((SafetyViewHolder) viewHolder).content, newListPromotion.getTitle());
            } else {
                ((SafetyViewHolder) viewHolder).content.setText("");
            }

            // Only a non-null, non-empty path starts a Glide request.
            if (newListPromotion.getImgPath() != null && !newListPromotion.getImgPath().isEmpty()) {
                // Requests a 10% thumbnail alongside the full bitmap, caches everything on disk,
                // and uses the bundled drawable if loading fails.
                Glide.with(context).asBitmap().thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(newListPromotion.getImgPath())).error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        ((SafetyViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                        ((SafetyViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
                        // False keeps Glide's default handling, so the error drawable is still
                        // shown.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        ((SafetyViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                        ((SafetyViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
                        // False lets Glide set the bitmap on imgNew itself.
                        return false;
                    }
                }).into(((SafetyViewHolder) viewHolder).imgNew);
            } else   {
                // Cancels a request from a previous bind of this recycled holder before the
                // fallback drawable is set, so an old image cannot arrive later.
                Glide.with(context).clear(((SafetyViewHolder) viewHolder).imgNew);
                ((SafetyViewHolder) viewHolder).imgNew.setImageResource(R.drawable.ic_honda_16_9_800);
                ((SafetyViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                ((SafetyViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
            }

            ((SafetyViewHolder) viewHolder).layout_img_news_home.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 3.6);
            ((SafetyViewHolder) viewHolder).layout_img_news_home.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 3.6);

            ((SafetyViewHolder) viewHolder).line.setOnClickListener(view -> clickItemEventHome.clickOnItemNews(position));
        } else {
           ((SafetyAdapter.LoadingViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Taps do nothing while no callback is registered.
                    if (mCallbacks != null) {
                        mCallbacks.onClickLoadMore();
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Expects a position below getItemCount, as RecyclerView supplies; out-of-range values
        // throw.
        return newSafetyList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so nothing indexes into it.
        return newSafetyList == null ? 0 : newSafetyList.size();
    }


    /**
     * Looks up the card's views once per inflated item_news_and_promotions layout.
     */
    class SafetyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgNew;
        private TextView title, content;
        private ShimmerFrameLayout img_news_home_place_holder;
        LinearLayout line;
        private View layout_img_news_home;

        SafetyViewHolder(View itemView) {
            super(itemView);
            imgNew = itemView.findViewById(R.id.img_news_home);
            title = itemView.findViewById(R.id.title_new_promotion);
            content = itemView.findViewById(R.id.content_new_promotion);
            img_news_home_place_holder = itemView.findViewById(R.id.img_news_home_place_holder);
            line = itemView.findViewById(R.id.line_news_home);
           layout_img_news_home= itemView.findViewById(R.id.layout_img_news_home);

        }


    }

    public interface ClickItemNewsAndPromotionHome {
        /**
         * Receives the position captured at bind time, not the Item.
         */
        void clickOnItemNews(int position);
    }

    /**
     * True only when position is 0 and setWithHeader(true) was called.
     */
    public boolean isPositionHeader(int position) {
        return position == 0 && mWithHeader;
    }

    public boolean isPositionFooter(int position) {
        // Matches getItemViewType: a null entry is a loading row.
        return newSafetyList.get(position) == null ;
    }

    public void setWithHeader(boolean withHeader) {
        this.mWithHeader = withHeader;
    }

    public void setWithFooter(boolean withFooter) {
        this.mWithFooter = withFooter;
    }

    /**
     * Loading row holder; its itemView receives the load-more tap listener during bind.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);

        }
    }
    /**
     * Overwrites the previous callback; null disables load-more taps.
     */
    public void setCallback(Callbacks callback) {
        this.mCallbacks = callback;
    }
}
