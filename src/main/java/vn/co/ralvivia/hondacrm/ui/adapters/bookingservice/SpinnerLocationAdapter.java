/*
 * Feeds a spinner with Datum items and shows each item's getName value in the
 * spinner_item_location layout, both in the closed spinner and in its drop-down. Both views go
 * through createItemView, which inflates a new row on each call and fills the name of the item at
 * that position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.bookingservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Datum;

public class SpinnerLocationAdapter extends ArrayAdapter<Datum> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<Datum> items;

    /**
     * Resource 0 is passed because both view methods are overridden and never use it. The
     * ArrayAdapter and items refer to the same list, so positions agree.
     */
    public SpinnerLocationAdapter(
            Context context,
            List items
    ) {
        super(context, 0, items);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.items = items;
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
     * Inflates with attachToRoot false because the spinner adds the returned view itself; a
     * position outside items throws IndexOutOfBoundsException.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.spinner_item_location, parent, false);

        final TextView textView = (TextView) view.findViewById(R.id.name);
        textView.setText(items.get(position).getName());

        return view;
    }
}
