/*
 * Shows a list of dealers in a RecyclerView with a Submit button on each row that sends a warranty
 * request for that dealer. The constructor takes the dealer list, the submitted-dealer ids and the
 * booking id, and builds the API client and token once. Binding fills each row from its Dealers2,
 * including rounded stars, an average-rating text and a singular or plural rating count. A
 * successful submit adds the dealer id to the submitted list, and after a 7000 ms timer a
 * SuccessDialog shows with that list and the loader closes.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.net.model.warranty.ResponseSubmit;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.Dialog.SuccessDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Binds the Dealers2 at each position to one AuthorViewHolder. The list is held by reference, so a
 * caller that changes it must notify the adapter.
 */
public class DealerMCAdapterRecicle extends RecyclerView.Adapter<DealerMCAdapterRecicle.AuthorViewHolder> {

    private Activity context;
    private int resource;
    private List<Dealers2> listDealer;
    /**
     * Ids of dealers already submitted to. After a success it is added to and handed to the
     * success dialog. Binding in this adapter does not read it.
     */
    private ArrayList<String> listDealerSubmit;
    private MoveDetailEvent moveDetailEvent;
    private Booking booking;
    IDealerListener iDealerListener;
    private int mCountDealer;
    /**
     * Sent as the booking or event id with every submit request from any row.
     */
    private String mBooking;
    private ApiService apiService;
    /**
     * Read once at construction, so a token saved afterwards is not seen by this adapter.
     */
    private String mTypeFullAccessToken;

