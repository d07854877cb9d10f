/*
 * Collects the views of the vario_filter_bottom_dialog layout: cancel and OK labels, a region
 * container with its RecyclerView, and a RadioGroup holding two VarioToggleableRadioButton views.
 * inflate builds the tree under a LinearLayout root and hands it to bind. bind checks seven ids in
 * field order. It throws NullPointerException naming the first missing one, or else returns a
 * binding whose fields all come from findViewById.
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
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.custom.VarioToggleableRadioButton;

public final class VarioFilterBottomDialogBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final TextView btnOkDialog;

  @NonNull
  public final LinearLayout layoutRegion;

  /**
   * bind finds the two radio buttons by searching from the root, not from this group. So it does
   * not check that they actually sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroupPoint;

  @NonNull
  public final VarioToggleableRadioButton rdHighToLow;

  @NonNull
  public final VarioToggleableRadioButton rdLowToHigh;

  @NonNull
  public final RecyclerView rvRegion;

  private VarioFilterBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelDialog, @NonNull TextView btnOkDialog,
      @NonNull LinearLayout layoutRegion, @NonNull RadioGroup radioGroupPoint,
      @NonNull VarioToggleableRadioButton rdHighToLow,
      @NonNull VarioToggleableRadioButton rdLowToHigh, @NonNull RecyclerView rvRegion) {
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
  public static VarioFilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarioFilterBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the LinearLayout root, which bind and
    // the cast in the constructor call expect.
    View root = inflater.inflate(R.layout.vario_filter_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarioFilterBottomDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      TextView btnCancelDialog = rootView.findViewById(id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_ok_dialog;
      TextView btnOkDialog = rootView.findViewById(id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.layout_region;
      LinearLayout layoutRegion = rootView.findViewById(id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.radio_group_point;
      RadioGroup radioGroupPoint = rootView.findViewById(id);
      if (radioGroupPoint == null) {
        break missingId;
      }

      id = R.id.rd_high_to_low;
      // findViewById is generic, so the cast to VarioToggleableRadioButton happens here on
      // assignment. A view with this id but of another class throws ClassCastException rather than
      // the missing-id error.
      VarioToggleableRadioButton rdHighToLow = rootView.findViewById(id);
      if (rdHighToLow == null) {
        break missingId;
      }

      id = R.id.rd_low_to_high;
      VarioToggleableRadioButton rdLowToHigh = rootView.findViewById(id);
      if (rdLowToHigh == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView rvRegion = rootView.findViewById(id);
      if (rvRegion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new VarioFilterBottomDialogBinding((LinearLayout) rootView, btnCancelDialog, btnOkDialog,
          layoutRegion, radioGroupPoint, rdHighToLow, rdLowToHigh, rvRegion);
    }
    // Reached only by a break, so id names the first absent view. For example, with both dialog
    // buttons present but layout_region absent, the message names layout_region and the remaining
    // four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
