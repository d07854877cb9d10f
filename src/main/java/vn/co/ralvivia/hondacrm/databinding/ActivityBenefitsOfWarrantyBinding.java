/*
 * Finds the floating promotion frame, progress overlay, swipe-refresh container and web view of
 * the warranty benefits layout once and keeps them in final fields. The inflate overloads create
 * the layout and pass the root to bind. bind checks each id in a fixed order and throws
 * NullPointerException naming the first one missing. viewBenefits holds the root LinearLayout
 * itself, so it and getRoot return the same view.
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

public final class ActivityBenefitsOfWarrantyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final LinearLayout viewBenefits;

  @NonNull
  public final WebView wvBenefitsWarranty;

  private ActivityBenefitsOfWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull FrameLayout loadProgressBar,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull LinearLayout viewBenefits,
      @NonNull WebView wvBenefitsWarranty) {
    this.rootView = rootView;
    this.frameFloatingPromotion = frameFloatingPromotion;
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
  public static ActivityBenefitsOfWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsOfWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the root is added to parent afterwards only when
    // attachToParent is true. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_benefits_of_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsOfWarrantyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // This is checked first, so if the frame and any later view are both absent, the error names
      // frame_floating_promotion.
      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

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

      // There is no lookup because the root itself plays this role. It is only cast, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout viewBenefits = (LinearLayout) rootView;

      id = R.id.wv_benefits_warranty;
      WebView wvBenefitsWarranty = rootView.findViewById(id);
      if (wvBenefitsWarranty == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as viewBenefits.
      return new ActivityBenefitsOfWarrantyBinding((LinearLayout) rootView, frameFloatingPromotion,
          loadProgressBar, refreshContainer, viewBenefits, wvBenefitsWarranty);
    }
    // The resource name comes from the id of the last check that ran. For example, a missing
    // refresh_container gives a message ending in ":id/refresh_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
