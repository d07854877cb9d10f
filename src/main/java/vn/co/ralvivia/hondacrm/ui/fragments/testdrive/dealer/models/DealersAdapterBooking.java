/*
 * Shows dealers from a list of Dealers2 in item_dealer_2 rows, turning null strings into empty
 * text through convertStringObject so no view receives null. Each bind sets the texts, picks a
 * dealer icon from the dealer type, hides the border view on the first row, and wires three taps.
 * The phone area opens the dialer, the item layout calls OnClick.onClickGroup with position and
 * dealer, and the booking text calls OnClick.onClickBooking. A null OnClick makes the item and
 * booking taps do nothing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.models;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.OnClick;

public class DealersAdapterBooking extends RecyclerView.Adapter<DealersAdapterBooking.ViewHolder> {
    /**
     * Defaults to 0; type(int) replaces it and rebinds every row.
     */
    private int type = 0;
    private LayoutInflater mInflater;
    private Context context;
    private List<Dealers2> mDataList;
    private OnClick onClick;
    private boolean typeList;

    public DealersAdapterBooking(Context context, List<Dealers2> data, OnClick onClick, boolean typeList) {
        // The inflater is built once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick = onClick;
        this.mDataList = data;
        this.typeList = typeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_2, parent, false);
        return new ViewHolder(view);
    }

    public void type(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // There is no bounds check here, so the position must be below mDataList.size().
        final Dealers2 dealers = mDataList.get(position);
        holder.txtAddress.setText(convertStringObject(dealers.getAddress()));
        holder.txtDealerName.setText(convertStringObject(dealers.getDealerName()));
        if (dealers.getWorkingStart() != null && dealers.getWorkingEnd() != null) {
            // A leading space separates the time from whatever precedes it in the layout; the
            // output looks like " start - end".
            holder.txtTimeOpen.setText(" " + convertStringObject(dealers.getWorkingStart()) + " - " + convertStringObject(dealers.getWorkingEnd()));
        } else {
            holder.txtTimeOpen.setText("");
        }
        if (dealers.getDistance() != null) {
            // Rounds up to one decimal with no unit: 1.42 becomes 14.2, ceil gives 15.0, and "
            // 1.5" is shown.
            holder.txtDistance.setText(" " + Math.ceil(dealers.getDistance().doubleValue() * 10) / 10);
        } else {
            holder.txtDistance.setText("");
        }
        if (dealers.getPhone() != null) {
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(dealers.getPhone()));
        } else {
            // INVISIBLE keeps the phone icon and text taking up space, so the row layout does not
            // shift when a dealer has no phone.
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }
        if (dealers.getDealerType() != null) {
            // TextUtils.equals compares the strings by value. Type "2" gets ic_dealer_am and any
            // other non-null type gets img_moto; a null type leaves the image untouched.
            if (TextUtils.equals(dealers.getDealerType(), "2")) {
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);
            } else {
                holder.imgDealer.setImageResource(R.drawable.img_moto);
            }
        }
        // Only the first row hides the border view; every later row shows it.
        if (position == 0) {
            holder.viewBorder.setVisibility(View.GONE);
        } else {
            holder.viewBorder.setVisibility(View.VISIBLE);
        }
        holder.imgPhone.setOnClickListener(v -> {
            // Taps on the phone area do nothing for dealers without a phone.
            if (dealers.getPhone() == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + dealers.getPhone()));
            context.startActivity(intent);
        });
        holder.lnItemDealer.setOnClickListener(v -> {
            if (onClick != null) {
                // The position passed is the one captured at bind time for this row.
                onClick.onClickGroup(position, dealers);
            }
        });

        holder.tvBooking.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClickBooking(dealers);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDealer, img_phone_dealer;
        TextView txtAddress, txtPhoneNumber, txtTimeOpen, txtTimeClose, txtDistance, tvNumberLike;
        LinearLayout imgPhone, lnItemDealer;
        TextView txtDealerName;
        View viewBorder;
        TextView tvBooking;

        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = itemView.findViewById(R.id.img_dealer);
            txtAddress = itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = itemView.findViewById(R.id.txt_phone_dealer);
            txtDistance = itemView.findViewById(R.id.txt_distance);
            txtTimeClose = itemView.findViewById(R.id.txt_time_close);
            txtTimeOpen = itemView.findViewById(R.id.txt_time_open);
            txtDealerName = itemView.findViewById(R.id.mTitleDealer);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = itemView.findViewById(R.id.ln_item_dealer);
            tvBooking = itemView.findViewById(R.id.btn_book_a_service);
            tvNumberLike = itemView.findViewById(R.id.tvNumberLike);
            img_phone_dealer = itemView.findViewById(R.id.img_phone_dealer);
        }
    }

    /**
     * Maps null to "" and returns any other string unchanged, so the setText calls above never
     * receive null.
     */
    private String convertStringObject(String string) {
        if (string == null) {
            return "";
        } else {
            return string;
        }
    }
}
