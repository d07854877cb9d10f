/*
 * Supplies spinner rows for ObjectFollow items, labelling each row with the item's English or
 * Vietnamese name to match the app's current language. getView and getDropDownView share one
 * builder, which inflates a new row on every call and reads the language code each time.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.eventnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.event.ObjectFollow;

public class SpinnerObjectAdapter extends ArrayAdapter<ObjectFollow> {
    private final LayoutInflater mInflater;
    private final List<ObjectFollow> items;

    public SpinnerObjectAdapter(Context context, List<ObjectFollow> items) {
        super(context, 0, items);
        mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the builder is never asked for a position in it.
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
        // The language is read for each row, so rows built after a language change show the new
        // language.
        String language = App.localeManager.getLanguage();
        ObjectFollow name = items.get(position);
        if (items.size() != 0) {
            // Only the codes en and vi pick a name. Any other code, or a null name in the chosen
            // language, leaves the row with the text its layout gives it.
            if (language.equals("en")) {
                if (name.getNameEn() != null) {
                    tvName.setText(name.getNameEn());
                }
            } else if (language.equals("vi")) {
                if (name.getNameVi() != null) {
                    tvName.setText(name.getNameVi());
                }
            }
        }
        return view;
    }
}
