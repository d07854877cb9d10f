/*
 * Turns a list of Dealers2 records into RecyclerView rows inflated from item_dealer_am_booking,
 * with one row per list entry. The host passes the activity, the dealer list and the callbacks to
 * the constructor. onBindViewHolder fills each row from its dealer and wires the taps: the book
 * button goes to Booking, the row body goes to IDealerListener, the green-head icon goes to
 * IGreenHead, and the phone text opens the dialer. The list is kept as the same object the host
 * passed in, so after changing it the host must call a notify method before rows refresh.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class DealerAMAdapterRecicle extends RecyclerView.Adapter<DealerAMAdapterRecicle.AuthorViewHolder> {

    /**
     * Activity used for colour and string resources and for starting the dial intent.
     */
    private Activity context;
    private int resource;
    private List<Dealers2> listDealer;
    private MoveDetailEvent moveDetailEvent;
    /**
     * Receives the dealer whose book button was tapped. It is called with no null check, so it
     * must be set before rows can be tapped.
     */
    private Booking booking;
    IDealerListener iDealerListener;
    private int mCountDealer;
    /**
     * Optional: when it is null, taps on the green-head icon do nothing.
     */
    private IGreenHead iGreenHead;

    public DealerAMAdapterRecicle(Activity context, int resource, List<Dealers2> listDealer, MoveDetailEvent moveDetailEvent,
                                  Booking booking, IDealerListener iDealerListener, IGreenHead iGreenHead) {
        this.context = context;
        this.resource = resource;
        this.listDealer = listDealer;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.iDealerListener = iDealerListener;
        this.iGreenHead = iGreenHead;
    }

    /**
     * Only stores the count; nothing is rebound when it changes.
     */
    public void setmCountDealer(int mCountDealer) {
        this.mCountDealer = mCountDealer;
    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout for every viewType. attachToRoot is false because RecyclerView
        // adds the row itself; parent only supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_am_booking, parent, false);
        return new AuthorViewHolder(v);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {

        // Guards the list lookup. A position outside the list leaves the holder showing whatever
        // it was last bound to.
        if (listDealer.size() > 0 && (position < listDealer.size())) {
            Dealers2 dealers = listDealer.get(position);
            // Each optional field below sets its visibility in both branches. Holders are
            // recycled, and without this a row would keep the state of the dealer it showed
            // before.
            if (dealers.getDealerName() != null) {
                holder.mTitleDealer.setVisibility(View.VISIBLE);
                holder.mTitleDealer.setText(dealers.getDealerName());
            } else {
                holder.mTitleDealer.setVisibility(View.GONE);
            }

            if (dealers.isTopRecommend()){
                holder.mImageRecommend.setVisibility(View.VISIBLE);
            }else {
                holder.mImageRecommend.setVisibility(View.GONE);
            }

            // Green-head dealers show the icon on a white row. Other dealers hide the icon with
            // INVISIBLE, which keeps its space so the row does not shift, and use the
            // bg_no_greed_head colour.
            if (dealers.isGreenHead()){
                holder.icGreenHead.setVisibility(View.VISIBLE);
                holder.line.setBackgroundColor(context.getResources().getColor(R.color.white));
            }else {
                holder.icGreenHead.setVisibility(View.INVISIBLE);
                holder.line.setBackgroundColor(context.getResources().getColor(R.color.bg_no_greed_head));
            }

            // The callback receives no dealer, so the host cannot tell from it which row's icon
            // was tapped.
            holder.icGreenHead.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (iGreenHead != null) {
                        iGreenHead.clickGreenHead();
                    }
                }
            });

            if (dealers.getAddress() != null) {
                holder.mLocation.setVisibility(View.VISIBLE);
                holder.mLocation.setText(dealers.getAddress());
            } else {
                holder.mLocation.setVisibility(View.GONE);
            }

            // Hours show only when both start and end are present; they are passed with " - " to
            // StringUtils.appendString. If either one is null the field is hidden.
            if (dealers.getWorkingStart() != null && dealers.getWorkingEnd() != null) {
                holder.mTimeDate.setVisibility(View.VISIBLE);
                holder.mTimeDate.setText(StringUtils.appendString(dealers.getWorkingStart(),
                        " - ", dealers.getWorkingEnd()));
            } else {
                holder.mTimeDate.setVisibility(View.GONE);
            }

            if (dealers.getDistance() != null) {
                holder.mDistance.setVisibility(View.VISIBLE);
                // Rounds up to one decimal: 2.31 becomes ceil(23.1) = 24, then 2.4, shown as
                // "2.4Km". A whole value such as 3 prints as "3.0Km" because a double is
                // concatenated.
                double number = Math.ceil(dealers.getDistance() * 10) / 10;
                holder.mDistance.setText(number + "Km");
            } else {
                // A missing distance is still shown, as "0Km", rather than hidden.
                holder.mDistance.setVisibility(View.VISIBLE);
                holder.mDistance.setText("0Km");
            }

            if (dealers.getPhone() != null) {
                holder.mPhone.setVisibility(View.VISIBLE);
                holder.mPhone.setText(dealers.getPhone());
            } else {
                holder.mPhone.setVisibility(View.GONE);
            }

            // The rating views appear only when the parsed rate is 3 or more; for example "2.9"
            // hides all three. The text is parsed again at each use below, and a rate that is not
            // a number makes parseFloat throw during binding.
            if (dealers.getRate() != null && Float.parseFloat(dealers.getRate()) >= 3) {
                holder.mRating.setVisibility(View.VISIBLE);
                holder.tvNumberRatingAverage.setVisibility(View.VISIBLE);
                // The bar shows whole stars, so 3.6 gives 4 and 3.4 gives 3. The average text is
                // built from the unrounded value through Utils.convertRatingPoint.
                holder.mRating.setRating(Math.round(Float.parseFloat(dealers.getRate())));
                String mDate = context.getResources().getString(R.string.dealer_rating_average);
                holder.tvNumberRatingAverage.setText(String.format(mDate,
                        String.valueOf(Utils.convertRatingPoint(Float.parseFloat(dealers.getRate())))));

                holder.mTvNumberRating.setVisibility(View.VISIBLE);
                if (dealers.getRateNumber() == null) {
                    holder.mTvNumberRating.setVisibility(View.GONE);
                } else {
                    holder.mTvNumberRating.setVisibility(View.VISIBLE);
                    String mDateOfRating = context.getResources().getString(R.string.dealer_number_of_rating);
                    // Counts above 1 pick the plural string dealer_number_of_rating_s, while 0 and
                    // 1 keep the singular one. For example, a count of 5 gives the _s text filled
                    // with "5".
                    if (dealers.getRateNumber().intValue() > 1) {
                        mDateOfRating = context.getResources().getString(R.string.dealer_number_of_rating_s);
                    }
                    holder.mTvNumberRating.setText(String.format(mDateOfRating,
                            String.valueOf(dealers.getRateNumber())));
                }
            } else {
                holder.mRating.setVisibility(View.GONE);
                holder.mTvNumberRating.setVisibility(View.GONE);
                holder.tvNumberRatingAverage.setVisibility(View.GONE);
            }

            // This is set again on every bind, so the closure holds the dealer now in this row. A
            // recycled holder books its new dealer, not the old one.
            holder.mBtnBooking.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    booking.BookingDealer(dealers);
                }
            });

            // iDealerListener is called without a null check, so it must be non-null whenever rows
            // can be tapped.
            holder.line.setOnClickListener(v -> iDealerListener.onClickItem(dealers));

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. When the phone is null the view is GONE and cannot be tapped.
            holder.mPhone.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + dealers.getPhone()));
                context.startActivity(i);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry of the list; listDealer must not be null.
        return listDealer.size();
    }

    public interface MoveDetailEvent {
        void moveDetailEvent(Event event);
    }

    /**
     * Implemented by the host to start booking for the dealer whose button was tapped.
     */
    public interface Booking {
        void BookingDealer(Dealers2 dealers2);
    }

    /**
     * Signals a tap on any green-head icon without saying which dealer it belongs to.
     */
    public interface IGreenHead{
        void clickGreenHead();
    }

    /**
     * Looks up each row view once, when the holder is created, so binding does not search the view
     * tree again. mBtnBooking is a TextView that acts as the book button.
     */
    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleDealer, mTimeDate, mLocation, mPhone, mDistance, mBtnBooking,tvNumberRatingAverage;
        RatingBar mRating;
        View line;
        TextView mTvNumberRating;
        View mImageRecommend;
        View icGreenHead;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            mRating = itemView.findViewById(R.id.rating);
            mTitleDealer = itemView.findViewById(R.id.txt_title_dealer);
            mLocation = itemView.findViewById(R.id.txt_dealer_address);
            mTimeDate = itemView.findViewById(R.id.txt_dealer_time_open);
            mPhone = itemView.findViewById(R.id.txt_dealer_phone);
            mDistance = itemView.findViewById(R.id.mDistance);
            mBtnBooking = itemView.findViewById(R.id.btn_book_a_service);
            line = itemView.findViewById(R.id.line_event_list);
            mTvNumberRating = itemView.findViewById(R.id.tv_number_rating);
            tvNumberRatingAverage = itemView.findViewById(R.id.tv_rating_average);
            mImageRecommend = itemView.findViewById(R.id.img_recommend);
            icGreenHead = itemView.findViewById(R.id.icGreenHead);
        }
    }
}
