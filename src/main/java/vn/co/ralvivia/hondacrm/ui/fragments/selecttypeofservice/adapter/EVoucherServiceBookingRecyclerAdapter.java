/*
 * Lists e-vouchers with one checkbox per row and tracks the checked rows as list positions in a
 * Set supplied by the caller, so the caller and the adapter share one selection. Each check change
 * updates that set and passes the whole set to the registered OnClickListener.
 * setSelectedDetailEVoucher, getSelectedEVouchers and unselectEVoucher convert between voucher ids
 * and these positions, so the positions only match the right vouchers while mEVoucherList keeps
 * its order. Each row also shows the gift name in the device language, the vehicle, the VIN, the
 * remaining days and the validity period.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.evoucher.Gift;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;

/**
 * Adapter show the list EVoucher.
 */
public class EVoucherServiceBookingRecyclerAdapter
        extends RecyclerView.Adapter<EVoucherServiceBookingRecyclerAdapter.ViewHolder> {
    private List<EVoucher> mEVoucherList;
    private Context mContext;
    private OnClickListener onClickListener;
    /**
     * Holds positions into mEVoucherList and is shared with the caller; being a Set, it never
     * holds the same position twice.
     */
    private Set<Integer> selectedPositions;

    public EVoucherServiceBookingRecyclerAdapter(Context mContext,
                                                 List<EVoucher> mEVoucherList,
                                                 Set<Integer> selectedPositions) {
        this.mContext = mContext;
        this.mEVoucherList = mEVoucherList;
        this.selectedPositions = selectedPositions;
    }

    public EVoucherServiceBookingRecyclerAdapter() {
    }

    /**
     * This is optional: with no listener set, check changes still update selectedPositions, but
     * nothing is notified.
     */
    public void setListenerCallBack(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_e_voucher_service_booking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are never reused, so a listener that captured one position is never left on a
        // row that shows another.
        holder.setIsRecyclable(false);
        // The listener is attached before the checked state is restored below, so restoring a
        // check fires it as well: re-adding a position already in the set changes nothing, but the
        // callback still runs.
        holder.cbEVoucherSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (compoundButton.isChecked()) {
                    selectedPositions.add(position);
                } else {
                    selectedPositions.remove(position);
                }
                if (onClickListener != null) {
                    onClickListener.onClickItem(selectedPositions);
                }
            }
        });

        // An empty list or a null entry leaves the row with its check listener but no voucher
        // content.
        if (mEVoucherList == null || mEVoucherList.isEmpty() || mEVoucherList.get(position) == null) {
            return;
        }

        final EVoucher ev = mEVoucherList.get(position);
        if (selectedPositions.contains(position)) {
            holder.cbEVoucherSelect.setChecked(true);
        }
        Gift gift = ev.getProgram().getGift();

        Locale currentLocal = mContext.getResources().getConfiguration().locale;
        // A title is set only when both the Vietnamese and the English names are present;
        // otherwise the title keeps its layout text.
        if (!TextUtils.isEmpty(gift.getNameVi()) && !TextUtils.isEmpty(gift.getNameEn())) {
            //Show name by language:
            String nameGiftShow = "";
            // A device language of "vi" selects the Vietnamese name, and any other language
            // selects the English one.
            if (currentLocal.getLanguage().equals("vi")) {
                nameGiftShow = gift.getNameVi();
            } else {
                nameGiftShow = gift.getNameEn();
            }
            holder.lbTitle.setText(shortingStringContent(nameGiftShow));
        }

        if (!TextUtils.isEmpty(ev.getVehicleName())) {
            holder.txtVehicleName.setText(mContext.getString(R.string.text_vehicle_template, ev.getVehicleName()));
        }

        if (!TextUtils.isEmpty(ev.getVin())) {
            holder.txtVin.setText(mContext.getString(R.string.text_vin_template, ev.getVin()).toUpperCase());
        }

        if (!TextUtils.isEmpty(ev.getExpiredDate())) {
            // The expiry date is read as yyyy-MM-dd. A result of 0 or less hides both expiring
            // views, while a result of 3, for example, shows the label and puts "3" into the HTML
            // template.
            int remainingDays = DateTimeUtils.countRemainingDays(ev.getExpiredDate(), "yyyy-MM-dd");
            if (remainingDays > 0) {
                holder.lbExpiring.setVisibility(View.VISIBLE);
                holder.txtExpiring.setText(Html.fromHtml(String.format(mContext.getString(R.string.text_expiring_e_voucher_only_day),
                        String.valueOf(remainingDays))));
                holder.txtExpiring.setVisibility(View.VISIBLE);
            } else {
                holder.lbExpiring.setVisibility(View.GONE);
                holder.txtExpiring.setVisibility(View.GONE);
            }

            // The validity period is shown only when both the creation date and the expiry date
            // are present.
            if (!TextUtils.isEmpty(ev.getCreatedAt())) {
                //Set text show start date and expired date:
                String startDate =
                        DateTimeUtils.changeFormatTime(ev.getCreatedAt().split(" ")[0],
                                "yyyy-MM-dd", "dd/MM/yyyy");

                String expiredDate =
                        DateTimeUtils.changeFormatTime(ev.getExpiredDate(),
                                "yyyy-MM-dd", "dd/MM/yyyy");

                holder.txtExpiryDate.setText(mContext.getString(R.string.promotion_date, startDate, expiredDate));
                holder.txtExpiryDate.setVisibility(View.VISIBLE);
            } else {
                holder.txtExpiryDate.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Finds the first voucher whose id equals the given voucher's id, adds its position to the
     * selection and redraws all rows. A null voucher, a null id or no match changes nothing.
     */
    public void setSelectedDetailEVoucher(EVoucher eVoucher) {
        if (eVoucher == null) return;
        for (int i = 0; i < mEVoucherList.size(); i++) {
            Integer eVoucherId = eVoucher.getId();
            if (eVoucherId != null && eVoucherId.equals(mEVoucherList.get(i).getId())) {
                selectedPositions.add(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public interface OnClickListener {
        void onClickItem(Set<Integer> pos);
    }

    /**
     * A value longer than MAX_LENGTH_CONTENT_DISPLAY is cut to that many characters with "..."
     * appended, so the result can be up to three characters longer than the limit.
     */
    private String shortingStringContent(String value) {
        if (value.length() > Constants.MAX_LENGTH_CONTENT_DISPLAY) {
            value = value.substring(0, Constants.MAX_LENGTH_CONTENT_DISPLAY) + "...";
        }
        return value;
    }


    @Override
    public int getItemCount() {
        if (mEVoucherList != null)
            return mEVoucherList.size();
        else return 0;
    }

    /**
     * Builds a new list of the vouchers at the selected positions, in the iteration order of the
     * set the caller passed in.
     */
    public List<EVoucher> getSelectedEVouchers() {
        List<EVoucher> eVouchers = new ArrayList<EVoucher>();
        for (Integer i: selectedPositions) {
            eVouchers.add(mEVoucherList.get(i));
        }
        return eVouchers;
    }

    /**
     * Removes the first selected position whose voucher has the given id and returns true only
     * when a position was removed. It does not refresh the rows, so a visible checkbox stays
     * checked until that row is bound again.
     */
    public boolean unselectEVoucher(int vEVoucherId) {
        int foundPos = -1;

        for (Integer i : selectedPositions) {
            EVoucher vEVoucher = mEVoucherList.get(i);
            // The Integer id is checked for null before it is unboxed to compare with the int
            // argument.
            if (vEVoucher != null && vEVoucher.getId() != null && vEVoucher.getId() == vEVoucherId) {
                foundPos = i;
                break;
            }
        }

        if (foundPos != -1) {
            return selectedPositions.remove(foundPos);
        } else {
            return false;
        }
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtExpiring;
        private final TextView lbTitle;
        private final TextView txtVehicleName;
        private final TextView txtVin;
        private final TextView txtExpiryDate;
        private final TextView lbExpiring;
        private final TextView radioSelected;
        private CheckBox cbEVoucherSelect;

        public ViewHolder(View view) {
            super(view);
            txtExpiring = view.findViewById(R.id.text_expiring_date);
            lbTitle = view.findViewById(R.id.textView2);
            txtVehicleName = view.findViewById(R.id.text_vehicle_name);
            txtVin = view.findViewById(R.id.text_vin);
            txtExpiryDate = view.findViewById(R.id.text_expiry_date);
            lbExpiring = view.findViewById(R.id.label_expiring);
            radioSelected = view.findViewById(R.id.radio_select_e_voucher);
            cbEVoucherSelect = view.findViewById(R.id.cb_e_voucher_select);
        }
    }
}
