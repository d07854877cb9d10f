/*
 * Fills item_dealer_booking rows of a RecyclerView from a list of Dealers2, one dealer per
 * position, with name, address, hours, distance, phone and a rating block that appears only for
 * well-rated dealers. Binding also wires the row's actions: the phone text opens the dialer, the
 * booking button passes the dealer to Booking.BookingDealer, and the line view passes it to
 * IDealerListener.onClickItem. The list is kept by reference, and its size is the row count.
 * setmCountDealer stores a count and then rebinds every row.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.models;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.IDealerListener;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class DealerMCAdapterRecicle extends RecyclerView.Adapter<DealerMCAdapterRecicle.AuthorViewHolder> {

    /**
     * The Activity supplies string resources and starts the dialer, so it must be able to launch
     * activities.
     */
    private Activity context;
    private int resource;
    /**
     * The caller's list, held by reference; binding and getItemCount both read it directly.
     */
    private List<Dealers2> listDealer;
    private MoveDetailEvent moveDetailEvent;
    private Booking booking;

    IDealerListener iDealerListener;
    private int mCountDealer;

    public DealerMCAdapterRecicle(Activity context, int resource, List<Dealers2> listDealer,
                                  MoveDetailEvent moveDetailEvent, Booking booking,IDealerListener iDealerListener) {
        this.context = context;
        this.resource = resource;
        this.listDealer = listDealer;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.iDealerListener = iDealerListener;
    }

    /**
     * A callback type for passing an Event to the host; this adapter stores one but never invokes
     * it.
     */
    public interface MoveDetailEvent {
        void moveDetailEvent(Event event);
    }

    /**
     * Implemented by the host; it receives the dealer of the row whose booking button was tapped.
     */
    public interface Booking {
        void BookingDealer(Dealers2 dealers2);
    }

    public void setmCountDealer(int mCountDealer) {
        this.mCountDealer = mCountDealer;
        // Forces every visible row to rebind after the count changes.
        notifyDataSetChanged();
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_booking, parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        // A position outside the list binds nothing, leaving the recycled holder as it was last
        // bound.
        if (listDealer.size() > 0 && position < listDealer.size()) {
            final Dealers2 dealers2 = listDealer.get(position);
            // Null text fields hide their view with GONE so the row closes up. Non-null fields
            // show the value as is.
            if (dealers2.getDealerName() != null) {
                holder.mTitleDealer.setVisibility(View.VISIBLE);
                holder.mTitleDealer.setText(dealers2.getDealerName());
            } else {
                holder.mTitleDealer.setVisibility(View.GONE);
            }
            if (dealers2.getAddress() != null) {
                holder.mLocation.setVisibility(View.VISIBLE);
                holder.mLocation.setText(dealers2.getAddress());
            } else {
                holder.mLocation.setVisibility(View.GONE);
            }
            if (dealers2.getWorkingStart() != null && dealers2.getWorkingEnd() != null) {
                holder.mTimeDate.setVisibility(View.VISIBLE);
                // Shown only when both start and end exist, joined with " - ".
                holder.mTimeDate.setText(StringUtils.appendString(dealers2.getWorkingStart(), " - ", dealers2.getWorkingEnd()));
            } else {
                holder.mTimeDate.setVisibility(View.GONE);
            }

            if (dealers2.getDistance() != null) {
                holder.mDistance.setVisibility(View.VISIBLE);
                // Rounds up to one decimal: 0.83 becomes 8.3, ceil gives 9.0, and 0.9 is displayed
                // as "0.9Km".
                double distance = Math.ceil(dealers2.getDistance().doubleValue() * 10 ) / 10;
                holder.mDistance.setText(distance + "Km");
            } else {
                // A null distance is still displayed, as "0Km", instead of being hidden.
                holder.mDistance.setVisibility(View.VISIBLE);
                holder.mDistance.setText("0" + "Km");
            }
            if (dealers2.getPhone() != null) {
                holder.mPhone.setVisibility(View.VISIBLE);
                holder.mPhone.setText(dealers2.getPhone());
            } else {
                holder.mPhone.setVisibility(View.GONE);
            }
            // The listener is set whether or not a phone exists; ACTION_DIAL only opens the dialer
            // with the number filled in.
            holder.mPhone.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dealers2.getPhone()));
                context.startActivity(intent);
            });
            // The rate string must parse as a float, otherwise parseFloat throws. Rates of 3 or
            // more show the stars and average, and anything lower or null hides all three rating
            // views.
            if (dealers2.getRate() != null && Float.parseFloat(dealers2.getRate()) >= 3) {
                holder.mRating.setVisibility(View.VISIBLE);
                holder.tvNumberRatingAverage.setVisibility(View.VISIBLE);
                // The stars take the rounded rate, so 4.5 shows 5 stars and 4.4 shows 4. The
                // average text uses Utils.convertRatingPoint on the unrounded value.
                holder.mRating.setRating(Math.round(Float.parseFloat(dealers2.getRate())));
                holder.tvNumberRatingAverage.setText(String.format(context.getResources()
                        .getString(R.string.dealer_rating_average), String.valueOf(Utils.convertRatingPoint(Float.parseFloat(dealers2.getRate())))));
                holder.mTvNumberRating.setVisibility(View.VISIBLE);
                // A missing rating count hides only the count text; the stars and average stay
                // visible.
                if (dealers2.getRateNumber() == null) {
                    holder.mTvNumberRating.setVisibility(View.GONE);
                } else {
                    holder.mTvNumberRating.setVisibility(View.VISIBLE);
                    String strNumber = context.getResources().getString(R.string.dealer_number_of_rating);
                    // Plural wording starts at 2: a count of 1 uses dealer_number_of_rating, and a
                    // count of 3 uses dealer_number_of_rating_s.
                    if (dealers2.getRateNumber() > 1)
                        strNumber = context.getResources().getString(R.string.dealer_number_of_rating_s);
                    holder.mTvNumberRating.setText(String.format(strNumber, String.valueOf(dealers2.getRateNumber())));
                }
            } else {
                holder.mRating.setVisibility(View.GONE);
                holder.mTvNumberRating.setVisibility(View.GONE);
                holder.tvNumberRatingAverage.setVisibility(View.GONE);
            }
            holder.mBtnBooking.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Called without a null check, so a Booking callback must be supplied.
                    booking.BookingDealer(dealers2);
                }
            });

            // A row tap through the line view hands the dealer to the IDealerListener.
            holder.line.setOnClickListener(view -> iDealerListener.onClickItem(dealers2));
        }
    }

    @Override
    public int getItemCount() {
        return listDealer.size();
    }

    /**
     * Caches the row's child views once per inflated row for reuse across binds.
     */
    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        RatingBar mRating;
        TextView mTitleDealer, mLocation, mTimeDate, mPhone, mDistance;
        TextView mBtnBooking;
        View line;
        TextView mTvNumberRating;
        TextView tvNumberRatingAverage;

        public AuthorViewHolder(View itemView) {
            super(itemView);
            mRating = itemView.findViewById(R.id.ratingBar);
            mTitleDealer = itemView.findViewById(R.id.mTitleDealer);
            mLocation = itemView.findViewById(R.id.mLocation);
            mTimeDate = itemView.findViewById(R.id.mTimeDate);
            mPhone = itemView.findViewById(R.id.mPhone);
            mDistance = itemView.findViewById(R.id.mDistance);
            mBtnBooking = itemView.findViewById(R.id.btn_book_a_service);
            line = itemView.findViewById(R.id.line_event_list);
            mTvNumberRating = itemView.findViewById(R.id.tv_number_rating);
            tvNumberRatingAverage = itemView.findViewById(R.id.tv_rating_average);
        }
    }
}
