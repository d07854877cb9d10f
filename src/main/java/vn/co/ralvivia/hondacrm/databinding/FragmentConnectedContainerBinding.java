/*
 * Binds the fragment_connected_container layout, whose root is a FrameLayout, exposing six child
 * views, including a ViewPager and a ScrollingPagerIndicator from the ru.tinkoff scrolling pager
 * indicator library. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id, stops at the first missing one with a NullPointerException naming it, and otherwise
 * builds the binding through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentConnectedContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutConnectedVehicleList;

  @NonNull
  public final ConstraintLayout layoutConnectedVehicleTop;

  /**
   * loadProgressBar is typed as a FrameLayout, not a ProgressBar, so through this field callers
   * get only FrameLayout and View operations, such as changing visibility.
   */
  @NonNull
  public final FrameLayout loadProgressBar;

  /**
   * Nothing here links the indicator to vpgConnectedContainer; attaching one to the other must be
   * done by the code that uses this binding.
   */
  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final TextView tvConnectedVehicleDetailVehicleList;

  @NonNull
  public final ViewPager vpgConnectedContainer;

  private FragmentConnectedContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutConnectedVehicleList,
      @NonNull ConstraintLayout layoutConnectedVehicleTop, @NonNull FrameLayout loadProgressBar,
      @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull TextView tvConnectedVehicleDetailVehicleList,
      @NonNull ViewPager vpgConnectedContainer) {
    this.rootView = rootView;
    this.layoutConnectedVehicleList = layoutConnectedVehicleList;
    this.layoutConnectedVehicleTop = layoutConnectedVehicleTop;
    this.loadProgressBar = loadProgressBar;
    this.pagerIndicator = pagerIndicator;
    this.tvConnectedVehicleDetailVehicleList = tvConnectedVehicleDetailVehicleList;
    this.vpgConnectedContainer = vpgConnectedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root, which bind
    // needs; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_connected_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves the block with id naming the missing view; the success path returns from
    // inside the block and never reaches the error path.
    missingId: {
      id = R.id.layout_connected_vehicle_list;
      LinearLayout layoutConnectedVehicleList = rootView.findViewById(id);
      if (layoutConnectedVehicleList == null) {
        break missingId;
      }

      id = R.id.layout_connected_vehicle_top;
      ConstraintLayout layoutConnectedVehicleTop = rootView.findViewById(id);
      if (layoutConnectedVehicleTop == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      FrameLayout loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      ScrollingPagerIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_connected_vehicle_detail_vehicle_list;
      TextView tvConnectedVehicleDetailVehicleList = rootView.findViewById(id);
      if (tvConnectedVehicleDetailVehicleList == null) {
        break missingId;
      }

      id = R.id.vpg_connected_container;
      // Last lookup; reaching the return below means all six views were found.
      ViewPager vpgConnectedContainer = rootView.findViewById(id);
      if (vpgConnectedContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a FrameLayout.
      return new FragmentConnectedContainerBinding((FrameLayout) rootView,
          layoutConnectedVehicleList, layoutConnectedVehicleTop, loadProgressBar, pagerIndicator,
          tvConnectedVehicleDetailVehicleList, vpgConnectedContainer);
    }
    // Builds the message from the resource name, so a missing pager_indicator is reported by its
    // full name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
