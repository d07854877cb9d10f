/*
 * Shows a grid of gallery entries, where an entry with an empty image string is an add slot and
 * any other entry shows its picture with a delete button. The caller owns the list, which clear
 * and addAll change in place before redrawing every row. Taps on an add slot and on a delete
 * button go to an onCLickItem callback with the row position. A tap on a picture opens
 * ShowImageMedia with every entry's image string and the tapped index.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.gallery.DataGallery;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ViewHolder> {

    Context context;
    List<DataGallery> list;
    onCLickItem onCLickItem;

    public GalleryListAdapter(Context context, List<DataGallery> list, GalleryListAdapter.onCLickItem onCLickItem) {
        this.context = context;
        this.list = list;
        this.onCLickItem = onCLickItem;
    }

    /**
     * Empties the shared list and redraws; the list passed to the constructor is the same object,
     * so the caller sees it emptied too.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<DataGallery> bean) {
        list.addAll(bean);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_gallery_club, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataGallery data = list.get(position);
        // An entry with an image hides the add overlay and shows the delete button, then loads a
        // bitmap with a tenth-size thumbnail first, no transformation or animation, and full disk
        // caching.
        if (!data.getImage().equals("")) {
            if (data.isImageFromGallery()) {

                holder.tv_add_imageview.setVisibility(View.GONE);
                holder.btn_close_dialog.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .apply(options)
                        .load(data.getImage())
                        .into(holder.img);
            } else {

                holder.tv_add_imageview.setVisibility(View.GONE);
                holder.btn_close_dialog.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .apply(options)
                        .load(data.getImage())
                        .into(holder.img);
            }
            // The picture list is rebuilt from the current entries on every tap, so it includes
            // empty add slots too and its positions line up with the index sent.
            holder.img.setOnClickListener(v -> {
                ArrayList<String> listPicture = new ArrayList<>();
                for (DataGallery dataGallery : list) {
                    listPicture.add(dataGallery.getImage());
                }
                Intent intent = new Intent(context, ShowImageMedia.class);
                intent.putStringArrayListExtra("listPicture", listPicture);
                // The position is the one captured at bind time, not read again at click time.
                intent.putExtra("index", position);
                context.startActivity(intent);
            });
        } else if (data.getImage().equals("")) {
            holder.tv_add_imageview.setVisibility(View.VISIBLE);
            holder.btn_close_dialog.setVisibility(View.GONE);
            Glide.with(context).clear(holder.img);
        }
        // The overlay's visibility, just set above, decides the row click: only an add slot
        // reports onClickItem, and every other row has its row listener cleared.
        if (holder.tv_add_imageview.getVisibility() == View.VISIBLE) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickItem.onClickItem(position);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }

        if (holder.btn_close_dialog.getVisibility() == View.VISIBLE) {
            holder.btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickItem.onClickIconDelete(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        FrameLayout tv_add_imageview;
        ImageButton btn_close_dialog;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = (ImageView) itemView.findViewById(R.id.img_gallery);
            tv_add_imageview = (FrameLayout) itemView.findViewById(R.id.tv_add_imageview);
            btn_close_dialog = (ImageButton) itemView.findViewById(R.id.btn_close_dialog);
        }
    }

    /**
     * Callback for an add-slot tap and a delete tap, both given the row position.
     */
    public interface onCLickItem {
        void onClickItem(int position);

        void onClickIconDelete(int position);
    }
}
