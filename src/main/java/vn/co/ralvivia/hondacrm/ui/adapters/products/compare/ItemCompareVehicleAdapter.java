/*
 * Innermost level of the comparison table. Each row shows a criterion's name and its first two
 * contentEqua values as two columns, and the last row hides its bottom divider. Sub-criteria of
 * these items are not read, so the nesting ends here.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products.compare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Criterium;

public class ItemCompareVehicleAdapter extends RecyclerView.Adapter<ItemCompareVehicleAdapter.ItemCompareVehicleViewHolder> {

    private Context mContext;
    private List<Criterium> mCriteriaDetailList;

    public ItemCompareVehicleAdapter(Context mContext, List<Criterium> mCriteriaDetailList) {
        this.mContext = mContext;
        this.mCriteriaDetailList = mCriteriaDetailList;
    }

    @NonNull
    @Override
    public ItemCompareVehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_detail, parent, false);
        return new ItemCompareVehicleViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCompareVehicleViewHolder holder, int position) {
        Criterium criterium = mCriteriaDetailList.get(position);
        holder.txtTitle.setText(criterium.getName());
        // With a null contentEqua, both value columns keep their previous text. Otherwise indexes
        // 0 and 1 are read, so at least two entries are needed, and a null entry clears its
        // column.
        if (criterium.getContentEqua() != null) {
            if (criterium.getContentEqua().get(0) != null) {
                holder.txtVer1.setText(criterium.getContentEqua().get(0));
            } else {
                holder.txtVer1.setText("");
            }
            if (criterium.getContentEqua().get(1) != null) {
                holder.txtVer2.setText(criterium.getContentEqua().get(1));
            } else {
                holder.txtVer2.setText("");
            }
        }
        // For example, with 5 items only position 4 hides its divider. No other position sets the
        // divider's visibility here.
        if (position == mCriteriaDetailList.size() - 1) {
            holder.lineLevel03.setVisibility(View.GONE);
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
        TextView txtTitle, txtVer1, txtVer2;
        View viewSonItem;
        View lineLevel03;

        ItemCompareVehicleViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitleCriteriaSmall);
            txtVer1 = itemView.findViewById(R.id.txtCriteria1);
            txtVer2 = itemView.findViewById(R.id.txtCriteria2);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
            lineLevel03 = itemView.findViewById(R.id.lineLevel03);
        }
    }
}
