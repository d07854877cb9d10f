/*
 * Binds a list of Dealers2 records into item_dealer_test_drive rows of a RecyclerView.
 * onBindViewHolder fills in the name, address, opening hours, distance and phone, and hides the
 * parts whose data is null. It also wires three taps: the phone area opens the dialer, the row
 * body reports the position and dealer to OnClick.onClickGroup, and the booking view reports the
 * dealer to onClickBooking. ViewHolder looks up each child view once, so binding only sets values.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter;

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

public class DealersAdapter extends RecyclerView.Adapter<DealersAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private List<Dealers2> mDataList;
    private OnClick onClick;
    private int type = 0;
    private boolean typeList;


    public DealersAdapter(Context mContext, List<Dealers2> dealersList, OnClick onClick,
                          boolean type) {
        this.mInflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.onClick = onClick;
        this.mDataList = dealersList;
        this.typeList = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_test_drive, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the value and calls notifyDataSetChanged so every row is bound again.
     */
    public void type(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DealersAdapter.ViewHolder holder, final int position) {

        final Dealers2 dealers = mDataList.get(position);

        holder.txtAddress.setText(convertStringObject(dealers.getAddress()));
        holder.txtDealerName.setText(convertStringObject(dealers.getDealerName()));
        // Hours show only when both ends are present, formatted as " start - end". Each branch
        // sets visibility in both directions because a recycled holder keeps the state left by the
        // previous dealer.
        if (dealers.getWorkingStart() != null && dealers.getWorkingEnd() != null) {
            holder.txtTimeOpen.setVisibility(View.VISIBLE);
            String timeOpen = " " + convertStringObject(dealers.getWorkingStart()) +
                    " - " + convertStringObject(dealers.getWorkingEnd());
            holder.txtTimeOpen.setText(timeOpen);
        } else {
            // INVISIBLE rather than GONE keeps the layout space of the missing hours in the row.
            holder.txtTimeOpen.setVisibility(View.INVISIBLE);
        }
        if (dealers.getDistance() != null) {
            double doubleData = dealers.getDistance().doubleValue();
            // Rounds up to one decimal. For example, 3.41 becomes ceil(34.1) = 35, then 3.5, shown
            // as " 3.5". A whole number such as 2 prints as " 2.0".
            holder.txtDistance.setText(" " + Math.ceil(doubleData * 10) / 10);
        } else {
            holder.txtDistance.setText("");
        }
        // The phone text and its icon are shown or hidden together.
        if (dealers.getPhone() != null) {
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(dealers.getPhone()));
        } else {
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }

        // Dealer type "2" gets the ic_dealer_am icon. Every other type, including none, gets img_moto.
        holder.imgDealer.setImageResource(TextUtils.equals(dealers.getDealerType(), "2") ? R.drawable.ic_dealer_am : R.drawable.img_moto);

        // The first row's view_border is hidden and every other row shows it.
        if (position == 0) {
            holder.viewBorder.setVisibility(View.GONE);
        } else {
            holder.viewBorder.setVisibility(View.VISIBLE);
        }

        // The listener captures the dealer bound in this pass, so the dialer gets that dealer's
        // number. A null phone makes the tap do nothing.
        holder.imgPhone.setOnClickListener(view -> {
            if (dealers.getPhone() == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + dealers.getPhone()));
            context.startActivity(intent);
        });

        // The first argument passed to onClickGroup is the adapter position captured at bind time,
        // not a field of the dealer.
        holder.lnItemDealer.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onClickGroup(position, dealers);
            }
        });

        holder.tvBooking.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onClickBooking(dealers);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mDataList must be non-null whenever the list is laid out.
        return mDataList.size();
    }


    /**
     * Turns null into "" so that a missing field shows as blank text. Any other value passes
     * through unchanged.
     */
    private String convertStringObject(String obj) {
        if (obj == null) {
            return "";
        }
        return obj;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDealer;
        TextView txtAddress;
        TextView txtPhoneNumber;
        TextView txtDistance;
        TextView txtTimeOpen;
        TextView txtDealerName;
        View viewBorder;
        LinearLayout imgPhone, lnItemDealer;
        TextView tvBooking, tvNumberLike;
        ImageView img_phone_dealer;

        /**
         * Each child is looked up once when the holder is created, and onBindViewHolder reuses
         * these references.
         */
        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = itemView.findViewById(R.id.img_dealer);
            txtAddress = itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = itemView.findViewById(R.id.txt_phone_dealer);
            txtDistance = itemView.findViewById(R.id.txt_distance);
            txtTimeOpen = itemView.findViewById(R.id.txt_time_open);
            txtDealerName = itemView.findViewById(R.id.txt_dealer_name);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = itemView.findViewById(R.id.ln_item_dealer);
            tvBooking = itemView.findViewById(R.id.btn_book_a_service);
            tvNumberLike = itemView.findViewById(R.id.tvNumberLike);
            img_phone_dealer = itemView.findViewById(R.id.img_phone_dealer);
        }
    }
}
