/*
 * Binds the activity_active_warranty layout: a ConstraintLayout root with a FragmentContainerView
 * and an included toolbar wrapped in a ToolBarBackBinding. Both inflate overloads pass the
 * inflated root to bind. bind finds the fragment container, then the toolbar, and builds the
 * object only if both exist. Otherwise it throws NullPointerException naming the missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityActiveWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  /**
   * A nested binding built from the included toolbar's root, not a single view.
   */
  @NonNull
  public final ToolBarBackBinding toolbar;

  private ActivityActiveWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContainer, @NonNull ToolBarBackBinding toolbar) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-based layout params
    // without adding it. attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_active_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveWarrantyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = rootView.findViewById(id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because it is the included toolbar's root. Checking it for null
      // first lets a missing toolbar be reported by this ID before ToolBarBackBinding.bind sees
      // it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbar = ToolBarBackBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so any other root type fails with
      // ClassCastException.
      return new ActivityActiveWarrantyBinding((ConstraintLayout) rootView, navHostFragmentContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
