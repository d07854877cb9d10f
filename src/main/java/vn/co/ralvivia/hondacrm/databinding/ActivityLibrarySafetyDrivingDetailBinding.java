/*
 * Binds the activity_library_safety_driving_detail layout, a LinearLayout root with one required
 * RecyclerView, rcv_list_category. inflate builds the tree and calls bind. bind either finds that
 * view or throws a NullPointerException naming its id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityLibrarySafetyDrivingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root; the binding cannot exist without it.
   */
  @NonNull
  public final RecyclerView rcvListCategory;

  private ActivityLibrarySafetyDrivingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvListCategory) {
    this.rootView = rootView;
    this.rcvListCategory = rcvListCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibrarySafetyDrivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibrarySafetyDrivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; attaching, when requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_library_safety_driving_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibrarySafetyDrivingDetailBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup: reaching the return means it succeeded, and the error path can only
    // name rcv_list_category.
    missingId: {
      id = R.id.rcv_list_category;
      RecyclerView rcvListCategory = rootView.findViewById(id);
      if (rcvListCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLibrarySafetyDrivingDetailBinding((LinearLayout) rootView,
          rcvListCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
