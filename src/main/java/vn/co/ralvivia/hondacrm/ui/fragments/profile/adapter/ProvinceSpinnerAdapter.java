/*
 * Renders Province items as spinner rows in the current app language and passes a tapped province
 * to a callback. getView and getDropDownView both call createItemView. It inflates a fresh row and
 * picks the English or Vietnamese name from App.localeManager. The callback can be replaced with
 * setiProvinceSpinnerAdapter, and the first position is reported as disabled.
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
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;

public class ProvinceSpinnerAdapter extends ArrayAdapter<Province> {

    private final Context mContext;
    private final List<Province> provinceList;
    private LayoutInflater inflater;
    private IProvinceSpinnerAdapter iProvinceSpinnerAdapter;

    public ProvinceSpinnerAdapter(@NonNull Context context, List provinceList, IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        // The layout given here is not the one displayed: both view methods are overridden and
        // inflate spinner_item_province_profile.
        super(context, R.layout.spinner_compare_item, provinceList);
        this.mContext = context;
        this.provinceList = provinceList;
        inflater = LayoutInflater.from(mContext);
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }




    public void setiProvinceSpinnerAdapter(IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        if(provinceList != null){
            return provinceList.size();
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


        // The language is read on each row build. Any code other than "en" or "vi" leaves the
        // layout's default text in place.
        String language = App.localeManager.getLanguage();
        if(language.equals("en")){
            nameView.setText( provinceList.get(position).getNameEn());
        }else if(language.equals("vi")){
            nameView.setText( provinceList.get(position).getNameVi());
        }
        // The list element and the callback field are both read at click time, so the click
        // reports the province at this position then, and a null callback throws.
        itemView.setOnClickListener(v -> iProvinceSpinnerAdapter.onItemClick(provinceList.get(position)));

        return itemView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only position 0 is disabled, so the first province cannot be chosen from the drop-down.
        return position == 0 ? false : true;
    }

    public interface IProvinceSpinnerAdapter{
        void onItemClick(Province province);
    }
}
