/*
 * Shows rating images in a RecyclerView, where each ImageRating holds either a local file or an
 * image already stored with a mechanic or service rating. Binding sizes each tile from the screen
 * width, loads it with Glide and wires the remove icon. Removing an entry deletes it from the list
 * passed in; for stored images it first sets their remove flag. Removing a service image also
 * calls the host's IRatingServiceAMAdapter so the host can react.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service;

import android.app.Activity;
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
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ImageRating;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageVerifyVehicleHolder> {
    private Context mContext;
    private List<ImageRating> mFileList;
    private IRatingServiceAMAdapter mIRatingServiceAMAdapter;

    public ImageAdapter(Context mContext, List<ImageRating> mFileList,
                        IRatingServiceAMAdapter mIRatingServiceAMAdapter) {
        this.mContext = mContext;
        this.mFileList = mFileList;
        this.mIRatingServiceAMAdapter = mIRatingServiceAMAdapter;
    }

    @Override
    public ImageVerifyVehicleHolder onCreateViewHolder(ViewGroup parent,
                                                                                   int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_image, parent, false);
        return new ImageVerifyVehicleHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageVerifyVehicleHolder holder, int position) {
        // Sets the tile height to one sixth of the screen width, so a screen 1080 px wide gives
        // 180 px. mContext must be an Activity, or the cast throws ClassCastException.
        holder.imgContent.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 6.0);
        ImageRating item = mFileList.get(position);
        // Sources are tried in order: local file, then mechanic image, then service image. Only
        // the first non-null one is shown and wired.
        if (item.getFileImage() != null) {
            String imagePath = item.getFileImage().getPath();
            // Local files load by path with centerCrop and no animation or extra transform. A
            // failed load shows the ic_honda_5_2 drawable.
            Glide.with(mContext).load(imagePath)
                    .dontAnimate()
                    .dontTransform()
                    .centerCrop()
                    .error(R.drawable.ic_honda_5_2)
                    .into(holder.imgContent);
            holder.imgRemove.setOnClickListener(view -> {
                mFileList.remove(position);
                notifyDataSetChanged();
            });
        } else if (item.getRateMechanicImg() != null) {
            // Stored images load as bitmaps from their full path wrapped in
            // GlideUrlCustomCacheKey. A one-tenth-size thumbnail is shown first, and
            // DiskCacheStrategy.ALL keeps both source and decoded data on disk.
            Glide.with(mContext).asBitmap()
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(item.getRateMechanicImg().getFullPath()))
                    .error(R.drawable.ic_honda_5_2)
                    .into(holder.imgContent);
            holder.imgRemove.setOnClickListener(view -> {
                // Flags the RateMechanicImg object before it leaves the list, so code still
                // holding that object can tell it was removed.
                mFileList.get(position).getRateMechanicImg().setRemove(true);
                mFileList.remove(position);
                notifyDataSetChanged();

            });
        } else if (item.getRateServiceImg() != null) {
            Glide.with(mContext).asBitmap()
                    .thumbnail(0.1f)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(item.getRateServiceImg().getFullPath()))
                    .error(R.drawable.ic_honda_5_2)
                    .into(holder.imgContent);
            holder.imgRemove.setOnClickListener(view -> {
                // As with mechanic images, the flag is set before removal. The host is then told
                // through onRemoveImageChange, and all rows rebind with fresh positions.
                mFileList.get(position).getRateServiceImg().setRemove(true);
                mFileList.remove(position);
                mIRatingServiceAMAdapter.onRemoveImageChange();
                notifyDataSetChanged();

            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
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
     * Lets the host respond when a stored service image is removed from the list.
     */
    public interface IRatingServiceAMAdapter {
        void onRemoveImageChange();
    }
}
