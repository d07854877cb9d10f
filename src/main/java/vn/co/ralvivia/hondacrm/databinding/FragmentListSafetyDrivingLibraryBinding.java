/*
 * Wraps the safety driving library list layout so callers reach its RecyclerView and its
 * empty-state FrameLayout through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, and bind also works on a tree the caller already has.
 * bind looks up both required views and throws if either is absent, so any returned instance holds
 * both.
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

public final class FragmentListSafetyDrivingLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcListSafety;

  @NonNull
  public final FrameLayout viewHaveNotData;

  private FragmentListSafetyDrivingLibraryBinding(@NonNull LinearLayout rootView,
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
  public static FragmentListSafetyDrivingLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSafetyDrivingLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from
    // it, and the attach happens on the next line only when asked; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_safety_driving_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSafetyDrivingLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view, which
    // skips the constructor and reaches the throw below.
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

      // The root is cast without a check, so bind needs a LinearLayout root or it throws a
      // ClassCastException.
      return new FragmentListSafetyDrivingLibraryBinding((LinearLayout) rootView, rcListSafety,
          viewHaveNotData);
    }
    // getResourceName turns the integer id into a readable package:type/entry name, for example
    // one ending in id/view_have_not_data, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
