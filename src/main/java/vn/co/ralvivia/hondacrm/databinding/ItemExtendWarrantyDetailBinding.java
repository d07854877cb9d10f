/*
 * Binds the item_extend_warranty_detail layout, a LinearLayout root containing a duration
 * TextView, to final fields. inflate builds the tree and calls bind, which needs exactly one child
 * lookup. The root is exposed both through getRoot and as layoutExtendedWarrantyInfo.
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

public final class ItemExtendWarrantyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both fields.
   */
  @NonNull
  public final LinearLayout layoutExtendedWarrantyInfo;

  @NonNull
  public final TextView txtDuration;

  private ItemExtendWarrantyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutExtendedWarrantyInfo, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.layoutExtendedWarrantyInfo = layoutExtendedWarrantyInfo;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendWarrantyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's root reaches bind, then adds it to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_extend_warranty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendWarrantyDetailBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout layoutExtendedWarrantyInfo = (LinearLayout) rootView;

      id = R.id.txt_duration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      return new ItemExtendWarrantyDetailBinding((LinearLayout) rootView,
          layoutExtendedWarrantyInfo, txtDuration);
    }
    // txt_duration is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
