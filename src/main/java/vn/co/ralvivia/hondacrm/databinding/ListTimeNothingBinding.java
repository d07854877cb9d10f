/*
 * Binds a LinearLayout holding a RecyclerView of times and a FrameLayout shown when there is
 * nothing to list. inflate builds the tree and passes its root to bind. bind finds both children,
 * or throws and names whichever one is missing first.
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

public final class ListTimeNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mListTime;

  @NonNull
  public final FrameLayout mViewNothing;

  private ListTimeNothingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mListTime,
      @NonNull FrameLayout mViewNothing) {
    this.rootView = rootView;
    this.mListTime = mListTime;
    this.mViewNothing = mViewNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTimeNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTimeNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root pick up parent's layout parameters. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.list_time_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTimeNothingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The RecyclerView is looked up first; if both children are missing, the message names
    // mListTime.
    missingId: {
      id = R.id.mListTime;
      RecyclerView mListTime = rootView.findViewById(id);
      if (mListTime == null) {
        break missingId;
      }

      id = R.id.mViewNothing;
      FrameLayout mViewNothing = rootView.findViewById(id);
      if (mViewNothing == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListTimeNothingBinding((LinearLayout) rootView, mListTime, mViewNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
