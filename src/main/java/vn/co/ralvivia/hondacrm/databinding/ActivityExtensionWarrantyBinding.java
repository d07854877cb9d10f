/*
 * Binds R.layout.activity_extension_warranty to typed fields: a text view, a SwipeRefreshLayout, a
 * CardView and a WebView found by id, plus the root itself. inflate creates the tree and defers to
 * bind. bind fails with a NullPointerException naming the first id it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityExtensionWarrantyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFindDealer;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout viewBenefits;

  @NonNull
  public final CardView viewBottom;

  @NonNull
  public final WebView wvBenefitsWarranty;

  private ActivityExtensionWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFindDealer, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull LinearLayout viewBenefits, @NonNull CardView viewBottom,
      @NonNull WebView wvBenefitsWarranty) {
    this.rootView = rootView;
    this.btnFindDealer = btnFindDealer;
    this.refreshContainer = refreshContainer;
    this.viewBenefits = viewBenefits;
    this.viewBottom = viewBottom;
    this.wvBenefitsWarranty = wvBenefitsWarranty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtensionWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_extension_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtensionWarrantyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Four ids are searched; the root-level view in between needs no search.
    missingId: {
      id = R.id.btnFindDealer;
      TextView btnFindDealer = rootView.findViewById(id);
      if (btnFindDealer == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      // No id is assigned and nothing can break here. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout viewBenefits = (LinearLayout) rootView;

      id = R.id.view_bottom;
      CardView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.wv_benefits_warranty;
      WebView wvBenefitsWarranty = rootView.findViewById(id);
      if (wvBenefitsWarranty == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as viewBenefits.
      return new ActivityExtensionWarrantyBinding((LinearLayout) rootView, btnFindDealer,
          refreshContainer, viewBenefits, viewBottom, wvBenefitsWarranty);
    }
    // id holds the last id assigned before the break; viewBenefits never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
