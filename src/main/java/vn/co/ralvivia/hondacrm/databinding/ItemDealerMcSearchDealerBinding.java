/*
 * Binds the item_dealer_mc_search_dealer layout to typed fields. inflate creates the view tree and
 * passes it to bind. bind resolves fourteen required children by id in a fixed order and throws a
 * NullPointerException that names the first missing one. Two of those children are typed as
 * ConstraintLayout, and one is a plain View. The root must be a LinearLayout, and it is exposed
 * both through getRoot() and as lineEventList.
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

public final class ItemDealerMcSearchDealerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores this same object in lineEventList.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView in this layout, so callers should treat it as an image view with the usual
   * click handling of any View.
   */
  @NonNull
  public final ImageView btnShowDetailDealer;

  /**
   * Typed as ConstraintLayout, so it can hold other children, and bind requires it to be present.
   */
  @NonNull
  public final ConstraintLayout icGreenHead;

  @NonNull
  public final ImageView imgHeadLogo;

  @NonNull
  public final ImageView imgLikeStatus;

  /**
   * Despite its prefix, this field is typed as ConstraintLayout rather than ImageView, and bind
   * casts its lookup result to that type.
   */
  @NonNull
  public final ConstraintLayout imgRecommend;

  /**
   * bind does not look this up by id. It assigns the root view itself, so this field and getRoot()
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final TextView mDistance;

  /**
   * Typed as a plain View, so only base View methods are available without a further cast.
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

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemDealerMcSearchDealerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnShowDetailDealer, @NonNull ConstraintLayout icGreenHead,
      @NonNull ImageView imgHeadLogo, @NonNull ImageView imgLikeStatus,
      @NonNull ConstraintLayout imgRecommend, @NonNull LinearLayout lineEventList,
      @NonNull TextView mDistance, @NonNull View mViewBottom, @NonNull RatingBar rbDealer,
      @NonNull TextView tvNumberRating, @NonNull TextView tvRatingAverage,
      @NonNull TextView txtDealerName, @NonNull TextView txtPromotionNumber,
      @NonNull TextView txtRecommended, @NonNull TextView txtVaccinated) {
    this.rootView = rootView;
    this.btnShowDetailDealer = btnShowDetailDealer;
    this.icGreenHead = icGreenHead;
    this.imgHeadLogo = imgHeadLogo;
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
  public static ItemDealerMcSearchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerMcSearchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only informs the layout params. A true attachToParent adds
    // the view by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dealer_mc_search_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDealerMcSearchDealerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id identifies the
    // child that was not found.
    missingId: {
      id = R.id.btn_show_detail_dealer;
      ImageView btnShowDetailDealer = rootView.findViewById(id);
      if (btnShowDetailDealer == null) {
        break missingId;
      }

      id = R.id.icGreenHead;
      // findViewById returns a ConstraintLayout here, and a view of another type under this id
      // raises a ClassCastException instead of returning null.
      ConstraintLayout icGreenHead = rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.img_head_logo;
      ImageView imgHeadLogo = rootView.findViewById(id);
      if (imgHeadLogo == null) {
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

      // A ClassCastException is raised here if the layout's root is not a LinearLayout.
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

      // This point is reached only when every one of the fourteen lookups succeeded.
      return new ItemDealerMcSearchDealerBinding((LinearLayout) rootView, btnShowDetailDealer,
          icGreenHead, imgHeadLogo, imgLikeStatus, imgRecommend, lineEventList, mDistance,
          mViewBottom, rbDealer, tvNumberRating, tvRatingAverage, txtDealerName, txtPromotionNumber,
          txtRecommended, txtVaccinated);
    }
    // Example: if txt_vaccinated, the last child checked, is missing, all earlier lookups pass, id
    // holds R.id.txt_vaccinated, and the message ends with that id's full resource name in the
    // form package:id/txt_vaccinated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
