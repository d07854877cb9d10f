/*
 * Feeds Province items to a spinner, using spinner_item_province for both the closed view and the
 * dropdown rows. Each label is the English or Vietnamese name of the province, chosen from the app
 * locale's current language.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter;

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

    /**
     * The raw List is stored as List<Province>, so every element must be a Province or a cast
     * error occurs when its name is read.
     */
    public SpinnerProvinceAdapter(final Context context, final List items) {
        super(context, 0, items);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count is read from this adapter's own reference and is 0 for a null list, so the
        // spinner then requests no rows.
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

        // A fresh view is inflated for each position and convertView is not reused.
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        final TextView text = (TextView) view.findViewById(R.id.name);
        // Only "en" and "vi" set the label; any other language leaves the layout's default text in
        // place.
        final String language = App.localeManager.getLanguage();
        if (language.equals("en")) {
            text.setText(items.get(position).getNameEn());
        } else if (language.equals("vi")) {
            text.setText(items.get(position).getNameVi());
        }

        return view;
    }
}
