/*
 * Shows product categories as a RecyclerView of checkboxes, labelled with either the English or
 * the other category name depending on the app's current language. Whether a box is checked comes
 * from a list of selected ids that the caller supplies and that this adapter only reads. Each
 * toggle goes to the onClickCheckBoxItem callback with the item and its new state. The caller has
 * to update the id list itself, or the state is lost when a row is rebound.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.category_list.Datum;

public class FilterCategoryProductsAdapter extends RecyclerView.Adapter<FilterCategoryProductsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Datum> filterItemsArrayList;
    private FilterCategoryProductsAdapter.onClickCheckBoxItem mOnClickItem;

    // ids of the categories currently selected
    private List<Integer> mCategoryList;


    /**
     * The selected-id list is kept by reference, so ids the caller adds or removes take effect at
     * the next bind. A null list throws a NullPointerException in onBindViewHolder.
     */
    public FilterCategoryProductsAdapter(Context context, ArrayList<Datum> filterItemsArrayList, onClickCheckBoxItem mOnClickItem, List<Integer> mCategoryList) {
        mContext = context;
        this.filterItemsArrayList = filterItemsArrayList;
        this.mOnClickItem = mOnClickItem;
        this.mCategoryList = mCategoryList;
    }

    @Override
    public FilterCategoryProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_box_category_filters, viewGroup, false);
        return new FilterCategoryProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Datum mFilterCategoryItem = filterItemsArrayList.get(position);
        // TextUtils.equals tolerates null, so a null or any non-"en" language falls to
        // getCategoryName; only an exact "en" picks the English name.
        if (!TextUtils.equals(App.localeManager.getLanguage(), "en")) {
           holder.checkBox.setText(mFilterCategoryItem.getCategoryName());
        } else {
            holder.checkBox.setText(mFilterCategoryItem.getCategoryNameEn());
        }

        // The old listener must come off first: a recycled holder still carries the previous
        // item's listener, and the setChecked below would otherwise report that previous item to
        // the callback.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Ids are matched with contains, that is by equals, so a duplicate id in the list changes
        // nothing.
        if (mCategoryList.contains(mFilterCategoryItem.getId())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The lambda captures this row's item and reads the callback field when it fires.
        // isChecked() already holds the new value at that point, so it matches b.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> mOnClickItem.setOnClick(mFilterCategoryItem, holder.checkBox.isChecked()));

    }

    @Override
    public int getItemCount() {
        // A null data list is treated as empty instead of failing.
        if (filterItemsArrayList == null) return 0;
        else
            return filterItemsArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chk_category);
        }
    }

    /**
     * Listeners that are already bound read this field when they fire, so they also switch to the
     * new callback.
     */
    public void setOnClickItem(onClickCheckBoxItem listener) {
        this.mOnClickItem = listener;
    }

    public interface onClickCheckBoxItem {
        void setOnClick(Datum categoryFilter, boolean isChecked);
    }
}
