/*
 * Ties the children of the item_dealer_am_search_dealer layout to typed fields, so callers can
 * reach each child without their own id lookups. Both inflate methods end in bind, and a caller
 * that already has an inflated root can call bind directly. bind finds every required child by id
 * in a fixed order. It either returns a fully filled instance or throws with the first id it could
 * not find, so no instance holds a null view. The root must be a LinearLayout because it is cast
 * for both rootView and lineEventList.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was built from.
 */
public final class ItemDealerAmSearchDealerBinding implements ViewBinding {
  /**
   * bind passes the same object here as it does for lineEventList; getRoot reads this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShowDetailDealerAm;

  @NonNull
  public final ConstraintLayout icGreenHead;

  @NonNull
  public final ImageView imgLikeStatus;

  @NonNull
  public final ConstraintLayout imgRecommend;

  /**
   * This field is never looked up by id; bind stores the root view itself here. Changing the
   * root's type in the layout therefore breaks both this field and rootView.
   */
  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final TextView mDistance;

  /**
   * This field is typed as a plain View, so any widget class carrying this id passes the lookup.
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

  @NonNull
  public final TextView txtPromotionNumber;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtVaccinated;

  private ItemDealerAmSearchDealerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnShowDetailDealerAm, @NonNull ConstraintLayout icGreenHead,
      @NonNull ImageView imgLikeStatus, @NonNull ConstraintLayout imgRecommend,
      @NonNull LinearLayout lineEventList, @NonNull TextView mDistance, @NonNull View mViewBottom,
      @NonNull RatingBar rbDealer, @NonNull TextView tvNumberRating,
      @NonNull TextView tvRatingAverage, @NonNull TextView txtDealerName,
      @NonNull TextView txtPromotionNumber, @NonNull TextView txtRecommended,
      @NonNull TextView txtVaccinated) {
    this.rootView = rootView;
    this.btnShowDetailDealerAm = btnShowDetailDealerAm;
    this.icGreenHead = icGreenHead;
    this.imgLikeStatus = imgLikeStatus;
    this.imgRecommend = imgRecommend;
    this.lineEventList = lineEventList;
    this.mDistance = mDistance;
    this.mViewBottom = mViewBottom;
    this.rbDealer = rbDealer;
    this.tvNumberRating = tvNumberRating;
    this.tvRatingAverage = tvRatingAverage;
    this.txtDealerName = txtDealerName;
    this.txtPromotionNumber = txtPromotionNumber;
    this.txtRecommended = txtRecommended;
    this.txtVaccinated = txtVaccinated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerAmSearchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerAmSearchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. It also makes the
    // inflater return the item view itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_dealer_am_search_dealer, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so callers must
    // supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a layout missing an id is already added to the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemDealerAmSearchDealerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step writes id before it searches, so id is current at any break. The return inside the
    // block leaves the method, so the code after the block runs only on a break.
    missingId: {
      id = R.id.btn_show_detail_dealer_am;
      // findViewById searches the root and its descendants. Its generic result is cast on
      // assignment, so a view with this id but another class raises ClassCastException rather than
      // yielding null.
      ImageView btnShowDetailDealerAm = rootView.findViewById(id);
      if (btnShowDetailDealerAm == null) {
        break missingId;
      }

      id = R.id.icGreenHead;
      ConstraintLayout icGreenHead = rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.img_like_status;
      ImageView imgLikeStatus = rootView.findViewById(id);
      if (imgLikeStatus == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ConstraintLayout imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even if a later id
      // is also missing.
      LinearLayout lineEventList = (LinearLayout) rootView;

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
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

      id = R.id.txt_promotion_number;
      TextView txtPromotionNumber = rootView.findViewById(id);
      if (txtPromotionNumber == null) {
        break missingId;
      }

      id = R.id.txt_recommended;
      TextView txtRecommended = rootView.findViewById(id);
      if (txtRecommended == null) {
        break missingId;
      }

      id = R.id.txt_vaccinated;
      TextView txtVaccinated = rootView.findViewById(id);
      if (txtVaccinated == null) {
        break missingId;
      }

      // Execution reaches this line only when all thirteen lookups above found a view.
      return new ItemDealerAmSearchDealerBinding((LinearLayout) rootView, btnShowDetailDealerAm,
          icGreenHead, imgLikeStatus, imgRecommend, lineEventList, mDistance, mViewBottom, rbDealer,
          tvNumberRating, tvRatingAverage, txtDealerName, txtPromotionNumber, txtRecommended,
          txtVaccinated);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // four earlier views exist but mDistance does not, id still holds R.id.mDistance and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
