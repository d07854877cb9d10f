/*
 * Lists image files as 80x80 thumbnails in a RecyclerView. Tapping a thumbnail passes its File to
 * the caller's OnClickImage callback, and tapping the remove icon deletes that file's entry from
 * the list. The adapter holds the caller's own list reference, so a removal also changes the
 * caller's list, and each removal redraws every row.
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

import java.io.File;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;

public class BookingServiceAdapter
        extends RecyclerView.Adapter<BookingServiceAdapter.ImageVerifyVehicleHolder> {

    private Context mContext;
    private List<File> mFileList;
    private OnClickImage onClickImage;

    public BookingServiceAdapter(Context context, List<File> mFileList,OnClickImage onClickImage) {
        this.mContext = context;
        this.mFileList = mFileList;
        this.onClickImage = onClickImage;
    }

    @NonNull
    @Override
    public ImageVerifyVehicleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
        return new ImageVerifyVehicleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVerifyVehicleHolder holder, int position) {
        File file = mFileList.get(position);
        // Each bind decodes the whole file through BitmapUtil and then scales it to exactly 80x80
        // px whatever its aspect ratio. The true flag turns on filtering while scaling.
        holder.imgContent.setImageBitmap(Bitmap.createScaledBitmap(BitmapUtil.convertFileToBitmap(file), 80, 80, true));
        holder.imgContent.setOnClickListener(v -> {
            onClickImage.onClickImage(file);
        });

        holder.imgRemove.setOnClickListener(v -> {
            mFileList.remove(position);
            // A full refresh rebinds every row, so each remaining remove listener picks up its
            // shifted position.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mFileList == null ? 0 : mFileList.size();
    }

    class ImageVerifyVehicleHolder extends RecyclerView.ViewHolder {
        private ImageView imgContent, imgRemove;

        ImageVerifyVehicleHolder(@NonNull View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.imgVerifyVehicle);
            imgRemove = itemView.findViewById(R.id.imgRemoveVerifyVehicle);
        }
    }

    /**
     * The caller gets the File behind the tapped thumbnail.
     */
    public interface OnClickImage{
        void onClickImage(File file);
    }
}
