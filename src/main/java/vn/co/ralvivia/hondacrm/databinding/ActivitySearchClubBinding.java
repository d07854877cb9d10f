/*
 * Wraps the search-club screen's layout: a suggestion chip group inside a suggestion container, a
 * progress frame, the club list, its swipe-to-refresh wrapper and a nested search-toolbar binding.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves five children
 * and the toolbar by ID and throws NullPointerException naming the first one missing.
 * fragmentContainer is not looked up, so it never causes a failure, and it is the same FrameLayout
 * that getRoot returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySearchClubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup cgClubSuggestion;

  /**
   * Refers to the same object as rootView, so anything added to it is added directly under the
   * screen's root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvListClub;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Holds a binding for the included toolbar rather than a view, built from the view found under
   * the toolbar_event ID.
   */
  @NonNull
  public final ToolBarSearchBinding toolbarEvent;

  private ActivitySearchClubBinding(@NonNull FrameLayout rootView,
      @NonNull ChipGroup cgClubSuggestion, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llSuggestion, @NonNull FrameLayout progressBar,
      @NonNull RecyclerView rvListClub, @NonNull SwipeRefreshLayout srl,
      @NonNull ToolBarSearchBinding toolbarEvent) {
    this.rootView = rootView;
    this.cgClubSuggestion = cgClubSuggestion;
    this.fragmentContainer = fragmentContainer;
    this.llSuggestion = llSuggestion;
    this.progressBar = progressBar;
    this.rvListClub = rvListClub;
    this.srl = srl;
    this.toolbarEvent = toolbarEvent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root itself, which bind
    // casts. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_search_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchClubBinding bind(@NonNull View rootView) {
    int id;
    // The ID of each lookup is stored before it runs, so the message after a break names exactly
    // the view that was not found.
    missingId: {
      id = R.id.cg_club_suggestion;
      ChipGroup cgClubSuggestion = rootView.findViewById(id);
      if (cgClubSuggestion == null) {
        break missingId;
      }

      // The root view itself serves as the fragment container.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.ll_suggestion;
      LinearLayout llSuggestion = rootView.findViewById(id);
      if (llSuggestion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list_club;
      RecyclerView rvListClub = rootView.findViewById(id);
      if (rvListClub == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // The toolbar is fetched as a plain View because only its presence is checked here. Its
      // inner views are resolved by ToolBarSearchBinding.bind, and any exception from that call
      // leaves this method directly instead of going through the missingId path.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarSearchBinding binding_toolbarEvent = ToolBarSearchBinding.bind(toolbarEvent);

      // The root is cast to FrameLayout here and for fragmentContainer, and both casts throw
      // ClassCastException if the layout root is another type.
      return new ActivitySearchClubBinding((FrameLayout) rootView, cgClubSuggestion,
          fragmentContainer, llSuggestion, progressBar, rvListClub, srl, binding_toolbarEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
