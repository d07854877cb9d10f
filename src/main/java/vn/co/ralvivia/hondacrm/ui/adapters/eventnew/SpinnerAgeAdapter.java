/*
 * Supplies the rows of a spinner of Age values, showing each age as text in both the closed
 * spinner and its drop-down list. Both view methods go through one builder, which inflates a new
 * row on every call and fills its name field from the item at the given position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.eventnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.models.Age;

public class SpinnerAgeAdapter extends ArrayAdapter<Age> {
    private final LayoutInflater mInflater;
    private final List<Age> items;

    public SpinnerAgeAdapter(Context context, List<Age> items) {
        super(context, 0, items);
        mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the spinner never asks for a position in it.
        if (items == null) {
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
        final View view = mInflater.inflate(R.layout.item_spiner_age_follow, parent, false);
        TextView tvName = view.findViewById(R.id.name);
        // String.valueOf gives the age's text form, so an age of 25 shows as 25.
        String name = String.valueOf(items.get(position).getAge());
        tvName.setText(name);
        return view;
    }
}
