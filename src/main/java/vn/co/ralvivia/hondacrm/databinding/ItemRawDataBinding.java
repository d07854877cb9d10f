/*
 * Maps the item_raw_data layout to typed fields. Its LinearLayout root is exposed both as the root
 * and as linearRawItem, alongside a plain View and a TextView found by id. Both inflate overloads
 * end in bind, and bind also serves views inflated elsewhere.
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

public final class ItemRawDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRawItem;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvContent;

  private ItemRawDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearRawItem,
      @NonNull View space, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.linearRawItem = linearRawItem;
    this.space = space;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRawDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRawDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_raw_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRawDataBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root serves as linearRawItem without any id lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before any id is checked.
      LinearLayout linearRawItem = (LinearLayout) rootView;

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and linearRawItem are the same object, so both fields point at one view.
      return new ItemRawDataBinding((LinearLayout) rootView, linearRawItem, space, tvContent);
    }
    // Reached only through a break, so id names either space or tv_content, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
