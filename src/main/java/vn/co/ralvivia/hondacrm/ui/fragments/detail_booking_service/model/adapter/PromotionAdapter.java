/*
 * Lists PromotionProgress items. Each row shows the title, a "start - end" date range and a
 * remaining-days label, plus a use button. The use button hands the row's promotion to the
 * listener from setListenerCallBack. With the no-argument constructor, context and list stay null
 * and getItemCount reports zero rows.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.ViewHolder> {
  private Context mContext;
  private List<PromotionProgress> mList;
  private OnItemClickListener onItemClickListener;
  private PromotionProgress mPromotion;

  public PromotionAdapter() {
  }

  public PromotionAdapter(Context context, List<PromotionProgress> mList) {
    this.mContext = context;
    this.mList = mList;
  }

  /**
   * The listener is read when a click happens, not when a row is bound. A listener set later still
   * gets clicks on rows already shown.
   */
  public void setListenerCallBack(OnItemClickListener listenerCallBack) {
    this.onItemClickListener = listenerCallBack;
  }

  @Override
  public PromotionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_promotion, parent, false);
    return new ViewHolder(mView);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder holder, int i) {
    PromotionProgress promotion = mList.get(i);
    // A null entry skips all binding for that row.
    if (null != promotion) {
      holder.tvTitle.setText(promotion.getTitle());
      // Each date goes through DateTimeUtils.convertDay, and the two results are joined with " -
      // ".
      holder.tvDate.setText(StringUtils.appendString(DateTimeUtils.convertDay(promotion.getStartDate()), " - ", DateTimeUtils.convertDay(promotion.getEndDate())));
      // The label is built as the remain label, a space, getDayDuration of start and end, a space,
      // then the lowercase day unit. The count comes from the two promotion dates only.
      holder.tvRemain.setText(StringUtils.appendString(mContext.getString(R.string.lb_day_remain), " ", DateTimeUtils.getDayDuration(promotion.getStartDate(), promotion.getEndDate()), " ", mContext.getString(R.string.lb_day_lowcase)));

      // The lambda captures this row's promotion, so a recycled view always reports the item it
      // was last bound to.
      holder.tvUsing.setOnClickListener(v -> {
        if (null != onItemClickListener) {
          onItemClickListener.onClickItemPromotion(promotion);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return mList == null ? 0 : mList.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private TextView tvDate;
    private TextView tvRemain;
    private TextView tvUsing;

    public ViewHolder(View itemView) {
      super(itemView);
      tvUsing = itemView.findViewById(R.id.tvUsing);
      tvTitle = itemView.findViewById(R.id.tvTitlePromotion);
      tvDate = itemView.findViewById(R.id.tvDate);
      tvRemain = itemView.findViewById(R.id.tvRemain);
    }
  }

  public interface OnItemClickListener {
    void onClickItemPromotion(PromotionProgress promotion);
  }
}
