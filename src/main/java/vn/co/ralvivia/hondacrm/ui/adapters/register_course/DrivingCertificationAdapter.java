/*
 * Backs a RecyclerView that shows one remote image per string in the list, loading each through
 * Glide from a GlideUrlCustomCacheKey built from that string. Rows all come from one layout, and
 * each bind starts an asynchronous load into the row's ImageView, falling back to a fixed drawable
 * when the load fails.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.register_course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

public class DrivingCertificationAdapter extends RecyclerView.Adapter<DrivingCertificationAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mFileList;


    public DrivingCertificationAdapter(Context mContext, List<String> mFileList) {
        this.mContext = mContext;
        this.mFileList = mFileList;
    }

    @Override
    public DrivingCertificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_driving_certification, parent, false);
        return new DrivingCertificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrivingCertificationAdapter.ViewHolder holder, int position) {

        String item = mFileList.get(position);
        // Asks for a bitmap, shows a 10% size thumbnail first, skips transformation and animation,
        // and keeps both source and decoded data in the disk cache; loading into a recycled
        // ImageView replaces any earlier request for it.
        Glide.with(mContext).asBitmap()
                .thumbnail(.1f).dontTransform()
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(new GlideUrlCustomCacheKey(item))
                .error(R.drawable.ic_honda_16_9_800)
                .into(holder.img_driving_certification);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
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

            // The view id differs from the field name, so item_driving_certification must contain
            // img_driving_registered_certification or this lookup returns null.
            img_driving_certification = (ImageView) itemView.findViewById(R.id.img_driving_registered_certification);

        }
    }
}
