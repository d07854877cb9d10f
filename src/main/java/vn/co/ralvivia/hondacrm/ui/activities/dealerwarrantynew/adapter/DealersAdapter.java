/*
 * Binds Dealers2 records into dealer rows inflated from item_dealer_warranty and fills in the
 * address, name, opening hours, rounded distance, rating, phone and a type icon. Taps on a row and
 * on its booking button go to the OnClick callback, while the phone area opens the dialer. A list
 * of submitted dealer ids, kept by reference from the constructor, decides for each row whether
 * the booking button shows. The button is hidden once the list holds two entries, or when the
 * row's dealer id is already in it.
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

public class DealersAdapter extends RecyclerView.Adapter<DealersAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private OnClick onClick;
    private Context context;
    private List<Dealers2> mDataList;
    /**
     * This list is compared by dealer id on every bind; when it is null the booking button's
     * visibility is not changed here.
     */
    private List<String> listDealerSubmit;

    public DealersAdapter(Context context, List<Dealers2> dataList, List<String> listDealerSubmit, OnClick onClick) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick = onClick;
        this.mDataList = dataList;
        this.listDealerSubmit = listDealerSubmit;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_warranty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        // Each text field is written only when its getter returns non-null; otherwise the view
        // keeps whatever text it already held.
        final Dealers2 data = mDataList.get(position);

        if (data.getAddress() != null) {
            holder.txtAddress.setText(convertStringObject(data.getAddress()));
        }
        if (data.getDealerName() != null) {
            holder.txtDealerName.setText(convertStringObject(data.getDealerName()));
        }
        if (data.getWorkingStart() != null && data.getWorkingEnd() != null) {
            // The hours appear as " start - end" only when both ends are present.
            holder.txtTimeOpen.setText(
                    " " + convertStringObject(data.getWorkingStart()) + " - " + convertStringObject(data.getWorkingEnd()));
        }
        if (data.getDistance() != null) {
            // The distance is rounded up to one decimal: 2.34 becomes ceil(23.4) = 24, divided by
            // 10 gives 2.4, and the text is " 2.4".
            holder.txtDistance.setText(" " + Math.ceil(data.getDistance() * 10.0) / 10.0);
        }

        // The rating shows only when the rate string parses to 3.0 or more; a non-numeric rate
        // makes parseFloat throw here, outside the try block.
        if (data.getRate() != null && Float.parseFloat(data.getRate()) >= 3.0f) {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.parseFloat(data.getRate()));

            if (data.getRateNumber() != null) {
                holder.tvNumberLike.setVisibility(View.VISIBLE);
                try {
                    // Counts above 1000 are divided by 1000 and followed by the label_k string;
                    // exactly 1000 takes the else branch and is shown in full.
                    if (data.getRateNumber() > 1000) {
                        holder.tvNumberLike.setText((data.getRateNumber() / 1000) + context.getString(R.string.label_k));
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
            // type leaves the image unchanged.
            if (convertStringObject(data.getDealerType()).equals("1")) {
                holder.imgDealer.setImageResource(R.drawable.img_moto);
            } else {
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);
            }
        }

        // The first row hides viewBorder and every later row shows it, so the choice depends only
        // on the adapter position.
        if (position == 0) {
            holder.viewBorder.setVisibility(View.GONE);
        } else {
            holder.viewBorder.setVisibility(View.VISIBLE);
        }

        holder.imgPhone.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + data.getPhone()));
            context.startActivity(intent);
        });

        // INVISIBLE rather than GONE keeps the phone space reserved, so rows with and without a
        // phone have the same layout.
        if (data.getPhone() != null) {
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(data.getPhone()));
        } else {
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }
        holder.lnItemDealer.setOnClickListener(view -> {
            if (onClick != null) {
                // The callback receives the position captured at this bind together with the row's
                // record.
                onClick.onClickGroup(position, data);
            }
        });

        // Tracing the rule: with the list ["A"], a row for dealer "A" matches in the loop and is
        // hidden, while a row for "B" stays visible. With two entries, every row is hidden. A row
        // whose dealer id is null skips the comparison and stays visible.
        if (listDealerSubmit != null && listDealerSubmit.size() >= 2) {
            holder.tvSubmit.setVisibility(View.INVISIBLE);
        } else {
            if (listDealerSubmit != null) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
                for (String dealId : listDealerSubmit) {
                    if (data.getDealerId() != null) {
                        if (TextUtils.equals(dealId, data.getDealerId())) {
                            holder.tvSubmit.setVisibility(View.INVISIBLE);
                            break;
                        } else {
                            holder.tvSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        holder.tvSubmit.setOnClickListener(view -> {
            if (onClick != null) {
                // The tapped row's Dealers2 is passed to onClickBooking; the adapter does not
                // change the submitted list itself.
                onClick.onClickBooking(data);
            }

        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the data list, so that list must not be null.
        return mDataList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding can reuse the references without
     * calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDealer, img_phone_dealer;
        TextView txtAddress, txtDealerName, txtTimeOpen,
                txtDistance, txtPhoneNumber, tvSubmit, tvNumberLike;
        View viewBorder;
        RatingBar ratingBar;
        LinearLayout imgPhone, lnItemDealer;

        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = itemView.findViewById(R.id.img_dealer);
            txtAddress = itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = itemView.findViewById(R.id.txt_phone_dealer);
            txtDistance = itemView.findViewById(R.id.txt_distance);
            txtTimeOpen = itemView.findViewById(R.id.txt_time_open);
            txtDealerName = itemView.findViewById(R.id.tv_dealer_name);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = itemView.findViewById(R.id.ln_item_dealer);
            tvSubmit = itemView.findViewById(R.id.btn_book_a_service);
            tvNumberLike = itemView.findViewById(R.id.tvNumberLike);
            img_phone_dealer = itemView.findViewById(R.id.img_phone_dealer);
        }
    }

    /**
     * Turns null into an empty string; every call here already checks for null first.
     */
    private String convertStringObject(String text) {
        return text == null ? "" : text;
    }
}
