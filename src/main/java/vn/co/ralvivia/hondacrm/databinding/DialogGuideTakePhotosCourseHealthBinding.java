/*
 * Binds the dialog_guide_take_photos_course_health layout, exposing its LinearLayout root through
 * getRoot and two children as final fields. Control runs from either inflate overload into bind,
 * the single place where views are looked up. A view tree lacking btn_close or title_guideline
 * yields NullPointerException rather than a partly filled instance.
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

public final class DialogGuideTakePhotosCourseHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from a successful lookup, so it is never null on a built instance.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView titleGuideline;

  private DialogGuideTakePhotosCourseHealthBinding(@NonNull LinearLayout rootView,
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
  public static DialogGuideTakePhotosCourseHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTakePhotosCourseHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_take_photos_course_health, parent, false);
    // The root is added only when attachToParent is true; parent must then be non-null, or addView
    // is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTakePhotosCourseHealthBinding bind(@NonNull View rootView) {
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

      return new DialogGuideTakePhotosCourseHealthBinding((LinearLayout) rootView, btnClose,
          titleGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the first missing id only, so just one missing view
    // is reported per call even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
