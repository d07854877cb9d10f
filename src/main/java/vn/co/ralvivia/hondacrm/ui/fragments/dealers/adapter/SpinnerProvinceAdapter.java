/*
 * Renders Province items for a spinner, inflating a new row per position for both the closed view
 * and the drop-down. Each row's label gets the English or Vietnamese name, chosen by the app
 * locale. The adapter keeps its own reference to the list and reports the count from that
 * reference.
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
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;

public class SpinnerProvinceAdapter extends ArrayAdapter<Province> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<Province> items;

    public SpinnerProvinceAdapter(Context context, List list) {
        super(context, 0, list);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0 instead of failing, so the spinner shows no rows and
        // createItemView is not asked for any position.
        if (items == null)
            return 0;
        return items.size();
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
        // convertView is not reused, so each call inflates a new row.
        final View view = mInflater.inflate(R.layout.spinner_item_province, parent, false);
        TextView textView = view.findViewById(R.id.name);
        String language = App.localeManager.getLanguage();

        // There is no empty-list check here; getCount bounds the positions. Languages other than
        // "en" or "vi" leave the layout's default text.
        if (language.equals("en"))
            textView.setText(items.get(position).getNameEn());
        else if (language.equals("vi"))
            textView.setText(items.get(position).getNameVi());
        return view;
    }
}
