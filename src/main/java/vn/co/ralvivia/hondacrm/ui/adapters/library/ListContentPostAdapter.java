/*
 * Binds ItemPost entries as image cards with a like button, a like count and a share button, and
 * forwards taps to IClickItemImageSafety. Each image loads through Glide from the item's link
 * under a shimmer placeholder. The shimmer is stopped and hidden when the load succeeds, when it
 * fails, or straight away when there is no link. A like tap first reports the item's current
 * status to the listener, then flips the icon and the item's stored status locally. When isTab is
 * 0, unliking removes the item from the shared list, or, for the last remaining item, calls
 * onClickDislike with isItem instead. mContext must be an Activity, because binding casts it to
 * read the screen width.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListContentPostAdapter extends RecyclerView.Adapter<ListContentPostAdapter.ContentPostViewHolder> implements OnTaskCompleted {
    private Context mContext;
    private List<ItemPost> itemPosts;
    private IClickItemImageSafety iClickItemImageSafety;
    /**
     * When 0, unliking a post takes it out of this list; any other value leaves the list
     * unchanged.
     */
    private int isTab;
    /**
     * Sent back unchanged through onClickDislike when the only remaining post is unliked while
     * isTab is 0.
     */
    private int isItem;
    /**
     * Passed unchanged to onClickImagePost on every image tap.
     */
    private Content mContent;

    public ListContentPostAdapter(Context mContext, List<ItemPost> itemPosts, IClickItemImageSafety iClickItemImageSafety, int isTab, int isItem, Content mContent) {
        this.mContext = mContext;
        this.itemPosts = itemPosts;
        this.iClickItemImageSafety = iClickItemImageSafety;
        this.isTab = isTab;
        this.isItem = isItem;
        this.mContent = mContent;
    }


    @NonNull
    @Override
    public ContentPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_post_media_library, parent, false);
        return new ContentPostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentPostViewHolder contentPostViewHolder, int position) {
        // The card height is the screen width divided by 2.3 and truncated; for example, 1080 /
        // 2.3 = 469.56 gives 469. The cast throws if mContext is not an Activity.
        contentPostViewHolder.img_video.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 2.3);
        contentPostViewHolder.img_news_home_place_holder.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 2.3);
        // The shimmer starts on every bind because a recycled row may have hidden it. The load
        // callbacks or the no-link branch below stop it again.
        contentPostViewHolder.img_news_home_place_holder.startShimmer();

        // Holds the item's like status, or 0 when it has none, and seeds the per-row toggle state
        // further down.
        int[] likeStatus = {0};
        ItemPost itemPost = itemPosts.get(position);
        if (itemPost != null) {
            if (itemPost.getLikeStatus() != null) {
                likeStatus[0] = itemPost.getLikeStatus();
            }
            if (itemPost.getLink() != null && !itemPost.getLink().isEmpty()) {
                // The request is built on the application context, so it follows the application
                // lifecycle rather than the hosting screen's. thumbnail(0.1f) first shows a copy
                // at a tenth of the size, and DiskCacheStrategy.ALL caches both the source and the
                // decoded result.
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(itemPost.getLink()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .listener(new RequestListener<Bitmap>() {
                            // On failure the shimmer is hidden and the fallback drawable is set
                            // directly. Returning false still lets Glide run its own error
                            // handling.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                contentPostViewHolder.img_news_home_place_holder.stopShimmer();
                                contentPostViewHolder.img_news_home_place_holder.setVisibility(View.GONE);
                                contentPostViewHolder.img_video.setImageResource(R.drawable.ic_honda_16_9_800);
                                return false;
                            }

                            // Returning false lets Glide put the bitmap into img_video itself;
                            // this callback only clears the placeholder.
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                contentPostViewHolder.img_news_home_place_holder.stopShimmer();
                                contentPostViewHolder.img_news_home_place_holder.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(contentPostViewHolder.img_video);
            } else {
                // With no link no load starts and no callback will ever fire, so the fallback
                // image and the hidden shimmer must be set here.
                contentPostViewHolder.img_video.setImageResource(R.drawable.ic_honda_16_9_800);
                contentPostViewHolder.img_news_home_place_holder.stopShimmer();
                contentPostViewHolder.img_news_home_place_holder.setVisibility(View.GONE);
            }

            // Only a status of exactly 1 shows the filled heart. Null, 0 or any other value shows
            // the empty one.
            if (itemPost.getLikeStatus() != null) {
                if (itemPost.getLikeStatus() == 1) {
                    contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_love));
                } else {
                    contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unlove));
                }
            } else {
                contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unlove));
            }

            // Counts of 0 or less show nothing, 1 to 999 show as they are, and 1000 or more show
            // in thousands with one decimal plus "k". A null count shows "0".
            if (itemPost.getLikeNumber() != null) {
                if (itemPost.getLikeNumber() <= 0) {
                    contentPostViewHolder.tv_like_post.setText("");
                } else if (itemPost.getLikeNumber() < 1000) {
                    contentPostViewHolder.tv_like_post.setText(String.valueOf(itemPost.getLikeNumber()));
                } else {
                    // floor truncates rather than rounds: 1999 / 1000 = 1.999, times 10 = 19.99,
                    // floored to 19, divided by 10 = 1.9, shown as "1.9k". An exact 1000 shows as
                    // "1.0k".
                    Double d = Math.floor((Double.valueOf(itemPost.getLikeNumber())/1000) * 10) / 10;
                    contentPostViewHolder.tv_like_post.setText(StringUtils.appendString(String.valueOf(d), "k"));
                }
            } else {
                contentPostViewHolder.tv_like_post.setText("0");
            }

            // The position is captured at bind time and sent with the whole list and mContent.
            // notifyDataSetChanged after a removal rebinds the rows, so the positions stay
            // current.
            contentPostViewHolder.img_video.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (iClickItemImageSafety != null && itemPost != null) {
                        iClickItemImageSafety.onClickImagePost(position, itemPosts, mContent);
                    }
                }
            });
            // A one-element array, so the anonymous click handler can keep changing this row's
            // like state across repeated taps even though it can only capture effectively final
            // locals.
            int[] finalIsLike = {likeStatus[0]};
            contentPostViewHolder.btnLike.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The listener gets the status from before the toggle (null is sent as 0),
                    // together with this row's count TextView. A null id skips the call, but the
                    // local toggle below still runs.
                    if (itemPost.getId() != null) {
                        if (iClickItemImageSafety != null) {
                            if (itemPost.getLikeStatus() != null) {
                                iClickItemImageSafety.onClickIlikePost(itemPost.getId(), itemPost.getLikeStatus(), contentPostViewHolder.tv_like_post);
                            } else {
                                iClickItemImageSafety.onClickIlikePost(itemPost.getId(), 0, contentPostViewHolder.tv_like_post);
                            }
                        }
                    }

                    // The toggle follows finalIsLike, not the item's stored status; both are
                    // updated together. Example with isTab 0: unliking one of three posts removes
                    // it and rebinds every row, while unliking the only post keeps it and calls
                    // onClickDislike(isItem).
                    if (finalIsLike[0] == 1) {
                        contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unlove));
                        finalIsLike[0] = 0;
                        itemPost.setLikeStatus(0);
                        if (isTab == 0) {
                            if (itemPosts.size() > 1) {
                                itemPosts.remove(itemPost);
                                notifyDataSetChanged();
                            } else {
                                iClickItemImageSafety.onClickDislike(isItem);
                            }
                        }
                    } else {
                        contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_love));
                        finalIsLike[0] = 1;
                        itemPost.setLikeStatus(1);
                    }
                }
            });

            // Share needs both an id and a link, and sends the tag "img" with the link.
            contentPostViewHolder.btnShare.setOnClickListener(view -> {
                if (itemPost.getId() != null && itemPost.getLink() != null) {
                    if (iClickItemImageSafety != null) {
                        iClickItemImageSafety.onClickSharePost("img", itemPost.getLink());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return itemPosts != null ? itemPosts.size() : 0;
    }

    /**
     * Required by OnTaskCompleted; the body is empty, so the result has no effect here.
     */
    @Override
    public void onTaskCompleted(String json) {

    }

    class ContentPostViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView img_video;
        ImageView btnLike, btnShare;
        TextView tv_like_post;
        /**
         * The placeholder shown over img_video while its image loads.
         */
        private ShimmerFrameLayout img_news_home_place_holder;

        ContentPostViewHolder(@NonNull View itemView) {
            super(itemView);
            img_video = (RoundedImageView) itemView.findViewById(R.id.img_video);
            btnLike = (ImageView) itemView.findViewById(R.id.btn_like_safety);
            btnShare = (ImageView) itemView.findViewById(R.id.btn_share_safety);
            tv_like_post = (TextView) itemView.findViewById(R.id.txt_like_safety);
            img_news_home_place_holder = (ShimmerFrameLayout) itemView.findViewById(R.id.img_news_home_place_holder);
        }
    }


    /**
     * Also used by ListContentVideoPostAdapter. Image taps pass the position, the full list and a
     * Content, which may be null. Like taps pass the id, the status from before the toggle and the
     * count view. Share passes "img" or "vid" and the link. onClickDislike gets the adapter's
     * isItem.
     */
    public interface IClickItemImageSafety {
        void onClickImagePost(int idsafety, List<ItemPost> list, Content content);

        void onClickIlikePost(int id_post, int rating, TextView textView);

        void onClickSharePost(String shareId, String content);

        void onClickDislike(int isTabPossin);

    }
}
