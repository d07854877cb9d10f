/*
 * Binds the activity_list_all_insurance layout: a RelativeLayout root with two TextViews, a
 * RecyclerView and a LinearLayout. inflate builds the tree and calls bind. bind finds the four ids
 * in order and either returns a binding holding them all or throws an exception naming the first
 * absent one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListAllInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnNextUpdate;

  @NonNull
  public final RecyclerView listAllInsurance;

  /**
   * Found by id like the others, so it may be any descendant of the root, not only a direct child.
   */
  @NonNull
  public final LinearLayout viewBottom;

  private ActivityListAllInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCreate, @NonNull TextView btnNextUpdate,
      @NonNull RecyclerView listAllInsurance, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnNextUpdate = btnNextUpdate;
    this.listAllInsurance = listAllInsurance;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAllInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAllInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_list_all_insurance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAllInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks out of this block; later lookups are then skipped.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_next_update;
      TextView btnNextUpdate = rootView.findViewById(id);
      if (btnNextUpdate == null) {
        break missingId;
      }

      id = R.id.list_all_insurance;
      RecyclerView listAllInsurance = rootView.findViewById(id);
      if (listAllInsurance == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityListAllInsuranceBinding((RelativeLayout) rootView, btnCreate,
          btnNextUpdate, listAllInsurance, viewBottom);
    }
    // id holds the last value assigned, so, for example, a missing list_all_insurance is reported
    // by that name even if view_bottom is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
