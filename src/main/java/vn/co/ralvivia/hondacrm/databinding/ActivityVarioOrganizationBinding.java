/*
 * Gives typed access to the views of the activity_vario_organization layout, whose root is a
 * SwipeRefreshLayout holding cards, tab layouts, a RecyclerView, a ViewPager2 and an included
 * toolbar. inflate creates the tree and passes its root to bind. bind tries thirteen ids in a
 * fixed order and, at the first one not found, throws a NullPointerException naming it. The
 * refeshOrganiza field is taken from the root itself rather than looked up, so it is the same
 * object that getRoot returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityVarioOrganizationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardvClicktoListwinner;

  /**
   * Typed as a LinearLayout, not a CardView like the other cardv fields, and bind looks it up with
   * that type.
   */
  @NonNull
  public final LinearLayout cardvHeaderOrganiza;

  @NonNull
  public final CardView cardvTabbarOrganiza;

  @NonNull
  public final LinearLayout layoutPrivileges;

  /**
   * Two FrameLayouts are bound here, progress_bar and progress_bar_organiza; they are separate
   * views with separate ids.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final FrameLayout progressBarOrganiza;

  /**
   * The same instance as rootView, assigned in bind without an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refeshOrganiza;

  @NonNull
  public final RecyclerView rvOrganiza;

  @NonNull
  public final TabLayout tablayout2Organiza;

  @NonNull
  public final TabLayout tablayoutIndicatorOrganiza;

  /**
   * A nested binding for the included toolbar, not a raw view; its child views are reached through
   * it.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEventOrganiza;

  @NonNull
  public final TextView tvTitlePrivileges;

  @NonNull
  public final TextView txtVehicleModel;

  @NonNull
  public final ViewPager2 viewpager2Organiza;

  private ActivityVarioOrganizationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cardvClicktoListwinner, @NonNull LinearLayout cardvHeaderOrganiza,
      @NonNull CardView cardvTabbarOrganiza, @NonNull LinearLayout layoutPrivileges,
      @NonNull FrameLayout progressBar, @NonNull FrameLayout progressBarOrganiza,
      @NonNull SwipeRefreshLayout refeshOrganiza, @NonNull RecyclerView rvOrganiza,
      @NonNull TabLayout tablayout2Organiza, @NonNull TabLayout tablayoutIndicatorOrganiza,
      @NonNull ToolBarWinnerLeagueBinding toolbarEventOrganiza,
      @NonNull TextView tvTitlePrivileges, @NonNull TextView txtVehicleModel,
      @NonNull ViewPager2 viewpager2Organiza) {
    this.rootView = rootView;
    this.cardvClicktoListwinner = cardvClicktoListwinner;
    this.cardvHeaderOrganiza = cardvHeaderOrganiza;
    this.cardvTabbarOrganiza = cardvTabbarOrganiza;
    this.layoutPrivileges = layoutPrivileges;
    this.progressBar = progressBar;
    this.progressBarOrganiza = progressBarOrganiza;
    this.refeshOrganiza = refeshOrganiza;
    this.rvOrganiza = rvOrganiza;
    this.tablayout2Organiza = tablayout2Organiza;
    this.tablayoutIndicatorOrganiza = tablayoutIndicatorOrganiza;
    this.toolbarEventOrganiza = toolbarEventOrganiza;
    this.tvTitlePrivileges = tvTitlePrivileges;
    this.txtVehicleModel = txtVehicleModel;
    this.viewpager2Organiza = viewpager2Organiza;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVarioOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the code calls addView on it.
   */
  @NonNull
  public static ActivityVarioOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the returned view is the layout's own root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_vario_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioOrganizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields, and a break leaves id at the failed lookup. For
    // example, if cardv_clickto_listwinner and cardv_header_organiza are found but
    // cardv_tabbar_organiza is not, the message names cardv_tabbar_organiza and none of the later
    // ids are tried.
    missingId: {
      id = R.id.cardv_clickto_listwinner;
      CardView cardvClicktoListwinner = rootView.findViewById(id);
      if (cardvClicktoListwinner == null) {
        break missingId;
      }

      id = R.id.cardv_header_organiza;
      LinearLayout cardvHeaderOrganiza = rootView.findViewById(id);
      if (cardvHeaderOrganiza == null) {
        break missingId;
      }

      id = R.id.cardv_tabbar_organiza;
      CardView cardvTabbarOrganiza = rootView.findViewById(id);
      if (cardvTabbarOrganiza == null) {
        break missingId;
      }

      id = R.id.layout_privileges;
      LinearLayout layoutPrivileges = rootView.findViewById(id);
      if (layoutPrivileges == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_organiza;
      FrameLayout progressBarOrganiza = rootView.findViewById(id);
      if (progressBarOrganiza == null) {
        break missingId;
      }

      // Taken from the root instead of searched for. id is left unchanged, so it does not affect
      // the error message. The cast throws ClassCastException right here when the root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout refeshOrganiza = (SwipeRefreshLayout) rootView;

      id = R.id.rv_organiza;
      RecyclerView rvOrganiza = rootView.findViewById(id);
      if (rvOrganiza == null) {
        break missingId;
      }

      id = R.id.tablayout2_organiza;
      TabLayout tablayout2Organiza = rootView.findViewById(id);
      if (tablayout2Organiza == null) {
        break missingId;
      }

      id = R.id.tablayout_indicator_organiza;
      TabLayout tablayoutIndicatorOrganiza = rootView.findViewById(id);
      if (tablayoutIndicatorOrganiza == null) {
        break missingId;
      }

      id = R.id.toolbar_event_organiza;
      View toolbarEventOrganiza = rootView.findViewById(id);
      if (toolbarEventOrganiza == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the three remaining
      // lookups.
      ToolBarWinnerLeagueBinding binding_toolbarEventOrganiza = ToolBarWinnerLeagueBinding.bind(toolbarEventOrganiza);

      id = R.id.tv_title_privileges;
      TextView tvTitlePrivileges = rootView.findViewById(id);
      if (tvTitlePrivileges == null) {
        break missingId;
      }

      id = R.id.txtVehicleModel;
      TextView txtVehicleModel = rootView.findViewById(id);
      if (txtVehicleModel == null) {
        break missingId;
      }

      id = R.id.viewpager2_organiza;
      ViewPager2 viewpager2Organiza = rootView.findViewById(id);
      if (viewpager2Organiza == null) {
        break missingId;
      }

      // Passes the bound toolbar wrapper, not the raw view, in the toolbarEventOrganiza slot.
      // Argument order must match the constructor's parameters, because several share a type and a
      // swap would still compile.
      return new ActivityVarioOrganizationBinding((SwipeRefreshLayout) rootView,
          cardvClicktoListwinner, cardvHeaderOrganiza, cardvTabbarOrganiza, layoutPrivileges,
          progressBar, progressBarOrganiza, refeshOrganiza, rvOrganiza, tablayout2Organiza,
          tablayoutIndicatorOrganiza, binding_toolbarEventOrganiza, tvTitlePrivileges,
          txtVehicleModel, viewpager2Organiza);
    }
    // Reached only via break. getResourceName resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
