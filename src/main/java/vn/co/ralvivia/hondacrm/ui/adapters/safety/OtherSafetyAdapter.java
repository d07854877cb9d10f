/*
 * Shows a list of course items as cards with an HTML-formatted title, an image loaded through
 * Glide and a shimmer placeholder, plus optional tap-to-load-more rows. Any null element in the
 * backing list becomes a loading row instead of a card, and getItemViewType, onCreateViewHolder
 * and onBindViewHolder all rely on that single null test. A card tap hands the bound Item to
 * ClickItemNewsAndPromotionHome, and a loading-row tap goes to the Callbacks set through
 * setCallback. The adapter keeps the caller's list by reference, so the caller changes its
 * contents and notifies the adapter.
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

public class OtherSafetyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

     /**
      * Fired when a loading row is tapped; nothing happens on tap until setCallback supplies one.
      */
     public interface Callbacks {
        void onClickLoadMore();
    }
    private Context context;
    /**
     * View type codes returned by getItemViewType: 0 for a real item, 1 for a null entry shown as
     * a loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    int VIEW_TYPE_LOADING = 1;
    /**
     * Held by reference, not copied; null elements stand for loading rows, and a null list yields
     * zero rows.
     */
    private List<Item> newPromaotionList;
    /**
     * Only read by isPositionHeader.
     */
    private boolean mWithHeader = false;
    private boolean mWithFooter = false;
    private ClickItemNewsAndPromotionHome clickItemEventHome;
    private Callbacks mCallbacks;
    public OtherSafetyAdapter(Context context, List<Item> newPromaotionList,
                             ClickItemNewsAndPromotionHome clickItemEventHome) {
        this.context = context;
        this.newPromaotionList = newPromaotionList;
        this.clickItemEventHome = clickItemEventHome;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // viewType is the value from getItemViewType, so 1 means the list entry at that
            // position is null.
            if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading_notify, viewGroup, false);
                return new LoadingViewHolder(view);
            }
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_safety_other, viewGroup, false);
            return new NewsAndPromotionHomeViewHolder(view);
    }

    /**
     * Besides text and image, sizes the image box from the screen width, for example 1080 px gives
     * height 1080 / 3.6 = 300 and width 1080 / 2.2 = 490, and gives the row the same width;
     * context must be an Activity because it is cast for that lookup.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Any holder that is not a card holder is a LoadingViewHolder, because onCreateViewHolder
        // builds only these two kinds.
        if(viewHolder instanceof NewsAndPromotionHomeViewHolder) {
            ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.startShimmer();
            Item newListPromotion = newPromaotionList.get(position);
            if (newListPromotion.getTitle() != null) {
                StringUtils.formatTextViewDisplayHtml(((NewsAndPromotionHomeViewHolder) viewHolder).title, newListPromotion.getTitle());
            } else {
                ((NewsAndPromotionHomeViewHolder) viewHolder).title.setText("");
            }
            if (newListPromotion.getTitle() != null) {
                StringUtils.formatTextViewDisplayHtml(((NewsAndPromotionHomeViewHolder) viewHolder).content, newListPromotion.getTitle());
            } else {
                ((NewsAndPromotionHomeViewHolder) viewHolder).content.setText("");
            }
            // Null or empty paths skip the network and go to the fallback branch.
            if (newListPromotion.getImgPath() != null && !newListPromotion.getImgPath().isEmpty()) {
                // Loads a 10% thumbnail first, caches both source and result on disk, and falls
                // back to the bundled drawable on error.
                Glide.with(context).asBitmap().thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(newListPromotion.getImgPath())).error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                        ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
                        // Returning false lets Glide still place the error drawable into imgNew;
                        // the listener only hides the placeholder.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                        ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
                        // False again, so Glide itself sets the bitmap on imgNew.
                        return false;
                    }
                }).into(((NewsAndPromotionHomeViewHolder) viewHolder).imgNew);
            } else   {
                // Clearing cancels any request left over from an earlier bind of this recycled
                // holder, so a late image cannot replace the fallback set next.
                Glide.with(context).clear(((NewsAndPromotionHomeViewHolder) viewHolder).imgNew);
                ((NewsAndPromotionHomeViewHolder) viewHolder).imgNew.setImageResource(R.drawable.ic_honda_16_9_800);
                ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
            }

            ((NewsAndPromotionHomeViewHolder) viewHolder).layout_img_news_home.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 3.6);
            ((NewsAndPromotionHomeViewHolder) viewHolder).layout_img_news_home.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) context).x / 2.2);

            ((NewsAndPromotionHomeViewHolder) viewHolder).line.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) context).x / 2.2);

            ((NewsAndPromotionHomeViewHolder) viewHolder).line.setOnClickListener(view -> clickItemEventHome.clickOnItemNews(newListPromotion));
        } else {
           ((OtherSafetyAdapter.LoadingViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Loading-row taps are dropped while no callback is registered.
                    if (mCallbacks != null) {
                        mCallbacks.onClickLoadMore();
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A position outside the list throws; RecyclerView only asks for positions below
        // getItemCount.
        return newPromaotionList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so the get calls elsewhere are never reached for it.
        return newPromaotionList == null ? 0 : newPromaotionList.size();
    }


    /**
     * Caches the card's child views once per inflated item_safety_other layout so binding avoids
     * repeated findViewById.
     */
    class NewsAndPromotionHomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgNew;
        private TextView title, content;
        private ShimmerFrameLayout img_news_home_place_holder;
        LinearLayout line;
        private View layout_img_news_home;

        NewsAndPromotionHomeViewHolder(View itemView) {
            super(itemView);
            imgNew = itemView.findViewById(R.id.img_news_home);
            title = itemView.findViewById(R.id.title_new_promotion);
            content = itemView.findViewById(R.id.content_new_promotion);
            img_news_home_place_holder = itemView.findViewById(R.id.img_news_home_place_holder);
            line = itemView.findViewById(R.id.line_news_home);
           layout_img_news_home= itemView.findViewById(R.id.layout_img_news_home);

        }


    }

    /**
     * Receives the Item object itself, captured at bind time, not its position.
     */
    public interface ClickItemNewsAndPromotionHome {
        void clickOnItemNews(Item newListPromotion);
    }

    /**
     * True only for position 0 and only after setWithHeader(true); for example, with a header set,
     * 0 gives true and 1 gives false.
     */
    public boolean isPositionHeader(int position) {
        return position == 0 && mWithHeader;
    }

    public boolean isPositionFooter(int position) {
        // Same null test as getItemViewType, so it is true exactly for loading rows.
        return newPromaotionList.get(position) == null ;
    }

    public void setWithHeader(boolean withHeader) {
        this.mWithHeader = withHeader;
    }

    public void setWithFooter(boolean withFooter) {
        this.mWithFooter = withFooter;
    }

    /**
     * Holds the progress bar of the loading row; the tap listener is attached to its itemView
     * during bind.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);

        }
    }
    /**
     * Replaces any earlier callback; passing null turns loading-row taps back into no-ops.
     */
    public void setCallback(Callbacks callback) {
        this.mCallbacks = callback;
    }
}
