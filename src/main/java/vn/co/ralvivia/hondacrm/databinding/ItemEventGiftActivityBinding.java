/*
 * Holds typed references to the four child views of the item_event_gift_activity layout, whose
 * root is a ConstraintLayout. These include a nested ConstraintLayout and a StrokeTextView from
 * the app's own customview package. inflate builds the layout and hands the root to bind. bind
 * looks up each child by id in order and throws a NullPointerException naming the first one not
 * found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.customview.StrokeTextView;

public final class ItemEventGiftActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemEventGift;

  @NonNull
  public final TextView itemImgGiftDate;

  @NonNull
  public final StrokeTextView itemImgGiftExchange;

  @NonNull
  public final TextView itemImgGiftTitle;

  private ItemEventGiftActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemEventGift, @NonNull TextView itemImgGiftDate,
      @NonNull StrokeTextView itemImgGiftExchange, @NonNull TextView itemImgGiftTitle) {
    this.rootView = rootView;
    this.itemEventGift = itemEventGift;
    this.itemImgGiftDate = itemImgGiftDate;
    this.itemImgGiftExchange = itemImgGiftExchange;
    this.itemImgGiftTitle = itemImgGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventGiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater, so it returns the layout root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.item_event_gift_activity, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventGiftActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. When the block is left early, id names the view that
    // was missing, and later views are not searched.
    missingId: {
      id = R.id.item_event_gift;
      ConstraintLayout itemEventGift = rootView.findViewById(id);
      if (itemEventGift == null) {
        break missingId;
      }

      id = R.id.item_img_gift_date;
      TextView itemImgGiftDate = rootView.findViewById(id);
      if (itemImgGiftDate == null) {
        break missingId;
      }

      id = R.id.item_img_gift_exchange;
      // The layout must declare this id with StrokeTextView or a subclass. Otherwise the
      // assignment throws ClassCastException rather than taking the missing-view path.
      StrokeTextView itemImgGiftExchange = rootView.findViewById(id);
      if (itemImgGiftExchange == null) {
        break missingId;
      }

      id = R.id.item_img_gift_title;
      TextView itemImgGiftTitle = rootView.findViewById(id);
      if (itemImgGiftTitle == null) {
        break missingId;
      }

      // All four views were found. The cast of the root throws ClassCastException unless it is a
      // ConstraintLayout.
      return new ItemEventGiftActivityBinding((ConstraintLayout) rootView, itemEventGift,
          itemImgGiftDate, itemImgGiftExchange, itemImgGiftTitle);
    }
    // For example, if item_img_gift_title is the only missing id, the block exits at the fourth
    // step and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
