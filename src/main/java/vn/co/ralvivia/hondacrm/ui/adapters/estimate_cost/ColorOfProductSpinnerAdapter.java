/*
 * Shows each Datum of the list by its colour name. getView and getDropDownView both call
 * createItemView. That method inflates the layout id given to the constructor and writes
 * getColorName() into the TextView with the given id.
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

import vn.co.ralvivia.hondacrm.net.model.estimacost.Datum;

/**
 * Colours of the chosen model in the on-road cost estimate.
 * The closed spinner and its drop-down rows share one layout, whatever drop-down resource the
 * screen sets.
 */
public class ColorOfProductSpinnerAdapter extends ArrayAdapter<Datum> {

    /**
     * Kept so createItemView can inflate the same layout the superclass was built with.
     */
    private final int resource;
    private final int textViewResourceId;

    public ColorOfProductSpinnerAdapter(Context context, int resource, int textViewResourceId, List<Datum> objects) {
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
        // convertView is ignored, so each call inflates a new row. attachToRoot is false because
        // the calling AdapterView adds the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        // textViewResourceId must name a TextView inside that layout. Otherwise findViewById
        // returns null and setText throws.
        TextView textView = view.findViewById(textViewResourceId);
        Datum item = getItem(position);
        textView.setText(item.getColorName());
        return view;
    }
}
