/*
 * Binds the dialog_guide_take_photos_vehicle_registration layout: a LinearLayout root, the
 * btn_close ImageView, and the btn_close_tv and title_guideline TextViews. inflate produces the
 * view tree and calls bind. bind may also be used on its own with a root that already contains
 * these ids. Either way, an instance exists only once all three lookups have returned non-null
 * views.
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

public final class DialogGuideTakePhotosVehicleRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed TextView, so the view with id btn_close_tv must be a TextView or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnCloseTv;

  @NonNull
  public final TextView titleGuideline;

  private DialogGuideTakePhotosVehicleRegistrationBinding(@NonNull LinearLayout rootView,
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
  public static DialogGuideTakePhotosVehicleRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTakePhotosVehicleRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_take_photos_vehicle_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTakePhotosVehicleRegistrationBinding bind(@NonNull View rootView) {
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

      return new DialogGuideTakePhotosVehicleRegistrationBinding((LinearLayout) rootView, btnClose,
          btnCloseTv, titleGuideline);
    }
    // id holds the lookup that failed, for example R.id.btn_close_tv when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
