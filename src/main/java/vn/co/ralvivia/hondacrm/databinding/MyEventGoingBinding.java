/*
 * Binds the my_event_going layout: a RelativeLayout root holding a FrameLayout, a RecyclerView, a
 * ProgressBar and a SwipeRefreshLayout, with no ViewNothing field, unlike MyEventComingBinding.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves the four
 * ids under the root and stores them through the private constructor.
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

public final class MyEventGoingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.frame_on_going, the first id bind checks.
   */
  @NonNull
  public final FrameLayout frameOnGoing;

  @NonNull
  public final RecyclerView listPromotion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshEvent;

  private MyEventGoingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameOnGoing,
      @NonNull RecyclerView listPromotion, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshEvent) {
    this.rootView = rootView;
    this.frameOnGoing = frameOnGoing;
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
  public static MyEventGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEventGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_event_going, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToRoot false, so the added view is the layout root; when
      // the flag is false, the caller must add getRoot to a container itself before it can show.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEventGoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is frame_on_going, listPromotion, progressBar, refresh_event; for example, with
    // only progressBar absent, id is R.id.progressBar at the break and refresh_event is never
    // searched.
    missingId: {
      id = R.id.frame_on_going;
      FrameLayout frameOnGoing = rootView.findViewById(id);
      if (frameOnGoing == null) {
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

      return new MyEventGoingBinding((RelativeLayout) rootView, frameOnGoing, listPromotion,
          progressBar, refreshEvent);
    }
    // Reached only through a break, so id always names a child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
