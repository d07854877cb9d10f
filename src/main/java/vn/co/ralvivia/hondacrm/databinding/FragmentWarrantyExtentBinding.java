/*
 * Holds references to the views of the extended warranty layout: a dealer-search text view, a
 * WebView, a loading overlay, a pull-to-refresh container and a bottom card. Callers reach bind
 * either through the inflate overloads or by passing a root they inflated themselves. bind looks
 * up the five children in a fixed order and builds the object only if each is found; otherwise it
 * throws a NullPointerException carrying the resource name of the missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentWarrantyExtentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnFindDealer;

  @NonNull
  public final WebView idwebwanrranty;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final CardView viewBottom;

  private FragmentWarrantyExtentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnFindDealer, @NonNull WebView idwebwanrranty,
      @NonNull FrameLayout loadProgressBar, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull CardView viewBottom) {
    this.rootView = rootView;
    this.btnFindDealer = btnFindDealer;
    this.idwebwanrranty = idwebwanrranty;
    this.loadProgressBar = loadProgressBar;
    this.refreshContainer = refreshContainer;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyExtentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyExtentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root, which bind expects;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_warranty_extent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyExtentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. With btnFindDealer present and both
      // idwebwanrranty and view_bottom missing, the second check exits first, so the message names
      // idwebwanrranty.
      id = R.id.btnFindDealer;
      TextView btnFindDealer = rootView.findViewById(id);
      if (btnFindDealer == null) {
        break missingId;
      }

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

      // The last required view; reaching the constructor below means all five lookups succeeded.
      id = R.id.view_bottom;
      CardView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout for this cast to succeed.
      return new FragmentWarrantyExtentBinding((FrameLayout) rootView, btnFindDealer,
          idwebwanrranty, loadProgressBar, refreshContainer, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
