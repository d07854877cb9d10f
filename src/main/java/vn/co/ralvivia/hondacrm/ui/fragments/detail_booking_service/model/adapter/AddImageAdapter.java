/*
 * Shows image thumbnails, each with a remove button, in one of two modes. When a path list is
 * given, each row loads its URL through Glide. Otherwise each row shows a local file scaled to 80
 * by 80 that opens on tap. Remove takes the item out of the caller's list and redraws every row.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.ViewHolder> {
    private Context mContext;
    private List<File> mFileList;
    private List<String> mPathList;

    public interface OnSizeChange {
        void getSizeChange(int size);
    }

    public interface OnClickImage {

        void onClickImage(File file);
    }

    private OnClickImage onClickImage;

    private OnSizeChange mOnSizeChange;

    public AddImageAdapter(Context context, List<File> fileList, OnClickImage onClickImage, List<String> path) {
        mContext = context;
        mFileList = fileList;
        this.onClickImage = onClickImage;
        this.mPathList = path;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A non-null path list wins even when a file list was also given, and getItemCount makes
        // the same choice.
        if (mPathList != null) {
            String url = mPathList.get(position);
            Glide.with(mContext)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(url))
                    .error(R.drawable.circle_holder_am)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the result to Glide, so the error image or
                            // the bitmap still reaches the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.imgContent);

            holder.imgRemove.setOnClickListener(v -> {
                // The position comes from this bind. Since notifyDataSetChanged rebinds every row,
                // the remaining rows get fresh positions after each removal.
                mPathList.remove(position);
                notifyDataSetChanged();
            });
        } else {
            File file = mFileList.get(position);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole file is decoded first and then scaled to a fixed 80 by 80, so images that
            // are not square are stretched.
            Bitmap bitmap = Bitmap.createScaledBitmap(BitmapUtil.convertFileToBitmap(file), 80, 80, true);
            holder.imgContent.setImageBitmap(bitmap);
            // Only file rows respond to a tap on the image. Path rows react only to the remove
            // button.
            holder.imgContent.setOnClickListener(v -> onClickImage.onClickImage(file));
            holder.imgRemove.setOnClickListener(v -> {
                mFileList.remove(position);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mPathList != null) {
            return mPathList.size();
        } else {
            // With no path list, a null file list counts as empty.
            return mFileList == null ? 0 : mFileList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgContent;
        private ImageView imgRemove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.imgVerifyVehicle);
            imgRemove = itemView.findViewById(R.id.imgRemoveVerifyVehicle);
        }
    }
}
