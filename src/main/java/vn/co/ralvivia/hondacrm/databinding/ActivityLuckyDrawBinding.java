/*
 * Holds typed references to the lucky-draw screen, whose LinearLayout root contains a fragment
 * container. inflate builds R.layout.activity_lucky_draw and passes the root to bind. bind checks
 * that the container exists, then either returns the binding or throws with the missing ID's
 * resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragNavHost;

  /**
   * This is the same object as the root, since bind assigns the cast root to it. So main and
   * getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityLuckyDrawBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragNavHost, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.fragNavHost = fragNavHost;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, when requested, is done by hand
    // below so that the layout root is what gets bound.
    View root = inflater.inflate(R.layout.activity_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyDrawBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragNavHost;
      FragmentContainerView fragNavHost = rootView.findViewById(id);
      if (fragNavHost == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLuckyDrawBinding((LinearLayout) rootView, fragNavHost, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
