/*
 * Backs a spinner with a list of strings and reports row taps to a callback given by the caller.
 * The closed view and the drop-down rows both come from createItemView. It inflates a
 * spinner_item_province_profile row, shows the string at that position and sets a click listener
 * that passes that string to the callback.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

public class AgeSpinnerAdapter extends ArrayAdapter<String> {

    private final List<String> ageList;
    private final Context mContext;
    private LayoutInflater inflater;
    private IProvinceSpinnerAdapter iProvinceSpinnerAdapter;

    public AgeSpinnerAdapter(Context context,  List ageList, IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        // The layout passed to super is never used for rows, because both view methods are
        // overridden.
        super(context, R.layout.spinner_compare_product_item, ageList);
        this.mContext = context;
        this.ageList = ageList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    public void setiProvinceSpinnerAdapter(IProvinceSpinnerAdapter iProvinceSpinnerAdapter) {
        this.iProvinceSpinnerAdapter = iProvinceSpinnerAdapter;
    }

    @Override
    public int getCount() {

        // A null list yields zero rows instead of throwing.
        return ageList != null ? ageList.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Each call inflates a new row and does not reuse convertView, so the listener is bound to
     * this position's item.
     */
    private View createItemView(final int position, View convertView, ViewGroup parent){
        View view = inflater.inflate(R.layout.spinner_item_province_profile, parent, false);
        TextView view1 = view.findViewById(R.id.name);
        final String item = ageList.get(position);
        view1.setText(item);

        // The callback field is read when the tap happens, so a value set later through
        // setiProvinceSpinnerAdapter takes effect at once. It must be non-null by the time a row
        // is tapped.
        view.setOnClickListener(v -> iProvinceSpinnerAdapter.onItemClick(item));
        return view;
    }

    public interface IProvinceSpinnerAdapter{
        void onItemClick(String item);
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 can never be picked from the drop-down. Entries 1 and up are selectable.
        if(position == 0) {
            return false;
        }
        else
        {
            return true;
        }
    }
}
