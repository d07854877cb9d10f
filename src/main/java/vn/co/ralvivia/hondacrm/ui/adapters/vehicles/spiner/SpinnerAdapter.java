/*
 * Binds a list of Datum objects to a spinner and shows each one's name in the spinner_item layout.
 * The selected view and the drop-down rows both come from one shared builder.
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

public class SpinnerAdapter extends ArrayAdapter<Datum> {


    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<Datum> items;

    /**
     * The raw List is kept unchecked as the typed items list, and rows read it directly, so it
     * must hold only Datum objects.
     */
    public SpinnerAdapter(Context mContext, List objects) {
        super(mContext, 0, objects);
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.items = objects;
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
     * Inflates a fresh view on every call. items.get(position) throws if the position is past the
     * list's end, and a null entry would fail at getName.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.spinner_item, parent, false);

        TextView tvName = view.findViewById(R.id.name);
        tvName.setText(items.get(position).getName());

        return view;
    }

}
