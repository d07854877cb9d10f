/*
 * Supplies District rows to a spinner, inflating spinner_item_province_event for both the closed
 * view and the dropdown through a single createItemView. The label is the English or Vietnamese
 * name, chosen from the app's current language code at the moment each row is built. Tapping a row
 * view sends its District straight to the IDistictSpinnerAdapter callback, which the constructor
 * or the setter supplies. Position 0 is reported as disabled.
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
import vn.co.ralvivia.hondacrm.net.model.dealer.District;

public class DistrictSpinnerAdapter extends ArrayAdapter<District> {
    private final Context mContext;
    private final List<District> districtList;
    private IDistictSpinnerAdapter iDistictSpinnerAdapter;
    private LayoutInflater inflater;

    /**
     * The raw List is handed to ArrayAdapter and also kept in districtList, which all reads below
     * go through.
     */
    public DistrictSpinnerAdapter(Context context, List districtList, IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        super(context, R.layout.spinner_item_province_event, districtList);
        mContext = context;
        this.districtList = districtList;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    public void setiDistictSpinnerAdapter(IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // A null list gives an empty spinner instead of throwing.
        if (districtList != null)
            return districtList.size();
        else
            return 0;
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
        // A new view is inflated on every call and convertView is not reused, so each row is built
        // from scratch.
        View view = inflater.inflate(R.layout.spinner_item_province_event, parent, false);
        TextView tvName = view.findViewById(R.id.name);
        String langCode = App.localeManager.getLanguage();
        // Only "en" and "vi" set the name; with any other language code the layout's own text
        // stays in place.
        if (langCode.equals("en")) {
            tvName.setText(districtList.get(position).getNameEn());
        } else if (langCode.equals("vi")) {
            tvName.setText(districtList.get(position).getNameVi());
        }
        view.setOnClickListener(v -> {
            // The callback is read at tap time, so a callback set later through the setter takes
            // effect; it must be non-null when a row is tapped.
            iDistictSpinnerAdapter.onItemClick(districtList.get(position));
        });
        return view;
    }

    /**
     * Implemented by the host to receive the District whose row was tapped.
     */
    public interface IDistictSpinnerAdapter {
        void onItemClick(District district);
    }

    @Override
    public boolean isEnabled(int position) {
        //Disable the first item from Spinner
        return position != 0;
    }
}
