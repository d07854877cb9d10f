/*
 * Feeds District items to a spinner, using spinner_item_province for both the closed view and the
 * dropdown rows. Each label is the English or Vietnamese name, chosen from the app locale's
 * current language.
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
import vn.co.ralvivia.hondacrm.net.model.dealer.District;

public class SpinnerDistrictAdapter extends ArrayAdapter<District> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<District> items;

    /**
     * The raw List is stored as List<District>, so every element must be a District or getting a
     * name fails with a cast error.
     */
    public SpinnerDistrictAdapter(final Context context, final List items) {
        super(context, 0, items);
        mContext = context;
        mInflater = LayoutInflater.from(context);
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

    private View createItemView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call and convertView is ignored, so rows are never
        // recycled.
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        // Only "en" and "vi" set the label; for any other language, the text stays as the layout
        // defines it.
        final String language = App.localeManager.getLanguage();
        final TextView text = (TextView) view.findViewById(R.id.name);

        // When the list is empty, the lookup is skipped and the inflated view is returned without
        // a label.
        if (items.size() != 0) {
            if (language.equals("en")) {
                text.setText(items.get(position).getNameEn());
            } else if (language.equals("vi")) {
                text.setText(items.get(position).getNameVi());
            }
        }
        return view;

    }
}
