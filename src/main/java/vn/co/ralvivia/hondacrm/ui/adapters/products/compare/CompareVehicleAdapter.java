/*
 * Top level of a nested comparison table, with one row per criterion showing its name. A row whose
 * criterion has sub-criteria gets a group icon and a child list driven by
 * CompareVehicleSecondLevelAdapter, which in turn hands its own sub-criteria to
 * ItemCompareVehicleAdapter. A row without sub-criteria instead shows the first two contentEqua
 * values side by side. Both branches set the icon and the visibility of both sections, so a
 * recycled row never keeps the layout of its previous criterion.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products.compare;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class CompareVehicleAdapter extends RecyclerView.Adapter<CompareVehicleAdapter.VehicleCompareViewHolder> {

    private final Context mContext;
    private final List<Criterium> criteriaList;

    public CompareVehicleAdapter(Context mContext, List<Criterium> criteriaList) {
        this.mContext = mContext;
        this.criteriaList = criteriaList;
    }


    @NonNull
    @Override
    public VehicleCompareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_compare, parent, false);
        return new VehicleCompareViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleCompareViewHolder holder, int position) {
        Criterium criterium = criteriaList.get(position);
        holder.tvTitle.setText(criterium.getName());
        // Sub-criteria win over contentEqua: when they are non-null, contentEqua is not read. A
        // non-null but empty sub-criteria list still takes this branch and shows an empty nested
        // list.
        if (criterium.getSubCriteria() != null) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_group_rectangle);
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.mLayoutContentEqual.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new child adapter and vertical layout manager are built on every bind, so the
            // nested list always shows this criterion's sub-criteria rather than those of a row
            // bound to this holder earlier.
            CompareVehicleSecondLevelAdapter adapter = new CompareVehicleSecondLevelAdapter(mContext, criterium.getSubCriteria());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(adapter);
        } else {
            // Clearing the icon and hiding both sections first gives every leaf row a known
            // starting state before contentEqua is checked.
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.mLayoutContentEqual.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
            // When both sub-criteria and contentEqua are null, both sections stay hidden.
            if (criterium.getContentEqua() != null) {
                holder.mLayoutContentEqual.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);
                // contentEqua is read at indexes 0 and 1, so it needs at least two entries or get
                // throws IndexOutOfBoundsException. A null or empty value clears the view's text.
                if (!TextUtils.isEmpty(criterium.getContentEqua().get(0))) {
                    // Each two-character sequence of backslash and n in the stored text becomes a
                    // real line break, so a value stored as front\nrear shows on two lines.
                    String contentTemp = criterium.getContentEqua().get(0).replace("\\n", "\n");
                    holder.mTxtCriteria1.setText(contentTemp);
                } else {
                    holder.mTxtCriteria1.setText("");
                }
                if (!TextUtils.isEmpty(criterium.getContentEqua().get(1))) {
                    String contentTemp = criterium.getContentEqua().get(1).replace("\\n", "\n");
                    holder.mTxtCriteria2.setText(contentTemp);
                } else {
                    holder.mTxtCriteria2.setText("");
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (criteriaList != null) {
            return criteriaList.size();
        }
        return 0;
    }

    /**
     * Holds the title plus the two alternative sections, the nested list and the two-value layout;
     * onBindViewHolder shows at most one of them.
     */
    class VehicleCompareViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView recyclerView;
        View mLayoutContentEqual;
        TextView mTxtCriteria1, mTxtCriteria2;

        VehicleCompareViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.txTitleCriteria);
            recyclerView = itemView.findViewById(R.id.listItemCriteria);
            mLayoutContentEqual = itemView.findViewById(R.id.layout_content_equal);
            mTxtCriteria1 = itemView.findViewById(R.id.txtCriteria1);
            mTxtCriteria2 = itemView.findViewById(R.id.txtCriteria2);
        }
    }
}
