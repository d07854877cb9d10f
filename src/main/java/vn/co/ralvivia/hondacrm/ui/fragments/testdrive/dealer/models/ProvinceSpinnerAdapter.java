/*
 * Turns a list of Province objects into spinner rows, and builds the closed view and every
 * drop-down row from the same layout. Each row shows the province name in the language the app's
 * locale manager reports. A tap on a row goes to an IProvinceSpinnerAdapter callback, and the
 * setter can replace that callback after construction.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.models;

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
    private IProvinceSpinnerAdapter iProvinceSpinnerAdapter;

    public ProvinceSpinnerAdapter(Context context, List provinceList, IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        super(context, R.layout.spinner_item_province_event, provinceList);
        mContext = context;
        this.provinceList = provinceList;
        inflater = LayoutInflater.from(context);
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    public void setiProvinceSpinnerAdapter(IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    public interface IProvinceSpinnerAdapter {
        void onItemClick(Province province);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (provinceList != null) {
            return provinceList.size();
        }
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is reported disabled, so the drop-down won't let the user pick the first
        // entry.
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(final int position, View convertView, ViewGroup parent) {
        final View itemView = inflater.inflate(R.layout.spinner_item_province_event, parent, false);
        final TextView nameText = (TextView) itemView.findViewById(R.id.name);
        // Only "en" and "vi" set a name, e.g. "en" shows getNameEn(); any other language leaves
        // the layout's own text in place.
        final String language = App.localeManager.getLanguage();
        if (language.equals("en")) {
            nameText.setText(provinceList.get(position).getNameEn());
        } else if (language.equals("vi")) {
            nameText.setText(provinceList.get(position).getNameVi());
        }
        // The position is captured when the row is built, so a tap reports the province at that
        // index of provinceList.
        itemView.setOnClickListener(v -> {
            iProvinceSpinnerAdapter.onItemClick(provinceList.get(position));
        });
        return itemView;
    }
}
