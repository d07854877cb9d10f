/*
 * Binds the item_dealer_full_warranty layout to typed fields. Its structure matches the full
 * dealer item, including the rating bar, but has no km label. inflate creates the view tree and
 * passes it to bind. bind resolves each required child by id in a fixed order and, on the first
 * child it cannot find, throws with that child's resource name. The root must be a LinearLayout,
 * and it serves as both getRoot() and lnItemDealer.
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

public final class ItemDealerFullWarrantyBinding implements ViewBinding {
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
   * bind assigns the root here instead of searching by id, so this field is the same object as
   * rootView.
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
   * Private, so bind is the only way to obtain an instance, and every argument reaching it has
   * already passed a null check.
   */
  private ItemDealerFullWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookAService, @NonNull ImageView imgDealer,
      @NonNull ImageView imgPhoneDealer, @NonNull LinearLayout lnItemDealer,
      @NonNull LinearLayout lnPhoneDealer, @NonNull RatingBar rbDealer,
      @NonNull TextView tvNumberLike, @NonNull TextView txtDealerAddress,
      @NonNull TextView txtDealerName, @NonNull TextView txtDistance,
      @NonNull TextView txtPhoneDealer, @NonNull TextView txtTimeClose,
      @NonNull TextView txtTimeOpen, @NonNull View viewBorder) {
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
  public static ItemDealerFullWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached root with
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerFullWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. When
    // attachToParent is true, the code adds the view itself, and parent must not be null.
    View root = inflater.inflate(R.layout.item_dealer_full_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDealerFullWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_book_a_service;
      // findViewById looks through rootView and its descendants. A null result here ends the
      // binding at this child.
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

      // This point is reached only when all thirteen looked-up views were found.
      return new ItemDealerFullWarrantyBinding((LinearLayout) rootView, btnBookAService, imgDealer,
          imgPhoneDealer, lnItemDealer, lnPhoneDealer, rbDealer, tvNumberLike,
          txtDealerAddress, txtDealerName, txtDistance, txtPhoneDealer, txtTimeClose, txtTimeOpen,
          viewBorder);
    }
    // Example: if rb_dealer is absent, the first five checks pass, id holds R.id.rb_dealer, and
    // the message ends with that id's full resource name in the form package:id/rb_dealer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
