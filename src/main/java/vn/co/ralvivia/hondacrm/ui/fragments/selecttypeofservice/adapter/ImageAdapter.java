/*
 * Shows image files as 80x80 thumbnails using the item_image_verify_vehicle layout. Tapping a
 * thumbnail passes its File to the caller's OnClickImage, and tapping the remove icon deletes that
 * entry from the caller's own list and redraws all rows. Null entries still take up a row, but
 * they get no image and no listeners.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context mContext;
    private List<File> fileList;
    private OnClickImage onClickImage;


    public ImageAdapter(Context context, List<File> fileList, OnClickImage onClickImage) {
        this.mContext = context;
        this.fileList = fileList;
        this.onClickImage = onClickImage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_verify_vehicle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = fileList.get(position);

        // A null entry is skipped, so its row keeps whatever image and listeners its view already
        // had.
        if (file != null) {
            ByteArrayOutputStream mStream = new ByteArrayOutputStream();
            // The whole file is decoded and then scaled to exactly 80x80 px, whatever its aspect
            // ratio.
            holder.imgContent.setImageBitmap(Bitmap.createScaledBitmap(BitmapUtil.convertFileToBitmap(file), 80, 80, true));
            holder.imgContent.setOnClickListener(v -> {
                onClickImage.onClickImage(file);
            });

            holder.imgRemove.setOnClickListener(v -> {
                fileList.remove(position);
                // After the removal, a full refresh rebinds the later rows so their remove
                // listeners capture their new positions.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return fileList == null ? 0 : fileList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgContent, imgRemove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.imgVerifyVehicle);
            imgRemove = itemView.findViewById(R.id.imgRemoveVerifyVehicle);
        }
    }

    public interface OnClickImage {
        void onClickImage(File file);
    }
}
