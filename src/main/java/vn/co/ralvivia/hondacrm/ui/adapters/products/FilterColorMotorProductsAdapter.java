/*
 * Shows motorcycle colour filters as checkboxes, labelled in English or the other language
 * according to the app's current language. The box is hidden when the colour has no name in that
 * language. Checked state comes from a list of selected colour ids owned by the caller and only
 * read here. Toggles are passed to the onClickChkColorMotorItem callback with the colour item and
 * its new checked state. The caller must update the id list for that state to survive rebinding.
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
import vn.co.ralvivia.hondacrm.net.model.products.color_list.Datum;

public class FilterColorMotorProductsAdapter extends RecyclerView.Adapter<FilterColorMotorProductsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Datum> filterColorItemsArrayList;
    private FilterColorMotorProductsAdapter.onClickChkColorMotorItem mOnClickChkColorMotorItem;
    // ids of the colors currently selected
    private List<Integer> mColorList;


    /**
     * The callback comes before the id list here. The list is held by reference and must be
     * non-null by the time rows bind, because contains is called on it.
     */
    public FilterColorMotorProductsAdapter(Context context, ArrayList<Datum> filterColorItemsArrayList, onClickChkColorMotorItem mOnClickChkColorMotorItem, List<Integer> mColorList) {
        mContext = context;
        this.filterColorItemsArrayList = filterColorItemsArrayList;
        this.mOnClickChkColorMotorItem = mOnClickChkColorMotorItem;
        this.mColorList = mColorList;
    }

    @Override
    public FilterColorMotorProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_color_filters, viewGroup, false);
        return new FilterColorMotorProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final Datum mColorFilterItem = filterColorItemsArrayList.get(position);
        // Visibility is set explicitly in both branches because a recycled holder may have been
        // hidden by an earlier item with no name. A hidden box still counts in getItemCount and
        // still gets its checked state set below.
        if (!TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            // TextUtils.isEmpty treats null and "" alike, so a colour with a null name is hidden
            // too.
            if (TextUtils.isEmpty(mColorFilterItem.getColorName())) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            holder.checkBox.setText(mColorFilterItem.getColorName());
        } else {
            if (TextUtils.isEmpty(mColorFilterItem.getColorNameEn())) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setText(mColorFilterItem.getColorNameEn());
            }
        }

        // Without clearing the listener, the setChecked calls below would fire the listener left
        // from this holder's previous item and report a wrong colour to the caller.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (mColorList.contains(mColorFilterItem.getId())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // The callback receives the item captured for this position and the box's current state,
        // which equals the new value after a toggle.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> mOnClickChkColorMotorItem.setOnChkColorMotorClick(mColorFilterItem, holder.checkBox.isChecked()));

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        if (filterColorItemsArrayList == null) return 0;
        else
            return filterColorItemsArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chk_color);
        }
    }


    public interface onClickChkColorMotorItem {
        void setOnChkColorMotorClick(Datum colorFilter, boolean isChecked);
    }

}
