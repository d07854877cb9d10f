/*
 * Feeds a spinner with Province rows, using one layout for both the closed view and the drop-down,
 * with the label taken from the English or Vietnamese name depending on the app's language
 * setting. Each row gets its own click listener, which passes the Province at that row to the
 * IProvinceSpinnerAdapter callback. The first row is disabled. The adapter works directly on the
 * list passed to its constructor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.models;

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

public class ProvinceSpinnerAdapter extends ArrayAdapter<Province> {
    private final Context mContext;
    private final List<Province> provinceList;

    private LayoutInflater inflater;
    /**
     * Looked up at click time inside each row's listener, so a callback swapped in through the
     * setter applies to rows that were built earlier.
     */
    private IProvinceSpinnerAdapter iProvinceSpinnerAdapter;

    public ProvinceSpinnerAdapter(Context context, List provinceList, IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        super(context, R.layout.spinner_item_province_event, provinceList);
        this.mContext = context;
        this.provinceList = provinceList;
        inflater = LayoutInflater.from(context);
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    public void setiProvinceSpinnerAdapter(IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero rows.
        if (null != provinceList)
            return provinceList.size();
        else
            return 0;
    }

    //Sets the layout for the open state
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    //Sets the layout for the closed state
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
            // Every call inflates a fresh row, whichever state asks for it; passing false keeps it
            // detached until the spinner adds it.
            final View view = inflater.inflate(R.layout.spinner_item_province_event, parent, false);
            TextView tvName = view.findViewById(R.id.name);
            // Only the "en" and "vi" language codes fill the name; for any other code the row
            // keeps whatever text the layout defines.
            String language = App.localeManager.getLanguage();
            if (language.equals("en")) {
                tvName.setText(provinceList.get(position).getNameEn());
            } else if (language.equals("vi")) {
                tvName.setText(provinceList.get(position).getNameVi());
            }

            // The captured position picks the Province to report when the click occurs.
            view.setOnClickListener(v -> {
                iProvinceSpinnerAdapter.onItemClick(provinceList.get(position));
            });

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // The first row, position 0, is marked disabled and cannot be chosen; positions 1 and
        // above are enabled.
        return position != 0;
    }

    /**
     * Implemented by the caller to receive the tapped Province.
     */
    public interface IProvinceSpinnerAdapter {
        void onItemClick(Province province);
    }
}
