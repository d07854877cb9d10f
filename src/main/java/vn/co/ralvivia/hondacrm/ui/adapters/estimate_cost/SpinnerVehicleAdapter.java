/*
 * Shows each Vehicle of the list by its product name in the fixed spinner_item_estimate_cost row.
 * getView and getDropDownView both delegate to createItemView, which inflates the row anew each
 * time and fills R.id.name.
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

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.Vehicle;

/**
 * Cars of the on-road cost estimate, by product name.
 * The closed spinner and its drop-down rows share one layout, whatever drop-down resource the
 * screen sets.
 */
public class SpinnerVehicleAdapter extends ArrayAdapter<Vehicle> {

    public SpinnerVehicleAdapter(Context context, List<Vehicle> objects) {
        // The superclass gets the same layout and TextView id that createItemView hard-codes.
        super(context, R.layout.spinner_item_estimate_cost, R.id.name, objects);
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
        // attachToRoot is false because the AdapterView attaches the returned row; convertView is
        // not reused.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_estimate_cost, parent, false);
        TextView textView = view.findViewById(R.id.name);
        // The position comes from the AdapterView and indexes the list handed to the constructor.
        Vehicle item = getItem(position);
        textView.setText(item.getProductName());
        return view;
    }
}
