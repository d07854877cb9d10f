/*
 * Inflates or wraps the my_event_coming layout and gives typed, non-null references to its five
 * child views plus the RelativeLayout root. Both inflate overloads end in bind, which looks each
 * child up by id, so an instance exists only when every listed id resolves under the root. The
 * private constructor just stores what bind found. The fields are final, so a binding keeps
 * pointing at the same views for its whole life and must be recreated if the tree is inflated
 * again.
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

public final class MyEventComingBinding implements ViewBinding {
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

  private MyEventComingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ViewNothing,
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
  public static MyEventComingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, which lets the inflater build layout
    // params for the parent's type while attaching is left to the flag below; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_event_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventComingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if ViewNothing is found but frame_coming is not, id still holds R.id.frame_coming
    // at the break, so the exception names frame_coming and the last three ids are never looked
    // up.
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

      return new MyEventComingBinding((RelativeLayout) rootView, ViewNothing, frameComing,
          listPromotion, progressBar, refreshEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
