/*
 * Shows motorcycle origin filters as checkboxes labelled by getNameCheck, independent of the app
 * language. The initial checked state is taken from a caller-owned list of selected origin ids
 * that the adapter reads on each bind. Toggles are passed to the onClickChkOriginMotorItem
 * callback with the origin item and its new state. It is up to the caller to update the list, so
 * that rebound rows reflect the change.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.products.models.FilterItems;

public class FilterOriginMotorcycleProductsAdapter extends RecyclerView.Adapter<FilterOriginMotorcycleProductsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<FilterItems> filterOriginArrayList;
    private FilterOriginMotorcycleProductsAdapter.onClickChkOriginMotorItem mOnClickChkOriginItem;

    // ids of the origins currently selected
    private List<Integer> mOriginList;



    /**
     * Here the callback precedes the id list, the reverse of the automobile origin adapter. The
     * list is kept by reference and must be non-null at bind time.
     */
    public FilterOriginMotorcycleProductsAdapter(Context context, ArrayList<FilterItems> filterOriginArrayList, onClickChkOriginMotorItem mOnClickChkOriginItem, List<Integer> mOriginList) {
        mContext = context;
        this.filterOriginArrayList = filterOriginArrayList;
        this.mOnClickChkOriginItem = mOnClickChkOriginItem;
        this.mOriginList = mOriginList;
    }

    @Override
    public FilterOriginMotorcycleProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_origin_filters, viewGroup, false);
        return new FilterOriginMotorcycleProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final FilterItems mOriginFilterItem = filterOriginArrayList.get(position);
        // The label ignores the app language.
        holder.checkBox.setText(mOriginFilterItem.getNameCheck());

        // The listener is cleared so that setting the checked state for this item does not fire
        // the listener left from the holder's previous item.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Ids are compared with equals through contains, so duplicates in the list make no
        // difference.
        if (mOriginList.contains(mOriginFilterItem.getId())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The callback is invoked with this row's origin and the box's current state, which
        // reflects the toggle that fired it.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> mOnClickChkOriginItem.setOnOriginMotorClick(mOriginFilterItem, holder.checkBox.isChecked()));

    }

    @Override
    public int getItemCount() {
        // A null list produces an empty RecyclerView instead of an exception.
        if (filterOriginArrayList == null) return 0;
        else
            return filterOriginArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chk_origin);
        }
    }


    public interface onClickChkOriginMotorItem {
        void setOnOriginMotorClick(FilterItems originFilter, boolean isChecked);
    }
}
