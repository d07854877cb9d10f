/*
 * Binds the item_dealer_full_test_drive layout to typed fields. Its structure matches the full
 * dealer item, except that it has no rating bar and no km label, so bind checks only those views.
 * inflate builds the tree and passes it to bind. bind finds each required child by id in a fixed
 * order and fails on the first one that is absent, naming it in the error. The root must be a
 * LinearLayout and is exposed both through getRoot() and as lnItemDealer.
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

public final class ItemDealerFullTestDriveBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores this same object in lnItemDealer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookAService;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final ImageView imgPhoneDealer;

  /**
   * Filled by casting the root, not by an id lookup, so a missing child can never be reported for
   * this field.
   */
  @NonNull
  public final LinearLayout lnItemDealer;

  @NonNull
  public final LinearLayout lnPhoneDealer;

  @NonNull
  public final TextView tvNumberLike;

  @NonNull
  public final TextView txtDealerAddress;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtPhoneDealer;

  @NonNull
  public final TextView txtTimeClose;

  @NonNull
  public final TextView txtTimeOpen;

  @NonNull
  public final View viewBorder;

  /**
   * Reachable only through bind, which guarantees that every argument is non-null.
   */
  private ItemDealerFullTestDriveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookAService, @NonNull ImageView imgDealer,
      @NonNull ImageView imgPhoneDealer, @NonNull LinearLayout lnItemDealer,
      @NonNull LinearLayout lnPhoneDealer, @NonNull TextView tvNumberLike,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerName,
      @NonNull TextView txtDistance, @NonNull TextView txtPhoneDealer,
      @NonNull TextView txtTimeClose, @NonNull TextView txtTimeOpen, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.imgDealer = imgDealer;
    this.imgPhoneDealer = imgPhoneDealer;
    this.lnItemDealer = lnItemDealer;
    this.lnPhoneDealer = lnPhoneDealer;
    this.tvNumberLike = tvNumberLike;
    this.txtDealerAddress = txtDealerAddress;
    this.txtDealerName = txtDealerName;
    this.txtDistance = txtDistance;
    this.txtPhoneDealer = txtPhoneDealer;
    this.txtTimeClose = txtTimeClose;
    this.txtTimeOpen = txtTimeOpen;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerFullTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerFullTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater uses parent only to
    // create layout params. A true attachToParent then attaches the view by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dealer_full_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDealerFullTestDriveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup writes id first, so when a break leaves this block, id names the child that was
    // missing.
    missingId: {
      id = R.id.btn_book_a_service;
      // A null result here means the inflated layout has no view with this id, and bind stops at
      // the first such gap.
      TextView btnBookAService = rootView.findViewById(id);
      if (btnBookAService == null) {
        break missingId;
      }

      id = R.id.img_dealer;
      ImageView imgDealer = rootView.findViewById(id);
      if (imgDealer == null) {
        break missingId;
      }

      id = R.id.img_phone_dealer;
      ImageView imgPhoneDealer = rootView.findViewById(id);
      if (imgPhoneDealer == null) {
        break missingId;
      }

      // A ClassCastException is raised here if the layout's root is not a LinearLayout.
      LinearLayout lnItemDealer = (LinearLayout) rootView;

      id = R.id.ln_phone_dealer;
      LinearLayout lnPhoneDealer = rootView.findViewById(id);
      if (lnPhoneDealer == null) {
        break missingId;
      }

      id = R.id.tvNumberLike;
      TextView tvNumberLike = rootView.findViewById(id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.txt_dealer_address;
      TextView txtDealerAddress = rootView.findViewById(id);
      if (txtDealerAddress == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_phone_dealer;
      TextView txtPhoneDealer = rootView.findViewById(id);
      if (txtPhoneDealer == null) {
        break missingId;
      }

      id = R.id.txt_time_close;
      TextView txtTimeClose = rootView.findViewById(id);
      if (txtTimeClose == null) {
        break missingId;
      }

      id = R.id.txt_time_open;
      TextView txtTimeOpen = rootView.findViewById(id);
      if (txtTimeOpen == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = rootView.findViewById(id);
      if (viewBorder == null) {
        break missingId;
      }

      // This point is reached only when each of the twelve lookups succeeded.
      return new ItemDealerFullTestDriveBinding((LinearLayout) rootView, btnBookAService,
          imgDealer, imgPhoneDealer, lnItemDealer, lnPhoneDealer, tvNumberLike,
          txtDealerAddress, txtDealerName, txtDistance, txtPhoneDealer, txtTimeClose, txtTimeOpen,
          viewBorder);
    }
    // Example: if img_phone_dealer is absent, the earlier lookups pass, id holds
    // R.id.img_phone_dealer, and the thrown message names that id in the form
    // package:id/img_phone_dealer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