    public DealerMCAdapterRecicle(Activity context, int resource,
                                  List<Dealers2> listDealer, int count, MoveDetailEvent moveDetailEvent,
                                  Booking booking, IDealerListener iDealerListener, ArrayList<String> listDealerSubmit, String mBooking) {
        this.context = context;
        this.resource = resource;
        this.listDealer = listDealer;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.iDealerListener = iDealerListener;
        this.mCountDealer = count;
        this.listDealerSubmit = listDealerSubmit;
        this.mBooking = mBooking;
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    public void setmCountDealer(int mCountDealer1) {
        this.mCountDealer = mCountDealer1;
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the booking item layout, whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_booking, parent, false);
        return new AuthorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        // A position past the end of the list leaves the holder unbound instead of throwing.
        if (listDealer.size() > 0 && position < listDealer.size()) {
            Dealers2 dealers2 = listDealer.get(position);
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
                holder.mTimeDate.setText(StringUtils.appendString(dealers2.getWorkingStart(), " - ", dealers2.getWorkingEnd()));
            } else {
                holder.mTimeDate.setVisibility(View.GONE);
            }
            if (dealers2.getDistance() != null) {
                holder.mDistance.setVisibility(View.VISIBLE);
                // Rounds up to one decimal place, so 5.01 becomes 5.1, then Km is added. A null
                // distance shows 0Km.
                holder.mDistance.setText(StringUtils.appendString(String.valueOf(BigDecimal.valueOf(dealers2.getDistance()).setScale(1, RoundingMode.CEILING).doubleValue()), "Km"));
            } else {
                holder.mDistance.setVisibility(View.VISIBLE);
                holder.mDistance.setText("0Km");

            }

            // Opens the dialer with the number filled in, without placing the call. Below, the
            // view is set to GONE when the phone is null, so this cannot be tapped then.
            holder.mPhone.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dealers2.getPhone()));
                context.startActivity(intent);
            });

            if (dealers2.getPhone() != null) {
                holder.mPhone.setVisibility(View.VISIBLE);
                holder.mPhone.setText(dealers2.getPhone());
            } else {
                holder.mPhone.setVisibility(View.GONE);
            }

            // The rating must parse as a float. Values below 3.0 hide the stars, the count and the
            // average text.
            if (dealers2.getRate() != null && Float.parseFloat(dealers2.getRate()) >= 3.0f) {
                holder.mRating.setVisibility(View.VISIBLE);
                holder.tvNumberRatingAverage.setVisibility(View.VISIBLE);
                // Stars show the rating rounded to the nearest whole number, so 4.4 gives 4 and
                // 4.5 gives 5.
                holder.mRating.setRating(Math.round(Float.parseFloat(dealers2.getRate())));
                // The raw rating goes through Utils.convertRatingPoint and is placed into the
                // dealer_rating_average format string.
                holder.tvNumberRatingAverage.setText(String.format(context.getResources().getString(R.string.dealer_rating_average), String.valueOf(Utils.convertRatingPoint(Float.parseFloat(dealers2.getRate())))));
                holder.mTvNumberRating.setVisibility(View.VISIBLE);

                if (dealers2.getRateNumber() == null) {
                    holder.mTvNumberRating.setVisibility(View.GONE);
                } else {
                    holder.mTvNumberRating.setVisibility(View.VISIBLE);
                    String key = context.getResources().getString(R.string.dealer_number_of_rating);
                    // A count above 1 uses the plural format, so 1 uses the singular string and 2
                    // the plural. A null count hides the count view even though it was made
                    // visible just before.
                    if (dealers2.getRateNumber() > 1) {
                        key = context.getResources().getString(R.string.dealer_number_of_rating_s);
                    }
                    holder.mTvNumberRating.setText(String.format(key, String.valueOf(dealers2.getRateNumber())));
                }
            } else {
                holder.mRating.setVisibility(View.GONE);
                holder.mTvNumberRating.setVisibility(View.GONE);
                holder.tvNumberRatingAverage.setVisibility(View.GONE);

            }
            // The bottom spacer shows only under the last row.
            if (position == listDealer.size() - 1) {
                holder.mViewBottom.setVisibility(View.VISIBLE);
            } else {
                holder.mViewBottom.setVisibility(View.GONE);
            }
            holder.mBtnBooking.setText(R.string.submit);
            holder.mBtnBooking.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The dealer type must be numeric text, because Integer.parseInt runs on the
                    // click before the request. The id and name come from this row's dealer.
                    requestSubmitWarranty(mBooking, dealers2.getDealerId(), dealers2.getDealerName(), Integer.parseInt(dealers2.getDealerType()));
                }
            });
            // Tapping the row body passes the dealer to the listener, separately from Submit.
            holder.line.setOnClickListener(view -> {
                iDealerListener.onClickItem(dealers2);
            });
        }
    }

    @Override
    public int getItemCount() {
        return listDealer.size();
    }

    /**
     * Finds each row view once per inflated layout, so binding only updates it.
     */
    public class AuthorViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleDealer, mLocation, mTimeDate, mPhone, mBtnBooking, mDistance, tvNumberRatingAverage, mTvNumberRating;
        RatingBar mRating;
        View mViewBottom;
        View line;

        public AuthorViewHolder(View view) {
            super(view);
            mViewBottom = view.findViewById(R.id.mViewBottom);
            mRating = view.findViewById(R.id.mRating);
            mTitleDealer = view.findViewById(R.id.mTitleDealer);
            mLocation = view.findViewById(R.id.mLocation);
            mTimeDate = view.findViewById(R.id.mTimeDate);
            mPhone = view.findViewById(R.id.mPhone);
            mDistance = view.findViewById(R.id.mDistance);
            mBtnBooking = view.findViewById(R.id.btn_book_a_service);
            line = view.findViewById(R.id.line_event_list);
            mTvNumberRating = view.findViewById(R.id.tv_number_rating);
            // Average-rating text view, which has no counterpart in the warranty submit row
            // layout.
            tvNumberRatingAverage = view.findViewById(R.id.tv_rating_average);
        }
    }

    public interface MoveDetailEvent {
        void moveDetailEvent(Event event);
    }

    public interface Booking {
        void BookingDealer(Dealers2 dealers2);
    }

    /**
     * Shows the loading dialog, runs the request on an IO thread and handles the result on the
     * main thread. The loader stays open until the success dialog appears or the request fails.
     */
    private void requestSubmitWarranty(String id_booking_event, String id_dealer, String dealerName, Integer dealerType) {
        DialogUtils.showDialogLoadProgress(context);
        apiService
                .sendRequestSubmitWarranty(mTypeFullAccessToken, id_booking_event, id_dealer, dealerType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseSubmit>() {
                    @Override
                    public void onSuccess(ResponseSubmit value) {
                        // If the caller passed no list, a new one is created here, and the caller
                        // does not see it.
                        if (listDealerSubmit != null){
                            listDealerSubmit.add(id_dealer);
                        }else {
                            listDealerSubmit = new ArrayList<>();
                            listDealerSubmit.add(id_dealer);
                        }
                        // Holds for 7000 ms before showing the dialog and hiding the loader. The 1
                        // ms tick is ignored.
                        new CountDownTimer(7000, 1) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                // The dialog gets the dealer name and the updated submitted list.
                                SuccessDialog successDialog = new SuccessDialog(context, dealerName, listDealerSubmit);
                                successDialog.show();
                                successDialog.setCanceledOnTouchOutside(false);
                                DialogUtils.hideDialogLoadProgress();
                            }
                        }.start();
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        // Shows a short toast only when the error has a message. Nothing is logged
                        // here.
                        if (error.getLocalizedMessage() != null) {
                            Toast.makeText(context, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
