/*
 * Holds typed references to the views of the club winner list layout so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate method, which inflates the
 * layout and passes its root to bind, or they call bind directly on a view already inflated from
 * this layout. bind looks up each required child by ID in a fixed order and wraps the
 * toolbar_event include in its own binding. It throws on the first child it cannot find; otherwise
 * the private constructor stores every reference in a final field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding for the layout file named <code>R.layout.activity_list_club_winner</code>.
 * <p>
 * To bind this view binding, see one of the which accept a layout inflater:
 * <ul>
 * <li>{@link ActivityListClubWinnerBinding#inflate(LayoutInflater)}</li>
 * <li>{@link ActivityListClubWinnerBinding#inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * <li>{@link ActivityListClubWinnerBinding#bind(View)}</li>
 * </ul>
 * 
 * @see ViewBinding
 */
public final class ActivityListClubWinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for a child, so the layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView idProvincePopup;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvListClub;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A ToolBarClubListBinding built from the view with ID toolbar_event, not that raw view.
   */
  @NonNull
  public final ToolBarClubListBinding toolbarEvent;

  private ActivityListClubWinnerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView idProvincePopup,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView rvListClub,
      @NonNull SwipeRefreshLayout srl, @NonNull ToolBarClubListBinding toolbarEvent) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.idProvincePopup = idProvincePopup;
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
  public static ActivityListClubWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root by hand; parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityListClubWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_club_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListClubWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break out of this block leaves id holding the
    // first view not found, and the message below names that view.
    missingId: {
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.id_province_popup;
      TextView idProvincePopup = rootView.findViewById(id);
      if (idProvincePopup == null) {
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
      // Reached only once toolbar_event is found; anything the nested bind throws propagates from
      // here instead of reaching the message below.
      ToolBarClubListBinding binding_toolbarEvent = ToolBarClubListBinding.bind(toolbarEvent);

      return new ActivityListClubWinnerBinding((FrameLayout) rootView, fragmentContainer,
          idProvincePopup, progressBar, rvListClub, srl, binding_toolbarEvent);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // progress_bar yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
