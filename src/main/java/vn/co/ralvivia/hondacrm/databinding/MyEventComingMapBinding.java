/*
 * Same shape as MyEventComingBinding, with two FrameLayouts, a RecyclerView, a ProgressBar and a
 * SwipeRefreshLayout under a RelativeLayout root, looked up with the same five ids, but inflated
 * from my_event_coming_map. Callers get an instance only through bind, either directly or through
 * one of the inflate overloads. It fails fast if any id is absent.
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

public final class MyEventComingMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ViewNothing;

  @NonNull
  public final FrameLayout frameComing;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshEvent;

  private MyEventComingMapBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ViewNothing,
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
  public static MyEventComingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers with no container; the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventComingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, and bind always receives that root; attaching, when asked, happens through
    // parent.addView instead.
    View root = inflater.inflate(R.layout.my_event_coming_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventComingMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order, from ViewNothing to refresh_event, and only the first miss is
    // reported, so a layout missing two ids needs two runs to reveal both.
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

      return new MyEventComingMapBinding((RelativeLayout) rootView, ViewNothing, frameComing,
          listPromotion, progressBar, refreshEvent);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message; an id unknown to these resources would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
