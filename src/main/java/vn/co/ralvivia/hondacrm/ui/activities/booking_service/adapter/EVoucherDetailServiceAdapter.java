/*
 * Binds e-vouchers to rows showing the gift name, vehicle, VIN, days until expiry and the validity
 * period. The constructor keeps the caller's list and starts an empty set of selected positions.
 * getSelectedEVouchers and unselectEVoucher both read vouchers from that list through the
 * positions in the set, so the set must keep indexing the same list. A click listener can be
 * registered, and rows are inflated from item_e_voucher_detail_service.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.evoucher.Gift;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;

public class EVoucherDetailServiceAdapter
        extends RecyclerView.Adapter<EVoucherDetailServiceAdapter.ViewHolder> {
    /**
     * Indexes into mEVoucherList. Because it is a HashSet, each position appears once and
     * iteration follows no fixed order.
     */
    private Set<Integer> selectedPositions;
    private Context mContext;
    private List<EVoucher> mEVoucherList;
    private OnClickListener onClickListener;

    public EVoucherDetailServiceAdapter(Context mContext, List<EVoucher> mEVoucherList) {
        this.mContext = mContext;
        this.mEVoucherList = mEVoucherList;
        this.selectedPositions = new HashSet<>();
    }

    public void setListenerCallBack(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The context, list and set all stay null here. getItemCount returns 0, but inflating rows and
     * the selection methods need the other constructor.
     */
    public EVoucherDetailServiceAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_e_voucher_detail_service, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are never recycled, so each row starts from a fresh layout. The setters below
        // only fill or show views and never clear or hide them, so this keeps one voucher's values
        // off another row.
        holder.setIsRecyclable(false);

        if (mEVoucherList != null && !mEVoucherList.isEmpty())
            if (mEVoucherList.get(position) != null) {
                EVoucher eVoucher = mEVoucherList.get(position);
                Gift gift = eVoucher.getProgram().getGift();
                Locale locale = mContext.getResources().getConfiguration().locale;
                // The title is set only when both translations exist. A device language of "vi"
                // picks the Vietnamese name and any other picks the English one, shortened by
                // shortingStringContent.
                if (!TextUtils.isEmpty(gift.getNameVi()) && !TextUtils.isEmpty(gift.getNameEn()))
                    holder.lbTitle.setText(shortingStringContent(locale.getLanguage().equals(
                            "vi") ? gift.getNameVi() : gift.getNameEn()));

                if (!TextUtils.isEmpty(eVoucher.getVehicleName()))
                    holder.txtVehicleName.setText(mContext.getString(R.string.text_vehicle_template,
                            eVoucher.getVehicleName()));

                if (!TextUtils.isEmpty(eVoucher.getVin()))
                    holder.txtVin.setText(mContext.getString(R.string.text_vin_template,
                            eVoucher.getVin()).toUpperCase());
                if (!TextUtils.isEmpty(eVoucher.getExpiredDate())) {
                    // Counts days to the yyyy-MM-dd expiry date. Only a count above 0 shows the
                    // HTML-formatted label and the expiring marker; otherwise both stay as the
                    // layout defines them.
                    int remainExpiring = DateTimeUtils.countRemainingDays(eVoucher.getExpiredDate(), "yyyy-MM-dd");
                    if (remainExpiring > 0) {
                        holder.lbExpiring.setVisibility(View.VISIBLE);
                        holder.lbExpiring.setText(Html.fromHtml(String.format(mContext.getString(R.string.text_expiring_e_voucher_only_day),
                                String.valueOf(remainExpiring))));
                        holder.txtExpiring.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(eVoucher.getCreatedAt())) {
                        // Takes the part before the first space, so "yyyy-MM-dd HH:mm:ss" becomes
                        // "yyyy-MM-dd". The expiry date is shown as stored, and the period appears
                        // only when an expiry date exists.
                        String startDate = eVoucher.getCreatedAt().split(" ")[0];
                        String expiredDate = eVoucher.getExpiredDate();
                        holder.txtExpiryDate.setText(mContext.getString(R.string.promotion_date,
                                startDate,
                                expiredDate));
                    }
                }
            }
    }

    /**
     * With a limit of 20, a 25-character name becomes its first 20 characters plus "...", while a
     * name of exactly 20 is returned whole.
     */
    private String shortingStringContent(String content) {
        return content.length() > Constants.MAX_LENGTH_CONTENT_DISPLAY
                ? content.substring(0, Constants.MAX_LENGTH_CONTENT_DISPLAY) + "..."
                : content;
    }

    @Override
    public int getItemCount() {
        return (mEVoucherList != null) ? mEVoucherList.size() : 0;
    }

    /**
     * Returns a new list of the vouchers at the selected positions, in the set's iteration order
     * rather than by position.
     */
    public List<EVoucher> getSelectedEVouchers() {
        List<EVoucher> result = new ArrayList<>();
        for (int position : selectedPositions) {
            result.add(mEVoucherList.get(position));
        }
        return result;
    }

    /**
     * Finds the first selected position whose voucher has the given id and drops that position
     * from the set, leaving the list unchanged. It returns false when no selected voucher matches.
     */
    public boolean unselectEVoucher(int eVoucherId) {
        int position = -1;
        for (int k : selectedPositions) {
            if (mEVoucherList.get(k).getId() == eVoucherId) {
                position = k;
                break;
            }
        }
        if (position != -1) {
            return selectedPositions.remove(position);
        }
        return false;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView lbExpiring;

        private final TextView txtVehicleName;
        private final TextView txtVin;
        private final TextView txtExpiryDate;

        private final TextView txtExpiring;
        private final TextView radioSelected;
        private final TextView lbTitle;
        private CheckBox cbEVoucherSelect;

        public ViewHolder(View itemView) {
            super(itemView);

            txtExpiring = itemView.findViewById(R.id.text_expiring_date);

            lbTitle = itemView.findViewById(R.id.textView2);

            txtVehicleName = itemView.findViewById(R.id.text_vehicle_name);
            txtVin = itemView.findViewById(R.id.text_vin);
            txtExpiryDate = itemView.findViewById(R.id.text_expiry_date);
            lbExpiring = itemView.findViewById(R.id.label_expiring);
            radioSelected = itemView.findViewById(R.id.radio_select_e_voucher);
            cbEVoucherSelect = itemView.findViewById(R.id.cb_e_voucher_select);
        }
    }

    public interface OnClickListener {
        void onClickItem(Set<Integer> selectedPositions);
    }
}
