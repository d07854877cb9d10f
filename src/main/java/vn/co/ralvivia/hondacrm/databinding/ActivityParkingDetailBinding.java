/*
 * Binds the views of the activity_parking_detail layout: a detail container, a direction
 * container, location and time images and texts, a map wrapper and an included toolbar. The path
 * is the same as the other bindings here: inflate the layout, attach it by hand if asked, then
 * look up each view by ID and construct the binding only when all are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout;

public final class ActivityParkingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final LinearLayout directionContainer;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTime;

  /**
   * bind assigns the lookup to this concrete type, so the map_wrapper element in the layout must
   * be a MapWrapperLayout or subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MapWrapperLayout mapWrapper;

  /**
   * Nested binding of the included toolbar. Its root is found under tool_bar and handed to
   * ToolBarBackParkingDetailBinding.bind.
   */
  @NonNull
  public final ToolBarBackParkingDetailBinding toolBar;

  @NonNull
  public final TextView txtLatLon;

  @NonNull
  public final TextView txtParkingDetail;

  @NonNull
  public final TextView txtTime;

  private ActivityParkingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailContainer, @NonNull LinearLayout directionContainer,
      @NonNull ImageView imgLocation, @NonNull ImageView imgTime,
      @NonNull MapWrapperLayout mapWrapper, @NonNull ToolBarBackParkingDetailBinding toolBar,
      @NonNull TextView txtLatLon, @NonNull TextView txtParkingDetail, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.directionContainer = directionContainer;
    this.imgLocation = imgLocation;
    this.imgTime = imgTime;
    this.mapWrapper = mapWrapper;
    this.toolBar = toolBar;
    this.txtLatLon = txtLatLon;
    this.txtParkingDetail = txtParkingDetail;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // but before bind, so a failed bind leaves it attached to parent.
    View root = inflater.inflate(R.layout.activity_parking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    // The R.id constants mix snake_case and camelCase exactly as the layout IDs do, so renaming an
    // ID in the layout changes the constant this method must use.
    missingId: {
      id = R.id.detail_container;
      ConstraintLayout detailContainer = rootView.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.directionContainer;
      LinearLayout directionContainer = rootView.findViewById(id);
      if (directionContainer == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.map_wrapper;
      MapWrapperLayout mapWrapper = rootView.findViewById(id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackParkingDetailBinding binding_toolBar = ToolBarBackParkingDetailBinding.bind(toolBar);

      id = R.id.txtLatLon;
      TextView txtLatLon = rootView.findViewById(id);
      if (txtLatLon == null) {
        break missingId;
      }

      id = R.id.txtParkingDetail;
      TextView txtParkingDetail = rootView.findViewById(id);
      if (txtParkingDetail == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast and the constructor call both happen only after all nine lookups succeed.
      // The root passed in must itself be a ConstraintLayout.
      return new ActivityParkingDetailBinding((ConstraintLayout) rootView, detailContainer,
          directionContainer, imgLocation, imgTime, mapWrapper, binding_toolBar, txtLatLon,
          txtParkingDetail, txtTime);
    }
    // Callers that want to catch a missing-view failure must catch NullPointerException, since
    // that is the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
