/*
 * Binds Dealers2 records to item_dealer_full rows. Binding fills address, name, opening time,
 * closing time and phone into separate views and chooses the dealer icon from its type. It clears
 * each text when the value is null, so recycled rows carry nothing over. The phone area starts the
 * dialer, and row and booking taps go to the OnClick callback, as in DealersAdapter.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter;

import android.annotation.SuppressLint;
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

public class DealersAdapterFull extends RecyclerView.Adapter<DealersAdapterFull.ViewHolder> {
    private List<Dealers2> mData;
    private int type = 0;
    /**
     * Held by reference as given; getItemCount and onBindViewHolder read it directly.
     */
    private List<Dealers2> mDataList;
    private LayoutInflater mInflater;
    private OnClick onClick;
    private Context context;
    private boolean typeList;

    public DealersAdapterFull(Context context, List<Dealers2> mDataList, OnClick onClick, boolean typeList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick =onClick ;
        this.mDataList=mDataList;
        this.typeList=typeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_full, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Stores the value and rebinds every visible row through notifyDataSetChanged.
     */
    public void type(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // get data
        Dealers2 dealers =  mDataList.get(position);
        if (dealers.getAddress() != null) {
            holder.txtAddress.setText(convertStringObject(dealers.getAddress()));
        } else {
            holder.txtAddress.setText("");
        }
        if (dealers.getDealerName() != null) {
            holder.txtDealerName.setText(convertStringObject(dealers.getDealerName()));
        } else {
            holder.txtDealerName.setText("");
        }

        // Opening and closing times are set on their own, so either can show without the other;
        // start 08:00 becomes " 08:00 " and end 17:00 becomes " 17:00".
        if (dealers.getWorkingStart()!=null) {
            holder.txtTimeOpen.setText(" " + convertStringObject(dealers.getWorkingStart())+" ");
        } else {
            holder.txtTimeOpen.setText("");
        }
        if (dealers.getWorkingEnd()!=null) {
            holder.txtTimeClose.setText(" " + convertStringObject(dealers.getWorkingEnd()));
        } else {
            holder.txtTimeClose.setText("");
        }
        // Unlike DealersAdapter, the phone views stay visible and only the text is cleared when
        // there is no number.
        if (dealers.getPhone() != null) {
            holder.txtPhoneNumber.setText(convertStringObject(dealers.getPhone()));
        } else {
            holder.txtPhoneNumber.setText("");
        }

        // Type "2" picks ic_dealer_am and any other non-null type picks img_moto; null keeps the
        // current image.
        if(dealers.getDealerType()!=null){
            if(TextUtils.equals( dealers.getDealerType(), "2")){
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);

            }else {
                holder.imgDealer.setImageResource(R.drawable.img_moto);

            }
        }

        // There is no null check here: convertStringObject turns a missing phone into an empty
        // string, so the dialer opens with the URI "tel:" and no number.
        holder.imgPhone.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + convertStringObject(dealers.getPhone())));
            context.startActivity(intent);
        });

        // Reports the bind-time position together with the dealer; nothing happens when no
        // callback was given.
        holder.lnItemDealer.setOnClickListener(view -> {
            if (onClick!=null){
                onClick.onClickGroup(position,dealers );
            }
        });

        // Passes only the dealer, not the position, to the booking callback.
        holder.tvBooking.setOnClickListener(view -> {
            if (onClick!=null){
                onClick.onClickBooking(dealers );
            }
        });


    }
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Null becomes an empty string; other input is returned as is.
     */
    private String convertStringObject(String inputString) {
        return inputString == null ? "" : inputString;
    }

    /**
     * Looks up each child view once when the row is inflated, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDealer;
        TextView txtAddress;
        TextView txtTimeOpen;
        TextView txtTimeClose;
        TextView txtPhoneNumber;
        RatingBar ratingBar;
        View viewBorder;
        LinearLayout imgPhone;
        LinearLayout lnItemDealer;
        TextView tvBooking;
        TextView tvNumberLike;
        TextView txtDealerName;

        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = (ImageView) itemView.findViewById(R.id.img_dealer);
            txtAddress = (TextView) itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = (TextView) itemView.findViewById(R.id.txt_phone_dealer);
            txtTimeClose = (TextView) itemView.findViewById(R.id.txt_time_close);
            txtTimeOpen = (TextView) itemView.findViewById(R.id.txt_time_open);
            txtDealerName=(TextView) itemView.findViewById(R.id.tvDealerName);
            ratingBar=(RatingBar) itemView.findViewById(R.id.ratingBarStoreFull);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = (LinearLayout) itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = (LinearLayout) itemView.findViewById(R.id.ln_item_dealer);
            tvBooking = (TextView) itemView.findViewById(R.id.btn_book_a_service);
            ratingBar=(RatingBar) itemView.findViewById(R.id.ratingBarStoreFull);
            tvNumberLike = (TextView) itemView.findViewById(R.id.tvNumberLike);

        }
    }
}
