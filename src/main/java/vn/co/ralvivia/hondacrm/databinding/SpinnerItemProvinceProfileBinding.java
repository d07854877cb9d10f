/*
 * Gives typed access to the spinner_item_province_profile layout. inflate creates the views and
 * optionally adds the root to a parent, and bind resolves the name TextView, failing fast with the
 * missing ID if the layout lacks it. The fields are final, so getRoot and name keep pointing at
 * the same views for the object's lifetime.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class SpinnerItemProvinceProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  private SpinnerItemProvinceProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemProvinceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemProvinceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; when attachToParent is true
    // that root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.spinner_item_province_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemProvinceProfileBinding bind(@NonNull View rootView) {
    // Leaving the block records the ID of the first missing view for the error message.
    int id;
    missingId: {
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new SpinnerItemProvinceProfileBinding((RelativeLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
