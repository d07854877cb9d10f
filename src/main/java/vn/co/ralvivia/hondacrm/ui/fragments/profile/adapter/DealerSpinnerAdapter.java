/*
 * Shows Dealer objects as spinner rows labelled with the dealer's name, and reports a tapped row
 * to a callback. getView and getDropDownView both go through createItemView, so the closed spinner
 * and its drop-down rows look the same. The callback comes from the constructor and can be
 * replaced with setDealerSpinnerAdapter. The first position is reported as disabled.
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
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Dealer;

public class DealerSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Holds Dealer items even though the superclass is typed to String; it is the same list
     * reference the constructor received.
     */
    private final List<Dealer> stringList;
    private final LayoutInflater inflater;
    private IDealerSpinnerAdapter iDealerSpinnerAdapter;

    public DealerSpinnerAdapter(@NonNull Context context, List stringList, IDealerSpinnerAdapter iDealerSpinnerAdapter) {
        super(context, R.layout.spinner_compare_product_item, stringList);
        this.stringList = stringList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iDealerSpinnerAdapter = iDealerSpinnerAdapter;
    }



    public void setDealerSpinnerAdapter(IDealerSpinnerAdapter iDealerSpinnerAdapter) {
        this.iDealerSpinnerAdapter = iDealerSpinnerAdapter;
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
        // A new row view is inflated on every call, for both the closed view and the drop-down.
        View itemView =
                inflater.inflate(R.layout.spinner_item_province_profile, parent, false);
        TextView nameView = (TextView) itemView.findViewById(R.id.name);

        // The dealer is read here and captured, so a click reports the item that sat at this
        // position when the row was built.
        Dealer dealer = stringList.get(position);
        nameView.setText(dealer.getDealerName());
        // The callback field is read when the click happens, so a replacement set through the
        // setter also applies to rows already built; a null callback throws at that moment.
        itemView.setOnClickListener(v -> iDealerSpinnerAdapter.onItemClickDealer(dealer));
        return itemView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only position 0 is disabled, so the first entry cannot be picked from the drop-down;
        // every later position is enabled.
        return position == 0 ? false : true;
    }


    public interface IDealerSpinnerAdapter{
        void onItemClickDealer(Dealer dealer);
    }
}
