/*
 * Binds the view_btn_recall_service_campain_vehicle layout: a RelativeLayout root holding an
 * ImageView found by id. inflate builds the tree and passes the root to bind. bind requires
 * img_alert, and exposes the root both through getRoot and as viewAlert.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewBtnRecallServiceCampainVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAlert;

  /**
   * Always the root itself, assigned in bind by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout viewAlert;

  private ViewBtnRecallServiceCampainVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAlert, @NonNull RelativeLayout viewAlert) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.viewAlert = viewAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtnRecallServiceCampainVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtnRecallServiceCampainVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts.
    // The parent, if given, is attached afterwards by addView.
    View root = inflater.inflate(R.layout.view_btn_recall_service_campain_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtnRecallServiceCampainVehicleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_alert;
      ImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
        break missingId;
      }

      // Needs no null check because the root always exists. A root of another type fails this cast
      // with ClassCastException.
      RelativeLayout viewAlert = (RelativeLayout) rootView;

      return new ViewBtnRecallServiceCampainVehicleBinding((RelativeLayout) rootView, imgAlert,
          viewAlert);
    }
    // img_alert is the only id looked up, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
