/*
 * Binds a list of Dealers2 records to item_dealer_2 rows in a RecyclerView. onBindViewHolder fills
 * address, name, hours, distance, phone and icon for the dealer at each position, using views its
 * ViewHolder looked up once, and attaches click handlers. A tap on the phone area opens the
 * dialer, while taps on the row and on the booking view go to the OnClick callback given at
 * construction. The row count always follows the size of the list passed in.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public class DealersAdapter extends RecyclerView.Adapter<DealersAdapter.ViewHolder> {
    private int type = 0;
    /**
     * Held by reference as given, not copied, so a caller that changes this list must notify the
     * adapter itself.
     */
    private List<Dealers2> mDataList;
    private LayoutInflater mInflater;
    private OnClick onClick;
    private Context context;
    private boolean typeList;

    public DealersAdapter(Context context, List<Dealers2> mDataList, OnClick onClick, boolean typeList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.onClick =onClick ;
        this.mDataList=mDataList;
        this.typeList=typeList;
    }

    @Override
    public DealersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_2, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Stores the value and calls notifyDataSetChanged so every visible row is bound again.
     */
    public void type(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(DealersAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // get data
        Dealers2 dealers =  mDataList.get(position);
        // Rows are recycled, so a missing address clears the text instead of leaving the previous
        // dealer's.
        if (dealers.getAddress() != null) {
            holder.txtAddress.setText(convertStringObject(dealers.getAddress()));
        } else {
            holder.txtAddress.setText("");
        }
        if (dealers.getDealerName() != null) {
            holder.txtDealerName.setText(convertStringObject(dealers.getDealerName()));
        }

        // Hours are shown only when both ends are present, e.g. start 08:00 and end 17:00 give "
        // 08:00 - 17:00"; otherwise the text is cleared.
        if (dealers.getWorkingStart()!=null && dealers.getWorkingEnd()!=null) {
            holder.txtTimeOpen.setText(" " + convertStringObject(dealers.getWorkingStart())+" - "+convertStringObject(dealers.getWorkingEnd()));
        } else {
            holder.txtTimeOpen.setText("");
        }

        if (dealers.getDistance()!=null) {
            // Rounds the distance up to one decimal: 1.21 times 10 is 12.1, ceil gives 13.0, and
            // dividing by 10 gives 1.3; the result is a double, so 3 shows as "3.0".
            holder.txtDistance.setText(" "+Math.ceil( dealers.getDistance()* 10) / 10);
        } else {
            holder.txtDistance.setText("");
        }

        // INVISIBLE instead of GONE keeps the phone area's space, so rows without a phone keep the
        // same layout.
        if (dealers.getPhone() != null) {
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(dealers.getPhone()));
        } else {
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }

        // Type "2" selects ic_dealer_am and any other non-null type selects img_moto; a null type
        // leaves the image as it was.
        if(dealers.getDealerType()!=null){
            if(TextUtils.equals( dealers.getDealerType(), "2")){
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);

            }else {
                holder.imgDealer.setImageResource(R.drawable.img_moto);

            }
        }


        // The first row hides its border view; every later row shows it.
        if (position == 0) {
            holder.viewBorder.setVisibility(View.GONE);
        } else {
            holder.viewBorder.setVisibility(View.VISIBLE);
        }

        // Handlers are set on each bind so they capture this row's dealer; a null phone makes the
        // tap do nothing, otherwise ACTION_DIAL opens the dialer with the number filled in,
        // without placing the call.
        holder.imgPhone.setOnClickListener(view -> {
            if (dealers.getPhone() == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + dealers.getPhone()));
            context.startActivity(intent);
        });
        // The position reported is the one captured at bind time, not read again when the tap
        // happens.
        holder.lnItemDealer.setOnClickListener(view -> {
            if (onClick!=null){
                onClick.onClickGroup(position,dealers );
            }
        });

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
     * Maps null to an empty string; all other input is returned unchanged.
     */
    private String convertStringObject(String inputString) {
        return inputString == null ? "" : inputString;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDealer;
        TextView txtAddress;
        TextView tvNumberLike;
        TextView txtTimeOpen;
        TextView txtTimeClose;
        TextView txtPhoneNumber;
        TextView txtDistance;
        View viewBorder;
        LinearLayout imgPhone;
        LinearLayout lnItemDealer;
        TextView tvBooking;
        TextView txtDealerName;
        ImageView img_phone_dealer;

        ViewHolder(View itemView) {
            super(itemView);
            imgDealer = (ImageView) itemView.findViewById(R.id.img_dealer);
            txtAddress = (TextView) itemView.findViewById(R.id.txt_dealer_address);
            txtPhoneNumber = (TextView) itemView.findViewById(R.id.txt_phone_dealer);
            txtDistance= (TextView) itemView.findViewById(R.id.txt_distance);
            txtTimeClose = (TextView) itemView.findViewById(R.id.txt_time_close);
            txtTimeOpen = (TextView) itemView.findViewById(R.id.txt_time_open);
            txtDealerName=(TextView) itemView.findViewById(R.id.tvDealerName);
            viewBorder = itemView.findViewById(R.id.view_border);
            imgPhone = (LinearLayout) itemView.findViewById(R.id.ln_phone_dealer);
            lnItemDealer = (LinearLayout) itemView.findViewById(R.id.ln_item_dealer);
            tvBooking = (TextView) itemView.findViewById(R.id.btn_book_a_service);
            tvNumberLike = (TextView) itemView.findViewById(R.id.tvNumberLike);
            img_phone_dealer = (ImageView) itemView.findViewById(R.id.img_phone_dealer);

        }
    }

}
