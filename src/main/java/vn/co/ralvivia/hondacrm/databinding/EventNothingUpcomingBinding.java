/*
 * Wraps the event_nothing_upcoming layout, which has a LinearLayout root and no id-bound children,
 * so the root is its only reference. Use inflate to build it from the resource, or bind on a view
 * that is already inflated.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventNothingUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EventNothingUpcomingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventNothingUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventNothingUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached. When attachToParent is true it is added to parent here, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.event_nothing_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventNothingUpcomingBinding bind(@NonNull View rootView) {
    // Null is rejected by name here rather than by a failed lookup, since nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EventNothingUpcomingBinding((LinearLayout) rootView);
  }
}
