/*
 * Shows picked image files as 80 by 80 thumbnails, each with a remove control, and reports clicks
 * and list size to an IOnSizeChange listener together with mType. The list is the caller's own and
 * is changed in place when a row is removed. setOnImage has to be called before the RecyclerView
 * first asks for a count, since getItemCount and both click handlers call the listener directly.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.register_course;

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
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.IOnSizeChange;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;

public class ImageHealthAdapter extends RecyclerView.Adapter<ImageHealthAdapter.ViewHolder> {
    private Context mContext;
    private List<File> mFileList;
    private IOnSizeChange iOnSizeChange;
    /**
     * Passed back as the second argument of every onSizeChange call, which lets one listener
     * shared by several adapters tell which list changed.
     */
    private int mType;

    public ImageHealthAdapter(Context mContext, List<File> mFileList, int mType) {
        this.mContext = mContext;
        this.mFileList = mFileList;
        this.mType = mType;
    }

    public void setOnImage(IOnSizeChange iOnSizeChange) {
        this.iOnSizeChange = iOnSizeChange;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        File item = mFileList.get(position);
        // Decodes the full file on the binding thread on every bind, then squeezes it to 80x80
        // regardless of aspect ratio.
        Bitmap thumbImage = BitmapUtil.convertFileToBitmap(item);
        thumbImage = Bitmap.createScaledBitmap(thumbImage, 80, 80, true);
        holder.imgContent.setImageBitmap(thumbImage);
        holder.imgContent.setOnClickListener(view -> {
            // Hands the File itself, not its position, to the listener.
            iOnSizeChange.onClickItemImage(item);
        });
        holder.imgRemove.setOnClickListener(view -> {
            // Removes the entry at the position this row was bound with, then refreshes all rows,
            // which rebinds each holder with its new position and, through getItemCount, reports
            // the new size.
            mFileList.remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Every count request doubles as a size report, so the listener hears the size each time
        // the RecyclerView asks, possibly several times per layout pass; a null list reports 0.
        if (mFileList == null) {
            iOnSizeChange.onSizeChange(0, mType);
            return 0;
        } else {
            iOnSizeChange.onSizeChange(mFileList.size(), mType);
            return mFileList.size();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgContent, imgRemove;

        public ViewHolder(View itemView) {
            super(itemView);

            imgContent = (ImageView) itemView.findViewById(R.id.imgVerifyVehicle);
            imgRemove = (ImageView) itemView.findViewById(R.id.imgRemoveVerifyVehicle);
        }
    }
}
