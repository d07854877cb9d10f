/*
 * Maps the item_required_driving layout, whose LinearLayout root is also exposed as
 * layoutItemDriving, plus one TextView found by id. Both inflate overloads end in bind, which also
 * accepts views inflated elsewhere.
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

public final class ItemRequiredDrivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItemDriving;

  @NonNull
  public final TextView tvNameDriving;

  private ItemRequiredDrivingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemDriving, @NonNull TextView tvNameDriving) {
    this.rootView = rootView;
    this.layoutItemDriving = layoutItemDriving;
    this.tvNameDriving = tvNameDriving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequiredDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequiredDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_required_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequiredDrivingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is reused as layoutItemDriving without an id lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before tv_name_driving is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_name_driving;
      TextView tvNameDriving = rootView.findViewById(id);
      if (tvNameDriving == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, so both the root field and layoutItemDriving hold
      // the same view.
      return new ItemRequiredDrivingBinding((LinearLayout) rootView, linearLayout, tvNameDriving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
