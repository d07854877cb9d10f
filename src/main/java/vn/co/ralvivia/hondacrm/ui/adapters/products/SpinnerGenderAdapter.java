/*
 * Shows each Gender of the list by getGenderName() in the spinner_item_province_event row. getView
 * and getDropDownView share createItemView. That method reuses convertView when present and
 * otherwise inflates the row with the inflater made once in the constructor.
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
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.Gender;

/**
 * The gender choices of the follow-brand and event filter forms, by name; closed and open rows
 * share one layout.
 */
public class SpinnerGenderAdapter extends ArrayAdapter<Gender> {
    /**
     * Created once from the constructor's context rather than looked up per row.
     */
    private final LayoutInflater inflater;

    public SpinnerGenderAdapter(@NonNull Context context, List<Gender> genders) {
        super(context, R.layout.spinner_item_province_event, genders);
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
        // Because closed and drop-down rows use one layout, a recycled row can be refilled without
        // inflating.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.spinner_item_province_event, parent, false);
        Gender gender = getItem(position);
        ((TextView) view.findViewById(R.id.name)).setText(gender == null ? "" : gender.getGenderName());
        return view;
    }
}
