/*
 * Wraps an inflated warranty item view and keeps direct references to its scroll container and to
 * the WebView that shows the content, so callers avoid repeated lookups. Both inflate overloads
 * lead into bind, which checks each required child before it builds the holder.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class WarrantyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView tvWarrantyContent;

  private WarrantyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull WebView tvWarrantyContent) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvWarrantyContent = tvWarrantyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout parameters.
    // Attaching is done afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.warranty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last resource looked up, so after a break it names whichever child was absent
    // and the exception can report it.
    int id;
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_warranty_content;
      WebView tvWarrantyContent = rootView.findViewById(id);
      if (tvWarrantyContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new WarrantyItemLayoutBinding((LinearLayout) rootView, scrollView, tvWarrantyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
