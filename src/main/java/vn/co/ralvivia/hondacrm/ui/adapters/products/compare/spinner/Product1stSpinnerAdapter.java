/*
 * ArrayAdapter for a Spinner of Product names, in which the first entry acts as a header that
 * cannot be selected. getView and getDropDownView both build rows through createItemView, which
 * gives row 0 bold text and a header background, and gives the last row a closing background.
 * isEnabled stops row 0 from being picked. Clicking any built row passes its Product to the
 * listener set with setiProduct1stSpinnerAdapter.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Product;

public class Product1stSpinnerAdapter extends ArrayAdapter<Product> {

    private final Context mContext;
    private final List<Product> mProductList;
    private LayoutInflater inflater;
    private IProduct1stSpinnerAdapter iProduct1stSpinnerAdapter;

    /**
     * objects is a raw List but is stored as List<Product>, so every element must be a Product, or
     * the assignment in createItemView throws a ClassCastException.
     */
    public Product1stSpinnerAdapter(Context context, List objects) {
        super(context, R.layout.spinner_compare_product_item, objects);
        this.mContext = context;
        this.mProductList = objects;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setiProduct1stSpinnerAdapter(IProduct1stSpinnerAdapter iProduct1stSpinnerAdapter) {
        this.iProduct1stSpinnerAdapter = iProduct1stSpinnerAdapter;
    }

    @Override
    public int getCount() {
        if (mProductList != null) {
            return mProductList.size();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * convertView is accepted, but a fresh row is inflated every time, so styling from another
     * position never carries over.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.spinner_compare_product_item, parent, false);
        Product product = mProductList.get(position);
        TextView textView = (TextView) view.findViewById(R.id.vehicle_type_name);
        textView.setText(product.getProductName());

        if (position == 0) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setBackground(mContext.getDrawable(R.drawable.background_item_compare_product_spinner_1st));
            view.setEnabled(false);
        }

        // With five items, row 0 is the header and row 4 gets the last background. With a single
        // item both checks match row 0: this later call replaces the header background, while the
        // bold typeface stays.
        if (position == mProductList.size() - 1) {
            textView.setBackground(mContext.getDrawable(R.drawable.background_item_compare_product_spinner_last));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iProduct1stSpinnerAdapter.onItemClick(product);
            }
        });
        return view;
    }

    /**
     * Returning false for row 0 lets the Spinner treat the header as unselectable, on top of the
     * disabled view.
     */
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    public interface IProduct1stSpinnerAdapter {
        void onItemClick(Product product);
    }
}
