/*
 * Binds the item_organiza_home layout, rooted at a LinearLayout, and gives typed access to its
 * image, ShimmerFrameLayout and text. inflate builds the tree; bind looks up the three child ids
 * in order and throws with the absent view's resource name.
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
 * Instances exist only after all three lookups have succeeded, so every field is non-null.
 */
public final class ItemOrganizaHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemRvOrganizaHome;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerOrg;

  @NonNull
  public final TextView tvItemRvOrganizaHome;

  private ItemOrganizaHomeBinding(@NonNull LinearLayout rootView,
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
  public static ItemOrganizaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's LinearLayout root for bind; a
    // supplied parent still lends layout params.
    View root = inflater.inflate(R.layout.item_organiza_home, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizaHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup; if, say, shimmer_view_container_org is absent, id holds
    // that id when the break jumps past the return.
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

      // The root is cast to LinearLayout here, which throws ClassCastException for any other root
      // type.
      return new ItemOrganizaHomeBinding((LinearLayout) rootView, imgItemRvOrganizaHome,
          shimmerViewContainerOrg, tvItemRvOrganizaHome);
    }
    // Converts the remaining id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
