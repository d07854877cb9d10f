/*
 * Ties the children of the item_dealer layout to typed fields so callers can fill them in without
 * their own findViewById calls. Both inflate overloads hand the inflated root to bind, which is
 * also the entry point for an existing root. bind checks thirteen child ids in a fixed order. It
 * builds an instance only when all are found and otherwise throws with the name of the first
 * missing one. The root serves as both rootView and lnItemDealer, which requires it to be a
 * LinearLayout.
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
 * Instances are immutable holders: every view reference is final and assigned once in the private
 * constructor.
 */
public final class ItemDealerBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores in lnItemDealer; getRoot returns it from here.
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
   * This field is filled by casting the root, not by an id lookup, so it cannot trigger the
   * missing-view error.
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

  /**
   * This field is typed as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Callers outside this class cannot construct an instance; bind is the only caller and
   * guarantees every argument is non-null.
   */
  private ItemDealerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBookAService,
      @NonNull ImageView imgDealer, @NonNull ImageView imgPhoneDealer,
      @NonNull LinearLayout lnItemDealer, @NonNull LinearLayout lnPhoneDealer,
      @NonNull RatingBar rbDealer, @NonNull TextView tvNumberLike,
      @NonNull TextView txtDealerAddress, @NonNull TextView txtDealerName,
      @NonNull TextView txtDistance, @NonNull TextView txtPhoneDealer,
      @NonNull TextView txtTimeClose, @NonNull TextView txtTimeOpen, @NonNull View viewBorder) {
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
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets default layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the item root instead of the parent, while
    // the parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_dealer, parent, false);
    // Requesting attachment with a null parent throws NullPointerException from addView, so
    // callers must pass a parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows attachment, a missing id surfaces only after the view is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemDealerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Every lookup assigns id first, so a break leaves id on the failed lookup. The return at the
    // end of the block skips the throw entirely.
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
      // The result of findViewById is cast to ImageView on assignment, so a different widget class
      // under this id raises ClassCastException rather than the missing-view error.
      ImageView imgPhoneDealer = rootView.findViewById(id);
      if (imgPhoneDealer == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-LinearLayout root throws here before ln_phone_dealer
      // or any later id is checked.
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

      // This line runs only once all thirteen lookups have returned a view.
      return new ItemDealerBinding((LinearLayout) rootView, btnBookAService, imgDealer,
          imgPhoneDealer, lnItemDealer, lnPhoneDealer, rbDealer, tvNumberLike, txtDealerAddress,
          txtDealerName, txtDistance, txtPhoneDealer, txtTimeClose, txtTimeOpen, viewBorder);
    }
    // For example, if txt_distance and txt_time_open are both absent, the message names only
    // txt_distance, because it is searched first and the break ends the search there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
