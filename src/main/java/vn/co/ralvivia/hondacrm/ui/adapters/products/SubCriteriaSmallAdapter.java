/*
 * Lists one SubCriterium in a RecyclerView, choosing a row shape from which of its fields is
 * present. With sub-criteria, each child gets a titled row whose nested list is driven by
 * SubCriteriaSmallLevel4Adapter, sharing the same tempVersion indices. With only contentEqua, one
 * row compares the two values those indices select, centring a single value when both match.
 * Because getItemViewType and getItemCount check sub-criteria before contentEqua, a criterion
 * holding both is always shown as sub-criterion rows.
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

public class SubCriteriaSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and read on each call, so counts and contents reflect its current
     * collections.
     */
    private SubCriterium criteriums;
    private Context mContext;
    /**
     * Pair of contentEqua indices to compare; both elements are read whenever contentEqua has
     * entries, and an index beyond the list never matches, leaving its column unchanged. The array
     * is also handed to every nested level-4 adapter.
     */
    private int[] tempVersion;
    /**
     * Code for sub-criterion rows; the literals 1 and 2 mark comparison and title-only rows.
     */
    private final int VIEW_TYPE_ITEM = 0;

    /**
     * criteriums must not be null, as each method dereferences it unchecked.
     */
    SubCriteriaSmallAdapter(Context mContext, SubCriterium criteriums, int[] tempVersion) {
        this.mContext = mContext;
        this.criteriums = criteriums;
        this.tempVersion = tempVersion;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each code from getItemViewType to its layout, with any unknown code getting the
        // title-only one.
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
        // The answer depends only on the criterion, not on position, since all rows of one adapter
        // share a shape.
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
            // A name containing a literal backslash-n plus space has only those pairs turned into
            // line breaks, the space removed; otherwise every bare backslash-n becomes a break.
            // Stored Top\n speed shows "Top" over "speed"; bare escapes beside spaced ones stay
            // literal.
            if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null && criteriums.getSubCriteria().get(position).getName() != null) {
                if (criteriums.getSubCriteria().get(position).getName().contains("\\n ")) {
                    ((CriteriaSmallViewHolder) holder).title.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n ", "\n"));
                } else {
                    ((CriteriaSmallViewHolder) holder).title.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n", "\n"));
                }
            }

            if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null) {
                // Rebuilt on every bind so a recycled holder's nested list always shows the child
                // now at this position.
                SubCriteriaSmallLevel4Adapter subCriteriaSmallLevel4Adapter = new SubCriteriaSmallLevel4Adapter(mContext, criteriums.getSubCriteria().get(position), tempVersion);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                ((CriteriaSmallViewHolder) holder).recyclerViewSmalll.setLayoutManager(mLayoutManager);
                ((CriteriaSmallViewHolder) holder).recyclerViewSmalll.setAdapter(subCriteriaSmallLevel4Adapter);
            }
        } else if (holder instanceof ContentEquaViewHolder) {

            // Only one comparison row exists, so it is titled with the parent criterion's own
            // name; a null name leaves the previous text. The divider is made INVISIBLE, keeping
            // its space.
            if (criteriums.getName() != null) {
                ((ContentEquaViewHolder) holder).title.setText(criteriums.getName());
            }
            ((ContentEquaViewHolder) holder).line.setVisibility(View.INVISIBLE);

            // Writes a value only at indices named in tempVersion. With tempVersion[0] <
            // tempVersion[1], [0] fills txtVer1 and [1] fills txtVer2; otherwise the columns swap
            // so txtVer1 receives the lower index. For tempVersion {2, 0}, value 0 goes to txtVer1
            // and value 2 to txtVer2; equal entries fill both columns with one value.
            for (int i = 0; i < criteriums.getContentEqua().size(); i++) {
                if (tempVersion[0] < tempVersion[1]) {
                    if (tempVersion[0] == i) {
                        // Null values are skipped, so the column keeps whatever text and
                        // visibility it had.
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
                            ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.END);
                            if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                            } else {
                                ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                            }
                        }
                    }
                }

                // Evaluated after every index inside the loop, this block sets the final gravity,
                // overriding the gravity assigned above, including END on txtVer1 in the swapped
                // branch.
                String holder1 = ((ContentEquaViewHolder) holder).txtVer1.getText().toString();
                String holder2 = ((ContentEquaViewHolder) holder).txtVer2.getText().toString();

                // Identical texts, two empty ones included, collapse into a centred txtVer1 with
                // txtVer2 removed from layout; different texts are pushed to the start and end
                // edges.
                if (TextUtils.equals(holder1, holder2)) {
                    ((ContentEquaViewHolder) holder).txtVer2.setVisibility(View.GONE);
                    ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.CENTER);
                } else {
                    ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.START);
                    ((ContentEquaViewHolder) holder).txtVer2.setGravity(Gravity.END);
                }

                // The value area disappears only when both columns are empty, such as when neither
                // index lies inside contentEqua.
                if (holder1.isEmpty() && holder2.isEmpty()) {
                    ((ContentEquaViewHolder) holder).viewSonItem.setVisibility(View.GONE);
                } else {
                    ((ContentEquaViewHolder) holder).viewSonItem.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof CriteriaNullItemViewHolder) {
            // Fallback row: only the criterion name is shown.
            if (criteriums.getName() != null) {
                ((CriteriaNullItemViewHolder) holder).title.setText(criteriums.getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each sub-criterion is a row; failing that, any non-null contentEqua, even empty, is one
        // row; otherwise the list is empty.
        if (criteriums.getSubCriteria() != null) {
            return criteriums.getSubCriteria().size();
        } else if (criteriums.getContentEqua() != null) {
            return 1;
        }
        return 0;
    }

    /**
     * Holds a sub-criterion's title and the nested list for its children.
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
     * Holds the title and the two compared values, txtVer1 leading and txtVer2 trailing.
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
     * Holds just a title for criteria with no sub-criteria and no contentEqua.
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
