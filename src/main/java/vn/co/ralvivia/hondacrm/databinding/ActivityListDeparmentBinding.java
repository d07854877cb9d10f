/*
 * Binds the department list layout: a RelativeLayout root with a swipe refresh container, a
 * progress overlay, a RecyclerView and an included back toolbar. inflate creates the view tree and
 * passes its root to bind. bind searches for the four children in the order id_refresh,
 * progress_bar, rv_deparment, toolBar and wraps the toolbar in ToolBarBackBinding. It then builds
 * the instance, or throws naming the first ID it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding for the layout file named <code>R.layout.activity_list_deparment</code>.
 * <p>
 * To bind this view binding, see one of the which accept a layout inflater:
 * <ul>
 * <li>{@link ActivityListDeparmentBinding#inflate(LayoutInflater)}</li>
 * <li>{@link ActivityListDeparmentBinding#inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * <li>{@link ActivityListDeparmentBinding#bind(View)}</li>
 * </ul>
 * 
 * @see ViewBinding
 */
public final class ActivityListDeparmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout idRefresh;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvDeparment;

  /**
   * A ToolBarBackBinding built from the view with ID toolBar, rather than that view itself.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  private ActivityListDeparmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout idRefresh, @NonNull FrameLayout progressBar,
      @NonNull RecyclerView rvDeparment, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.idRefresh = idRefresh;
    this.progressBar = progressBar;
    this.rvDeparment = rvDeparment;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDeparmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDeparmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_deparment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDeparmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_refresh;
      // findViewById assigns through a generic cast, so a view with this ID but a different type
      // throws ClassCastException here instead of taking the missing-ID path.
      SwipeRefreshLayout idRefresh = rootView.findViewById(id);
      if (idRefresh == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_deparment;
      RecyclerView rvDeparment = rootView.findViewById(id);
      if (rvDeparment == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only once toolBar is found; a failure inside the nested bind propagates from this
      // call and never reaches the message below.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new ActivityListDeparmentBinding((RelativeLayout) rootView, idRefresh, progressBar,
          rvDeparment, binding_toolBar);
    }
    // For a missing rv_deparment, id still holds that ID, so the message ends in id/rv_deparment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
