/*
 * Binds Dealers2 records into the larger dealer rows inflated from item_dealer_full_warranty. It
 * fills in the address, name, separate opening and closing times, phone, rating and a type icon.
 * Taps on a row and on the booking button go to the OnClick callback, while the phone area opens
 * the dialer. A list of submitted dealer ids, kept by reference from the constructor, decides on
 * each bind whether that row's booking button is shown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter;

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

import org.jetbrains.annotations.NotNull;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class DealersAdapterFull extends RecyclerView.Adapter<DealersAdapterFull.ViewHolder> {

    private LayoutInflater mInflater;
    private OnClick onClick;
    private Context context;
    private List<Dealers2> mDataList;
    /**
     * This list is read on every bind, so changes the caller makes to it appear once rows are
     * bound again.
     */
    private List<String> listDealerSubmit;

    public DealersAdapterFull(Context context, List<Dealers2> dataList, List<String> listDealerSubmit, OnClick onClick) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick = onClick;
        this.mDataList = dataList;
        this.listDealerSubmit = listDealerSubmit;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_full_warranty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // Each text field is written only when its getter returns non-null; otherwise the view
        // keeps its previous text.
        final Dealers2 data = mDataList.get(position);

        if (data.getAddress() != null) {
            holder.txtAddress.setText(convertStringObject(data.getAddress()));
        }
        if (data.getDealerName() != null) {
            holder.txtDealerName.setText(convertStringObject(data.getDealerName()));
        }
        // The opening and closing times are set independently, so a row can show one without the
        // other.
        if (data.getWorkingStart() != null) {
            holder.txtTimeOpen.setText(" " + convertStringObject(data.getWorkingStart()) + " ");
        }
        if (data.getWorkingEnd() != null) {
            holder.txtTimeClose.setText(" " + convertStringObject(data.getWorkingEnd()));
        }

        // INVISIBLE keeps the phone area's space reserved, so the row layout does not shift when a
        // dealer has no phone.
        if (data.getPhone() != null) {
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(data.getPhone()));
        } else {
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }


        // The rating bar shows only for a parsed rate of 3.0 or more; a non-numeric rate makes
        // parseFloat throw here, outside the try block.
        if (data.getRate() != null && Float.parseFloat(data.getRate()) >= 3.0f) {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.parseFloat(data.getRate()));

            if (data.getRateNumber() != null) {
                holder.tvNumberLike.setVisibility(View.VISIBLE);
                try {
                    // Counts above 1000 are divided by 1000 and followed by a literal "k"; exactly
                    // 1000 is shown in full.
                    if (data.getRateNumber() > 1000) {
                        holder.tvNumberLike.setText((data.getRateNumber() / 1000) + "k");
                    } else {
                        holder.tvNumberLike.setText(data.getRateNumber().toString());
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        } else {
            holder.tvNumberLike.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.GONE);
        }

        if (data.getDealerType() != null) {
            // Type "1" selects img_moto, and any other non-null type selects ic_dealer_am; a null
            // type leaves the image as it was.
            if (data.getDealerType().equals("1")) {
                holder.imgDealer.setImageResource(R.drawable.img_moto);
            } else {
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);
            }
        }

        holder.imgPhone.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the "tel:" number filled in; the user still
            // has to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + data.getPhone()));
            context.startActivity(intent);

        });

        holder.lnItemDealer.setOnClickListener(view -> {
            if (onClick != null) {
                // The position passed on is the one captured when this row was bound.
                onClick.onClickGroup(position, data);
            }
        });

        // The booking button is hidden once two dealers are submitted, or when this dealer is
        // already in the list. An empty or null list shows it.
        if (listDealerSubmit != null && listDealerSubmit.size() >= 2) {
            holder.tvSubmit.setVisibility(View.INVISIBLE);
        } else {
            holder.tvSubmit.setVisibility(View.VISIBLE);
            if (listDealerSubmit != null) {
                // TextUtils.equals treats two nulls as equal, so a null dealer id is hidden only
                // when the list itself holds a null entry.
                for (String dealId : listDealerSubmit) {
                    if (TextUtils.equals(dealId, data.getDealerId())) {
                        holder.tvSubmit.setVisibility(View.INVISIBLE);
                        break;

                    } else {
                        holder.tvSubmit.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        holder.tvSubmit.setOnClickListener(view -> {
            if (onClick != null) {
                // The row's Dealers2 is handed to onClickBooking; this adapter never adds it to
                // the submitted list.
                onClick.onClickBooking(data);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count is the data list's size, so the list must not be null.
        return mDataList.size();
    }

    /**
     * Holds each child view found once at inflation, so binding reuses the references instead of
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDealer, img_phone_dealer;
        TextView txtAddress, txtDealerName, txtTimeOpen, txtTimeClose,
                txtPhoneNumber, tvSubmit, tvNumberLike;
        View viewBorder;
        RatingBar ratingBar;
        LinearLayout imgPhone, lnItemDealer;

        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = itemView.findViewById(R.id.img_dealer);
            txtAddress = itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = itemView.findViewById(R.id.txt_phone_dealer);
            txtTimeClose = itemView.findViewById(R.id.txt_time_close);
            txtTimeOpen = itemView.findViewById(R.id.txt_time_open);
            txtDealerName = itemView.findViewById(R.id.tv_dealer_name);
            img_phone_dealer = itemView.findViewById(R.id.img_phone_dealer);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = itemView.findViewById(R.id.ln_item_dealer);
            tvSubmit = itemView.findViewById(R.id.btn_book_a_service);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            tvNumberLike = itemView.findViewById(R.id.tvNumberLike);
        }
    }

    /**
     * Maps null to an empty string; the calls here already check for null first.
     */
    private String convertStringObject(String text) {
        return text == null ? "" : text;
    }
}
