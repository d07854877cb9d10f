/*
 * Wraps the item_deparment_library layout, exposing its FrameLayout root plus a plain View and a
 * TextView found by ID. The inflate overloads create the tree and pass the root to bind. bind
 * builds the binding only when both children are present; otherwise it throws with the name of the
 * first missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code item_deparment_library.xml}.
 */
public final class ItemDeparmentLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View idViewMan;

  @NonNull
  public final TextView tvWarrantyPolicyTitle;

  /**
   * Private, so callers obtain instances through inflate or bind, which check both children first.
   */
  private ItemDeparmentLibraryBinding(@NonNull FrameLayout rootView, @NonNull View idViewMan,
      @NonNull TextView tvWarrantyPolicyTitle) {
    this.rootView = rootView;
    this.idViewMan = idViewMan;
    this.tvWarrantyPolicyTitle = tvWarrantyPolicyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeparmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeparmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens later through addView,
    // so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.item_deparment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeparmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A null result breaks out with id naming the failed view. If
    // id_view_man is missing, tv_warranty_policy_title is never searched.
    missingId: {
      id = R.id.id_view_man;
      View idViewMan = rootView.findViewById(id);
      if (idViewMan == null) {
        break missingId;
      }

      id = R.id.tv_warranty_policy_title;
      TextView tvWarrantyPolicyTitle = rootView.findViewById(id);
      if (tvWarrantyPolicyTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and fails with ClassCastException
      // otherwise.
      return new ItemDeparmentLibraryBinding((FrameLayout) rootView, idViewMan,
          tvWarrantyPolicyTitle);
    }
    // getResourceName yields the package:id/name form of the ID left in id by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
