/*
 * Binds the tool_bar_service_rating layout, exposing one ImageView and two TextViews under a
 * FrameLayout root. inflate feeds the new tree into bind, which refuses to build the holder unless
 * all three children are present, so a constructed instance never holds a null view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarServiceRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cast in bind accepts any ImageView, including subclasses, at btn_back_rating.
   */
  @NonNull
  public final ImageView btnBackRating;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView tvTitle;

  private ToolBarServiceRatingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBackRating, @NonNull TextView btnDismiss, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackRating = btnBackRating;
    this.btnDismiss = btnDismiss;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarServiceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only if asked, so the same code path serves both
    // cases.
    View root = inflater.inflate(R.layout.tool_bar_service_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarServiceRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of three checks; a break on any of them skips construction and carries the missing
      // ID in id.
      id = R.id.btn_back_rating;
      ImageView btnBackRating = (ImageView) rootView.findViewById(id);
      if (btnBackRating == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = (TextView) rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Holds the root only as a FrameLayout; a different root type throws ClassCastException
      // here.
      return new ToolBarServiceRatingBinding((FrameLayout) rootView, btnBackRating, btnDismiss,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
