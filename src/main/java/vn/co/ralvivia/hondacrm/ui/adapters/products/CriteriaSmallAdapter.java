/*
 * Lays out one Criterium as rows. When it has sub-criteria, each row shows a sub-criterion's name
 * above a vertical nested list from SubCriteriaSmallAdapter; otherwise a single row compares two
 * versions' values from contentEqua side by side. tempVersion holds the two selected version
 * indexes: they pick the contentEqua entries shown here and are also passed on to each nested
 * adapter. getItemViewType and getItemCount use the same null checks, so view type, holder class
 * and row count agree. That gives type 0 with one row per sub-criterion, or type 1 with one row
 * when only contentEqua exists.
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
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.Criterium;

public class CriteriaSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Criterium criteriums;
    /**
     * Two indexes into contentEqua; binding a content row reads elements 0 and 1, so the array
     * needs at least two entries.
     */
    private int[] tempVersion;
    private final int VIEW_TYPE_ITEM = 0;

    CriteriaSmallAdapter(Context context, Criterium criteriums, int[] tempVersion) {
        this.mContext = context;
        this.criteriums = criteriums;
        this.tempVersion = tempVersion;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds a sub-criterion row, and any other value builds the two-column content
        // row.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_small, parent, false);
            return new CriteriaSmallViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_equa_moto, parent, false);
            return new ContentEquaViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Same test as the first branch of getItemCount, which keeps the view type consistent with
        // how rows are counted.
        return (criteriums.getSubCriteria() != null) ? this.VIEW_TYPE_ITEM : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CriteriaSmallViewHolder) {
            if (criteriums.getName() != null) {
                if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null) {
                    // Literal backslash-n sequences in the name become newlines, and a space right
                    // after one is dropped with it.
                    if (criteriums.getSubCriteria().get(position).getName() != null && criteriums.getSubCriteria().get(position).getName().contains("\\n ")) {
                        ((CriteriaSmallViewHolder) holder).txtTitle.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n ", "\n"));
                    } else {
                        if (criteriums.getSubCriteria() != null && criteriums.getSubCriteria().get(position) != null) {
                            if (criteriums.getSubCriteria().get(position).getName() != null) {
                                ((CriteriaSmallViewHolder) holder).txtTitle.setText(criteriums.getSubCriteria().get(position).getName().replace("\\n", "\n"));
                            }
                        }
                    }
                }
            }

            if (criteriums.getSubCriteria() != null) {
                // Each bind creates a new nested adapter and layout manager for the row, replacing
                // whatever a recycled holder was showing.
                SubCriteriaSmallAdapter subAdapter = new SubCriteriaSmallAdapter(mContext, criteriums.getSubCriteria().get(position), tempVersion);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                ((CriteriaSmallViewHolder) holder).recyclerViewSmalll.setNestedScrollingEnabled(false);
                ((CriteriaSmallViewHolder) holder).recyclerViewSmalll.setLayoutManager(linearLayoutManager);
                ((CriteriaSmallViewHolder) holder).recyclerViewSmalll.setAdapter(subAdapter);
            }

        } else if (holder instanceof ContentEquaViewHolder) {
            if (criteriums.getContentEqua() != null) {
                // Only the indexes equal to tempVersion[0] or tempVersion[1] write text, and an
                // index at or beyond the list size writes nothing. The comparison and visibility
                // steps below rerun on every pass, so the pass for the last index settles the
                // final state.
                for (int i = 0; i < criteriums.getContentEqua().size(); i++) {
                    // The lower selected version index always goes to the first column
                    if (tempVersion[0] < tempVersion[1]) {
                        // In this branch tempVersion[0] is the smaller index, so its value fills
                        // txtVer1 and the other value fills txtVer2.
                        if (tempVersion[0] == i) {
                            if (criteriums.getContentEqua() != null) {
                                if (criteriums.getContentEqua().get(i) != null) {
                                    ((ContentEquaViewHolder) holder).txtVer1.setVisibility(View.VISIBLE);
                                    ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.START | Gravity.LEFT);
                                    // Escaped newlines in the value are expanded the same way as
                                    // in sub-criterion titles.
                                    if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                        ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                                    } else {
                                        ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                                    }
                                }
                            }
                        }
                        if (tempVersion[1] == i) {
                            if (criteriums.getContentEqua() != null) {
                                if (criteriums.getContentEqua().get(i) != null) {
                                    ((ContentEquaViewHolder) holder).txtVer2.setVisibility(View.VISIBLE);
                                    if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                        ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                                    } else {
                                        ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                                    }
                                }
                            }
                        }
                    } else {
                        // Here tempVersion[0] is the larger or equal index, so the columns swap.
                        // For example, {3, 1} puts contentEqua[3] in txtVer2 and contentEqua[1] in
                        // txtVer1. With {2, 2}, both columns get contentEqua[2], and the equality
                        // check below then hides txtVer2.
                        if (tempVersion[0] == i) {
                            if (criteriums.getContentEqua() != null) {
                                if (criteriums.getContentEqua().get(i) != null) {
                                    ((ContentEquaViewHolder) holder).txtVer2.setVisibility(View.VISIBLE);
                                    ((ContentEquaViewHolder) holder).txtVer2.setGravity(Gravity.START | Gravity.LEFT);
                                    if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                        ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                                    } else {
                                        ((ContentEquaViewHolder) holder).txtVer2.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                                    }
                                }
                            }
                        }
                        if (tempVersion[1] == i) {
                            if (criteriums.getContentEqua() != null) {
                                if (criteriums.getContentEqua().get(i) != null) {
                                    ((ContentEquaViewHolder) holder).txtVer1.setVisibility(View.VISIBLE);
                                    if (criteriums.getContentEqua().get(i).contains("\\n ")) {
                                        ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n ", "\n"));
                                    } else {
                                        ((ContentEquaViewHolder) holder).txtVer1.setText("" + criteriums.getContentEqua().get(i).replace("\\n", "\n"));
                                    }
                                }
                            }
                        }
                    }

                    // Equal values collapse into one column by hiding txtVer2; when the values
                    // differ, txtVer1 is left-aligned.
                    if (TextUtils.equals(((ContentEquaViewHolder) holder).txtVer1.getText().toString(), ((ContentEquaViewHolder) holder).txtVer2.getText().toString())) {
                        ((ContentEquaViewHolder) holder).txtVer2.setVisibility(View.GONE);
                    } else {
                        ((ContentEquaViewHolder) holder).txtVer1.setGravity(Gravity.START | Gravity.LEFT);
                    }

                    // viewSonItem is hidden only when neither column has any text, for example
                    // when no selected index matched a non-null entry and both columns started
                    // empty.
                    if (((ContentEquaViewHolder) holder).txtVer1.getText().toString().isEmpty() && ((ContentEquaViewHolder) holder).txtVer2.getText().toString().isEmpty()) {
                        ((ContentEquaViewHolder) holder).viewSonItem.setVisibility(View.GONE);
                    } else {
                        ((ContentEquaViewHolder) holder).viewSonItem.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A content-only criterion has a single row, whatever the size of contentEqua, because
        // both versions share that one row.
        if (criteriums.getSubCriteria() != null) {
            return criteriums.getSubCriteria().size();
        } else if (criteriums.getContentEqua() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Holder for item_criteria_small; line and viewSonItem are looked up but not used by this
     * adapter.
     */
    class CriteriaSmallViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RecyclerView recyclerViewSmalll;
        View viewSonItem;
        View line;

        CriteriaSmallViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitleCriteriaSmallBac1);
            recyclerViewSmalll = itemView.findViewById(R.id.list_criteria_small);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
            line = itemView.findViewById(R.id.lineBottom);
        }
    }

    /**
     * Holder for item_content_equa_moto, with one text column per selected version and a container
     * whose visibility tracks whether any value is shown.
     */
    class ContentEquaViewHolder extends RecyclerView.ViewHolder {
        TextView txtVer1;
        TextView txtVer2;
        View viewSonItem;

        ContentEquaViewHolder(View itemView) {
            super(itemView);
            txtVer1 = itemView.findViewById(R.id.txtCriteria1);
            txtVer2 = itemView.findViewById(R.id.txtCriteria2);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
        }
    }
}
