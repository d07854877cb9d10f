/*
 * Binds the item_promotion_safety layout, a LinearLayout root plus fourteen required child views
 * that include a CheckBox, a RoundedImageView, several containers and a set of TextViews. The
 * inflate overloads create the tree and call bind. bind searches for the children one ID at a time
 * in a fixed order and reuses the root as line5. If any child is absent, the first such ID is
 * reported in the exception; otherwise all sixteen references go to the private constructor and
 * remain fixed afterwards.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only CheckBox in this binding, so its checked state is read and set through this
   * reference.
   */
  @NonNull
  public final CheckBox brandSelect;

  @NonNull
  public final FrameLayout brandSelectItem;

  @NonNull
  public final RoundedImageView imageCarProfileTab1;

  @NonNull
  public final RelativeLayout itemFollowProduct;

  @NonNull
  public final LinearLayout itemFollowPromotion;

  /**
   * Refers to the root itself, so line5 and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final TextView mExpired;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final TextView mLocationCourse;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPhoneCourse;

  @NonNull
  public final TextView mTimeDate;

  @NonNull
  public final TextView mTimeDateCourse;

  @NonNull
  public final TextView mTitlePromotion;

  @NonNull
  public final LinearLayout textRight;

  @NonNull
  public final TextView textnamecar;

  /**
   * Takes sixteen view arguments; many share the TextView type, so the order in bind must match
   * this list exactly, or fields would be silently crossed.
   */
  private ItemPromotionSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox brandSelect, @NonNull FrameLayout brandSelectItem,
      @NonNull RoundedImageView imageCarProfileTab1, @NonNull RelativeLayout itemFollowProduct,
      @NonNull LinearLayout itemFollowPromotion, @NonNull LinearLayout line5,
      @NonNull TextView mExpired, @NonNull TextView mLocation, @NonNull TextView mLocationCourse,
      @NonNull TextView mPhone, @NonNull TextView mPhoneCourse, @NonNull TextView mTimeDate,
      @NonNull TextView mTimeDateCourse, @NonNull TextView mTitlePromotion,
      @NonNull LinearLayout textRight, @NonNull TextView textnamecar) {
    this.rootView = rootView;
    this.brandSelect = brandSelect;
    this.brandSelectItem = brandSelectItem;
    this.imageCarProfileTab1 = imageCarProfileTab1;
    this.itemFollowProduct = itemFollowProduct;
    this.itemFollowPromotion = itemFollowPromotion;
    this.line5 = line5;
    this.mExpired = mExpired;
    this.mLocation = mLocation;
    this.mLocationCourse = mLocationCourse;
    this.mPhone = mPhone;
    this.mPhoneCourse = mPhoneCourse;
    this.mTimeDate = mTimeDate;
    this.mTimeDateCourse = mTimeDateCourse;
    this.mTitlePromotion = mTitlePromotion;
    this.textRight = textRight;
    this.textnamecar = textnamecar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens at addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSafetyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block carrying the ID last stored in id, which
    // is the ID of the view just searched.
    missingId: {
      id = R.id.brand_select;
      CheckBox brandSelect = rootView.findViewById(id);
      if (brandSelect == null) {
        break missingId;
      }

      id = R.id.brand_select_item;
      FrameLayout brandSelectItem = rootView.findViewById(id);
      if (brandSelectItem == null) {
        break missingId;
      }

      id = R.id.imageCarProfileTab1;
      RoundedImageView imageCarProfileTab1 = rootView.findViewById(id);
      if (imageCarProfileTab1 == null) {
        break missingId;
      }

      id = R.id.itemFollowProduct;
      RelativeLayout itemFollowProduct = rootView.findViewById(id);
      if (itemFollowProduct == null) {
        break missingId;
      }

      id = R.id.itemFollowPromotion;
      LinearLayout itemFollowPromotion = rootView.findViewById(id);
      if (itemFollowPromotion == null) {
        break missingId;
      }

      // The root is cast here, after five successful lookups, so a non-LinearLayout root fails
      // with a ClassCastException at this point. id still holds itemFollowPromotion's ID, but no
      // break follows, so it cannot be misreported.
      LinearLayout line5 = (LinearLayout) rootView;

      // Lookups resume here, with id updated before each search so a later break names the correct
      // view.
      id = R.id.mExpired;
      TextView mExpired = rootView.findViewById(id);
      if (mExpired == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = rootView.findViewById(id);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mLocationCourse;
      TextView mLocationCourse = rootView.findViewById(id);
      if (mLocationCourse == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mPhoneCourse;
      TextView mPhoneCourse = rootView.findViewById(id);
      if (mPhoneCourse == null) {
        break missingId;
      }

      id = R.id.mTimeDate;
      TextView mTimeDate = rootView.findViewById(id);
      if (mTimeDate == null) {
        break missingId;
      }

      id = R.id.mTimeDateCourse;
      TextView mTimeDateCourse = rootView.findViewById(id);
      if (mTimeDateCourse == null) {
        break missingId;
      }

      id = R.id.mTitlePromotion;
      TextView mTitlePromotion = rootView.findViewById(id);
      if (mTitlePromotion == null) {
        break missingId;
      }

      // textRight is a LinearLayout container, not a TextView, so findViewById returns it with
      // that type.
      id = R.id.textRight;
      LinearLayout textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      // The fourteenth and last child lookup. If mPhone and textnamecar were both absent, the
      // error would name only mPhone, since the block exits there.
      id = R.id.textnamecar;
      TextView textnamecar = rootView.findViewById(id);
      if (textnamecar == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as line5, and all other arguments follow the
      // constructor's parameter order.
      return new ItemPromotionSafetyBinding((LinearLayout) rootView, brandSelect, brandSelectItem,
          imageCarProfileTab1, itemFollowProduct, itemFollowPromotion, line5, mExpired, mLocation,
          mLocationCourse, mPhone, mPhoneCourse, mTimeDate, mTimeDateCourse, mTitlePromotion,
          textRight, textnamecar);
    }
    // Converts the failing numeric ID into its full resource name, so the message shows the ID as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
