/*
 * Binds the event_gifts_history layout: a RecyclerView for the history list and a toolbar wrapped
 * in its own binding. inflate builds the layout and passes its root to bind. bind looks up both
 * children by id and throws if either is absent, naming the first one missing. getRoot returns the
 * top view for the screen to display.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventGiftsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEventGiftsHistory;

  @NonNull
  public final ToolBarBackBinding toolBar;

  private EventGiftsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEventGiftsHistory, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.rvEventGiftsHistory = rvEventGiftsHistory;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventGiftsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and attached by hand below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.event_gifts_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventGiftsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The list is looked up before the toolbar, so if both are absent the message names
      // rv_event_gifts_history.
      RecyclerView rvEventGiftsHistory = rootView.findViewById(R.id.rv_event_gifts_history);
      if (rvEventGiftsHistory == null) {
        id = R.id.rv_event_gifts_history;
        break missingId;
      }

      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new EventGiftsHistoryBinding((ConstraintLayout) rootView, rvEventGiftsHistory,
          binding_toolBar);
    }
    // For example, a layout without tool_bar yields "Missing required view with ID: " followed by
    // its package:id/tool_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
