/*
 * Supplies the rows of a spinner of Province entries, sharing one row layout between the closed
 * spinner and its drop-down list. Each row shows the province's English or Vietnamese name,
 * depending on the language App.localeManager reports when that row is built, and the row count is
 * read from the adapter's own list.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.promotionnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;

public class SpinnerProvinceAdapter extends ArrayAdapter<Province> {

    private final Context mContext;

    private final LayoutInflater mInflater;
    private final List<Province> items;

    // Constructor
    public SpinnerProvinceAdapter(Context context, List values) {
        super(context, 0, values);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.items = values;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the spinner never asks createItemView for a row that
        // would have to read from it.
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

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // parent ~ viewgroup create by xml
        View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        TextView name = (TextView) view.findViewById(R.id.name);
        String lang = App.localeManager.getLanguage();
        // For a language other than "en" or "vi" neither branch runs, so this method sets no text
        // and the row keeps whatever it was inflated with.
        if (lang.equals("en")) {
            name.setText(items.get(position).getNameEn());
        } else if (lang.equals("vi")) {
            name.setText(items.get(position).getNameVi());
        }
        return view;
    }

}
