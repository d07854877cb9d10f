/*
 * Lists e-vouchers by gift name only, with a close icon on each row while the adapter is editable.
 * Tapping the icon passes that voucher's id to the listener set through setOnClickClose. Taking it
 * out of the list is a separate call to unselectEVoucher, which edits the list given to the
 * constructor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.evoucher.Gift;

public class EVoucherTitleOnlyAdapter extends RecyclerView.Adapter<EVoucherTitleOnlyAdapter.ViewHolder> {
    private final List<EVoucher> mEVoucherList;
    private final Context mContext;
    private boolean isEditable = false;
    private OnClickListener mOnClick;

    public EVoucherTitleOnlyAdapter(List<EVoucher> eVoucherList, Context context) {
        mEVoucherList = eVoucherList;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_type_of_sevivce, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mEVoucherList.get(position) != null) {
            // Follows isEditable as it is at bind time, so a later setEditable shows on rows only
            // once they are bound again.
            holder.mImageClose.setVisibility(isEditable ? View.VISIBLE : View.GONE);

            if (isEditable) {
                // The listener is called without a null check, so setOnClickClose must come before
                // any editable row is tapped. The voucher is read at the position captured at this
                // bind.
                holder.mImageClose.setOnClickListener(view -> mOnClick.onClickClose(mEVoucherList.get(position).getId()));
            }

            Gift gift = mEVoucherList.get(position).getProgram().getGift();
            Locale locale = mContext.getResources().getConfiguration().locale;
            // Uses the Vietnamese name for a "vi" device language and the English one otherwise,
            // or empty text when either translation is missing.
            if (!TextUtils.isEmpty(gift.getNameVi()) && !TextUtils.isEmpty(gift.getNameEn()))
                holder.mTextViewContent.setText(locale.getLanguage().equals("vi") ? gift.getNameVi() : gift.getNameEn());
            else
                holder.mTextViewContent.setText("");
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
     * Skips null items and null ids so the unboxing comparison never meets null. The first match
     * is removed and true returned at once, before any index shifts matter.
     */
    public boolean unselectEVoucher(int eVoucherId) {
        for (int i = 0; i < mEVoucherList.size(); i++) {
            EVoucher item = mEVoucherList.get(i);
            if (item != null && item.getId() != null) {
                if (item.getId() == eVoucherId) {
                    mEVoucherList.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnClickListener {
        void onClickClose(Integer eVoucherId);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextViewContent;
        private final ImageView mImageClose;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageClose = itemView.findViewById(R.id.img_close);
            mTextViewContent = itemView.findViewById(R.id.textView);
        }
    }

}
