/*
 * Lays out one SubCriterium as a RecyclerView list, picking one of three row shapes from which of
 * its collections is set. A criterion with sub-criteria yields one titled row per child. Each of
 * those rows hosts a nested list built by SubCriteriaSmallLevel4Adapter with the same tempVersion
 * array. A criterion with only contentEqua yields a single row showing the two values tempVersion
 * selects side by side, collapsing to one value when they match. getItemViewType and getItemCount
 * test the same two fields in the same order, so sub-criteria win over contentEqua whenever both
 * are present.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.SubCriteriaSmallLevel4Adapter;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.SubCriterium;

public class SubCriteriaSmallAMAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read afresh on every count and bind call instead of being copied, so rows follow whatever
     * sub-criteria and contentEqua it holds at that moment.
     */
    private SubCriterium criteriums;
    private Context mContext;
    /**
     * Two indices into contentEqua naming the versions to compare; both elements must exist
     * whenever contentEqua is non-empty, and an index outside the list never matches a position,
     * leaving its column untouched.
     */
    private int[] tempVersion;
    /**
     * Code for sub-criterion rows; comparison rows use the literal 1 and the title-only fallback
     * row uses 2.
     */
    private final int VIEW_TYPE_ITEM = 0;

    /**
     * criteriums must be non-null, since every other method dereferences it without a check.
     */
    SubCriteriaSmallAMAdapter(Context mContext, SubCriterium criteriums, int[] tempVersion) {
        this.mContext = mContext;
        this.criteriums = criteriums;
        this.tempVersion = tempVersion;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout matching the code from getItemViewType; any code other than 0 or 1
        // falls to the title-only layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_criteria_small, parent, false);
            return new CriteriaSmallViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_equal_small, parent, false);
            return new ContentEquaViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.sub_criteria_null_item, parent, false);
            return new CriteriaNullItemViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // position is ignored because every row of one adapter has the same shape, decided only by
        // which of the criterion's collections is null.
        if (criteriums.getSubCriteria() == null && criteriums.getContentEqua() == null) {
            return 2;
        } else if (criteriums.getSubCriteria() != null) {
            return VIEW_TYPE_ITEM;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CriteriaSmallViewHolder) {
            // When the name holds a literal backslash-n followed by a space, only those pairs
            // become line breaks with the space dropped; otherwise each bare backslash-n becomes a
            // line break. For example, stored Max\n power shows "Max" above "power". A name mixing
            // both forms keeps its bare ones as typed.
            if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null && criteriums.getSubCriteria().get(position).getName() != null) {
                if (criteriums.getSubCriteria().get(position).getName().contains("\\n ")) {
                    ((CriteriaSmallViewHolder) holder).title.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n ", "\n"));
                } else {
                    ((CriteriaSmallViewHolder) holder).title.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n", "\n"));
                }
            }

            if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null) {
                // A fresh nested adapter and vertical layout manager are built on every bind, so a
                // recycled holder shows the child at its current position rather than the one it
                // held before.
                SubCriteriaSmallLevel4Adapter subCriteriaSmallLevel4Adapter = new SubCriteriaSmallLevel4Adapter(mContext, criteriums.getSubCriteria().get(position), tempVersion);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                ((CriteriaSmallViewHolder) holder).recyclerViewSmalll.setLayoutManager(mLayoutManager);
                ((CriteriaSmallViewHolder) holder).recyclerViewSmalll.setAdapter(subCriteriaSmallLevel4Adapter);
            }
        } else if (holder instanceof ContentEquaViewHolder) {

            // The single comparison row takes its title from the parent criterion itself; a null
            // name keeps the holder's earlier text. INVISIBLE hides the divider but keeps its
            // space.
            if (criteriums.getName() != null) {
                ((ContentEquaViewHolder) holder).title.setText(criteriums.getName());
            }
            ((ContentEquaViewHolder) holder).line.setVisibility(View.INVISIBLE);

            // Fills a column only when the index equals an entry of tempVersion. If tempVersion[0]
            // < tempVersion[1], entry [0] goes to txtVer1 and [1] to txtVer2; otherwise they swap,
            // so the lower index lands in txtVer1. Example: tempVersion {3, 1} puts value 1 in
            // txtVer1 and value 3 in txtVer2. Equal entries write the same value to both columns.
            for (int i = 0; i < criteriums.getContentEqua().size(); i++) {
                if (tempVersion[0] < tempVersion[1]) {
                    if (tempVersion[0] == i) {
                        // A null value skips the assignment, leaving the column's earlier text and
                        // visibility as they were.
                        if(criteriums.getContentEqua().get(i) != null){
                            ((ContentEquaViewHolder) holder).txtVer1.setVisibility(View.VISIBLE);
                            ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.START);
                            if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                            } else {
                                ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                            }
                        }
                    }
                    if (tempVersion[1] == i) {
                        if(criteriums.getContentEqua().get(i) != null){
                            ((ContentEquaViewHolder) holder).txtVer2.setVisibility(View.VISIBLE);
                            ((ContentEquaViewHolder) holder).txtVer2.setGravity(Gravity.END);
                            if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                            } else {
                                ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                            }
                        }
                    }
                } else {
                    if (tempVersion[0] == i) {
                        if(criteriums.getContentEqua().get(i) != null){
                            ((ContentEquaViewHolder) holder).txtVer2.setVisibility(View.VISIBLE);
                            ((ContentEquaViewHolder) holder).txtVer2.setGravity(Gravity.START);
                            if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                            } else {
                                ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                            }
                        }
                    }
                    if (tempVersion[1] == i) {
                        if(criteriums.getContentEqua().get(i) != null){
                            ((ContentEquaViewHolder) holder).txtVer1.setVisibility(View.VISIBLE);
                            ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.START);
                            if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                            } else {
                                ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                            }
                        }
                    }
                }

                // This comparison runs inside the loop after each index and sets the alignment
                // last, so the gravity chosen above is replaced; only the state after the final
                // index remains.
                String textVer1 = ((ContentEquaViewHolder) holder).txtVer1.getText().toString();
                String textVer2 = ((ContentEquaViewHolder) holder).txtVer2.getText().toString();

                // Matching texts, two empty ones included, show once in txtVer1 at the start edge
                // with txtVer2 removed from layout; differing texts sit at opposite edges.
                if (TextUtils.equals(textVer1, textVer2)) {
                    ((ContentEquaViewHolder) holder).txtVer2.setVisibility(View.GONE);
                    ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.START);
                } else {
                    ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.START);
                    ((ContentEquaViewHolder) holder).txtVer2.setGravity(Gravity.END);
                }

                // Hides the whole value area when neither column has text, for example when both
                // indices fall outside contentEqua.
                if (textVer1.isEmpty() && textVer2.isEmpty()) {
                    ((ContentEquaViewHolder) holder).viewSonItem.setVisibility(View.GONE);
                } else {
                    ((ContentEquaViewHolder) holder).viewSonItem.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof CriteriaNullItemViewHolder) {
            // The fallback row shows only the criterion name.
            if (criteriums.getName() != null) {
                ((CriteriaNullItemViewHolder) holder).title.setText(criteriums.getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per sub-criterion; otherwise a non-null contentEqua, even an empty one, gives
        // exactly one comparison row; with neither, no rows.
        if (criteriums.getSubCriteria() != null) {
            return criteriums.getSubCriteria().size();
        } else if (criteriums.getContentEqua() != null) {
            return 1;
        }
        return 0;
    }

    /**
     * Row for one sub-criterion: its title plus a nested list of its own children.
     */
    class CriteriaSmallViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        RecyclerView recyclerViewSmalll;
        View viewSonItem, line;

        CriteriaSmallViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitleCriteriaSmallBac1);
            recyclerViewSmalll = itemView.findViewById(R.id.list_criteria_small);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
            line = itemView.findViewById(R.id.lineBottom);
        }
    }

    /**
     * Comparison row: a title and two value columns, txtVer1 first and txtVer2 second.
     */
    class ContentEquaViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView txtVer1;
        TextView txtVer2;
        View viewSonItem, line;

        ContentEquaViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitleCriteriaSmall);
            txtVer1 = itemView.findViewById(R.id.txtCriteria1);
            txtVer2 = itemView.findViewById(R.id.txtCriteria2);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
            line = itemView.findViewById(R.id.lineBottom);
        }
    }

    /**
     * Title-only row for a criterion with neither sub-criteria nor contentEqua.
     */
    class CriteriaNullItemViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        View viewSonItem;

        CriteriaNullItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
        }
    }
}
