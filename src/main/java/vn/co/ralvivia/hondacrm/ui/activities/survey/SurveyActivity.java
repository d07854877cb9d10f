/*
 * Shows one survey's introduction (title, date range and HTML description) loaded from the API,
 * lets the user take the survey in the SurveyMonkey SDK, and then reports completion back to the
 * server. onCreate reads the survey id and the optional order and auto ids from the extras. A
 * non-null order id picks the "new" endpoints; otherwise the plain ones are used. Both load paths
 * end in handleSuccessGetSurvey, which stores the Survey and AddObject that startSurvey and
 * onActivityResult later use. After a completion is reported, the survey is reloaded after a delay
 * with the completion dialog enabled, so the button switches to its done or gift state. When the
 * screen is opened from a notification, the notification is marked read, and back returns to
 * MainActivity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.survey.dialog.DialogCompleteSurvey;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.AddObject;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.IntroduceSurvey;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.Survey;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReadNotification;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;
import vn.co.ralvivia.hondacrm.utils.debug.AppInfo;
import vn.co.ralvivia.hondacrm.utils.extension.FragmentExtKt;

public class SurveyActivity extends BaseActivity {

    /**
     * These question and row ids are compared with the SDK's respondent JSON in onActivityResult,
     * together with the key names declared below.
     */
    public static final String FEEDBACK_QUESTION_ID = "813797519";
    public static final String FEEDBACK_FIVE_STARS_ROW_ID = "9082377273";
    public static final String FEEDBACK_POSITIVE_ROW_ID_2 = "9082377274";
    public static final String RESPONSES = "responses";
    public static final String QUESTION_ID = "question_id";
    public static final String ANSWERS = "answers";
    public static final String ROW_ID = "row_id";
    public static final String SAMPLE_APP = "Sample App";
    /**
     * This is the intent extra key under which the SDK result carries the respondent JSON string.
     */
    public static final String SM_RESPONDENT = "smRespondent";
    /**
     * The same code both starts the SDK activity and identifies its result in onActivityResult.
     */
    public int SM_REQUEST_CODE = 0;
    /**
     * Stays "" until a loaded survey has a non-null hash; startSurvey passes whatever value it
     * holds to the SDK.
     */
    public String SURVEY_HASH = "";
    @BindView(R.id.ll_survey)
    LinearLayout llSurvey;
    @BindView(R.id.btn_start_survey)
    TextView mBtnStartSurvey;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_survey)
    TextView mTvTitleSurvey;
    @BindView(R.id.tv_introduce_survey)
    WebView mTvIntroduceSurvey;
    @BindView(R.id.progress_bar)
    View progress_bar;

    /**
     * A separate client with its own base URL, used only to mark the opening notification as read.
     */
    private ApiService notificationApiService;

    private SurveyMonkey mSurveyMonkey = new SurveyMonkey();
    /**
     * Starts as an empty object, so startSurvey can read its fields even when the server sends
     * none; it is replaced only when a survey carries one.
     */
    private AddObject addObject = new AddObject();
    private String mTypeFullAccessToken;
    private ApiService mApiService;
    private DialogCompleteSurvey mDialogCompleteSurvey;
    private String mIdSurvey;
    private Survey survey;
    /**
     * Together with mSurveyAuto, empty strings from the extras are turned into null in onCreate,
     * so a null check here means "not given".
     */
    private String mSurveyOrderId;
    private String mSurveyAuto;
    private boolean clickFromNotification = false;

    /**
     * The delay in milliseconds (5 × 1000 = 5000) before reloading the survey after completion is
     * reported.
     */
    private long TIME_WAIT_TO_RE_CALL_DATA = 5 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        ButterKnife.bind(this);
        mApiService = ApiClient.getClient(this).create(ApiService.class);
        notificationApiService = ApiClient.getClientWithUrl(App.getApplication(), "https://notifications.example/prd/api/"
                ).create(ApiService.class);

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        mDialogCompleteSurvey = new DialogCompleteSurvey();
        // The completion dialog cannot be dismissed by tapping outside it or pressing back.
        mDialogCompleteSurvey.setCancelable(false);

        setTitleHeader(getString(R.string.lb_survey));
        // The description is loaded as HTML below, so JavaScript in it is allowed to run.
        mTvIntroduceSurvey.getSettings().setJavaScriptEnabled(true);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            final Intent intent = getIntent();
            mIdSurvey = extras.getString("idSurvey");
            mSurveyOrderId = extras.getString("id_survey_new_order_id");
            mSurveyAuto = extras.getString("id_survey_new_survey_auto");

            final String KEY_OPEN_FROM_NOTIFICATION = "KEY_OPEN_FROM_NOTIFICATION";
            clickFromNotification = intent.getBooleanExtra(KEY_OPEN_FROM_NOTIFICATION, false);
            final String nid = intent.getStringExtra("key_notification_id");

            // The read call is made only when the notification flag is set and a non-empty
            // notification id came with it.
            if (clickFromNotification && !TextUtils.isEmpty(nid)) {
                // call api read notification
                readAtPushNotification(intent.getStringExtra("key_notification_id"));

            }

            // For example, an extra of "" becomes null here, so the check below falls through to
            // getIntroduceSurvey instead of the "new" endpoint.
            if (mSurveyOrderId != null && mSurveyOrderId.isEmpty()) mSurveyOrderId = null;
            if (mSurveyAuto != null && mSurveyAuto.isEmpty()) mSurveyAuto = null;
        }
        // The order id alone decides which endpoint loads the survey; handleSuccessCompletedSurvey
        // repeats the same choice when it reloads.
        if (mSurveyOrderId != null) {
            getIntroduceSurveyNew(mIdSurvey, false);
        } else {
            getIntroduceSurvey(mIdSurvey, false);
        }
        setActionFloatingButton(false, null);
    }

    private void readAtPushNotification(String nid) {
        try {
            JSONObject jsonRequest = new JSONObject();
            // The request body is {"range_key": nid}; both the result and the error of the call
            // are discarded.
            jsonRequest.put("range_key", nid);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequest.toString());
            notificationApiService.readNotication(mTypeFullAccessToken, body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ReadNotification>() {
                @Override
                public void onSuccess(ReadNotification value) {
                }

                @Override
                public void onError(Throwable error) {
                }
            });

        } catch (JSONException p) {
            LogUtils.e(p.getMessage());
        }
    }

    /**
     * Shows the progress bar, fetches on the io scheduler and delivers on the main thread. The
     * flag is passed through so a reload can open the completion dialog.
     */
    public void getIntroduceSurvey(String idSurvey, boolean showDialogWhenComplete) {
        if (progress_bar != null) {
            progress_bar.setVisibility(View.VISIBLE);
        }
        mApiService.getSurvey(mTypeFullAccessToken, idSurvey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<IntroduceSurvey>() {
                    @Override
                    public void onSuccess(IntroduceSurvey value) {
                        handleSuccessGetSurvey(value, showDialogWhenComplete);
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleErrorSurvey(error);
                    }
                });
    }

    /**
     * Same as getIntroduceSurvey, but also sends the order id and auto id taken from the extras.
     */
    public void getIntroduceSurveyNew(String idSurvey, boolean showDialogWhenComplete) {
        if (progress_bar != null) {
            progress_bar.setVisibility(View.VISIBLE);
        }

        mApiService.getSurveyNew(mTypeFullAccessToken, idSurvey, mSurveyOrderId, mSurveyAuto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<IntroduceSurvey>() {
                    @Override
                    public void onSuccess(IntroduceSurvey value) {
                        handleSuccessGetSurvey(value, showDialogWhenComplete);
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleErrorSurvey(error);
                    }
                });
    }

    private void handleErrorSurvey(Throwable error) {
        // Responses can arrive after the user has left the screen; returning early keeps views and
        // dialogs from being touched on a closing activity.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (progress_bar != null) {
            progress_bar.setVisibility(View.GONE);
        }
        showPopupRequestError(error);
    }

    private void handleSuccessGetSurvey(IntroduceSurvey value, boolean showDialogWhenComplete) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        if (progress_bar != null) {
            progress_bar.setVisibility(View.GONE);
        }
        // A DATA_NOT_FOUND error code clears the content and shows a message; pressing OK closes
        // the screen.
        if (value.getErrorCode() != null && value.getErrorCode().equals("DATA_NOT_FOUND")) {

            llSurvey.removeAllViews();
            DialogUtils.showMessage(this, getString(R.string.survey_data_not_found), new DialogUtils.DialogListener() {
                @Override
                public void okButtonClick(Dialog dialog) {
                    finish();
                }

                @Override
                public void cancelButtonClick() {
                }
            });
            return;
        }

        // Overwritten on every load, including the reload after completion, so later code sees the
        // newest server state.
        survey = value.getData();

        if (survey != null) {
            if (survey.getAddObject() != null) {
                addObject = survey.getAddObject();
            }

            // A public id that is null or 0 replaces the whole content with a centred not-found
            // text, padded left and right by padding_20.
            if (survey.getIdPublic() == null || survey.getIdPublic() == 0) {
                llSurvey.removeAllViews();

                TextView textView = new TextView(this);
                textView.setText(R.string.survey_data_not_found);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                llSurvey.setPadding(Math.round(getBaseContext().getResources().getDimension(R.dimen.padding_20)), 0, Math
                        .round(getBaseContext().getResources().getDimension(R.dimen.padding_20)), 0);

                llSurvey.addView(textView);
            } else {
                // The SDK is prepared with the survey's name and hash; any exception it throws is
                // ignored, so the rest of the screen still renders.
                if (survey.getHash() != null) {
                    try {
                        SURVEY_HASH = survey.getHash();
                        mSurveyMonkey.onStart(this, survey.getName(), SM_REQUEST_CODE, SURVEY_HASH);
                    } catch (Exception e) {
                    }
                }

                if (survey.getName() != null) {
                    mTvTitleSurvey.setText(survey.getName());
                }

                // Stays null unless the end date parses; a null end date means the survey is never
                // treated as expired below.
                Date surveyEndDate = null;
                // If only one date is present, parsing the other throws and is caught, so its raw
                // text (possibly "null") is shown. A date that parses is reformatted as
                // dd/MM/yyyy.
                if (survey.getSurveyStartDate() != null || survey.getSurveyEndDate() != null) {
                    String surveyStartDateStr = survey.getSurveyStartDate();
                    String surveyEndDateStr = survey.getSurveyEndDate();
                    SimpleDateFormat formatServer = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    try {
                        Date surveyStartDate = formatServer.parse(surveyStartDateStr);
                        if (surveyStartDate != null) {
                            surveyStartDateStr = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(surveyStartDate);
                        }
                    } catch (Exception e) {
                    }

                    try {
                        surveyEndDate = formatServer.parse(surveyEndDateStr);
                        if (surveyEndDate != null) {
                            surveyEndDateStr = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(surveyEndDate);
                        }
                    } catch (Exception ex) {
                        LogUtils.e(ex.getMessage());
                    }

                    tvTime.setText(String.format("%s - %s", surveyStartDateStr,
                            surveyEndDateStr));

                }

                if (survey.getDescription() != null) {
                    mTvIntroduceSurvey.loadDataWithBaseURL(null, survey.getDescription(), "text/html", "UTF-8", null);
                }

                // Board do Surevy Hoan Thanh
                if (survey.getCompletedStatus() != null && survey.getCompletedStatus() == 1) {
                    if ((!TextUtils.isEmpty(survey.getGiftCode()))) {
                        setActionAsShowQRCodeGift(showDialogWhenComplete);
                    } else {
                        boolean surveyIsExpried = false;
                        // A survey counts as expired only once now is past the end time plus one
                        // day. For example, an end time of 10:00 on day D expires after 10:00 on
                        // day D+1.
                        if (surveyEndDate != null) {
                            Calendar nexDayAsSurveyEndDate = Calendar.getInstance();
                            nexDayAsSurveyEndDate.setTime(surveyEndDate);
                            nexDayAsSurveyEndDate.add(Calendar.DATE, 1);

                            Calendar currentDate = Calendar.getInstance(Locale.getDefault());
                            currentDate.setTime(new Date());
                            surveyIsExpried = currentDate.after(nexDayAsSurveyEndDate);
                        }

                        if (!surveyIsExpried) {
                            setButtonDone(showDialogWhenComplete);
                        } else {
                            mBtnStartSurvey.setEnabled(false);
                            mBtnStartSurvey.setOnClickListener(null);
                            mBtnStartSurvey.setText(R.string.survey_btn_expired);
                        }
                    }
                } else {
                    boolean surveyIsExpried = false;
                    if (surveyEndDate != null) {
                        Calendar nexDayAsSurveyEndDate = Calendar.getInstance();
                        nexDayAsSurveyEndDate.setTime(surveyEndDate);
                        nexDayAsSurveyEndDate.add(Calendar.DATE, 1);

                        Calendar currentDate = Calendar.getInstance(Locale.getDefault());
                        currentDate.setTime(new Date());
                        surveyIsExpried = currentDate.after(nexDayAsSurveyEndDate);
                    }
                    // For a survey that is not completed, the same one-day grace decides between
                    // an active start button and a disabled "expired" button.
                    if (!surveyIsExpried) {
                        // Survey isnt Completed then show button Start
                        mBtnStartSurvey.setEnabled(true);
                        mBtnStartSurvey.setText(R.string.btn_start);
                        mBtnStartSurvey.setOnClickListener(view -> startSurvey());
                        mBtnStartSurvey.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_enable_button));
                    } else {
                        mBtnStartSurvey.setEnabled(false);
                        mBtnStartSurvey.setOnClickListener(null);
                        mBtnStartSurvey.setText(R.string.survey_btn_expired);
                    }
                }
            }
        }
    }

    /**
     * The button is set to open the gift QR code. On a reload after completion, the dialog is also
     * shown, once.
     */
    private void setActionAsShowQRCodeGift(boolean showDialogWhenComplete) {
        mBtnStartSurvey.setText(R.string.survey_btn_qr_gift_code);
        mBtnStartSurvey.setEnabled(true);
        // isAdded() prevents showing the same dialog fragment instance a second time.
        if (showDialogWhenComplete && !mDialogCompleteSurvey.isAdded()) {
            mDialogCompleteSurvey.show(getSupportFragmentManager(), null);
        }

        // A tap slides QRCodeGiftFragment into R.id.container and adds it to the back stack, which
        // onBackPressed pops before leaving the activity.
        mBtnStartSurvey.setOnClickListener(view -> FragmentExtKt.inTransaction(getSupportFragmentManager(), fragmentTransaction -> {
            fragmentTransaction.setCustomAnimations(R.anim.
                            slide_in_right,
                    R.anim.slide_out_left);
            fragmentTransaction.replace(R.id.container, QRCodeGiftFragment.newInstance(survey))
                    .addToBackStack("QRCodeGiftFragment");

            return fragmentTransaction;
        }));
    }

    /**
     * Does nothing without a saved user profile. Otherwise it passes vehicle data from addObject
     * and the user's details as custom variables to the SDK; if building them throws, it starts
     * the survey without them.
     */
    void startSurvey() {
        UserProfile userProfile = Utils.getSavedUserProfile();
        if (userProfile != null) {
            FirebaseUtil.recordScreenView(this, "Survey_Detail_Screen", "showing detail information of a question include in a survey");
            try {
                JSONObject payload = new JSONObject();
                payload.put("ServiceTime", addObject.getServiceTime());
                payload.put("vin", addObject.getVin());
                payload.put("WarrantyDate", addObject.getWarrantyDate());
                payload.put("DealerType", addObject.getDealerType());
                payload.put("ServiceType", addObject.getServiceType());

                payload.put("id", String.valueOf(userProfile.getId()));
                // The area is added only for "en" or "vi"; any other language leaves the key out.
                String language = App.localeManager.getLanguage();
                if (language.equals("en")) {
                    payload.put("area", !TextUtils.isEmpty(userProfile.getProvinceNameEn()) ?
                            userProfile.getProvinceNameEn() : "");
                } else if (language.equals("vi")) {
                    payload.put("area", !TextUtils.isEmpty(userProfile.getProvinceNameVi()) ?
                            userProfile.getProvinceNameVi() : "");
                }

                payload.put("name", userProfile.getName());
                payload.put("phone", userProfile.getPhone());
                payload.put("os", "Android");
                payload.put("deviceID ", AppInfo.INSTANCE.getDEVICE_ID());
                mSurveyMonkey.startSMFeedbackActivityForResult(this, SM_REQUEST_CODE, SURVEY_HASH, payload);
            } catch (JSONException e) {
                mSurveyMonkey.startSMFeedbackActivityForResult(this, SM_REQUEST_CODE, SURVEY_HASH);
                LogUtils.e(e.getMessage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Completion is reported only for this request code, an OK result and a loaded survey. The
        // survey's own order id picks completedSurveyNew; otherwise completedSurvey is used.
        if ((requestCode == SM_REQUEST_CODE && resultCode == RESULT_OK) && survey != null) {
            if (progress_bar != null) {
                progress_bar.setVisibility(View.VISIBLE);
            }

            if (survey.getOrderId() != null) {
                mApiService.completedSurveyNew(mTypeFullAccessToken, survey.getId(), survey.getOrderId(), survey.getSurveyAuto())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject value) {
                                handleSuccessCompletedSurvey(value);
                            }

                            @Override
                            public void onError(Throwable error) {
                                handleErrorSurvey(error);
                            }
                        });
            } else {
                mApiService.completedSurvey(mTypeFullAccessToken, survey.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject value) {
                                handleSuccessCompletedSurvey(value);
                            }

                            @Override
                            public void onError(Throwable error) {
                                handleErrorSurvey(error);
                            }
                        });
            }
        }

        // Scans the respondent JSON for the question equal to FEEDBACK_QUESTION_ID. It stops at
        // the first answer whose row id matches either feedback row constant. JSON errors are
        // logged.
        if (resultCode == RESULT_OK) {
            LogUtils.d("TAGGG", "Survey success");

            boolean targetSmallerThan5Stars = false;

            try {
                String jsonResponses = data.getStringExtra(SM_RESPONDENT);

                JSONObject smRespondent = new JSONObject(jsonResponses);
                JSONArray responses = smRespondent.getJSONArray(RESPONSES);

                for (int r = 0; r < responses.length(); r++) {
                    JSONObject question = responses.getJSONObject(r);
                    if (question.getString(QUESTION_ID).equals(FEEDBACK_QUESTION_ID)) {
                        JSONArray answers = question.getJSONArray(ANSWERS);


                        for (int a = 0; a < answers.length(); a++) {
                            JSONObject answer = answers.getJSONObject(a);
                            if (answer.getString(ROW_ID).equals(FEEDBACK_FIVE_STARS_ROW_ID)
                                    || answer.getString(ROW_ID).equals(FEEDBACK_POSITIVE_ROW_ID_2)) {
                                targetSmallerThan5Stars = true;
                                break;
                            }
                        }

                        if (targetSmallerThan5Stars) {
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * When code is 1 and data is an object, completed_at and exprired_time are copied into survey
     * if they are not JSON null. Any parsing problem is skipped, and the delayed reload is
     * scheduled regardless.
     */
    private void handleSuccessCompletedSurvey(JsonObject jsonObject) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        try {
            int code = jsonObject.get("code").getAsInt();
            if (code == 1) {
                JsonElement jData = jsonObject.get("data");
                if (jData.isJsonObject()) {
                    jsonObject = jData.getAsJsonObject();
                    if (!jsonObject.get("completed_at").isJsonNull()) {
                        survey.setCompletedAt(jsonObject.get("completed_at").getAsString());
                    }

                    if (!jsonObject.get("exprired_time").isJsonNull()) {
                        survey.setExpriedTime(jsonObject.get("exprired_time").getAsString());
                    }
                }
            }
        } catch (Exception e) {
        }


        // Wait 5s then reload data by getIntroduceSurvey API
        new Handler().postDelayed(() -> {
            // The reload routes the same way as onCreate, but passes true so the done or gift
            // state opens the completion dialog.
            if (mSurveyOrderId != null) {
                getIntroduceSurveyNew(mIdSurvey, true);
            } else {
                getIntroduceSurvey(mIdSurvey, true);
            }
        }, TIME_WAIT_TO_RE_CALL_DATA);
    }

    /**
     * Marks a completed, non-expired survey: the button reopens the completion dialog on each tap,
     * and the dialog is shown at once on a reload after completion.
     */
    private void setButtonDone(boolean showDialogWhenComplete) {
        mBtnStartSurvey.setEnabled(true);
        mBtnStartSurvey.setText(R.string.btn_done_survey);
        mBtnStartSurvey.setOnClickListener(view -> {
            if (!mDialogCompleteSurvey.isAdded()) {
                mDialogCompleteSurvey.show(getSupportFragmentManager(), null);
            }
        });
        if (showDialogWhenComplete && !mDialogCompleteSurvey.isAdded()) {
            mDialogCompleteSurvey.show(getSupportFragmentManager(), null);
        }
        mBtnStartSurvey.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.green_button));
    }

    private boolean isSurveyNew() {
        return mSurveyOrderId != null || mSurveyAuto != null;
    }

    @Override
    public void onBackPressed() {
        // Opening from a notification sends back to MainActivity with CLEAR_TOP and finishes this
        // screen, without popping any gift fragment. Otherwise a shown gift fragment is popped
        // first, and back leaves only when the back stack is empty.
        if (clickFromNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }
        }
    }
}
