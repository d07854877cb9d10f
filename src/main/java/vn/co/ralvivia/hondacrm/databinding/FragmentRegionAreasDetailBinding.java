/*
 * Binds the region-areas detail layout, exposing its progress bar and recycler view as fields.
 * inflate produces the layout and passes its root to bind, which looks both views up by id in
 * order and throws, naming the first one missing; getRoot returns the RelativeLayout root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentRegionAreasDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarFragmentArea;

  @NonNull
  public final RecyclerView rvRegionareaFragmentWinner;

  private FragmentRegionAreasDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarFragmentArea,
      @NonNull RecyclerView rvRegionareaFragmentWinner) {
    this.rootView = rootView;
    this.progressBarFragmentArea = progressBarFragmentArea;
    this.rvRegionareaFragmentWinner = rvRegionareaFragmentWinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionAreasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionAreasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand so bind receives the layout's own root; the
    // parent still supplies layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_region_areas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionAreasDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar_fragment_area;
      ProgressBar progressBarFragmentArea = rootView.findViewById(id);
      if (progressBarFragmentArea == null) {
        break missingId;
      }

      id = R.id.rv_regionarea_fragment_winner;
      RecyclerView rvRegionareaFragmentWinner = rootView.findViewById(id);
      if (rvRegionareaFragmentWinner == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentRegionAreasDetailBinding((RelativeLayout) rootView,
          progressBarFragmentArea, rvRegionareaFragmentWinner);
    }
    // id still holds whichever of the two ids was being searched at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
