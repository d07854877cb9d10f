/*
 * Gives typed access to the views of the popup_products_automobile layout, whose FrameLayout root
 * holds price labels and a RangeSlider, three RecyclerView sections with their headers and
 * containers, a scroll view and two text buttons. Both inflate overloads inflate that layout and
 * hand its top view to bind, which also accepts a view inflated elsewhere. bind resolves each
 * child by ID in a fixed order and stops at the first absent one with a NullPointerException
 * naming it, so an instance exists only when every field points at a real view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;

import vn.co.ralvivia.hondacrm.R;

public final class PopupProductsAutomobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as popuplayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnEstablish;

  @NonNull
  public final TextView labelMoneyMax;

  @NonNull
  public final TextView labelMoneyMin;

  @NonNull
  public final RelativeLayout layoutRangeSliderCarGoogle;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearColor;

  @NonNull
  public final LinearLayout linearOrigin;

  @NonNull
  public final LinearLayout linearStyling;

  /**
   * Holds the root FrameLayout again rather than a child, because bind assigns it from the cast
   * root instead of from a lookup.
   */
  @NonNull
  public final FrameLayout popuplayout;

  @NonNull
  public final RangeSlider rangeSliderCarGoogle;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvOrigin;

  @NonNull
  public final RecyclerView rvStyling;

  @NonNull
  public final ScrollView scrollAM;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvStyling;

  /**
   * The argument order must match the call at the end of bind, because many parameters share a
   * type and a swap would still compile while binding the wrong views.
   */
  private PopupProductsAutomobileBinding(@NonNull FrameLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnEstablish, @NonNull TextView labelMoneyMax,
      @NonNull TextView labelMoneyMin, @NonNull RelativeLayout layoutRangeSliderCarGoogle,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearColor,
      @NonNull LinearLayout linearOrigin, @NonNull LinearLayout linearStyling,
      @NonNull FrameLayout popuplayout, @NonNull RangeSlider rangeSliderCarGoogle,
      @NonNull RelativeLayout relativeTitle, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvOrigin, @NonNull RecyclerView rvStyling,
      @NonNull ScrollView scrollAM, @NonNull TextView tvColor, @NonNull TextView tvFilter,
      @NonNull TextView tvOrigin, @NonNull TextView tvPriceRange, @NonNull TextView tvStyling) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnEstablish = btnEstablish;
    this.labelMoneyMax = labelMoneyMax;
    this.labelMoneyMin = labelMoneyMin;
    this.layoutRangeSliderCarGoogle = layoutRangeSliderCarGoogle;
    this.linearButton = linearButton;
    this.linearColor = linearColor;
    this.linearOrigin = linearOrigin;
    this.linearStyling = linearStyling;
    this.popuplayout = popuplayout;
    this.rangeSliderCarGoogle = rangeSliderCarGoogle;
    this.relativeTitle = relativeTitle;
    this.rvColor = rvColor;
    this.rvOrigin = rvOrigin;
    this.rvStyling = rvStyling;
    this.scrollAM = scrollAM;
    this.tvColor = tvColor;
    this.tvFilter = tvFilter;
    this.tvOrigin = tvOrigin;
    this.tvPriceRange = tvPriceRange;
    this.tvStyling = tvStyling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductsAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself, and
    // the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductsAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view rather than parent,
    // while parent still supplies layout params. Attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_products_automobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductsAutomobileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and lands on the throw after the block, with id left at the
    // lookup that failed.
    missingId: {
      // id is updated before each lookup so that it always names the view whose check is about to
      // run.
      id = R.id.btn_apply;
      TextView btnApply = rootView.findViewById(R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_establish;
      TextView btnEstablish = rootView.findViewById(R.id.btn_establish);
      if (btnEstablish == null) {
        break missingId;
      }

      id = R.id.labelMoneyMax;
      TextView labelMoneyMax = rootView.findViewById(R.id.labelMoneyMax);
      if (labelMoneyMax == null) {
        break missingId;
      }

      id = R.id.labelMoneyMin;
      TextView labelMoneyMin = rootView.findViewById(R.id.labelMoneyMin);
      if (labelMoneyMin == null) {
        break missingId;
      }

      id = R.id.layoutRangeSliderCarGoogle;
      RelativeLayout layoutRangeSliderCarGoogle = rootView.findViewById(R.id.layoutRangeSliderCarGoogle);
      if (layoutRangeSliderCarGoogle == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = rootView.findViewById(R.id.linear_button);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_color;
      LinearLayout linearColor = rootView.findViewById(R.id.linear_color);
      if (linearColor == null) {
        break missingId;
      }

      id = R.id.linear_origin;
      LinearLayout linearOrigin = rootView.findViewById(R.id.linear_origin);
      if (linearOrigin == null) {
        break missingId;
      }

      id = R.id.linear_styling;
      LinearLayout linearStyling = rootView.findViewById(R.id.linear_styling);
      if (linearStyling == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, so it is never null-checked and
      // can never be the ID reported as missing.
      FrameLayout popuplayout = (FrameLayout) rootView;

      id = R.id.rangeSliderCarGoogle;
      // findViewById casts its result to the declared type on assignment, so a view under this ID
      // that is not a RangeSlider fails with ClassCastException rather than the missing-view
      // error.
      RangeSlider rangeSliderCarGoogle = rootView.findViewById(R.id.rangeSliderCarGoogle);
      if (rangeSliderCarGoogle == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(R.id.relative_title);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(R.id.rv_color);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_origin;
      RecyclerView rvOrigin = rootView.findViewById(R.id.rv_origin);
      if (rvOrigin == null) {
        break missingId;
      }

      id = R.id.rv_styling;
      RecyclerView rvStyling = rootView.findViewById(R.id.rv_styling);
      if (rvStyling == null) {
        break missingId;
      }

      id = R.id.scrollAM;
      ScrollView scrollAM = rootView.findViewById(R.id.scrollAM);
      if (scrollAM == null) {
        break missingId;
      }

      // IDs are case-sensitive: tv_Color, tv_Origin and tv_Styling use a capital letter while
      // tv_filter and tv_price_range do not, and the layout must match these spellings exactly.
      id = R.id.tv_Color;
      TextView tvColor = rootView.findViewById(R.id.tv_Color);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_Origin;
      TextView tvOrigin = rootView.findViewById(R.id.tv_Origin);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = rootView.findViewById(R.id.tv_price_range);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_Styling;
      TextView tvStyling = rootView.findViewById(R.id.tv_Styling);
      if (tvStyling == null) {
        break missingId;
      }

      // The root cast is checked only at run time, so a root of another type makes bind throw
      // ClassCastException even after every child was found.
      return new PopupProductsAutomobileBinding((FrameLayout) rootView, btnApply, btnEstablish,
          labelMoneyMax, labelMoneyMin, layoutRangeSliderCarGoogle, linearButton, linearColor,
          linearOrigin, linearStyling, popuplayout, rangeSliderCarGoogle, relativeTitle, rvColor,
          rvOrigin, rvStyling, scrollAM, tvColor, tvFilter, tvOrigin, tvPriceRange, tvStyling);
    }
    // Only the first missing view is reported: if the layout lacks both rv_origin and tv_filter,
    // the checks stop at rv_origin, id is R.id.rv_origin, and tv_filter is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
