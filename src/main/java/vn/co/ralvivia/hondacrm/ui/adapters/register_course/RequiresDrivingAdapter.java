/*
 * Supplies spinner rows for a list of strings, using one layout for both the closed spinner and
 * its drop-down list. Each row shows its entry after passing it through
 * StringUtils.convertNullString.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.register_course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class RequiresDrivingAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private final LayoutInflater mInflater;
    private List<String> mListRequired;

    public RequiresDrivingAdapter(Context mContext, List<String> mListRequired) {
        super(mContext, 0, mListRequired);
        mInflater = LayoutInflater.from(mContext);
        this.mListRequired = mListRequired;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows; otherwise the count comes from the superclass, which
        // holds the same list given to the constructor.
        if (mListRequired == null) {
            return 0;
        } else {
            return super.getCount();
        }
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
        // parent ~ viewgroup create by xml
        View view = mInflater.inflate(R.layout.item_required_driving, parent, false);
        TextView name = (TextView) view.findViewById(R.id.tv_name_driving);

        // A null or empty list, or a null entry, leaves the row's text as inflated rather than
        // failing on the lookup.
        if (mListRequired != null && mListRequired.size() > 0) {
            String item = mListRequired.get(position);
            if (item != null)
                name.setText(StringUtils.convertNullString(item));
        }
        return view;
    }
}
