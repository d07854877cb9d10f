/*
 * Shows a single row holding one SubCriteriaSmall's contentEqua values for the two versions whose
 * indexes are in tempVersion. The lower index always fills txtVer1 and the higher fills txtVer2,
 * so the columns follow list order whichever version was picked first. When both columns hold the
 * same non-empty text, the second column is hidden so the value appears once. When both are empty,
 * the whole content area is hidden.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products.compare;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.SubCriteriaSmall;

public class SubCriteriaSmallLevel4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private SubCriteriaSmall criteriums;
    /**
     * Two indexes into contentEqua, one per compared version. Both elements are read, so the array
     * needs at least two entries.
     */
    private int[] tempVersion;

    public SubCriteriaSmallLevel4Adapter(Context mContext, SubCriteriaSmall criteriaList, int[] tempVersion) {
        this.mContext = mContext;
        this.criteriums = criteriaList;
        this.tempVersion = tempVersion;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_content_equal_small_level4, parent, false);
        return new ContentEquaViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubCriteriaSmall criteriums = this.criteriums;
        ContentEquaViewHolder contentEquaViewHolder = (ContentEquaViewHolder) holder;
        // There is only ever one row, so its bottom divider is always made invisible.
        contentEquaViewHolder.line.setVisibility(View.INVISIBLE);
        if (criteriums.getContentEqua() != null) {
            // The loop visits every index but sets text only where j matches a selected index. For
            // example, with tempVersion {3, 1} the else branch runs: j = 1 fills txtVer1 and j = 3
            // fills txtVer2. An index past the end of the list matches no j and leaves that
            // column's text as it was. Equal indexes also take the else branch, filling both
            // columns with the same text.
            for (int j = 0; j < criteriums.getContentEqua().size(); j++) {
                if (tempVersion[0] < tempVersion[1]) {
                    if (tempVersion[0] == j) {
                        if (criteriums.getContentEqua().get(j) != null) {
                            contentEquaViewHolder.txtVer1.setVisibility(View.VISIBLE);
                            contentEquaViewHolder.txtVer1.setGravity(Gravity.START);
                            // When the text contains backslash-n followed by a space, only those
                            // three-character sequences are replaced, so the next line does not
                            // start with a space. A bare backslash-n elsewhere in that same text
                            // stays as written.
                            if(criteriums.getContentEqua().get(j).contains("\\n ")){
                                contentEquaViewHolder.txtVer1.setText("" + criteriums.getContentEqua().get(j).replace("\\n ", "\n"));
                            }else {
                                contentEquaViewHolder.txtVer1.setText("" + criteriums.getContentEqua().get(j).replace("\\n", "\n"));
                            }
                        }
                    }

                    if (tempVersion[1] == j) {
                        if (criteriums.getContentEqua().get(j) != null) {
                            if(criteriums.getContentEqua().get(j).contains("\\n ")){
                                contentEquaViewHolder.txtVer2.setText("" + criteriums.getContentEqua().get(j).replace("\\n ", "\n"));
                            }else {
                                contentEquaViewHolder.txtVer2.setText("" + criteriums.getContentEqua().get(j).replace("\\n", "\n"));
                            }
                        }
                    }
                } else {
                    if (tempVersion[0] == j) {
                        if (criteriums.getContentEqua().get(j) != null) {
                            contentEquaViewHolder.txtVer2.setVisibility(View.VISIBLE);
                            contentEquaViewHolder.txtVer2.setGravity(Gravity.START);
                            if(criteriums.getContentEqua().get(j).contains("\\n ")){
                                contentEquaViewHolder.txtVer2.setText("" + criteriums.getContentEqua().get(j).replace("\\n ", "\n"));
                            }else {
                                contentEquaViewHolder.txtVer2.setText("" + criteriums.getContentEqua().get(j).replace("\\n", "\n"));
                            }
                        }
                    }
                    if (tempVersion[1] == j) {
                        if (criteriums.getContentEqua().get(j) != null) {
                            contentEquaViewHolder.txtVer1.setVisibility(View.VISIBLE);
                            if(criteriums.getContentEqua().get(j).contains("\\n ")){
                                contentEquaViewHolder.txtVer1.setText("" + criteriums.getContentEqua().get(j).replace("\\n ", "\n"));
                            }else {
                                contentEquaViewHolder.txtVer1.setText("" + criteriums.getContentEqua().get(j).replace("\\n", "\n"));
                            }
                        }
                    }
                }

                // These checks run after every index, on the texts filled so far, so the state
                // after the last index is what remains. txtVer2 is made visible again only in the
                // branch that fills it from tempVersion[0].
                String contentVer1 = contentEquaViewHolder.txtVer1.getText().toString();
                String contentVer2 = contentEquaViewHolder.txtVer2.getText().toString();
                // Both versions share the same content: show it only once
                if (!contentVer1.isEmpty() && !contentVer2.isEmpty() && TextUtils.equals(contentVer1, contentVer2)) {
                    contentEquaViewHolder.txtVer2.setVisibility(View.GONE);
                } else {
                    // Reached when the texts differ or at least one is empty. Only txtVer1's
                    // alignment is changed here.
                    contentEquaViewHolder.txtVer1.setGravity(Gravity.START);
                }

                // For example, if both selected indexes lie beyond the list and the holder's texts
                // are empty, nothing is shown for this criterion.
                if (contentEquaViewHolder.txtVer1.getText().toString().isEmpty()
                        && contentEquaViewHolder.txtVer2.getText().toString().isEmpty()) {
                    contentEquaViewHolder.viewSonItem.setVisibility(View.GONE);
                } else {
                    contentEquaViewHolder.viewSonItem.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        // One row carries both columns, so the count is 1 whenever contentEqua is present.
        // criteriums itself must be non-null.
        if (criteriums.getContentEqua() != null) {
            return 1;
        }
        return 0;
    }

    class ContentEquaViewHolder extends RecyclerView.ViewHolder {
        TextView txtVer1, txtVer2;
        View viewSonItem;
        View line;

        ContentEquaViewHolder(@NonNull View itemView) {
            super(itemView);
            txtVer1 = itemView.findViewById(R.id.txtCriteria1);
            txtVer2 = itemView.findViewById(R.id.txtCriteria2);
            viewSonItem = itemView.findViewById(R.id.viewSonItem);
            line = itemView.findViewById(R.id.lineBottom);
        }
    }
}
