/*
 * Wraps the gallery-club screen layout, whose root is a swipe-to-refresh container, and exposes
 * its back button, header, progress overlay, list, title and upload button as typed fields. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up each required
 * child by ID, then either builds the binding or throws an exception naming the first missing
 * view. Callers keep the returned instance and use getRoot as the view to display.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityGalleryClubBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout layoutHeaderTootbar;

  @NonNull
  public final FrameLayout progressbarGalleryClub;

  @NonNull
  public final RecyclerView recyclerviewGallery;

  /**
   * Holds the same object as rootView. bind assigns the root itself here instead of searching for
   * a child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshGallery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button tvUploadImage;

  private ActivityGalleryClubBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout layoutHeaderTootbar,
      @NonNull FrameLayout progressbarGalleryClub, @NonNull RecyclerView recyclerviewGallery,
      @NonNull SwipeRefreshLayout refreshGallery, @NonNull TextView tvTitle,
      @NonNull Button tvUploadImage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutHeaderTootbar = layoutHeaderTootbar;
    this.progressbarGalleryClub = progressbarGalleryClub;
    this.recyclerviewGallery = recyclerviewGallery;
    this.refreshGallery = refreshGallery;
    this.tvTitle = tvTitle;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the root is added by hand just below. A
    // given parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_gallery_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryClubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Lookups run in the order written. For example,
    // if btn_back exists but layout_header_tootbar does not, the message names
    // layout_header_tootbar.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_header_tootbar;
      RelativeLayout layoutHeaderTootbar = rootView.findViewById(id);
      if (layoutHeaderTootbar == null) {
        break missingId;
      }

      id = R.id.progressbar_gallery_club;
      FrameLayout progressbarGalleryClub = rootView.findViewById(id);
      if (progressbarGalleryClub == null) {
        break missingId;
      }

      id = R.id.recyclerview_gallery;
      RecyclerView recyclerviewGallery = rootView.findViewById(id);
      if (recyclerviewGallery == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the refresh layout. This cast fails with
      // ClassCastException if bind is given any other view type.
      SwipeRefreshLayout refreshGallery = (SwipeRefreshLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      Button tvUploadImage = rootView.findViewById(id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field.
      return new ActivityGalleryClubBinding((SwipeRefreshLayout) rootView, btnBack,
          layoutHeaderTootbar, progressbarGalleryClub, recyclerviewGallery, refreshGallery, tvTitle,
          tvUploadImage);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
