/*
 * Binds layout view_service_history_ui_2_0, whose root is a LinearLayout, to typed fields for a
 * RecyclerView, several text views, an image and a container. Inflation and binding follow the
 * same path: inflate without attaching, optionally add to a parent, then bind, which throws on the
 * first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewServiceHistoryUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2Dot;

  @NonNull
  public final RecyclerView rvServiceHistory;

  @NonNull
  public final TextView tvDisplayServiceHistory;

  /**
   * Looked up as AppCompatTextView, so a plain TextView under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvShowHide;

  @NonNull
  public final TextView tvViewAllServiceHistory;

  @NonNull
  public final LinearLayout viewNoServiceHistory;

  /**
   * The root itself, so getRoot() and this field return the same object.
   */
  @NonNull
  public final LinearLayout viewServiceHistory;

  private ViewServiceHistoryUi20Binding(@NonNull LinearLayout rootView, @NonNull ImageView img2Dot,
      @NonNull RecyclerView rvServiceHistory, @NonNull TextView tvDisplayServiceHistory,
      @NonNull AppCompatTextView tvShowHide, @NonNull TextView tvViewAllServiceHistory,
      @NonNull LinearLayout viewNoServiceHistory, @NonNull LinearLayout viewServiceHistory) {
    this.rootView = rootView;
    this.img2Dot = img2Dot;
    this.rvServiceHistory = rvServiceHistory;
    this.tvDisplayServiceHistory = tvDisplayServiceHistory;
    this.tvShowHide = tvShowHide;
    this.tvViewAllServiceHistory = tvViewAllServiceHistory;
    this.viewNoServiceHistory = viewNoServiceHistory;
    this.viewServiceHistory = viewServiceHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceHistoryUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceHistoryUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's root; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.view_service_history_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every listed id, or a ClassCastException or
   * NullPointerException is thrown.
   */
  @NonNull
  public static ViewServiceHistoryUi20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves the failing id for the message
    // below. For example, a missing rv_service_history stops the search before tv_show_hide is
    // checked.
    missingId: {
      id = R.id.img_2_dot;
      ImageView img2Dot = rootView.findViewById(id);
      if (img2Dot == null) {
        break missingId;
      }

      id = R.id.rv_service_history;
      RecyclerView rvServiceHistory = rootView.findViewById(id);
      if (rvServiceHistory == null) {
        break missingId;
      }

      id = R.id.tv_display_service_history;
      TextView tvDisplayServiceHistory = rootView.findViewById(id);
      if (tvDisplayServiceHistory == null) {
        break missingId;
      }

      id = R.id.tv_show_hide;
      AppCompatTextView tvShowHide = rootView.findViewById(id);
      if (tvShowHide == null) {
        break missingId;
      }

      id = R.id.tv_view_all_service_history;
      TextView tvViewAllServiceHistory = rootView.findViewById(id);
      if (tvViewAllServiceHistory == null) {
        break missingId;
      }

      id = R.id.view_no_service_history;
      LinearLayout viewNoServiceHistory = rootView.findViewById(id);
      if (viewNoServiceHistory == null) {
        break missingId;
      }

      // No lookup and no id update; the root is only cast.
      LinearLayout viewServiceHistory = (LinearLayout) rootView;

      return new ViewServiceHistoryUi20Binding((LinearLayout) rootView, img2Dot, rvServiceHistory,
          tvDisplayServiceHistory, tvShowHide, tvViewAllServiceHistory, viewNoServiceHistory,
          viewServiceHistory);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
