/*
 * Finds the booking button, progress overlay, swipe-refresh container, booking section and web
 * view of the periodic benefit layout once and keeps them in final fields. Callers get an instance
 * from either inflate overload, which hands the new root to bind, or they call bind directly on a
 * view that already exists. bind checks the views in the order the fields are declared and throws
 * on the first id that is absent. viewBenefits and getRoot both refer to the layout's root
 * LinearLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityBenefitPeriodicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBooking;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final LinearLayout viewBenefits;

  @NonNull
  public final LinearLayout viewBookingService;

  @NonNull
  public final WebView webView;

  private ActivityBenefitPeriodicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBooking, @NonNull FrameLayout loadProgressBar,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull LinearLayout viewBenefits,
      @NonNull LinearLayout viewBookingService, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.loadProgressBar = loadProgressBar;
    this.refreshContainer = refreshContainer;
    this.viewBenefits = viewBenefits;
    this.viewBookingService = viewBookingService;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when attachToParent is true,
    // which means parent must not be null in that case. Passing parent still gives the root layout
    // params that suit that parent.
    View root = inflater.inflate(R.layout.activity_benefit_periodic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitPeriodicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_booking;
      AppCompatButton btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      // The checks run in this order, so if both load_progress_bar and refresh_container are
      // absent, the error names load_progress_bar.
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

      // There is no lookup here: the root itself is the view behind viewBenefits, so it is cast
      // and can never be reported missing. If the root is not a LinearLayout, the cast throws
      // ClassCastException.
      LinearLayout viewBenefits = (LinearLayout) rootView;

      id = R.id.view_booking_service;
      LinearLayout viewBookingService = rootView.findViewById(id);
      if (viewBookingService == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // viewBenefits and the root argument are the same object, so getRoot and viewBenefits return
      // one view.
      return new ActivityBenefitPeriodicBinding((LinearLayout) rootView, btnBooking,
          loadProgressBar, refreshContainer, viewBenefits, viewBookingService, webView);
    }
    // The resource name of the last id tried goes into the message. For example, a layout without
    // webView reaches this point with id equal to R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
