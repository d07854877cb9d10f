/*
 * Shows each ModelProduct of the list by getName(). Closed and drop-down rows both come from
 * createItemView, which inflates the constructor's layout id and fills the TextView found by the
 * constructor's text id.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ModelProduct;

/**
 * Car models of the on-road cost estimate.
 * The closed spinner and its drop-down rows share one layout, whatever drop-down resource the
 * screen sets.
 */
public class ModelOfProductSpinnerAdapter extends ArrayAdapter<ModelProduct> {

    /**
     * Both ids are kept because createItemView inflates by hand instead of using the superclass's
     * view code.
     */
    private final int resource;
    private final int textViewResourceId;

    public ModelOfProductSpinnerAdapter(Context context, int resource, int textViewResourceId, List<ModelProduct> objects) {
        super(context, resource, textViewResourceId, objects);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    private View createItemView(int position, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        // textViewResourceId must name a TextView inside the resource layout. Otherwise
        // findViewById returns null and setText then throws.
        TextView textView = view.findViewById(textViewResourceId);
        ModelProduct item = getItem(position);
        textView.setText(item.getName());
        return view;
    }
}
