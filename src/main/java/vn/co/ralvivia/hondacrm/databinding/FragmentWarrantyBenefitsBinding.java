/*
 * Holds references to the views of the warranty benefits layout: a WebView, a loading overlay
 * frame and a pull-to-refresh container. The inflate methods inflate the layout unattached, add it
 * to a parent only when asked, and pass the root to bind. bind finds the three children by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentWarrantyBenefitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView idwebwanrranty;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  private FragmentWarrantyBenefitsBinding(@NonNull FrameLayout rootView,
      @NonNull WebView idwebwanrranty, @NonNull FrameLayout loadProgressBar,
      @NonNull SwipeRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.idwebwanrranty = idwebwanrranty;
    this.loadProgressBar = loadProgressBar;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout's own root is returned and searched by bind, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_warranty_benefits, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyBenefitsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Checks run in the order WebView, progress frame, refresh container. If only
      // load_progress_bar is absent, the loop exits at the second check and the message names that
      // id.
      id = R.id.idwebwanrranty;
      WebView idwebwanrranty = rootView.findViewById(id);
      if (idwebwanrranty == null) {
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

      // The cast requires the layout's top view to be a FrameLayout.
      return new FragmentWarrantyBenefitsBinding((FrameLayout) rootView, idwebwanrranty,
          loadProgressBar, refreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
