/*
 * Spinner adapter that shows each District's getNameVi value in a single-text row, both in the
 * closed spinner and in its drop-down. The item count comes from ArrayAdapter, backed by the same
 * list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;

public class SpinnerDistrictAdapter extends ArrayAdapter<District> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<District> items;

    /**
     * The raw List is stored in a typed field, so every element must be a District, or reading the
     * name fails.
     */
    public SpinnerDistrictAdapter(Context context, List districtLists) {
        // Resource 0 is passed because both view methods are overridden and never use
        // ArrayAdapter's own layout.
        super(context, 0, districtLists);
        items = districtLists;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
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
     * Inflates a new row on every call, ignoring convertView, and reads the name by position from
     * the stored list.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        TextView tvName = view.findViewById(R.id.name);
        tvName.setText(items.get(position).getNameVi());
        return view;
    }
}
