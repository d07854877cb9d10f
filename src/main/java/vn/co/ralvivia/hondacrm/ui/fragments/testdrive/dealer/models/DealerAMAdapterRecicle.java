/*
 * Binds a list of Dealers2 records into item_dealer_am_booking rows of a RecyclerView, showing
 * name, address, working hours, distance, phone and an optional rating block. Each bind reads one
 * dealer by position and wires three actions on its row: the booking button calls
 * Booking.BookingDealer, the line view calls IDealerListener.onClickItem, and the phone text opens
 * the dialer. The adapter holds the caller's list and reports its size as the row count. The
 * isTestDrive flag, set through isTestDrive(boolean), only swaps the booking button label, and it
 * takes effect on rows bound after it is set.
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

public class DealerAMAdapterRecicle extends RecyclerView.Adapter<DealerAMAdapterRecicle.AuthorViewHolder> {

    /**
     * The Activity is used for string resources and to start the dialer activity, so it has to be
     * able to launch activities.
     */
    private Activity context;
    private int resource;
    /**
     * This is the caller's list, held by reference; getItemCount reads its current size on each
     * call.
     */
    private List<Dealers2> listDealer;
    private MoveDetailEvent moveDetailEvent;
    private Booking booking;
    private int mCountDealer;
    /**
     * Stays false unless isTestDrive(true) is called; when true, the booking button shows the test
     * drive label.
     */
    private boolean isTestDrive = false;
    IDealerListener iDealerListener;

    public DealerAMAdapterRecicle(Activity context, int resource, List<Dealers2> listDealer,
                                  MoveDetailEvent moveDetailEvent, Booking booking,IDealerListener iDealerListener) {
        this.context = context;
        this.resource = resource;
        this.listDealer = listDealer;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.iDealerListener = iDealerListener;
    }

    /**
     * A callback type the host implements to receive an Event; this adapter stores one but never
     * calls it.
     */
    public interface MoveDetailEvent {
        void moveDetailEvent(Event event);
    }

    /**
     * The host implements this to receive the dealer of the row whose booking button was tapped.
     */
    public interface Booking {
        void BookingDealer(Dealers2 dealers);
    }

    public void setmCountDealer(int mCountDealer) {
        this.mCountDealer = mCountDealer;
    }

    /**
     * No notify is sent here, so rows that are already on screen keep their label until they are
     * rebound.
     */
    public void isTestDrive(boolean testDrive) {
        this.isTestDrive = testDrive;
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_am_booking, parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        // A position outside the list skips the whole bind, and the holder keeps whatever it
        // showed last.
        if (listDealer.size() > 0 && position < listDealer.size()) {
            final Dealers2 dealers2 = listDealer.get(position);
            // Each optional text is shown only when non-null and uses GONE otherwise, so the row
            // collapses instead of keeping blank space.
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
                // Shown only when both ends are present; the start and end are joined with " - "
                // between them.
                holder.mTimeDate.setText(StringUtils.appendString(dealers2.getWorkingStart(), " - ", dealers2.getWorkingEnd()));
            } else {
                holder.mTimeDate.setVisibility(View.GONE);
            }

            if (dealers2.getDistance() != null) {
                holder.mDistance.setVisibility(View.VISIBLE);
                // Rounds up to one decimal place: a distance of 2.31 becomes 23.1, ceil gives
                // 24.0, and 2.4 is shown as "2.4Km".
                double distance = Math.ceil(dealers2.getDistance().doubleValue() * 10 ) / 10;
                holder.mDistance.setText(distance + "Km");
            } else {
                // Unlike the other fields, a missing distance is still shown, as "0Km".
                holder.mDistance.setVisibility(View.VISIBLE);
                holder.mDistance.setText("0" + "Km");
            }
            if (dealers2.getPhone() != null) {
                holder.mPhone.setVisibility(View.VISIBLE);
                holder.mPhone.setText(dealers2.getPhone());
            } else {
                holder.mPhone.setVisibility(View.GONE);
            }
            // The rating views appear only when the rate string parses to 3 or more. Below 3, or
            // null, hides all three views. A rate that does not parse as a float makes
            // Float.parseFloat throw NumberFormatException.
            if (dealers2.getRate() != null && Float.parseFloat(dealers2.getRate()) >= 3) {
                holder.mRating.setVisibility(View.VISIBLE);
                holder.tvNumberRatingAverage.setVisibility(View.VISIBLE);
                // The stars use the rounded rate, so "3.6" gives 4 stars and "3.4" gives 3. The
                // average text formats the raw value through Utils.convertRatingPoint instead.
                holder.mRating.setRating(Math.round(Float.parseFloat(dealers2.getRate())));
                holder.tvNumberRatingAverage.setText(String.format(context.getResources()
                        .getString(R.string.dealer_rating_average), String.valueOf(Utils.convertRatingPoint(Float.parseFloat(dealers2.getRate())))));
                // The check below overrides this visibility depending on whether a rating count
                // exists.
                holder.mTvNumberRating.setVisibility(View.VISIBLE);
                if (dealers2.getRateNumber() == null) {
                    holder.mTvNumberRating.setVisibility(View.GONE);
                } else {
                    holder.mTvNumberRating.setVisibility(View.VISIBLE);
                    String strNumber = context.getResources().getString(R.string.dealer_number_of_rating);
                    // A count above 1 picks the plural string: a count of 1 uses
                    // dealer_number_of_rating and 5 uses dealer_number_of_rating_s.
                    if (dealers2.getRateNumber() > 1)
                        strNumber = context.getResources().getString(R.string.dealer_number_of_rating_s);
                    holder.mTvNumberRating.setText(String.format(strNumber, String.valueOf(dealers2.getRateNumber())));
                }
            } else {
                holder.mRating.setVisibility(View.GONE);
                holder.mTvNumberRating.setVisibility(View.GONE);
                holder.tvNumberRatingAverage.setVisibility(View.GONE);
            }

            // There is no else branch, so when the flag is false the label is never set here.
            if (isTestDrive) {
                holder.mBtnBooking.setText(context.getString(R.string.lb_test_drive_button));
            }

            holder.mBtnBooking.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // booking is called without a null check, so the host has to pass a non-null
                    // Booking.
                    booking.BookingDealer(dealers2);
                }
            });

            // A tap on the line view sends the row's dealer to the IDealerListener given to the
            // constructor.
            holder.line.setOnClickListener(view -> iDealerListener.onClickItem(dealers2));

            holder.mPhone.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dealers2.getPhone()));
                context.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        return listDealer.size();
    }

    /**
     * Looks up each child view once per inflated row so that binding does not repeat the
     * findViewById calls.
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
