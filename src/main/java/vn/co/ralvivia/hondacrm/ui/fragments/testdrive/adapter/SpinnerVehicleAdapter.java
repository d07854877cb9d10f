/*
 * Backs a spinner of Product records and shows each product's name. getView and getDropDownView
 * both call createItemView. It inflates a new spinner_item_province row and sets its name text
 * from getProductName for that position.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.productstest.Product;

public class SpinnerVehicleAdapter extends ArrayAdapter<Product> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<Product> items;

    public SpinnerVehicleAdapter(Context context, List items) {
        // Resource 0 goes to super because both view methods are overridden, so ArrayAdapter never
        // inflates its own row.
        super(context, 0, items);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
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
     * Each call inflates a new row and does not reuse convertView.
     */
    private View createItemView(int position, View convertView, ViewGroup parent){
        View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        TextView nameView = view.findViewById(R.id.name);
        nameView.setText(items.get(position).getProductName());
        return view;
    }
}
