/*
 * Supplies spinner rows for Province items, labelled with the English or Vietnamese name to match
 * the current app language. getView and getDropDownView both delegate to one builder, which
 * inflates a new row on each call and reads the language each time.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.follow_brand_mc;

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
    private final List<Province> items;
    private final LayoutInflater mInflater;
    private final Context mContext;

    /**
     * Elements must be Province objects. The raw List is stored without a check, and reading a
     * name casts each element, so any other type fails with a ClassCastException.
     */
    public SpinnerProvinceAdapter(Context context, List items) {
        super(context, 0, items);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // Counts the stored list directly and returns zero when it is null.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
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
        final View view = mInflater.inflate(R.layout.item_spiner_age_follow, parent, false);
        TextView tvName = view.findViewById(R.id.name);
        String language = App.localeManager.getLanguage();
        // Only en and vi set text. A null name shows as empty text, because TextView treats a null
        // as an empty string. Any other language leaves the layout's default text.
        if (language.equals("en")) {
            String name = items.get(position).getNameEn();
            tvName.setText(name);
        }
        else if (language.equals("vi")) {
            String name = items.get(position).getNameVi();
            tvName.setText(name);
        }
        return view;
    }
}
