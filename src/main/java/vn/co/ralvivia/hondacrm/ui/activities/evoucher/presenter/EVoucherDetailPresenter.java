/*
 * Presenter for the e-voucher detail screen: it sends each request through ApiService as an RxJava
 * Single that runs on the io scheduler and delivers its result on the Android main thread, then
 * reports the outcome to the bound IEVoucherDetailActivity. The API service and the access token
 * are set up once in the constructor and shared by every request. The view reference starts with
 * the constructor argument and can be replaced by bindView; callbacks read it when they fire, so
 * they report to whichever view is bound at that moment. The flows are: dealer-code validation,
 * redeeming a voucher with a passcode (from a dialog or directly), matching a VIN against the
 * user's vehicle list to start a service booking, loading one voucher, and a vehicle-list request
 * whose response is ignored.
 */
package vn.co.ralvivia.hondacrm.ui.activities.evoucher.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.CollectionUtils;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.evoucher.IEVoucherDetailActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BasePresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class EVoucherDetailPresenter extends BasePresenter<IEVoucherDetailActivity> implements IEVoucherDetailPresenter {

    private final Context mContext;
    private final ApiService mApiService;
    /**
     * Read from preferences only once, here, so a token saved later is not seen by this presenter
     * instance.
     */
    private final String mTypeFullAccessToken;
    /**
     * Package-private and not final because bindView replaces it; callbacks that run after a
     * rebind talk to the new view.
     */
    IEVoucherDetailActivity activity;

    public EVoucherDetailPresenter(Context context, IEVoucherDetailActivity activity) {
        this.activity = activity;
        this.mContext = context;
        this.mApiService = ApiClient.getClient(context).create(ApiService.class);
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    @Override
    public void bindView(IEVoucherDetailActivity view) {
        activity = view;
    }


    @Override
    public void checkDealerCode(final String dealerCode, int idEVoucher) {
        // The order of observeOn and subscribeOn does not matter for subscribeOn, so the request
        // still runs on io and both callbacks run on the main thread.
        mApiService.checkValidateDealerCode(mTypeFullAccessToken, dealerCode, idEVoucher)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> stringResponseData) {
                        if (stringResponseData.isSuccess() && stringResponseData.getData() != null) {
                            String result = stringResponseData.getData();
                            // Only the exact string "1" counts as valid; any other value is passed
                            // on unchanged, with false as the second argument.
                            if (result.equals("1")) {
                                activity.actionUseVoucherWhenDealerCodeValid(dealerCode);
                            } else {
                                activity.warningWrongDealerCode(result, false);
                            }
                        } else {
                            // A failed response or null data is reported as "0", the same value a
                            // network error gives below.
                            activity.warningWrongDealerCode("0", false);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        activity.warningWrongDealerCode("0", false);
                    }
                });
    }

    @Override
    public void showPopupCheckPassword(Integer id, String code, Integer idEVoucher) {

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_use_e_voucher);
        // The transparent window background lets the layout's own shape show, and the layout call
        // stretches the dialog to full width while its height follows the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView btnClose = dialog.findViewById(R.id.btn_close_dialog);
        EditText edtPasscode = dialog.findViewById(R.id.edit_text_passcode);
        TextView tvWrongPassword = dialog.findViewById(R.id.text_wrong_password);
        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);

        // Closing only dismisses the dialog; no request is sent.
        btnClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        edtPasscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming means input made only of spaces keeps Confirm disabled, e.g. "  " gives
                // an empty string; before the first keystroke the button keeps whatever state the
                // layout gives it.
                if (charSequence.toString().trim().isEmpty()) {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_background_disable));
                } else {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_background));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnConfirm.setOnClickListener(view -> {
            // The passcode is sent as typed, without the trim used for the enable check.
            String passcode = edtPasscode.getText().toString();
            mApiService.useEVoucher(mTypeFullAccessToken, id, code, passcode, idEVoucher)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new SingleSubscriber<ResponseData<EVoucher>>() {
                        @Override
                        public void onSuccess(ResponseData<EVoucher> response) {
                            // Only a successful response closes the dialog; a non-success response
                            // shows the no-voucher dialog while this one stays open.
                            if (response.isSuccess()) {
                                tvWrongPassword.setVisibility(View.GONE);
                                dialog.dismiss();
                                activity.popupUseEVoucherSuccessfully();
                            } else {
                                activity.showDialogNoEVoucherAvailable();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Any request error is shown as a wrong passcode, and the dialog stays
                            // open so the user can retry.
                            tvWrongPassword.setVisibility(View.VISIBLE);
                        }
                    });
        });
        dialog.show();
    }

    @Override
    public void checkPasscode(String code, Integer id, String passcode, Integer idEVoucher) {
        // Same redeem request as the dialog's Confirm button, but with a passcode the caller
        // supplies and with no dialog to update.
        mApiService.useEVoucher(mTypeFullAccessToken, id, code, passcode, idEVoucher)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<EVoucher>>() {
                    @Override
                    public void onSuccess(ResponseData<EVoucher> response) {
                        if (response.isSuccess()) {
                            activity.popupUseEVoucherSuccessfully();
                        } else {
                            // Both a non-success response and an error are reported as an empty
                            // string with true as the second argument.
                            activity.warningWrongDealerCode("", true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        activity.warningWrongDealerCode("", true);
                    }
                });
    }

    @Override
    public void bookServiceWithVin(String vin) {
        // The first argument is false here and true in updateCacheDataVehicleList; nothing else
        // differs between the two requests.
        mApiService.getListVehicleInformation(false, mTypeFullAccessToken, Utils.getVersionCodeNumber(mContext))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                    @Override
                    public void onSuccess(VehicelDetailResponse response) {
                        // The flag becomes true on a VIN match even when no action follows, e.g.
                        // when the vehicle is not booking-limited and has a null type; in that
                        // case neither booking nor the invalid-VIN popup happens.
                        boolean isVinValid = false;
                        // Any response code other than 1, null data or an empty item list leaves
                        // the flag false and ends in the invalid-VIN popup.
                        if (response.getCode() == 1) {
                            if (response.getData() != null) {
                                if (!CollectionUtils.isEmpty(response.getData().getItems())) {
                                    for (Item item : response.getData().getItems()) {
                                        VehicleInfo vehicleInfo = item.getVehicleInfo();
                                        // The match ignores case, so "abc123" matches a stored
                                        // "ABC123"; the input vin must not be null, or this call
                                        // throws.
                                        if (vehicleInfo != null && vehicleInfo.getVin() != null && vin.equalsIgnoreCase(vehicleInfo.getVin())) {
                                            isVinValid = true;
                                            if (vehicleInfo.isBookingLimit()) {
                                                showPopupWarningBooking();
                                            } else if (vehicleInfo.getVehicleType() != null) {
                                                // The VIN passed on is the stored value, so its
                                                // casing comes from the server rather than from the
                                                // input.
                                                activity.bookServiceWithVin(vehicleInfo.getVin(),
                                                        vehicleInfo.getVehicleType(), vehicleInfo.getLicensePlate());
                                            }
                                            // Only the first matching vehicle is handled.
                                            break;
                                        }
                                    }

                                }
                            }
                        }
                        if (!isVinValid) {
                            activity.popupVinIsNotValid();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    /**
     * The bound view must be a BaseActivity, because the cast below throws otherwise; with no view
     * bound, nothing is shown.
     */
    public void showPopupWarningBooking() {
        if (activity != null) {
            DialogUtils.showMessageNew((BaseActivity) activity, mContext.getResources().getString(R.string.lb_warning_booking_service), null, null);

        }
    }

    @Override
    public void getDataEVoucherById(int idEVoucher, Integer dealerId) {
        mApiService.getEVoucherById(mTypeFullAccessToken, idEVoucher, dealerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EVoucher>>() {
                    @Override
                    public void onSuccess(ResponseData<EVoucher> response) {
                        // Only a successful response reaches the view; a failed response or an
                        // error leaves the screen as it was.
                        if (response.isSuccess()) {
                            activity.loadDataEVoucher(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    @Override
    public void updateCacheDataVehicleList() {
        // Update cache data for vehicle list
        mApiService.getListVehicleInformation(true, mTypeFullAccessToken, Utils.getVersionCodeNumber(mContext))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                    @Override
                    public void onSuccess(VehicelDetailResponse response) {
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    @Override
    public void initStartViewActions() {

    }
}
