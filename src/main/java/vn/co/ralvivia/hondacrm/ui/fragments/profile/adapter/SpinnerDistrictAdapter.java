/*
 * Shows District items in a spinner using the current app language, with no click callback. Both
 * the closed view and the drop-down rows come from createItemView, which inflates a new row on
 * each call. It hides the row at position 0 in both places.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter;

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

public class SpinnerDistrictAdapter extends ArrayAdapter<District> {

    private final Context mContext;
    private final List<District> items;
    private final LayoutInflater mInflater;

    public SpinnerDistrictAdapter(Context context, List items) {
        // Resource id 0 is never inflated because both view methods are overridden. With getCount
        // not overridden, the row count comes from ArrayAdapter's own handling of this list.
        super(context, 0, items);
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.items = items;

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
        final View itemView = mInflater.inflate(R.layout.spinner_item_province_profile, parent, false);
        String language = App.localeManager.getLanguage();

        TextView nameView = (TextView) itemView.findViewById(R.id.name);

        // getView uses the same path, so if position 0 is the current selection, the closed
        // spinner's view is hidden too.
        if(position == 0){
            itemView.setVisibility(View.GONE);
        }

        // Any language code other than "en" or "vi" leaves the layout's own text in the name view.
        if(language.equals("en")){
            nameView.setText( items.get(position).getNameEn());
        }else if(language.equals("vi")){
            nameView.setText( items.get(position).getNameVi());
        }

        return itemView;
    }
}
