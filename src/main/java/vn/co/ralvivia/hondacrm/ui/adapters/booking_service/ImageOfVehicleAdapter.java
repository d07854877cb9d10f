/*
 * Shows thumbnails of image files given as path strings, each with a remove button. Removing a row
 * first reports its path to the OnChangeList owner. It then deletes that path from the list shared
 * with the caller.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;

public class ImageOfVehicleAdapter extends RecyclerView.Adapter<ImageOfVehicleAdapter.ViewHolder> {
    private OnChangeList onChangeList;
    private Context mContext;
    private List<String> mFileList;


    public ImageOfVehicleAdapter(Context context, List<String> fileArrayList, OnChangeList onChangeList) {
        mContext = context;
        this.mFileList = fileArrayList;
        this.onChangeList = onChangeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_review_submit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        String file = mFileList.get(position);
        File valueFile = new File(file);
        // Each bind decodes the file from disk and scales it to 80 by 80 pixels with filtering,
        // ignoring the aspect ratio. Nothing is cached, so scrolling back to a row decodes the
        // file again.
        Bitmap bmp = BitmapUtil.convertFileToBitmap(valueFile);
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bmp, 80, 80, true);
        holder.imgContent.setImageBitmap(resizedBitmap);

        holder.imgRemove.setOnClickListener(view -> {
            // The owner is told first; then the entry is removed from the same list object the
            // caller passed in.
            onChangeList.getRemovePath(file);
            mFileList.remove(position);
            // A full rebind refreshes the position each row's listener captures, so later remove
            // clicks index the shifted list correctly.
            notifyDataSetChanged();
        });

    }


    @Override
    public int getItemCount() {
        return mFileList == null ? 0 : mFileList.size();
    }

    public interface OnChangeList {
        void getRemovePath(String string);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgContent;
        private ImageView imgRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.imgVerifyVehicle);
            imgRemove = itemView.findViewById(R.id.imgRemoveImageReview);

        }
    }

}
