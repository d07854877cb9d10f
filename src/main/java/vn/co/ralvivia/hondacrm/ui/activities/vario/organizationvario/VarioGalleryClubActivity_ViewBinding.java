/*
 * Binds VarioGalleryClubActivity's four view fields by id from the given root, or from the
 * window's decor view when no root is passed. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind() sets the fields back to null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class VarioGalleryClubActivity_ViewBinding implements Unbinder {
  private VarioGalleryClubActivity target;

  public VarioGalleryClubActivity_ViewBinding(VarioGalleryClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VarioGalleryClubActivity_ViewBinding(VarioGalleryClubActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_gallery, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUploadImage = Utils.findRequiredViewAsType(source, R.id.tv_upload_image, "field 'mTvUploadImage'", Button.class);
    target.mProgressbarGallery = Utils.findRequiredViewAsType(source, R.id.progressbar_gallery_club, "field 'mProgressbarGallery'", FrameLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.refresh_gallery, "field 'srl'", SwipeRefreshLayout.class);
  }

  /**
   * Works once only: it drops the target reference, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    VarioGalleryClubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvUploadImage = null;
    target.mProgressbarGallery = null;
    target.srl = null;
  }
}
