/*
 * Binds the safety video library list layout to typed fields for its RecyclerView and its no-data
 * FrameLayout under a LinearLayout root. inflate creates the tree from the layout resource and
 * passes it to bind, and bind can also wrap a tree built elsewhere. Both views are required: bind
 * looks them up in order and throws naming the first one absent, so every instance it returns is
 * fully populated.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentListSafetyVideoDrivingLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcListSafety;

  @NonNull
  public final FrameLayout viewHaveNotData;

  private FragmentListSafetyVideoDrivingLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcListSafety, @NonNull FrameLayout viewHaveNotData) {
    this.rootView = rootView;
    this.rcListSafety = rcListSafety;
    this.viewHaveNotData = viewHaveNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSafetyVideoDrivingLibraryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and layout params come from the root's own
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSafetyVideoDrivingLibraryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the attach, when requested,
    // follows by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_safety_video_driving_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSafetyVideoDrivingLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Leaving this labeled block early means a lookup failed; the normal path returns from inside
    // it.
    missingId: {
      id = R.id.rc_list_safety;
      RecyclerView rcListSafety = rootView.findViewById(R.id.rc_list_safety);
      if (rcListSafety == null) {
        break missingId;
      }

      id = R.id.view_have_not_data;
      FrameLayout viewHaveNotData = rootView.findViewById(R.id.view_have_not_data);
      if (viewHaveNotData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast without a check.
      return new FragmentListSafetyVideoDrivingLibraryBinding((LinearLayout) rootView,
          rcListSafety, viewHaveNotData);
    }
    // The message shows the resource name of the missing view instead of its raw integer, which
    // makes a layout mismatch easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
