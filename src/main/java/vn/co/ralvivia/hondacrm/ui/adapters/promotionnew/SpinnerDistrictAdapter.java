/*
 * Supplies the rows of a spinner of District entries, using one row layout for both the closed
 * spinner and its drop-down list. Each row shows the district's English or Vietnamese name, chosen
 * from the language App.localeManager reports at the moment that row is built.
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
import vn.co.ralvivia.hondacrm.net.model.dealer.District;

public class SpinnerDistrictAdapter extends ArrayAdapter<District> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Same list reference handed to the ArrayAdapter superclass, so the row count comes from the
     * superclass while rows read names straight from here.
     */
    private final List<District> items;

    // Constructor
    public SpinnerDistrictAdapter(Context context, List values) {
        super(context, 0, values);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        items = values;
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
        String lang = App.localeManager.getLanguage();

        TextView name = (TextView) view.findViewById(R.id.name);
        // An empty list leaves the row text unset, and so does any language other than "en" or
        // "vi", since neither branch then runs.
        if (items.size() != 0) {
            if (lang.equals("en")) {
                name.setText(items.get(position).getNameEn());
            } else if (lang.equals("vi")) {
                name.setText(items.get(position).getNameVi());
            }
        }
        return view;
    }


}
