/*
 * Binds the dialog_guide_take_photos_course layout, whose LinearLayout root holds a close
 * ImageView and a title TextView. inflate builds the view tree and hands it to bind. bind checks
 * both children by id and only then creates the instance; otherwise it throws NullPointerException
 * naming the absent id.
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

public final class DialogGuideTakePhotosCourseBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView titleGuideline;

  private DialogGuideTakePhotosCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView titleGuideline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTakePhotosCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTakePhotosCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent below only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_guide_take_photos_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTakePhotosCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // Only checked once btn_close was found, so when both views are absent the error reports
      // btn_close.
      id = R.id.title_guideline;
      TextView titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogGuideTakePhotosCourseBinding((LinearLayout) rootView, btnClose,
          titleGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
