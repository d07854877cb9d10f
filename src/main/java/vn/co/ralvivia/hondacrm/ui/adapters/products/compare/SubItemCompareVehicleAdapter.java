/*
 * Lists sub-criteria rows, each showing a name and the contentEqua values at the two version
 * indexes held in tempVersion. Every bind clears both value columns before filling them. The last
 * row's bottom line is made invisible and every other row's line visible, so a recycled holder's
 * previous state is fully reset.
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
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.SubCriterium;

public class SubItemCompareVehicleAdapter extends RecyclerView.Adapter<SubItemCompareVehicleAdapter.CriteriaSmallViewHolder> {

    private Context mContext;
    private List<SubCriterium> mSubCriteriums;
    private int[] tempVersion;

    /**
     * The constructor is package-private, so only classes in this package can create the adapter.
     * tempVersion must hold at least two indexes.
     */
    SubItemCompareVehicleAdapter(Context context, List<SubCriterium> subCriteriums, int[] tempVersion) {
        this.mContext = context;
        this.mSubCriteriums = subCriteriums;
        this.tempVersion = tempVersion;
    }

    @NonNull
    @Override
    public CriteriaSmallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_small, parent, false);
        return new CriteriaSmallViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull CriteriaSmallViewHolder holder, int position) {
        SubCriterium subCriterium = mSubCriteriums.get(position);
        holder.txtTitle.setText(subCriterium.getName());
        if (position == mSubCriteriums.size() - 1) {
            // For example, with 4 sub-criteria only position 3 hides its line. INVISIBLE still
            // keeps the line's space in the layout.
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // tempVersion[0] always fills txtVer1 and tempVersion[1] always fills txtVer2, with no
        // reordering by index. An index beyond the list leaves that column empty.
        holder.txtVer1.setText("");
        holder.txtVer2.setText("");
        // Here contentEqua must be non-null, since size() is called without a check. For example,
        // with contentEqua [a, b, c] and tempVersion {2, 0}, txtVer1 shows c and txtVer2 shows a.
        // Concatenating with an empty string displays a null entry as the text null.
        for (int j = 0; j < subCriterium.getContentEqua().size(); j++) {
            if (tempVersion[0] == j) {
                holder.txtVer1.setText("" + subCriterium.getContentEqua().get(j));
            }
            if (tempVersion[1] == j) {
                holder.txtVer2.setText("" + subCriterium.getContentEqua().get(j));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mSubCriteriums != null) {
            return mSubCriteriums.size();
        }
        return 0;
    }

    class CriteriaSmallViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtVer1, txtVer2;
        View viewSonItem;
        View line;

        CriteriaSmallViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitleCriteriaSmall);
            txtVer1 = itemView.findViewById(R.id.txtCriteria1);
            txtVer2 = itemView.findViewById(R.id.txtCriteria2);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
            line = itemView.findViewById(R.id.lineBottom);
        }
    }
}
