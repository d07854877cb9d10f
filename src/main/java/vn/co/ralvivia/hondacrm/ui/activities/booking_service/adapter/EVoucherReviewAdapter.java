/*
 * Shows the chosen e-vouchers for review, each row with the gift name, days until expiry and the
 * validity period in dd/MM/yyyy. Each bind either fills or clears or hides every field, so
 * recycled rows carry nothing over. unselectEVoucher removes entries from the list passed to the
 * constructor itself; the editable flag and close listener are only stored here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter;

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
import java.util.Locale;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.evoucher.Gift;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;

public class EVoucherReviewAdapter extends RecyclerView.Adapter<EVoucherReviewAdapter.ViewHolder> {
    private final List<EVoucher> mEVoucherList;
    private final Context mContext;
    private boolean isEditable = false;
    private OnClickListener mOnClick;

    public EVoucherReviewAdapter(List<EVoucher> eVoucherList, Context context) {
        mEVoucherList = eVoucherList;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_e_voucher_service_booking_review, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mEVoucherList.get(position) != null) {
            EVoucher eVoucher = mEVoucherList.get(position);
            // Program and gift are dereferenced without null checks, so each voucher must carry
            // both.
            Gift gift = mEVoucherList.get(position).getProgram().getGift();
            Locale locale = mContext.getResources().getConfiguration().locale;
            // Picks the Vietnamese name when the device language is "vi" and the English one
            // otherwise. If either translation is empty, the title is cleared instead.
            if (!TextUtils.isEmpty(gift.getNameVi()) && !TextUtils.isEmpty(gift.getNameEn()))
                holder.eVoucherName.setText(locale.getLanguage().equals("vi") ? gift.getNameVi() : gift.getNameEn());
            else
                holder.eVoucherName.setText("");

            if (!TextUtils.isEmpty(eVoucher.getExpiredDate())) {
                // Counts days to the yyyy-MM-dd expiry date. A count above 0 shows the
                // HTML-formatted label, while 0, a negative count or a missing date hide it.
                int remain = DateTimeUtils.countRemainingDays(eVoucher.getExpiredDate(), "yyyy-MM-dd");
                if (remain > 0) {
                    holder.eVoucherRemain.setVisibility(View.VISIBLE);
                    holder.eVoucherRemain.setText(Html.fromHtml(String.format(mContext.getString(R.string.text_expiring_e_voucher_only_day), String.valueOf(remain))));
                } else {
                    holder.eVoucherRemain.setVisibility(View.GONE);
                }
            } else {
                holder.eVoucherRemain.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(eVoucher.getExpiredDate()) && !TextUtils.isEmpty(eVoucher.getCreatedAt())) {
                String expireAt = eVoucher.getExpiredDate();
                // Takes the part of the creation timestamp before the first space as its date,
                // then converts both dates from yyyy-MM-dd to dd/MM/yyyy. The period shows only
                // when both dates exist.
                String startDate = eVoucher.getCreatedAt().split(" ")[0];
                startDate = DateTimeUtils.changeFormatTime(startDate, "yyyy-MM-dd", "dd/MM/yyyy");
                expireAt = DateTimeUtils.changeFormatTime(expireAt, "yyyy-MM-dd", "dd/MM/yyyy");
                holder.eVoucherDate.setVisibility(View.VISIBLE);
                holder.eVoucherDate.setText(mContext.getString(R.string.promotion_date, startDate, expireAt));
            } else {
                holder.eVoucherDate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return (mEVoucherList != null) ? mEVoucherList.size() : 0;
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public boolean isEditable() {
        return isEditable;
    }


    public void setOnClickClose(OnClickListener onClick) {
        mOnClick = onClick;
    }

    /**
     * Removes the first voucher with the given id from the list given to the constructor and
     * returns true, or returns false if none matches. Returning right after removal avoids walking
     * indices that have shifted. No change notification is sent here, so the caller must refresh
     * the view.
     */
    public boolean unselectEVoucher(int eVoucherId) {
        for (int i = 0; i < mEVoucherList.size(); i++) {
            EVoucher item = mEVoucherList.get(i);
            if (item.getId() == eVoucherId) {
                mEVoucherList.remove(i);
                return true;
            }
        }
        return false;
    }

    public interface OnClickListener {
        void onClickClose(Integer eVoucherId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView eVoucherName;
        private TextView eVoucherDate;
        private TextView eVoucherRemain;

        public ViewHolder(View itemView) {
            super(itemView);

            eVoucherName = itemView.findViewById(R.id.textView2);
            eVoucherDate = itemView.findViewById(R.id.text_expiry_date);
            eVoucherRemain = itemView.findViewById(R.id.text_expiring_date);
        }
    }
}
