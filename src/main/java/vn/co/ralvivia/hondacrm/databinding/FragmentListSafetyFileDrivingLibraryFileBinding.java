/*
 * Gives typed access to the safety file library list layout: its RecyclerView, the FrameLayout
 * shown when there is no data, and the LinearLayout root. Callers either inflate, which builds the
 * tree and hands it to bind, or call bind on an existing tree. bind checks both views in a fixed
 * order and throws on the first one missing, so fields are never left null.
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

public final class FragmentListSafetyFileDrivingLibraryFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcListSafety;

  @NonNull
  public final FrameLayout viewHaveNotData;

  private FragmentListSafetyFileDrivingLibraryFileBinding(@NonNull LinearLayout rootView,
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
  public static FragmentListSafetyFileDrivingLibraryFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSafetyFileDrivingLibraryFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; the optional attach is
    // done by hand below, and it fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_safety_file_driving_library_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSafetyFileDrivingLibraryFileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The id is set before each lookup, so after a break it names the view that failed.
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

      // bind only succeeds on a LinearLayout root; any other root type makes this cast throw.
      return new FragmentListSafetyFileDrivingLibraryFileBinding((LinearLayout) rootView,
          rcListSafety, viewHaveNotData);
    }
    // For example, if rc_list_safety is found but view_have_not_data is not, id still holds
    // view_have_not_data, and the message ends with its id/view_have_not_data name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
