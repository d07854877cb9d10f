/*
 * Shows the caller's list of image strings as thumbnails, loaded centre-cropped through Glide. The
 * list is held by reference, so a tap on the cross removes the entry from the caller's own list.
 * The removal is then notified and reaches any observers added by setSizeChange. The two-argument
 * constructor shows the cross.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

/**
 * Thumbnails of vehicle paper photos (file paths or addresses). A tap opens the photo through the
 * listener; where removing is allowed, the cross takes the photo out of the caller's list. The size
 * listener hears of every change of the list's size, including the caller's own
 * notifyDataSetChanged.
 */
public class ImageVerifyVehicleAdapter extends RecyclerView.Adapter<ImageVerifyVehicleAdapter.ViewHolder> {

    public interface OnClickImage {
        void onClickImage(String imagePath);
    }

    public interface OnSizeChange {
        void onSizeChange(int size);
    }

    private final List<String> images;
    private final OnClickImage onClickImage;
    private final boolean removable;

    public ImageVerifyVehicleAdapter(List<String> images, OnClickImage onClickImage) {
        this(images, onClickImage, true);
    }

    public ImageVerifyVehicleAdapter(List<String> images, OnClickImage onClickImage, boolean removable) {
        this.images = images;
        this.onClickImage = onClickImage;
        this.removable = removable;
    }

    /**
     * Each call registers another observer and none is removed, so two calls give two reports per
     * change. Moves and item changes keep the size and are not reported.
     */
    public void setSizeChange(OnSizeChange onSizeChange) {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // getItemCount is read after the change, so the reported count is the new size.
                onSizeChange.onSizeChange(getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onSizeChange.onSizeChange(getItemCount());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onSizeChange.onSizeChange(getItemCount());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_verify_vehicle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String image = images.get(position);
        // Glide is bound to the view and replaces any earlier load on it, so a recycled cell does
        // not keep a stale photo.
        Glide.with(holder.imgContent).load(image).centerCrop().into(holder.imgContent);
        holder.imgContent.setOnClickListener(v -> {
            if (onClickImage != null) {
                onClickImage.onClickImage(image);
            }
        });
        holder.imgRemove.setVisibility(removable ? View.VISIBLE : View.GONE);
        holder.imgRemove.setOnClickListener(v -> {
            // The position is read at tap time because earlier removals shift rows without
            // rebinding them. For example, with [a, b, c] the cross on b gives index 1, the list
            // becomes [a, c] and the size listener hears 2. A row already leaving reports
            // NO_POSITION and is skipped.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                images.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgContent;
        final ImageView imgRemove;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.imgVerifyVehicle);
            imgRemove = itemView.findViewById(R.id.imgRemoveVerifyVehicle);
        }
    }
}
