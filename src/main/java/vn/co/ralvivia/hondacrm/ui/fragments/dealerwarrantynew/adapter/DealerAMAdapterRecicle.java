/*
 * Shows a list of dealers in a RecyclerView and lets the user submit a warranty request to one of
 * them. The constructor takes the dealer list, the ids of dealers already submitted to and the
 * booking id, and builds the API client and access token once. Each row is filled from its
 * Dealers2, and tapping Submit calls requestSubmitWarranty. On success, that method adds the
 * dealer id to the shared submitted list, and onBindViewHolder reads that list to hide Submit
 * buttons. After a 7000 ms timer it shows a SuccessDialog and closes the loading dialog.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;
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

/**
 * Binds the Dealers2 at each position to one AuthorViewHolder. The list is kept by reference, so a
 * caller that changes it must notify the adapter before getItemCount and binding agree with it.
 */
public class DealerAMAdapterRecicle extends RecyclerView.Adapter<DealerAMAdapterRecicle.AuthorViewHolder> {

    private Activity context;
    private int resource;
    private List<Dealers2> listDealer;
    /**
     * Ids of dealers already submitted to. Binding reads it and a successful request adds to it.
     * It is the caller's list object, so the caller sees those additions too, unless it was null
     * and a new list had to be created.
     */
    private ArrayList<String> listDealerSubmit;
    private MoveDetailEvent moveDetailEvent;
    private Booking booking;
    IDealerListener iDealerListener;
    private int mCountDealer;
    /**
     * Sent as the booking or event id with every submit request, whichever row starts it.
     */
    private String mBooking;
    private ApiService apiService;
    /**
     * Read from preferences once, at construction, so a token stored later is not picked up by
     * this adapter.
     */
    private String mTypeFullAccessToken;

