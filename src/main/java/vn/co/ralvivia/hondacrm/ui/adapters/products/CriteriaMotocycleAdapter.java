/*
 * Renders a vertical list of motorcycle Criterium sections, each with its name as a title above a
 * nested vertical list built by CriteriaSmallAdapter from that Criterium. Every nested adapter
 * receives the same tempVersion array reference, so values the caller changes in it are seen by
 * whichever sections are bound afterwards. The steps match CriteriaAMAdapter apart from the row
 * layout, the view ids and the nested adapter class.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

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
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.Criterium;

public class CriteriaMotocycleAdapter extends RecyclerView.Adapter<CriteriaMotocycleAdapter.DataCriteriaMotoViewHolder> {
    private Context mContext;
    private List<Criterium> criteriums;
    private int[] tempVersion;
    private int[] rowShows;
    private ClickItemCriteria clickItemCriteria;

    public CriteriaMotocycleAdapter(Context mContext, List<Criterium> criteriums, int[] tempVersion, int[] rowShows, ClickItemCriteria clickItemCriteria) {
        this.mContext = mContext;
        this.criteriums = criteriums;
        this.tempVersion = tempVersion;
        this.rowShows = rowShows;
        this.clickItemCriteria = clickItemCriteria;
    }

    @NonNull
    @Override
    public DataCriteriaMotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_moto, parent, false);
        return new DataCriteriaMotoViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull DataCriteriaMotoViewHolder holder, int position) {
        // The entry may be null: only the title is skipped, and the nested adapter still receives
        // it.
        Criterium criterium = criteriums.get(position);
        if (criterium != null) {
            holder.tv_title.setText(criterium.getName());
        }
        // The nested adapter and its layout manager are rebuilt on every bind, so a recycled row
        // shows only the section at its new position.
        CriteriaSmallAdapter criteriaSmallAdapter = new CriteriaSmallAdapter(mContext, criterium, tempVersion);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Turning off nested scrolling lets the outer container handle the scrolling, so each
        // inner list does not scroll separately.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(criteriaSmallAdapter);
        // Made visible on each bind, so a recycled holder never stays hidden.
        holder.viewExpan.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so no row is bound and criteriums.get is never called on
        // null.
        if (criteriums != null) {
            return criteriums.size();
        }
        return 0;
    }

    class DataCriteriaMotoViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        /**
         * Both views are looked up from the row layout. Only viewExpan is changed during binding,
         * where it is made visible.
         */
        View viewTitle, viewExpan;
        RecyclerView recyclerView;


        DataCriteriaMotoViewHolder(@NonNull View itemView) {
            super(itemView);
            viewTitle=itemView.findViewById(R.id.viewTitle);
            tv_title = itemView.findViewById(R.id.txTitleCriteria);
            viewExpan=itemView.findViewById(R.id.viewExpandable);
            recyclerView = itemView.findViewById(R.id.listItemCriteria);
        }
    }

    public interface ClickItemCriteria {
        void clickItemCriteria(int index);
    }
}
