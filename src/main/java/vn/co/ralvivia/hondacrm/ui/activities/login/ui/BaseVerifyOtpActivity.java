/*
 * Subclasses supply the title, the two server calls and the two end screens, while this class owns
 * the input checks, the countdown and the reply counter. onCreate binds the views, builds
 * apiService and reads the "phone" extra before any subclass code that follows super.onCreate, so
 * a subclass may call sendOtp from its own onCreate. Verify and resend clicks run the subclass
 * Singles on the io scheduler and handle the reply on the main thread. Both paths share two
 * fields: isTime, set when the countdown ends, and numberRequest, raised by each verify reply.
 * Only a successful send clears both.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.model.DeviceInfor;
import vn.co.ralvivia.hondacrm.ui.customview.OtpOptionDialog;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;

/**
 * The 6-digit OTP screens that work from a phone number (account activation, password reset,
 * phone change), with VerifyOtpActivity's rules: a code lasts 5 minutes and allows 10 verify
 * replies; a resend restarts both. Each screen says how it sends and checks the code (the server
 * code of each reply) and where a good code leads.
 */
public abstract class BaseVerifyOtpActivity extends BaseActivity {
    /**
     * A layout from getLayoutId must hold every id bound in onCreate, because onCreate calls
     * methods on btnVerify, btnResent and editOTP right away and the reply handlers use the rest.
     */
    TextView btnVerify;
    TextView txtCountTime;
    TextView txtRemaningTime;
    TextView tvMessageWrong;
    TextView btnResent;
    TextView txtErrVerify;
    EditText editOTP;
    protected ApiService apiService;
    /**
     * This is empty rather than null when the intent has no "phone" extra, so the length and
     * prefix checks in onCreate and onResendClick never meet null.
     */
    protected String phone = "";
    /**
     * At most one timer runs: setRemainingTime cancels the previous one before starting a new one,
     * and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    private OtpOptionDialog otpDialog;
    /**
     * Counts verify replies since the last successful send; once it reaches 10, onVerifyClick
     * refuses without asking the server.
     */
    private int numberRequest = 0;
    /**
     * True once the countdown has finished; only a successful sendOtp sets it back to false.
     */
    private boolean isTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setTitleHeader(getString(getTitleId()));
        btnVerify = findViewById(R.id.btnVerify);
        txtCountTime = findViewById(R.id.txtCount);
        txtRemaningTime = findViewById(R.id.time);
        tvMessageWrong = findViewById(R.id.tvMessageWrong);
        btnResent = findViewById(R.id.btnResent);
        txtErrVerify = findViewById(R.id.txtErrorVerify);
        editOTP = findViewById(R.id.editOTP);
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        if (getIntent().getStringExtra("phone") != null) {
            phone = getIntent().getStringExtra("phone");
        }
        // The e-mail reset path passes the phone as typed: 9 digits get their leading 0 back.
        if (phone.length() == 9 && !phone.startsWith("0")) {
            // For example, "912345678" becomes "0912345678"; a value of any other length, or one
            // already starting with 0, is left as it is.
            phone = "0" + phone;
        }
        editOTP.requestFocus();
        btnVerify.setOnClickListener(view -> onVerifyClick());
        btnResent.setOnClickListener(view -> onResendClick());
        // The countdown starts on opening, even before any send; a later successful send restarts
        // it from five minutes.
        setRemainingTime();
    }

    /**
     * Offers a new code by SMS or by call.
     */
    protected void onResendClick() {
        // The dialog title shows the number without its leading 0, so "0912345678" appears as
        // "912345678".
        String phoneModify = phone.startsWith("0") ? phone.substring(1) : phone;
        // The dialog is kept in otpDialog so that sendOtp, reached from either button, can dismiss
        // it before the request.
        otpDialog = new OtpOptionDialog(this,
                String.format(getString(R.string.send_otp_dialog_title), phoneModify),
                view1 -> sendOtp(1), view1 -> sendOtp(2));
        otpDialog.show();
    }

    /**
     * A subclass may return another layout only if that layout keeps the same view ids.
     */
    protected int getLayoutId() {
        return R.layout.activity_input_otp;
    }

    protected abstract int getTitleId();

    /**
     * Asks the server for a code by SMS (1) or call (2); emits the server code of the reply.
     */
    protected abstract Single<String> requestOtp(int messageType);

    /**
     * Emits the server code for the typed code: OTP_NOT_MATCH, OTP_SENT_MAX_TIMES or a success.
     */
    protected abstract Single<String> requestVerify(String otp);

    /**
     * Called only for a verify reply that is neither OTP_SENT_MAX_TIMES nor OTP_NOT_MATCH, and it
     * receives the code the user typed.
     */
    protected abstract void onOtpVerified(String otp);

    /**
     * Too many codes were asked for: the flow ends on its error screen.
     */
    protected abstract void onOtpSentMaxTimes();

    /**
     * Reads the DeviceInfor that LoginActivity stores when it opens; subclasses send this uuid
     * with their OTP requests.
     */
    protected String getUuid() {
        return SharedPrefs.getInstance().get(SharedPrefs.DEVICE_INFOR, DeviceInfor.class).getUuid();
    }

    private void onVerifyClick() {
        // The checks run in a fixed order, so the first one that fails decides the message. With
        // "12345" typed after the countdown ended, the user sees the expired message, not the
        // format error. With the reply count at 10, a well-formed "123456" is still refused
        // locally. Only a code that passes all four checks reaches requestVerify.
        String strOtp = editOTP.getText().toString();
        if (strOtp.isEmpty()) {
            txtErrVerify.setText(R.string.msg_empty_otp);
            txtErrVerify.setVisibility(View.VISIBLE);
        } else if (isTime) {
            txtErrVerify.setVisibility(View.INVISIBLE);
            showMessageWrong(R.string.msg_wrong_otp_expired);
        } else if (numberRequest >= 10) {
            txtErrVerify.setVisibility(View.INVISIBLE);
            showMessageWrong(R.string.msg_wrong_otp_exceeded_maxium);
        } else if (strOtp.length() != 6 || !TextUtils.isDigitsOnly(strOtp)) {
            // Only a code of exactly six digits passes; "12345", "1234567" and "12a456" all show
            // this error.
            txtErrVerify.setText(R.string.msg_wrong_valid_otp);
            txtErrVerify.setVisibility(View.VISIBLE);
        } else {
            txtErrVerify.setVisibility(View.INVISIBLE);
            // The progress bar is hidden in both onSuccess and onError, so every request clears
            // it.
            showProgressBar();
            // subscribeOn runs the request on the io scheduler, and observeOn brings the reply
            // back to the main thread, where the handlers change views.
            requestVerify(strOtp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<String>() {
                        @Override
                        public void onSuccess(String code) {
                            hideProgressBar();
                            // Every reply counts, a wrong code included.
                            numberRequest++;
                            // The limit reply ends the flow through the subclass, whatever the
                            // local count is.
                            if (TextUtils.equals(code, "OTP_SENT_MAX_TIMES")) {
                                onOtpSentMaxTimes();
                            } else if (TextUtils.equals(code, "OTP_NOT_MATCH")) {
                                txtErrVerify.setText(R.string.msg_wrong_otp);
                                txtErrVerify.setVisibility(View.VISIBLE);
                            } else {
                                // Any other code counts as success, and the typed code is handed
                                // to the subclass.
                                onOtpVerified(strOtp);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Errors skip numberRequest, so a failed request does not use up one
                            // of the 10 replies.
                            hideProgressBar();
                            showPopupRequestError(error);
                        }
                    });
        }
    }

    /**
     * Dismisses the option dialog if one is open, clears the input, then asks the subclass to
     * send. On error, the old countdown, isTime and numberRequest stay as they were.
     */
    protected void sendOtp(int messageType) {
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        // The input is cleared before the reply arrives, so the previous code is gone even when
        // the send fails.
        editOTP.setText("");
        showProgressBar();
        requestOtp(messageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<String>() {
                    @Override
                    public void onSuccess(String code) {
                        hideProgressBar();
                        if (TextUtils.equals(code, "OTP_SENT_MAX_TIMES")) {
                            onOtpSentMaxTimes();
                        } else {
                            // Expiry and the reply count are reset only here, after the server
                            // reply confirms that a new code was sent.
                            isTime = false;
                            numberRequest = 0;
                            // Undoes onFinish, which disabled the input and hid the countdown
                            // behind the expired message.
                            editOTP.setEnabled(true);
                            tvMessageWrong.setVisibility(View.INVISIBLE);
                            txtErrVerify.setVisibility(View.INVISIBLE);
                            txtRemaningTime.setVisibility(View.VISIBLE);
                            txtCountTime.setVisibility(View.VISIBLE);
                            setRemainingTime();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Replaces the countdown text with a message; only a successful send makes the countdown
     * visible again.
     */
    private void showMessageWrong(int messageId) {
        tvMessageWrong.setText(messageId);
        tvMessageWrong.setVisibility(View.VISIBLE);
        txtRemaningTime.setVisibility(View.INVISIBLE);
        txtCountTime.setVisibility(View.INVISIBLE);
    }

    private void setRemainingTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 300000 ms is five minutes, and each 1000 ms tick redraws the remaining time.
        countDownTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // With 125000 ms left, minutes is 2 and seconds is 125 - 120 = 5, shown as "02:05
                // " with a trailing space.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes);
                txtCountTime.setText(String.format("%02d:%02d ", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Once this is set, a verify click shows the expired message and sends nothing
                // until a new code is sent.
                isTime = true;
                txtErrVerify.setVisibility(View.INVISIBLE);
                editOTP.setEnabled(false);
                showMessageWrong(R.string.msg_wrong_otp_has_expired);
            }
        }.start();
    }

    /**
     * Opens the next screen of the flow and closes this one.
     */
    protected void startNext(Intent intent) {
        startActivity(intent);
        // finish removes this screen, so Back from the next screen does not return to this OTP
        // screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled on destroy so that no tick or finish callback touches the views
        // of a closed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
