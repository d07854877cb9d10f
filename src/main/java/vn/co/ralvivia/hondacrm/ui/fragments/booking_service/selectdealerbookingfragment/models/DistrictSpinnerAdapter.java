/*
 * Adapts a list of District objects for a Spinner, showing each row's name in the current app
 * language and passing a tapped District to the IDistictSpinnerAdapter callback. The closed view
 * and the drop-down share one row builder, and position 0 is disabled.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models;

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
    private LayoutInflater inflater;
    /**
     * This field is read when a row is clicked, not when it is built, so a listener swapped in
     * through the setter also serves rows already on screen.
     */
    private IDistictSpinnerAdapter iDistictSpinnerAdapter;

    public DistrictSpinnerAdapter(Context mContext, List<District> districtList, IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        super(mContext, R.layout.spinner_item_province_event, districtList);
        this.mContext = mContext;
        this.districtList = districtList;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    public void setiDistictSpinnerAdapter(IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty spinner instead of being dereferenced.
        if (districtList != null) {
            return districtList.size();
        } else {
            return 0;
        }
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
        // Every call inflates a new row and ignores convertView, so no earlier text or click
        // listener carries over into the returned view.
        final View view = inflater.inflate(R.layout.spinner_item_province_event, parent, false);
        TextView nameTxt = (TextView) view.findViewById(R.id.name);
        // Only "en" and "vi" set the name. For any other language the row keeps whatever text the
        // layout itself gives it.
        String language = App.localeManager.getLanguage();
        if (language.equals("en")) {
            nameTxt.setText(districtList.get(position).getNameEn());
        } else if (language.equals("vi")) {
            nameTxt.setText(districtList.get(position).getNameVi());
        }

        // The lambda captures this row's position, so a tap hands the callback
        // districtList.get(position) for that exact index.
        view.setOnClickListener(v -> {
            iDistictSpinnerAdapter.onItemClick(districtList.get(position));
        });

        return view;
    }

    // The first entry is not selectable
    @Override
    public boolean isEnabled(int position) {
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    public interface IDistictSpinnerAdapter {
        void onItemClick(District district);
    }
}
