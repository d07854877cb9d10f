/*
 * Shows each Province of the list in the fixed spinner_item_estimate_cost row, picking the English
 * or Vietnamese name by the app's current language. getView and getDropDownView share
 * createItemView, which inflates a new row per call.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;

/**
 * Provinces of the on-road cost estimate, named in the app's language.
 * The closed spinner and its drop-down rows share one layout, whatever drop-down resource the
 * screen sets.
 */
public class SpinnerProvinceAdapter extends ArrayAdapter<Province> {

    public SpinnerProvinceAdapter(Context context, List<Province> objects) {
        super(context, R.layout.spinner_item_estimate_cost, R.id.name, objects);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    private View createItemView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_estimate_cost, parent, false);
        TextView textView = view.findViewById(R.id.name);
        Province item = getItem(position);
        // The language is read each time a row is built, so a change shows on the next redraw.
        // Only "en" picks getNameEn. Any other value, null included, picks getNameVi, since
        // "en".equals(null) is false.
        textView.setText("en".equals(App.localeManager.getLanguage()) ? item.getNameEn() : item.getNameVi());
        return view;
    }
}
