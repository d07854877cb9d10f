/*
 * Gives typed, non-null access to the views of the change-oil dialog layout: the cancel and OK
 * TextViews, three EditTexts and two report TextViews. Callers either call inflate, which builds
 * the layout and passes its root to bind, or call bind on a view that is already inflated. bind
 * looks up each id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Because of that check, every public field is set once an
 * instance exists, and getRoot returns the LinearLayout that holds all of them.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogChangeOilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edtKmChange;

  @NonNull
  public final EditText edtNumDay;

  @NonNull
  public final EditText edtNumInDay;

  @NonNull
  public final TextView tvReportNumday;

  @NonNull
  public final TextView tvReportNuminday;

  private DialogChangeOilBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText edtKmChange, @NonNull EditText edtNumDay,
      @NonNull EditText edtNumInDay, @NonNull TextView tvReportNumday,
      @NonNull TextView tvReportNuminday) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtKmChange = edtKmChange;
    this.edtNumDay = edtNumDay;
    this.edtNumInDay = edtNumInDay;
    this.tvReportNumday = tvReportNumday;
    this.tvReportNuminday = tvReportNuminday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeOilBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built without a parent and is not attached
    // to anything; the caller decides where the root goes, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted. The parent is still
    // passed so LayoutInflater can build layout params for it, and the view is added by hand
    // below. This way the root view itself always reaches bind, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_change_oil, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeOilBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_km_change;
      EditText edtKmChange = rootView.findViewById(id);
      if (edtKmChange == null) {
        break missingId;
      }

      id = R.id.edt_num_day;
      EditText edtNumDay = rootView.findViewById(id);
      if (edtNumDay == null) {
        break missingId;
      }

      id = R.id.edt_num_in_day;
      EditText edtNumInDay = rootView.findViewById(id);
      if (edtNumInDay == null) {
        break missingId;
      }

      id = R.id.tvReport_numday;
      TextView tvReportNumday = rootView.findViewById(id);
      if (tvReportNumday == null) {
        break missingId;
      }

      id = R.id.tvReport_numinday;
      TextView tvReportNuminday = rootView.findViewById(id);
      if (tvReportNuminday == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only works on a view whose top element is a
      // LinearLayout; any other root type throws ClassCastException. The seven views found above
      // are looked up anywhere inside that root.
      return new DialogChangeOilBinding((LinearLayout) rootView, btnCancel, btnOk, edtKmChange,
          edtNumDay, edtNumInDay, tvReportNumday, tvReportNuminday);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
