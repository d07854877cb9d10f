/*
 * Renders a vertical list of Criterium sections. Each section shows its name above a nested list
 * built by CriteriaSmallAMAdapter from that same Criterium. The int array tempVersion is handed by
 * reference to every nested adapter, so all sections read the same caller-owned values. Rows
 * inflate item_criteria_am; CriteriaMotocycleAdapter follows the same steps with its own layout
 * and nested adapter class.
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

public class CriteriaAMAdapter extends RecyclerView.Adapter<CriteriaAMAdapter.DataCriteriaAMViewHolder> {
    private Context mContext;
    private List<Criterium> criteriums;
    private int[] tempVersion;
    private int[] rowShows;
    private ClickItemCriteria clickItemCriteria;

    public CriteriaAMAdapter(Context mContext, List<Criterium> criteriums, int[] tempVersion, int[] rowShows, ClickItemCriteria clickItemCriteria) {
        this.mContext = mContext;
        this.criteriums = criteriums;
        this.tempVersion = tempVersion;
        this.rowShows = rowShows;
        this.clickItemCriteria = clickItemCriteria;
    }

    @NonNull
    @Override
    public DataCriteriaAMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_criteria_am, parent, false);
        return new DataCriteriaAMViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull DataCriteriaAMViewHolder holder, int position) {
        Criterium criterium = criteriums.get(position);
        if (criterium != null) {
            // The null check guards only the title; the criterium is still passed to the nested
            // adapter below.
            holder.tv_title.setText(criterium.getName());
        }
        // A fresh nested adapter and layout manager are created on every bind, so a recycled
        // holder never keeps the previous section's items.
        CriteriaSmallAMAdapter criteriaSmallAMAdapter = new CriteriaSmallAMAdapter(mContext, criterium, tempVersion);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // With nested scrolling disabled, the inner list does not take part in nested scrolling,
        // so the sections scroll together with the outer container instead of each scrolling on
        // its own.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(criteriaSmallAMAdapter);
        // Set visible on every bind, which undoes any earlier hiding on a recycled holder.
        holder.viewExpan.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        if (criteriums != null) {
            return criteriums.size();
        }
        return 0;
    }

    class DataCriteriaAMViewHolder extends RecyclerView.ViewHolder{
        TextView tv_title;
        View viewExpan;
        RecyclerView recyclerView;

        DataCriteriaAMViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.txTitleCriteriaAM);
            viewExpan=itemView.findViewById(R.id.viewExpandableAM);
            recyclerView = itemView.findViewById(R.id.listItemCriteriaAM);
        }
    }

    public interface ClickItemCriteria {
        void clickItemCriteria(int index);
    }
}
