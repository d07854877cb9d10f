/*
 * Binds the fragment_profile_my_event_edit layout, rooted at a SwipeRefreshLayout, to typed fields
 * for a RecyclerView, a progress bar, a FrameLayout and an included section exposed as its own
 * ContentProfileEditFollowBinding. Both inflate overloads end in bind. bind resolves the children
 * by id in turn and throws a NullPointerException naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentProfileMyEventEditBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listPromotion;

  /**
   * Holds a nested binding, not a raw view. bind hands the view found under llEditEvent to
   * ContentProfileEditFollowBinding.bind and stores what that returns.
   */
  @NonNull
  public final ContentProfileEditFollowBinding llEditEvent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final FrameLayout viewNoItem;

  private FragmentProfileMyEventEditBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView listPromotion, @NonNull ContentProfileEditFollowBinding llEditEvent,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull FrameLayout viewNoItem) {
    this.rootView = rootView;
    this.listPromotion = listPromotion;
    this.llEditEvent = llEditEvent;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
    this.viewNoItem = viewNoItem;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMyEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMyEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. When attachToParent is true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_my_event_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMyEventEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listPromotion;
      RecyclerView listPromotion = rootView.findViewById(id);
      if (listPromotion == null) {
        break missingId;
      }

      id = R.id.llEditEvent;
      View llEditEvent = rootView.findViewById(id);
      if (llEditEvent == null) {
        break missingId;
      }
      // Runs before progress_bar is looked up, so the included section is bound even when a later
      // lookup fails and this method throws.
      ContentProfileEditFollowBinding binding_llEditEvent = ContentProfileEditFollowBinding.bind(llEditEvent);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as swipeContainer. A root that is not a SwipeRefreshLayout fails this
      // cast rather than the null checks.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.view_no_item;
      FrameLayout viewNoItem = rootView.findViewById(id);
      if (viewNoItem == null) {
        break missingId;
      }

      return new FragmentProfileMyEventEditBinding((SwipeRefreshLayout) rootView, listPromotion,
          binding_llEditEvent, progressBar, swipeContainer, viewNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
