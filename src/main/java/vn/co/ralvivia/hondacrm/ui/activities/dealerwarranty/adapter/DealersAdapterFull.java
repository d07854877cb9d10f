/*
 * Binds Dealers2 records to a fuller row layout, showing opening and closing times in separate
 * views, with the same rating, icon, phone, dial and booking logic as the compact dealer list. It
 * has no distance text and no first-row divider handling. Taps on the row and on the booking
 * button go to the OnClick callback. The submitted-id list decides booking visibility per row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class DealersAdapterFull extends RecyclerView.Adapter<DealersAdapterFull.ViewHolder> {

    /**
     * Rows to show, held by reference and read by position on each bind.
     */
    private List<Dealers2> mDataList;
    private LayoutInflater mInflater;
    private Context context;
    private OnClick onClick;
    /**
     * Submitted dealer ids. When it is null, the booking button's visibility is left untouched on
     * bind.
     */
    private List<String> listDealerSubmit;

    public DealersAdapterFull(Context context, List<Dealers2> data, List<String> mlistDealer, OnClick onClick) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick = onClick;
        this.mDataList = data;
        this.listDealerSubmit = mlistDealer;
    }

    // inflates the row layout from xml when needed
    @Override
    public DealersAdapterFull.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_full_warranty, parent, false);
        return new DealersAdapterFull.ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(DealersAdapterFull.ViewHolder holder, final int position) {
        final Dealers2 dealers = mDataList.get(position);
        // Unlike the compact adapter, a null address, name or time leaves that view's earlier text
        // in place instead of blanking it.
        if (dealers.getAddress() != null) {
            holder.txtAddress.setText(convertStringObject(dealers.getAddress()));
        }
        if (dealers.getDealerName() != null) {
            holder.txtDealerName.setText(convertStringObject(dealers.getDealerName()));
        }
        // Start and end are set independently, so one can show without the other. Each is padded
        // with spaces to sit beside its label.
        if (dealers.getWorkingStart() != null) {
            holder.txtTimeOpen.setText(" " + convertStringObject(dealers.getWorkingStart()) + " ");
        }
        if (dealers.getWorkingEnd() != null) {
            holder.txtTimeClose.setText(" " + convertStringObject(dealers.getWorkingEnd()));
        }
        // INVISIBLE keeps the phone row's space, so rows with and without a number line up.
        if (dealers.getPhone() != null) {
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(dealers.getPhone()));
        } else {
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }

        // The rating shows only at 3.0 or higher. Otherwise the bar and the count are both hidden.
        if (dealers.getRate() != null && Float.parseFloat(dealers.getRate()) >= 3.0f) {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.parseFloat(dealers.getRate()));
            if (dealers.getRateNumber() != null) {
                holder.tvNumberLike.setVisibility(View.VISIBLE);
                try {
                    // Above 1000 the count is cut to whole thousands with a literal "k", so 1999
                    // shows as "1k". A count of exactly 1000 prints in full.
                    if (dealers.getRateNumber().intValue() > 1000) {
                        holder.tvNumberLike.setText(dealers.getRateNumber().intValue() / 1000 + "k");
                    } else {
                        holder.tvNumberLike.setText(dealers.getRateNumber().toString());
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            } else {
                holder.tvNumberLike.setVisibility(View.GONE);
            }
        } else {
            holder.tvNumberLike.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.GONE);
        }
        // Type "1" picks the motorbike image. Any other non-null type picks the other icon.
        if (dealers.getDealerType() != null) {
            if (convertStringObject(dealers.getDealerType()).equals("1")) {
                holder.imgDealer.setImageResource(R.drawable.img_moto);
            } else {
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);
            }
        }

        // The phone is re-checked when tapped. ACTION_DIAL only opens the dialer with the number
        // filled in.
        holder.imgPhone.setOnClickListener(view -> {
            if (dealers.getPhone() == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + dealers.getPhone()));
            context.startActivity(intent);
        });

        // The position passed on is the one captured at bind time.
        holder.lnItemDealer.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onClickGroup(position, dealers);
            }
        });

        // Two or more submitted dealers hide booking on every row. Otherwise each id before a
        // match sets it VISIBLE, and a match hides it and stops. An empty list shows it.
        if (listDealerSubmit != null && listDealerSubmit.size() >= 2) {
            holder.tvSubmit.setVisibility(View.INVISIBLE);
        } else {
            if (listDealerSubmit != null) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
                for (String id : listDealerSubmit) {
                    // TextUtils.equals treats two nulls as equal, so a null id in the list matches
                    // a dealer whose id is null.
                    if (TextUtils.equals(id, dealers.getDealerId())) {
                        holder.tvSubmit.setVisibility(View.INVISIBLE);
                        break;
                    }
                    holder.tvSubmit.setVisibility(View.VISIBLE);
                }
            }
        }

        // The listener is attached whether or not the button is visible.
        holder.tvSubmit.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onClickBooking(dealers);
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtAddress;
        TextView txtDealerName;
        TextView txtPhoneNumber;
        TextView txtTimeOpen;
        TextView txtTimeClose;
        ImageView imgDealer;
        RatingBar ratingBar;
        View viewBorder;
        LinearLayout imgPhone;
        LinearLayout lnItemDealer;
        TextView tvSubmit;
        TextView tvNumberLike;
        ImageView img_phone_dealer;

        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = itemView.findViewById(R.id.img_dealer);
            txtAddress = itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = itemView.findViewById(R.id.txt_phone_dealer);
            txtTimeClose = itemView.findViewById(R.id.txt_time_close);
            txtTimeOpen = itemView.findViewById(R.id.txt_time_open);
            txtDealerName = itemView.findViewById(R.id.txt_dealer_name);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = itemView.findViewById(R.id.ln_item_dealer);
            tvSubmit = itemView.findViewById(R.id.btn_book_a_service);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            tvNumberLike = itemView.findViewById(R.id.tvNumberLike);
            img_phone_dealer = itemView.findViewById(R.id.img_phone_dealer);
        }

    }

    /**
     * Turns null into an empty string for setText and equals.
     */
    private String convertStringObject(String value) {
        if (value == null) return "";
        return value;
    }
}
