/*
 * A spinner adapter over DetailService items that builds both the closed view and the dropdown
 * rows from spinner_item_add_vehicle. Each row shows the English or Vietnamese name, chosen from
 * App.localeManager's language. The row's text enabled state follows the enable flag, and the
 * first entry is drawn in gray.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService;

public class SpinnerPMAdapter extends ArrayAdapter<DetailService> {
  private final Context mContext;
  private final List<DetailService> items;
  private final LayoutInflater mInflater;
  private boolean enable = true;

  /**
   * The raw List is both handed to ArrayAdapter and kept as items, so both read the same list.
   * Resource 0 is passed because createItemView builds every view itself.
   */
  public SpinnerPMAdapter(Context context, List objects) {
    super(context, 0, objects);
    mContext = context;
    mInflater = LayoutInflater.from(mContext);
    items = objects;
  }

  public SpinnerPMAdapter(Context context, List objects, boolean enable) {
    super(context, 0, objects);
    mContext = context;
    mInflater = LayoutInflater.from(mContext);
    items = objects;
    this.enable = enable;
  }

  @Override
  public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    return createItemView(position, convertView, parent, enable);
  }

  @Override
  public View getView(int position, View convertView, @Nullable ViewGroup parent) {
    return createItemView(position, convertView, parent, enable);
  }

  private View createItemView(final int position, final View convertView, final ViewGroup parent, boolean enable) {
    // A new view is inflated on every call and convertView is not reused. As a result, the gray
    // color set for position 0 can never carry over to another row.
    final View view = mInflater.inflate(R.layout.spinner_item_add_vehicle, parent, false);
    TextView tvNameType = view.findViewById(R.id.name);
    DetailService item = items.get(position);
    // Only the exact code "en" selects the English name; any other language shows the Vietnamese
    // one.
    if (App.localeManager.getLanguage().equals("en")) {
      tvNameType.setText(item.getDetailNameEn());
    } else {
      tvNameType.setText(item.getDetailNameVi());
    }
    tvNameType.setEnabled(enable);
    if (position == 0) {
      tvNameType.setTextColor(mContext.getResources().getColor(R.color.gray));
    }

    return view;
  }
}
