/*
 * Shows Dealers2 records in rows inflated from item_dealer_2. It fills each row's text fields from
 * the dealer and picks the image from the dealer type. Instead of hiding views, null fields are
 * blanked to an empty string; only the phone number and its icon are hidden. Row taps and book
 * taps both go to one OnClick callback, and the row tap also carries the bound position. type()
 * stores a value and forces every visible row to rebind.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.OnClick;

public class DealersAdapterBooking extends RecyclerView.Adapter<DealersAdapterBooking.ViewHolder> {

    /**
     * Starts at 0 until type() is called.
     */
    private int type = 0;
    private LayoutInflater mInflater;
    private Context context;
    private OnClick onClick;
    private List<Dealers2> mDataList;
    private boolean typeList;

    public DealersAdapterBooking(Context context, List<Dealers2> mDataList, OnClick onClick, boolean typeList) {
        // The inflater is created once from the given context and reused for every row.
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick = onClick;
        this.mDataList = mDataList;
        this.typeList = typeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the value, then notifyDataSetChanged makes RecyclerView rebind every visible row.
     */
    public void type(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is not bounds-checked here; getItemCount keeps it inside the list, and
        // mDataList must not be null.
        Dealers2 data = mDataList.get(position);

        // Null fields clear the view, so a recycled holder does not keep the text of the dealer it
        // showed before.
        if (data.getAddress() != null) {
            holder.txtAddress.setText(convertStringObject(data.getAddress()));
        } else {
            holder.txtAddress.setText("");
        }

        if (data.getDealerName() != null) {
            holder.txtDealerName.setText(convertStringObject(data.getDealerName()));
        } else {
            holder.txtDealerName.setText("");
        }


        if (data.getWorkingStart() != null && data.getWorkingEnd() != null) {
            // Produces text such as " 08:00 - 17:00" with a leading space. If either end is
            // missing the field is blanked.
            String openTimeHHmm = " " + convertStringObject(data.getWorkingStart()) + " - " + convertStringObject(data.getWorkingEnd());
            holder.txtTimeOpen.setText(openTimeHHmm);
        } else {
            holder.txtTimeOpen.setText("");
        }


        if (data.getDistance() != null) {
            // Rounds up to one decimal: 0.04 becomes ceil(0.4) = 1, giving " 0.1". No unit is
            // added here.
            double number = Math.ceil(data.getDistance() * 10) / 10;
            holder.txtDistance.setText(" " + number);
        } else {
            holder.txtDistance.setText("");
        }

        // A missing phone uses INVISIBLE rather than GONE, so the number and icon keep their space
        // in the row.
        if (data.getPhone() != null) {
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(data.getPhone()));
        } else {
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }


        if (data.getDealerType() != null) {
            // Type "2" gets the AM icon and any other non-null type gets the moto image. A null
            // type clears the image.
            if (TextUtils.equals(data.getDealerType(), "2")) {
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);
            } else {
                holder.imgDealer.setImageResource(R.drawable.img_moto);
            }
        } else {
            holder.imgDealer.setImageDrawable(null);
        }


        // The first row hides its border and every later row shows it.
        if (position == 0) {
            holder.viewBorder.setVisibility(View.GONE);
        } else {
            holder.viewBorder.setVisibility(View.VISIBLE);
        }


        // The null check matters here because the tap area imgPhone stays visible even when the
        // number and icon are hidden. ACTION_DIAL only opens the dialer.
        holder.imgPhone.setOnClickListener(v -> {
            if (data.getPhone() == null) {
                return;
            }
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse("tel:" + data.getPhone()));
            context.startActivity(i);
        });


        // Reports the position this bind received together with the dealer. If onClick is null,
        // row taps are ignored.
        holder.lnItemDealer.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClickGroup(position, data);
            }
        });

        // Booking taps are also ignored when onClick is null.
        holder.tvBooking.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClickBooking(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size(); // Return the size of your dataset (invoked by the layout manager)
    }

    /**
     * Maps null to "" so a TextView never receives null; other strings are returned unchanged.
     */
    private String convertStringObject(String string) {
        if (string == null)
            return "";
        return string;
    }


    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgDealer, img_phone_dealer;
        TextView txtDealerName, txtPhoneNumber, txtTimeOpen, txtTimeClose, txtAddress, txtDistance, tvBooking, tvNumberLike;
        LinearLayout imgPhone;
        View viewBorder;
        LinearLayout lnItemDealer;

        /**
         * Each view is found once, when the holder is created. An id absent from item_dealer_2
         * leaves the field null, and binding that field would then fail.
         */
        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = itemView.findViewById(R.id.img_dealer);
            txtAddress = itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = itemView.findViewById(R.id.txt_phone_dealer);
            txtDistance = itemView.findViewById(R.id.txt_distance);
            txtTimeClose = itemView.findViewById(R.id.txt_time_close);
            txtTimeOpen = itemView.findViewById(R.id.txt_time_open);
            txtDealerName = itemView.findViewById(R.id.txt_title_dealer);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = itemView.findViewById(R.id.ln_item_dealer);
            tvBooking = itemView.findViewById(R.id.btn_book_a_service);
            tvNumberLike = itemView.findViewById(R.id.tvNumberLike);
            img_phone_dealer = itemView.findViewById(R.id.img_phone_dealer);
        }
    }
}
