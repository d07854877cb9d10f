/*
 * Renders one row per sub-criterion of a single Criterium, each row showing the sub-criterion's
 * name as its title and hosting a nested list built by SubCriteriaSmallAMAdapter. Each row's
 * sub-criterion and the shared tempVersion array go down to that nested adapter, so the version
 * selection reaches every child list. Which of the row's two RecyclerViews gets the nested list
 * depends on the sub-criterion itself: a vertical list when it has its own sub-criteria, a
 * horizontal body list when it has none.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.Criterium;

public class CriteriaSmallAMAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The parent criterion; its sub-criteria list sets both the row count and what each row binds.
     */
    private Criterium criteriums;
    /**
     * Selected version indexes, never read here but handed unchanged to each nested adapter.
     */
    private int[] tempVersion;
    private final int VIEW_TYPE_ITEM = 0;

    CriteriaSmallAMAdapter(Context context, Criterium criteriums, int[] tempVersion) {
        this.mContext = context;
        this.criteriums = criteriums;
        this.tempVersion = tempVersion;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, so the value from getItemViewType does not
        // change which holder is built.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_small, parent, false);
        return new CriteriaSmallAMViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 while the criterion has a sub-criteria list, otherwise 1.
        return (criteriums.getSubCriteria() != null) ? this.VIEW_TYPE_ITEM : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CriteriaSmallAMViewHolder) {
            // The title is written only when the parent criterion has a name; otherwise a recycled
            // holder keeps the text it showed before.
            if (criteriums.getName() != null) {
                if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null) {
                    // Names store line breaks as a literal backslash followed by n; when a space
                    // follows it, the space is removed too, e.g. "Max\n power" becomes "Max", a
                    // newline, then "power".
                    if (criteriums.getSubCriteria().get(position).getName() != null && criteriums.getSubCriteria().get(position).getName().contains("\\n ")) {
                        ((CriteriaSmallAMViewHolder) holder).txtTitle.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n ", "\n"));
                    } else {
                        // A backslash-n with no space after it is turned into a newline here, and
                        // a name with neither form is set unchanged.
                        if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null) {
                            if (criteriums.getSubCriteria().get(position).getName() != null) {
                                ((CriteriaSmallAMViewHolder) holder).txtTitle.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n", "\n"));
                            }
                        }
                    }
                }
            }

            if (criteriums.getSubCriteria() != null) {
                // A sub-criterion with children gets a vertical nested list in recyclerViewSmall,
                // and the horizontal body list is hidden.
                if (criteriums.getSubCriteria().get(position).getSubCriteria() != null) {
                    SubCriteriaSmallAMAdapter subAdapter = new SubCriteriaSmallAMAdapter(mContext, criteriums.getSubCriteria().get(position), tempVersion);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    ((CriteriaSmallAMViewHolder) holder).recyclerViewSmall.setNestedScrollingEnabled(false);
                    ((CriteriaSmallAMViewHolder) holder).recyclerViewSmall.setLayoutManager(linearLayoutManager);
                    ((CriteriaSmallAMViewHolder) holder).recyclerViewSmall.setAdapter(subAdapter);
                    ((CriteriaSmallAMViewHolder) holder).mRvSmallBody.setVisibility(View.GONE);
                } else {
                    // A leaf sub-criterion is laid out horizontally in mRvSmallBody instead;
                    // clearing recyclerViewSmall's adapter keeps a recycled holder from still
                    // showing a vertical list bound for an earlier row.
                    SubCriteriaSmallAMAdapter subAdapter = new SubCriteriaSmallAMAdapter(mContext, criteriums.getSubCriteria().get(position), tempVersion);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    ((CriteriaSmallAMViewHolder) holder).mRvSmallBody.setNestedScrollingEnabled(false);
                    ((CriteriaSmallAMViewHolder) holder).mRvSmallBody.setLayoutManager(linearLayoutManager);
                    ((CriteriaSmallAMViewHolder) holder).mRvSmallBody.setAdapter(subAdapter);
                    ((CriteriaSmallAMViewHolder) holder).mRvSmallBody.setVisibility(View.VISIBLE);
                    ((CriteriaSmallAMViewHolder) holder).recyclerViewSmall.setAdapter(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per sub-criterion; with no sub-criteria, a criterion holding contentEqua counts
        // as one row and anything else as zero. For that single row both sub-criteria branches of
        // onBindViewHolder are skipped.
        if (criteriums.getSubCriteria() != null) {
            return criteriums.getSubCriteria().size();
        } else if (criteriums.getContentEqua() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Holds the title and the two nested lists of item_criteria_small; line and viewSonItem are
     * looked up but not used by this adapter.
     */
    class CriteriaSmallAMViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerViewSmall;
        RecyclerView mRvSmallBody;
        View line;
        TextView txtTitle;
        View viewSonItem;

        CriteriaSmallAMViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitleCriteriaSmallBac1);
            recyclerViewSmall = itemView.findViewById(R.id.list_criteria_small);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
            line = itemView.findViewById(R.id.lineBottom);
            mRvSmallBody = itemView.findViewById(R.id.rv_criteria_small_body);
        }
    }
}
