/*
 * Shows gallery images in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the shown one by item id. Each row loads its image with Glide behind a shimmer
 * placeholder. Tapping a row opens ShowImageMedia with the image URLs of the whole current list
 * and the tapped position. Rows without an image are cleared, so a recycled view does not keep an
 * earlier picture or click handler.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.fragments.galleryclub.data.GalleryData;

public class GalleryAdapterMember extends ListAdapter<GalleryData, GalleryAdapterMember.GalleryViewHolder> {
    private Context context;
    /**
     * Items are matched by id, so getId() must not return null or areItemsTheSame throws.
     */
    private static final DiffUtil.ItemCallback<GalleryData> CALLBACK = new DiffUtil.ItemCallback<GalleryData>() {
        @Override
        public boolean areItemsTheSame(@NonNull GalleryData oldItem, @NonNull GalleryData newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull GalleryData oldItem, @NonNull GalleryData newItem) {
            // Returning false counts every matched item as changed, so each submitted list rebinds
            // all rows that remain.
            return false;
        }
    };

    public GalleryAdapterMember() {
        super(CALLBACK);
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept for bind, which uses it for colors, Glide and starting the
        // activity; a holder always exists before it is bound, so this is set in time.
        context = parent.getContext();
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
        GalleryData data = getItem(position);
        if (data != null) {
            holder.bind(data, position);
        }
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGallery;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGallery = itemView.findViewById(R.id.iv_gallery);
        }

        public void bind(GalleryData data, int position) {
            if (data.getImage() != null) {
                // Both colors are fully opaque and the highlight sweeps across in 500 ms, filling
                // the view until Glide delivers the image.
                Shimmer shimmer = new Shimmer.ColorHighlightBuilder()
                        .setBaseColor(ContextCompat.getColor(context, R.color.main_gray_background))
                        .setBaseAlpha(1f)
                        .setHighlightColor(ContextCompat.getColor(context, R.color.colorGrey))
                        .setHighlightAlpha(1f)
                        .setDropoff(50f)
                        .setDuration(500)
                        .build();
                ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
                shimmerDrawable.setShimmer(shimmer);
                Glide.with(context)
                        .load(data.getImage())
                        .placeholder(shimmerDrawable)
                        .into(ivGallery);
                ivGallery.setOnClickListener(view -> {
                    ArrayList<String> listGallerys = new ArrayList<>();
                    // The list is built at click time from getCurrentList, so it reflects the list
                    // shown then, including any null image entries.
                    for (GalleryData item : getCurrentList()){
                        listGallerys.add(item.getImage());
                    }

                    Intent intent = new Intent(context, ShowImageMedia.class);
                    intent.putStringArrayListExtra("listPicture", listGallerys);
                    // position is the one captured at bind time; ShowImageMedia receives it as the
                    // start index into listPicture.
                    intent.putExtra("index", position);

                    context.startActivity(intent);
                });
            } else {
                // Clearing cancels any pending Glide load for this recycled view, so a late result
                // cannot land on a row that has no image.
                Glide.with(context).clear(ivGallery);
                ivGallery.setImageDrawable(null);
                ivGallery.setOnClickListener(null);
            }
        }
    }
}
