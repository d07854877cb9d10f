/*
 * Wraps the fragment_automobile_price_color layout, exposing its two text buttons, progress bar,
 * scroll view and containers as typed final fields. inflate loads the layout and passes the root
 * to bind. bind searches for each required child, throws on the first one missing and otherwise
 * builds the binding. refreshAutoColor is the root itself, so getRoot() and that field return the
 * same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentAutomobilePriceColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExterior;

  @NonNull
  public final TextView btnFurniture;

  @NonNull
  public final LinearLayout lnBtn;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Found by the re_color_price id under the root, unlike refreshAutoColor below, which is the
   * root; both are LinearLayout, so their origin and not their type tells them apart.
   */
  @NonNull
  public final LinearLayout reColorPrice;

  @NonNull
  public final LinearLayout refreshAutoColor;

  @NonNull
  public final NestedScrollView scrPriceColor;

  @NonNull
  public final RelativeLayout viewContainer;

  /**
   * Private; bind supplies every argument after checking it, and the argument order there must
   * match this parameter order, since several parameters share a type.
   */
  private FragmentAutomobilePriceColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExterior, @NonNull TextView btnFurniture, @NonNull LinearLayout lnBtn,
      @NonNull ProgressBar progressLoading, @NonNull LinearLayout reColorPrice,
      @NonNull LinearLayout refreshAutoColor, @NonNull NestedScrollView scrPriceColor,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.btnExterior = btnExterior;
    this.btnFurniture = btnFurniture;
    this.lnBtn = lnBtn;
    this.progressLoading = progressLoading;
    this.reColorPrice = reColorPrice;
    this.refreshAutoColor = refreshAutoColor;
    this.scrPriceColor = scrPriceColor;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomobilePriceColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at inflation, with a manual addView afterwards when requested; a null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentAutomobilePriceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_automobile_price_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if btn_exterior and btn_furniture are found but ln_btn is not, the block exits
   * with id set to R.id.ln_btn. The exception names ln_btn, and progress_loading and the later
   * views are never searched.
   */
  @NonNull
  public static FragmentAutomobilePriceColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exterior;
      TextView btnExterior = rootView.findViewById(id);
      if (btnExterior == null) {
        break missingId;
      }

      id = R.id.btn_furniture;
      TextView btnFurniture = rootView.findViewById(id);
      if (btnFurniture == null) {
        break missingId;
      }

      id = R.id.ln_btn;
      LinearLayout lnBtn = rootView.findViewById(id);
      if (lnBtn == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.re_color_price;
      LinearLayout reColorPrice = rootView.findViewById(id);
      if (reColorPrice == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step has no null check. A
      // non-LinearLayout root throws ClassCastException here, before scr_price_color is looked up.
      LinearLayout refreshAutoColor = (LinearLayout) rootView;

      id = R.id.scr_price_color;
      NestedScrollView scrPriceColor = rootView.findViewById(id);
      if (scrPriceColor == null) {
        break missingId;
      }

      id = R.id.view_container;
      RelativeLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // rootView is cast once more for the root field; it is the same instance already stored as
      // refreshAutoColor.
      return new FragmentAutomobilePriceColorBinding((LinearLayout) rootView, btnExterior,
          btnFurniture, lnBtn, progressLoading, reColorPrice, refreshAutoColor, scrPriceColor,
          viewContainer);
    }
    // Runs only after a break, because success returns inside the block; the id left from the
    // failed lookup becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
