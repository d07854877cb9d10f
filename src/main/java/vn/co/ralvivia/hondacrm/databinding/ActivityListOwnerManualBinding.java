/*
 * Binds the activity_list_owner_manual layout, exposing a RecyclerView and an included
 * back-toolbar under a RelativeLayout root. inflate creates the tree and bind looks up both IDs,
 * throwing if either is absent. The result is a binding whose fields never change after
 * construction.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListOwnerManualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor from the rv_list_om lookup.
   */
  @NonNull
  public final RecyclerView rvListOm;

  @NonNull
  public final ToolBarBackBinding toolbar;

  private ActivityListOwnerManualBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvListOm, @NonNull ToolBarBackBinding toolbar) {
    this.rootView = rootView;
    this.rvListOm = rvListOm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOwnerManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches on request, so bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.activity_list_owner_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOwnerManualBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the toolbar. If both are missing, the exception names rv_list_om.
    missingId: {
      id = R.id.rv_list_om;
      RecyclerView rvListOm = rootView.findViewById(id);
      if (rvListOm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbar = ToolBarBackBinding.bind(toolbar);

      // The root must be a RelativeLayout or the cast throws, even after both lookups succeed.
      return new ActivityListOwnerManualBinding((RelativeLayout) rootView, rvListOm,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
