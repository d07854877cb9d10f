/*
 * Binds the item_model_product_estimation_spinner layout: a FrameLayout root and one required
 * TextView, name. Callers get a binding from either inflate overload or from bind on an existing
 * view. bind checks for the one child and throws a NullPointerException naming it if absent.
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

public final class ItemModelProductEstimationSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  private ItemModelProductEstimationSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelProductEstimationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelProductEstimationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the parent only provides layout params. Attaching happens through
    // addView when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_model_product_estimation_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelProductEstimationSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. Its absence is the single path to the exception below.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new ItemModelProductEstimationSpinnerBinding((FrameLayout) rootView, name);
    }
    // The message carries the resource name of R.id.name, derived from the id left set by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
