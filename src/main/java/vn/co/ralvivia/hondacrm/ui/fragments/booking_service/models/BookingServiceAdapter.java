/*
 * Shows image files as 80 by 80 thumbnails in a RecyclerView, with the item_add_image layout for
 * each row. A tap on a picture passes its File to the OnClickImage callback, and the remove icon
 * deletes that file from the list given to the constructor. The rows are then redrawn, and the
 * caller sees the same shortened list.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;

public class BookingServiceAdapter extends RecyclerView.Adapter<BookingServiceAdapter.ImageVerifyVehicleHolder> {
    private Context mContext;
    private List<File> mFileList;
    private OnClickImage onClickImage;

    public BookingServiceAdapter(Context mContext, List<File> mFileList, OnClickImage onClickImage) {
        this.mContext = mContext;
        this.mFileList = mFileList;
        this.onClickImage = onClickImage;
    }

    @Override
    public BookingServiceAdapter.ImageVerifyVehicleHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
        return new BookingServiceAdapter.ImageVerifyVehicleHolder(view);
    }

    @Override
    public void onBindViewHolder(BookingServiceAdapter.ImageVerifyVehicleHolder holder, int position) {
        File file = mFileList.get(position);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Decodes the whole file through BitmapUtil and forces it to 80x80. A 300x150 image is
        // stretched square, not cropped.
        holder.imgContent.setImageBitmap(Bitmap.createScaledBitmap(BitmapUtil.convertFileToBitmap(file), 80, 80, true));
        holder.imgContent.setOnClickListener(view->{
            onClickImage.onClickImage(file);
        });
        holder.imgRemove.setOnClickListener(view -> {
            // Deleting shifts every later file up one index, so notifyDataSetChanged rebinds all
            // rows and their listeners get current positions.
            mFileList.remove(position);
            notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return mFileList == null ? 0 : mFileList.size();
    }

    class ImageVerifyVehicleHolder extends RecyclerView.ViewHolder {
        private ImageView imgContent, imgRemove;

        ImageVerifyVehicleHolder(View view) {
            super(view);
            imgContent = view.findViewById(R.id.imgVerifyVehicle);
            imgRemove = view.findViewById(R.id.imgRemoveVerifyVehicle);
        }
    }

    /**
     * Implemented by the host to handle a tapped thumbnail's File.
     */
    public interface OnClickImage{
        void onClickImage(File file);
    }
}
