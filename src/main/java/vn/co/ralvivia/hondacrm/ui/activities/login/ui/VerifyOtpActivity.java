/*
 * Runs the one-time-code step of sign-up. It reads a phone number and token from the launching
 * intent, starts a five-minute countdown, and lets the user either submit a six-digit code or ask
 * for a new one through a two-option dialog. Submissions go through verifyOTP and resends through
 * requestResendOtp; both are Rx singles run on the io scheduler and delivered on the main thread.
 * The fields isTime, numberRequest and countDownTimer are shared state: the timer's onFinish sets
 * isTime, verify replies count into numberRequest, and a successful resend resets both and
 * restarts the timer. Each outcome leads to the success screen, the error screen or an inline
 * message.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOTPObject;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseVerifyOTP;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.customview.OtpOptionDialog;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.NavigateAppsFlyer;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class VerifyOtpActivity extends BaseActivity {
    @BindView(R.id.btnVerify)
    TextView btnVerify;
    @BindView(R.id.txtCount)
    TextView txtCountTime;
    @BindView(R.id.time)
    TextView txtRemaningTime;
    @BindView(R.id.tvMessageWrong)
    TextView tvMessageWrong;
    @BindView(R.id.btnResent)
    TextView btnResent;
    @BindView(R.id.txtErrorVerify)
    TextView txtErrVerify;
    @BindView(R.id.editOTP)
    EditText editOTP;
    /**
     * Only one timer is kept: setRemainingTime cancels the old one before replacing it, and
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Phone number from the "phone" extra. It is used in the resend dialog title, as the non-empty
     * check before verifying, and is passed on to the success screen.
     */
    private String phone;
    /**
     * Token from the "token" extra. It is sent with every resend and verify call, and is stored as
     * the access token once verification succeeds.
     */
    private String mTypeFullAccessToken;
    private ApiService apiService;
    /**
     * Raised only when a verify call returns a reply, not on a request error, and reset to zero by
     * a successful resend. The click handler blocks further attempts once it reaches 10.
     */
    private int numberRequest = 0; //So lan yeu cau verify
    /**
     * Static, so the count of failed resend calls is shared by every instance of this activity in
     * the process.
     */
    static int numberResent;
    /**
     * Set by the timer's onFinish and cleared by a successful resend. While it is true, the verify
     * button shows the expired message instead of calling the server.
     */
    public boolean isTime = false; //=true khi da het 5p
    private OtpOptionDialog otpDialog;
    /**
     * Holds the data string of the latest resend reply, which is compared against
     * OTP_SENT_MAX_TIMES.
     */
    private String OTP_SEND_MESSAGE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_otp);
        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.lbs_sign_up_title));
        editOTP.requestFocus();
        txtCountTime = (TextView) findViewById( R.id.txtCount );
        txtRemaningTime = (TextView)  findViewById( R.id.time );
        tvMessageWrong = (TextView)  findViewById( R.id.tvMessageWrong );
        editOTP =  findViewById( R.id.editOTP );
        btnVerify = (TextView)  findViewById( R.id.btnVerify );
        btnResent = (TextView)  findViewById( R.id.btnResent );
        txtErrVerify = (TextView)  findViewById( R.id.txtErrorVerify );
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        App.localeManager.getLanguage();
        // The field starts empty, so the verify button starts disabled; the text watcher below
        // turns it on once anything is typed.
        setEnableButton(false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phone = extras.getString( "phone" );
            mTypeFullAccessToken = extras.getString( "token" );
        }
        setRemainingTime();
        // Checks run in a fixed order: empty input, then expiry, then the 10-attempt limit, then
        // the six-character length. Only when all pass is verifyOTP called. For example, a
        // five-digit code submitted after expiry shows the expired message, not the length error.
        btnVerify.setOnClickListener(view -> {
            String strOtp = editOTP.getText().toString();
            if (strOtp.isEmpty()) {
                txtErrVerify.setText(R.string.msg_empty_otp);
                txtErrVerify.setVisibility(View.VISIBLE);
            } else if (!isTime) {
                if (numberRequest >= 10) {
                    tvMessageWrong.setText(R.string.msg_wrong_otp_exceeded_maxium);
                    tvMessageWrong.setVisibility(View.VISIBLE);
                    txtRemaningTime.setVisibility(View.INVISIBLE);
                    txtCountTime.setVisibility(View.INVISIBLE);
                    txtErrVerify.setVisibility(View.INVISIBLE);
                } else if (strOtp.length() != 6) {
                    txtErrVerify.setText(R.string.msg_wrong_valid_otp);
                    txtErrVerify.setVisibility(View.VISIBLE);
                } else {
                    txtErrVerify.setVisibility(View.INVISIBLE);
                    verifyOTP();
                }
            } else {
                txtErrVerify.setVisibility(View.INVISIBLE);
                tvMessageWrong.setText(R.string.msg_wrong_otp_expired);
                tvMessageWrong.setVisibility(View.VISIBLE);
                txtRemaningTime.setVisibility(View.INVISIBLE);
                txtCountTime.setVisibility(View.INVISIBLE);
            }
        });
        btnResent.setOnClickListener(view -> {
            // Drops one leading zero for display only: "0123456789" becomes "123456789" in the
            // dialog title, while the phone field itself is unchanged.
            String phoneModify = phone;
            if (phone.startsWith( "0" )) {
                phoneModify = phone.substring( 1 );
            }
            // Each of the two dialog options sends a resend request with its own call mode, 1 or
            // 2.
            otpDialog = new OtpOptionDialog( VerifyOtpActivity.this
                    , String.format( getResources().getString( R.string.send_otp_dialog_title ), phoneModify )
                    , view1 -> {
                requestResendOtp( 1 );
            }
                    , view1 -> {
                requestResendOtp( 2 );
            } );
            otpDialog.show();
        } );
        // Only emptiness is checked here and length is checked on click, so any non-empty text
        // enables the button.
        editOTP.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty( charSequence.toString() )) {
                    setEnableButton( false );
                } else {
                    setEnableButton( true );
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        } );
    }

    /**
     * Keeps the clickable state and the background in step, swapping between the red selector and
     * the disabled drawable.
     */
    public void setEnableButton(boolean isEnable) {
        btnVerify.setEnabled( isEnable );
        if (isEnable) {
            btnVerify.setBackground( getDrawable( R.drawable.selector_red_button ) );
        } else {
            btnVerify.setBackground( getDrawable( R.drawable.btn_signup_disable ) );
        }
    }

    /**
     * Dismisses the option dialog, clears the code field and shows the progress dialog, then calls
     * sendOTP with the token and the chosen mode.
     */
    private void requestResendOtp(int callMode) {
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        editOTP.setText( "" );
        showProgressDialog();
        apiService.sendOTP( mTypeFullAccessToken, callMode )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new SingleSubscriber<ResponseOTPObject>() {
                    @Override
                    public void onSuccess(ResponseOTPObject responseOTPObject) {
                        // Removes any earlier verify error text before the reply is handled.
                        if (!TextUtils.equals( txtErrVerify.getText().toString().trim(), "" )) {
                            txtErrVerify.setText( "" );
                        }
                        OTP_SEND_MESSAGE = responseOTPObject.getData();
                        hideProgressDialog();
                        // A reply of OTP_SENT_MAX_TIMES ends this flow: the error screen opens
                        // with Title 3, which it shows with the sign-up header, and this activity
                        // finishes.
                        if (TextUtils.equals( OTP_SEND_MESSAGE, "OTP_SENT_MAX_TIMES" )) {
                            Intent intentResend = new Intent( VerifyOtpActivity.this, VerifyOtpErrorActivity.class );
                            intentResend.putExtra( "Title", 3 );
                            startActivity( intentResend );
                            finish();
                        } else {
                            // Any other reply counts as a fresh code. The attempt counter and
                            // expiry flag are reset, input is re-enabled and a new five-minute
                            // countdown starts.
                            isTime = false; //reset time
                            numberRequest = 0; //reset so lan
                            editOTP.setEnabled( true );
                            setEnableButton( true );
                            tvMessageWrong.setVisibility( View.INVISIBLE );
                            txtRemaningTime.setVisibility( View.VISIBLE );
                            txtCountTime.setVisibility( View.VISIBLE );
                            editOTP.setText( "" );
                            setRemainingTime();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError( error);
                        hideProgressDialog();
                        // Counted only on failure; the progress dialog is hidden after the error
                        // popup is shown.
                        numberResent++;
                    }
                } );
    }

    /**
     * Cancelling first keeps a single timer alive, so an earlier timer cannot later fire onFinish
     * and mark the new code as expired.
     */
    private void setRemainingTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDown();
        } else {
            countDown();
        }
    }

    private void countDown() {
        // 300000 ms is five minutes, and the timer ticks once per second.
        countDownTimer = new CountDownTimer( 300000, 1000 ) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Builds mm:ss from the remaining time. Minutes always get a leading "0", and
                // seconds get one only below 10. For 125000 ms, minutes is 2 and seconds is 125 −
                // 120 = 5, so the text is "02:05 ".
                txtCountTime.setText( "" + String.format( "%s:%s ", "0" + TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished ),
                        TimeUnit.MILLISECONDS.toSeconds( millisUntilFinished ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished ) ) >= 10 ?
                                TimeUnit.MILLISECONDS.toSeconds( millisUntilFinished ) - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished ) )
                                : "0" + (TimeUnit.MILLISECONDS.toSeconds( millisUntilFinished ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished ) )) ) );
            }
            public void onFinish() {
                // Expiry locks both the input and the button, hides the countdown and shows the
                // expired message. After that, the verify click handler sees isTime and does not
                // send.
                isTime = true;
                txtErrVerify.setVisibility( View.INVISIBLE );
                editOTP.setEnabled( false );
                setEnableButton( false );
                tvMessageWrong.setText( R.string.msg_wrong_otp_has_expired );
                tvMessageWrong.setVisibility( View.VISIBLE );
                txtRemaningTime.setVisibility( View.INVISIBLE );
                txtCountTime.setVisibility( View.INVISIBLE );
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish does not run against a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Sends the typed code with the token; nothing is sent when the phone is empty.
     */
    private void verifyOTP() {
        if (!phone.isEmpty()) {
            showProgressDialog();
            apiService.verifyOTP_1_7( mTypeFullAccessToken, editOTP.getText().toString() )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( new SingleSubscriber<ResponseVerifyOTP>() {
                        @Override
                        public void onSuccess(ResponseVerifyOTP responseVerifyOTP) {
                            hideProgressDialog();
                            // Counted for every reply, right or wrong, before the error code is
                            // read.
                            numberRequest += 1;
                            String errorCode = responseVerifyOTP.getErrorCode();
                            // OTP_SENT_MAX_TIMES opens the error screen with Title 3 and closes
                            // this one.
                            if (TextUtils.equals( errorCode, "OTP_SENT_MAX_TIMES" )) {
                                Intent intent = new Intent( VerifyOtpActivity.this, VerifyOtpErrorActivity.class );
                                intent.putExtra( "Title", 3 );
                                startActivity( intent );
                                finish();
                            } else {
                                // OTP_NOT_MATCH only shows an inline error and leaves the
                                // countdown running.
                                if (TextUtils.equals( "OTP_NOT_MATCH", errorCode )) {
                                    txtErrVerify.setText( R.string.msg_wrong_otp );
                                    txtErrVerify.setVisibility( View.VISIBLE );
                                } else {
                                    // Any other error code, including none, is treated as success.
                                    // The lucky draw flag from the reply, the access token, the
                                    // first-login flag and a zero login count are saved, then the
                                    // success screen opens with the phone and token.
                                    NavigateAppsFlyer.isShowList = true;
                                    AppSharedPrefs.INSTANCE.setPlayLuckyDraw( responseVerifyOTP.getData().getNew_register() );
                                    PrefUtils.storeAccessTokenKey( VerifyOtpActivity.this, mTypeFullAccessToken );
                                    SaveSharedPreference.setFirstLogin( getApplicationContext(), true );
                                    SaveSharedPreference.setCountLogin( getApplicationContext(), 0 );
                                    Intent intent = new Intent( VerifyOtpActivity.this, VerifyOtpSuccessActivity.class );
                                    intent.putExtra( "phoneRegister", phone );
                                    intent.putExtra( "token", mTypeFullAccessToken );
                                    startActivity( intent );
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Only the error popup is shown here. numberRequest is not raised, so
                            // request errors do not use up attempts.
                            showPopupRequestError(error);
                        }
                    } );
        }
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress( this );
    }
}
