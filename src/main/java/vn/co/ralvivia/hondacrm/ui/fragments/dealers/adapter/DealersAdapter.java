/*
 * Shows a list of Dealers2 as item_dealer_2 rows, each with an address, a name, opening hours, a
 * distance, a phone number and an icon chosen by dealer type. Tapping the phone area opens the
 * dialer with the dealer's number. Tapping the row calls OnClick.onClickGroup with the bind-time
 * position, and tapping the booking button calls onClickBooking. The constructor keeps the
 * caller's list, and getItemCount reports its size. The type method stores a value and rebinds all
 * rows through notifyDataSetChanged.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter;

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

    private List<Dealers2> mDataList;
    private LayoutInflater mInflater;
    private OnClick onClick;
    private Context context;
    private boolean typeList;

    private int type = 0;
    // data is passed into the constructor
    public DealersAdapter(Context context, List<Dealers2> updateDealerList, OnClick onClick,boolean typeList) {
        this.mInflater = LayoutInflater.from(context);
        this.context  = context;
        this.onClick = onClick;
        this.mDataList = updateDealerList;
        this.typeList = typeList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dealer_2, parent, false);
        return new ViewHolder(view);
    }
    /**
     * notifyDataSetChanged makes RecyclerView rebind every visible row after the value is stored.
     */
    public void type(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // There is no bounds check here; RecyclerView only asks for positions below getItemCount,
        // which is this list's size.
        Dealers2 item = mDataList.get(position);

        // Address, hours and distance are cleared when absent. The name is written only when present,
        // otherwise the recycled view keeps the name it showed for an earlier dealer.
        if(item.getAddress() != null){
            holder.txtAddress.setText(convertStringObject(item.getAddress()));
        }else{
            holder.txtAddress.setText("");
        }

        if(item.getDealerName() != null){
            holder.txtDealerName.setText(convertStringObject(item.getDealerName()));
        }

        // Hours are shown only when both ends are present, as " 8:00 - 17:30" for a start of
        // "8:00" and an end of "17:30"; otherwise the text is cleared.
        if(item.getWorkingStart() != null && item.getWorkingEnd() != null){
            holder.txtTimeOpen.setText(" "+convertStringObject(item.getWorkingStart()) +" - " +  convertStringObject(item.getWorkingEnd()));
        }else{
            holder.txtTimeOpen.setText("");
        }

        // Rounds up to one decimal with no unit: 2.34 gives ceil(23.4) = 24, divided by 10 gives
        // 2.4, shown as " 2.4".
        if(item.getDistance() != null){
            double mValueDistance = item.getDistance();
            holder.txtDistance.setText(" "+(Math.ceil(mValueDistance * 10) / 10 ));
        }else{
            holder.txtDistance.setText("");
        }

        // INVISIBLE rather than GONE keeps the phone area's space, so the row layout does not
        // shift when a dealer has no number.
        if(item.getPhone() != null){
            holder.txtPhoneNumber.setVisibility(View.VISIBLE);
            holder.img_phone_dealer.setVisibility(View.VISIBLE);
            holder.txtPhoneNumber.setText(convertStringObject(item.getPhone()));
        }else{
            holder.img_phone_dealer.setVisibility(View.INVISIBLE);
            holder.txtPhoneNumber.setVisibility(View.INVISIBLE);
        }

        // Dealer type "2" gets the AM icon and any other non-null type gets the motorbike image. A
        // null type leaves whatever image the recycled row last had.
        if(item.getDealerType()!=null){
            if(TextUtils.equals(item.getDealerType(),"2")){
                holder.imgDealer.setImageResource(R.drawable.ic_dealer_am);
            }else{
                holder.imgDealer.setImageResource(R.drawable.img_moto);
            }


        }

        // The first row hides its border view and every later row shows it.
        if(position == 0){
            holder.viewBorder.setVisibility(View.GONE);
        }else{
            holder.viewBorder.setVisibility(View.VISIBLE);
        }
        holder.imgPhone.setOnClickListener(v -> {
            // Checks the phone again at tap time. ACTION_DIAL only opens the dialer with "tel:"
            // plus the number filled in; it does not place the call.
            if (item.getPhone() == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + item.getPhone()));
            context.startActivity(intent);
        });

        // OnClick may be null, in which case row and booking taps do nothing. The position passed
        // is the one captured at this bind.
        holder.lnItemDealer.setOnClickListener(v -> {
            if (onClick != null){
                onClick.onClickGroup(position,item);
            }
        });
        holder.tvBooking.setOnClickListener(v -> {
            if (onClick != null){
                onClick.onClickBooking(item);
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
        ImageView img_phone_dealer,imgDealer;
        TextView txtDealerName, txtAddress, txtPhoneNumber, txtDistance, txtTimeClose, txtTimeOpen,tvNumberLike;
        LinearLayout imgPhone,lnItemDealer;
        TextView tvBooking;
        View viewBorder;


        /**
         * Looks up the row's child views once, so later binds reuse them.
         */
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
     * Turns null into an empty string so setText never receives null.
     */
    private String convertStringObject(String value){
        if(value == null){
            return "";
        }else{
            return value;
        }
    }
}
