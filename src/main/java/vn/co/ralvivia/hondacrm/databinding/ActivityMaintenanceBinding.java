/*
 * Binds the maintenance screen: a ScrollView root holding a title, an image, a content text and a
 * ConstraintLayout guideline. inflate builds R.layout.activity_maintenance and passes its root to
 * bind. bind looks up the four children in order and stops at the first one missing, throwing with
 * its resource name. Otherwise it casts the root and calls the private constructor, so every
 * reference is final and non-null once built.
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

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activityMaintenanceContent;

  @NonNull
  public final ImageView activityMaintenanceImage;

  @NonNull
  public final TextView activityMaintenanceTitle;

  /**
   * A layout guideline is bound like any other view. Removing it from the layout makes bind throw,
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineChild1;

  private ActivityMaintenanceBinding(@NonNull ScrollView rootView,
      @NonNull TextView activityMaintenanceContent, @NonNull ImageView activityMaintenanceImage,
      @NonNull TextView activityMaintenanceTitle, @NonNull Guideline guidelineChild1) {
    this.rootView = rootView;
    this.activityMaintenanceContent = activityMaintenanceContent;
    this.activityMaintenanceImage = activityMaintenanceImage;
    this.activityMaintenanceTitle = activityMaintenanceTitle;
    this.guidelineChild1 = guidelineChild1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching, if requested, is done below so
    // that bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The variable id tracks the last ID tried, so after an early break it names the view that was
    // not found.
    missingId: {
      id = R.id.activity_maintenance_content;
      TextView activityMaintenanceContent = rootView.findViewById(id);
      if (activityMaintenanceContent == null) {
        break missingId;
      }

      id = R.id.activity_maintenance_image;
      ImageView activityMaintenanceImage = rootView.findViewById(id);
      if (activityMaintenanceImage == null) {
        break missingId;
      }

      id = R.id.activity_maintenance_title;
      TextView activityMaintenanceTitle = rootView.findViewById(id);
      if (activityMaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.guideline_child_1;
      Guideline guidelineChild1 = rootView.findViewById(id);
      if (guidelineChild1 == null) {
        break missingId;
      }

      // The root must be a ScrollView. Otherwise the cast fails with a ClassCastException, after
      // all four lookups have already passed.
      return new ActivityMaintenanceBinding((ScrollView) rootView, activityMaintenanceContent,
          activityMaintenanceImage, activityMaintenanceTitle, guidelineChild1);
    }
    // For example, if the content and image are found but the title is not, id is still
    // R.id.activity_maintenance_title. The exception message then ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
