/*
 * Binds Datum objects to a spinner through the spinner_item_add_vehicle layout and shows each
 * one's name. A constructor-time enable flag sets the enabled state of the name TextView in both
 * the closed view and the drop-down rows.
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
import vn.co.ralvivia.hondacrm.net.model.vehicle.Datum;

public class SpinnerDatumAdapter extends ArrayAdapter<Datum> {
    /**
     * True by default; only the three-argument constructor changes it.
     */
    private boolean enable = true;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<Datum> items;

    public SpinnerDatumAdapter(Context mContext, List objects) {
        super(mContext, 0, objects);
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.items = objects;
    }

    /**
     * The list is stored as the typed items list without a check, so every entry must be a Datum,
     * or getName fails when the row is built.
     */
    public SpinnerDatumAdapter(Context mContext, List objects, boolean enable) {
        super(mContext, 0, objects);
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.items = objects;
        this.enable = enable;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent,enable);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent, this.enable);
    }

    /**
     * Builds a new row for each call, ignoring convertView. It writes the name at that position
     * and applies the passed enable flag, so a disabled adapter shows disabled text on every row.
     */
    private View createItemView(int position, View convertView, ViewGroup parent, boolean enable) {
        final View view = mInflater.inflate(R.layout.spinner_item_add_vehicle, parent, false);

        TextView tvName = view.findViewById(R.id.name);
        tvName.setText(items.get(position).getName());
        tvName.setEnabled(enable);
        return view;
    }

}
