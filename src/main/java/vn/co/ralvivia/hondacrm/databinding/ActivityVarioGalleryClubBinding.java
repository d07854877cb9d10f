/*
 * Gives typed access to the views of the activity_vario_gallery_club layout, whose root is a
 * SwipeRefreshLayout. inflate builds the layout and passes its root to bind. bind checks six id
 * lookups in order and stops with a NullPointerException naming the first id not found. The
 * refreshGallery field is the root itself rather than a looked-up child, so it and getRoot return
 * the same object.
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

public final class ActivityVarioGalleryClubBinding implements ViewBinding {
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
   * Holds the same instance as rootView, because bind assigns it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshGallery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button tvUploadImage;

  private ActivityVarioGalleryClubBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityVarioGalleryClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView.
   */
  @NonNull
  public static ActivityVarioGalleryClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root, which bind needs.
    // When attaching is requested, it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_vario_gallery_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioGalleryClubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      // No id is looked up because this view is the root. The cast runs mid-block, so a root of
      // another type throws ClassCastException here. id is not updated, so a later missing view
      // still reports its own id.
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

      return new ActivityVarioGalleryClubBinding((SwipeRefreshLayout) rootView, btnBack,
          layoutHeaderTootbar, progressbarGalleryClub, recyclerviewGallery, refreshGallery, tvTitle,
          tvUploadImage);
    }
    // Reached only through a break, with id holding the last lookup attempted, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
