/*
 * Binds the views of the item_dealer_full layout to typed, non-null fields so callers can reach
 * them without repeated lookups. A caller either calls inflate, which builds the layout with a
 * LayoutInflater and passes the new root to bind, or calls bind on a view it has already inflated.
 * bind checks every required child before the private constructor runs, so a binding it returns
 * never holds a null field. The root must be a LinearLayout, and that same object is returned by
 * getRoot() and stored in lnItemDealer.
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

public final class ItemDealerFullBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same object in
   * lnItemDealer.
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
  public final TextView lbKm;

  /**
   * bind does not look this up by id. It assigns the root view itself, so this field and getRoot()
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout lnItemDealer;

  @NonNull
  public final LinearLayout lnPhoneDealer;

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
  public final TextView txtTimeClose;

  @NonNull
  public final TextView txtTimeOpen;

  @NonNull
  public final View viewBorder;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the fields are final and never change afterwards.
   */
  private ItemDealerFullBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBookAService,
      @NonNull ImageView imgDealer, @NonNull ImageView imgPhoneDealer, @NonNull TextView lbKm,
      @NonNull LinearLayout lnItemDealer, @NonNull LinearLayout lnPhoneDealer,
      @NonNull RatingBar rbDealer, @NonNull TextView tvNumberLike,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerName,
      @NonNull TextView txtDistance, @NonNull TextView txtPhoneDealer,
      @NonNull TextView txtTimeClose, @NonNull TextView txtTimeOpen, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.imgDealer = imgDealer;
    this.imgPhoneDealer = imgPhoneDealer;
    this.lbKm = lbKm;
    this.lnItemDealer = lnItemDealer;
    this.lnPhoneDealer = lnPhoneDealer;
    this.rbDealer = rbDealer;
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
  public static ItemDealerFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the returned
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving attachment to the step below. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_dealer_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDealerFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block serves as an early exit: a failed lookup breaks out with id still holding
    // the id that failed, and only that path reaches the throw after the block.
    missingId: {
      id = R.id.btn_book_a_service;
      // findViewById searches rootView and its descendants. It returns null when a layout variant
      // lacks this id, and that case ends the binding.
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

      id = R.id.lb_km;
      TextView lbKm = rootView.findViewById(id);
      if (lbKm == null) {
        break missingId;
      }

      // A ClassCastException is raised here if the layout's root is not a LinearLayout.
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

      // This point is reached only when all fourteen looked-up views were found.
      return new ItemDealerFullBinding((LinearLayout) rootView, btnBookAService, imgDealer,
          imgPhoneDealer, lbKm, lnItemDealer, lnPhoneDealer, rbDealer, tvNumberLike,
          txtDealerAddress, txtDealerName, txtDistance, txtPhoneDealer, txtTimeClose, txtTimeOpen,
          viewBorder);
    }
    // Example: if the layout has no txt_distance child, the block exits with id equal to
    // R.id.txt_distance. The message then ends with that id's full resource name in the form
    // package:id/txt_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
