/*
 * Binds video-post ItemPost entries as cards and reuses
 * ListContentPostAdapter.IClickItemImageSafety for taps. No image is loaded from the link: a card
 * with a link shows a fixed drawable, and one without a link hides the image view. Like counting,
 * the like toggle and the isTab removal rule work as in the image-post adapter. Share sends "vid",
 * and image taps send null in place of a Content. mContext must be an Activity for the
 * screen-width lookup.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListContentVideoPostAdapter extends RecyclerView.Adapter<ListContentVideoPostAdapter.ContentPostVideoViewHolder> {
    private Context mContext;
    private List<ItemPost> itemPosts;
    private ListContentPostAdapter.IClickItemImageSafety iClickItemImageSafety;
    private int isTab;
    private int isItem;

    public ListContentVideoPostAdapter(Context mContext, List<ItemPost> itemPosts, ListContentPostAdapter.IClickItemImageSafety iClickItemImageSafety, int isTab, int isItem) {
        this.mContext = mContext;
        this.itemPosts = itemPosts;
        this.iClickItemImageSafety = iClickItemImageSafety;
        this.isTab = isTab;
        this.isItem = isItem;
    }


    @NonNull
    @Override
    public ContentPostVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_post_video_media_library, parent, false);
        return new ContentPostVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentPostVideoViewHolder contentPostViewHolder, int position) {
        // The height is the screen width divided by 2.3 and truncated, so a 1080 width gives 469.
        contentPostViewHolder.imgVideo.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 2.3);
        int[] likeStatus = {0};
        ItemPost itemPost = itemPosts.get(position);
        if (itemPost != null) {
            if (itemPost.getLikeStatus() != null) {
                likeStatus[0] = itemPost.getLikeStatus();
            }
            if (itemPost.getLink() != null && !itemPost.getLink().isEmpty()) {
                // Visibility is set in both branches because recycled rows may carry the other
                // state. The link only decides whether the fixed drawable appears; it is never
                // loaded.
                contentPostViewHolder.imgVideo.setImageResource(R.drawable.ic_honda_16_9_800);
                contentPostViewHolder.imgVideo.setVisibility(View.VISIBLE);
            } else {
                contentPostViewHolder.imgVideo.setVisibility(View.GONE);
            }

            if (itemPost.getLikeStatus() != null) {
                // The icon here compares the status with Constants.REQUEST_OK through equals,
                // while the tap toggle below tests for the literal 1. The two agree only when that
                // constant equals an Integer 1.
                if (itemPost.getLikeStatus().equals(Constants.REQUEST_OK)) {
                    contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_love));
                } else {
                    contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unlove));
                }
            } else {
                contentPostViewHolder.btnLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unlove));
            }
            // Uses the same format as the image adapter: 999 shows "999", 2500 shows "2.5k", 0 or
            // less shows nothing, and null shows "0".
            if (itemPost.getLikeNumber() != null) {
                if (itemPost.getLikeNumber() <= 0) {
                    contentPostViewHolder.tv_like_post.setText("");
                } else if (itemPost.getLikeNumber() < 1000) {
                    contentPostViewHolder.tv_like_post.setText(String.valueOf(itemPost.getLikeNumber()));
                } else {
                    Double d = Math.floor((Double.valueOf(itemPost.getLikeNumber())/1000) * 10) / 10;
                    contentPostViewHolder.tv_like_post.setText(StringUtils.appendString(String.valueOf(d), "k"));
                }
            } else {
                contentPostViewHolder.tv_like_post.setText("0");
            }

            // Sends the bind-time position and the whole list. The Content argument is always null
            // from this adapter.
            contentPostViewHolder.imgVideo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (itemPost != null) {
                        iClickItemImageSafety.onClickImagePost(position, itemPosts, null);
                    }
                }
            });
            // A per-row mutable copy of the status, so the click handler can flip it on each tap
            // from inside the anonymous class.
            int[] finalIsLike = {likeStatus[0]};
            contentPostViewHolder.btnLike.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The listener hears the status from before the toggle, with null sent as 0,
                    // plus this row's count view. The local icon and status flip below happens
                    // even when the id is null.
                    if (itemPost.getId() != null) {
                        if (iClickItemImageSafety != null) {
                            if (itemPost.getLikeStatus() != null) {
                                iClickItemImageSafety.onClickIlikePost(itemPost.getId(), itemPost.getLikeStatus(), contentPostViewHolder.tv_like_post);
                            } else {
                                iClickItemImageSafety.onClickIlikePost(itemPost.getId(), 0, contentPostViewHolder.tv_like_post);
                            }
                        }
                    }

                    // With isTab 0, unliking removes the post and rebinds all rows if more than
                    // one remains. Otherwise it leaves the list alone and calls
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

            // Share runs only when both the id and the link are present, and tags the call "vid".
            contentPostViewHolder.btnShare.setOnClickListener(view -> {
                if (itemPost.getId() != null && itemPost.getLink() != null) {
                    iClickItemImageSafety.onClickSharePost("vid", itemPost.getLink());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemPosts != null ? itemPosts.size() : 0;
    }

    class ContentPostVideoViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imgVideo;
        ImageView btnLike, btnShare;
        TextView tv_like_post;


        ContentPostVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            imgVideo = (RoundedImageView) itemView.findViewById(R.id.img_video);
            btnLike = (ImageView) itemView.findViewById(R.id.btn_like_safety);
            btnShare = (ImageView) itemView.findViewById(R.id.btn_share_safety);
            tv_like_post = (TextView) itemView.findViewById(R.id.txt_like_safety);
        }
    }

}
