/*
 * Binds the my_event_going_map_event layout: a RelativeLayout root with a FrameLayout, a
 * RecyclerView, a ProgressBar, a SwipeRefreshLayout and a LinearLayout. The lowercase viewNothing
 * id differs from the ViewNothing id used in MyEventComingBinding. Here it maps to a LinearLayout
 * and is checked last rather than first. inflate creates the tree, and bind checks every child
 * before the private constructor stores them.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class MyEventGoingMapEventBinding implements ViewBinding {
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

  /**
   * Typed LinearLayout; if the layout put this id on another view type, bind would fail with
   * ClassCastException at the assignment instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout viewNothing;

  private MyEventGoingMapEventBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameComing, @NonNull RecyclerView listPromotion,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshEvent,
      @NonNull LinearLayout viewNothing) {
    this.rootView = rootView;
    this.frameComing = frameComing;
    this.listPromotion = listPromotion;
    this.progressBar = progressBar;
    this.refreshEvent = refreshEvent;
    this.viewNothing = viewNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEventGoingMapEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventGoingMapEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is always the layout's own root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.my_event_going_map_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventGoingMapEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if every view but viewNothing is present, the four earlier lookups succeed, id ends
    // as R.id.viewNothing, and the exception names viewNothing.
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

      id = R.id.viewNothing;
      LinearLayout viewNothing = rootView.findViewById(id);
      if (viewNothing == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; binding some other view type yields
      // ClassCastException here after all five lookups succeed.
      return new MyEventGoingMapEventBinding((RelativeLayout) rootView, frameComing, listPromotion,
          progressBar, refreshEvent, viewNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
