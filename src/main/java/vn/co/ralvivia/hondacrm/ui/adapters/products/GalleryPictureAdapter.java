/*
 * Shows product images as a RecyclerView of tiles, each one-3.5th of the screen width tall. Images
 * load through Glide as bitmaps with a thumbnail pass and full disk caching. A tap hands the whole
 * image list and the tapped position to the OnClick callback. Items with a null image path get the
 * placeholder drawable and no click handler.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Image;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class GalleryPictureAdapter extends RecyclerView.Adapter<GalleryPictureAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private GalleryPictureAdapter.OnClick onClick;
    private ArrayList<Image> mDataList;

    /**
     * The context must be an Activity, because onBindViewHolder casts it to one to read the screen
     * size.
     */
    public GalleryPictureAdapter(Context context, ArrayList<Image> mDataList, GalleryPictureAdapter.OnClick onClick) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick = onClick;
        this.mDataList = mDataList;
    }

    @NonNull
    @Override
    public GalleryPictureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_gallery_picture, viewGroup, false);
        return new GalleryPictureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryPictureAdapter.ViewHolder holder, final int i) {
        // The index i is final so the click lambda can capture it.
        final Image image = mDataList.get(i);

        // set height of image relative to the screen width
        holder.layout_gallery.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 3.5);

        if (image.getImagePath() != null) {
            // thumbnail(0.1F) first shows a copy at a tenth of the size while the full image
            // loads. dontTransform and dontAnimate keep the bitmap as decoded, without cropping or
            // a fade. The same drawable used for null paths is shown if the load fails.
            Glide.with(context)
                    .asBitmap()
                    .thumbnail(0.1F)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(image.getImagePath()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(holder.imgLeft);

            // The callback gets the adapter's own list and this position, so the receiver can page
            // through every image starting at the tapped one.
            holder.imgLeft.setOnClickListener(v -> onClick.onClickPicture(mDataList, i));
        } else {
            // A null path cancels any pending load, drops the old listener and shows the placeholder directly.
            Glide.with(context).clear(holder.imgLeft);
            holder.imgLeft.setOnClickListener(null);
            holder.imgLeft.setImageResource(R.drawable.ic_honda_16_9_800);
        }

    }

    public interface OnClick {
        void onClickPicture(ArrayList<Image> photos, int position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles.
        if (mDataList == null)
            return 0;
        else
            return mDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLeft;
        View layout_gallery;

        ViewHolder(View itemView) {
            super(itemView);
            imgLeft = itemView.findViewById(R.id.img_left);
            layout_gallery = itemView.findViewById(R.id.layout_gallery);
        }
    }
}
