/*
 * Binds the item_connected_vehicle_detail_top layout, a ConstraintLayout tree, to twenty-one typed
 * public fields. inflate builds the tree from the layout and passes its root to bind. bind looks
 * up twenty children by ID in field order and takes the root itself as itemVpgConnectedVehicleTop.
 * It returns one immutable binding only when every lookup succeeds; otherwise it throws naming the
 * ID that failed. Callers reach the views only through these fields and getRoot(), all fixed at
 * construction.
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

public final class ItemConnectedVehicleDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView to match the cast in bind. A Button under this ID still binds, since Button
   * extends TextView.
   */
  @NonNull
  public final TextView btnItemConnectedVehicleDetailTopConnectNow;

  @NonNull
  public final ConstraintLayout clConnectMilError;

  @NonNull
  public final ConstraintLayout clConnectNow;

  @NonNull
  public final ConstraintLayout clConnectOil;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field is the root cast, not a child lookup, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout itemVpgConnectedVehicleTop;

  /**
   * Typed as ConstraintLayout, not ImageView. A separate ImageView is bound as ivImgDeleteVehicle.
   */
  @NonNull
  public final ConstraintLayout ivDeleteVehicle;

  @NonNull
  public final ImageView ivImgDeleteVehicle;

  @NonNull
  public final ImageView ivItemConnectedVehicleDetailTopChangeOilDetail;

  @NonNull
  public final ImageView ivItemConnectedVehicleDetailTopChangeOilImg;

  @NonNull
  public final ImageView ivItemConnectedVehicleDetailTopStatusImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSettingNotification;

  @NonNull
  public final TextView tvItemConnectedVehicleDetailTopChangeOil;

  @NonNull
  public final TextView tvItemConnectedVehicleDetailTopLicense;

  @NonNull
  public final TextView tvItemConnectedVehicleDetailTopName;

  @NonNull
  public final TextView tvItemConnectedVehicleDetailTopStatusTitle;

  @NonNull
  public final TextView tvItemConnectedVehicleDetailTopVinCode;

  @NonNull
  public final TextView tvItemConnectedVehicleDetailTopVinTitle;

  /**
   * Typed as plain View, so any widget with this ID satisfies bind, and its cast cannot fail.
   */
  @NonNull
  public final View viewEnd1;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private ItemConnectedVehicleDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnItemConnectedVehicleDetailTopConnectNow,
      @NonNull ConstraintLayout clConnectMilError, @NonNull ConstraintLayout clConnectNow,
      @NonNull ConstraintLayout clConnectOil, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout itemVpgConnectedVehicleTop,
      @NonNull ConstraintLayout ivDeleteVehicle, @NonNull ImageView ivImgDeleteVehicle,
      @NonNull ImageView ivItemConnectedVehicleDetailTopChangeOilDetail,
      @NonNull ImageView ivItemConnectedVehicleDetailTopChangeOilImg,
      @NonNull ImageView ivItemConnectedVehicleDetailTopStatusImg, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSettingNotification,
      @NonNull TextView tvItemConnectedVehicleDetailTopChangeOil,
      @NonNull TextView tvItemConnectedVehicleDetailTopLicense,
      @NonNull TextView tvItemConnectedVehicleDetailTopName,
      @NonNull TextView tvItemConnectedVehicleDetailTopStatusTitle,
      @NonNull TextView tvItemConnectedVehicleDetailTopVinCode,
      @NonNull TextView tvItemConnectedVehicleDetailTopVinTitle, @NonNull View viewEnd1) {
    this.rootView = rootView;
    this.btnItemConnectedVehicleDetailTopConnectNow = btnItemConnectedVehicleDetailTopConnectNow;
    this.clConnectMilError = clConnectMilError;
    this.clConnectNow = clConnectNow;
    this.clConnectOil = clConnectOil;
    this.clTop = clTop;
    this.imageView2 = imageView2;
    this.itemVpgConnectedVehicleTop = itemVpgConnectedVehicleTop;
    this.ivDeleteVehicle = ivDeleteVehicle;
    this.ivImgDeleteVehicle = ivImgDeleteVehicle;
    this.ivItemConnectedVehicleDetailTopChangeOilDetail = ivItemConnectedVehicleDetailTopChangeOilDetail;
    this.ivItemConnectedVehicleDetailTopChangeOilImg = ivItemConnectedVehicleDetailTopChangeOilImg;
    this.ivItemConnectedVehicleDetailTopStatusImg = ivItemConnectedVehicleDetailTopStatusImg;
    this.ivQrCode = ivQrCode;
    this.ivSettingNotification = ivSettingNotification;
    this.tvItemConnectedVehicleDetailTopChangeOil = tvItemConnectedVehicleDetailTopChangeOil;
    this.tvItemConnectedVehicleDetailTopLicense = tvItemConnectedVehicleDetailTopLicense;
    this.tvItemConnectedVehicleDetailTopName = tvItemConnectedVehicleDetailTopName;
    this.tvItemConnectedVehicleDetailTopStatusTitle = tvItemConnectedVehicleDetailTopStatusTitle;
    this.tvItemConnectedVehicleDetailTopVinCode = tvItemConnectedVehicleDetailTopVinCode;
    this.tvItemConnectedVehicleDetailTopVinTitle = tvItemConnectedVehicleDetailTopVinTitle;
    this.viewEnd1 = viewEnd1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedVehicleDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedVehicleDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. The addView below runs when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_connected_vehicle_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedVehicleDetailTopBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first failed lookup ends the block, so IDs later in this sequence are never searched
      // for that call.
      id = R.id.btn_item_connected_vehicle_detail_top_connect_now;
      TextView btnItemConnectedVehicleDetailTopConnectNow = rootView.findViewById(id);
      if (btnItemConnectedVehicleDetailTopConnectNow == null) {
        break missingId;
      }

      id = R.id.cl_connect_mil_error;
      ConstraintLayout clConnectMilError = rootView.findViewById(id);
      if (clConnectMilError == null) {
        break missingId;
      }

      id = R.id.cl_connect_now;
      ConstraintLayout clConnectNow = rootView.findViewById(id);
      if (clConnectNow == null) {
        break missingId;
      }

      id = R.id.cl_connect_oil;
      ConstraintLayout clConnectOil = rootView.findViewById(id);
      if (clConnectOil == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      // The resource ID is R.id.imageView2, so the layout must use that exact camel-case name.
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // This root cast sits in field order between lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, after six children are found but before the rest are
      // checked.
      ConstraintLayout itemVpgConnectedVehicleTop = (ConstraintLayout) rootView;

      id = R.id.iv_delete_vehicle;
      // The found view is cast to ConstraintLayout, so the view at iv_delete_vehicle must be one
      // or this line throws ClassCastException.
      ConstraintLayout ivDeleteVehicle = rootView.findViewById(id);
      if (ivDeleteVehicle == null) {
        break missingId;
      }

      id = R.id.iv_img_delete_vehicle;
      ImageView ivImgDeleteVehicle = rootView.findViewById(id);
      if (ivImgDeleteVehicle == null) {
        break missingId;
      }

      id = R.id.iv_item_connected_vehicle_detail_top_change_oil_detail;
      ImageView ivItemConnectedVehicleDetailTopChangeOilDetail = rootView.findViewById(id);
      if (ivItemConnectedVehicleDetailTopChangeOilDetail == null) {
        break missingId;
      }

      id = R.id.iv_item_connected_vehicle_detail_top_change_oil_img;
      ImageView ivItemConnectedVehicleDetailTopChangeOilImg = rootView.findViewById(id);
      if (ivItemConnectedVehicleDetailTopChangeOilImg == null) {
        break missingId;
      }

      id = R.id.iv_item_connected_vehicle_detail_top_status_img;
      ImageView ivItemConnectedVehicleDetailTopStatusImg = rootView.findViewById(id);
      if (ivItemConnectedVehicleDetailTopStatusImg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_setting_notification;
      ImageView ivSettingNotification = rootView.findViewById(id);
      if (ivSettingNotification == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_vehicle_detail_top_change_oil;
      TextView tvItemConnectedVehicleDetailTopChangeOil = rootView.findViewById(id);
      if (tvItemConnectedVehicleDetailTopChangeOil == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_vehicle_detail_top_license;
      TextView tvItemConnectedVehicleDetailTopLicense = rootView.findViewById(id);
      if (tvItemConnectedVehicleDetailTopLicense == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_vehicle_detail_top_name;
      TextView tvItemConnectedVehicleDetailTopName = rootView.findViewById(id);
      if (tvItemConnectedVehicleDetailTopName == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_vehicle_detail_top_status_title;
      TextView tvItemConnectedVehicleDetailTopStatusTitle = rootView.findViewById(id);
      if (tvItemConnectedVehicleDetailTopStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_vehicle_detail_top_vin_code;
      TextView tvItemConnectedVehicleDetailTopVinCode = rootView.findViewById(id);
      if (tvItemConnectedVehicleDetailTopVinCode == null) {
        break missingId;
      }

      id = R.id.tv_item_connected_vehicle_detail_top_vin_title;
      TextView tvItemConnectedVehicleDetailTopVinTitle = rootView.findViewById(id);
      if (tvItemConnectedVehicleDetailTopVinTitle == null) {
        break missingId;
      }

      id = R.id.view_end_1;
      // This is the twentieth and last child lookup. Reaching it means every earlier ID was found.
      View viewEnd1 = rootView.findViewById(id);
      if (viewEnd1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null. The root is cast again here and is
      // also passed as itemVpgConnectedVehicleTop.
      return new ItemConnectedVehicleDetailTopBinding((ConstraintLayout) rootView,
          btnItemConnectedVehicleDetailTopConnectNow, clConnectMilError, clConnectNow, clConnectOil,
          clTop, imageView2, itemVpgConnectedVehicleTop, ivDeleteVehicle, ivImgDeleteVehicle,
          ivItemConnectedVehicleDetailTopChangeOilDetail, ivItemConnectedVehicleDetailTopChangeOilImg,
          ivItemConnectedVehicleDetailTopStatusImg, ivQrCode, ivSettingNotification,
          tvItemConnectedVehicleDetailTopChangeOil, tvItemConnectedVehicleDetailTopLicense,
          tvItemConnectedVehicleDetailTopName, tvItemConnectedVehicleDetailTopStatusTitle,
          tvItemConnectedVehicleDetailTopVinCode, tvItemConnectedVehicleDetailTopVinTitle,
          viewEnd1);
    }
    // Example: if cl_connect_oil is missing, id holds R.id.cl_connect_oil here, so the message
    // names it, while cl_top and the fifteen IDs after it were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
