/*
 * Binds a list of image files to thumbnail tiles in a RecyclerView, with the item_add_image layout
 * for every row. Each bind decodes the file and shows it at 80 by 80 pixels. A tap on the picture
 * goes to the OnClickImage callback, and the remove icon deletes that entry. The adapter edits the
 * same list object passed to its constructor, so the caller's list shrinks along with the screen.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service;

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

public class BookingServiceRatingAdapter extends RecyclerView.Adapter<BookingServiceRatingAdapter.ImageVerifyVehicleHolder> {
    private Context mContext;
    private List<File> mFileList;
    private OnClickImage onClickImage;

    public BookingServiceRatingAdapter(Context mContext, List<File> mFileList, OnClickImage onClickImage) {
        this.mContext = mContext;
        this.mFileList = mFileList;
        this.onClickImage = onClickImage;
    }

    @Override
    public BookingServiceRatingAdapter.ImageVerifyVehicleHolder onCreateViewHolder(ViewGroup parent,
                                                                                   int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
        return new BookingServiceRatingAdapter.ImageVerifyVehicleHolder(view);
    }

    @Override
    public void onBindViewHolder(BookingServiceRatingAdapter.ImageVerifyVehicleHolder holder, int position) {
        File file = mFileList.get(position);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Decodes the whole file through BitmapUtil, then scales it to a fixed 80x80. Aspect ratio
        // is not kept, so a 400x200 photo is squeezed into a square.
        holder.imgContent.setImageBitmap(Bitmap.createScaledBitmap(BitmapUtil.convertFileToBitmap(file), 80, 80, true));
        holder.imgContent.setOnClickListener(view->{
            onClickImage.onClickImage(file);
        });
        holder.imgRemove.setOnClickListener(view -> {
            // After a removal every later item moves up one index. notifyDataSetChanged rebinds
            // all rows, so each listener gets its new position.
            mFileList.remove(position);
            notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mFileList == null ? 0 : mFileList.size();
    }

    /**
     * Looks up the picture and remove-icon views once per row so that binding can reuse them.
     */
    class ImageVerifyVehicleHolder extends RecyclerView.ViewHolder {
        private ImageView imgContent, imgRemove;

        ImageVerifyVehicleHolder(View view) {
            super(view);
            imgContent = view.findViewById(R.id.imgVerifyVehicle);
            imgRemove = view.findViewById(R.id.imgRemoveVerifyVehicle);
        }
    }

    /**
     * Implemented by the host to react when a tile is tapped; it receives that tile's File.
     */
    public interface OnClickImage{
        void onClickImage(File file);
    }
}
