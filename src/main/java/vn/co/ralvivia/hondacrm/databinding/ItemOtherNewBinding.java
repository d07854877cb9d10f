/*
 * Holds typed references to the views of the item_other_new layout: a FrameLayout, an image, a
 * ShimmerFrameLayout placeholder and a content TextView under a LinearLayout root. inflate builds
 * the layout and delegates to bind. bind resolves the children by id in a fixed order, stops at
 * the first one absent and reports its name. Every reference is final for the lifetime of the
 * binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemOtherNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameOther;

  @NonNull
  public final ImageView imgOtherNew;

  @NonNull
  public final ShimmerFrameLayout imgPlaceHolder;

  /**
   * Shares identity with the root view: bind casts the root rather than searching for it, so this
   * field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final TextView tvContentOtherNew;

  private ItemOtherNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameOther,
      @NonNull ImageView imgOtherNew, @NonNull ShimmerFrameLayout imgPlaceHolder,
      @NonNull LinearLayout layoutOther, @NonNull TextView tvContentOtherNew) {
    this.rootView = rootView;
    this.frameOther = frameOther;
    this.imgOtherNew = imgOtherNew;
    this.imgPlaceHolder = imgPlaceHolder;
    this.layoutOther = layoutOther;
    this.tvContentOtherNew = tvContentOtherNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // without adding it. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frame_other;
      FrameLayout frameOther = rootView.findViewById(id);
      if (frameOther == null) {
        break missingId;
      }

      id = R.id.img_other_new;
      ImageView imgOtherNew = rootView.findViewById(id);
      if (imgOtherNew == null) {
        break missingId;
      }

      id = R.id.img_place_holder;
      ShimmerFrameLayout imgPlaceHolder = rootView.findViewById(id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      // Taking the root itself needs no lookup, so id is left as it was; the next step reassigns
      // it before its own null check.
      LinearLayout layoutOther = (LinearLayout) rootView;

      id = R.id.tv_content_other_new;
      TextView tvContentOtherNew = rootView.findViewById(id);
      if (tvContentOtherNew == null) {
        break missingId;
      }

      return new ItemOtherNewBinding((LinearLayout) rootView, frameOther, imgOtherNew, imgPlaceHolder,
          layoutOther, tvContentOtherNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
