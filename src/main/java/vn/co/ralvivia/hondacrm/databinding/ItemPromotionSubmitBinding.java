/*
 * Binds the item_promotion_submit layout: an ImageView and a TextView found by id, plus the root
 * LinearLayout. The root is exposed both through getRoot and as linearPromotionService. Both
 * inflate overloads end in bind, which either returns a complete binding or throws when a child is
 * missing.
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

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotionClose;

  @NonNull
  public final LinearLayout linearPromotionService;

  @NonNull
  public final TextView tvPromotionName;

  private ItemPromotionSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPromotionClose, @NonNull LinearLayout linearPromotionService,
      @NonNull TextView tvPromotionName) {
    this.rootView = rootView;
    this.imgPromotionClose = imgPromotionClose;
    this.linearPromotionService = linearPromotionService;
    this.tvPromotionName = tvPromotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, when given, only shapes the root's layout
    // params. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_promotion_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSubmitBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and goes to the throw below, skipping the return. If
    // img_promotion_close is absent, tv_promotion_name is never looked up.
    missingId: {
      id = R.id.img_promotion_close;
      ImageView imgPromotionClose = rootView.findViewById(id);
      if (imgPromotionClose == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it cannot be missing. It still throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout linearPromotionService = (LinearLayout) rootView;

      id = R.id.tv_promotion_name;
      TextView tvPromotionName = rootView.findViewById(id);
      if (tvPromotionName == null) {
        break missingId;
      }

      return new ItemPromotionSubmitBinding((LinearLayout) rootView, imgPromotionClose,
          linearPromotionService, tvPromotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the id that failed, so it shows the layout
    // entry name rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
