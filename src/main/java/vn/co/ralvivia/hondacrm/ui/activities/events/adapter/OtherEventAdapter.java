/*
 * Feeds a RecyclerView from a caller-owned list of OtherEvent entries, where a null entry stands
 * for a load-more row. getItemViewType sorts each position by whether its entry is null.
 * onCreateViewHolder inflates the loading layout or the item layout to match, and onBindViewHolder
 * fills it. Item rows show an HTML title and a key visual loaded with Glide behind a shimmer
 * placeholder, and a tap sends the event id to OnClickItemOtherNew. A tap on the loading row goes
 * to Callbacks.onClickLoadMore when a callback is set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events.adapter;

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
import vn.co.ralvivia.hondacrm.net.model.event.OtherEvent;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.OnClickItemOtherNew;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class OtherEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ClickItemNewsAndPromotionHome clickItemEventHome;
    private Context context;
    /**
     * getItemViewType returns these two codes, and onCreateViewHolder tests only for
     * VIEW_TYPE_LOADING, so any other code gets the item layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    int VIEW_TYPE_LOADING = 1;
    /**
     * Read only by isPositionHeader.
     */
    private boolean mWithHeader = false;
    private boolean mWithFooter = false;
    /**
     * The list is held by reference, not copied, so the caller's later edits show up here once the
     * adapter is notified; null entries mark the footer.
     */
    private List<OtherEvent> newPromaotionList;
    /**
     * Optional; while it is null, taps on the loading row do nothing.
     */
    private Callbacks mCallbacks;
    /**
     * Must be set before a row whose event has a non-null id is tapped, since the click lambda
     * calls it without checking for null.
     */
    private OnClickItemOtherNew mOnClickItemOtherNew;

    /**
     * context must be an Activity, because onBindViewHolder casts it to read the screen size.
     */
    public OtherEventAdapter(Context context, List<OtherEvent> newPromotionList, ClickItemNewsAndPromotionHome clickItemEventHome) {
        this.context = context;
        this.newPromaotionList = newPromotionList;
        this.clickItemEventHome = clickItemEventHome;
    }

    public void setOnClickItemOtherNew(OnClickItemOtherNew onClickItemOtherNew) {
        this.mOnClickItemOtherNew = onClickItemOtherNew;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The null start value is always replaced by one of the two branches below.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_notify, parent, false);
            viewHolder = new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safety_other, parent, false);
            viewHolder = new NewsAndPromotionHomeViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A recycled holder may have had its shimmer hidden by an earlier bind, so it is shown and
        // restarted each time. The image box is also sized from the screen width: at 1080 px the
        // height is 1080 / 3.6 = 300 and the width is 1080 / 2.2 = 490.9, truncated to 490.
        if (holder instanceof NewsAndPromotionHomeViewHolder) {
            ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.setVisibility(View.VISIBLE);
            ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.startShimmer();
            // The adapter position is used directly as the list index.
            OtherEvent newAndPromotion = newPromaotionList.get(position);
            // A null title clears the text.
            if (newAndPromotion.getTitle() != null) {
                StringUtils.formatTextViewDisplayHtml(((NewsAndPromotionHomeViewHolder) holder).title, newAndPromotion.getTitle());
            } else {
                ((NewsAndPromotionHomeViewHolder) holder).title.setText("");
            }

            if (newAndPromotion.getKeyVisualImage() != null) {
                // thumbnail(0.1f) first shows a copy at a tenth of the size. The error drawable
                // replaces the image if the load fails.
                Glide.with(context).asBitmap().thumbnail(0.1f).dontTransform().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(newAndPromotion.getKeyVisualImage()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                            // Returning false lets Glide go on to show the error drawable, and the
                            // shimmer is removed either way.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.stopShimmer();
                                ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.setVisibility(View.GONE);
                                return false;
                            }

                            // Returning false lets Glide put the bitmap into imgNew itself.
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.stopShimmer();
                                ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into((((NewsAndPromotionHomeViewHolder) holder).imgNew));

            } else {
                // clear cancels any request still pending from an earlier bind of this recycled
                // view, so its image cannot arrive later. With no load running, no listener fires,
                // so the shimmer is stopped here.
                Glide.with(context).clear(((NewsAndPromotionHomeViewHolder) holder).imgNew);
                ((NewsAndPromotionHomeViewHolder) holder).imgNew.setImageResource(R.drawable.ic_honda_16_9_800);
                ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.stopShimmer();
                ((NewsAndPromotionHomeViewHolder) holder).img_news_home_place_holder.setVisibility(View.GONE);
            }

            ((NewsAndPromotionHomeViewHolder) holder).layout_img_news_home.getLayoutParams().height = (int) ((Utils.getSizeScreen((Activity) context).x / 3.6));

            ((NewsAndPromotionHomeViewHolder) holder).layout_img_news_home.getLayoutParams().width = (int) ((Utils.getSizeScreen((Activity) context).x / 2.2));
            ((NewsAndPromotionHomeViewHolder) holder).line.getLayoutParams().width = (int) ((Utils.getSizeScreen((Activity) context).x / 2.2));
            ((NewsAndPromotionHomeViewHolder) holder).line.setOnClickListener(view -> {
                // Rows without an id ignore taps.
                if (newAndPromotion.getId() != null) {
                    mOnClickItemOtherNew.onClickOtherNew(newAndPromotion.getId());
                }

            });
        } else {
            ((LoadingViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading row calls the load-more callback only when one was registered
                    // through setCallback.
                    if (mCallbacks != null) {
                        mCallbacks.onClickLoadMore();
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the load-more footer
        if (newPromaotionList.get(position) == null)
            return VIEW_TYPE_LOADING;
        // Every non-null entry is an ordinary item row.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list is never indexed.
        return newPromaotionList == null ? 0 : newPromaotionList.size();
    }

    public interface ClickItemNewsAndPromotionHome {
        void clickOnItemNews(int position);
    }

    /**
     * True only for position 0, and only after setWithHeader(true).
     */
    public boolean isPositionHeader(int position) {
        return position == 0 && mWithHeader;
    }


    public boolean isPositionFooter(int position) {

        // Uses the same null test as getItemViewType; the position must be within the list, or get
        // throws.
        return newPromaotionList.get(position) == null;
    }


    public void setWithHeader(boolean isWithHeader) {
        this.mWithHeader = isWithHeader;
    }

    public void setWithFooter(boolean isWithFooter) {
        this.mWithFooter = isWithFooter;
    }

    public void setCallback(Callbacks callback) {
        mCallbacks = callback;
    }

    /**
     * Holder for the load-more row; progressBar is looked up once, at inflation.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Views are looked up once per inflated row and reused on each bind.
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
            layout_img_news_home = itemView.findViewById(R.id.layout_img_news_home);
        }

    }

    /**
     * Registered through setCallback and called when the loading row is tapped.
     */
    public interface Callbacks {
        void onClickLoadMore();
    }
}
