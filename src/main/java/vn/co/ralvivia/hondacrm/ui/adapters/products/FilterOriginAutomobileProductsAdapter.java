/*
 * Shows automobile origin filters as checkboxes labelled by each FilterItems' getNameCheck, with
 * no language switch. A box starts checked when the item's id is in the caller's selected-origin
 * list, which this adapter reads but never writes. Every toggle is forwarded to the
 * onClickChkOriginAutoItem callback with the origin and its new state. The caller must update the
 * list so that rebinding keeps the same state.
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

public class FilterOriginAutomobileProductsAdapter extends RecyclerView.Adapter<FilterOriginAutomobileProductsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<FilterItems> filterOriginArrayList;
    private FilterOriginAutomobileProductsAdapter.onClickChkOriginAutoItem mOnClickChkOriginItem;
    // ids of the origins currently selected
    private List<Integer> mOriginList;


    /**
     * Unlike the colour and category adapters, this constructor takes the id list before the
     * callback. The list must be non-null before binding.
     */
    public FilterOriginAutomobileProductsAdapter(Context context, ArrayList<FilterItems> filterOriginArrayList, List<Integer> mOriginList, onClickChkOriginAutoItem mOnClickChkOriginItem) {
        mContext = context;
        this.filterOriginArrayList = filterOriginArrayList;
        this.mOnClickChkOriginItem = mOnClickChkOriginItem;
        this.mOriginList = mOriginList;
    }

    @Override
    public FilterOriginAutomobileProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_origin_filters, viewGroup, false);
        return new FilterOriginAutomobileProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final FilterItems mOriginFilterItem = filterOriginArrayList.get(position);
        // The label is set the same way whatever the app language is.
        holder.checkBox.setText(mOriginFilterItem.getNameCheck());

        // Detaching the listener before setChecked stops the previous item's listener on a
        // recycled holder from firing with the wrong origin.
        holder.checkBox.setOnCheckedChangeListener(null);
        // contains compares ids by equals, so an origin is checked if its id appears in the list
        // once or more.
        if (mOriginList.contains(mOriginFilterItem.getId())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The callback gets this row's origin and the box's state as it is after the toggle.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> mOnClickChkOriginItem.setOnOriginAutoClick(mOriginFilterItem, holder.checkBox.isChecked()));

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items.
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

    public interface onClickChkOriginAutoItem {
        void setOnOriginAutoClick(FilterItems originFilter, boolean isChecked);
    }

}
