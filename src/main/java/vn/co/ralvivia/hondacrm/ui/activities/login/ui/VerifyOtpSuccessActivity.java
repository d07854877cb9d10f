/*
 * Shown after OTP verification succeeds, it picks one of two panels and sends the user on.
 * onCreate logs an analytics event and may open the lucky draw for a result. It inflates the
 * layout and starts with the no-info panel visible. If the intent has extras, it asks the server
 * to check the registered phone, using the stored full access token type. A reply with code 1 and
 * data switches to the info panel and sets up its two buttons. Every skip path clears the task,
 * opens MainActivity, sets first login to true and resets the login count to 0.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.checkphonereactive.CheckPhone;
import vn.co.ralvivia.hondacrm.net.model.checkphonereactive.ResponseDataCheckPhone;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SendDataAnalytics;

public class VerifyOtpSuccessActivity extends BaseActivity {
    /**
     * Field names differ from their ids: this field holds R.id.btnEnterProfile, while
     * btnEnterProfile below holds R.id.btnEnterNoInforProfile.
     */
    TextView btnEnterInfor;
    /**
     * Filled by the matching ViewBinding class from R.id.btnNext, not by findViewById in onCreate.
     */
    @BindView(R.id.btnNext)
    TextView btnSkipForNow;
    TextView btnSkip;
    @BindView(R.id.btnEnterNoInforProfile)
    TextView btnEnterProfile;

    View viewEnterInfor;
    View viewEnterNoInfor;
    private ApiService apiService;
    /**
     * Read from PrefUtils in onCreate and sent as the first argument of getCheckPhone.
     */
    private String mTypeFullAccessToken;
    /**
     * Request code that onActivityResult compares against to recognise the return from
     * LuckyDrawActivity.
     */
    private static final int PLAY_LUCKY_DRAW_REQUEST_CODE = 988;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendDataAnalytics();
        // Runs before setContentView, so the lucky draw opens above this screen while the rest of
        // its setup continues underneath.
        checkPromotion();

        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);

        setContentView(R.layout.activity_register_success);

        viewEnterInfor = findViewById(R.id.viewEnterInfor);
        viewEnterNoInfor = findViewById(R.id.viewEnterNoInfor);
        btnEnterInfor = findViewById(R.id.btnEnterProfile);
        btnSkip = findViewById(R.id.btnSkipForNow);

        apiService = ApiClient.getClient(this)
                .create(ApiService.class);

        // The no-info panel is the default and stays visible until a successful check with data
        // replaces it.
        viewEnterInfor.setVisibility(View.GONE);
        viewEnterNoInfor.setVisibility(View.VISIBLE);
        setTitleHeader(getString(R.string.lbs_sign_up_title));

        // With no extras no check is made and the default panel stays. A missing phoneRegister key
        // gives null, which is passed on unchanged.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String phoneRegister = extra.getString("phoneRegister");
            requestProfileCheck(mTypeFullAccessToken, phoneRegister);
        }

        setViewInvisible(findViewById(R.id.imgBack));

        // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in a fresh task,
        // so Back cannot return to the OTP flow.
        btnSkipForNow.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

            SaveSharedPreference.setFirstLogin(VerifyOtpSuccessActivity.this.getApplicationContext(),true);
            SaveSharedPreference.setCountLogin(VerifyOtpSuccessActivity.this.getApplicationContext(),0);
            finish();
        });

        // Opens the edit screen with no CheckPhone extra, unlike the info-panel button, which
        // passes the server result.
        btnEnterProfile.setOnClickListener(v -> {
            startActivity(new Intent(VerifyOtpSuccessActivity.this, ReactivateYourAccountEditActivity.class));
            finish();
        });
    }

    private void checkPromotion() {
        if (AppSharedPrefs.INSTANCE.getPlayLuckyDraw()) {
            startActivityForResult(new Intent(this, LuckyDrawActivity.class), PLAY_LUCKY_DRAW_REQUEST_CODE);
        }
    }

    private void sendDataAnalytics() {
        SendDataAnalytics.sendData(this, "verify_otp_success");
    }

    /**
     * observeOn(mainThread) delivers both callbacks on the UI thread, so they can change view
     * visibility. Each callback hides the loading dialog before anything else.
     */
    private void requestProfileCheck(String type, String phoneRegister) {
        DialogUtils.showDialogLoadProgress(this);
        apiService.getCheckPhone(type, phoneRegister).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseDataCheckPhone>() {
                    @Override
                    public void onSuccess(ResponseDataCheckPhone responseDataCheckPhone) {
                        DialogUtils.hideDialogLoadProgress();
                        // A code of 1 with null data changes nothing, so the no-info panel stays
                        // and the info-panel buttons get no listeners. Any other code shows the
                        // no-info panel.
                        if (responseDataCheckPhone.getCode() == 1) {
                            if (responseDataCheckPhone.getData() != null) {
                                showDialogConfirmRegister(responseDataCheckPhone.getData());
                                viewEnterInfor.setVisibility(View.VISIBLE);
                                viewEnterNoInfor.setVisibility(View.GONE);
                            }
                        } else {
                            viewEnterInfor.setVisibility(View.GONE);
                            viewEnterNoInfor.setVisibility(View.VISIBLE);
                        }
                    }

                    // Any failure is treated the same as a non-1 code, and no error message is
                    // shown.
                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        viewEnterInfor.setVisibility(View.GONE);
                        viewEnterNoInfor.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * btnEnterInfor and btnSkip get listeners only here, so they do nothing until a check returns
     * code 1 with data. checkPhone is captured and sent on as the mCheckPhone extra.
     */
    public void showDialogConfirmRegister(CheckPhone checkPhone) {
        btnEnterInfor.setOnClickListener(view -> {
            Intent intent = new Intent(VerifyOtpSuccessActivity.this, ReactivateYourAccountActivity.class);
            intent.putExtra("mCheckPhone", checkPhone);
            startActivity(intent);
            finish();
        });

        btnSkip.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            SaveSharedPreference.setFirstLogin(VerifyOtpSuccessActivity.this.getApplicationContext(),true);
            SaveSharedPreference.setCountLogin(VerifyOtpSuccessActivity.this.getApplicationContext(),0);
            finish();
        });
    }

    /**
     * Runs for any result code. Only the policy-accepted flag in AppSharedPrefs decides whether to
     * leave for MainActivity; otherwise the user stays on this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLAY_LUCKY_DRAW_REQUEST_CODE) {
            if (AppSharedPrefs.INSTANCE.getAcceptPolicyLuckyDraw()) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SaveSharedPreference.setFirstLogin(this.getApplicationContext(), true);
                SaveSharedPreference.setCountLogin(this.getApplicationContext(), 0);
                startActivity(intent);

                finish();
            }
        }
    }
}
