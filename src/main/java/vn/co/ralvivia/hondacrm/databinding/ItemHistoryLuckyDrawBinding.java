/*
 * Binds a history row under a ConstraintLayout root. The row has two ImageViews, three TextViews
 * and a nested ConstraintLayout. Both inflate overloads inflate the layout and call bind. bind
 * checks the six ids in a fixed order, keeps each found view in a local and builds the immutable
 * binding only when all six are present. The first missing id ends the walk, and its resource name
 * goes into the thrown exception.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemHistoryLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconLucky;

  @NonNull
  public final TextView itemHistoryDatSpin;

  @NonNull
  public final TextView itemHistoryGiftName;

  @NonNull
  public final ImageView itemHistoryIcDatSpin;

  @NonNull
  public final TextView itemHistoryStatus;

  @NonNull
  public final ConstraintLayout parentItemLucky;

  private ItemHistoryLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconLucky, @NonNull TextView itemHistoryDatSpin,
      @NonNull TextView itemHistoryGiftName, @NonNull ImageView itemHistoryIcDatSpin,
      @NonNull TextView itemHistoryStatus, @NonNull ConstraintLayout parentItemLucky) {
    this.rootView = rootView;
    this.imgIconLucky = imgIconLucky;
    this.itemHistoryDatSpin = itemHistoryDatSpin;
    this.itemHistoryGiftName = itemHistoryGiftName;
    this.itemHistoryIcDatSpin = itemHistoryIcDatSpin;
    this.itemHistoryStatus = itemHistoryStatus;
    this.parentItemLucky = parentItemLucky;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because attaching happens below. parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.item_history_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLuckyDrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break reports the exact view that was missing.
    // For example, if item_history_status is absent, the first four lookups pass,
    // parent_item_lucky is never checked, and the message names item_history_status.
    missingId: {
      id = R.id.img_icon_lucky;
      ImageView imgIconLucky = rootView.findViewById(id);
      if (imgIconLucky == null) {
        break missingId;
      }

      id = R.id.item_history_dat_spin;
      TextView itemHistoryDatSpin = rootView.findViewById(id);
      if (itemHistoryDatSpin == null) {
        break missingId;
      }

      id = R.id.item_history_giftName;
      TextView itemHistoryGiftName = rootView.findViewById(id);
      if (itemHistoryGiftName == null) {
        break missingId;
      }

      id = R.id.item_history_ic_dat_spin;
      ImageView itemHistoryIcDatSpin = rootView.findViewById(id);
      if (itemHistoryIcDatSpin == null) {
        break missingId;
      }

      id = R.id.item_history_status;
      TextView itemHistoryStatus = rootView.findViewById(id);
      if (itemHistoryStatus == null) {
        break missingId;
      }

      // This ConstraintLayout is found by id like the other children, so it fails the same way if
      // absent. It is kept separately from the root passed to the constructor.
      id = R.id.parent_item_lucky;
      ConstraintLayout parentItemLucky = rootView.findViewById(id);
      if (parentItemLucky == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemHistoryLuckyDrawBinding((ConstraintLayout) rootView, imgIconLucky,
          itemHistoryDatSpin, itemHistoryGiftName, itemHistoryIcDatSpin, itemHistoryStatus,
          parentItemLucky);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
