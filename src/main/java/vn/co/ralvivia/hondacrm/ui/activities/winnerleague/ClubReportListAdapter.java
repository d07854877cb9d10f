/*
 * Shows the images attached to a club report as a list, each row with a delete button. The adapter
 * works on the caller's list in place: clear and addAll change it and refresh the whole view.
 * Tapping an image opens ShowImageMedia with every item's image string and the tapped position,
 * and tapping delete is passed to the callback given at construction.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.ImageClubReport;

public class ClubReportListAdapter extends RecyclerView.Adapter<ClubReportListAdapter.ViewHolder> {
    private Context context;
    /**
     * The same list object the caller passed in; clear and addAll modify it directly, so the
     * caller sees those changes.
     */
    private List<ImageClubReport> list;

    private onCLickItem onCLickItem;

    public ClubReportListAdapter(Context context, List<ImageClubReport> list, onCLickItem onCLickItem) {
        this.context = context;
        this.list = list;
        this.onCLickItem = onCLickItem;
    }

    // xoá nội dung cũ
    public void clear() {
        list.clear();
        // Refreshes every row, since no finer change event is sent.
        notifyDataSetChanged();
    }

    // thêm nội dung mới
    public void addAll(List<ImageClubReport> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_club_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageClubReport imageMedia = list.get(position);
        // Rows without an image string get no Glide load and no image click, but still keep their
        // delete button.
        if (!TextUtils.isEmpty(imageMedia.getImage())) {
            // Loads a bitmap with a one-tenth-size thumbnail first, skips transformations and
            // animation, and caches both source and result on disk; ic_honda_5_2 shows if loading
            // fails.
            Glide.with(context).asBitmap().thumbnail(0.1f).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).
                    error(R.drawable.ic_honda_5_2).
                    load(imageMedia.getImage())
                    .into(holder.img);
            holder.img.setOnClickListener(v -> {
                // Every item is copied, empty ones included, so the index sent equals the row
                // position: tapping the third of three rows sends all three strings with index 2.
                ArrayList<String> listImage = new ArrayList<>();
                for (ImageClubReport item : list) {
                    listImage.add(item.getImage());
                }
                Intent intent = new Intent(context, ShowImageMedia.class);
                intent.putStringArrayListExtra("listPicture", listImage);
                // position is the value captured when this row was last bound.
                intent.putExtra("index", position);
                context.startActivity(intent);
            });
        } else {
            // A recycled holder may still carry an earlier row's request and click handler;
            // clearing both keeps that old image and its viewer link off a row with no image.
            Glide.with(context).clear(holder.img);
            holder.img.setImageDrawable(null);
            holder.img.setOnClickListener(null);
        }
        // Delete is reported by position only; the adapter does not remove the item itself, so the
        // callback owner must change the list and notify.
        holder.btn_close_dialog.setOnClickListener(v -> this.onCLickItem.onClickIconDelete(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    // gán giá trị từ xml vào viewholder
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        FrameLayout tv_add_imageview;
        ImageButton btn_close_dialog;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.img = (ImageView) itemView.findViewById(R.id.img_gallery);
            this.tv_add_imageview = (FrameLayout) itemView.findViewById(R.id.tv_add_imageview);
            this.btn_close_dialog = (ImageButton) itemView.findViewById(R.id.btn_close_dialog);
        }
    }

    /**
     * Callback for row actions; within this adapter only onClickIconDelete is invoked.
     */
    public interface onCLickItem {
        void onClickItem(int position);
        void onClickIconDelete(int position);
    }
}
