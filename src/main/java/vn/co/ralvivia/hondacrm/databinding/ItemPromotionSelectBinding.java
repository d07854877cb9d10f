/*
 * Gives typed access to the views of the item_promotion_select layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. The root LinearLayout is held
 * twice: as rootView, which getRoot returns, and as the public linearPromotionService, so both
 * names refer to one object. All fields are final and set once, at construction.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPromotionContinue;

  @NonNull
  public final CheckBox cbPromotionSelect;

  @NonNull
  public final ImageView imgPromotionClose;

  @NonNull
  public final LinearLayout linearPromotionService;

  @NonNull
  public final TextView tvPromotionEndDate;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionRemains;

  @NonNull
  public final TextView tvPromotionStartDate;

  private ItemPromotionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPromotionContinue, @NonNull CheckBox cbPromotionSelect,
      @NonNull ImageView imgPromotionClose, @NonNull LinearLayout linearPromotionService,
      @NonNull TextView tvPromotionEndDate, @NonNull TextView tvPromotionName,
      @NonNull TextView tvPromotionRemains, @NonNull TextView tvPromotionStartDate) {
    this.rootView = rootView;
    this.btnPromotionContinue = btnPromotionContinue;
    this.cbPromotionSelect = cbPromotionSelect;
    this.imgPromotionClose = imgPromotionClose;
    this.linearPromotionService = linearPromotionService;
    this.tvPromotionEndDate = tvPromotionEndDate;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionRemains = tvPromotionRemains;
    this.tvPromotionStartDate = tvPromotionStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is attached nowhere and the caller must add it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; a given parent only
    // supplies layout params here. Attaching is done in the next step, so attachToParent true
    // needs a non-null parent to call addView on.
    View root = inflater.inflate(R.layout.item_promotion_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for failures. Any break skips the constructor call and
    // falls through to the throw, with id still holding the id that was just searched for.
    missingId: {
      id = R.id.btn_promotion_continue;
      // findViewById infers the target type from the variable, so a view with this id but a
      // different class fails with ClassCastException rather than being treated as missing.
      ImageView btnPromotionContinue = rootView.findViewById(id);
      if (btnPromotionContinue == null) {
        break missingId;
      }

      id = R.id.cb_promotion_select;
      CheckBox cbPromotionSelect = rootView.findViewById(id);
      if (cbPromotionSelect == null) {
        break missingId;
      }

      id = R.id.img_promotion_close;
      ImageView imgPromotionClose = rootView.findViewById(id);
      if (imgPromotionClose == null) {
        break missingId;
      }

      // The root itself serves as linearPromotionService, and no lookup is done for it. The cast
      // throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout linearPromotionService = (LinearLayout) rootView;

      id = R.id.tv_promotion_end_date;
      TextView tvPromotionEndDate = rootView.findViewById(id);
      if (tvPromotionEndDate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name;
      TextView tvPromotionName = rootView.findViewById(id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tv_promotion_remains;
      TextView tvPromotionRemains = rootView.findViewById(id);
      if (tvPromotionRemains == null) {
        break missingId;
      }

      id = R.id.tv_promotion_start_date;
      TextView tvPromotionStartDate = rootView.findViewById(id);
      if (tvPromotionStartDate == null) {
        break missingId;
      }

      return new ItemPromotionSelectBinding((LinearLayout) rootView, btnPromotionContinue,
          cbPromotionSelect, imgPromotionClose, linearPromotionService, tvPromotionEndDate,
          tvPromotionName, tvPromotionRemains, tvPromotionStartDate);
    }
    // getResourceName gives "package:type/entry", for example
    // "vn.co.ralvivia.hondacrm:id/tv_promotion_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, and only the first absent view is named; ids after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
