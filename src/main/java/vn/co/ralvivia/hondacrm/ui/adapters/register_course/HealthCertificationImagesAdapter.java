/*
 * Shows thumbnails of health certificate images stored as local files, one row per path string.
 * Binding reads the file into a bitmap through BitmapUtil synchronously, scales it to 80 by 80
 * pixels and puts it in the row's ImageView.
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

public class HealthCertificationImagesAdapter extends RecyclerView.Adapter<HealthCertificationImagesAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mFileList;

    public HealthCertificationImagesAdapter(Context mContext, List<String> mFileList) {
        this.mContext = mContext;
        this.mFileList = mFileList;
    }

    @Override
    public HealthCertificationImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_health_certification, parent, false);
        return new HealthCertificationImagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HealthCertificationImagesAdapter.ViewHolder holder, int position) {

        final String item = mFileList.get(position);
        File imgFile = new File(item);
        // The file is read again on every bind, including each time a recycled row comes back on
        // screen, because no bitmap is kept between binds.
        Bitmap thumbImage = BitmapUtil.convertFileToBitmap(imgFile);
        // Forces an 80x80 square regardless of source shape; a 3000x4000 portrait photo is reduced
        // 37.5 times in width and 50 in height, so it looks widened.
        thumbImage = Bitmap.createScaledBitmap(thumbImage, 80, 80, true);
        holder.img_health_certification.setImageBitmap(thumbImage);

    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        if (mFileList == null) {
            return 0;
        } else {
            return mFileList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_health_certification;

        public ViewHolder(View itemView) {
            super(itemView);

            img_health_certification = (ImageView) itemView.findViewById(R.id.img_health_certification);

        }
    }
}
