/*
 * Shows Province items in a spinner in the current app language, with no click callback. The
 * constructor first removes provinces whose id is null. Both view methods then build rows through
 * createItemView, which inflates a new row on each call and hides the row at position 0.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;

public class SpinnerProvinceAdapter extends ArrayAdapter<Province> {

    private final Context mContext;
    private final List<Province> items;
    private final LayoutInflater mInflater;

    public SpinnerProvinceAdapter(Context context, List<Province> items) {
        super(context, 0, items);
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Drop provinces without an id
        Iterator<Province> iterator = items.iterator();
        // Iterator.remove lets elements be dropped during the loop without a
        // ConcurrentModificationException. The removal changes the caller's own list, which is
        // also the list the superclass received. items must be non-null here even though getCount
        // allows null.
        while (iterator.hasNext()){
            if(iterator.next().getId() == null){
                iterator.remove();
            }

        }
        this.items = items;

    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        if(items == null) return 0;
        else{
            return items.size();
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
        final View itemView = mInflater.inflate(R.layout.spinner_item_province_profile, parent, false);
        TextView nameView = (TextView) itemView.findViewById(R.id.name);
        String language = App.localeManager.getLanguage();
        // The hiding applies after filtering, so the hidden row is the first province that has an
        // id, in both the closed view and the drop-down.
        if(position == 0){
            itemView.setVisibility(View.GONE);
        }
        // Any language code other than "en" or "vi" leaves the layout's default text showing.
        if(language.equals("en")){
            nameView.setText( items.get(position).getNameEn());
        }else if(language.equals("vi")){
            nameView.setText( items.get(position).getNameVi());
        }


        return itemView;
    }
}
