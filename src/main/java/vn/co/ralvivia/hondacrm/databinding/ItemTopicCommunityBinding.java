/*
 * Gives typed access to the item_topic_community layout, a LinearLayout root with two required
 * TextViews. inflate creates the tree and bind resolves the views, throwing with the resource name
 * of any missing one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTopicCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself, so linePost and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linePost;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvTimePost;

  private ItemTopicCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linePost, @NonNull TextView tvPostTitle,
      @NonNull TextView tvTimePost) {
    this.rootView = rootView;
    this.linePost = linePost;
    this.tvPostTitle = tvPostTitle;
    this.tvTimePost = tvTimePost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the item root is returned; addView then attaches
   * only when requested and needs parent to be non-null.
   */
  @NonNull
  public static ItemTopicCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and that cast is the first step here, so a wrong root type
   * throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemTopicCommunityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      LinearLayout linePost = (LinearLayout) rootView;

      id = R.id.tv_post_title;
      TextView tvPostTitle = rootView.findViewById(id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_post;
      TextView tvTimePost = rootView.findViewById(id);
      if (tvTimePost == null) {
        break missingId;
      }

      return new ItemTopicCommunityBinding((LinearLayout) rootView, linePost, tvPostTitle,
          tvTimePost);
    }
    // id is always assigned by this point, because only the two TextView lookups can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
