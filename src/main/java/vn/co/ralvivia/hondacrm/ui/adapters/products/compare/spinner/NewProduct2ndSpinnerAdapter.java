/*
 * RecyclerView adapter that lists Product names from the item_product_spinner_motor02 layout and
 * reports taps through INewProduct2ndSpinnerAdapter. Row 0 is styled as a bold, disabled header
 * and uses the same header drawable as the first adapter. Every other row gets back the typeface
 * and background that were saved when its holder was created, so recycled holders do not keep
 * header styling.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Product;

public class NewProduct2ndSpinnerAdapter extends RecyclerView.Adapter<NewProduct2ndSpinnerAdapter.MyViewHolder> {

    private Context mContext;
    private List<Product> productList;
    private INewProduct2ndSpinnerAdapter iNewProduct2ndSpinnerAdapter;

    public NewProduct2ndSpinnerAdapter(Context mContext, List<Product> productList, INewProduct2ndSpinnerAdapter iNewProduct2ndSpinnerAdapter) {
        this.mContext = mContext;
        this.productList = productList;
        this.iNewProduct2ndSpinnerAdapter = iNewProduct2ndSpinnerAdapter;
    }

    /**
     * Keeps the row's TextView together with its freshly inflated typeface and background, which
     * onBindViewHolder restores for non-header rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameProduct;
        Typeface defaultTypeface;
        Drawable defaultBackground;

        public MyViewHolder(final View view) {
            super(view);
            nameProduct = view.findViewById(R.id.tv_name_product_motor);
            defaultTypeface = nameProduct.getTypeface();
            defaultBackground = nameProduct.getBackground();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_product_spinner_motor02, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.nameProduct.setText(productList.get(position).getProductName());

        // Example: a holder first bound at position 0 and later rebound at position 2 passes
        // through the else branch. That branch clears the bold text and the header background, and
        // enables the row again.
        if (position == 0) {
            holder.nameProduct.setTypeface(Typeface.DEFAULT_BOLD);
            holder.nameProduct.setBackground(mContext.getDrawable(R.drawable.background_item_compare_product_spinner_1st));
            holder.itemView.setEnabled(false);
        } else {
            holder.nameProduct.setTypeface(holder.defaultTypeface);
            holder.nameProduct.setBackground(holder.defaultBackground);
            holder.itemView.setEnabled(true);
        }

        // The final position is captured in the lambda. A tap on row 0 does nothing, and a tap on
        // any other row passes productList.get(position) to the callback.
        holder.nameProduct.setOnClickListener(v -> {
            if (position != 0)
                iNewProduct2ndSpinnerAdapter.onItemMCSpinnerClick(productList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public interface INewProduct2ndSpinnerAdapter {
        void onItemMCSpinnerClick(Product product);
    }
}
