/*
 * Finds the progress overlay, swipe-refresh container and web view of the oil-change benefits
 * layout once and keeps them in final fields. Either inflate overload creates the layout and hands
 * the root to bind, and bind can also be called on an existing view. bind checks each required id
 * in field order and throws on the first one absent. viewBenefits is the root LinearLayout itself,
 * the same object that getRoot returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityBenefitsOfChangeOilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final LinearLayout viewBenefits;

  @NonNull
  public final WebView wvBenefitsWarranty;

  private ActivityBenefitsOfChangeOilBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadProgressBar, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull LinearLayout viewBenefits, @NonNull WebView wvBenefitsWarranty) {
    this.rootView = rootView;
    this.loadProgressBar = loadProgressBar;
    this.refreshContainer = refreshContainer;
    this.viewBenefits = viewBenefits;
    this.wvBenefitsWarranty = wvBenefitsWarranty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsOfChangeOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsOfChangeOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_benefits_of_change_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsOfChangeOilBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.load_progress_bar;
      FrameLayout loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      // The root is the view behind viewBenefits, so it is cast rather than searched for. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout viewBenefits = (LinearLayout) rootView;

      id = R.id.wv_benefits_warranty;
      WebView wvBenefitsWarranty = rootView.findViewById(id);
      if (wvBenefitsWarranty == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both the root and viewBenefits.
      return new ActivityBenefitsOfChangeOilBinding((LinearLayout) rootView, loadProgressBar,
          refreshContainer, viewBenefits, wvBenefitsWarranty);
    }
    // For example, if wv_benefits_warranty is absent, id still holds R.id.wv_benefits_warranty
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
