/*
 * Spinner adapter that shows each ModelProduct by its name. getView and getDropDownView both go
 * through createItemView, so the closed spinner and its drop-down list use the same row layout,
 * with a name TextView filled from the item at that position. getCount reads the list kept by the
 * constructor.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ModelProduct;

public class ModelOfProduct1stSpinnerAdapter extends ArrayAdapter<ModelProduct> {

    private final Context mContext;
    private final List<ModelProduct> mModelProductList;
    private LayoutInflater inflater;

    public ModelOfProduct1stSpinnerAdapter(Context context, int resource, int textViewResourceId, List<ModelProduct> objects) {
        super(context, resource, textViewResourceId, objects);
        this.mContext = context;
        this.mModelProductList = objects;
        // The inflater is fetched once here and reused by every createItemView call.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives an empty spinner instead of a NullPointerException.
        if (mModelProductList != null) {
            return mModelProductList.size();
        }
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

    /**
     * Inflates a new row on every call and ignores convertView, so each row is built from scratch
     * for its position.
     */
    private View createItemView(int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_model_product_compare_spinner, parent, false);
        ModelProduct model = mModelProductList.get(position);
        TextView textView = (TextView) view.findViewById(R.id.name);
        textView.setText(model.getName());
        return view;
    }
}
