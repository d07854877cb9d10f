/*
 * Shows a grid of chosen gallery images, in which an entry with an empty image string is an add
 * slot. A row with an image shows a delete button, and tapping its image opens ShowImageMedia with
 * every entry's image string and the tapped index. An add slot shows the add frame, and tapping it
 * calls onClickItem. The adapter keeps the caller's list and does not copy it, so clear and addAll
 * change that same list and then redraw every row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.gallery.VarioDataGallery;

public class GalleryListVarioAdapter extends RecyclerView.Adapter<GalleryListVarioAdapter.ViewHolder> {

    Context context;
    List<VarioDataGallery> list;
    /**
     * Both callback methods receive the adapter position captured when the row was bound.
     */
    onCLickItem onCLickItem;

    public GalleryListVarioAdapter(Context context, List<VarioDataGallery> list, onCLickItem itemClickListener) {
        this.context = context;
        this.list = list;
        this.onCLickItem = itemClickListener;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<VarioDataGallery> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        ImageButton btn_close_dialog;
        FrameLayout tv_add_imageview;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_gallery);
            tv_add_imageview = itemView.findViewById(R.id.tv_add_imageview);
            btn_close_dialog = itemView.findViewById(R.id.btn_close_dialog);
        }
    }

    @Override
    public GalleryListVarioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery_club_vario, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryListVarioAdapter.ViewHolder holder, int position) {
        VarioDataGallery model = list.get(position);

        // getImage() must not be null. The empty string alone marks an add slot.
        if (!model.getImage().equals("")) {
            // Both branches do the same work. They hide the add frame, show the delete button and
            // load the image as a bitmap, with a 10% size thumbnail first, no transform or
            // animation, and disk caching of both the source and the resized result.
            if (!(model.isImageFromGallery())) {
                holder.tv_add_imageview.setVisibility(View.GONE);
                holder.btn_close_dialog.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(model.getImage())
                        .into(holder.img);
            } else {
                holder.tv_add_imageview.setVisibility(View.GONE);
                holder.btn_close_dialog.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(model.getImage())
                        .into(holder.img);
            }

            // CLICK TO SHOW IMAGE ZOOM
            holder.img.setOnClickListener(v -> {
                // The list is built from every entry, add slots included, so the index matches the
                // position in the list. For example, with entries a, b and an empty slot, tapping
                // b sends index 1 with three strings.
                ArrayList<String> listPicture = new ArrayList<String>();

                for (VarioDataGallery result : list) {
                    listPicture.add(result.getImage());
                }

                Intent intent = new Intent(context, ShowImageMedia.class);
                intent.putStringArrayListExtra("listPicture", listPicture);
                intent.putExtra("index", position);
                context.startActivity(intent);
            });
        } else if (model.getImage().equals("")) {
            holder.tv_add_imageview.setVisibility(View.VISIBLE);
            holder.btn_close_dialog.setVisibility(View.GONE);
            // Clears any image this recycled holder showed for an earlier entry.
            Glide.with(context).clear(holder.img);

        }

        // CLICK TO ADD IMAGE
        if (holder.tv_add_imageview.getVisibility() == View.VISIBLE) {
            // The visibility just set decides the row's click action. Image rows clear the
            // whole-row click, so tapping them never triggers an add.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickItem.onClickItem(position);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }

        // CLICK TO DELETE THAT IMAGE
        if (holder.btn_close_dialog.getVisibility() == View.VISIBLE) {
            holder.btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured at bind time, not the holder's current adapter
                    // position.
                    onCLickItem.onClickIconDelete(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onCLickItem {
        void onClickIconDelete(int position);

        void onClickItem(int position);
    }
}
