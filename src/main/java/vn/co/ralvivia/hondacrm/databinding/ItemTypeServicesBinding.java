/*
 * Binds the item_type_services layout, a LinearLayout root with eight required children: a
 * CheckBox, an ImageView, a TextView, two RelativeLayouts, a LinearLayout and two RecyclerViews.
 * Callers get an instance either by inflating through one of the two inflate overloads or by
 * passing an already inflated view to bind. Both paths meet in bind, which resolves every child by
 * ID before anything is built, so a returned binding never holds a null view. A layout lacking any
 * of the IDs makes bind throw, and no partial binding escapes.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTypeServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbServiceParent;

  @NonNull
  public final ImageView imgExpandTypeServices;

  @NonNull
  public final RelativeLayout layoutChildTypeService;

  @NonNull
  public final RelativeLayout layoutParentItem;

  @NonNull
  public final LinearLayout layoutSelectedService;

  @NonNull
  public final TextView nameServiceTypeParent;

  @NonNull
  public final RecyclerView rvChildTypeService;

  @NonNull
  public final RecyclerView rvSelected;

  /**
   * Private, so every instance comes from bind with all children already resolved.
   */
  private ItemTypeServicesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbServiceParent, @NonNull ImageView imgExpandTypeServices,
      @NonNull RelativeLayout layoutChildTypeService, @NonNull RelativeLayout layoutParentItem,
      @NonNull LinearLayout layoutSelectedService, @NonNull TextView nameServiceTypeParent,
      @NonNull RecyclerView rvChildTypeService, @NonNull RecyclerView rvSelected) {
    this.rootView = rootView;
    this.cbServiceParent = cbServiceParent;
    this.imgExpandTypeServices = imgExpandTypeServices;
    this.layoutChildTypeService = layoutChildTypeService;
    this.layoutParentItem = layoutParentItem;
    this.layoutSelectedService = layoutSelectedService;
    this.nameServiceTypeParent = nameServiceTypeParent;
    this.rvChildTypeService = rvChildTypeService;
    this.rvSelected = rvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params. Attaching is done separately
    // below so that bind always receives the layout root itself. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_type_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeServicesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is overwritten before each one. A break
    // therefore leaves id equal to the first missing child; for example, a layout without
    // layout_parent_item fails with that name even if later IDs are also absent. Each assignment
    // from the generic findViewById also throws ClassCastException if a view with that ID has a
    // different class.
    missingId: {
      id = R.id.cbServiceParent;
      CheckBox cbServiceParent = rootView.findViewById(id);
      if (cbServiceParent == null) {
        break missingId;
      }

      id = R.id.imgExpandTypeServices;
      ImageView imgExpandTypeServices = rootView.findViewById(id);
      if (imgExpandTypeServices == null) {
        break missingId;
      }

      id = R.id.layoutChildTypeService;
      RelativeLayout layoutChildTypeService = rootView.findViewById(id);
      if (layoutChildTypeService == null) {
        break missingId;
      }

      id = R.id.layout_parent_item;
      RelativeLayout layoutParentItem = rootView.findViewById(id);
      if (layoutParentItem == null) {
        break missingId;
      }

      id = R.id.layout_selected_service;
      LinearLayout layoutSelectedService = rootView.findViewById(id);
      if (layoutSelectedService == null) {
        break missingId;
      }

      id = R.id.nameServiceTypeParent;
      TextView nameServiceTypeParent = rootView.findViewById(id);
      if (nameServiceTypeParent == null) {
        break missingId;
      }

      id = R.id.rvChildTypeService;
      RecyclerView rvChildTypeService = rootView.findViewById(id);
      if (rvChildTypeService == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException only after all eight lookups have passed.
      return new ItemTypeServicesBinding((LinearLayout) rootView, cbServiceParent,
          imgExpandTypeServices, layoutChildTypeService, layoutParentItem, layoutSelectedService,
          nameServiceTypeParent, rvChildTypeService, rvSelected);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
