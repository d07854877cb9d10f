/*
 * Ties the children of the item_dealer_am_submit_warranty layout to typed fields. Callers get an
 * instance from either inflate method, which both funnel into bind, or by handing an existing root
 * to bind. bind resolves eleven children by id in a fixed order and stops at the first absent one,
 * reporting its resource name in an exception. The root view doubles as lineEventList, so it has
 * to be a LinearLayout.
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
 * All fields are final and public apart from rootView, and they never change after construction.
 */
public final class ItemDealerAmSubmitWarrantyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookAService;

  @NonNull
  public final ImageView imgDealer;

  /**
   * This field is the root itself rather than a separately found child, so it carries no id check
   * of its own.
   */
  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mTimeDate;

  @NonNull
  public final TextView mTitlePromotion;

  /**
   * This field is declared as View, so the lookup accepts whatever widget class the layout uses
   * for this id.
   */
  @NonNull
  public final View mViewBottom;

  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final TextView tvNumberRating;

  @NonNull
  public final TextView txtDealerName;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * required view was found.
   */
  private ItemDealerAmSubmitWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookAService, @NonNull ImageView imgDealer,
      @NonNull LinearLayout lineEventList, @NonNull TextView mDistance, @NonNull TextView mLocation,
      @NonNull TextView mPhone, @NonNull TextView mTimeDate, @NonNull TextView mTitlePromotion,
      @NonNull View mViewBottom, @NonNull RatingBar rbDealer, @NonNull TextView tvNumberRating,
      @NonNull TextView txtDealerName) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.imgDealer = imgDealer;
    this.lineEventList = lineEventList;
    this.mDistance = mDistance;
    this.mLocation = mLocation;
    this.mPhone = mPhone;
    this.mTimeDate = mTimeDate;
    this.mTitlePromotion = mTitlePromotion;
    this.mViewBottom = mViewBottom;
    this.rbDealer = rbDealer;
    this.tvNumberRating = tvNumberRating;
    this.txtDealerName = txtDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerAmSubmitWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's layout params are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerAmSubmitWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned object the item root. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_dealer_am_submit_warranty, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed bind can leave an already-added view inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDealerAmSubmitWarrantyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup. Breaking out therefore leaves it on the first failed
    // id, while a successful run returns from inside the block.
    missingId: {
      id = R.id.btn_book_a_service;
      // The generic findViewById result is cast to TextView here, so a view of another class with
      // this id throws ClassCastException instead of being reported as missing.
      TextView btnBookAService = rootView.findViewById(id);
      if (btnBookAService == null) {
        break missingId;
      }

      id = R.id.img_dealer;
      ImageView imgDealer = rootView.findViewById(id);
      if (imgDealer == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root of the wrong type fails with
      // ClassCastException before any later missing id can be reported.
      LinearLayout lineEventList = (LinearLayout) rootView;

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = rootView.findViewById(id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mTimeDate;
      TextView mTimeDate = rootView.findViewById(id);
      if (mTimeDate == null) {
        break missingId;
      }

      id = R.id.mTitlePromotion;
      TextView mTitlePromotion = rootView.findViewById(id);
      if (mTitlePromotion == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View mViewBottom = rootView.findViewById(id);
      if (mViewBottom == null) {
        break missingId;
      }

      id = R.id.rb_dealer;
      RatingBar rbDealer = rootView.findViewById(id);
      if (rbDealer == null) {
        break missingId;
      }

      id = R.id.tv_number_rating;
      TextView tvNumberRating = rootView.findViewById(id);
      if (tvNumberRating == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      // Execution gets here only when all eleven lookups succeeded.
      return new ItemDealerAmSubmitWarrantyBinding((LinearLayout) rootView, btnBookAService,
          imgDealer, lineEventList, mDistance, mLocation, mPhone, mTimeDate, mTitlePromotion,
          mViewBottom, rbDealer, tvNumberRating, txtDealerName);
    }
    // If both mLocation and mPhone were absent, only mLocation would be named, because it is
    // checked first and the break stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
