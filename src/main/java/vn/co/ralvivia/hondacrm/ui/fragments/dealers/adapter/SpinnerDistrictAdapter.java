/*
 * Renders District items in a spinner, for both the closed selection and the drop-down, by
 * inflating a fresh row for each position and filling its label with the name in the app's current
 * language. getView and getDropDownView both delegate to one builder, so the two show identical
 * rows.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter;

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
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<District> items;

    public SpinnerDistrictAdapter(Context context,  List list) {
        // Resource id 0 is passed because the adapter's default row inflation is bypassed; rows
        // come from createItemView instead.
        super(context, 0, list);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.items = list;
    }
    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
    private View createItemView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new row is inflated on every call instead of being
        // recycled.
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        String language = App.localeManager.getLanguage();
        TextView textView = view.findViewById(R.id.name);
        // An empty list skips the text lookup. Only "en" and "vi" set text; any other language
        // leaves the label as the layout defines it.
        if (items.size() != 0) {
            if (language.equals("en"))
                textView.setText(items.get(position).getNameEn());
            else if (language.equals("vi"))
                textView.setText(items.get(position).getNameVi());
        }
        return view;
    }
}
