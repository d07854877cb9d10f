/*
 * Binds a toolbar layout whose ConstraintLayout root holds an ImageButton, a SearchView, an
 * ImageView and a TextView. inflate builds the tree, attaches it only if asked, and hands the root
 * to bind. bind looks up the four child ids in order and throws naming the first one absent.
 * signUpHeader is not looked up: it is the root itself.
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

public final class ToolBarAverageFuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final SearchView btnSearch;

  @NonNull
  public final ImageView btnSort;

  /**
   * Same object as rootView, so getRoot and signUpHeader refer to one view.
   */
  @NonNull
  public final ConstraintLayout signUpHeader;

  @NonNull
  public final TextView tvTitle;

  private ToolBarAverageFuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull SearchView btnSearch, @NonNull ImageView btnSort,
      @NonNull ConstraintLayout signUpHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnSort = btnSort;
    this.signUpHeader = signUpHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarAverageFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarAverageFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params here. The addView below attaches the root when
    // attachToParent is true and fails with a null parent.
    View root = inflater.inflate(R.layout.tool_bar_average_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarAverageFuelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      // btnSearch must be an androidx SearchView; a platform android.widget.SearchView with this
      // id would throw ClassCastException at this assignment.
      SearchView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      // The root cast sits between lookups and needs no null check. id still holds btnSort here
      // but is reassigned before the next lookup, so a later miss names tvTitle.
      ConstraintLayout signUpHeader = (ConstraintLayout) rootView;

      // tvTitle is checked last, so a layout missing only the title still runs all three earlier
      // lookups before failing.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarAverageFuelBinding((ConstraintLayout) rootView, btnBack, btnSearch, btnSort,
          signUpHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
