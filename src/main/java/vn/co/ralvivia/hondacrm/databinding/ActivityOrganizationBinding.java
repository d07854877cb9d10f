/*
 * Binds the organization layout, whose root is itself a SwipeRefreshLayout, to typed fields for
 * its cards, tab layouts, list, pager, progress frames, texts and a nested toolbar binding.
 * inflate builds the tree and calls bind. bind resolves thirteen children by id in field order,
 * reuses the root for refeshOrganiza, wraps the toolbar view in ToolBarWinnerLeagueBinding, and
 * calls the private constructor. If any lookup returns null, bind throws a NullPointerException
 * with that id's resource name instead of returning a partial binding.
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

/**
 * rootView and refeshOrganiza refer to the same SwipeRefreshLayout object, so changes made through
 * either one affect the root returned by getRoot.
 */
public final class ActivityOrganizationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardvClicktoListwinner;

  /**
   * Despite the cardv prefix, this view is a LinearLayout, not a CardView.
   */
  @NonNull
  public final LinearLayout cardvHeaderOrganiza;

  @NonNull
  public final CardView cardvTabbarOrganiza;

  @NonNull
  public final LinearLayout layoutPrivileges;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final FrameLayout progressBarOrganiza;

  @NonNull
  public final SwipeRefreshLayout refeshOrganiza;

  @NonNull
  public final RecyclerView rvOrganiza;

  @NonNull
  public final TabLayout tablayout2Organiza;

  @NonNull
  public final TabLayout tablayoutIndicatorOrganiza;

  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEventOrganiza;

  @NonNull
  public final TextView tvTitlePrivileges;

  @NonNull
  public final TextView txtVehicleModel;

  @NonNull
  public final ViewPager2 viewpager2Organiza;

  private ActivityOrganizationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cardvClicktoListwinner, @NonNull LinearLayout cardvHeaderOrganiza,
      @NonNull CardView cardvTabbarOrganiza, @NonNull LinearLayout layoutPrivileges,
      @NonNull FrameLayout progressBar, @NonNull FrameLayout progressBarOrganiza,
      @NonNull SwipeRefreshLayout refeshOrganiza, @NonNull RecyclerView rvOrganiza,
      @NonNull TabLayout tablayout2Organiza, @NonNull TabLayout tablayoutIndicatorOrganiza,
      @NonNull ToolBarWinnerLeagueBinding toolbarEventOrganiza, @NonNull TextView tvTitlePrivileges,
      @NonNull TextView txtVehicleModel, @NonNull ViewPager2 viewpager2Organiza) {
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
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported below.
    int id;
    // Each lookup sets id first, so a break exits with id naming the missing view. If several are
    // missing, the earliest in this order is the one reported.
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

      // progress_bar and progress_bar_organiza are separate ids, and both are required
      // FrameLayouts.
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

      // The refresh layout is the root itself, so there is no lookup or null check. This cast and
      // the one in the return both throw ClassCastException if the root is another type.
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
      // Found as a plain View and wrapped by ToolBarWinnerLeagueBinding.bind, so the field exposes
      // the toolbar's own binding.
      View toolbarEventOrganiza = rootView.findViewById(id);
      if (toolbarEventOrganiza == null) {
        break missingId;
      }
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
      // The ViewPager2 is the last lookup; bind constructs the binding only when it and all
      // earlier lookups succeed.
      ViewPager2 viewpager2Organiza = rootView.findViewById(id);
      if (viewpager2Organiza == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, with the root passed twice, as rootView
      // and as refeshOrganiza.
      return new ActivityOrganizationBinding((SwipeRefreshLayout) rootView, cardvClicktoListwinner,
          cardvHeaderOrganiza, cardvTabbarOrganiza, layoutPrivileges, progressBar,
          progressBarOrganiza, refeshOrganiza, rvOrganiza, tablayout2Organiza,
          tablayoutIndicatorOrganiza, binding_toolbarEventOrganiza, tvTitlePrivileges,
          txtVehicleModel, viewpager2Organiza);
    }
    // Converts the failed id to its resource name for the message, for example the name for
    // tablayout2_organiza if that tab layout were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
