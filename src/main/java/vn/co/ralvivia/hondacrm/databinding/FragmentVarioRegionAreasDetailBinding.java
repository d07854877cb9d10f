/*
 * Binds the region-areas detail layout, whose root is a RelativeLayout, to an object with typed
 * fields for its progress bar and its RecyclerView. inflate builds the tree and delegates to bind.
 * bind resolves each ID once and throws, naming the first ID that is absent.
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

public final class FragmentVarioRegionAreasDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarFragmentArea;

  @NonNull
  public final RecyclerView rvRegionareaFragmentWinner;

  private FragmentVarioRegionAreasDetailBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentVarioRegionAreasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVarioRegionAreasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; attaching is done below and only
    // when requested, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_vario_region_areas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVarioRegionAreasDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The lookups run in order. If the progress bar is absent, the RecyclerView is never searched,
    // and id stays on progress_bar_fragment_area for the message below.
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

      // Reached only when both views were found. The cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentVarioRegionAreasDetailBinding((RelativeLayout) rootView,
          progressBarFragmentArea, rvRegionareaFragmentWinner);
    }
    // Converts the numeric ID to its package:id/name form, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
