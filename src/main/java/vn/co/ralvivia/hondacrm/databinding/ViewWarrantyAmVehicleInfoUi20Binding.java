/*
 * Wraps the inflated warranty layout so callers can reach its views through final fields and need
 * no lookups of their own: twenty children found by ID, plus the root LinearLayout exposed a
 * second time as viewWarrantyInformation. inflate builds the tree from
 * R.layout.view_warranty_am_vehicle_info_ui_2_0 and passes it to bind, or a caller hands an
 * existing root straight to bind. bind resolves the IDs in a fixed order, stops at the first one
 * it cannot find and throws with that ID's resource name. A binding that is returned therefore has
 * every field non-null, and none of its fields is reassigned afterwards.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewWarrantyAmVehicleInfoUi20Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in viewWarrantyInformation.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrowRed1;

  @NonNull
  public final ImageView imgCalendarEx1;

  @NonNull
  public final ImageView imgCalendarEx2;

  @NonNull
  public final TextView labelExtendWarrantyInfo;

  @NonNull
  public final TextView labelExtendWarrantyInfo2;

  @NonNull
  public final TextView labelStandardWarrantyInfo;

  @NonNull
  public final LinearLayout layoutAllExtendWarranty;

  @NonNull
  public final LinearLayout layoutBtnExtendWarrantyPolicy;

  @NonNull
  public final LinearLayout layoutExtendWarranty1;

  @NonNull
  public final LinearLayout layoutExtendWarranty2;

  @NonNull
  public final LinearLayout layoutWarrantyPolicy;

  /**
   * The only list in this layout. Its adapter and layout manager are not set here, so they must be
   * attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAmWarranty;

  @NonNull
  public final TextView timeExtendWarranty2;

  @NonNull
  public final TextView tvContractEx2;

  @NonNull
  public final TextView tvExtendWarranty;

  @NonNull
  public final TextView tvRequestActiveWarranty;

  @NonNull
  public final TextView tvTimeStandardWarranty;

  @NonNull
  public final TextView tvVenderEx2;

  /**
   * Typed as a plain View, so only View methods such as visibility changes apply to it.
   */
  @NonNull
  public final View viewLineBottomStandard;

  /**
   * Not looked up by ID: bind stores the root itself here.
   */
  @NonNull
  public final LinearLayout viewWarrantyInformation;

  @NonNull
  public final LinearLayout viewWarrantyStandard;

  /**
   * Private, so the only way to obtain an instance is through bind, and only after all twenty
   * lookups have succeeded.
   */
  private ViewWarrantyAmVehicleInfoUi20Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView icArrowRed1, @NonNull ImageView imgCalendarEx1,
      @NonNull ImageView imgCalendarEx2, @NonNull TextView labelExtendWarrantyInfo,
      @NonNull TextView labelExtendWarrantyInfo2, @NonNull TextView labelStandardWarrantyInfo,
      @NonNull LinearLayout layoutAllExtendWarranty,
      @NonNull LinearLayout layoutBtnExtendWarrantyPolicy,
      @NonNull LinearLayout layoutExtendWarranty1, @NonNull LinearLayout layoutExtendWarranty2,
      @NonNull LinearLayout layoutWarrantyPolicy, @NonNull RecyclerView rvAmWarranty,
      @NonNull TextView timeExtendWarranty2, @NonNull TextView tvContractEx2,
      @NonNull TextView tvExtendWarranty, @NonNull TextView tvRequestActiveWarranty,
      @NonNull TextView tvTimeStandardWarranty, @NonNull TextView tvVenderEx2,
      @NonNull View viewLineBottomStandard, @NonNull LinearLayout viewWarrantyInformation,
      @NonNull LinearLayout viewWarrantyStandard) {
    this.rootView = rootView;
    this.icArrowRed1 = icArrowRed1;
    this.imgCalendarEx1 = imgCalendarEx1;
    this.imgCalendarEx2 = imgCalendarEx2;
    this.labelExtendWarrantyInfo = labelExtendWarrantyInfo;
    this.labelExtendWarrantyInfo2 = labelExtendWarrantyInfo2;
    this.labelStandardWarrantyInfo = labelStandardWarrantyInfo;
    this.layoutAllExtendWarranty = layoutAllExtendWarranty;
    this.layoutBtnExtendWarrantyPolicy = layoutBtnExtendWarrantyPolicy;
    this.layoutExtendWarranty1 = layoutExtendWarranty1;
    this.layoutExtendWarranty2 = layoutExtendWarranty2;
    this.layoutWarrantyPolicy = layoutWarrantyPolicy;
    this.rvAmWarranty = rvAmWarranty;
    this.timeExtendWarranty2 = timeExtendWarranty2;
    this.tvContractEx2 = tvContractEx2;
    this.tvExtendWarranty = tvExtendWarranty;
    this.tvRequestActiveWarranty = tvRequestActiveWarranty;
    this.tvTimeStandardWarranty = tvTimeStandardWarranty;
    this.tvVenderEx2 = tvVenderEx2;
    this.viewLineBottomStandard = viewLineBottomStandard;
    this.viewWarrantyInformation = viewWarrantyInformation;
    this.viewWarrantyStandard = viewWarrantyStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarrantyAmVehicleInfoUi20Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarrantyAmVehicleInfoUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent provide layout parameters.
    // The explicit addView below then attaches the view only when asked, so it is never added
    // twice. With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_warranty_am_vehicle_info_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarrantyAmVehicleInfoUi20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup below either stores a view or records its ID and breaks out of the block.
    // Because of that, only the first absent view in this order is reported. For example, if
    // ic_arrow_red_1 and img_calendar_ex_1 are found but img_calendar_ex_2 is not, id becomes
    // R.id.img_calendar_ex_2, and every later ID is left unchecked.
    missingId: {
      // findViewById infers its result type from the variable, so an ID that belongs to a view of
      // a different class fails with ClassCastException rather than reaching the null check.
      ImageView icArrowRed1 = rootView.findViewById(R.id.ic_arrow_red_1);
      if (icArrowRed1 == null) {
        id = R.id.ic_arrow_red_1;
        break missingId;
      }

      ImageView imgCalendarEx1 = rootView.findViewById(R.id.img_calendar_ex_1);
      if (imgCalendarEx1 == null) {
        id = R.id.img_calendar_ex_1;
        break missingId;
      }

      ImageView imgCalendarEx2 = rootView.findViewById(R.id.img_calendar_ex_2);
      if (imgCalendarEx2 == null) {
        id = R.id.img_calendar_ex_2;
        break missingId;
      }

      TextView labelExtendWarrantyInfo = rootView.findViewById(R.id.label_extend_warranty_info);
      if (labelExtendWarrantyInfo == null) {
        id = R.id.label_extend_warranty_info;
        break missingId;
      }

      TextView labelExtendWarrantyInfo2 = rootView.findViewById(R.id.label_extend_warranty_info_2);
      if (labelExtendWarrantyInfo2 == null) {
        id = R.id.label_extend_warranty_info_2;
        break missingId;
      }

      TextView labelStandardWarrantyInfo = rootView.findViewById(R.id.label_standard_warranty_info);
      if (labelStandardWarrantyInfo == null) {
        id = R.id.label_standard_warranty_info;
        break missingId;
      }

      LinearLayout layoutAllExtendWarranty = rootView.findViewById(R.id.layout_all_extend_warranty);
      if (layoutAllExtendWarranty == null) {
        id = R.id.layout_all_extend_warranty;
        break missingId;
      }

      LinearLayout layoutBtnExtendWarrantyPolicy = rootView.findViewById(R.id.layout_btn_extend_warranty_policy);
      if (layoutBtnExtendWarrantyPolicy == null) {
        id = R.id.layout_btn_extend_warranty_policy;
        break missingId;
      }

      LinearLayout layoutExtendWarranty1 = rootView.findViewById(R.id.layout_extend_warranty_1);
      if (layoutExtendWarranty1 == null) {
        id = R.id.layout_extend_warranty_1;
        break missingId;
      }

      LinearLayout layoutExtendWarranty2 = rootView.findViewById(R.id.layout_extend_warranty_2);
      if (layoutExtendWarranty2 == null) {
        id = R.id.layout_extend_warranty_2;
        break missingId;
      }

      LinearLayout layoutWarrantyPolicy = rootView.findViewById(R.id.layout_warranty_policy);
      if (layoutWarrantyPolicy == null) {
        id = R.id.layout_warranty_policy;
        break missingId;
      }

      // Unlike its neighbours, this ID is written in camel case, so renaming it in the layout
      // means changing this reference as well.
      RecyclerView rvAmWarranty = rootView.findViewById(R.id.rvAmWarranty);
      if (rvAmWarranty == null) {
        id = R.id.rvAmWarranty;
        break missingId;
      }

      TextView timeExtendWarranty2 = rootView.findViewById(R.id.time_extend_warranty_2);
      if (timeExtendWarranty2 == null) {
        id = R.id.time_extend_warranty_2;
        break missingId;
      }

      TextView tvContractEx2 = rootView.findViewById(R.id.tv_contract_ex_2);
      if (tvContractEx2 == null) {
        id = R.id.tv_contract_ex_2;
        break missingId;
      }

      TextView tvExtendWarranty = rootView.findViewById(R.id.tv_extend_warranty);
      if (tvExtendWarranty == null) {
        id = R.id.tv_extend_warranty;
        break missingId;
      }

      TextView tvRequestActiveWarranty = rootView.findViewById(R.id.tv_request_active_warranty);
      if (tvRequestActiveWarranty == null) {
        id = R.id.tv_request_active_warranty;
        break missingId;
      }

      TextView tvTimeStandardWarranty = rootView.findViewById(R.id.tv_time_standard_warranty);
      if (tvTimeStandardWarranty == null) {
        id = R.id.tv_time_standard_warranty;
        break missingId;
      }

      TextView tvVenderEx2 = rootView.findViewById(R.id.tv_vender_ex_2);
      if (tvVenderEx2 == null) {
        id = R.id.tv_vender_ex_2;
        break missingId;
      }

      View viewLineBottomStandard = rootView.findViewById(R.id.view_line_bottom_standard);
      if (viewLineBottomStandard == null) {
        id = R.id.view_line_bottom_standard;
        break missingId;
      }

      // The root is cast and reused here, between two lookups. A root that is not a LinearLayout
      // throws ClassCastException before view_warranty_standard is ever checked.
      LinearLayout viewWarrantyInformation = (LinearLayout) rootView;

      LinearLayout viewWarrantyStandard = rootView.findViewById(R.id.view_warranty_standard);
      if (viewWarrantyStandard == null) {
        id = R.id.view_warranty_standard;
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments follow the constructor's
      // order, which differs from the lookup order at viewWarrantyInformation.
      return new ViewWarrantyAmVehicleInfoUi20Binding((LinearLayout) rootView, icArrowRed1,
          imgCalendarEx1, imgCalendarEx2, labelExtendWarrantyInfo, labelExtendWarrantyInfo2,
          labelStandardWarrantyInfo, layoutAllExtendWarranty, layoutBtnExtendWarrantyPolicy,
          layoutExtendWarranty1, layoutExtendWarranty2, layoutWarrantyPolicy, rvAmWarranty,
          timeExtendWarranty2, tvContractEx2, tvExtendWarranty, tvRequestActiveWarranty,
          tvTimeStandardWarranty, tvVenderEx2, viewLineBottomStandard, viewWarrantyInformation,
          viewWarrantyStandard);
    }
    // getResourceName yields the full "package:type/entry" name, so the message identifies the
    // missing layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
