/*
 * Gives typed access to the item_type_of_sevivce layout, a LinearLayout root with seven required
 * children found by id: four TextViews, two ImageViews and one LinearLayout. The root is also
 * exposed as linearTypeOfService, so that field and getRoot hold the same object. The inflate
 * overloads build the tree and delegate to bind, which returns the binding or throws naming the
 * first missing id.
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

public final class ItemTypeOfSevivceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDolar;

  @NonNull
  public final LinearLayout layoutCost;

  /**
   * Not looked up by id; bind assigns the root view itself.
   */
  @NonNull
  public final LinearLayout linearTypeOfService;

  @NonNull
  public final TextView noteService;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemTypeOfSevivceBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull ImageView imgClose, @NonNull ImageView imgDolar,
      @NonNull LinearLayout layoutCost, @NonNull LinearLayout linearTypeOfService,
      @NonNull TextView noteService, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cost = cost;
    this.imgClose = imgClose;
    this.imgDolar = imgDolar;
    this.layoutCost = layoutCost;
    this.linearTypeOfService = linearTypeOfService;
    this.noteService = noteService;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOfSevivceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; parent only informs layout params, and the explicit addView, which
   * needs parent non-null, attaches when attachToParent is true.
   */
  @NonNull
  public static ItemTypeOfSevivceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_of_sevivce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cost, img_close, img_dolar, layout_cost, then note_service, tv_content and
   * tv_time; with several absent, only the first in that order is reported.
   */
  @NonNull
  public static ItemTypeOfSevivceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dolar;
      ImageView imgDolar = rootView.findViewById(id);
      if (imgDolar == null) {
        break missingId;
      }

      id = R.id.layout_cost;
      LinearLayout layoutCost = rootView.findViewById(id);
      if (layoutCost == null) {
        break missingId;
      }

      // The root cast happens after four lookups, so a root that is not a LinearLayout throws
      // ClassCastException here only if cost, img_close, img_dolar and layout_cost were all found.
      LinearLayout linearTypeOfService = (LinearLayout) rootView;

      id = R.id.note_service;
      TextView noteService = rootView.findViewById(id);
      if (noteService == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTypeOfSevivceBinding((LinearLayout) rootView, cost, imgClose, imgDolar,
          layoutCost, linearTypeOfService, noteService, tvContent, tvTime);
    }
    // getResourceName gives the id in package:type/entry form, so, for example, a missing tv_time
    // is reported by that resource name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
