/*
 * Binds fragment_gallery_winner, whose root is a SwipeRefreshLayout holding a progress bar, a
 * RecyclerView and a text view for the empty state. inflate passes the root, not yet attached, to
 * bind. bind finds the children by ID and returns the object, or throws with the name of the first
 * absent ID. The root is exposed twice, through getRoot() and through refreshContainer, and both
 * refer to the same object, so refresh listeners can be set through either.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentGalleryWinnerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView. bind takes it from the root view itself, without any lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvGalleryAlbum;

  @NonNull
  public final TextView tvNoData;

  private FragmentGalleryWinnerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull RecyclerView rvGalleryAlbum, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refreshContainer = refreshContainer;
    this.rvGalleryAlbum = rvGalleryAlbum;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks in this order: progress_bar, then the root cast, then rv_gallery_album, then
   * tv_no_data. An absent progress bar is reported even when the later views are also absent.
   */
  @NonNull
  public static FragmentGalleryWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no null check are needed, since the root is used directly. A root that is
      // not a SwipeRefreshLayout fails here with ClassCastException, before the remaining lookups
      // run.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.rv_gallery_album;
      RecyclerView rvGalleryAlbum = rootView.findViewById(id);
      if (rvGalleryAlbum == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as refreshContainer.
      return new FragmentGalleryWinnerBinding((SwipeRefreshLayout) rootView, progressBar,
          refreshContainer, rvGalleryAlbum, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
