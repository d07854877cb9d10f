/*
 * Binds the my_event_going_map layout, whose five children are looked up with the same ids as in
 * MyEventComingBinding: ViewNothing, frame_coming, listPromotion, progressBar and refresh_event.
 * It does not use the frame_on_going id of MyEventGoingBinding. Either inflate overload ends in
 * bind, which returns a fully populated instance or throws, so no field is left null.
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

public final class MyEventGoingMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ViewNothing;

  /**
   * Resolved from R.id.frame_coming, not frame_on_going, even though the layout is
   * my_event_going_map.
   */
  @NonNull
  public final FrameLayout frameComing;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshEvent;

  private MyEventGoingMapBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ViewNothing,
      @NonNull FrameLayout frameComing, @NonNull RecyclerView listPromotion,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshEvent) {
    this.rootView = rootView;
    this.ViewNothing = ViewNothing;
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
  public static MyEventGoingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params here, and the
    // caller gets a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventGoingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_event_going_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventGoingMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches the root and all its descendants, so each child may sit at any depth;
    // if an id appears more than once, only one match is bound.
    missingId: {
      id = R.id.ViewNothing;
      FrameLayout ViewNothing = rootView.findViewById(id);
      if (ViewNothing == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_event;
      SwipeRefreshLayout refreshEvent = rootView.findViewById(id);
      if (refreshEvent == null) {
        break missingId;
      }

      return new MyEventGoingMapBinding((RelativeLayout) rootView, ViewNothing, frameComing,
          listPromotion, progressBar, refreshEvent);
    }
    // Converts the failing id to its resource name, so the thrown message ends in, for example,
    // "id/refresh_event" when only the SwipeRefreshLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
