/*
 * Selection is kept in a position-keyed SparseBooleanArray owned by the adapter, not in the
 * ServiceGood items, and each bind reads it back into the image's selected flag. A tap flips the
 * entry for the holder's current adapter position, updates the image at once, and then calls
 * onclickAddItem or onclickAddDelete according to the new state. Nothing here clears or shifts the
 * array, so its keys match the items only while the list keeps its order.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.content.Context;
import android.util.SparseBooleanArray;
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
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ServiceGood;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

/**
 * Rows of ServiceGood choices, each a name with a selectable image. The selected state is held
 * by the adapter per position and reported to the listener.
 */
public class RatingServiceGoodAdapter extends RecyclerView.Adapter<RatingServiceGoodAdapter.ViewHolder> {

    private Context mContext;
    private List<ServiceGood> mServiceGoods;
    private OnClickItemRatingGood onClickItemRatingBad;
    /**
     * Positions missing from the array read as false, so every row starts unselected.
     */
    private final SparseBooleanArray mSelected = new SparseBooleanArray();

    /**
     * Exactly one of these methods fires per tap: onclickAddItem when the row turns selected and
     * onclickAddDelete when it turns unselected. Both receive the adapter position.
     */
    public interface OnClickItemRatingGood {
        void onclickAddItem(int pos);
        void onclickAddDelete(int pos);
    }

    public RatingServiceGoodAdapter(Context mContext, List<ServiceGood> serviceGoods, OnClickItemRatingGood onClickItemRatingBad) {
        this.mContext = mContext;
        this.mServiceGoods = serviceGoods;
        this.onClickItemRatingBad = onClickItemRatingBad;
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
        ServiceGood serviceGood = mServiceGoods.get(position);
        if (serviceGood != null) {
            viewHolder.tv_name.setText(serviceGood.getName());
        }
        // getImage is taken as a drawable resource id.
        viewHolder.imgService.setImageDrawable(ContextCompat.getDrawable(mContext, serviceGood.getImage()));
        viewHolder.linear_rating_service.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
        // Selection is kept by position in the adapter and sent to the listener, so a recycled
        // holder shows the state of the item it binds.
        viewHolder.imgService.setSelected(mSelected.get(position));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so a row that has
                // moved since binding flips its current entry. When the holder has no current
                // position, getAdapterPosition returns NO_POSITION and the tap does nothing.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // For example, two taps on row 2 store true and then false, calling
                // onclickAddItem(2) and then onclickAddDelete(2).
                boolean selected = !mSelected.get(pos);
                mSelected.put(pos, selected);
                viewHolder.imgService.setSelected(selected);
                // With a null listener, the selection still toggles and shows; it just isn't
                // reported.
                if (onClickItemRatingBad != null) {
                    if (selected) {
                        onClickItemRatingBad.onclickAddItem(pos);
                    } else {
                        onClickItemRatingBad.onclickAddDelete(pos);
                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mServiceGoods == null ? 0 : mServiceGoods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgService;
        private TextView tv_name;
        private View linear_rating_service;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.txt_rating_good);
            linear_rating_service = itemView.findViewById(R.id.view_item);
            imgService = itemView.findViewById(R.id.img_circle_image);
        }
    }
}
