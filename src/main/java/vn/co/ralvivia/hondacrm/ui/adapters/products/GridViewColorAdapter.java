/*
 * Shows the color choices of a product in a RecyclerView. Each cell binds a color image, name,
 * like icon and like count, and one cell is drawn with the selected background. onBindViewHolder
 * takes the selection from three sources: the isFirst flag with currentPosition 0, a tap that
 * records rowIndex, and the itemClicked index given at construction. Taps and like presses are
 * reported to OnClickItem with a {currentPosition, position} pair. After a tap, every cell is
 * rebound so the highlight moves.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color;

// Color adapter
public class GridViewColorAdapter extends RecyclerView.Adapter<GridViewColorAdapter.ViewHolder> {
    private ArrayList<Color> mData;
    private LayoutInflater mInflater;
    private OnClickItem onClick;
    /**
     * The position forced to the selected background when it is zero or more. A negative value
     * turns this override off.
     */
    int itemClicked;
    /**
     * The first element of the positions array sent to callbacks. Only the value 0 allows the
     * default selection of cell 0.
     */
    int currentPosition;
    /**
     * isFirst stays true until the first tap. isClick becomes true on the first tap and stays
     * true.
     */
    boolean isFirst, isClick = false;
    /**
     * The adapter position of the last tapped cell, honored only once isClick is set.
     */
    int rowIndex;
    Context context;
    private int like;
    /**
     * When true, the like area is hidden but keeps its space.
     */
    boolean isAM;

    /**
     * The list is kept by reference. The constructor is package-private, so instances are built
     * from within this package.
     */
    GridViewColorAdapter(Context context, ArrayList<Color> animals, int currentPosition, OnClickItem onClick, int itemClicked, boolean isFirst, boolean isAM) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = animals;
        this.context = context;
        this.onClick = onClick;
        this.currentPosition = currentPosition;
        this.itemClicked = itemClicked;
        this.isFirst = isFirst;
        this.isAM = isAM;
    }

    @Override
    public GridViewColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Color color = mData.get(position);

        // With no image, any pending Glide request on the recycled view is cleared before the
        // fallback drawable is set, so an earlier load cannot replace it.
        if (color.getColorImage() != null) {
            Glide.with(context)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(color.getColorImage())
                    .error(R.drawable.ic_honda_5_1)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_honda_5_1));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.img);
        } else {
            Glide.with(context).clear(holder.img);
            holder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_honda_5_1));
        }



        // Built at bind time: with currentPosition 2, the cell at 5 reports {2, 5}.
        int[] positions = {currentPosition, position};

        // A null name leaves whatever text the recycled holder had.
        if (color.getColorShow() != null) {
            holder.txtName.setText(color.getColorShow());
        }
        holder.layoutLikeAM.setVisibility(isAM ? View.INVISIBLE : View.VISIBLE);

        // isFirst is cleared before the callback, so the callback always receives false.
        // notifyDataSetChanged then rebinds all cells to move the highlight.
        holder.reColor.setOnClickListener(view -> {
            isClick = true;
            isFirst = false;
            rowIndex = holder.getAdapterPosition();
            onClick.onItemClick(color, positions, isFirst);
            notifyDataSetChanged();
        });

        // The icon follows color.getLikeStatus() after the callback returns. The callback must
        // update the Color synchronously for the icon to change. A null status leaves the icon.
        holder.btnLikeItem.setOnClickListener(view -> {
            onClick.OnLikeCLick(color, positions);
            if (Integer.valueOf(0).equals(color.getLikeStatus())) {
                holder.btnLikeItem.setImageResource(R.drawable.ic_unlike_color);
            } else if (Integer.valueOf(1).equals(color.getLikeStatus())) {
                holder.btnLikeItem.setImageResource(R.drawable.ic_like_color);
            }
        });

        // Cell 0 is selected while isFirst holds and currentPosition is 0. Otherwise the
        // itemClicked check runs after the tap check and overrides it: with itemClicked 2 and a
        // tap on cell 4, cell 4 ends unselected and cell 2 selected. Only unselected cells get
        // their text set to black.
        if (position == 0 && isFirst && currentPosition == 0) {
            holder.reColor.setBackgroundResource(R.drawable.bg_moto_color_selected_item);
        } else {
            if (rowIndex == position && isClick) {
                holder.reColor.setBackgroundResource(R.drawable.bg_moto_color_selected_item);
            } else {
                holder.txtName.setTextColor(context.getResources().getColor(R.color.black));
                holder.reColor.setBackgroundResource(R.drawable.bg_moto_color_unselect_item);
            }
            if (itemClicked >= 0) {
                if (position == itemClicked) {
                    holder.reColor.setBackgroundResource(R.drawable.bg_moto_color_selected_item);
                } else {
                    holder.txtName.setTextColor(context.getResources().getColor(R.color.black));
                    holder.reColor.setBackgroundResource(R.drawable.bg_moto_color_unselect_item);
                }
            }
        }
        // A status other than 0 or 1 leaves the icon unchanged.
        if (color.getLikeStatus() != null) {
            if (color.getLikeStatus() == 0) {
                holder.btnLikeItem.setImageResource(R.drawable.ic_unlike_color);
            } else if (color.getLikeStatus() == 1) {
                holder.btnLikeItem.setImageResource(R.drawable.ic_like_color);
            }
        }


        // The count is shown only when the status is known and the count is non-zero. Otherwise
        // the text view is cleared.
        if (color.getLikeStatus() != null && (color.getLikeNumber() != null && color.getLikeNumber() != 0)) {
            holder.txtLikeItem.setText(color.getLikeNumber().toString());
        } else {
            holder.txtLikeItem.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // mData must be non-null.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView img, btnLikeItem;
        RelativeLayout reColor;
        TextView txtLikeItem;
        View layoutLikeAM;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name_color);
            img = itemView.findViewById(R.id.img_color);
            reColor = itemView.findViewById(R.id.re_color);
            txtLikeItem = itemView.findViewById(R.id.txt_like_item);
            btnLikeItem = itemView.findViewById(R.id.btn_like_color_item);
            layoutLikeAM = itemView.findViewById(R.id.layoutLikeAM);
        }
    }

    /**
     * Both callbacks receive the {currentPosition, position} pair built in onBindViewHolder.
     */
    public interface OnClickItem {
        void onItemClick(Color color, int[] position, boolean isFirst);

        void OnLikeCLick(Color color, int[] position);
    }


}
