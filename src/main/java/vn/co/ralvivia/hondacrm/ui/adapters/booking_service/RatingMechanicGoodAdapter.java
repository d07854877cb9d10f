/*
 * Shows RatingServiceItem choices as rows of a name and a selectable image, and reports each tap
 * to the IRatingMechanicGoodAdapter callback with the row index and the new selected state. Every
 * bind resets the image's selected state from the item's isCheck. A tap also calls
 * notifyDataSetChanged, so what stays on screen after the rebind follows isCheck rather than the
 * tap alone.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.RatingServiceItem;

public class RatingMechanicGoodAdapter extends RecyclerView.Adapter<RatingMechanicGoodAdapter.ViewHolder> {

    private Context mContext;
    private List<RatingServiceItem> ratingServiceItemList;
    private IRatingMechanicGoodAdapter iRatingMechanicGoodAdapter;

    /**
     * Receives the position captured at bind time for the tapped row and the image's selected
     * state as set right after the tap.
     */
    public interface IRatingMechanicGoodAdapter {
        void onChangeRating(int position, boolean isChange);
    }

    public RatingMechanicGoodAdapter(Context mContext, List<RatingServiceItem> serviceList,
                                     IRatingMechanicGoodAdapter iRatingMechanicGoodAdapter) {
        this.mContext = mContext;
        this.ratingServiceItemList = serviceList;
        this.iRatingMechanicGoodAdapter = iRatingMechanicGoodAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ask_rating_good, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final int index = position;
        final RatingServiceItem ratingServiceItem = ratingServiceItemList.get(position);
        // A null item returns before any setter, so the recycled holder keeps whatever its
        // previous bind showed.
        if (ratingServiceItem == null) {
            return;
        }
        viewHolder.tv_name.setText(ratingServiceItem.getName() == null ? "" : ratingServiceItem.getName());
        // getImage is used as a drawable resource id and resolved through ContextCompat.
        viewHolder.imgMechanic.setImageDrawable(ContextCompat.getDrawable(mContext, ratingServiceItem.getImage()));
        viewHolder.imgMechanic.setSelected(ratingServiceItem.isCheck());
        // The new state is the inverse of the item's isCheck, not of the view's current selected
        // flag. For example, with isCheck false, a tap selects the image and passes true. The
        // index is the position as of this bind.
        viewHolder.itemView.setOnClickListener(v -> {
            viewHolder.imgMechanic.setSelected(!ratingServiceItem.isCheck());
            notifyDataSetChanged();
            iRatingMechanicGoodAdapter.onChangeRating(index, viewHolder.imgMechanic.isSelected());
        });
    }

    @Override
    public int getItemCount() {
        return ratingServiceItemList == null ? 0 : ratingServiceItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ImageView imgMechanic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.txt_rating_good);
            imgMechanic = itemView.findViewById(R.id.img_circle_image);
        }
    }
}
