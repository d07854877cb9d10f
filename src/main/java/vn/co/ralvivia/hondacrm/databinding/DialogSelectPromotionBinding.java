/*
 * Binds the dialog_select_promotion layout, a LinearLayout root with four required children. The
 * inflate overloads end in bind, which finds the children by id in a fixed order, starting with
 * imgClose. The ids mix camelCase (imgClose, tvSelect) and underscore names, and bind uses them
 * exactly as written.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSelectPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcListPromotion;

  @NonNull
  public final TextView tvPromotionNotAvaiable;

  @NonNull
  public final TextView tvSelect;

  private DialogSelectPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rcListPromotion, @NonNull TextView tvPromotionNotAvaiable,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rcListPromotion = rcListPromotion;
    this.tvPromotionNotAvaiable = tvPromotionNotAvaiable;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by calling the three-argument overload with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the value returned here is the new root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_promotion, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out with id still set to it. The first gap in the order imgClose,
    // rc_list_promotion, tv_promotion_not_avaiable, tvSelect is the one reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rc_list_promotion;
      RecyclerView rcListPromotion = rootView.findViewById(id);
      if (rcListPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion_not_avaiable;
      TextView tvPromotionNotAvaiable = rootView.findViewById(id);
      if (tvPromotionNotAvaiable == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups. A root of another type gets past
      // them and fails here with a ClassCastException.
      return new DialogSelectPromotionBinding((LinearLayout) rootView, imgClose, rcListPromotion,
          tvPromotionNotAvaiable, tvSelect);
    }
    // For example, if only tvSelect is missing, id equals R.id.tvSelect here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
