/*
 * Binds R.layout.fragment_select_course_and_time to three required views, a LinearLayout, a
 * RecyclerView and a Spinner, under a RelativeLayout root. Both inflate overloads end in bind.
 * bind checks the ids in a fixed order and either returns a fully populated instance whose fields
 * never change, or throws a NullPointerException naming the first id it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentSelectCourseAndTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutButtonNext;

  /**
   * This class sets no adapter on either the RecyclerView or the Spinner; both are handed over
   * empty.
   */
  @NonNull
  public final RecyclerView rcListCourse;

  @NonNull
  public final Spinner spinnerSelectNameCourse;

  private FragmentSelectCourseAndTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButtonNext, @NonNull RecyclerView rcListCourse,
      @NonNull Spinner spinnerSelectNameCourse) {
    this.rootView = rootView;
    this.layoutButtonNext = layoutButtonNext;
    this.rcListCourse = rcListCourse;
    this.spinnerSelectNameCourse = spinnerSelectNameCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCourseAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCourseAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always gets the inflated root; a true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_select_course_and_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCourseAndTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If only spinner_select_name_course is absent, the first two lookups succeed, id is left
    // holding the spinner's id, and the message ends with that resource's name.
    missingId: {
      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = rootView.findViewById(id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.rc_list_course;
      RecyclerView rcListCourse = rootView.findViewById(id);
      if (rcListCourse == null) {
        break missingId;
      }

      id = R.id.spinner_select_name_course;
      Spinner spinnerSelectNameCourse = rootView.findViewById(id);
      if (spinnerSelectNameCourse == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes the top element of the
      // layout is a RelativeLayout.
      return new FragmentSelectCourseAndTimeBinding((RelativeLayout) rootView, layoutButtonNext,
          rcListCourse, spinnerSelectNameCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
