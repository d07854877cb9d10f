/*
 * Binds its toolbar layout, rooted at a ConstraintLayout, to a back button, two image views, an
 * AppCompat SearchView and a title. inflate produces a detached tree, attaches it on request and
 * hands it to bind, which finds each child by ID in order and builds the holder only when none is
 * missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarViewHondaGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnMore;

  /**
   * The AppCompat SearchView, not the platform one; the cast in bind needs the layout to use that
   * class at btn_search.
   */
  @NonNull
  public final SearchView btnSearch;

  /**
   * Same ConstraintLayout as rootView, exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout signUpHeader;

  @NonNull
  public final TextView tvTitle;

  private ToolBarViewHondaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView btnFilter, @NonNull ImageView btnMore,
      @NonNull SearchView btnSearch, @NonNull ConstraintLayout signUpHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.signUpHeader = signUpHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarViewHondaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarViewHondaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation whatever the caller passed; if attachToParent is true the
    // view is added below and parent must not be null.
    View root = inflater.inflate(R.layout.tool_bar_view_honda_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarViewHondaGroupBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order; id tracks the current one so a break reports the right
    // view.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = (ImageView) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = (ImageView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_search;
      SearchView btnSearch = (SearchView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // No ID lookup for the root; a root of another type fails this cast with ClassCastException.
      ConstraintLayout signUpHeader = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarViewHondaGroupBinding((ConstraintLayout) rootView, btnBack, btnFilter,
          btnMore, btnSearch, signUpHeader, tvTitle);
    }
    // If btn_search is absent, the first three lookups pass, id equals R.id.btn_search, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
