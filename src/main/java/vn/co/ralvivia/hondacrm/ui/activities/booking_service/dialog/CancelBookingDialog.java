/*
 * Shows a dialog that cannot be cancelled, loads cancellation reasons from the server into a radio
 * list, and submits the chosen reason for one booking. onCreate sizes the window and builds the
 * API service and token, then initView wires the list adapter, starts the reason request and
 * disables the confirm button. The adapter reports each pick through setIndex, which stores
 * cancel_reason_id and decides whether the note field and confirm button are enabled; the text
 * watcher keeps the button in step with the note. Confirming dismisses the dialog and sends the
 * reason, booking id and optional note, and the host gets progress, result and errors through
 * ClickBtnOkeCancle.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.service.CancelBookingResponse;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.models.Datum;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.models.SubmitBookingResponse;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.CancelBookingAdapter;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class CancelBookingDialog extends Dialog implements CancelBookingAdapter.SetOnclickRadio {
    private final String TAG = "CancelBookingDialog";


    /**
     * MIME type used to wrap the free-text note as a plain-text request part in
     * requestSubmitBooking.
     */
    private static final String MediaTypeText = "text/plain";
    private Context mContext;
    private TextView btn_no_cancel_booking, btn_yes_cancel_booking;

    private Integer vehicleId;

    private Integer booking_id;

    /**
     * Set only by setIndex; it is null until the first pick, and the confirm button stays disabled
     * until then.
     */
    private Integer cancel_reason_id;

    Datum datum;

    /**
     * Passed to the adapter in initView, then refilled in place (clear, then addAll) by
     * requestDataCancelList before notifyDataSetChanged.
     */
    private List<Datum> mCancelBookingList = new ArrayList<>();
    private CancelBookingAdapter mCancelBookingAdapter;
    private RecyclerView rc_radio_reason_cancel_list;
    private EditText mEdtReason;

    private ApiService mApiService;
    private String mTypeFullAccessToken;
    private ClickBtnOkeCancle clickBtnOkeCancle;

    /**
     * Only stores the ids and the callback; views, the API service and the token are created in
     * onCreate, so no request method may run before that.
     */
    public CancelBookingDialog(Context context, int vehicleId, int booking_id, ClickBtnOkeCancle clickBtnOkeCancle) {
        super(context);
        mContext = context;
        this.booking_id = booking_id;
        this.vehicleId = vehicleId;
        this.clickBtnOkeCancle = clickBtnOkeCancle;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_booking);
        // Back presses and outside taps do not close it, so only the No button or a confirm
        // dismisses it.
        setCancelable(false);
        Window window = getWindow();
        final DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Ninety percent of the screen width, truncated to whole pixels; for example, 1080 px
        // gives 972.
        final int screenWidth = (int) (metrics.widthPixels * 0.9f);

        if (window != null) {
            window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }

        // Both must exist before initView, because initView starts the reason request right away.
        mApiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());

        initView();
    }

    private void initView() {

        mEdtReason = findViewById(R.id.editVerifyNote);
        btn_no_cancel_booking = findViewById(R.id.btn_no);
        btn_yes_cancel_booking = findViewById(R.id.btn_yes);

        rc_radio_reason_cancel_list = findViewById(R.id.rc_radio_reason_cancel_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_radio_reason_cancel_list.setLayoutManager(layoutManager);
        mCancelBookingAdapter = new CancelBookingAdapter(mContext, mCancelBookingList, this);
        rc_radio_reason_cancel_list.setAdapter(mCancelBookingAdapter);

        // Asynchronous: the list shows nothing until the response arrives on the main thread.
        requestDataCancelList();

        // Confirm stays off until setIndex or the note watcher turns it on.
        setDisableButton();

        // Only setIndex enables the field, and only for the reason whose id equals the list size.
        mEdtReason.setEnabled(false);

        btn_no_cancel_booking.setOnClickListener(v -> {
            dismiss();
        });

        btn_yes_cancel_booking.setOnClickListener(v -> {
            // For any other reason the note stays null, so no description part is sent.
            String note = null;
            // The free-text note belongs to the same reason that enables the text field in setIndex
            if (cancel_reason_id == mCancelBookingList.size()) {
                note = mEdtReason.getText().toString().trim();
            }
            // The dialog closes before the request, so the host shows progress and handles the
            // result.
            dismiss();
            clickBtnOkeCancle.showProgressBarWaiting();
            requestSubmitBooking(cancel_reason_id, booking_id, note);
        });

        mEdtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs only while the note field is enabled; a blank or whitespace-only note turns
                // confirm off.
                if (!charSequence.toString().trim().isEmpty()) {
                    setActiveButton();
                } else {
                    setDisableButton();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sends the description only when a note exists, runs the call on the io scheduler and
     * delivers the result on the main thread; on error it hides progress and passes the throwable
     * to the host.
     */
    private void requestSubmitBooking(Integer cancel_reason_id, Integer booking_id, String reasoncancel) {
        RequestBody description = null;
        if (reasoncancel != null) {
            description =
                    RequestBody.create(
                            MediaType.parse(MediaTypeText), reasoncancel);
        }


        mApiService.submitBookingDialog(mTypeFullAccessToken, cancel_reason_id, booking_id, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SubmitBookingResponse>() {
                    @Override
                    public void onSuccess(SubmitBookingResponse submitBookingResponse) {
                        // Progress is not hidden here; the host receives the server code and the
                        // booking id and acts on them.
                        clickBtnOkeCancle.clickBtnOkeCancle(submitBookingResponse.getCode(), booking_id);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e(TAG, String.valueOf(error.getMessage()));
                        clickBtnOkeCancle.hideProgressBarWaiting();
                        clickBtnOkeCancle.showDialogError(error);
                    }
                });
    }

    /**
     * Fetches the reason list with the stored token; a response code of 1 replaces the current
     * items.
     */
    private void requestDataCancelList() {
        mApiService.getCancelBookingList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CancelBookingResponse>() {
                    @Override
                    public void onSuccess(CancelBookingResponse cancelBookingResponse) {
                        // Any other code leaves the list empty.
                        if (cancelBookingResponse.getCode() == 1) {
                            mCancelBookingList.clear();
                            mCancelBookingList.addAll(cancelBookingResponse.getData());
                            mCancelBookingAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The list stays empty; the host shows why.
                        clickBtnOkeCancle.showDialogError(error);
                    }
                });
    }

    /**
     * Host callbacks: progress before submit, the result code after success, and errors from
     * either request.
     */
    public interface ClickBtnOkeCancle {
        void showProgressBarWaiting();

        void hideProgressBarWaiting();

        void clickBtnOkeCancle(int code, int booking_id);

        void showDialogError(Throwable throwable);
    }

    @Override
    public void setIndex(Integer cancel_reason_id) {
        this.cancel_reason_id = cancel_reason_id;
        if (cancel_reason_id == mCancelBookingList.size()) {
            mEdtReason.setEnabled(true);
            if (mEdtReason.getText().toString().trim().length() > 0) {
                setActiveButton();
            } else {
                setDisableButton();
            }
        } else {
            // setText fires the watcher, which turns confirm off for empty text, so
            // setActiveButton must come after it.
            mEdtReason.setText("");
            setActiveButton();
            mEdtReason.setEnabled(false);
        }
    }

    /**
     * Greys out the confirm label and makes it ignore taps.
     */
    private void setDisableButton() {
        btn_yes_cancel_booking.setEnabled(false);
        btn_yes_cancel_booking.setEnabled(false);
        btn_yes_cancel_booking.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
    }

    /**
     * Restores the black label and lets the confirm click handler run.
     */
    private void setActiveButton() {
        btn_yes_cancel_booking.setEnabled(true);
        btn_yes_cancel_booking.setEnabled(true);
        btn_yes_cancel_booking.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    }
}
