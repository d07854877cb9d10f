/*
 * Binds a list of image URLs to a RecyclerView and loads each one into a rounded, center-cropped
 * ImageView with Glide. setData replaces the whole list and refreshes every row. A null list shows
 * no rows.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;

/**
 * Adapter for image spare part.
 */
public class ImageSparePartAdapter extends RecyclerView.Adapter<ImageSparePartAdapter.ImageSparePartViewHolder> {

    private ArrayList<String> imgSpareParts;
    private final Context context;

    public ImageSparePartAdapter(Context context) {
        this.context = context;
        // Starts with an empty list of capacity 4, so getItemCount returns 0 until setData is
        // called.
        imgSpareParts = new ArrayList<>(4);
    }

    /**
     * The caller's list is kept by reference. Later edits to it appear only after another notify
     * call.
     */
    public void setData(ArrayList<String> imgSpareParts) {
        this.imgSpareParts = imgSpareParts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageSparePartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, so the row's XML layout params
        // are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_spare_part, parent, false);
        return new ImageSparePartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageSparePartViewHolder holder, int position) {
        String imgSparePart = imgSpareParts.get(position);
        // A null entry cancels any pending load and clears the recycled image.
        if (imgSparePart == null) {
            Glide.with(context).clear(holder.imageViewSparePart);
            holder.imageViewSparePart.setImageDrawable(null);
            return;
        }

        // The placeholder shows while loading and the error drawable shows if the load fails.
        // RoundedCorners(24) rounds by 24 pixels after the center crop, so the corners follow the
        // cropped bounds.
        Glide.with(context)
                .load(imgSparePart)
                .placeholder(R.drawable.ic_honda)
                .transform(new CenterCrop(), new RoundedCorners(24))
                .error(R.drawable.ic_confirm_error)
                .into(holder.imageViewSparePart);
    }

    @Override
    public int getItemCount() {
        return imgSpareParts == null ? 0 : imgSpareParts.size();
    }

    /**
     * Looks up the image view once for each inflated row, so binding does no further view
     * searches.
     */
    public class ImageSparePartViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageViewSparePart;

        public ImageSparePartViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewSparePart = itemView.findViewById(R.id.image_spare_part);
        }
    }

}
