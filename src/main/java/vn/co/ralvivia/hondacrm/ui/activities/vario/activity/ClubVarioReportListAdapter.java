package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ItemClubReportVarioBinding;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.ImageClubVarioReport;

/**
 * The report's images, each with a delete button; removing the image is left to the callback.
 * The list is the caller's own, so its changes show after notifyDataSetChanged.
 */
public class ClubVarioReportListAdapter extends RecyclerView.Adapter<ClubVarioReportListAdapter.ViewHolder> {
    private final Context context;
    private final List<ImageClubVarioReport> list;
    private final onCLickItem onCLickItem;

    public ClubVarioReportListAdapter(Context context, List<ImageClubVarioReport> list, onCLickItem onCLickItem) {
        this.context = context;
        this.list = list;
        this.onCLickItem = onCLickItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClubReportVarioBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageClubVarioReport image = list.get(position);
        // Local images are file paths and server images URLs; Glide loads both.
        if (!TextUtils.isEmpty(image.getImage())) {
            Glide.with(context).load(image.getImage()).error(R.drawable.ic_honda_5_2).into(holder.binding.imgGallery);
            holder.binding.imgGallery.setOnClickListener(v -> {
                ArrayList<String> listImage = new ArrayList<>();
                for (ImageClubVarioReport item : list) {
                    listImage.add(item.getImage());
                }
                Intent intent = new Intent(context, ShowImageMedia.class);
                intent.putStringArrayListExtra("listPicture", listImage);
                intent.putExtra("index", holder.getAdapterPosition());
                context.startActivity(intent);
                onCLickItem.onClickItem(holder.getAdapterPosition());
            });
        }
        holder.binding.btnCloseDialog.setOnClickListener(v -> onCLickItem.onClickIconDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemClubReportVarioBinding binding;

        ViewHolder(ItemClubReportVarioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onCLickItem {
        void onClickItem(int position);

        void onClickIconDelete(int position);
    }
}
