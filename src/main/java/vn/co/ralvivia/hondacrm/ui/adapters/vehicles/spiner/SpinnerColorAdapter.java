/*
 * Shows plain strings in a spinner with the spinner_item_add_vehicle layout. A flag, fixed when
 * the adapter is built, decides whether each row's TextView is enabled, in both the closed view
 * and the drop-down.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles.spiner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

public class SpinnerColorAdapter extends ArrayAdapter<String> {
    /**
     * Stays true unless the three-argument constructor passes false.
     */
    private boolean enable = true;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<String> items;

    public SpinnerColorAdapter(Context mContext, List objects) {
        super(mContext, 0, objects);
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.items = objects;
    }

    /**
     * With enable set to false, every row's TextView is marked disabled, but the rows still show
     * their text and stay in the list.
     */
    public SpinnerColorAdapter(Context mContext, List objects, boolean enable) {
        super(mContext, 0, objects);
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.items = objects;
        this.enable = enable;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, this.enable);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, this.enable);
    }

    /**
     * The flag applied here is the parameter, not the field; both callers pass the field's value.
     * Each call inflates a new view and puts the string at that position into it unchanged.
     */
    private View createItemView(int position, View convertView, ViewGroup parent, boolean enable) {
        final View view = mInflater.inflate(R.layout.spinner_item_add_vehicle, parent, false);

        TextView tvName = view.findViewById(R.id.name);
        tvName.setText(items.get(position));
        tvName.setEnabled(enable);

        return view;
    }

}
