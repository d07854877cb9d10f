/*
 * Binds the dialog_guide_take_photos_course_gplx layout to typed fields: the LinearLayout root, a
 * close ImageView and a title TextView. Both inflate overloads end in bind. bind looks the
 * children up by id in a fixed order and builds the instance only if each one is present.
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

public final class DialogGuideTakePhotosCourseGplxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView titleGuideline;

  private DialogGuideTakePhotosCourseGplxBinding(@NonNull LinearLayout rootView,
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
  public static DialogGuideTakePhotosCourseGplxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTakePhotosCourseGplxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches. The optional addView below
    // does it, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_guide_take_photos_course_gplx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTakePhotosCourseGplxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      TextView titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) {
        break missingId;
      }

      return new DialogGuideTakePhotosCourseGplxBinding((LinearLayout) rootView, btnClose,
          titleGuideline);
    }
    // The id left from the failed lookup becomes a readable resource name; a missing
    // title_guideline, for instance, yields a message ending in title_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
