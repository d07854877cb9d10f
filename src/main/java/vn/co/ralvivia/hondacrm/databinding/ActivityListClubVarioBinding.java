/*
 * Binds the activity_list_club_vario layout, whose FrameLayout root also serves as the
 * fragmentContainer field. inflate builds the tree and calls bind. bind takes the root as
 * fragmentContainer without a lookup, then finds four required views by id and wraps the
 * toolbar_event view in a ToolBarClubListBinding. The first absent id stops the process with a
 * NullPointerException naming it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListClubVarioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView and getRoot: bind assigns the root itself, not a looked-up child.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView idProvincePopup;

  /**
   * Typed as a FrameLayout, so only FrameLayout and View methods are available on it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvListClub;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A nested ToolBarClubListBinding rather than the toolbar View; its children are reached through
   * it.
   */
  @NonNull
  public final ToolBarClubListBinding toolbarEvent;

  private ActivityListClubVarioBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView idProvincePopup,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView rvListClub,
      @NonNull SwipeRefreshLayout srl, @NonNull ToolBarClubListBinding toolbarEvent) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.idProvincePopup = idProvincePopup;
    this.progressBar = progressBar;
    this.rvListClub = rvListClub;
    this.srl = srl;
    this.toolbarEvent = toolbarEvent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListClubVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent; if attaching is requested,
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_club_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListClubVarioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast directly, with no findViewById call or null check, so no id is recorded
      // for it; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      // The first id is assigned here, so every break below leaves id set to a real view id.
      id = R.id.id_province_popup;
      TextView idProvincePopup = rootView.findViewById(id);
      if (idProvincePopup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list_club;
      RecyclerView rvListClub = rootView.findViewById(id);
      if (rvListClub == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Built only after toolbar_event is confirmed present; this is the last lookup in this
      // method.
      ToolBarClubListBinding binding_toolbarEvent = ToolBarClubListBinding.bind(toolbarEvent);

      // fragmentContainer and rootView are the same FrameLayout, passed twice.
      return new ActivityListClubVarioBinding((FrameLayout) rootView, fragmentContainer,
          idProvincePopup, progressBar, rvListClub, srl, binding_toolbarEvent);
    }
    // Reached only by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
