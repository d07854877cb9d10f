/*
 * Gives typed access to the filter_bottom_dialog layout, whose tree holds two TextViews, a
 * LinearLayout, a RadioGroup, two ToggleableRadioButtons and a RecyclerView under a LinearLayout
 * root. Each inflate overload ends in bind, which fetches the seven views by id and either wraps
 * them in an immutable instance or throws NullPointerException naming the first id it could not
 * find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.custom.ToggleableRadioButton;

public final class FilterBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final TextView btnOkDialog;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final RadioGroup radioGroupPoint;

  /**
   * Typed as ToggleableRadioButton, so the layout must use that class under rd_high_to_low; a view
   * of an unrelated type there would fail the cast in bind.
   */
  @NonNull
  public final ToggleableRadioButton rdHighToLow;

  @NonNull
  public final ToggleableRadioButton rdLowToHigh;

  @NonNull
  public final RecyclerView rvRegion;

  /**
   * Private and fed only by bind with non-null views. The two TextViews and two
   * ToggleableRadioButtons could be swapped without a compile error, so argument order matters.
   */
  private FilterBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelDialog, @NonNull TextView btnOkDialog,
      @NonNull LinearLayout layoutRegion, @NonNull RadioGroup radioGroupPoint,
      @NonNull ToggleableRadioButton rdHighToLow, @NonNull ToggleableRadioButton rdLowToHigh,
      @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.layoutRegion = layoutRegion;
    this.radioGroupPoint = radioGroupPoint;
    this.rdHighToLow = rdHighToLow;
    this.rdLowToHigh = rdLowToHigh;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the dialog's root, not parent; parent, if
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.filter_bottom_dialog, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from btn_cancel_dialog to rv_region and stop at the first null, leaving that id
    // in id for the message below.
    missingId: {
      id = R.id.btn_cancel_dialog;
      TextView btnCancelDialog = (TextView) rootView.findViewById(id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      TextView btnOkDialog = (TextView) rootView.findViewById(id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.layout_region;
      LinearLayout layoutRegion = (LinearLayout) rootView.findViewById(id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.radio_group_point;
      RadioGroup radioGroupPoint = (RadioGroup) rootView.findViewById(id);
      if (radioGroupPoint == null) {
        break missingId;
      }

      id = R.id.rd_high_to_low;
      ToggleableRadioButton rdHighToLow = (ToggleableRadioButton) rootView.findViewById(id);
      if (rdHighToLow == null) {
        break missingId;
      }

      id = R.id.rd_low_to_high;
      ToggleableRadioButton rdLowToHigh = (ToggleableRadioButton) rootView.findViewById(id);
      if (rdLowToHigh == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView rvRegion = (RecyclerView) rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      // All seven views were found. The root cast to LinearLayout comes last and throws
      // ClassCastException if the layout root is another type.
      return new FilterBottomDialogBinding((LinearLayout) rootView, btnCancelDialog, btnOkDialog,
          layoutRegion, radioGroupPoint, rdHighToLow, rdLowToHigh, rvRegion);
    }
    // getResourceName turns the int id into package:type/entry form, for example
    // vn.co.ralvivia.hondacrm:id/rv_region when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
