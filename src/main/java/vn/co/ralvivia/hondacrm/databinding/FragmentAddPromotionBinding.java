/*
 * Binds the fragment_add_promotion layout, whose FrameLayout root holds ImageViews, a CheckBox, a
 * LinearLayout, an inner FrameLayout and four TextViews. Both inflate overloads produce the tree
 * and call bind. bind resolves ten ids one by one, stops at the first absent view and throws, or
 * else passes every reference to the private constructor. Fields are final, so an instance always
 * reflects the tree it was bound to.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentAddPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as an ImageView, so click handling goes through View listeners; the layout must place an
   * ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView btnPromotionContinue;

  @NonNull
  public final CheckBox cbPromotionSelect;

  @NonNull
  public final ImageView imgPromotionClose;

  @NonNull
  public final LinearLayout linearPromotionService;

  /**
   * A FrameLayout inside the FrameLayout root; bind checks this id separately from the root, so
   * the two are distinct references.
   */
  @NonNull
  public final FrameLayout mViewNotValid;

  @NonNull
  public final ImageView radioBtnSub;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTitlePromotion;

  @NonNull
  public final TextView tvUsing;

  /**
   * Four TextView parameters follow each other, so a reordering compiles yet binds the wrong text
   * views; keep it in step with bind.
   */
  private FragmentAddPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPromotionContinue, @NonNull CheckBox cbPromotionSelect,
      @NonNull ImageView imgPromotionClose, @NonNull LinearLayout linearPromotionService,
      @NonNull FrameLayout mViewNotValid, @NonNull ImageView radioBtnSub, @NonNull TextView tvDate,
      @NonNull TextView tvRemain, @NonNull TextView tvTitlePromotion, @NonNull TextView tvUsing) {
    this.rootView = rootView;
    this.btnPromotionContinue = btnPromotionContinue;
    this.cbPromotionSelect = cbPromotionSelect;
    this.imgPromotionClose = imgPromotionClose;
    this.linearPromotionService = linearPromotionService;
    this.mViewNotValid = mViewNotValid;
    this.radioBtnSub = radioBtnSub;
    this.tvDate = tvDate;
    this.tvRemain = tvRemain;
    this.tvTitlePromotion = tvTitlePromotion;
    this.tvUsing = tvUsing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the FrameLayout root itself; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_add_promotion, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Ten checks in fixed order; with tvDate and tvUsing both missing, only tvDate is reported
    // since it is looked up earlier.
    missingId: {
      id = R.id.btn_promotion_continue;
      ImageView btnPromotionContinue = (ImageView) rootView.findViewById(id);
      if (btnPromotionContinue == null) {
        break missingId;
      }

      id = R.id.cb_promotion_select;
      CheckBox cbPromotionSelect = (CheckBox) rootView.findViewById(id);
      if (cbPromotionSelect == null) {
        break missingId;
      }

      id = R.id.img_promotion_close;
      ImageView imgPromotionClose = (ImageView) rootView.findViewById(id);
      if (imgPromotionClose == null) {
        break missingId;
      }

      id = R.id.linear_promotion_service;
      LinearLayout linearPromotionService = (LinearLayout) rootView.findViewById(id);
      if (linearPromotionService == null) {
        break missingId;
      }

      id = R.id.mViewNotValid;
      FrameLayout mViewNotValid = (FrameLayout) rootView.findViewById(id);
      if (mViewNotValid == null) {
        break missingId;
      }

      id = R.id.radioBtnSub;
      ImageView radioBtnSub = (ImageView) rootView.findViewById(id);
      if (radioBtnSub == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = (TextView) rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvTitlePromotion;
      TextView tvTitlePromotion = (TextView) rootView.findViewById(id);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      id = R.id.tvUsing;
      TextView tvUsing = (TextView) rootView.findViewById(id);
      if (tvUsing == null) {
        break missingId;
      }

      // All ten views exist at this point. The root cast to FrameLayout is the last step and
      // throws ClassCastException for another root type.
      return new FragmentAddPromotionBinding((FrameLayout) rootView, btnPromotionContinue,
          cbPromotionSelect, imgPromotionClose, linearPromotionService, mViewNotValid, radioBtnSub,
          tvDate, tvRemain, tvTitlePromotion, tvUsing);
    }
    // Resource name of the first missing view, for example vn.co.ralvivia.hondacrm:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
