/*
 * Wraps the item_dealer_2 layout, whose top view is a LinearLayout, and exposes eleven views as
 * typed final fields, one of which is the root itself under a second name. inflate builds the view
 * tree and passes it to bind. bind resolves ten children by id in a fixed order, reuses the root
 * as lnItemDealer, and either constructs the binding or throws with the resource name of the first
 * id not found. Every field of a binding that is returned is therefore non-null.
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

public final class ItemDealer2Binding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot; lnItemDealer holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under btn_book_a_service only has to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnBookAService;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final ImageView imgPhoneDealer;

  /**
   * Refers to the same object as rootView, not to a separate child, so a change made through
   * either field affects one view.
   */
  @NonNull
  public final LinearLayout lnItemDealer;

  @NonNull
  public final LinearLayout lnPhoneDealer;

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

  /**
   * Declared only as View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View viewBorder;

  private ItemDealer2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBookAService,
      @NonNull ImageView imgDealer, @NonNull ImageView imgPhoneDealer,
      @NonNull LinearLayout lnItemDealer, @NonNull LinearLayout lnPhoneDealer,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerName,
      @NonNull TextView txtDistance, @NonNull TextView txtPhoneDealer, @NonNull TextView txtTimeOpen,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.imgDealer = imgDealer;
    this.imgPhoneDealer = imgPhoneDealer;
    this.lnItemDealer = lnItemDealer;
    this.lnPhoneDealer = lnPhoneDealer;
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
  public static ItemDealer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root is returned detached, without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; parent here only shapes
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dealer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealer2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the return, so execution reaches the
    // throw with id set to that lookup.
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

      // No lookup is made for this field, because the root itself is reused; id keeps
      // img_phone_dealer's value, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout lnItemDealer = (LinearLayout) rootView;

      id = R.id.ln_phone_dealer;
      LinearLayout lnPhoneDealer = rootView.findViewById(id);
      if (lnPhoneDealer == null) {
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

      // Last of the ten id lookups; only after it succeeds can the binding be built.
      id = R.id.view_border;
      View viewBorder = rootView.findViewById(id);
      if (viewBorder == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through lnItemDealer, as a field, so the two end
      // up as the same reference.
      return new ItemDealer2Binding((LinearLayout) rootView, btnBookAService, imgDealer,
          imgPhoneDealer, lnItemDealer, lnPhoneDealer, txtDealerAddress, txtDealerName, txtDistance,
          txtPhoneDealer, txtTimeOpen, viewBorder);
    }
    // For example, if img_dealer is found but img_phone_dealer is not, id holds img_phone_dealer
    // and its full resource name goes into the message; lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
