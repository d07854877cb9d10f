/*
 * Binds the views of the activity_vario_search_club layout to typed fields. The inflate overloads
 * inflate the layout and hand its root to bind, which looks up each required child by id in a
 * fixed order and stops at the first one that is absent. The root must be a FrameLayout and fills
 * both rootView and fragmentContainer. The toolbar include is wrapped in its own
 * ToolBarSearchBinding.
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

public final class ActivityVarioSearchClubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup cgClubSuggestion;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
   * returns.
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
   * A nested binding built from the view found under toolbar_event, not the raw view.
   */
  @NonNull
  public final ToolBarSearchBinding toolbarEvent;

  private ActivityVarioSearchClubBinding(@NonNull FrameLayout rootView,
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
  public static ActivityVarioSearchClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioSearchClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vario_search_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioSearchClubBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.cg_club_suggestion;
      ChipGroup cgClubSuggestion = rootView.findViewById(id);
      if (cgClubSuggestion == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even if later ids are absent too.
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
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarSearchBinding binding_toolbarEvent = ToolBarSearchBinding.bind(toolbarEvent);

      return new ActivityVarioSearchClubBinding((FrameLayout) rootView, cgClubSuggestion,
          fragmentContainer, llSuggestion, progressBar, rvListClub, srl, binding_toolbarEvent);
    }
    // Only the first missing id is named: if ll_suggestion and srl are both absent, the message
    // names ll_suggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
