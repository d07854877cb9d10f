/*
 * Holds typed references to five child views of the item_event_gift_exchange_history layout, whose
 * root is a ConstraintLayout. They are two TextViews, an ImageView, a plain View and a nested
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which can also be used on
 * an existing tree. bind looks up every child by id in a fixed order and throws a
 * NullPointerException with the resource name of the first id absent.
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

public final class ItemEventGiftExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemImgGiftDate;

  @NonNull
  public final ImageView itemImgGiftExchange;

  @NonNull
  public final View itemImgGiftExchangeSpace;

  @NonNull
  public final TextView itemImgGiftTitle;

  @NonNull
  public final ConstraintLayout test1;

  private ItemEventGiftExchangeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemImgGiftDate, @NonNull ImageView itemImgGiftExchange,
      @NonNull View itemImgGiftExchangeSpace, @NonNull TextView itemImgGiftTitle,
      @NonNull ConstraintLayout test1) {
    this.rootView = rootView;
    this.itemImgGiftDate = itemImgGiftDate;
    this.itemImgGiftExchange = itemImgGiftExchange;
    this.itemImgGiftExchangeSpace = itemImgGiftExchangeSpace;
    this.itemImgGiftTitle = itemImgGiftTitle;
    this.test1 = test1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventGiftExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is not placed anywhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventGiftExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching stays false so the inflater returns the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.item_event_gift_exchange_history, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventGiftExchangeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break on the first null leaves the right id for
    // the error message.
    missingId: {
      id = R.id.item_img_gift_date;
      TextView itemImgGiftDate = rootView.findViewById(id);
      if (itemImgGiftDate == null) {
        break missingId;
      }

      id = R.id.item_img_gift_exchange;
      ImageView itemImgGiftExchange = rootView.findViewById(id);
      if (itemImgGiftExchange == null) {
        break missingId;
      }

      id = R.id.item_img_gift_exchange_space;
      // Looked up as a plain View, so any view type declared with this id is accepted.
      View itemImgGiftExchangeSpace = rootView.findViewById(id);
      if (itemImgGiftExchangeSpace == null) {
        break missingId;
      }

      id = R.id.item_img_gift_title;
      TextView itemImgGiftTitle = rootView.findViewById(id);
      if (itemImgGiftTitle == null) {
        break missingId;
      }

      id = R.id.test1;
      ConstraintLayout test1 = rootView.findViewById(id);
      if (test1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemEventGiftExchangeHistoryBinding((ConstraintLayout) rootView, itemImgGiftDate,
          itemImgGiftExchange, itemImgGiftExchangeSpace, itemImgGiftTitle, test1);
    }
    // If test1 is absent, the first four lookups pass, the fifth breaks, and the message ends with
    // id/test1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
