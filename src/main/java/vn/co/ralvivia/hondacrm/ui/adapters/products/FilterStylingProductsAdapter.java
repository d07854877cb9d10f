/*
 * Shows category items as styling filter checkboxes, using the English category name when the app
 * language is exactly "en" and the other name otherwise. A box is checked when its category id is
 * in a list of selected ids that the caller owns and this adapter only reads. Toggles are sent to
 * the onClickChkStylingItem callback with the item and its new state. The caller updates the id
 * list so that rows keep their state when they are rebound.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.category_list.Datum;

public class FilterStylingProductsAdapter extends RecyclerView.Adapter<FilterStylingProductsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Datum> filterItemsArrayList;
    private FilterStylingProductsAdapter.onClickChkStylingItem mOnClickItem;
    // ids of the categories currently selected
    private List<Integer> mCategoryList;

    /**
     * The selected-id list is held by reference, so the caller's later changes apply on the next
     * bind; it must not be null when rows bind.
     */
    public FilterStylingProductsAdapter(Context context, ArrayList<Datum> filterItemsArrayList, onClickChkStylingItem mOnClickItem, List<Integer> mCategoryList) {
        mContext = context;
        this.filterItemsArrayList = filterItemsArrayList;
        this.mOnClickItem = mOnClickItem;
        this.mCategoryList = mCategoryList;
    }

    @Override
    public FilterStylingProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_box_filters, viewGroup, false);
        return new FilterStylingProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Datum mFilterItem = filterItemsArrayList.get(position);
        // A null language fails the equals test and so uses getCategoryName.
        if (!TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            holder.checkBox.setText(mFilterItem.getCategoryName());
        } else {
            holder.checkBox.setText(mFilterItem.getCategoryNameEn());
        }

        // Clearing the listener first matters on recycled holders: setChecked would otherwise
        // trigger the previous item's listener and report that item as toggled.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (mCategoryList.contains(mFilterItem.getId())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The callback receives the captured row item and isChecked(), which holds the new state
        // when the listener runs.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> mOnClickItem.setOnStylingClick(mFilterItem, holder.checkBox.isChecked()));

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list.
        if (filterItemsArrayList == null) return 0;
        else
            return filterItemsArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        LinearLayout autoMobileItemStyling;

        public ViewHolder(View view) {
            super(view);
            // Both views are looked up in item_check_box_filters, which this adapter inflates.
            checkBox = view.findViewById(R.id.chk_styling);
            autoMobileItemStyling = view.findViewById(R.id.auto_mobile_item_styling);
        }
    }

    public interface onClickChkStylingItem {
        void setOnStylingClick(Datum stylingFilter, boolean isChecked);
    }

}
