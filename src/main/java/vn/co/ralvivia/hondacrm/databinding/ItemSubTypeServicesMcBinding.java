/*
 * Binds the eight child views of item_sub_type_services_mc under a LinearLayout root: a dotted
 * divider image, a radioBtnSub image, a check box, and the name, note and cost views. inflate
 * builds the tree and passes its root to bind, which resolves each id in turn and hands a complete
 * set to the private constructor. Any absent child stops binding with an exception carrying that
 * child's resource name, so a returned binding holds no null fields.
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

public final class ItemSubTypeServicesMcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView dividerDotted;

  @NonNull
  public final ImageView imgDolar;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final TextView nameSubTypeServices;

  @NonNull
  public final TextView noteService;

  /**
   * This is an ImageView, not a compound button, so unlike subCbTypeService it has no checked
   * state of its own.
   */
  @NonNull
  public final ImageView radioBtnSub;

  @NonNull
  public final CheckBox subCbTypeService;

  private ItemSubTypeServicesMcBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull ImageView dividerDotted, @NonNull ImageView imgDolar,
      @NonNull LinearLayout layoutCost, @NonNull TextView nameSubTypeServices,
      @NonNull TextView noteService, @NonNull ImageView radioBtnSub,
      @NonNull CheckBox subCbTypeService) {
    this.rootView = rootView;
    this.cost = cost;
    this.dividerDotted = dividerDotted;
    this.imgDolar = imgDolar;
    this.layoutCost = layoutCost;
    this.nameSubTypeServices = nameSubTypeServices;
    this.noteService = noteService;
    this.radioBtnSub = radioBtnSub;
    this.subCbTypeService = subCbTypeService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTypeServicesMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTypeServicesMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. With attachToRoot true, the parent
    // would come back and bind would search the parent's tree.
    View root = inflater.inflate(R.layout.item_sub_type_services_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTypeServicesMcBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    // There are eight checks in the order cost, dividerDotted, img_dolar, layoutCost,
    // nameSubTypeServices, note_service, radioBtnSub, subCbTypeService; the first absent id in
    // that order is the one reported.
    missingId: {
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

      id = R.id.radioBtnSub;
      // The local's declared type drives the implicit cast, so if the radioBtnSub id is on a view
      // that is not an ImageView, this throws ClassCastException.
      ImageView radioBtnSub = rootView.findViewById(id);
      if (radioBtnSub == null) {
        break missingId;
      }

      id = R.id.subCbTypeService;
      CheckBox subCbTypeService = rootView.findViewById(id);
      if (subCbTypeService == null) {
        break missingId;
      }

      return new ItemSubTypeServicesMcBinding((LinearLayout) rootView, cost, dividerDotted,
          imgDolar, layoutCost, nameSubTypeServices, noteService, radioBtnSub, subCbTypeService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
