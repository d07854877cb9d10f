/*
 * Backs a RecyclerView of health certificate images, one per URL string in the list, each fetched
 * by Glide through a GlideUrlCustomCacheKey wrapper. Every row uses the same layout, and binding
 * only starts an asynchronous load into the row's ImageView, with a fixed drawable shown when the
 * load fails.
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

public class HealthCertificationAdapter extends RecyclerView.Adapter<HealthCertificationAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mFileList;


    public HealthCertificationAdapter(Context mContext, List<String> mFileList) {
        this.mContext = mContext;
        this.mFileList = mFileList;
    }

    @Override
    public HealthCertificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_health_certification, parent, false);
        return new HealthCertificationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String item = mFileList.get(position);
        // Loads as a bitmap with a thumbnail at one tenth of full size shown first, no
        // transformation or animation, and disk caching of both source and decoded results;
        // targeting the recycled ImageView replaces any load still pending for it.
        Glide.with(mContext).asBitmap()
                .thumbnail(.1f).dontTransform()
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(new GlideUrlCustomCacheKey(item))
                .error(R.drawable.ic_honda_16_9_800)
                .into(holder.img_health_certification);

    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty so the list shows no rows.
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

            // The layout id img_health_registered_certification must exist in
            // item_health_certification, since the field is found by that id, not by its own name.
            img_health_certification = (ImageView) itemView.findViewById(R.id.img_health_registered_certification);

        }
    }
}
