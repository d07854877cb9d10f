/*
 * Displays a list of ColorPrice entries as rows, each with the entry's name and a nested
 * three-column grid of its colors built by GridViewColorAdapter. The caller-owned int array temp
 * decides which row's grid gets a preselected index: temp[0] names a row position and temp[1] is
 * the index handed to that row's grid, while every other row gets -1. Clicks raised inside a grid
 * come back through the OnClickItem methods here and are passed on unchanged to the
 * ItemClickListener given to the constructor.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ColorPrice;

public class ColorPriceAdapter extends RecyclerView.Adapter<ColorPriceAdapter.ViewHolder> implements GridViewColorAdapter.OnClickItem {
    private LayoutInflater mInflater;
    private ArrayList<ColorPrice> mData;
    private Context context;
    private ItemClickListener onClick;
    /**
     * Kept by reference, so values the caller writes into it later take effect on the next bind.
     * It needs at least one element for any row with colors, and two once temp[0] matches a bound
     * position.
     */
    private int[] temp;
    private boolean isFirst;

    public ColorPriceAdapter(Context context, ArrayList<ColorPrice> mData, ItemClickListener onClick, int[] temp, boolean isFirst) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.onClick = onClick;
        this.isFirst = isFirst;
        this.temp = temp;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_version, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ColorPrice colorPrice = mData.get(position);

        if (colorPrice != null) {
            if (colorPrice.getName() != null) {
                holder.txtNameOfVersion.setText(colorPrice.getName());
            } else {
                holder.txtNameOfVersion.setText("");
            }
        }

        if (colorPrice != null) {
            if (colorPrice.getColor() != null) {
                // The cast requires getColor to return an ArrayList at runtime; any other List
                // type would throw ClassCastException here.
                ArrayList<Color> color = (ArrayList<Color>) colorPrice.getColor();

                holder.gridView.setLayoutManager(new GridLayoutManager(context, 3));
                // Example: with temp = {2, 4}, the row at position 2 gets a grid built with 4 and
                // every other row gets -1. With temp[0] = -1 no row is preselected and temp[1] is
                // never read.
                if (temp[0] >= 0) {
                    if (temp[0] == position) {
                        // The last argument is false here, while both automobile adapters pass
                        // true.
                        adapter = new GridViewColorAdapter(context, color, position, this, temp[1], isFirst, false);
                        holder.gridView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new GridViewColorAdapter(context, color, position, this, -1, isFirst, false);
                        holder.gridView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    adapter = new GridViewColorAdapter(context, color, position, this, -1, isFirst, false);
                    holder.gridView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Clearing the adapter stops a recycled holder from showing the grid of the row it
                // showed before.
                holder.gridView.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onItemClick(Color color, int[] position, boolean isLiked) {
        // onClick must be non-null, because the call is made without a check.
        onClick.onItemClick(color, position, isLiked);
    }

    @Override
    public void OnLikeCLick(Color color, int[] position) {
        onClick.onLikeClick(color,position);
    }

    public interface ItemClickListener {
        void onItemClick(Color color, int[] position, boolean isLiked);
        void onLikeClick(Color color, int[] position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtNameOfVersion;
        RecyclerView gridView;

        ViewHolder(View itemView) {
            super(itemView);
            txtNameOfVersion = itemView.findViewById(R.id.txt_name_of_version);
            gridView = itemView.findViewById(R.id.rv_color);
        }
    }

    /**
     * Holds only the grid adapter from the most recent bind and is replaced for each row bound, so
     * it does not identify any particular row's grid.
     */
    GridViewColorAdapter adapter;
}