    public DealerAMAdapterRecicle(Activity context, int resource,
                                  List<Dealers2> listDealer, ArrayList<String> listDealerSubmit, int count, MoveDetailEvent moveDetailEvent,
                                  Booking booking, IDealerListener iDealerListener, String mServiceId) {
        this.context = context;
        this.resource = resource;
        this.listDealer = listDealer;
        this.moveDetailEvent = moveDetailEvent;
        this.booking = booking;
        this.iDealerListener = iDealerListener;
        this.mCountDealer = count;
        this.listDealerSubmit = listDealerSubmit;
        this.mBooking = mServiceId;
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the warranty submit item layout, whatever the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_am_submit_warranty, parent, false);
        return new AuthorViewHolder(view);
    }


    public void setmCountDealer(int mCountDealer1) {
        this.mCountDealer = mCountDealer1;
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        // Leaves the holder unbound instead of throwing when the position is past the end of the
        // current list.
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

            // Working hours show only when both start and end exist, joined with " - ".
            if (dealers2.getWorkingStart() != null && dealers2.getWorkingEnd() != null) {
                holder.mTimeDate.setVisibility(View.VISIBLE);
                holder.mTimeDate.setText(StringUtils.appendString(dealers2.getWorkingStart(), " - ", dealers2.getWorkingEnd()));
            } else {
                holder.mTimeDate.setVisibility(View.GONE);
            }
            if (dealers2.getDistance() != null) {
                holder.mDistance.setVisibility(View.VISIBLE);
                // Rounds up to one decimal place, so 2.31 becomes 2.4 and 2.4 stays 2.4, then Km
                // is added. A null distance shows 0Km and keeps the view visible.
                holder.mDistance.setText(StringUtils.appendString(String.valueOf(BigDecimal.valueOf(dealers2.getDistance()).setScale(1, RoundingMode.CEILING).doubleValue()), "Km"));
            } else {
                holder.mDistance.setVisibility(View.VISIBLE);
                holder.mDistance.setText("0Km");

            }
            if (dealers2.getPhone() != null) {
                holder.mPhone.setVisibility(View.VISIBLE);
                holder.mPhone.setText(dealers2.getPhone());
            } else {
                holder.mPhone.setVisibility(View.GONE);
            }

            // Opens the dialer with the dealer's number filled in; ACTION_DIAL does not place the
            // call. The phone view is GONE when the number is null, so this cannot fire then.
            holder.mPhone.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + dealers2.getPhone()));
                context.startActivity(intent);
            });

            // The rating text must parse as a float. Below 3.0 the stars and the count are both
            // hidden, so 2.9 hides them and 3.0 shows three stars. A missing rating count is shown
            // as 5.
            if (dealers2.getRate() != null && Float.parseFloat(dealers2.getRate()) >= 3.0f) {
                holder.mRating.setVisibility(View.VISIBLE);
                holder.mRating.setRating(Float.parseFloat(dealers2.getRate()));
                holder.mTvNumberRating.setVisibility(View.VISIBLE);
                if (dealers2.getRateNumber() == null) {
                    holder.mTvNumberRating.setText(String.valueOf(5));
                } else {
                    holder.mTvNumberRating.setText(String.valueOf(dealers2.getRateNumber()));
                }
            } else {
                holder.mRating.setVisibility(View.GONE);
                holder.mTvNumberRating.setVisibility(View.GONE);
            }
            holder.mBtnBooking.setText(R.string.submit);
            holder.mBtnBooking.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The dealer type must be numeric text, because Integer.parseInt runs on the
                    // click before any request is made. The dealer's id and name are taken from
                    // this binding.
                    requestSubmitWarranty(mBooking, dealers2.getDealerId(), dealers2.getDealerName(), Integer.parseInt(dealers2.getDealerType()));
                }
            });
            // The bottom spacer appears only under the last row.
            if (position == listDealer.size() - 1) {
                holder.mViewBottom.setVisibility(View.VISIBLE);
            } else {
                holder.mViewBottom.setVisibility(View.GONE);
            }
            // With two or more submitted dealers, every row's button is INVISIBLE, which keeps its
            // layout space. Otherwise a button is hidden only when its dealer's trimmed id matches
            // a submitted id, so a submitted "12" hides the row whose dealer id is " 12 ".
            if (listDealerSubmit != null && listDealerSubmit.size() >= 2) {
                holder.mBtnBooking.setVisibility(View.INVISIBLE);
            } else {
                if (listDealerSubmit != null) {
                    holder.mBtnBooking.setVisibility(View.VISIBLE);
                    // Each entry that does not match sets VISIBLE, and the loop stops at the first
                    // match. The final state therefore depends only on whether any entry matches.
                    for (String d : listDealerSubmit) {
                        if (dealers2.getDealerId() != null && TextUtils.equals(d.trim(), dealers2.getDealerId().trim())) {
                            holder.mBtnBooking.setVisibility(View.INVISIBLE);
                            break;
                        } else {
                            holder.mBtnBooking.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Tapping the row body, not the Submit button, passes the dealer to the listener.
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
     * Finds the row's views once per inflated layout, so each bind only sets text, visibility and
     * listeners.
     */
    public class AuthorViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleDealer, mLocation, mTimeDate, mPhone, mBtnBooking, mDistance, mTvNumberRating;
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
            // The layout's booking button is used as the Submit button, and its text is set again
            // on every bind.
            mBtnBooking = view.findViewById(R.id.btn_book_a_service);
            line = view.findViewById(R.id.line_event_list);
            mTvNumberRating = view.findViewById(R.id.tv_number_rating);
        }
    }

    public interface MoveDetailEvent {
        void moveDetailEvent(Event event);
    }

    public interface Booking {
        void BookingDealer(Dealers2 dealers2);
    }
    /**
     * Shows the loading dialog, sends the request on an IO thread and handles the result on the
     * main thread. The loading dialog stays open until the success dialog appears or the request
     * fails.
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
                        if (listDealerSubmit != null){
                            // Once the id is recorded, later binds hide this dealer's button, and
                            // the id counts toward the two-dealer limit.
                            listDealerSubmit.add(id_dealer);
                        }else {
                            listDealerSubmit = new ArrayList<>();
                            listDealerSubmit.add(id_dealer);
                        }
                        // Waits 7000 ms before showing the success dialog and hiding the loader.
                        // The 1 ms tick does nothing because onTick is empty.
                        new CountDownTimer(7000, 1) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                // The dialog gets the dealer name and the submitted list that now
                                // includes this dealer.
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
                        Log.e("DealerAMAdapterRecicle", "Submit warranty request failed", error);
                        // The error is always logged, but a toast appears only when the message is
                        // non-empty.
                        if (!TextUtils.isEmpty(error.getLocalizedMessage())) {
                            Toast.makeText(context, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }
}
