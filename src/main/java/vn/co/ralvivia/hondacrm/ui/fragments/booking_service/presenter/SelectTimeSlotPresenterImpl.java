/*
 * Requests a dealer's mechanics and free service time slots, then passes the results to the
 * time-slot view. Each request uses the access token read at construction, runs on an IO thread
 * and delivers on the main thread. Slot responses for the whole dealer and for a single mechanic
 * are handled identically. An expired or overtime error code can raise an informational dialog and
 * clears the view's slots; otherwise the returned data is passed on.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter;

import android.app.Dialog;
import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ObjectMechanic;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.ObjectTimeSlot;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.ISelectTimeSlotFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectTimeSlotPresenterImpl implements ISelectTimeSlotFragmentPresenter {

    private ISelectTimeSlotFragment iSelectTimeSlotFragment;
    private ApiService mApiService;
    /**
     * Used to show dialogs and to load message strings from inside the slot callbacks.
     */
    private Context mContext;
    /**
     * Captured once, so later changes to the stored token are not seen by this instance.
     */
    private String mTypeFullAccessToken;

    public SelectTimeSlotPresenterImpl(ISelectTimeSlotFragment iSelectTimeSlotFragment, Context context) {
        this.iSelectTimeSlotFragment = iSelectTimeSlotFragment;
        mContext = context;
        mApiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void getListMechanic(boolean isRefreshAccessToken, String xDealerID, Integer page) {
        // The progress indicator is shown before the request and hidden in both onSuccess and
        // onError, so it does not stay on screen after either outcome.
        iSelectTimeSlotFragment.showProgressBar();
        // The first argument goes unchanged to the API call; the interface names the same
        // parameter forceGetData.
        mApiService.getListMechanic(isRefreshAccessToken, mTypeFullAccessToken, xDealerID, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectMechanic>() {
                    @Override
                    public void onSuccess(ObjectMechanic data) {
                        iSelectTimeSlotFragment.hideProgressbar();
                        // A response without a data list still hides the progress bar but leaves
                        // the mechanic list unchanged.
                        if (data.getData() != null) {
                            iSelectTimeSlotFragment.getListMechanic(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iSelectTimeSlotFragment.hideProgressbar();
                        // The Throwable goes to the view as is, leaving the view to decide how to
                        // describe the failure.
                        iSelectTimeSlotFragment.showPopupError(error);
                    }
                });

    }

    @Override
    public void getTimeSlotDealer(boolean isRefreshToken, String xDealerID, String dateTime, Integer hgvServiceTypeId, boolean isTurnOnShowAlertDialog) {
        // Here dateTime comes before xDealerID, but getTimeSlotMechanic passes them the other way
        // round; each order has to match its own ApiService method.
        mApiService.getTimeSlotDealer(isRefreshToken, mTypeFullAccessToken, dateTime, xDealerID, hgvServiceTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectTimeSlot>() {
                    @Override
                    public void onSuccess(ObjectTimeSlot data) {
                        // A null response triggers no view callback at all.
                        if (data != null) {
                            // The constant is the receiver, so a null error code compares false
                            // instead of throwing. When isTurnOnShowAlertDialog is false, an
                            // expired code skips this branch and the response falls through to the
                            // data branches below.
                            if (Constants.ERROR_CODE_TIME_SLOT_EXPIRED.equalsIgnoreCase(data.getErrorCode()) && isTurnOnShowAlertDialog) {
                                // Only the OK button acts, and it just dismisses the dialog;
                                // cancel does nothing. After the dialog is requested, the view is
                                // handed null, which clears any slot list for this response.
                                DialogUtils.showPopupConfirm(mContext, R.layout.dialog_data_not_found, 0.9f, 0.5f, mContext.getString(R.string.text_cannot_book_service_in_the_past), new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog alertDialog) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelButtonClick() {

                                    }
                                });
                                iSelectTimeSlotFragment.getTimeSlotDealer(null);
                            } else if (Constants.ERROR_CODE_TIME_SLOT_OVERTIME.equalsIgnoreCase(data.getErrorCode()) && isTurnOnShowAlertDialog) {
                                DialogUtils.showPopupConfirm(mContext, R.layout.dialog_data_not_found, 0.9f, 0.5f, mContext.getString(R.string.text_cannot_book_service_in_the_future), new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog alertDialog) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelButtonClick() {

                                    }
                                });
                                iSelectTimeSlotFragment.getTimeSlotDealer(null);
                            } else if (data.getData() != null) {

                                iSelectTimeSlotFragment.getTimeSlotDealer(data.getData());

                            } else {
                                iSelectTimeSlotFragment.getTimeSlotDealer(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iSelectTimeSlotFragment.showPopupError(error);
                    }
                });
    }

    @Override
    public void getTimeSlotMechanic(boolean isRefreshToken, String xDealerID, String dateTime, Integer hgvServiceTypeId, Integer mechanicCode, boolean isTurnOnShowAlertDialog) {
        // Differs from getTimeSlotDealer only in the extra mechanicCode parameter and the argument
        // order. Results still go to the view's getTimeSlotDealer callback.
        mApiService.getTimeSlotMechanic(isRefreshToken, mTypeFullAccessToken, xDealerID, dateTime, hgvServiceTypeId, mechanicCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectTimeSlot>() {
                    @Override
                    public void onSuccess(ObjectTimeSlot data) {
                        if (data != null) {
                            // Mirrors the expired and overtime handling of the dealer lookup, so
                            // any change to this flow has to be made in both methods to keep them
                            // alike.
                            if (Constants.ERROR_CODE_TIME_SLOT_EXPIRED.equalsIgnoreCase(data.getErrorCode()) && isTurnOnShowAlertDialog) {
                                DialogUtils.showPopupConfirm(mContext, R.layout.dialog_data_not_found, 0.9f, 0.5f, mContext.getString(R.string.text_cannot_book_service_in_the_past), new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog alertDialog) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelButtonClick() {

                                    }
                                });
                                iSelectTimeSlotFragment.getTimeSlotDealer(null);
                            } else if (Constants.ERROR_CODE_TIME_SLOT_OVERTIME.equalsIgnoreCase(data.getErrorCode()) && isTurnOnShowAlertDialog) {
                                DialogUtils.showPopupConfirm(mContext, R.layout.dialog_data_not_found, 0.9f, 0.5f, mContext.getString(R.string.text_cannot_book_service_in_the_future), new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog alertDialog) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void cancelButtonClick() {

                                    }
                                });
                                iSelectTimeSlotFragment.getTimeSlotDealer(null);
                            } else if (data.getData() != null) {

                                iSelectTimeSlotFragment.getTimeSlotDealer(data.getData());

                            } else {
                                iSelectTimeSlotFragment.getTimeSlotDealer(data.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors go to the view's error popup, as in the dealer lookup; neither
                        // slot request shows or hides a progress indicator.
                        iSelectTimeSlotFragment.showPopupError(error);
                    }
                });
    }
}
