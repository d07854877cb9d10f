/*
 * Spinner adapter for a list of strings. The closed view and each dropdown row are built the same
 * way: a new row is inflated and its "name" TextView is set to the string at that position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

public class KilometersAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private List<String> mModelProductList;
    private LayoutInflater inflater;

    public KilometersAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        mContext = context;
        mModelProductList = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list yields an empty spinner.
        if (mModelProductList != null)
            return mModelProductList.size();
        return 0;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    private View createItemView(int position, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh row.
        final View view = inflater.inflate(R.layout.item_model_product_compare_spinner, parent, false);

        String item = mModelProductList.get(position);
        TextView name = (TextView)  view.findViewById(R.id.name);
        name.setText(item);

        return view;
    }

}
