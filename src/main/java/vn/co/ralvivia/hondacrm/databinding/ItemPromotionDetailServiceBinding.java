/*
 * Binds the item_promotion_detail_service layout, a LinearLayout root with one required TextView
 * child. inflate creates the tree and bind resolves that child, so the smallest valid binding has
 * two views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionDetailServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child this binding requires; the layout may hold other views, but bind never
   * looks them up.
   */
  @NonNull
  public final TextView tvPromotionTitleDetailService;

  private ItemPromotionDetailServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPromotionTitleDetailService) {
    this.rootView = rootView;
    this.tvPromotionTitleDetailService = tvPromotionTitleDetailService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; it receives the view at addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_detail_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDetailServiceBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the break can only be reached when tv_promotion_title_detail_service
    // is absent.
    missingId: {
      id = R.id.tv_promotion_title_detail_service;
      TextView tvPromotionTitleDetailService = rootView.findViewById(id);
      if (tvPromotionTitleDetailService == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPromotionDetailServiceBinding((LinearLayout) rootView,
          tvPromotionTitleDetailService);
    }
    // The thrown message names the missing ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
