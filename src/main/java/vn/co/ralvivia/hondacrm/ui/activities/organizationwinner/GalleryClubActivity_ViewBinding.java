/*
 * Looks up the activity's four required views by id, assigns them to its fields, and sets those
 * fields back to null on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class GalleryClubActivity_ViewBinding implements Unbinder {
  private GalleryClubActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public GalleryClubActivity_ViewBinding(GalleryClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field if its view is missing or has another type.
   */
  public GalleryClubActivity_ViewBinding(GalleryClubActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_gallery, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUploadImage = Utils.findRequiredViewAsType(source, R.id.tv_upload_image, "field 'mTvUploadImage'", Button.class);
    target.mProgressbarGallery = Utils.findRequiredViewAsType(source, R.id.progressbar_gallery_club, "field 'mProgressbarGallery'", FrameLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refresh_gallery, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GalleryClubActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvUploadImage = null;
    target.mProgressbarGallery = null;
    target.srl = null;
  }
}
