/*
 * Gives typed access to the four children of the item_preview_selected_service layout under a
 * LinearLayout root. inflate builds the layout and then calls bind, which checks layout_price,
 * note_service, price_service and tv_name_preview_selected in that order and builds the binding
 * only when all four are found.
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

/**
 * Final with a private constructor, so instances come only from inflate or bind.
 */
public final class ItemPreviewSelectedServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView noteService;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView tvNamePreviewSelected;

  private ItemPreviewSelectedServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPrice, @NonNull TextView noteService,
      @NonNull TextView priceService, @NonNull TextView tvNamePreviewSelected) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.noteService = noteService;
    this.priceService = priceService;
    this.tvNamePreviewSelected = tvNamePreviewSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewSelectedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewSelectedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_preview_selected_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewSelectedServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it holds the failed ID; if price_service
    // and tv_name_preview_selected are both absent, price_service is the one named.
    missingId: {
      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.note_service;
      TextView noteService = rootView.findViewById(id);
      if (noteService == null) {
        break missingId;
      }

      id = R.id.price_service;
      TextView priceService = rootView.findViewById(id);
      if (priceService == null) {
        break missingId;
      }

      id = R.id.tv_name_preview_selected;
      TextView tvNamePreviewSelected = rootView.findViewById(id);
      if (tvNamePreviewSelected == null) {
        break missingId;
      }

      // A root of a class other than LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemPreviewSelectedServiceBinding((LinearLayout) rootView, layoutPrice, noteService,
          priceService, tvNamePreviewSelected);
    }
    // The message reads, e.g., "Missing required view with ID:
    // vn.co.ralvivia.hondacrm:id/note_service".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
