/*
 * Renders District items as spinner rows in the app's current language and hands a tapped district
 * to a callback. The closed view and the drop-down rows are both built by createItemView, which
 * inflates a new row on each call. It takes the English or Vietnamese name depending on
 * App.localeManager. The first position is reported as disabled, and the callback can be replaced
 * through setiDistictSpinnerAdapter.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;

public class DistrictSpinnerAdapter extends ArrayAdapter<District> {

    private final Context mContext;
    private final List<District> districtList;
    private LayoutInflater inflater;
    private IDistictSpinnerAdapter iDistictSpinnerAdapter;

    public DistrictSpinnerAdapter(@NonNull Context context, List districtList, IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        // The layout passed here is not what is displayed: both view methods are overridden and
        // inflate spinner_item_province_profile instead.
        super(context, R.layout.spinner_compare_product_item, districtList);
        this.mContext = context;
        this.districtList = districtList;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }



    public void setiDistictSpinnerAdapter(IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        if(districtList != null){
            return districtList.size();
        }else{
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

    private View createItemView(int position, View convertView, ViewGroup parent ) {
        View itemView =
                inflater.inflate(R.layout.spinner_item_province_profile, parent, false);
        TextView nameView = (TextView) itemView.findViewById(R.id.name);


        // The language is read on every row build, so a change shows up the next time rows are
        // created. Any code other than "en" or "vi" leaves the layout's own text in the name view.
        String language = App.localeManager.getLanguage();
        if(language.equals("en")){
            nameView.setText( districtList.get(position).getNameEn());
        }else if(language.equals("vi")){
            nameView.setText( districtList.get(position).getNameVi());
        }
        // Both the list element and the callback field are looked up at click time, so the click
        // reports whatever district is at this position then, and a null callback throws.
        itemView.setOnClickListener(v -> iDistictSpinnerAdapter.onItemClick(districtList.get(position)));

        return itemView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only position 0 is disabled, so the first entry cannot be chosen from the drop-down.
        return position == 0 ? false : true;
    }

    public interface IDistictSpinnerAdapter{
        void onItemClick(District district);
    }
}
