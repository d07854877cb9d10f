/*
 * Holds typed references to the views of the activity_pin_code layout. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id in a fixed order.
 * bind either returns an instance holding all of them or throws, naming the first one it could not
 * find. The toolbar child is kept as its own ToolBarConnectedBinding rather than as a plain view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityPinCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edPinCode;

  @NonNull
  public final LinearLayout lyCenter;

  @NonNull
  public final LinearLayout lyCheckPin;

  @NonNull
  public final ToolBarConnectedBinding toolBarConnected;

  @NonNull
  public final TextView tvReportPincode;

  /**
   * Private, so bind is the only way to build an instance; every field therefore holds a reference
   * that bind has already checked for null.
   */
  private ActivityPinCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edPinCode, @NonNull LinearLayout lyCenter,
      @NonNull LinearLayout lyCheckPin, @NonNull ToolBarConnectedBinding toolBarConnected,
      @NonNull TextView tvReportPincode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edPinCode = edPinCode;
    this.lyCenter = lyCenter;
    this.lyCheckPin = lyCheckPin;
    this.toolBarConnected = toolBarConnected;
    this.tvReportPincode = tvReportPincode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater size the root's layout parameters for parent
   * without attaching it; attaching then happens through addView, which throws
   * NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one checked is
    // reported.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_pin_code;
      EditText edPinCode = rootView.findViewById(id);
      if (edPinCode == null) {
        break missingId;
      }

      id = R.id.lyCenter;
      LinearLayout lyCenter = rootView.findViewById(id);
      if (lyCenter == null) {
        break missingId;
      }

      id = R.id.lyCheckPin;
      LinearLayout lyCheckPin = rootView.findViewById(id);
      if (lyCheckPin == null) {
        break missingId;
      }

      id = R.id.tool_bar_connected;
      View toolBarConnected = rootView.findViewById(id);
      if (toolBarConnected == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolBarConnectedBinding.bind; only the binding
      // it returns is kept here.
      ToolBarConnectedBinding binding_toolBarConnected = ToolBarConnectedBinding.bind(toolBarConnected);

      id = R.id.tv_report_pincode;
      TextView tvReportPincode = rootView.findViewById(id);
      if (tvReportPincode == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, and throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityPinCodeBinding((RelativeLayout) rootView, btnSubmit, edPinCode, lyCenter,
          lyCheckPin, binding_toolBarConnected, tvReportPincode);
    }
    // id still holds the value that failed, so a missing ed_pin_code is reported by its full
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
