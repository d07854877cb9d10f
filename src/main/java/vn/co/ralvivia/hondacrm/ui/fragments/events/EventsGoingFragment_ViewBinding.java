/*
 * Finds the three views of EventsGoingFragment by id in the given root view and stores them in its
 * fields, then sets those fields back to null on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.events;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class EventsGoingFragment_ViewBinding implements Unbinder {
  private EventsGoingFragment target;

  public EventsGoingFragment_ViewBinding(EventsGoingFragment target, View source) {
    this.target = target;

    // Throws an exception that names the field if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listPromotion, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_event, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loadMorePB, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EventsGoingFragment target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mProgressBar = null;
  }
}
