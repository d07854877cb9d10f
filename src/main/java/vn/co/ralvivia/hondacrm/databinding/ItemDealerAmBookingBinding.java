/*
 * Wraps the item_dealer_am_booking layout, whose top view is a LinearLayout, and exposes fifteen
 * views as typed final fields, including a RatingBar and the root itself under a second name.
 * inflate creates the tree and passes it to bind. bind resolves fourteen children by id in a fixed
 * order, reuses the root as lineEventList, and either constructs the binding or throws naming the
 * first id it could not find. Every field of a binding that is returned is therefore non-null.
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

public final class ItemDealerAmBookingBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot and also stored as lineEventList.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so whatever view carries btn_book_a_service must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnBookAService;

  @NonNull
  public final ImageView icGreenHead;

  @NonNull
  public final ImageView imgDealer;

  @NonNull
  public final ImageView imgRecommend;

  /**
   * Same object as rootView, not a child found by id, so changes made through either field land on
   * one view.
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
   * Declared only as View, so callers get only the base View API without a cast.
   */
  @NonNull
  public final View mViewBottom;

  /**
   * Declared as RatingBar, so the view with id rb_dealer must be a RatingBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final TextView tvNumberRating;

  @NonNull
  public final TextView tvRatingAverage;

  @NonNull
  public final TextView txtDealerName;

  private ItemDealerAmBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookAService, @NonNull ImageView icGreenHead,
      @NonNull ImageView imgDealer, @NonNull ImageView imgRecommend,
      @NonNull LinearLayout lineEventList, @NonNull TextView mDistance,
      @NonNull TextView mLocation, @NonNull TextView mPhone, @NonNull TextView mTimeDate,
      @NonNull TextView mTitlePromotion, @NonNull View mViewBottom, @NonNull RatingBar rbDealer,
      @NonNull TextView tvNumberRating, @NonNull TextView tvRatingAverage,
      @NonNull TextView txtDealerName) {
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
  public static ItemDealerAmBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerAmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for layout params, and when
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dealer_am_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerAmBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fourteen lookups run in declaration order; the first null one breaks out to the throw below,
    // so a later missing view is not reported until the earlier ones exist.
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
      ImageView imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      // The root itself is reused, so no lookup is made and id is not updated; the cast throws
      // ClassCastException before any later lookup if the root is not a LinearLayout.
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

      // Like each lookup, this one assigns the result to a RatingBar variable, so a view of a
      // different class under rb_dealer throws ClassCastException rather than returning null.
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

      // All lookups found a view; rootView is passed twice in effect, once as the root and once as
      // lineEventList.
      return new ItemDealerAmBookingBinding((LinearLayout) rootView, btnBookAService, icGreenHead,
          imgDealer, imgRecommend, lineEventList, mDistance, mLocation, mPhone, mTimeDate,
          mTitlePromotion, mViewBottom, rbDealer, tvNumberRating, tvRatingAverage, txtDealerName);
    }
    // For example, if mPhone is the first missing view, id holds mPhone and the message ends with
    // its full resource name, while mTimeDate and the later ids are never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
