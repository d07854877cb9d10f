/*
 * Binds the item_promotion_new_map layout, whose LinearLayout root doubles as lineEventList, to
 * nine further required children. The inflate overloads build the tree and defer to bind. bind
 * casts the root first, then resolves each child by ID in a fixed order and throws on the first
 * absent one. Otherwise it passes all the views to the private constructor, and they stay fixed
 * for the binding's lifetime.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionNewMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final TextView mBtnBooking;

  @NonNull
  public final TextView mBtnFollow;

  @NonNull
  public final TextView mBtnFollowNew;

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
   * The only ConstraintLayout here; bind fails if this ID resolves to nothing in the tree.
   */
  @NonNull
  public final ConstraintLayout mViewBtnVisible;

  private ItemPromotionNewMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineEventList, @NonNull TextView mBtnBooking,
      @NonNull TextView mBtnFollow, @NonNull TextView mBtnFollowNew, @NonNull TextView mDistance,
      @NonNull TextView mLocation, @NonNull TextView mPhone, @NonNull TextView mTimeDate,
      @NonNull TextView mTitlePromotion, @NonNull ConstraintLayout mViewBtnVisible) {
    this.rootView = rootView;
    this.lineEventList = lineEventList;
    this.mBtnBooking = mBtnBooking;
    this.mBtnFollow = mBtnFollow;
    this.mBtnFollowNew = mBtnFollowNew;
    this.mDistance = mDistance;
    this.mLocation = mLocation;
    this.mPhone = mPhone;
    this.mTimeDate = mTimeDate;
    this.mTitlePromotion = mTitlePromotion;
    this.mViewBtnVisible = mViewBtnVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionNewMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionNewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_promotion_new_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionNewMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any child lookup, so a root of the wrong type fails with a
      // ClassCastException here, ahead of any missing-view check.
      LinearLayout lineEventList = (LinearLayout) rootView;

      // From here on, id is set before each search so that a break reports the right view.
      id = R.id.mBtnBooking;
      TextView mBtnBooking = rootView.findViewById(id);
      if (mBtnBooking == null) {
        break missingId;
      }

      id = R.id.mBtnFollow;
      TextView mBtnFollow = rootView.findViewById(id);
      if (mBtnFollow == null) {
        break missingId;
      }

      id = R.id.mBtnFollowNew;
      TextView mBtnFollowNew = rootView.findViewById(id);
      if (mBtnFollowNew == null) {
        break missingId;
      }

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

      // This is the last of the nine lookups. If the layout lacked only this view, eight searches
      // would succeed and the error would name mViewBtnVisible.
      id = R.id.mViewBtnVisible;
      ConstraintLayout mViewBtnVisible = rootView.findViewById(id);
      if (mViewBtnVisible == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lineEventList.
      return new ItemPromotionNewMapBinding((LinearLayout) rootView, lineEventList, mBtnBooking,
          mBtnFollow, mBtnFollowNew, mDistance, mLocation, mPhone, mTimeDate, mTitlePromotion,
          mViewBtnVisible);
    }
    // getResourceName maps the failing integer ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
