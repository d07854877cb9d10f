/*
 * Shows each Age of the list as text in the spinner_item_province_event row, for both the closed
 * spinner and its drop-down. createItemView reuses convertView when given and sets the R.id.name
 * text.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.Age;

/**
 * The age choices of the follow-brand and event filter forms; closed and open rows share one layout.
 */
public class SpinnerAgeAdapter extends ArrayAdapter<Age> {
    private final LayoutInflater inflater;

    public SpinnerAgeAdapter(@NonNull Context context, List<Age> ages) {
        super(context, R.layout.spinner_item_province_event, ages);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A recycled row can be refilled as is because both paths inflate the same layout, so it
        // holds R.id.name.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.spinner_item_province_event, parent, false);
        Age age = getItem(position);
        ((TextView) view.findViewById(R.id.name)).setText(age == null || age.getAge() == null ? "" : String.valueOf(age.getAge()));
        return view;
    }
}
