/*
 * Gives typed access to ten child views of the item_promotion_dealer_detail layout, whose root is
 * a LinearLayout. The inflate overloads create the tree and delegate to bind. bind resolves each
 * child by ID in a fixed sequence and either builds the binding or throws as soon as one is
 * absent. Callers reach the root through getRoot and the children through the public final fields,
 * which never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPromotionDealerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPromotionContinue;

  /**
   * The field name follows the layout ID constraintLayout3 as written. Like every other field,
   * this view must exist or bind fails.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Although named as a line, this is a LinearLayout container, and code touching it gets
   * LinearLayout methods.
   */
  @NonNull
  public final LinearLayout dividerLine;

  @NonNull
  public final ImageView imgPromotionClose;

  @NonNull
  public final ConstraintLayout lineItem;

  @NonNull
  public final TextView tvPromotionEndDate;

  @NonNull
  public final TextView tvPromotionNameDetailDealer;

  @NonNull
  public final TextView tvPromotionStartDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  private ItemPromotionDealerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPromotionContinue, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout dividerLine, @NonNull ImageView imgPromotionClose,
      @NonNull ConstraintLayout lineItem, @NonNull TextView tvPromotionEndDate,
      @NonNull TextView tvPromotionNameDetailDealer, @NonNull TextView tvPromotionStartDate,
      @NonNull TextView txtEndTime, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.btnPromotionContinue = btnPromotionContinue;
    this.constraintLayout3 = constraintLayout3;
    this.dividerLine = dividerLine;
    this.imgPromotionClose = imgPromotionClose;
    this.lineItem = lineItem;
    this.tvPromotionEndDate = tvPromotionEndDate;
    this.tvPromotionNameDetailDealer = tvPromotionNameDetailDealer;
    this.tvPromotionStartDate = tvPromotionStartDate;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below instead of by the inflater, so this one path serves both
    // cases. A true attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_promotion_dealer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDealerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // overwritten just before each search, it always holds the ID of the view that was not found.
    missingId: {
      id = R.id.btn_promotion_continue;
      ImageView btnPromotionContinue = rootView.findViewById(id);
      if (btnPromotionContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.divider_line;
      LinearLayout dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.img_promotion_close;
      ImageView imgPromotionClose = rootView.findViewById(id);
      if (imgPromotionClose == null) {
        break missingId;
      }

      id = R.id.line_item;
      ConstraintLayout lineItem = rootView.findViewById(id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.tv_promotion_end_date;
      TextView tvPromotionEndDate = rootView.findViewById(id);
      if (tvPromotionEndDate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name_detail_dealer;
      TextView tvPromotionNameDetailDealer = rootView.findViewById(id);
      if (tvPromotionNameDetailDealer == null) {
        break missingId;
      }

      id = R.id.tv_promotion_start_date;
      TextView tvPromotionStartDate = rootView.findViewById(id);
      if (tvPromotionStartDate == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      // This is the last of the ten lookups. For example, if the layout lacked only txt_end_time
      // and txt_start_time, nine searches would run, the ninth would find nothing, and the error
      // would name txt_end_time; txt_start_time would never be searched.
      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Constructor arguments must follow the constructor's parameter order, since several share
      // the TextView type and a swap would still compile.
      return new ItemPromotionDealerDetailBinding((LinearLayout) rootView, btnPromotionContinue,
          constraintLayout3, dividerLine, imgPromotionClose, lineItem, tvPromotionEndDate,
          tvPromotionNameDetailDealer, tvPromotionStartDate, txtEndTime, txtStartTime);
    }
    // Converts the failing ID to its resource name for the message; the exception type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
