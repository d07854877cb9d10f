/*
 * Middle level of the comparison table, with one row per sub-criterion showing its title. A row
 * with its own sub-criteria shows the expandable area and fills the nested list through
 * ItemCompareVehicleAdapter. A row without them shows the first two contentEqua values side by
 * side. The divider under the last position is hidden so the group ends without a trailing line.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Criterium;

public class CompareVehicleSecondLevelAdapter extends RecyclerView.Adapter<CompareVehicleSecondLevelAdapter.ItemCompareVehicleViewHolder> {

    private Context mContext;
    private List<Criterium> mCriteriaDetailList;

    public CompareVehicleSecondLevelAdapter(Context mContext, List<Criterium> mCriteriaDetailList) {
        this.mContext = mContext;
        this.mCriteriaDetailList = mCriteriaDetailList;
    }

    @NonNull
    @Override
    public ItemCompareVehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_2nd_level, parent, false);
        return new ItemCompareVehicleViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCompareVehicleViewHolder holder, int position) {
        Criterium criterium = mCriteriaDetailList.get(position);
        holder.txtTitle.setText(criterium.getName());
        // A non-null sub-criteria list, even an empty one, selects the expandable layout, and
        // contentEqua is then not read.
        if (criterium.getSubCriteria() != null) {
            holder.viewExpan.setVisibility(View.VISIBLE);
            holder.mLayoutContentEqual.setVisibility(View.GONE);
            // The child adapter and layout manager are rebuilt per bind, so a recycled holder's
            // nested list shows this row's sub-criteria.
            ItemCompareVehicleAdapter adapter = new ItemCompareVehicleAdapter(mContext, criterium.getSubCriteria());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(adapter);
        } else {
            // When sub-criteria and contentEqua are both null, no visibility or text is set, so
            // the row keeps whatever its holder showed last.
            if (criterium.getContentEqua() != null) {
                holder.viewExpan.setVisibility(View.GONE);
                holder.mLayoutContentEqual.setVisibility(View.VISIBLE);
                // Indexes 0 and 1 are read, so contentEqua needs at least two entries. A null
                // entry leaves that column's text unchanged, and values are shown as stored,
                // without converting backslash-n sequences.
                if (criterium.getContentEqua().get(0) != null) {
                    holder.mTxtCriteria1.setText(criterium.getContentEqua().get(0));
                }
                if (criterium.getContentEqua().get(1) != null) {
                    holder.mTxtCriteria2.setText(criterium.getContentEqua().get(1));
                }
            }
        }

        // For example, with 3 sub-criteria, position 2 hides its divider. This method sets no
        // divider visibility for any other position.
        if (position == mCriteriaDetailList.size() - 1) {
            holder.viewLineLevel2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mCriteriaDetailList != null) {
            return mCriteriaDetailList.size();
        }
        return 0;
    }

    class ItemCompareVehicleViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RecyclerView recyclerView;
        View viewExpan;
        View mLayoutContentEqual;
        TextView mTxtCriteria1, mTxtCriteria2;
        View viewLineLevel2;

        ItemCompareVehicleViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitleCriteriaSmall);
            recyclerView = itemView.findViewById(R.id.listItemCriteria);
            viewExpan = itemView.findViewById(R.id.viewExpandable);
            mLayoutContentEqual = itemView.findViewById(R.id.layout_content_equal);
            mTxtCriteria1 = itemView.findViewById(R.id.txtCriteria1);
            mTxtCriteria2 = itemView.findViewById(R.id.txtCriteria2);
            viewLineLevel2 = itemView.findViewById(R.id.lineLevel02);
        }
    }
}
