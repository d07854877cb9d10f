/*
 * Binds the activity_root layout, whose ScrollView root holds an ImageView, a TextView and a
 * ConstraintLayout Guideline. bind resolves the three ids in order and throws for the first one
 * absent. The inflate overloads inflate the layout and route the root through bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityRootBinding implements ViewBinding {
  /**
   * A ScrollView hosts at most one direct child, so at least two of the views below sit deeper in
   * the tree. findViewById still reaches them.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView activityMaintenanceImage;

  @NonNull
  public final TextView activityRootContent;

  /**
   * A Guideline is a positioning helper for ConstraintLayout, yet bind requires it like any other
   * view. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineChild1;

  private ActivityRootBinding(@NonNull ScrollView rootView,
      @NonNull ImageView activityMaintenanceImage, @NonNull TextView activityRootContent,
      @NonNull Guideline guidelineChild1) {
    this.rootView = rootView;
    this.activityMaintenanceImage = activityMaintenanceImage;
    this.activityRootContent = activityRootContent;
    this.guidelineChild1 = guidelineChild1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of the new root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.activity_maintenance_image;
      ImageView activityMaintenanceImage = rootView.findViewById(id);
      if (activityMaintenanceImage == null) {
        break missingId;
      }

      id = R.id.activity_root_content;
      TextView activityRootContent = rootView.findViewById(id);
      if (activityRootContent == null) {
        break missingId;
      }

      // The id uses underscores and a digit, while the field spells it guidelineChild1.
      id = R.id.guideline_child_1;
      Guideline guidelineChild1 = rootView.findViewById(id);
      if (guidelineChild1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, or a ClassCastException is thrown.
      return new ActivityRootBinding((ScrollView) rootView, activityMaintenanceImage,
          activityRootContent, guidelineChild1);
    }
    // id holds the first of the three ids found missing, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
