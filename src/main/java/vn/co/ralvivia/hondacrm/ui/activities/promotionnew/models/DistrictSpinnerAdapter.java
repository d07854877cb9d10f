/*
 * Spinner adapter that labels District rows by the app language and reports taps through a
 * callback. getView and getDropDownView both delegate to createItemView. That method inflates a
 * new row, sets the English or Vietnamese name, and attaches a click listener that passes the
 * district to IDistictSpinnerAdapter. Position 0 is disabled, so the first entry works as a
 * placeholder that cannot be picked.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.models;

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
    private IDistictSpinnerAdapter iDistictSpinnerAdapter;

    public DistrictSpinnerAdapter(Context context, List districtList, IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        super(context, R.layout.spinner_item_province_event, districtList);
        mContext = context;
        this.districtList = districtList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    public void setiDistictSpinnerAdapter(IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return districtList != null ? districtList.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return createItemView(position, cnvtView, prnt);
    }

    @Override
    public View getView(final int pos, View cnvtView, ViewGroup prnt) {
        return createItemView(pos, cnvtView, prnt);
    }


    private View createItemView(int position, View convertView, ViewGroup parent) {
        View itemView;
        itemView = inflater.inflate(R.layout.spinner_item_province_event, parent, false);
        TextView textLabel = itemView.findViewById(R.id.name);
        // Only "en" and "vi" set the label. Any other language leaves the text from the layout.
        String language = App.localeManager.getLanguage();
        if (language.equals("en")){
            textLabel.setText(districtList.get(position).getNameEn());
        }else if (language.equals("vi")){
            textLabel.setText(districtList.get(position).getNameVi());
        }
        // The row calls the callback directly with its district. The callback must be non-null by
        // then, either from the constructor or from the setter.
        itemView.setOnClickListener(v -> {
            iDistictSpinnerAdapter.onItemClick(districtList.get(position));
        });

        return itemView;
    }


    @Override
    public boolean isEnabled(int position) {
        // The first entry is the only disabled row; every other index is enabled.
        return position != 0;
    }

    public interface IDistictSpinnerAdapter {
        void onItemClick(District district);
    }
}
