/*
 * Binds an event list screen: a RelativeLayout root with a FrameLayout, a promotion RecyclerView,
 * a ProgressBar and a SwipeRefreshLayout. inflate builds the tree from the my_event layout and
 * sends its root to bind. bind resolves the four children in order and either builds the object or
 * throws, naming the first id it could not find. The fields are fixed once built.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class MyEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameComing;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshEvent;

  private MyEventBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameComing,
      @NonNull RecyclerView listPromotion, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshEvent) {
    this.rootView = rootView;
    this.frameComing = frameComing;
    this.listPromotion = listPromotion;
    this.progressBar = progressBar;
    this.refreshEvent = refreshEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false gives the root parent's layout parameters without adding
    // it. A true attachToParent then needs a non-null parent, because the addView call below uses
    // it directly.
    View root = inflater.inflate(R.layout.my_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first missing view, so the message names only that one, for example
    // frame_coming when that id is absent. Views checked after it are not reported.
    missingId: {
      id = R.id.frame_coming;
      FrameLayout frameComing = rootView.findViewById(id);
      if (frameComing == null) {
        break missingId;
      }

      id = R.id.listPromotion;
      RecyclerView listPromotion = rootView.findViewById(id);
      if (listPromotion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_event;
      SwipeRefreshLayout refreshEvent = rootView.findViewById(id);
      if (refreshEvent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // once all four views are found.
      return new MyEventBinding((RelativeLayout) rootView, frameComing, listPromotion, progressBar,
          refreshEvent);
    }
    // Turns the failed numeric id into its resource name so the NullPointerException message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
