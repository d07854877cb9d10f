/*
 * Binds a list of PromotionProgress items into review rows, each showing a title, an optional
 * start–end date range and an optional count of days left. The list is held by reference as passed
 * in, and getItemCount reads its size on each call, treating null as empty. All date work goes
 * through DateTimeUtils: convertDay formats the raw start and end strings, and countRemainingDays
 * measures the days left until the converted end date.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;

public class PromotionServiceAdapter extends RecyclerView.Adapter<PromotionServiceAdapter.ViewHolder> {

    private Context mContext;
    private List<PromotionProgress> mPromotionServiceList;

    public PromotionServiceAdapter(Context mContext, List<PromotionProgress> mPromotionProgresses) {
        this.mContext = mContext;
        this.mPromotionServiceList = mPromotionProgresses;
    }

    @NonNull
    @Override
    public PromotionServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the parent's layout params, but
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_e_voucher_service_booking_review, parent, false);
        return new PromotionServiceAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final PromotionProgress promotionProgress = mPromotionServiceList.get(position);

        viewHolder.tv_name_promotion.setText(promotionProgress.getTitle());
        // The end date gates both date lines. With no end date, the remaining-days text is hidden
        // and no range is built, even when a start date exists.
        if (!TextUtils.isEmpty(promotionProgress.getEndDate())) {
            String promotionEndDate = DateTimeUtils.convertDay(promotionProgress.getEndDate());
            if (!TextUtils.isEmpty(promotionProgress.getStartDate())) {
                String promotionStartDate = DateTimeUtils.convertDay(promotionProgress.getStartDate());
                viewHolder.tv_date_promotion.setVisibility(View.VISIBLE);
                viewHolder.tv_date_promotion.setText(mContext.getString(R.string.promotion_date, promotionStartDate, promotionEndDate));
            } else {
                viewHolder.tv_date_promotion.setVisibility(View.GONE);
            }
            // The converted end date, not the raw one, is measured here, using the yyyy/MM/dd
            // pattern.
            int dayRemain = DateTimeUtils.countRemainingDays(promotionEndDate, "yyyy/MM/dd");
            // Only a positive count is shown, and 0 or a negative count hides the line. For
            // example, 3 is formatted into the resource text, which is then parsed with
            // Html.fromHtml so any markup in that string renders.
            if (dayRemain > 0) {
                viewHolder.tv_remain_promotion.setVisibility(View.VISIBLE);
                viewHolder.tv_remain_promotion.setText(Html
                        .fromHtml(String.format(mContext.getString(R.string.text_expiring_e_voucher_only_day), String.valueOf(dayRemain))));
            } else {
                viewHolder.tv_remain_promotion.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_remain_promotion.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mPromotionServiceList == null ? 0 : mPromotionServiceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name_promotion;
        private TextView tv_date_promotion;
        private TextView tv_remain_promotion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_promotion = itemView.findViewById(R.id.textView2);
            tv_date_promotion = itemView.findViewById(R.id.text_expiry_date);
            tv_remain_promotion = itemView.findViewById(R.id.text_expiring_date);
        }
    }
}
