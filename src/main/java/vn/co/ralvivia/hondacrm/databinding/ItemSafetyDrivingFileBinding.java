/*
 * Binds the item_safety_driving_file layout, rooted at a LinearLayout, to its RecyclerView and its
 * text view. Unlike the card-based safety driving items it has no expand button, so bind performs
 * only two lookups. Both inflate overloads funnel into bind, which fails fast if either child is
 * absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSafetyDrivingFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListContent;

  @NonNull
  public final TextView txtContentSafety;

  private ItemSafetyDrivingFileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListContent, @NonNull TextView txtContentSafety) {
    this.rootView = rootView;
    this.rvListContent = rvListContent;
    this.txtContentSafety = txtContentSafety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyDrivingFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyDrivingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_safety_driving_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when both children are missing the message names
   * rv_list_content, the first one tried; the root cast runs only after both lookups succeed.
   */
  @NonNull
  public static ItemSafetyDrivingFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_list_content;
      RecyclerView rvListContent = rootView.findViewById(id);
      if (rvListContent == null) {
        break missingId;
      }

      id = R.id.txt_content_safety;
      TextView txtContentSafety = rootView.findViewById(id);
      if (txtContentSafety == null) {
        break missingId;
      }

      return new ItemSafetyDrivingFileBinding((LinearLayout) rootView, rvListContent,
          txtContentSafety);
    }
    // getResourceName turns the numeric id into its full package:id/name string, so a missing
    // txt_content_safety yields a message ending in id/txt_content_safety rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
