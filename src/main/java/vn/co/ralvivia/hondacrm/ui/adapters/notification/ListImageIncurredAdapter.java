/*
 * Shows image URLs as thumbnails whose height is set to a quarter of the screen width. Images load
 * through Glide with a custom cache key. Null or empty entries show a fixed fallback drawable. A
 * tap reports the tapped position together with the whole list to the listener.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListImageIncurredAdapter extends RecyclerView.Adapter<ListImageIncurredAdapter.IncurredHolder> {

    private ArrayList<String> listImages;
    private Context mContext;
    private IClickImageIncurrecItem iClickImageIncurrecItem;

    public ListImageIncurredAdapter(Context context, ArrayList<String> images, IClickImageIncurrecItem iClickImageIncurrecItem) {
        this.mContext = context;
        this.listImages = images;
        this.iClickImageIncurrecItem = iClickImageIncurrecItem;
    }

    @NonNull
    @Override
    public IncurredHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_incurred, parent, false);
        return new IncurredHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncurredHolder holder, int position) {
        // The context must be an Activity, because it is cast to measure the screen. For example,
        // a screen 1080 pixels wide gives thumbnails 270 pixels tall. The height is reset on every
        // bind.
        holder.imageIncurred.getLayoutParams().height = (int)(Utils.getSizeScreen((Activity) mContext).x / 4.0);
        String image = listImages.get(position);

        // A 10% thumbnail is shown first, with no transform or animation. Both source and result
        // are cached on disk. A failed load shows the same drawable as an empty URL.
        if (image != null && !image.isEmpty()) {
            //co gang cache anh
            Glide.with(mContext).asBitmap().thumbnail(0.1f).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).load(new GlideUrlCustomCacheKey(image))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(holder.imageIncurred);
        } else {
            holder.imageIncurred.setImageResource(R.drawable.ic_honda_16_9_800);
        }

        // The listener gets the position as it was at bind time and the adapter's own list rather
        // than a single URL, so it receives both the index and the full set.
        holder.imageIncurred.setOnClickListener(v -> iClickImageIncurrecItem.onClickImageIncurredPost(position, listImages));
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with a null list.
        return listImages != null ? listImages.size() : 0;
    }

    class IncurredHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageIncurred;

        IncurredHolder(@NonNull View itemView) {
            super(itemView);
            imageIncurred = itemView.findViewById(R.id.img_incurred);
        }
    }


    public interface IClickImageIncurrecItem {
        void onClickImageIncurredPost(int position, ArrayList<String> images);

    }
}
