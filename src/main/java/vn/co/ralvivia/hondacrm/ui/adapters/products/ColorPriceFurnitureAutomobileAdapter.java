/*
 * Shows ColorPrice rows for automobile interiors. Each row shows its title plus a two-column grid
 * limited to colors whose type is FURNITURE, which filterFurnitureColor selects before the grid
 * adapter is built. As in the sibling adapters, the caller-owned array temp gives temp[1] to the
 * grid of the row at position temp[0] and -1 to all other rows. Item clicks from the grids pass
 * through onItemClick to ItemFurniureClickListener.onFurnitureItemClick.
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

public class ColorPriceFurnitureAutomobileAdapter extends RecyclerView.Adapter<ColorPriceFurnitureAutomobileAdapter.ViewHolder> implements GridViewColorAdapter.OnClickItem {
    private LayoutInflater mInflater;
    private ArrayList<ColorPrice> mData;
    private Context context;
    ItemFurniureClickListener onClick;
    int[] temp;
    boolean isFirst;

    public ColorPriceFurnitureAutomobileAdapter(Context context, ArrayList<ColorPrice> mData, ItemFurniureClickListener onClick, int[] temp, boolean isFirst) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.onClick = onClick;
        this.temp = temp;
        this.isFirst = isFirst;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_version_automobile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each mData entry must be non-null, since getName is called on it directly without a
        // check.
        if (mData.get(position).getName() != null)
            holder.txtNameOfVersion.setText(mData.get(position).getName());
        else
            holder.txtNameOfVersion.setText("");
        if (mData.get(position).getColor() != null) {
            ArrayList<Color> color = (ArrayList<Color>) mData.get(position).getColor();
            // The grid receives only the filtered list, so a row whose colors include no FURNITURE
            // entry still gets a grid, just an empty one.
            ArrayList<Color> color1 = filterFurnitureColor(color);
            holder.gridView.setLayoutManager(new GridLayoutManager(context, 2));
            // Example: with temp = {1, 0}, row 1's grid is built with 0, while rows 0 and 2 are
            // built with -1.
            if (temp[0] >= 0) {
                if (temp[0] == position) {
                    adapter = new GridViewColorAdapter(context, color1, position, this, temp[1], isFirst, true);
                } else {
                    adapter = new GridViewColorAdapter(context, color1, position, this, -1, isFirst, true);

                }
            } else {
                adapter = new GridViewColorAdapter(context, color1, position, this, -1, isFirst, true);

            }
            // A single setAdapter after the branch serves all three cases.
            holder.gridView.setAdapter(adapter);
        } else {
            holder.gridView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onItemClick(Color color, int[] position, boolean isLiked) {
        // onClick comes straight from the constructor and must be non-null here.
        onClick.onFurnitureItemClick(color, position, isLiked);
    }

    /**
     * Builds a new list and leaves the input unchanged, keeping the original order. For example,
     * five colors of which the second and fourth are FURNITURE yield a two-element list holding
     * those two. An empty input gives an empty list, and a null input throws NullPointerException
     * in the loop.
     */
    public ArrayList<Color> filterFurnitureColor(ArrayList<Color> color) {
        ArrayList<Color> new_color = new ArrayList<>();
        for (Color c : color) {
            // Comparing with == is exact for enum constants.
            if (c.getColorType() == Color.ColorType.FURNITURE) {
                new_color.add(c);
            }
        }
        return new_color;
    }

    @Override
    public void OnLikeCLick(Color color, int[] position) {

    }

    public interface ItemFurniureClickListener {
        void onFurnitureItemClick(Color color, int[] position, boolean isLiked);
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

    GridViewColorAdapter adapter;
}
