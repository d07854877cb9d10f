/*
 * Binds the activity_tom_detail layout's views, including a WebView and a NestedScrollView, to
 * typed final fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order, builds a nested
 * ToolBarShowTextOnMeterBinding for the included toolbar partway through, and throws on the first
 * id it cannot find. A binding is returned only after every lookup in bind has returned non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityTomDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a layout with a different
   * root fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnShowTextOnMeterMobilePreview;

  @NonNull
  public final MaterialButton btnShowTextOnMeterVehiclePreview;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutConfigurationName;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final NestedScrollView nestedScrollTomDetail;

  @NonNull
  public final RecyclerView rcvTomListDetail;

  /**
   * The same nested binding type that ActivityTomBinding uses for its toolbar; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolBarShowTextOnMeterBinding toolBarTomDetail;

  @NonNull
  public final TextView tvConfigurationName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Looked up last, so its absence is reported only when every other required view was found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional and several share a type (two MaterialButtons, four LinearLayouts,
   * three TextViews). Swapping two of them in the call still compiles but binds the wrong views.
   */
  private ActivityTomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnShowTextOnMeterMobilePreview,
      @NonNull MaterialButton btnShowTextOnMeterVehiclePreview, @NonNull LinearLayout layoutAction,
      @NonNull LinearLayout layoutConfigurationName, @NonNull LinearLayout layoutDateTime,
      @NonNull LinearLayout layoutRepeat, @NonNull NestedScrollView nestedScrollTomDetail,
      @NonNull RecyclerView rcvTomListDetail, @NonNull ToolBarShowTextOnMeterBinding toolBarTomDetail,
      @NonNull TextView tvConfigurationName, @NonNull TextView tvDateTime,
      @NonNull TextView tvRepeat, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnShowTextOnMeterMobilePreview = btnShowTextOnMeterMobilePreview;
    this.btnShowTextOnMeterVehiclePreview = btnShowTextOnMeterVehiclePreview;
    this.layoutAction = layoutAction;
    this.layoutConfigurationName = layoutConfigurationName;
    this.layoutDateTime = layoutDateTime;
    this.layoutRepeat = layoutRepeat;
    this.nestedScrollTomDetail = nestedScrollTomDetail;
    this.rcvTomListDetail = rcvTomListDetail;
    this.toolBarTomDetail = toolBarTomDetail;
    this.tvConfigurationName = tvConfigurationName;
    this.tvDateTime = tvDateTime;
    this.tvRepeat = tvRepeat;
    this.webView = webView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent to supply layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityTomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind starts from the new root; a non-null parent only contributes
    // layout params. Passing attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_tom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Each result is cast to the declared
      // type on assignment, so an id bound to a different widget class throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.btn_show_text_on_meter_mobile_preview;
      MaterialButton btnShowTextOnMeterMobilePreview = rootView.findViewById(id);
      if (btnShowTextOnMeterMobilePreview == null) {
        break missingId;
      }

      id = R.id.btn_show_text_on_meter_vehicle_preview;
      MaterialButton btnShowTextOnMeterVehiclePreview = rootView.findViewById(id);
      if (btnShowTextOnMeterVehiclePreview == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_configuration_name;
      LinearLayout layoutConfigurationName = rootView.findViewById(id);
      if (layoutConfigurationName == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      LinearLayout layoutDateTime = rootView.findViewById(id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = rootView.findViewById(id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.nested_scroll_tom_detail;
      NestedScrollView nestedScrollTomDetail = rootView.findViewById(id);
      if (nestedScrollTomDetail == null) {
        break missingId;
      }

      id = R.id.rcv_tom_list_detail;
      RecyclerView rcvTomListDetail = rootView.findViewById(id);
      if (rcvTomListDetail == null) {
        break missingId;
      }

      id = R.id.tool_bar_tom_detail;
      View toolBarTomDetail = rootView.findViewById(id);
      if (toolBarTomDetail == null) {
        break missingId;
      }
      // Built as soon as the include is found, so anything ToolBarShowTextOnMeterBinding.bind
      // raises happens before tv_configuration_name and the later ids are checked.
      ToolBarShowTextOnMeterBinding binding_toolBarTomDetail = ToolBarShowTextOnMeterBinding.bind(toolBarTomDetail);

      id = R.id.tv_configuration_name;
      TextView tvConfigurationName = rootView.findViewById(id);
      if (tvConfigurationName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTomDetailBinding((RelativeLayout) rootView,
          btnShowTextOnMeterMobilePreview, btnShowTextOnMeterVehiclePreview, layoutAction,
          layoutConfigurationName, layoutDateTime, layoutRepeat, nestedScrollTomDetail,
          rcvTomListDetail, binding_toolBarTomDetail, tvConfigurationName, tvDateTime, tvRepeat,
          webView);
    }
    // id still holds the lookup that failed. With every view present except web_view, all earlier
    // checks pass and the message names web_view as package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
