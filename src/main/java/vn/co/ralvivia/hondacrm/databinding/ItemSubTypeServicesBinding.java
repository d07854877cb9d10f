/*
 * Exposes the six child views of item_sub_type_services under its LinearLayout root: a check box,
 * three text views, an image and an inner cost layout. inflate creates the views, optionally adds
 * them to a parent, and delegates to bind. bind resolves every child by id and builds the object
 * only when none is missing. Callers reach the children through the public final fields and the
 * root through getRoot.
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

public final class ItemSubTypeServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView imgDolar;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final TextView nameSubTypeServices;

  @NonNull
  public final TextView noteService;

  @NonNull
  public final CheckBox subCbTypeService;

  private ItemSubTypeServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull ImageView imgDolar, @NonNull LinearLayout layoutCost,
      @NonNull TextView nameSubTypeServices, @NonNull TextView noteService,
      @NonNull CheckBox subCbTypeService) {
    this.rootView = rootView;
    this.cost = cost;
    this.imgDolar = imgDolar;
    this.layoutCost = layoutCost;
    this.nameSubTypeServices = nameSubTypeServices;
    this.noteService = noteService;
    this.subCbTypeService = subCbTypeService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTypeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the container it
    // is later added to supplies its defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTypeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_type_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTypeServicesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    // The labelled block lets each failed lookup jump straight past the return with id already
    // set. Falling out of the block is therefore the only route to the throw.
    missingId: {
      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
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

      id = R.id.nameSubTypeServices;
      TextView nameSubTypeServices = rootView.findViewById(id);
      if (nameSubTypeServices == null) {
        break missingId;
      }

      id = R.id.note_service;
      TextView noteService = rootView.findViewById(id);
      if (noteService == null) {
        break missingId;
      }

      id = R.id.subCbTypeService;
      CheckBox subCbTypeService = rootView.findViewById(id);
      if (subCbTypeService == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; if the layout's top view is another type, this throws
      // ClassCastException after all six children were found.
      return new ItemSubTypeServicesBinding((LinearLayout) rootView, cost, imgDolar, layoutCost,
          nameSubTypeServices, noteService, subCbTypeService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
