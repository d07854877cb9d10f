/*
 * Binds a list of news and promotion entries into a RecyclerView in which a null entry stands for
 * a load-more row. getItemViewType tests each entry for null, and onCreateViewHolder uses that
 * type to pick the loading layout or the news layout. onBindViewHolder then fills whichever holder
 * it receives. News rows show an HTML-formatted title and content and a Glide-loaded feature image
 * behind a shimmer placeholder, and they report taps through ClickItemNewsAndPromotionHome. The
 * loading row reports taps through the Callbacks set with setCallback.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.home;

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

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Typed on RecyclerView.ViewHolder because two holder classes serve the one list.
 */
public class NewsAndPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewPromaotion> newPromaotionList;
    private Context context;
    private ClickItemNewsAndPromotionHome clickItemEventHome;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * getItemViewType returns only VIEW_TYPE_ITEM (0) or VIEW_TYPE_LOADING (1). onCreateViewHolder
     * tests only for VIEW_TYPE_LOADING, so any other type gets a news row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    int VIEW_TYPE_LOADING = 1;
    private boolean mWithHeader = false;
    private boolean mWithFooter = false;
    /**
     * Optional load-more listener; it stays null until setCallback is called, and taps on the
     * loading row do nothing until then.
     */
    private Callbacks mCallbacks;

    public NewsAndPromotionAdapter(Context context, List<NewPromaotion> newPromaotionList, ClickItemNewsAndPromotionHome clickItemEventHome) {
        this.context = context;
        this.newPromaotionList = newPromaotionList;
        this.clickItemEventHome = clickItemEventHome;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {//Nếu hiện tại là Loading
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_loading_notify, parent, false);
            return new LoadingViewHolder(view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_news_and_promotions, parent, false);
            return new NewsAndPromotionHomeViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class, not the position, decides the branch; any holder that is not a news
        // holder is cast to LoadingViewHolder.
        if (viewHolder instanceof NewsAndPromotionHomeViewHolder) {
            NewsAndPromotionHomeViewHolder newsAndPromotionHomeViewHolder = (NewsAndPromotionHomeViewHolder) viewHolder;

            // The shimmer starts before the entry is read; each image branch below stops and hides
            // it once the image is resolved.
            newsAndPromotionHomeViewHolder.img_news_home_place_holder.startShimmer();
            final NewPromaotion newPromaotion = newPromaotionList.get(position);
            // A null title or content clears the TextView.
            if (newPromaotion.getTitle() != null) {
                StringUtils.formatTextViewDisplayHtml(newsAndPromotionHomeViewHolder.title, newPromaotion.getTitle());
            } else {
                newsAndPromotionHomeViewHolder.title.setText("");
            }
            if (newPromaotion.getContent() != null) {
                StringUtils.formatTextViewDisplayHtml(newsAndPromotionHomeViewHolder.content, newPromaotion.getContent());
            } else {
                newsAndPromotionHomeViewHolder.content.setText("");
            }
            // A feature image is requested only when its address is non-null and non-empty. The
            // request matches the event rows: application context, Bitmap decode, tenth-size
            // thumbnail, no transform or animation, full disk caching and the 16:9 drawable on
            // error.
            if (newPromaotion.getFeatureImage() != null && !newPromaotion.getFeatureImage().isEmpty()) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(newPromaotion.getFeatureImage()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                                ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
                                // False hands control back to Glide, which then shows the error
                                // drawable.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.stopShimmer();
                                ((NewsAndPromotionHomeViewHolder) viewHolder).img_news_home_place_holder.setVisibility(View.GONE);
                                // False lets Glide set the bitmap itself.
                                return false;
                            }
                        })
                        .into(newsAndPromotionHomeViewHolder.imgNew);
            } else {
                // Clearing cancels any request left pending on the recycled ImageView, so it
                // cannot overwrite the fallback drawable.
                Glide.with(App.getAppContext()).clear(newsAndPromotionHomeViewHolder.imgNew);
                newsAndPromotionHomeViewHolder.imgNew.setImageResource(R.drawable.ic_honda_16_9_800);
                newsAndPromotionHomeViewHolder.img_news_home_place_holder.stopShimmer();
                newsAndPromotionHomeViewHolder.img_news_home_place_holder.setVisibility(View.GONE);
            }

            // The image box and the whole row are sized from the screen width, so the context must
            // be an Activity. On a 1080-pixel-wide screen the image box is (int)(1080 / 3.6) = 300
            // high and (int)(1080 / 2.25) = 480 wide, and the row is 480 wide too.
            newsAndPromotionHomeViewHolder.layout_img_news_home.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 3.6);
            newsAndPromotionHomeViewHolder.layout_img_news_home.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) context).x / 2.25);

            newsAndPromotionHomeViewHolder.line.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) context).x / 2.25);

            // Reports the position captured at bind time.
            newsAndPromotionHomeViewHolder.line.setOnClickListener(view -> clickItemEventHome.clickOnItemNews(position));
        } else {
            // The listener is reset on every bind and reads mCallbacks only at click time, so a
            // callback set after binding is still used.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallbacks != null) {
                        mCallbacks.onClickLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row, so placing null at any position in the list turns
        // that position into a load-more row.
        return newPromaotionList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        if (newPromaotionList == null)
            return 0;
        return newPromaotionList.size();
    }

    class NewsAndPromotionHomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgNew;
        private TextView title;
        private TextView content;
        private ShimmerFrameLayout img_news_home_place_holder;
        LinearLayout line;
        private View layout_img_news_home;

        NewsAndPromotionHomeViewHolder(@NonNull View itemView) {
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
     * True only for position 0, and only after setWithHeader(true).
     */
    public boolean isPositionHeader(int position) {
        return position == 0 && mWithHeader;
    }

    /**
     * The null-list test comes first, so get is never called on a null list. Otherwise a position
     * counts as a footer exactly when it holds the null entry that getItemViewType maps to the
     * loading row.
     */
    public boolean isPositionFooter(int position) {
        return newPromaotionList == null
                || newPromaotionList.get(position) == null;
    }

    public void setWithHeader(boolean withHeader) {
        this.mWithHeader = withHeader;
    }

    public void setWithFooter(boolean withFooter) {
        this.mWithFooter = withFooter;
    }

    public interface ClickItemNewsAndPromotionHome {
        void clickOnItemNews(int pos);
    }

    /**
     * Holder for the load-more row; its progress bar is looked up, but this adapter does not
     * change it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Can be set before or after binding, since the loading row's listener reads it on each click.
     */
    public void setCallback(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    /**
     * Called when the loading row is tapped.
     */
    public interface Callbacks {
        void onClickLoadMore();
    }
}
