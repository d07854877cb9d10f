/*
 * Displays a list of videos as image tiles in a RecyclerView. Each tile's bitmap is loaded through
 * Glide from the video's path, and a fixed drawable is shown while loading or on failure. The
 * constructor keeps the list and the OnClick callback, and onCreateViewHolder inflates one tile.
 * onBindViewHolder sizes the tile's image, starts the load and wires a tap that hands the whole
 * list plus the tapped index to the callback. The list is held by reference, so getItemCount
 * reflects its current size.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Video;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class GalleryVideoAdapter extends RecyclerView.Adapter<GalleryVideoAdapter.ViewHolder> implements OnTaskCompleted {

    private LayoutInflater mInflater;
    private Context context;
    private ArrayList<Video> mDataList;
    private OnClick onClick;
    private Activity activity;


    /**
     * The list is stored without copying. onBindViewHolder casts context, not activity, to
     * Activity, so the context passed here must be an Activity.
     */
    public GalleryVideoAdapter(Activity activity, Context context, ArrayList<Video> animals, OnClick onClick) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick = onClick;
        this.mDataList = animals;
        this.activity = activity;
    }

    @Override
    public void onTaskCompleted(String url) {

    }

    @Override
    public GalleryVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gallery_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryVideoAdapter.ViewHolder viewHolder, int position) {
        // The height is the screen width divided by 2.5, truncated: a 1080-pixel-wide screen gives
        // 432. This replaces the half-width height set in ViewHolder on every bind.
        viewHolder.imageView.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 2.5);

        String url;
        url = mDataList.get(position).getVideoPath();


        // The wrapper object, not the raw path string, is the model passed to Glide below.
        GlideUrlCustomCacheKey glideUrlCustomCacheKey = new GlideUrlCustomCacheKey(url);
        // A tenth-size thumbnail is requested alongside the full load. DiskCacheStrategy.ALL keeps
        // both source and decoded data on disk, and dontTransform leaves the bitmap untransformed.
        Glide.with(context)
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(glideUrlCustomCacheKey)
                .placeholder(R.drawable.ic_honda_16_9_800)
                .error(R.drawable.ic_honda_16_9_800)
                .listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide go on and apply its error drawable as well.
                viewHolder.imageView.setImageResource(R.drawable.ic_honda_16_9_800);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the bitmap into the target itself.
                viewHolder.imageView.setVisibility(View.VISIBLE);
                return false;
            }

        }).into(viewHolder.imageView);


        // listen image click
        viewHolder.imageView.setOnClickListener(view -> onClick.onClickVideo(mDataList, position));
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;
        View layout_video_gallery;
        ImageView imgPlay;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (RoundedImageView) itemView.findViewById(R.id.imgVideo);
            layout_video_gallery = itemView.findViewById(R.id.layout_video_gallery);
            imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
            // The height is derived from the layout params width here, and onBindViewHolder
            // overwrites it with a screen-based value.
            imageView.getLayoutParams().height = imageView.getLayoutParams().width / 2;


        }
    }

    public interface OnClick {
        void onClickVideo(ArrayList<Video> datalist, int position);
    }


}
