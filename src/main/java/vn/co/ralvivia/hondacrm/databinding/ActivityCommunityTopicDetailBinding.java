/*
 * Binds the view tree of a layout with a LinearLayout root to eight typed fields: a promotion
 * frame, a like image, an inner linear layout, a WebView and four text views. The inflate
 * overloads create the tree and hand it to bind, which resolves every id in turn and builds the
 * instance through the private constructor. A missing view ends in a NullPointerException that
 * names its id, so bind never returns a half-filled binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityCommunityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgLikePost;

  @NonNull
  public final LinearLayout lineTopicDetail;

  /**
   * Holds a WebView, not a TextView, so content goes in through WebView methods such as loadData
   * or loadDataWithBaseURL rather than setText.
   */
  @NonNull
  public final WebView tvContentTopic;

  @NonNull
  public final TextView tvCreatorTopic;

  @NonNull
  public final TextView tvNameTopic;

  @NonNull
  public final TextView tvSumLike;

  @NonNull
  public final TextView tvTime;

  private ActivityCommunityTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull ImageView imgLikePost,
      @NonNull LinearLayout lineTopicDetail, @NonNull WebView tvContentTopic,
      @NonNull TextView tvCreatorTopic, @NonNull TextView tvNameTopic, @NonNull TextView tvSumLike,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgLikePost = imgLikePost;
    this.lineTopicDetail = lineTopicDetail;
    this.tvContentTopic = tvContentTopic;
    this.tvCreatorTopic = tvCreatorTopic;
    this.tvNameTopic = tvNameTopic;
    this.tvSumLike = tvSumLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent, if any,
    // only shapes its layout parameters, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_community_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in this order, and id always holds the one just requested, so the
      // exception after the block reports the first missing view, for example
      // frame_floating_promotion if it is absent.
      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.img_like_post;
      ImageView imgLikePost = rootView.findViewById(id);
      if (imgLikePost == null) {
        break missingId;
      }

      id = R.id.line_topic_detail;
      LinearLayout lineTopicDetail = rootView.findViewById(id);
      if (lineTopicDetail == null) {
        break missingId;
      }

      id = R.id.tv_content_topic;
      WebView tvContentTopic = rootView.findViewById(id);
      if (tvContentTopic == null) {
        break missingId;
      }

      id = R.id.tv_creator_topic;
      TextView tvCreatorTopic = rootView.findViewById(id);
      if (tvCreatorTopic == null) {
        break missingId;
      }

      id = R.id.tv_name_topic;
      TextView tvNameTopic = rootView.findViewById(id);
      if (tvNameTopic == null) {
        break missingId;
      }

      id = R.id.tv_sum_like;
      TextView tvSumLike = rootView.findViewById(id);
      if (tvSumLike == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root must itself be a
      // LinearLayout or the cast fails.
      return new ActivityCommunityTopicDetailBinding((LinearLayout) rootView, frameFloatingPromotion,
          imgLikePost, lineTopicDetail, tvContentTopic, tvCreatorTopic, tvNameTopic, tvSumLike,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
