/*
 * Wraps the item_dealer_warranty layout and exposes its root and thirteen child views as typed
 * final fields. The inflate overloads create the tree and pass the root to bind. bind looks up the
 * children in a fixed order and builds an instance only if every lookup succeeds; otherwise it
 * throws with the resource name of the first ID that was not found. The root must be a
 * LinearLayout and is also the lnItemDealer field. Compared with the test-drive item, this layout
 * also requires a RatingBar and a like-count text view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code item_dealer_warranty.xml}.
 */
public final class ItemDealerWarrantyBinding implements ViewBinding {
  /**
   * The object getRoot returns. It is identical to lnItemDealer, since both come from the same
   * cast of the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookAService;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final ImageView imgPhoneDealer;

  @NonNull
  public final LinearLayout lnItemDealer;

  @NonNull
  public final LinearLayout lnPhoneDealer;

  /**
   * Typed as RatingBar. findViewById's result is cast on assignment, so a different widget under
   * rb_dealer throws ClassCastException instead of reaching the missing-ID message.
   */
  @NonNull
  public final RatingBar rbDealer;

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
  public final TextView txtTimeOpen;

  @NonNull
  public final View viewBorder;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ItemDealerWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookAService, @NonNull ImageView imgDealer,
      @NonNull ImageView imgPhoneDealer, @NonNull LinearLayout lnItemDealer,
      @NonNull LinearLayout lnPhoneDealer, @NonNull RatingBar rbDealer,
      @NonNull TextView tvNumberLike, @NonNull TextView txtDealerAddress,
      @NonNull TextView txtDealerName, @NonNull TextView txtDistance,
      @NonNull TextView txtPhoneDealer, @NonNull TextView txtTimeOpen, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.imgDealer = imgDealer;
    this.imgPhoneDealer = imgPhoneDealer;
    this.lnItemDealer = lnItemDealer;
    this.lnPhoneDealer = lnPhoneDealer;
    this.rbDealer = rbDealer;
    this.tvNumberLike = tvNumberLike;
    this.txtDealerAddress = txtDealerAddress;
    this.txtDealerName = txtDealerName;
    this.txtDistance = txtDistance;
    this.txtPhoneDealer = txtPhoneDealer;
    this.txtTimeOpen = txtTimeOpen;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. When attaching is requested, it happens afterwards through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dealer_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerWarrantyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps out of this labeled block, past the return, with id still holding the ID
    // that failed. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.btn_book_a_service;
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

      // Reuses the root instead of searching, so there is no null check for this field.
      LinearLayout lnItemDealer = (LinearLayout) rootView;

      id = R.id.ln_phone_dealer;
      LinearLayout lnPhoneDealer = rootView.findViewById(id);
      if (lnPhoneDealer == null) {
        break missingId;
      }

      id = R.id.rb_dealer;
      RatingBar rbDealer = rootView.findViewById(id);
      if (rbDealer == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camel case, so the message for a missing view shows
      // tvNumberLike as written.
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

      return new ItemDealerWarrantyBinding((LinearLayout) rootView, btnBookAService, imgDealer,
          imgPhoneDealer, lnItemDealer, lnPhoneDealer, rbDealer, tvNumberLike, txtDealerAddress,
          txtDealerName, txtDistance, txtPhoneDealer, txtTimeOpen, viewBorder);
    }
    // Only reached after a break. For example, a layout lacking view_border gives id equal to
    // R.id.view_border, and its package:id/view_border name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
