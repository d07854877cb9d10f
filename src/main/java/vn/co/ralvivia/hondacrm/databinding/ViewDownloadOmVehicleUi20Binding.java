/*
 * Binds the view_download_om_vehicle_ui_2_0 layout, whose only bound view is its LinearLayout
 * root. The inflate methods create that root and pass it to bind, which performs no child lookups.
 * bind casts the root twice, once for rootView and once for viewDownloadOm, so both fields always
 * refer to the same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewDownloadOmVehicleUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewDownloadOm;

  /**
   * Both arguments receive the same view from bind.
   */
  private ViewDownloadOmVehicleUi20Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewDownloadOm) {
    this.rootView = rootView;
    this.viewDownloadOm = viewDownloadOm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadOmVehicleUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching; addView attaches only when asked, which
   * needs a non-null parent.
   */
  @NonNull
  public static ViewDownloadOmVehicleUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_download_om_vehicle_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadOmVehicleUi20Binding bind(@NonNull View rootView) {
    // A null argument fails at once with a NullPointerException whose message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout viewDownloadOm = (LinearLayout) rootView;

    return new ViewDownloadOmVehicleUi20Binding((LinearLayout) rootView, viewDownloadOm);
  }
}
