/*
 * Binds the dialog_guideline_active_warranty layout, whose root is a CardView, to seven typed
 * children: two TextViews, two ImageViews, an AppCompatButton, a DotsIndicator and a DwrViewPager.
 * Callers obtain it from either inflate overload, which both end in bind, or from bind on an
 * existing view. bind looks each child up by id in a fixed order and calls the private constructor
 * only once all seven are found, so no field of a built instance is null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.customView.DwrViewPager;

public final class DialogGuidelineActiveWarrantyBinding implements ViewBinding {
  /**
   * The root is typed CardView, so bind's cast requires the layout's top view to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed TextView; the view with id btn_active_warranty must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnActiveWarranty;

  @NonNull
  public final DotsIndicator dotsIndicatorActiveWarranty;

  @NonNull
  public final AppCompatButton dwrDialogGuidelineBtnNext;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final ImageView imgTwoDot;

  @NonNull
  public final TextView txtActiveWarranty;

  /**
   * Typed as DwrViewPager, so the view with id view_pager_active_warranty must be that class or a
   * subclass.
   */
  @NonNull
  public final DwrViewPager viewPagerActiveWarranty;

  private DialogGuidelineActiveWarrantyBinding(@NonNull CardView rootView,
      @NonNull TextView btnActiveWarranty, @NonNull DotsIndicator dotsIndicatorActiveWarranty,
      @NonNull AppCompatButton dwrDialogGuidelineBtnNext, @NonNull ImageView imgClosePopup,
      @NonNull ImageView imgTwoDot, @NonNull TextView txtActiveWarranty,
      @NonNull DwrViewPager viewPagerActiveWarranty) {
    this.rootView = rootView;
    this.btnActiveWarranty = btnActiveWarranty;
    this.dotsIndicatorActiveWarranty = dotsIndicatorActiveWarranty;
    this.dwrDialogGuidelineBtnNext = dwrDialogGuidelineBtnNext;
    this.imgClosePopup = imgClosePopup;
    this.imgTwoDot = imgTwoDot;
    this.txtActiveWarranty = txtActiveWarranty;
    this.viewPagerActiveWarranty = viewPagerActiveWarranty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidelineActiveWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidelineActiveWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches only on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_guideline_active_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidelineActiveWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_active_warranty;
      TextView btnActiveWarranty = rootView.findViewById(id);
      if (btnActiveWarranty == null) {
        break missingId;
      }

      // DotsIndicator comes from the viewpagerdotsindicator library. This lookup only checks its
      // presence and type and does not connect it to the pager.
      id = R.id.dots_indicator_active_warranty;
      DotsIndicator dotsIndicatorActiveWarranty = rootView.findViewById(id);
      if (dotsIndicatorActiveWarranty == null) {
        break missingId;
      }

      id = R.id.dwr_dialog_guideline_btn_next;
      AppCompatButton dwrDialogGuidelineBtnNext = rootView.findViewById(id);
      if (dwrDialogGuidelineBtnNext == null) {
        break missingId;
      }

      id = R.id.img_close_popup;
      ImageView imgClosePopup = rootView.findViewById(id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.img_two_dot;
      ImageView imgTwoDot = rootView.findViewById(id);
      if (imgTwoDot == null) {
        break missingId;
      }

      id = R.id.txt_active_warranty;
      TextView txtActiveWarranty = rootView.findViewById(id);
      if (txtActiveWarranty == null) {
        break missingId;
      }

      id = R.id.view_pager_active_warranty;
      DwrViewPager viewPagerActiveWarranty = rootView.findViewById(id);
      if (viewPagerActiveWarranty == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the cast throws if the root is not a
      // CardView.
      return new DialogGuidelineActiveWarrantyBinding((CardView) rootView, btnActiveWarranty,
          dotsIndicatorActiveWarranty, dwrDialogGuidelineBtnNext, imgClosePopup, imgTwoDot,
          txtActiveWarranty, viewPagerActiveWarranty);
    }
    // id is the first failed lookup, for example R.id.img_two_dot when the four views before it
    // exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
