/*
 * Wraps the dialog_guide_take_photos_bill layout, holding its root LinearLayout plus one ImageView
 * and two TextViews found by id. Both inflate overloads end in bind, which can also be called on a
 * view inflated elsewhere. An instance only exists once every lookup has succeeded, so the public
 * fields are never null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogGuideTakePhotosBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCloseTv;

  @NonNull
  public final TextView titleGuideline;

  private DialogGuideTakePhotosBillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnCloseTv, @NonNull TextView titleGuideline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseTv = btnCloseTv;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTakePhotosBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTakePhotosBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. The addView below
    // does the attaching instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_take_photos_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTakePhotosBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_tv;
      TextView btnCloseTv = rootView.findViewById(id);
      if (btnCloseTv == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      TextView titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogGuideTakePhotosBillBinding((LinearLayout) rootView, btnClose, btnCloseTv,
          titleGuideline);
    }
    // Reached only by a break, so id still holds the first lookup that failed; if btn_close is
    // found but btn_close_tv is not, the message names btn_close_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
