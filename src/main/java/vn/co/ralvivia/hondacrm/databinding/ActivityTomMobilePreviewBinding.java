/*
 * Binds the activity_tom_mobile_preview layout's two ImageViews and one TextView to typed final
 * fields. Either inflate overload inflates the layout and passes the root to bind, which finds the
 * three views by id in order and throws naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityTomMobilePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMobilePreviewBack;

  @NonNull
  public final ImageView imgBackgroundBtu;

  @NonNull
  public final TextView tvTextPreview;

  private ActivityTomMobilePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMobilePreviewBack, @NonNull ImageView imgBackgroundBtu,
      @NonNull TextView tvTextPreview) {
    this.rootView = rootView;
    this.btnMobilePreviewBack = btnMobilePreviewBack;
    this.imgBackgroundBtu = imgBackgroundBtu;
    this.tvTextPreview = tvTextPreview;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTomMobilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomMobilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind starts from the new root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tom_mobile_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomMobilePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_mobile_preview_back;
      ImageView btnMobilePreviewBack = rootView.findViewById(id);
      if (btnMobilePreviewBack == null) {
        break missingId;
      }

      id = R.id.img_background_btu;
      ImageView imgBackgroundBtu = rootView.findViewById(id);
      if (imgBackgroundBtu == null) {
        break missingId;
      }

      id = R.id.tv_text_preview;
      TextView tvTextPreview = rootView.findViewById(id);
      if (tvTextPreview == null) {
        break missingId;
      }

      return new ActivityTomMobilePreviewBinding((ConstraintLayout) rootView, btnMobilePreviewBack,
          imgBackgroundBtu, tvTextPreview);
    }
    // Reached only through a break. With both images found but tv_text_preview absent, id still
    // equals R.id.tv_text_preview, and the message names it as package:id/tv_text_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
