/*
 * Ties the children of the item_dealer_booking layout to typed fields for the code that fills in
 * each item. Either inflate overload inflates the layout and passes the root to bind, and callers
 * holding an inflated root may call bind themselves. bind looks up fourteen children by id in a
 * fixed order. It returns an instance only when every one is found and otherwise throws with the
 * resource name of the first one it could not find. The root itself is stored as lineEventList, so
 * it must be a LinearLayout.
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
 * The object is fixed once built: each view field is final and assigned only in the private
 * constructor.
 */
public final class ItemDealerBookingBinding implements ViewBinding {
  /**
   * bind hands the same root object to this field and to lineEventList; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookAService;

  /**
   * In this layout the view under this id is read as an ImageView, and the lookup in bind casts to
   * that type.
   */
  @NonNull
  public final ImageView icGreenHead;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final ImageView imgRecommend;

  /**
   * This field holds the root view rather than a child found by id, so it has no missing-id check.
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
   * This field is declared as View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View mViewBottom;

  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final TextView tvNumberRating;

  @NonNull
  public final TextView tvRatingAverage;

  @NonNull
  public final TextView txtDealerName;

  /**
   * Being private, this constructor is reached only from bind, after all fourteen lookups
   * succeeded.
   */
  private ItemDealerBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookAService, @NonNull ImageView icGreenHead,
      @NonNull ImageView imgDealer, @NonNull ImageView imgRecommend,
      @NonNull LinearLayout lineEventList, @NonNull TextView mDistance, @NonNull TextView mLocation,
      @NonNull TextView mPhone, @NonNull TextView mTimeDate, @NonNull TextView mTitlePromotion,
      @NonNull View mViewBottom, @NonNull RatingBar rbDealer, @NonNull TextView tvNumberRating,
      @NonNull TextView tvRatingAverage, @NonNull TextView txtDealerName) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.icGreenHead = icGreenHead;
    this.imgDealer = imgDealer;
    this.imgRecommend = imgRecommend;
    this.lineEventList = lineEventList;
    this.mDistance = mDistance;
    this.mLocation = mLocation;
    this.mPhone = mPhone;
    this.mTimeDate = mTimeDate;
    this.mTitlePromotion = mTitlePromotion;
    this.mViewBottom = mViewBottom;
    this.rbDealer = rbDealer;
    this.tvNumberRating = tvNumberRating;
    this.tvRatingAverage = tvRatingAverage;
    this.txtDealerName = txtDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root, which bind needs, rather than
    // the parent. The parent still informs the layout params.
    View root = inflater.inflate(R.layout.item_dealer_booking, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException, so a parent
    // is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDealerBookingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before calling findViewById, so a break always leaves the failing id for
    // the message. The return inside the block skips the code after it.
    missingId: {
      id = R.id.btn_book_a_service;
      TextView btnBookAService = rootView.findViewById(id);
      if (btnBookAService == null) {
        break missingId;
      }

      id = R.id.icGreenHead;
      ImageView icGreenHead = rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.img_dealer;
      ImageView imgDealer = rootView.findViewById(id);
      if (imgDealer == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      // findViewById's generic result is cast to ImageView here, so a view of another class with
      // this id throws ClassCastException instead of producing the missing-view error.
      ImageView imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      // The cast happens before the mDistance lookup, so a root of the wrong type fails with
      // ClassCastException even if later ids are also absent.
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

      id = R.id.tv_rating_average;
      TextView tvRatingAverage = rootView.findViewById(id);
      if (tvRatingAverage == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = rootView.findViewById(id);
      if (txtDealerName == null) {
        break missingId;
      }

      // Execution reaches this line only when every one of the fourteen lookups found its view.
      return new ItemDealerBookingBinding((LinearLayout) rootView, btnBookAService, icGreenHead,
          imgDealer, imgRecommend, lineEventList, mDistance, mLocation, mPhone, mTimeDate,
          mTitlePromotion, mViewBottom, rbDealer, tvNumberRating, tvRatingAverage, txtDealerName);
    }
    // If mPhone were the first id not found, id would still hold R.id.mPhone here. getResourceName
    // would then turn it into the full package:id/mPhone name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
