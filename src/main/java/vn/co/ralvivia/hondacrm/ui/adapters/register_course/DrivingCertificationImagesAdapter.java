/*
 * Shows thumbnails of local image files, one row per path string in the list. Each bind reads the
 * whole file into a bitmap through BitmapUtil on the thread that binds, scales it to 80 by 80
 * pixels and sets it on the row's ImageView.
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
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;

public class DrivingCertificationImagesAdapter extends RecyclerView.Adapter<DrivingCertificationImagesAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mFileList;

    public DrivingCertificationImagesAdapter(Context mContext, List<String> mFileList) {
        this.mContext = mContext;
        this.mFileList = mFileList;
    }

    @Override
    public DrivingCertificationImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_driving_certification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final String item = mFileList.get(position);
        File imgFile = new File(item);
        // The file is decoded during binding with no caching here, so a row scrolling back into
        // view reads its file again.
        Bitmap thumbImage = BitmapUtil.convertFileToBitmap(imgFile);
        // Scales to a fixed 80x80 with filtering and ignores aspect ratio: a 4000x3000 photo
        // shrinks by 50 in width but 37.5 in height, so it appears narrowed.
        thumbImage = Bitmap.createScaledBitmap(thumbImage, 80, 80, true);
        holder.img_driving_certification.setImageBitmap(thumbImage);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mFileList == null) {
            return 0;
        } else {
            return mFileList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_driving_certification;

        public ViewHolder(View itemView) {
            super(itemView);

            img_driving_certification = (ImageView) itemView.findViewById(R.id.img_driving_certification);

        }
    }
}
