/*
 * Binds the fragment_favorite_gallery_winner layout, whose root must be a RelativeLayout, to four
 * required child views. inflate builds the tree and passes its root to bind. bind looks up each id
 * in turn and throws, naming the first absent one; otherwise it builds the instance through the
 * private constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentFavoriteGalleryWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A descendant found by the id refresh_container, not the root view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvGalleryAlbum;

  @NonNull
  public final TextView tvNoData;

  private FragmentFavoriteGalleryWinnerBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteGalleryWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteGalleryWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_gallery_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteGalleryWinnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is progress_bar, refresh_container, rv_gallery_album, tv_no_data. Only the
    // first missing one is named.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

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

      // The RelativeLayout cast runs only after all four lookups succeed. A root of another type
      // therefore surfaces as ClassCastException only when every id is present.
      return new FragmentFavoriteGalleryWinnerBinding((RelativeLayout) rootView, progressBar,
          refreshContainer, rvGalleryAlbum, tvNoData);
    }
    // id holds the id whose lookup returned null; it becomes a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
