/*
 * Shows a list of DateRemind items in a spinner, building the closed view and every drop-down row
 * the same way: it inflates item_spiner_age_follow and writes the item's name into its name
 * TextView. Both view callbacks go through one private builder, so any change to row layout or
 * text applies to both.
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
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.DateRemind;

public class SpinerDateRemindAdapter extends ArrayAdapter<DateRemind> {


    private final LayoutInflater mInflater;
    private final List<DateRemind> items;

    public SpinerDateRemindAdapter(Context mContext, List<DateRemind> items) {
        super(mContext, 0, items);
        this.mInflater = LayoutInflater.from(mContext);
        this.items = items;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows before the superclass is asked for a count, so a spinner
        // given no list simply shows nothing.
        if (this.items == null) {
            return 0;
        }
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    /**
     * Inflates a new row on each call and never reuses convertView. If getItem returns null, the
     * row keeps the layout's own text; otherwise String.valueOf turns whatever getName returns
     * into text.
     */
    private View createItemView(int position, ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.item_spiner_age_follow, parent, false);

        TextView tvName = view.findViewById(R.id.name);
        DateRemind item = getItem(position);
        if (item != null) {
            tvName.setText(String.valueOf(item.getName()));
        }
        return view;
    }
}
