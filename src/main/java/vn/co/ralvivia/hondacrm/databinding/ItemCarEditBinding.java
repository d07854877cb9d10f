/*
 * Holds typed references to the views of the item_car_edit layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first id it
 * cannot find. Once built, the binding only stores the references and never changes the views
 * itself.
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

public final class ItemCarEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Not a child view: bind fills it with the root itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout line5;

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

  @NonNull
  public final LinearLayout textRight;

  @NonNull
  public final TextView textnamecar;

  @NonNull
  public final TextView textprice;

  @NonNull
  public final TextView textpricelabel;

  private ItemCarEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox brandSelect,
      @NonNull FrameLayout brandSelectItem, @NonNull RoundedImageView imageCarProfileTab1,
      @NonNull RelativeLayout itemFollowProduct, @NonNull LinearLayout itemFollowPromotion,
      @NonNull LinearLayout line5, @NonNull TextView mDistance, @NonNull TextView mLocation,
      @NonNull TextView mPhone, @NonNull TextView mTimeDate, @NonNull TextView mTitlePromotion,
      @NonNull LinearLayout textRight, @NonNull TextView textnamecar, @NonNull TextView textprice,
      @NonNull TextView textpricelabel) {
    this.rootView = rootView;
    this.brandSelect = brandSelect;
    this.brandSelectItem = brandSelectItem;
    this.imageCarProfileTab1 = imageCarProfileTab1;
    this.itemFollowProduct = itemFollowProduct;
    this.itemFollowPromotion = itemFollowPromotion;
    this.line5 = line5;
    this.mDistance = mDistance;
    this.mLocation = mLocation;
    this.mPhone = mPhone;
    this.mTimeDate = mTimeDate;
    this.mTitlePromotion = mTitlePromotion;
    this.textRight = textRight;
    this.textnamecar = textnamecar;
    this.textprice = textprice;
    this.textpricelabel = textpricelabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with a null parent, so the root's layout attributes from the XML are
    // not turned into layout parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is
    // always false here and done by hand below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_car_edit, parent, false);
    // Calling with attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Each lookup sets id before its check, so after a break id names exactly the first missing
    // view. For example, if every view up to mPhone is found but mPhone is not, the error names
    // mPhone's resource and the later views are never searched.
    missingId: {
      id = R.id.brand_select;
      CheckBox brandSelect = rootView.findViewById(R.id.brand_select);
      if (brandSelect == null) {
        break missingId;
      }

      id = R.id.brand_select_item;
      FrameLayout brandSelectItem = rootView.findViewById(R.id.brand_select_item);
      if (brandSelectItem == null) {
        break missingId;
      }

      id = R.id.imageCarProfileTab1;
      RoundedImageView imageCarProfileTab1 = rootView.findViewById(R.id.imageCarProfileTab1);
      if (imageCarProfileTab1 == null) {
        break missingId;
      }

      id = R.id.itemFollowProduct;
      RelativeLayout itemFollowProduct = rootView.findViewById(R.id.itemFollowProduct);
      if (itemFollowProduct == null) {
        break missingId;
      }

      id = R.id.itemFollowPromotion;
      LinearLayout itemFollowPromotion = rootView.findViewById(R.id.itemFollowPromotion);
      if (itemFollowPromotion == null) {
        break missingId;
      }

      // line5 is the root itself, cast with no lookup and no id update. A root that is not a
      // LinearLayout throws ClassCastException here, after the first five lookups, rather than the
      // missing-view error.
      LinearLayout line5 = (LinearLayout) rootView;

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(R.id.mDistance);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mLocation;
      TextView mLocation = rootView.findViewById(R.id.mLocation);
      if (mLocation == null) {
        break missingId;
      }

      id = R.id.mPhone;
      TextView mPhone = rootView.findViewById(R.id.mPhone);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mTimeDate;
      TextView mTimeDate = rootView.findViewById(R.id.mTimeDate);
      if (mTimeDate == null) {
        break missingId;
      }

      id = R.id.mTitlePromotion;
      TextView mTitlePromotion = rootView.findViewById(R.id.mTitlePromotion);
      if (mTitlePromotion == null) {
        break missingId;
      }

      id = R.id.textRight;
      LinearLayout textRight = rootView.findViewById(R.id.textRight);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.textnamecar;
      TextView textnamecar = rootView.findViewById(R.id.textnamecar);
      if (textnamecar == null) {
        break missingId;
      }

      id = R.id.textprice;
      TextView textprice = rootView.findViewById(R.id.textprice);
      if (textprice == null) {
        break missingId;
      }

      id = R.id.textpricelabel;
      TextView textpricelabel = rootView.findViewById(R.id.textpricelabel);
      if (textpricelabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ItemCarEditBinding((LinearLayout) rootView, brandSelect, brandSelectItem,
          imageCarProfileTab1, itemFollowProduct, itemFollowPromotion, line5, mDistance, mLocation,
          mPhone, mTimeDate, mTitlePromotion, textRight, textnamecar, textprice, textpricelabel);
    }
    // getResourceName gives the full package:type/name string for the id set just before the
    // break, and that string becomes the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
