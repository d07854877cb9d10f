/*
 * Supplies rows for a list of promotions, each inflated from item_promotion_detail_service, with
 * its title view looked up once in the holder. The count is 0 for a null list, and binding fetches
 * the promotion at the given position.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.models.Promotion;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference, so later changes to it are seen on the next count and
     * bind.
     */
    private List<Promotion> list;
    private Context mContext;

    public PromotionAdapter(List<Promotion> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_detail_service, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Promotion model = list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPromotionTitleDetailService;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPromotionTitleDetailService = itemView.findViewById(R.id.tv_promotion_title_detail_service);
        }
    }
}
