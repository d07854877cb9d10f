/*
 * Spinner adapter that shows Province names in the app's current language; createItemView builds
 * both the closed and the dropdown views from the spinner_item_province row. The language is read
 * from App.localeManager on each call, so a change shows on the next redraw.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter;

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

    public SpinnerProvinceAdapter(Context context, List items) {
        super(context, 0, items);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.items = items;
    }

    /**
     * A null list counts as empty, so the spinner asks for no rows and createItemView never
     * indexes into it.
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

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated for every call; convertView is not reused.
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);

        TextView categoryTxt = (TextView) view.findViewById(R.id.name);
        String lang = App.localeManager.getLanguage();
        // "en" shows the English name, "vi" the Vietnamese one, and any other language leaves the
        // TextView as inflated.
        if (lang.equals("en")) {
            categoryTxt.setText(items.get(position).getNameEn());
        } else if (lang.equals("vi")) {
            categoryTxt.setText(items.get(position).getNameVi());
        }
        return view;
    }
}
