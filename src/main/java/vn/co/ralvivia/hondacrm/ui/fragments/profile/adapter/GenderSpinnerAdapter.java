/*
 * Lists plain strings as spinner rows and passes the tapped string to a callback. getView and
 * getDropDownView share createItemView, which inflates a new row for each call and shows the
 * string unchanged. The callback is given to the constructor and can be swapped through
 * setiDistictSpinnerAdapter. Position 0 is reported as disabled.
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

import vn.co.ralvivia.hondacrm.R;

public class GenderSpinnerAdapter extends ArrayAdapter<String> {

    private final Context mContext;
    private final List<String> stringList;
    private LayoutInflater inflater;
    private IDistictSpinnerAdapter iDistictSpinnerAdapter;

    public GenderSpinnerAdapter(@NonNull Context context, List stringList, IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        super(context, R.layout.spinner_compare_product_item, stringList);
        this.mContext = context;
        this.stringList = stringList;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }



    public void setiDistictSpinnerAdapter(IDistictSpinnerAdapter iDistictSpinnerAdapter) {
        this.iDistictSpinnerAdapter = iDistictSpinnerAdapter;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        if(stringList != null){
            return stringList.size();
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


        // The string is captured at build time, so the click reports the value the row displays.
        String gender = stringList.get(position);
        nameView.setText(gender);
        // The callback field is read when the row is tapped, so a replacement set later also
        // applies to rows already built; a null callback throws then.
        itemView.setOnClickListener(v -> iDistictSpinnerAdapter.onItemClick(gender));

        return itemView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only position 0 is disabled, so the first string cannot be picked from the drop-down.
        return position == 0 ? false : true;
    }

    public interface IDistictSpinnerAdapter{
        void onItemClick(String gender);
    }
}
