/*
 * Holds typed references to the views of the fragment_dealer_search layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required view by id in a fixed order and wraps the
 * toolBar subtree in its own ToolBarBackBinding. Only then does it call the private constructor. A
 * missing view ends binding with a NullPointerException naming its id, so a returned instance
 * never holds a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentDealerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNextAutomobile;

  @NonNull
  public final ImageView btnNextMotorcycle;

  @NonNull
  public final ConstraintLayout btnSearchAm;

  @NonNull
  public final ConstraintLayout btnSearchMc;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final RoundedImageView imgAutomobile;

  @NonNull
  public final RoundedImageView imgMotorcycle;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; it is built from the
   * view with id toolBar, and the toolbar's children are reached through its fields.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView txtAutomobile;

  @NonNull
  public final TextView txtMotorcycle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type, so swapping two of them in bind's call would still compile
   * but bind the wrong view.
   */
  private FragmentDealerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNextAutomobile, @NonNull ImageView btnNextMotorcycle,
      @NonNull ConstraintLayout btnSearchAm, @NonNull ConstraintLayout btnSearchMc,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull Guideline guideLineCenter,
      @NonNull RoundedImageView imgAutomobile, @NonNull RoundedImageView imgMotorcycle,
      @NonNull ToolBarBackBinding toolBar, @NonNull TextView txtAutomobile,
      @NonNull TextView txtMotorcycle) {
    this.rootView = rootView;
    this.btnNextAutomobile = btnNextAutomobile;
    this.btnNextMotorcycle = btnNextMotorcycle;
    this.btnSearchAm = btnSearchAm;
    this.btnSearchMc = btnSearchMc;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.guideLineCenter = guideLineCenter;
    this.imgAutomobile = imgAutomobile;
    this.imgMotorcycle = imgMotorcycle;
    this.toolBar = toolBar;
    this.txtAutomobile = txtAutomobile;
    this.txtMotorcycle = txtMotorcycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent to build layout params
    // from, and the root stays detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the inflater returns the layout's own root rather than the parent. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dealer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerSearchBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id always holds the id of the last lookup tried, so a break leaves it set to the missing
    // view's id. Lookups run in this order, so only the first missing view is reported: if both
    // img_automobile and txt_motorcycle are absent, id is R.id.img_automobile at the break.
    missingId: {
      id = R.id.btnNextAutomobile;
      ImageView btnNextAutomobile = (ImageView) rootView.findViewById(id);
      if (btnNextAutomobile == null) {
        break missingId;
      }

      id = R.id.btnNextMotorcycle;
      ImageView btnNextMotorcycle = (ImageView) rootView.findViewById(id);
      if (btnNextMotorcycle == null) {
        break missingId;
      }

      id = R.id.btn_search_am;
      ConstraintLayout btnSearchAm = (ConstraintLayout) rootView.findViewById(id);
      if (btnSearchAm == null) {
        break missingId;
      }

      id = R.id.btn_search_mc;
      ConstraintLayout btnSearchMc = (ConstraintLayout) rootView.findViewById(id);
      if (btnSearchMc == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = (FrameLayout) rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = (Guideline) rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.img_automobile;
      RoundedImageView imgAutomobile = (RoundedImageView) rootView.findViewById(id);
      if (imgAutomobile == null) {
        break missingId;
      }

      id = R.id.img_motorcycle;
      RoundedImageView imgMotorcycle = (RoundedImageView) rootView.findViewById(id);
      if (imgMotorcycle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because its children are bound separately by
      // ToolBarBackBinding.bind on the next step.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.txt_automobile;
      TextView txtAutomobile = (TextView) rootView.findViewById(id);
      if (txtAutomobile == null) {
        break missingId;
      }

      id = R.id.txt_motorcycle;
      TextView txtMotorcycle = (TextView) rootView.findViewById(id);
      if (txtMotorcycle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentDealerSearchBinding((ConstraintLayout) rootView, btnNextAutomobile,
          btnNextMotorcycle, btnSearchAm, btnSearchMc, frameFloatingPromotion, guideLineCenter,
          imgAutomobile, imgMotorcycle, binding_toolBar, txtAutomobile, txtMotorcycle);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ and the entry name,
    // so the message shows which view the layout lacks rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
