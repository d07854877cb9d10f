/*
 * Wraps a course name item layout: a LinearLayout root with one required TextView. inflate loads
 * the layout and passes it to bind. bind returns a binding holding both views, or throws naming
 * the missing ID.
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

public final class ItemNameCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameCourse;

  /**
   * Private so that an instance exists only after bind has found the text view.
   */
  private ItemNameCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameCourse) {
    this.rootView = rootView;
    this.tvNameCourse = tvNameCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView when asked, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_name_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameCourseBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup sets id before it runs, so on a break the message below can name
    // tv_name_course. The cast of the root throws ClassCastException if the root is not a
    // LinearLayout.
    missingId: {
      id = R.id.tv_name_course;
      TextView tvNameCourse = rootView.findViewById(id);
      if (tvNameCourse == null) {
        break missingId;
      }

      return new ItemNameCourseBinding((LinearLayout) rootView, tvNameCourse);
    }
    // Maps the ID to its full resource name for the message. Resources throws NotFoundException
    // instead if it does not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
