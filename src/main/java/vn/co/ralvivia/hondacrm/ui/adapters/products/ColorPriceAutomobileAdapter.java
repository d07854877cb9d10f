/*
 * Shows ColorPrice rows for automobiles, each with a title and a nested three-column color grid,
 * in the same way as ColorPriceAdapter. It differs in using the item_version_automobile layout and
 * passing true as the last GridViewColorAdapter argument. The shared array temp selects one row:
 * when temp[0] equals a row's position, that row's grid receives temp[1] as its index argument,
 * and the others receive -1. Item clicks from any grid arrive at onItemClick and are forwarded to
 * ItemExteriorClickListener.onExteriorItemClick.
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

public class ColorPriceAutomobileAdapter extends RecyclerView.Adapter<ColorPriceAutomobileAdapter.ViewHolder> implements GridViewColorAdapter.OnClickItem {
    private LayoutInflater mInflater;
    private ArrayList<ColorPrice> mData;
    private Context context;
    ItemExteriorClickListener onClick;
    /**
     * Taken by reference from the caller. temp[0] is a row position or a negative value, and
     * temp[1] is read only when temp[0] matches the row being bound.
     */
    int[] temp;
    /**
     * Defaults to true; only the six-argument constructor can set it to anything else.
     */
    boolean isExterior = true;

    /**
     * This five-argument form leaves isExterior at its default of true.
     */
    public ColorPriceAutomobileAdapter(Context context, ArrayList<ColorPrice> mData, ItemExteriorClickListener onClick, int[] temp, boolean isFirst) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.onClick = onClick;
        this.temp = temp;
        this.isFirst = isFirst;
    }

    public ColorPriceAutomobileAdapter(Context context, ArrayList<ColorPrice> mData, ItemExteriorClickListener onClick, int[] temp, boolean isFirst, boolean isExterior) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.onClick = onClick;
        this.temp = temp;
        this.isFirst = isFirst;
        this.isExterior = isExterior;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_version_automobile, parent, false);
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
                // The cast requires getColor to return an ArrayList at runtime, otherwise
                // ClassCastException is thrown.
                ArrayList<Color> color = (ArrayList<Color>) colorPrice.getColor();

                holder.gridView.setLayoutManager(new GridLayoutManager(context, 3));

                // For temp = {0, 3}, the first row's grid is built with 3 and every later row's
                // grid with -1. For temp = {-1, x}, every row gets -1 and x is ignored.
                if (temp[0] >= 0) {
                    if (temp[0] == position) {
                        adapter = new GridViewColorAdapter(context, color, position, this, temp[1], isFirst, true);
                        // No notifyDataSetChanged call follows; setAdapter already makes the
                        // RecyclerView load the new adapter's items.
                        holder.gridView.setAdapter(adapter);
                    } else {
                        adapter = new GridViewColorAdapter(context, color, position, this, -1, isFirst, true);
                        holder.gridView.setAdapter(adapter);
                    }
                } else {
                    adapter = new GridViewColorAdapter(context, color, position, this, -1, isFirst, true);
                    holder.gridView.setAdapter(adapter);
                }
            } else {
                // Clearing the adapter keeps a recycled holder from showing the colors of its
                // previous row.
                holder.gridView.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // mData must be non-null, since size() is called on it directly.
        return mData.size();
    }

    @Override
    public void onItemClick(Color color, int[] position, boolean isLiked) {
        // onClick must be non-null; it is set only from the constructor argument.
        onClick.onExteriorItemClick(color, position, isLiked);
    }

    @Override
    public void OnLikeCLick(Color color, int[] position) {

    }

    public interface ItemExteriorClickListener {
        void onExteriorItemClick(Color color, int[] position, boolean isLiked);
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
     * Declared below the methods, but set by both constructors and passed through to every grid
     * adapter built in onBindViewHolder.
     */
    boolean isFirst;
    /**
     * Refers only to the grid adapter created in the latest bind.
     */
    GridViewColorAdapter adapter;
}
