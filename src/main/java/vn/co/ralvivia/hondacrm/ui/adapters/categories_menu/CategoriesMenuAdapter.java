/*
 * Shows a filtered list of menu categories in a RecyclerView, each row with an icon and a label,
 * and reports taps to a navigator by category type. The constructor loads the full category list
 * twice, into mCategories and mCategoriesOld, then calls removeDuplicate to narrow mCategoriesOld.
 * From then on, binding and the item count read only mCategoriesOld.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.categories_menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.Categories;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class CategoriesMenuAdapter extends RecyclerView.Adapter<CategoriesMenuAdapter.ViewHolder> {
    private Context mContext;
    private INavigator mINavigator;
    private List<Category> mCategories;
    /**
     * Rows actually displayed; after construction it holds the categories whose type is listed.
     */
    private List<Category> mCategoriesOld;
    /**
     * Category types to show; a null or empty list leaves every category visible.
     */
    List<Integer> listTypeCategory;

    public CategoriesMenuAdapter(Context context, INavigator iNavigator, List<Integer> listTypeCategory) {
        mContext = context;
        mCategoriesOld = new ArrayList<>();
        mCategories = new ArrayList<>();
        mINavigator = iNavigator;
        // Each list gets its own copy so that removeDuplicate can shrink one while using the other
        // as a reference.
        mCategories.addAll(Categories.getCategory(context));
        mCategoriesOld.addAll(Categories.getCategory(context));
        this.listTypeCategory = listTypeCategory;
        removeDuplicate(listTypeCategory);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The category is captured here so the click listener reports this row's type, not the
        // type at whatever position the holder is later rebound to.
        Category category = mCategoriesOld.get(holder.getAdapterPosition());
        holder.imgCategory.setImageResource(category.getResource());
        holder.tvCategory.setText(category.getContent());

        // OnSingleClickListener is used in place of a plain click listener, so taps go through
        // onSingleClick.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mINavigator != null) {
                    mINavigator.onCategoriesMenuClick(category.getType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoriesOld == null ? 0 : mCategoriesOld.size();
    }

    // Leaves in mCategoriesOld only the categories whose type is listed in listTypeCategory.
    private void removeDuplicate(List<Integer> listTypeCategory) {
        if (listTypeCategory != null && !listTypeCategory.isEmpty()) {
            // First pass: mCategories drops every category whose type is listed, leaving the
            // unwanted ones. With types 1, 2, 3 and listTypeCategory [2], it becomes [1, 3].
            Iterator<Category> setIterator = mCategories.iterator();
            while (setIterator.hasNext()) {
                Category category = setIterator.next();
                for (Integer type : listTypeCategory) {
                    if (category.getType() == type) {
                        setIterator.remove();
                        break;
                    }
                }
            }

            // Second pass must run after the first, since it removes from mCategoriesOld every
            // type left in mCategories; continuing the example, 1 and 3 go, leaving [2].
            Iterator<Category> setIteratorold = mCategoriesOld.iterator();
            while (setIteratorold.hasNext()) {
                Category category = setIteratorold.next();
                for (Category categories : mCategories) {
                    if (category.getType() == categories.getType()) {
                        setIteratorold.remove();
                        break;
                    }
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCategory;
        TextView tvCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            imgCategory = (ImageView) itemView.findViewById(R.id.imgCategory);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
        }
    }
}
