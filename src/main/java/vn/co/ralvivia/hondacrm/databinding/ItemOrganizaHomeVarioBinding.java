/*
 * Binds the item_organiza_home_vario layout, which has a LinearLayout root holding an image, a
 * ShimmerFrameLayout and a text view. It uses the same three child ids and field names as
 * ItemOrganizaHomeBinding. inflate builds the tree; bind finds each child in order and throws
 * naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * bind checks only ids and view types, and these match ItemOrganizaHomeBinding, so either class's
 * bind accepts a root from either layout.
 */
public final class ItemOrganizaHomeVarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemRvOrganizaHome;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerOrg;

  @NonNull
  public final TextView tvItemRvOrganizaHome;

  private ItemOrganizaHomeVarioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemRvOrganizaHome,
      @NonNull ShimmerFrameLayout shimmerViewContainerOrg,
      @NonNull TextView tvItemRvOrganizaHome) {
    this.rootView = rootView;
    this.imgItemRvOrganizaHome = imgItemRvOrganizaHome;
    this.shimmerViewContainerOrg = shimmerViewContainerOrg;
    this.tvItemRvOrganizaHome = tvItemRvOrganizaHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizaHomeVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizaHomeVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.item_organiza_home_vario, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizaHomeVarioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null; with img_item_rv_organiza_home missing, the later two ids
    // are never checked.
    missingId: {
      id = R.id.img_item_rv_organiza_home;
      ImageView imgItemRvOrganizaHome = rootView.findViewById(id);
      if (imgItemRvOrganizaHome == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_org;
      ShimmerFrameLayout shimmerViewContainerOrg = rootView.findViewById(id);
      if (shimmerViewContainerOrg == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_organiza_home;
      TextView tvItemRvOrganizaHome = rootView.findViewById(id);
      if (tvItemRvOrganizaHome == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemOrganizaHomeVarioBinding((LinearLayout) rootView, imgItemRvOrganizaHome,
          shimmerViewContainerOrg, tvItemRvOrganizaHome);
    }
    // Only reached by a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
