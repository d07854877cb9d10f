/*
 * Spinner adapter that shows each Province's getNameVi value in a single-text row, both in the
 * closed spinner and in its drop-down. Its count is taken from the stored list.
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
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;

public class SpinnerProvinceAdapter extends ArrayAdapter<Province> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<Province> items;

    /**
     * Every element of the raw List must be a Province, because rows cast it to read the name.
     */
    public SpinnerProvinceAdapter(Context context, List districtLists) {
        super(context, 0, districtLists);
        items = districtLists;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * A null list yields zero rows, so the list is never read when it is null.
     */
    @Override
    public int getCount() {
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
     * Builds a fresh view each time, ignoring convertView, using the same row layout as the
     * district spinner.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        TextView tvName = view.findViewById(R.id.name);
        tvName.setText(items.get(position).getNameVi());
        return view;
    }
}
