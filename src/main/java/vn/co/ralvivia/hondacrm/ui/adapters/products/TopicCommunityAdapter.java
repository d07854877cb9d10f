/*
 * Shows a list of community topics, each row with the topic's title and its creation time
 * reformatted for display. A tap on a row reports that topic's id and title to a listener
 * registered through setOnclickItem. The listener is looked up at tap time, so it can be set
 * before or after rows are bound.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.community.Topic;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class TopicCommunityAdapter extends RecyclerView.Adapter<TopicCommunityAdapter.ViewHolder> {

    /**
     * Held by reference; a null list yields no rows.
     */
    private List<Topic> mTopics;
    private Context mContext;
    private OnClickItem mClickItem;

    public TopicCommunityAdapter(List<Topic> topics, Context context) {
        mTopics = topics;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_community, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null topic binds nothing, so the row keeps what the recycled holder last showed.
        Topic topic = mTopics.get(position);

        if (topic != null) {
            if (topic.getTitle() != null) {
                holder.tvPostTitle.setText(topic.getTitle());
            }

            // createdAt is parsed as "yyyy-MM-dd HH:mm" in the device's default time zone, shifted
            // seven hours later, then shown as "dd/MM/yyyy - HH:mm"; a stored 18:30 appears as
            // 01:30 the next day. Parsing reads only the leading match, so trailing text such as
            // seconds is ignored. On failure the error is logged and the time keeps its earlier
            // text.
            if (topic.getCreatedAt() != null ) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    Date mDate = simpleDateFormat.parse(topic.getCreatedAt());
                    mDate.setTime ( mDate.getTime() + TimeUnit.HOURS.toMillis(7) );
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
                    holder.tvPostTime.setText(formatter.format(mDate));
                } catch (ParseException e) {
                    LogUtils.e(e.getMessage());
                }

            }

            // A new listener per bind captures this topic, so a tap reports this row's own id and
            // title; with no listener set, nothing happens.
            holder.linearPost.setOnClickListener(v -> {
                if (mClickItem != null) {
                    mClickItem.clickItem(topic.getId(), topic.getTitle());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mTopics == null) {
            return 0;
        }
        return mTopics.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPostTitle, tvPostTime;
        LinearLayout linearPost;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPostTime = itemView.findViewById(R.id.tv_time_post);
            tvPostTitle = itemView.findViewById(R.id.tv_post_title);
            linearPost = itemView.findViewById(R.id.line_post);
        }
    }

    /**
     * Replaces any earlier listener; null turns tap reporting off.
     */
    public void setOnclickItem(OnClickItem clickItem) {
        mClickItem = clickItem;
    }

    /**
     * Receives the tapped topic's id and title.
     */
    public interface OnClickItem {
        void clickItem(int positionID, String ContentTitle);
    }
}
