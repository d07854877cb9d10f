/*
 * Shows one row per booking image, loading remote images through Glide from the ImgMultipath full
 * path and local images by decoding the file, with a remove icon visible only when editAble is 1.
 * Tapping remove stores the tapped index and item in the shared position and imageEditBooking
 * fields, then calls clickToCloseImg with true for a remote image or false for a file. The host
 * then calls removeImage with that flag. removeImage reports the item through onClickImageString
 * or onClickImageFile, deletes it and rebinds all rows. The adapter keeps the caller's List
 * object, so removals change that same list.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ImgMultipath;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model.ImageEditBooking;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

  private Context mContext;
  private List<ImageEditBooking> mPathList;
  private OnClickImage onClickImage;
  /**
   * Index of the row last bound or tapped. It starts at -1 until the first bind.
   */
  private int position = -1;
  /**
   * The item at position. The two remove helpers read it to tell the host which image went away.
   */
  private ImageEditBooking imageEditBooking;
  private OnSizeChange mOnSizeChange;
  /**
   * A value of 1 shows the remove icon on every bound row; any other value hides it.
   */
  private int editAble;

  public ImageListAdapter(Context context, List<ImageEditBooking> mPathList,
                          OnClickImage onClickImage, int editAble) {
    this.mContext = context;
    this.onClickImage = onClickImage;
    this.mPathList = mPathList;
    this.editAble = editAble;
  }

  @Override
  public ImageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Inflated with attachToRoot false because RecyclerView attaches item views itself.
    View mView = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
    return new ViewHolder(mView);
  }

  @Override
  public void onBindViewHolder(ImageListAdapter.ViewHolder adapterHolder, int position) {
    // position and imageEditBooking are overwritten on every bind and set again when a remove icon
    // is tapped, so removeImage acts on the tapped row.
    this.position = position;
    imageEditBooking = mPathList.get(position);
    if (editAble == 1) {
      adapterHolder.imgRemove.setVisibility(View.VISIBLE);
    } else {
      adapterHolder.imgRemove.setVisibility(View.GONE);
    }

    // A remote path takes precedence: the file branch runs only when getImgMultipath is null.
    if (imageEditBooking.getImgMultipath() != null) {
      ImgMultipath imgMultipath = imageEditBooking.getImgMultipath();
      if (imgMultipath != null) {
        // Requests a bitmap, first showing a 10% thumbnail, with no animation or transformation.
        // Both source and result data go to the disk cache, keyed through GlideUrlCustomCacheKey.
        // ic_honda_5_2 is the error drawable.
        Glide
            .with(mContext)
            .asBitmap()
            .thumbnail(0.1f)
            .dontAnimate()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(new GlideUrlCustomCacheKey(imgMultipath.getFullPath()))
            .error(R.drawable.ic_honda_5_2)
            .listener(new RequestListener<Bitmap>() {
              @Override
              public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                adapterHolder.imgContent.setImageResource(R.drawable.ic_honda_5_2);
                return false;
              }

              @Override
              public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the loaded bitmap into imgContent as usual.
                return false;
              }
            })
            .into(adapterHolder.imgContent);

        // The lambda captures this bind's position. It refreshes the shared fields first so that a
        // later removeImage acts on this row. true marks a remote image.
        adapterHolder.imgRemove.setOnClickListener(view -> {
          this.position = position;
          imageEditBooking = mPathList.get(position);
          onClickImage.clickToCloseImg(true);
        });
      }
    } else if (imageEditBooking.getFileImage() != null) {
      // Decodes the full file synchronously on the calling thread. decodeFile returns null for an
      // unreadable file, which leaves the view with no bitmap.
      Bitmap yourSelectedImage = BitmapFactory.decodeFile(imageEditBooking.getFileImage().getPath());
      adapterHolder.imgContent.setImageBitmap(yourSelectedImage);
      // false tells the host this row holds a local file, so removeImage takes the file branch.
      adapterHolder.imgRemove.setOnClickListener(view -> {
        this.position = position;
        imageEditBooking = mPathList.get(position);
        onClickImage.clickToCloseImg(false);
      });
    }
  }


  class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView imgContent,imgRemove;

    ViewHolder(View view) {
      super(view);
      imgContent = view.findViewById(R.id.imgVerifyVehicle);
      imgRemove = view.findViewById(R.id.imgRemoveVerifyVehicle);
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return mPathList == null ? 0 : mPathList.size();
  }

  /**
   * clickToCloseImg fires when a remove icon is tapped. The other two methods receive the removed
   * item's path or file just before it leaves the list.
   */
  public interface OnClickImage {
    void onClickImageString(ImgMultipath path);

    void onClickImageFile(File fileImage);

    void clickToCloseImg(Boolean isCheck);
  }

  public interface OnSizeChange {
    void getSizeChange(int size);
  }

  /**
   * Hands the tapped row's ImgMultipath to the host before the row is deleted.
   */
  private void removeWithUrlImage() {
    ImgMultipath path = imageEditBooking.getImgMultipath();
    onClickImage.onClickImageString(path);
    // Removes at the tapped index, then rebinds every row. With an empty list or position
    // still -1, remove throws IndexOutOfBoundsException.
    mPathList.remove(position);
    ImageListAdapter.this.notifyDataSetChanged();
  }

  /**
   * Same steps as removeWithUrlImage, but reports the local File instead of the remote path.
   */
  private void removeWithFileImage() {
    onClickImage.onClickImageFile(imageEditBooking.getFileImage());
    mPathList.remove(position);
    ImageListAdapter.this.notifyDataSetChanged();
  }

  /**
   * true takes the remote-path branch and false the file branch, as passed to clickToCloseImg by
   * the tapped row's remove icon.
   */
  public void removeImage(Boolean isClick) {
    if (isClick) {
      removeWithUrlImage();
    } else {
      removeWithFileImage();
    }
  }

  /**
   * Does not call notify, so rows already on screen keep their icon state until they are rebound.
   */
  public void setEditAble(int editAble) {
    this.editAble = editAble;
  }
}
