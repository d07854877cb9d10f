/*
 * Shows a list of news items in a RecyclerView, one row per item from the list passed in, with a
 * thumbnail, a title, an optional publish time and a divider. The adapter holds that list by
 * reference: addData and clearData change it in place and redraw every row, and getCurrentData
 * hands back the same list. Each ViewHolder remembers the item it last bound, so a tap on a row
 * opens the detail screen with that item's id under NEWS_KEY.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlNews;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class WlNewsAdapter extends RecyclerView.Adapter<WlNewsAdapter.ViewHolder> {
    /**
     * Used as given, not copied, so a caller holding the same list sees every change made here;
     * getItemCount treats null as empty, but addData and clearData need a real list.
     */
    private List<WlNews> wlNews;
    private boolean isShowDivider;
    /**
     * Extra key under which the tapped item's id is passed to the detail screen.
     */
    public static final String NEWS_KEY = "NEWS_KEY";

    public WlNewsAdapter(List<WlNews> wlNews, boolean isShowDivider) {
        this.wlNews = wlNews;
        this.isShowDivider = isShowDivider;
    }

    @Override
    public WlNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wl_news, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WlNewsAdapter.ViewHolder holder, int position) {
        holder.setData(wlNews.get(position), isShowDivider);
    }

    @Override
    public int getItemCount() {
        return wlNews == null ? 0 : wlNews.size();
    }

    public void addData(List<WlNews> list) {
        this.wlNews.addAll(list);
        // notifyDataSetChanged redraws every row, since no range of changed positions is tracked.
        notifyDataSetChanged();
    }

    public void clearData() {
        this.wlNews.clear();
        notifyDataSetChanged();
    }

    public List<WlNews> getCurrentData() {
        return this.wlNews;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private View divider;
        private ImageView icTime;
        private TextView txtTitle;
        private TextView txtTime;
        /**
         * Replaced on each bind; the click listener, made once per holder, reads it at tap time,
         * so a recycled row opens the item it shows now.
         */
        private WlNews wlNews;

        public ViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            divider = itemView.findViewById(R.id.divider);
            icTime = itemView.findViewById(R.id.icTime);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtTime = itemView.findViewById(R.id.txtTime);

            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), WlDetailNewsActivity.class);
                    intent.putExtra(NEWS_KEY, wlNews.getId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        public void setData(WlNews wlNews, boolean isShowDivider) {
            this.wlNews = wlNews;
            Glide.with(itemView.getContext())
                    .load(wlNews.getImage())
                    .placeholder(R.drawable.ic_honda_5_2)
                    .error(R.drawable.ic_honda_5_2)
                    .into(thumbnail);

            txtTitle.setText(wlNews.getTitle());

            //check update time
            if (!TextUtils.isEmpty(wlNews.getPublishAt())) {
                icTime.setVisibility(View.VISIBLE);
                txtTime.setVisibility(View.VISIBLE);

                // Turns the text from year-month-day with seconds into day/month/year without
                // seconds; what comes out for text in another format is up to DateTimeUtils.
                txtTime.setText(DateTimeUtils.changeFormatTime(wlNews.getPublishAt(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));
            } else {
                // GONE rather than INVISIBLE, so the row gives up the space of the time line when
                // there is no publish time.
                icTime.setVisibility(View.GONE);
                txtTime.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the
            // same either way.
            if (isShowDivider)
                divider.setVisibility(View.VISIBLE);
            else
                divider.setVisibility(View.INVISIBLE);
        }
    }
}
