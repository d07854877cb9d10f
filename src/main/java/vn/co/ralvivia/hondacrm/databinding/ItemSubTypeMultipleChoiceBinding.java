/*
 * Binds the seven child views of the item_sub_type_multiple_choice layout under a LinearLayout
 * root: a check box, name, note and cost texts, two images and an inner cost container. inflate
 * turns the layout into views, and bind collects each child by id. bind stops at the first absent
 * child with an exception that names it. Only a fully resolved set reaches the private
 * constructor, so no field is left null.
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

public final class ItemSubTypeMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSubService;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView dividerDotted;

  @NonNull
  public final ImageView imgDolar;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final TextView nameSubServiceType;

  @NonNull
  public final TextView noteService;

  private ItemSubTypeMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSubService, @NonNull TextView cost, @NonNull ImageView dividerDotted,
      @NonNull ImageView imgDolar, @NonNull LinearLayout layoutCost,
      @NonNull TextView nameSubServiceType, @NonNull TextView noteService) {
    this.rootView = rootView;
    this.cbSubService = cbSubService;
    this.cost = cost;
    this.dividerDotted = dividerDotted;
    this.imgDolar = imgDolar;
    this.layoutCost = layoutCost;
    this.nameSubServiceType = nameSubServiceType;
    this.noteService = noteService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTypeMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTypeMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_type_multiple_choice, parent, false);
    // addView runs after inflation because the inflater was told not to attach, which keeps root
    // pointing at the layout's own top view for bind. parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTypeMultipleChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    // Ids are checked in field declaration order. For example, if img_dolar and note_service are
    // both absent, the message ends in :id/img_dolar, because the block exits at the first gap.
    missingId: {
      id = R.id.cbSubService;
      CheckBox cbSubService = rootView.findViewById(id);
      if (cbSubService == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.dividerDotted;
      ImageView dividerDotted = rootView.findViewById(id);
      if (dividerDotted == null) {
        break missingId;
      }

      id = R.id.img_dolar;
      ImageView imgDolar = rootView.findViewById(id);
      if (imgDolar == null) {
        break missingId;
      }

      id = R.id.layoutCost;
      LinearLayout layoutCost = rootView.findViewById(id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.nameSubServiceType;
      TextView nameSubServiceType = rootView.findViewById(id);
      if (nameSubServiceType == null) {
        break missingId;
      }

      id = R.id.note_service;
      TextView noteService = rootView.findViewById(id);
      if (noteService == null) {
        break missingId;
      }

      return new ItemSubTypeMultipleChoiceBinding((LinearLayout) rootView, cbSubService, cost,
          dividerDotted, imgDolar, layoutCost, nameSubServiceType, noteService);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
