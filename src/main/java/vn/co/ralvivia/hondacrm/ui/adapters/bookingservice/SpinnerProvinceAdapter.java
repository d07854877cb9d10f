/*
 * Feeds a spinner with Province items and shows each item's getNameVi value in the
 * spinner_item_province layout, both in the closed spinner and in its drop-down. getCount reads
 * the same items list that createItemView indexes, and treats a null list as empty.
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
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;

public class SpinnerProvinceAdapter extends ArrayAdapter<Province> {

    private final Context mContext;
    private final List<Province> items;
    private final LayoutInflater mInflater;

    /**
     * Resource 0 is passed because both view methods are overridden and never use it. The
     * ArrayAdapter and items share the same list.
     */
    public SpinnerProvinceAdapter(
            Context context,
            List items
    ) {
        super(context, 0, items);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.items = items;
    }

    /**
     * A null list counts as zero entries, so the spinner shows nothing instead of reading a
     * missing list; otherwise the count is the size of items.
     */
    @Override
    public int getCount(){
        if (items == null)
            return 0;
        return items.size();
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
     * Inflates with attachToRoot false because the spinner adds the returned view itself and fills
     * the name of the item at that position.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);

        final TextView textView = (TextView) view.findViewById(R.id.name);
        textView.setText(items.get(position).getNameVi());

        return view;
    }
}
