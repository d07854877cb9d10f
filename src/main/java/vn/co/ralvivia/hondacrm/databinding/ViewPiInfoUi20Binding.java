/*
 * Wraps the view tree inflated from layout view_pi_info_ui_2_0, whose root is a ConstraintLayout,
 * and exposes each required child as a typed final field. Both inflate overloads end in bind.
 * Callers can also pass an already inflated tree straight to bind. bind looks up every id under
 * the root in a fixed order, stops at the first one not found and throws, and otherwise hands all
 * views to the private constructor. As a result, every instance holds non-null references into a
 * single tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances come only from bind, so no caller can hold a binding with an unset view, and no field
 * is reassigned after the constructor.
 */
public final class ViewPiInfoUi20Binding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as viewPiInformation, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBookingPi;

  @NonNull
  public final ImageView img2DotPi;

  @NonNull
  public final TextView labelPiExpried;

  @NonNull
  public final TextView labelPiInformation;

  @NonNull
  public final TextView labelPiNextTime;

  @NonNull
  public final TextView labelPiOnTime;

  @NonNull
  public final LinearLayout layoutPiInformation;

  @NonNull
  public final LinearLayout layoutPiWarning;

  @NonNull
  public final TextView piInfoBtnActiveNow;

  @NonNull
  public final LinearLayout piInfoLayoutPi;

  @NonNull
  public final LinearLayout piInfoMaskLayoutActiveWarranty;

  @NonNull
  public final TextView piInfoMaskLayoutActiveWarrantyTextViewTitle;

  @NonNull
  public final TextView piInfoTvWaitHondaActiveWarranty;

  @NonNull
  public final TextView tvBenefitOfDailyCheck;

  @NonNull
  public final TextView tvShowHidePi;

  @NonNull
  public final TextView tvTimingExpired;

  @NonNull
  public final TextView tvTimingPI;

  @NonNull
  public final TextView txtCanGetDataPI;

  @NonNull
  public final TextView txtPI1;

  @NonNull
  public final TextView txtPI2;

  @NonNull
  public final TextView txtPI3;

  @NonNull
  public final TextView txtPI4;

  @NonNull
  public final TextView txtPI5;

  @NonNull
  public final TextView txtPI6;

  @NonNull
  public final TextView txtTheLastPI;

  @NonNull
  public final TextView txtTheNextPI;

  @NonNull
  public final LinearLayout viewBenefitPi;

  @NonNull
  public final RelativeLayout viewLastPi;

  @NonNull
  public final RelativeLayout viewNextPi;

  @NonNull
  public final ConstraintLayout viewPiConstratinLayoutPi;

  /**
   * Refers to the root view itself rather than to a descendant, so visibility or layout changes
   * made through it apply to the whole bound tree.
   */
  @NonNull
  public final ConstraintLayout viewPiInformation;

  @NonNull
  public final RelativeLayout viewPiRelativeLayoutTimeline;

  /**
   * Stores each reference unchanged. The argument order in bind must match this parameter list
   * exactly: most parameters share the type TextView, so a swap would still compile but wire
   * fields to the wrong views.
   */
  private ViewPiInfoUi20Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBookingPi,
      @NonNull ImageView img2DotPi, @NonNull TextView labelPiExpried,
      @NonNull TextView labelPiInformation, @NonNull TextView labelPiNextTime,
      @NonNull TextView labelPiOnTime, @NonNull LinearLayout layoutPiInformation,
      @NonNull LinearLayout layoutPiWarning, @NonNull TextView piInfoBtnActiveNow,
      @NonNull LinearLayout piInfoLayoutPi,
      @NonNull LinearLayout piInfoMaskLayoutActiveWarranty,
      @NonNull TextView piInfoMaskLayoutActiveWarrantyTextViewTitle,
      @NonNull TextView piInfoTvWaitHondaActiveWarranty, @NonNull TextView tvBenefitOfDailyCheck,
      @NonNull TextView tvShowHidePi, @NonNull TextView tvTimingExpired,
      @NonNull TextView tvTimingPI, @NonNull TextView txtCanGetDataPI, @NonNull TextView txtPI1,
      @NonNull TextView txtPI2, @NonNull TextView txtPI3, @NonNull TextView txtPI4,
      @NonNull TextView txtPI5, @NonNull TextView txtPI6, @NonNull TextView txtTheLastPI,
      @NonNull TextView txtTheNextPI, @NonNull LinearLayout viewBenefitPi,
      @NonNull RelativeLayout viewLastPi, @NonNull RelativeLayout viewNextPi,
      @NonNull ConstraintLayout viewPiConstratinLayoutPi,
      @NonNull ConstraintLayout viewPiInformation,
      @NonNull RelativeLayout viewPiRelativeLayoutTimeline) {
    this.rootView = rootView;
    this.btnBookingPi = btnBookingPi;
    this.img2DotPi = img2DotPi;
    this.labelPiExpried = labelPiExpried;
    this.labelPiInformation = labelPiInformation;
    this.labelPiNextTime = labelPiNextTime;
    this.labelPiOnTime = labelPiOnTime;
    this.layoutPiInformation = layoutPiInformation;
    this.layoutPiWarning = layoutPiWarning;
    this.piInfoBtnActiveNow = piInfoBtnActiveNow;
    this.piInfoLayoutPi = piInfoLayoutPi;
    this.piInfoMaskLayoutActiveWarranty = piInfoMaskLayoutActiveWarranty;
    this.piInfoMaskLayoutActiveWarrantyTextViewTitle = piInfoMaskLayoutActiveWarrantyTextViewTitle;
    this.piInfoTvWaitHondaActiveWarranty = piInfoTvWaitHondaActiveWarranty;
    this.tvBenefitOfDailyCheck = tvBenefitOfDailyCheck;
    this.tvShowHidePi = tvShowHidePi;
    this.tvTimingExpired = tvTimingExpired;
    this.tvTimingPI = tvTimingPI;
    this.txtCanGetDataPI = txtCanGetDataPI;
    this.txtPI1 = txtPI1;
    this.txtPI2 = txtPI2;
    this.txtPI3 = txtPI3;
    this.txtPI4 = txtPI4;
    this.txtPI5 = txtPI5;
    this.txtPI6 = txtPI6;
    this.txtTheLastPI = txtTheLastPI;
    this.txtTheNextPI = txtTheNextPI;
    this.viewBenefitPi = viewBenefitPi;
    this.viewLastPi = viewLastPi;
    this.viewNextPi = viewNextPi;
    this.viewPiConstratinLayoutPi = viewPiConstratinLayoutPi;
    this.viewPiInformation = viewPiInformation;
    this.viewPiRelativeLayoutTimeline = viewPiRelativeLayoutTimeline;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The inflater then has no container to build the
   * root's LayoutParams for, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewPiInfoUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: parent.addView is called on it, and a
   * null parent throws a NullPointerException.
   */
  @NonNull
  public static ViewPiInfoUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can turn the root's layout attributes into
    // LayoutParams of the parent's type. attachToRoot is fixed at false, so the returned view is
    // the layout's own root, never the parent, and any attaching happens below.
    View root = inflater.inflate(R.layout.view_pi_info_ui_2_0, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, however it was inflated. rootView must be a
   * ConstraintLayout, or the casts near the end throw ClassCastException. Every listed id must be
   * found on rootView or a descendant, or the NullPointerException below names the first one that
   * is not.
   */
  @NonNull
  public static ViewPiInfoUi20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for failed lookups. Each step writes its id into the
    // shared local before searching, so after a break, id still holds the id that failed and the
    // code after the block can name it. Because the order is fixed, only the first absent view in
    // this order is ever reported, even if several are missing.
    missingId: {
      id = R.id.btnBookingPi;
      // findViewById checks rootView and its descendants and returns a generic type, so this
      // assignment casts. A view of another class under this id throws ClassCastException here
      // instead of taking the null branch.
      TextView btnBookingPi = rootView.findViewById(id);
      if (btnBookingPi == null) {
        break missingId;
      }

      // Every following step repeats the same pattern: set id, look up the view, break out on
      // null. A view added to this binding needs a new step here, a field, a constructor parameter
      // and an argument in the same position.
      id = R.id.img_2_dot_pi;
      ImageView img2DotPi = rootView.findViewById(id);
      if (img2DotPi == null) {
        break missingId;
      }

      id = R.id.label_pi_expried;
      TextView labelPiExpried = rootView.findViewById(id);
      if (labelPiExpried == null) {
        break missingId;
      }

      id = R.id.label_pi_information;
      TextView labelPiInformation = rootView.findViewById(id);
      if (labelPiInformation == null) {
        break missingId;
      }

      id = R.id.label_pi_next_time;
      TextView labelPiNextTime = rootView.findViewById(id);
      if (labelPiNextTime == null) {
        break missingId;
      }

      id = R.id.label_pi_on_time;
      TextView labelPiOnTime = rootView.findViewById(id);
      if (labelPiOnTime == null) {
        break missingId;
      }

      id = R.id.layout_pi_information;
      LinearLayout layoutPiInformation = rootView.findViewById(id);
      if (layoutPiInformation == null) {
        break missingId;
      }

      id = R.id.layout_pi_warning;
      LinearLayout layoutPiWarning = rootView.findViewById(id);
      if (layoutPiWarning == null) {
        break missingId;
      }

      id = R.id.piInfo_btn_active_now;
      TextView piInfoBtnActiveNow = rootView.findViewById(id);
      if (piInfoBtnActiveNow == null) {
        break missingId;
      }

      id = R.id.pi_info_layout_pi;
      LinearLayout piInfoLayoutPi = rootView.findViewById(id);
      if (piInfoLayoutPi == null) {
        break missingId;
      }

      id = R.id.pi_info_mask_layout_active_warranty;
      LinearLayout piInfoMaskLayoutActiveWarranty = rootView.findViewById(id);
      if (piInfoMaskLayoutActiveWarranty == null) {
        break missingId;
      }

      id = R.id.pi_info_mask_layout_active_warranty_textViewTitle;
      TextView piInfoMaskLayoutActiveWarrantyTextViewTitle = rootView.findViewById(id);
      if (piInfoMaskLayoutActiveWarrantyTextViewTitle == null) {
        break missingId;
      }

      id = R.id.pi_info_tv_wait_honda_active_warranty;
      TextView piInfoTvWaitHondaActiveWarranty = rootView.findViewById(id);
      if (piInfoTvWaitHondaActiveWarranty == null) {
        break missingId;
      }

      id = R.id.tvBenefitOfDailyCheck;
      TextView tvBenefitOfDailyCheck = rootView.findViewById(id);
      if (tvBenefitOfDailyCheck == null) {
        break missingId;
      }

      id = R.id.tv_show_hide_pi;
      TextView tvShowHidePi = rootView.findViewById(id);
      if (tvShowHidePi == null) {
        break missingId;
      }

      id = R.id.tvTimingExpired;
      TextView tvTimingExpired = rootView.findViewById(id);
      if (tvTimingExpired == null) {
        break missingId;
      }

      id = R.id.tvTimingPI;
      TextView tvTimingPI = rootView.findViewById(id);
      if (tvTimingPI == null) {
        break missingId;
      }

      id = R.id.txtCanGetDataPI;
      TextView txtCanGetDataPI = rootView.findViewById(id);
      if (txtCanGetDataPI == null) {
        break missingId;
      }

      id = R.id.txtPI1;
      TextView txtPI1 = rootView.findViewById(id);
      if (txtPI1 == null) {
        break missingId;
      }

      id = R.id.txtPI2;
      TextView txtPI2 = rootView.findViewById(id);
      if (txtPI2 == null) {
        break missingId;
      }

      id = R.id.txtPI3;
      TextView txtPI3 = rootView.findViewById(id);
      if (txtPI3 == null) {
        break missingId;
      }

      id = R.id.txtPI4;
      TextView txtPI4 = rootView.findViewById(id);
      if (txtPI4 == null) {
        break missingId;
      }

      id = R.id.txtPI5;
      TextView txtPI5 = rootView.findViewById(id);
      if (txtPI5 == null) {
        break missingId;
      }

      id = R.id.txtPI6;
      TextView txtPI6 = rootView.findViewById(id);
      if (txtPI6 == null) {
        break missingId;
      }

      id = R.id.txtTheLastPI;
      TextView txtTheLastPI = rootView.findViewById(id);
      if (txtTheLastPI == null) {
        break missingId;
      }

      id = R.id.txtTheNextPI;
      TextView txtTheNextPI = rootView.findViewById(id);
      if (txtTheNextPI == null) {
        break missingId;
      }

      id = R.id.viewBenefitPi;
      LinearLayout viewBenefitPi = rootView.findViewById(id);
      if (viewBenefitPi == null) {
        break missingId;
      }

      id = R.id.viewLastPi;
      RelativeLayout viewLastPi = rootView.findViewById(id);
      if (viewLastPi == null) {
        break missingId;
      }

      id = R.id.viewNextPi;
      RelativeLayout viewNextPi = rootView.findViewById(id);
      if (viewNextPi == null) {
        break missingId;
      }

      id = R.id.viewPiConstratinLayoutPi;
      ConstraintLayout viewPiConstratinLayoutPi = rootView.findViewById(id);
      if (viewPiConstratinLayoutPi == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root itself, cast to ConstraintLayout, so id
      // is not updated. A root of another class fails here with ClassCastException, after all
      // earlier lookups have succeeded.
      ConstraintLayout viewPiInformation = (ConstraintLayout) rootView;

      id = R.id.viewPiRelativeLayoutTimeline;
      RelativeLayout viewPiRelativeLayoutTimeline = rootView.findViewById(id);
      if (viewPiRelativeLayoutTimeline == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, so getRoot() and viewPiInformation return the same object.
      return new ViewPiInfoUi20Binding((ConstraintLayout) rootView, btnBookingPi, img2DotPi,
          labelPiExpried, labelPiInformation, labelPiNextTime, labelPiOnTime, layoutPiInformation,
          layoutPiWarning, piInfoBtnActiveNow, piInfoLayoutPi, piInfoMaskLayoutActiveWarranty,
          piInfoMaskLayoutActiveWarrantyTextViewTitle, piInfoTvWaitHondaActiveWarranty,
          tvBenefitOfDailyCheck, tvShowHidePi, tvTimingExpired, tvTimingPI, txtCanGetDataPI, txtPI1,
          txtPI2, txtPI3, txtPI4, txtPI5, txtPI6, txtTheLastPI, txtTheNextPI, viewBenefitPi,
          viewLastPi, viewNextPi, viewPiConstratinLayoutPi, viewPiInformation,
          viewPiRelativeLayoutTimeline);
    }
    // Turns the id left by the last assignment into its full package:type/entry name. For example,
    // if txtPI3 is absent, the break happens right after id = R.id.txtPI3, so the message ends in
    // id/txtPI3.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor the inflate overloads declare a
    // throws clause; only the resource name in the message varies.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
