/*
 * Binds the item_type_services_mc layout, a LinearLayout root with six required children: two
 * RelativeLayouts, a CheckBox, an ImageView, a TextView and a RecyclerView. The two inflate
 * overloads only inflate and optionally attach the layout, then delegate to bind. bind can also
 * wrap a view that was inflated elsewhere. It resolves each child by ID in a fixed order and
 * builds the binding only when all six are present, so no field is ever null.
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

public final class ItemTypeServicesMcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgServiceParent;

  @NonNull
  public final CheckBox cbServiceParent;

  @NonNull
  public final ImageView imgServiceParent;

  @NonNull
  public final RelativeLayout layoutChildTypeService;

  @NonNull
  public final TextView nameServiceTypeParent;

  @NonNull
  public final RecyclerView rvChildTypeService;

  /**
   * Only reachable from bind, which guarantees every argument is non-null.
   */
  private ItemTypeServicesMcBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgServiceParent, @NonNull CheckBox cbServiceParent,
      @NonNull ImageView imgServiceParent, @NonNull RelativeLayout layoutChildTypeService,
      @NonNull TextView nameServiceTypeParent, @NonNull RecyclerView rvChildTypeService) {
    this.rootView = rootView;
    this.bgServiceParent = bgServiceParent;
    this.cbServiceParent = cbServiceParent;
    this.imgServiceParent = imgServiceParent;
    this.layoutChildTypeService = layoutChildTypeService;
    this.nameServiceTypeParent = nameServiceTypeParent;
    this.rvChildTypeService = rvChildTypeService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeServicesMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeServicesMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result is always the layout root,
    // which bind expects. A non-null parent is needed when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_type_services_mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeServicesMcBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call. id keeps the ID of
    // that lookup; for instance, a missing imgServiceParent is reported even if
    // nameServiceTypeParent is missing too. A view found under an ID but of a different class
    // throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.bgServiceParent;
      RelativeLayout bgServiceParent = rootView.findViewById(id);
      if (bgServiceParent == null) {
        break missingId;
      }

      id = R.id.cbServiceParent;
      CheckBox cbServiceParent = rootView.findViewById(id);
      if (cbServiceParent == null) {
        break missingId;
      }

      id = R.id.imgServiceParent;
      ImageView imgServiceParent = rootView.findViewById(id);
      if (imgServiceParent == null) {
        break missingId;
      }

      id = R.id.layoutChildTypeService;
      RelativeLayout layoutChildTypeService = rootView.findViewById(id);
      if (layoutChildTypeService == null) {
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

      // The unchecked cast assumes the root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemTypeServicesMcBinding((LinearLayout) rootView, bgServiceParent, cbServiceParent,
          imgServiceParent, layoutChildTypeService, nameServiceTypeParent, rvChildTypeService);
    }
    // Reached only through a break, with id naming the missing child, which getResourceName
    // renders readably for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
