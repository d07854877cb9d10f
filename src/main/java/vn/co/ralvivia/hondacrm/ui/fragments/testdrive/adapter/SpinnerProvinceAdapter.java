/*
 * Backs a spinner of Province records and shows each one's name in the current app language. Both
 * view methods go through createItemView. It inflates a new spinner_item_province row and reads
 * the language from App.localeManager on every call, so a language switch appears the next time
 * rows are drawn.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter;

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
        // Resource 0 is passed to super because getView and getDropDownView are overridden, so
        // ArrayAdapter never inflates a row itself.
        super(context, 0, items);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is counted as zero rows.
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

    private View createItemView(int position, View convertView, ViewGroup parent){
        View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        TextView nameView = view.findViewById(R.id.name);
        String language = App.localeManager.getLanguage();
        // Only "en" and "vi" set the text. With any other code, the row shows whatever the layout
        // defines for the name view.
        if (language.equals("en")) {
            nameView.setText(items.get(position).getNameEn());
        } else if (language.equals("vi")) {
            nameView.setText(items.get(position).getNameVi());
        }
        return view;
    }
}
