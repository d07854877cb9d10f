/*
 * Shows colour filters for automobiles as language-dependent checkbox rows. A box is hidden when
 * the colour's name in the current language is null or empty. The caller's list of selected ids
 * decides which boxes start checked, and the adapter never modifies that list. User toggles reach
 * the onClickChkColorAutoItem callback with the colour and its new state. The caller keeps the id
 * list in step so that rebinding shows the same state.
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

public class FilterColorProductsAdapter extends RecyclerView.Adapter<FilterColorProductsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Datum> filterColorItemsArrayList;
    private FilterColorProductsAdapter.onClickChkColorAutoItem mOnClickChkColorAutoItem;
    // ids of the colors currently selected
    private List<Integer> mColorList;


    /**
     * The id list is stored by reference and read on every bind, so it must not be null once the
     * RecyclerView starts binding.
     */
    public FilterColorProductsAdapter(Context context, ArrayList<Datum> filterColorItemsArrayList, onClickChkColorAutoItem mOnClickChkColorAutoItem, List<Integer> mColorList) {
        mContext = context;
        this.filterColorItemsArrayList = filterColorItemsArrayList;
        this.mOnClickChkColorAutoItem = mOnClickChkColorAutoItem;
        this.mColorList = mColorList;
    }

    @Override
    public FilterColorProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_color_filters, viewGroup, false);
        return new FilterColorProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The local is not declared final but is never reassigned, which lets the listener lambda
        // below capture it.
        Datum mColorFilterItem = filterColorItemsArrayList.get(position);
        // Language other than exactly "en", including null, uses getColorName; "en" uses
        // getColorNameEn.
        if (!TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            // Both branches set VISIBLE or GONE each time so that a recycled holder hidden for an
            // earlier nameless colour is shown again.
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

        // The previous item's listener is detached first; otherwise setChecked would trigger it
        // and send that stale colour to the callback.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Membership is checked with contains, i.e. equals on the boxed id, so duplicates in the
        // list have no extra effect.
        if (mColorList.contains(mColorFilterItem.getId())) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // isChecked() is read when the event fires, so the callback gets the new state together
        // with this row's colour.
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> mOnClickChkColorAutoItem.setOnChkColorAutoClick(mColorFilterItem, holder.checkBox.isChecked()));

    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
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

    public interface onClickChkColorAutoItem {
        void setOnChkColorAutoClick(Datum colorFilter, boolean isChecked);
    }

}
