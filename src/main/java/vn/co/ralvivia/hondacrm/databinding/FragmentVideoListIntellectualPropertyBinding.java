/*
 * Binds the fragment_video_list_intellectual_property layout, a ConstraintLayout root holding one
 * required RecyclerView. inflate creates the root and passes it to bind, which throws with the
 * resource name if rcv_video_intellectual_property is absent and otherwise returns an instance
 * holding the root and the list.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentVideoListIntellectualPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvVideoIntellectualProperty;

  private FragmentVideoListIntellectualPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvVideoIntellectualProperty) {
    this.rootView = rootView;
    this.rcvVideoIntellectualProperty = rcvVideoIntellectualProperty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListIntellectualPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListIntellectualPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root, which is what bind expects; parent, if
    // given, only supplies LayoutParams until the addView call below.
    View root = inflater.inflate(R.layout.fragment_video_list_intellectual_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListIntellectualPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rcv_video_intellectual_property;
      RecyclerView rcvVideoIntellectualProperty = rootView.findViewById(id);
      if (rcvVideoIntellectualProperty == null) {
        break missingId;
      }

      return new FragmentVideoListIntellectualPropertyBinding((ConstraintLayout) rootView,
          rcvVideoIntellectualProperty);
    }
    // With a single lookup, id can only be rcv_video_intellectual_property when this line runs, so
    // the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
