/*
 * Shows a list of VarioNews rows in a RecyclerView. Each row has a thumbnail loaded with Glide, a
 * title, an optional reformatted publish time and a divider. Tapping a row opens
 * VarioDetailNewsActivity with the news id. The adapter keeps the list handed to its constructor
 * and changes it in place through addData and clearData, then redraws every row. Each ViewHolder
 * remembers the item it last bound, so the click listener it sets once always acts on the row it
 * currently shows.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioNews;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class VarioNewsAdapter extends RecyclerView.Adapter<VarioNewsAdapter.ViewHolder> {
    /**
     * Intent extra key under which a row click passes the news id to VarioDetailNewsActivity.
     */
    public static final String NEWS_KEY = "NEWS_KEY";

    /**
     * This is the caller's own list, not a copy, so addData and clearData change the caller's list
     * too. getItemCount treats null as empty, but binding, addData and clearData need a non-null
     * list.
     */
    private List<VarioNews> varioNews;
    /**
     * Applies to every row alike: true shows the divider, false makes it INVISIBLE, so the row
     * keeps the same height.
     */
    private boolean isShowDivider;

    public VarioNewsAdapter(List<VarioNews> varioNewsList, boolean isShowDivider) {
        this.varioNews = varioNewsList;
        this.isShowDivider = isShowDivider;
    }

    @NonNull
    @Override
    public VarioNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vario_news, parent, false);
        return new VarioNewsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VarioNewsAdapter.ViewHolder holder, int position) {
        holder.setData(varioNews.get(position), isShowDivider);
    }

    @Override
    public int getItemCount() {
        return varioNews == null ? 0 : varioNews.size();
    }

    /**
     * Appends to the end and redraws all rows instead of notifying only the inserted range.
     */
    public void addData(List<VarioNews> varioNews) {
        this.varioNews.addAll(varioNews);
        notifyDataSetChanged();
    }

    public void clearData() {
        varioNews.clear();
        notifyDataSetChanged();
    }

    public List<VarioNews> getCurrentData() {
        return varioNews;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private TextView txtTitle;
        private TextView txtTime;
        private ImageView icTime;
        private View divider;

        /**
         * The item last bound to this holder. The click listener reads it when tapped, so a
         * recycled holder opens the news it currently shows.
         */
        private VarioNews varioNews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            divider = itemView.findViewById(R.id.divider);
            icTime = itemView.findViewById(R.id.icTime);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtTime = itemView.findViewById(R.id.txtTime);

            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), VarioDetailNewsActivity.class);
                    intent.putExtra(NEWS_KEY, varioNews.getId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        public void setData(VarioNews varioNews, boolean isShowDivider) {
            this.varioNews = varioNews;

            // The ic_honda_5_2 drawable is shown both while the image loads and when the load
            // fails.
            Glide.with(itemView.getContext())
                    .load(varioNews.getImage())
                    .placeholder(R.drawable.ic_honda_5_2)
                    .error(R.drawable.ic_honda_5_2)
                    .into(thumbnail);

            txtTitle.setText(varioNews.getTitle());

            // The time is reformatted from "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy HH:mm". When it is
            // empty, the icon and text are hidden, so a recycled row does not keep the previous
            // item's time.
            if (!TextUtils.isEmpty(varioNews.getPublishAt())) {
                icTime.setVisibility(View.VISIBLE);
                txtTime.setVisibility(View.VISIBLE);
                txtTime.setText(DateTimeUtils.changeFormatTime(varioNews.getPublishAt(),
                        "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));
            } else {
                icTime.setVisibility(View.GONE);
                txtTime.setVisibility(View.GONE);
            }

            divider.setVisibility(isShowDivider ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
