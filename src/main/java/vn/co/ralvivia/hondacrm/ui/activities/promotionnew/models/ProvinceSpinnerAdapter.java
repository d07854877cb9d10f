/*
 * Spinner adapter that labels Province rows by the app language and forwards taps to
 * IProvinceSpinnerAdapter. Both the closed view and the dropdown rows come from createItemView. It
 * builds a row from the layout, shows the English or Vietnamese name, and attaches a listener that
 * passes the tapped province to the callback. The first position is disabled, so it serves as a
 * placeholder row.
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
        inflater = LayoutInflater.from(mContext);
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    public void setiProvinceSpinnerAdapter(IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // Reports zero rows when the list is null, so the spinner shows nothing.
        return provinceList != null ? provinceList.size() : 0;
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
        // A language other than "en" or "vi" leaves the label as inflated.
        String language = App.localeManager.getLanguage();
        if (language.equals("en")){
            textLabel.setText(provinceList.get(position).getNameEn());
        }else if (language.equals("vi")){
            textLabel.setText(provinceList.get(position).getNameVi());
        }
        // The callback field is read at tap time, so a setter call after construction changes
        // where later taps go. It must not be null when a row is tapped.
        itemView.setOnClickListener(v -> {
            iProvinceSpinnerAdapter.onItemClick(provinceList.get(position));
        });

        return itemView;
    }


    @Override
    public boolean isEnabled(int position) {
        // Only index 0 returns false. For example, in a list of five provinces, rows 1 to 4 can be
        // selected.
        return position != 0;
    }

    public interface IProvinceSpinnerAdapter {
        void onItemClick(Province province);
    }
}
