/*
 * Lists RatingServiceItem entries as checkbox rows and forwards taps to an
 * IRatingServiceBadAdapter callback with the row position. Each bind sets the checkbox from the
 * item's isCheck, so the stored items decide what a rebound row shows. A tap on the label text is
 * routed through the checkbox's own click, so both targets share one path to the callback.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.RatingServiceItem;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class RatingServiceBadAdapter extends RecyclerView.Adapter<RatingServiceBadAdapter.ViewHolder> {

    private Context mContext;
    private List<RatingServiceItem> mRatingServiceItemList;
    private IRatingServiceBadAdapter iRatingServiceBadAdapter;

    public interface IRatingServiceBadAdapter {
        void onDataChange(int pos, boolean isCheckBox);
    }

    public RatingServiceBadAdapter(Context mContext, List<RatingServiceItem> ratingServiceItemList, IRatingServiceBadAdapter iRatingServiceBadAdapter) {
        this.mContext = mContext;
        this.mRatingServiceItemList = ratingServiceItemList;
        this.iRatingServiceBadAdapter = iRatingServiceBadAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ask_rating, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        final int index = position;
        final RatingServiceItem ratingServiceItem = mRatingServiceItemList.get(position);
        viewHolder.tv_name.setText(ratingServiceItem.getName() == null ? "" : ratingServiceItem.getName());
        viewHolder.checkBox.setChecked(ratingServiceItem.isCheck());
        // The callback gets the index captured at bind and the item's isCheck as stored at tap
        // time. The checkbox's new checked state is not read.
        viewHolder.checkBox.setOnClickListener(v -> iRatingServiceBadAdapter.onDataChange(index, ratingServiceItem.isCheck()));

        // performClick on the checkbox toggles it and runs its click listener, exactly as a direct
        // tap on the box would.
        viewHolder.tv_name.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewHolder.checkBox.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRatingServiceItemList == null ? 0 : mRatingServiceItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cbAboutServiceAttitude);
            tv_name = itemView.findViewById(R.id.tvAboutServiceAttitude);
        }
    }
}
