/*
 * Binds a list of PromotionProgress entries into item_promotion_select rows, showing each entry's
 * title, start date and end date. The adapter keeps the caller's list by reference and changes it
 * in place: tapping a row removes that entry and redraws every row.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;

public class SelectPromotionAdapter extends RecyclerView.Adapter<SelectPromotionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller, so removals made here also change the caller's list. It may be null,
     * which getItemCount treats as empty.
     */
    private List<PromotionProgress> mPromotionServiceList;

    public SelectPromotionAdapter(Context mContext, List<PromotionProgress> mPromotionServiceList) {
        this.mContext = mContext;
        this.mPromotionServiceList = mPromotionServiceList;
    }

    @NonNull
    @Override
    public SelectPromotionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_select,parent,false);
        return new SelectPromotionAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SelectPromotionAdapter.ViewHolder holder, int position) {
        PromotionProgress promotionProgress  = mPromotionServiceList.get(position);
        holder.tv_name_promotion.setText(promotionProgress.getTitle());
        holder.tv_start_date_promotion.setText(promotionProgress.getStartDate());
        holder.tv_end_date_promotion.setText(promotionProgress.getEndDate());
        // The click uses the position captured when the row was bound. notifyDataSetChanged then
        // rebinds every row, so each listener gets a current position again.
        holder.linear_promotion_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List.remove(Object) deletes the first element equal to the one at that position,
                // so a duplicate earlier in the list would be removed instead.
                mPromotionServiceList.remove( mPromotionServiceList.get(position));
                notifyDataSetChanged();
            }
        });
        // Holders are recycled, so the listener is replaced on every bind rather than kept from an
        // earlier row.
        holder.cb_promotion_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()){


                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return mPromotionServiceList == null ? 0 : mPromotionServiceList.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class  ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name_promotion, tv_start_date_promotion, tv_end_date_promotion,tv_remains_promotion;
            private ImageView btn_forward_promotion;
            private CheckBox cb_promotion_select;
            private View linear_promotion_service;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name_promotion = itemView.findViewById(R.id.tv_promotion_name);
                linear_promotion_service = itemView.findViewById(R.id.linear_promotion_service);
                tv_start_date_promotion = itemView.findViewById(R.id.tv_promotion_start_date);
                tv_end_date_promotion = itemView.findViewById(R.id.tv_promotion_end_date);
                tv_remains_promotion = itemView.findViewById(R.id.tv_promotion_remains);
                btn_forward_promotion = itemView.findViewById(R.id.btn_promotion_continue);
                cb_promotion_select = itemView.findViewById(R.id.cb_promotion_select);
            }
    }
}
