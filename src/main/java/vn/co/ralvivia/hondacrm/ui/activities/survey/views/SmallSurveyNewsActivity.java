/*
 * Shows a short survey attached to a news item or an event, lets the user answer it, and posts the
 * answers as JSON. onCreate reads the survey id, news id and type from the "bundle" intent extra,
 * then asks the presenter to load the survey. The presenter reports back through setSmallSurvey
 * and the loading, error and success callbacks. Answers from the adapter's two listeners build two
 * separate lists, and the send button is enabled while either list holds an entry. The send click
 * merges both lists and groups the answers per question, in the order the questions were loaded.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.Question;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.ResultSurvey;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.SurveySmall;
import vn.co.ralvivia.hondacrm.ui.activities.survey.presenter.ISmallSurveyPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.survey.presenter.OnItemSelected;
import vn.co.ralvivia.hondacrm.ui.activities.survey.presenter.OnSelectAnswer;
import vn.co.ralvivia.hondacrm.ui.activities.survey.presenter.SmallSurveyPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.adapters.list_news.QuestionAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightObserver;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightProvider;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class SmallSurveyNewsActivity extends BaseActivity implements ISmallSurvey, KeyboardHeightObserver {
    private TextView mTvSend, mTvCanNotLoadData, mTvDataNotFound, mTvFleehing;
    private ISmallSurveyPresenter iSmallSurveyPresenter;
    /**
     * Zero means "not supplied": a survey id of 0 skips loading entirely. A type of 1 sends
     * mIdNews as news_id, and any other type sends it as event_id.
     */
    private Integer mIdSurvey = 0, mIdNews = 0, mType = 0;
    private RecyclerView mRecycleSurveySmall;
    /**
     * One entry per answer picked through mOnItemSelected, so a question can appear several times.
     * Unselecting replaces this list with a filtered copy rather than editing it in place.
     */
    private List<ResultSurvey> mResultSurveyList = new ArrayList<>();
    /**
     * At most one entry per question, because a radio click replaces that question's entry instead
     * of adding a second one.
     */
    private List<ResultSurvey> mResultRadioList = new ArrayList<>();
    /**
     * Copy of the loaded questions. The send handler walks it to order and group the answers in
     * the payload.
     */
    private List<Question> mQuestList = new ArrayList<>();
    private QuestionAdapter mQuestionAdapter;
    private FrameLayout mLayoutLoading;
    private ProgressBar mProgressBarLoading;
    private NestedScrollView mScrollView;
    private KeyboardHeightProvider keyboardHeightProvider;
    private int mScreenHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_survey_news);
        // Bundle.getInt returns 0 for a missing key, so a bundle without IdSurvey falls into the
        // "data not found" branch below.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                mType = bundle.getInt("type_news");
                mIdSurvey = bundle.getInt("IdSurvey");
                mIdNews = bundle.getInt("IdNews");
            }
        }
        setTitleHeader(getString(R.string.lb_small_survey));
        initViews();
        // The button starts disabled and becomes active only once an answer lands in one of the
        // two lists.
        setDisableButton();
        iSmallSurveyPresenter = new SmallSurveyPresenterImpl(this,this);
        if (mIdSurvey != 0) {
            iSmallSurveyPresenter.setSmallSurvey(mIdSurvey, mType, false);
        } else {
            // Same screen state as dataNotFound(): the overlay stays up, but it shows only the
            // "not found" text.
            mLayoutLoading.setVisibility(View.VISIBLE);
            mProgressBarLoading.setVisibility(View.GONE);
            mTvCanNotLoadData.setVisibility(View.GONE);
            mTvSend.setVisibility(View.GONE);
            mTvFleehing.setVisibility(View.GONE);
            mTvDataNotFound.setVisibility(View.VISIBLE);
        }

        // Only attaches the click listener; nothing is sent until the user taps the button.
        sendSurveySmall();
    }


    private void initViews() {
        mScreenHeight = Utils.getSizeScreen(SmallSurveyNewsActivity.this).y;
        mRecycleSurveySmall = findViewById(R.id.recycle_survey_small);
        mTvSend = findViewById(R.id.btn_send);
        mScrollView = findViewById(R.id.scroll_survey);
        mLayoutLoading = findViewById(R.id.load_survey_small);
        mTvCanNotLoadData = findViewById(R.id.tv_can_not_load);
        mTvDataNotFound = findViewById(R.id.tv_data_not_found);
        mTvFleehing = findViewById(R.id.lb_feeling);
        mProgressBarLoading = findViewById(R.id.progress_bar_survey);
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // post defers start() until the scroll view's message queue runs, which happens after
        // onCreate has returned and the layout is attached.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }


    /**
     * @params: list questions obj
     */
    @Override
    public void setSmallSurvey(SurveySmall surveySmall) {
        // A null or empty question list shows the same "not found" state as a missing survey id.
        if (surveySmall.getQuestions() != null && surveySmall.getQuestions().size() > 0) {
            mQuestList.clear();
            mQuestList.addAll(surveySmall.getQuestions());
            // The adapter gets the survey's own list, while mQuestList holds a separate copy. Both
            // listeners are attached here, so answers are only recorded once a survey has loaded.
            mQuestionAdapter = new QuestionAdapter(SmallSurveyNewsActivity.this, surveySmall.getQuestions());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SmallSurveyNewsActivity.this);
            mRecycleSurveySmall.setLayoutManager(linearLayoutManager);
            mRecycleSurveySmall.setAdapter(mQuestionAdapter);
            mQuestionAdapter.setOnItemSelected(mOnItemSelected);
            mQuestionAdapter.setOnClickRadio(onClickRadioAnswer);
        } else {
            mLayoutLoading.setVisibility(View.VISIBLE);
            mProgressBarLoading.setVisibility(View.GONE);
            mTvCanNotLoadData.setVisibility(View.GONE);
            mTvSend.setVisibility(View.GONE);
            mTvFleehing.setVisibility(View.GONE);
            mTvDataNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPopupError(Throwable t) {
        showPopupRequestError(t);
    }

    /**
     * handle action click answers
     */
    private final OnItemSelected mOnItemSelected = new OnItemSelected() {

        @Override
        public void onSelectedAnswers(Integer idQuestion, Integer idAnswer, String comment) {
            // Appends without checking for an existing equal entry. The answer id is stored as a
            // string and is parsed back to int on unselect and on send.
            mResultSurveyList.add(new ResultSurvey(idQuestion, Integer.toString(idAnswer), comment));
            setActiveButton();
        }

        @Override
        public void onUnSelectedAnswers(Integer idQuestion, Integer idAnswer) {
            // Keeps every entry that does not match both the question and the answer. For example,
            // with (5,"10") and (5,"11") stored, unselecting (5,10) leaves only (5,"11"). Null
            // entries are dropped by the filter.
            List<ResultSurvey> listResultRemove = new ArrayList<>();
            for (int count = 0; count < mResultSurveyList.size(); count++) {
                if (mResultSurveyList.get(count) != null) {
                    int answerId = Integer.parseInt(mResultSurveyList.get(count).getAnswersId());
                    if (mResultSurveyList.get(count).getQuestionId().intValue() != idQuestion.intValue() || answerId != idAnswer) {
                        listResultRemove.add(mResultSurveyList.get(count));
                    }
                }
            }
            mResultSurveyList = listResultRemove;
            // The button is disabled only when the radio list is empty too, so a radio answer
            // alone keeps submission possible.
            if (mResultSurveyList.size() == 0 && mResultRadioList.size() == 0) {
                setDisableButton();
            }
        }
    };

    /**
     * handle action click answers radio button
     */
    private final OnSelectAnswer onClickRadioAnswer = (questionId, answerId, comment) -> {
        // If the question already has an entry, a different answer overwrites it in place, and the
        // button state is left alone because it was already enabled. Otherwise a new entry is
        // appended. Example: with [(3,"7")] stored, clicking (3,8) gives [(3,"8")], and clicking
        // (4,2) gives [(3,"7"),(4,"2")] and enables the button.
        if (mResultRadioList.size() > 0) {
            boolean check = true;
            for (int count = 0; count < mResultRadioList.size(); count++) {
                ResultSurvey rs = mResultRadioList.get(count);
                if (!questionId.equals(rs.getQuestionId())) {
                    continue;
                } else {
                    check = false;
                    if (questionId.equals(rs.getQuestionId())) {
                        if (!TextUtils.equals(rs.getAnswersId(), String.valueOf(answerId))) {
                            mResultRadioList.set(count, new ResultSurvey(questionId, String.valueOf(answerId), comment));
                        }
                    }
                }
            }
            if (check) {
                mResultRadioList.add(new ResultSurvey(questionId, String.valueOf(answerId), comment));
                setActiveButton();
            }
        } else {
            mResultRadioList.add(new ResultSurvey(questionId, String.valueOf(answerId), comment));
            setActiveButton();
        }
        if (mResultRadioList.size() == 0 && mResultSurveyList.size() == 0) {
            setDisableButton();
        }
    };

    /**
     * Callback sendSurvey Success
     */
    @Override
    public void submitSuccess() {
        // Forwards the same bundle, so the completion screen receives the survey, news and type
        // values this screen was started with.
        Intent intent = new Intent(SmallSurveyNewsActivity.this, SmallSurveyCompletedActivity.class);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }
        }
        startActivity(intent);
    }


    /**
     * Callback Show Loading
     */
    @Override
    public void showProgressBarLoading() {
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Callback Hide Loading
     */
    @Override
    public void hideProgressBarLoading() {
        // INVISIBLE hides the overlay but keeps its layout space, unlike the GONE used for the
        // inner views.
        mLayoutLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Callback DataNot Found
     */
    @Override
    public void dataNotFound() {
        // The overlay is made visible so that it can carry the message, while the spinner inside
        // it is hidden.
        mLayoutLoading.setVisibility(View.VISIBLE);
        mProgressBarLoading.setVisibility(View.GONE);
        mTvCanNotLoadData.setVisibility(View.GONE);
        mTvSend.setVisibility(View.GONE);
        mTvFleehing.setVisibility(View.GONE);
        mTvDataNotFound.setVisibility(View.VISIBLE);
    }

    /**
     * Callback CanNot Load Data
     */
    @Override
    public void canNotLoadData() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mProgressBarLoading.setVisibility(View.GONE);
        mTvDataNotFound.setVisibility(View.GONE);
        mTvSend.setVisibility(View.GONE);
        mTvFleehing.setVisibility(View.GONE);
        mTvCanNotLoadData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The result code is set to RESULT_CANCELED whenever the back action runs.
        setResult(RESULT_CANCELED);
    }

    /**
     * Call API sendSurveySmall
     */
    private void sendSurveySmall() {
        mTvSend.setOnClickListener(view -> {
            JSONObject jsonObject = new JSONObject();
            // Radio answers are merged into a copy of the checkbox list, so the loop below sees
            // every answer in one list.
            List<ResultSurvey> allResults = new ArrayList<>(mResultSurveyList);
            if (mResultRadioList != null && mResultRadioList.size() > 0) {
                allResults.addAll(mResultRadioList);
            }
            // With no answers at all, the tap does nothing; the disabled button normally prevents
            // that case anyway.
            if (allResults.size() > 0) {
                try {
                    jsonObject.put("survey_id", mIdSurvey);
                    JSONArray jsonQuest = new JSONArray();
                    // For each question, every matching answer is collected into one array. For
                    // example, question 5 with answers "10" and "11" becomes
                    // {"question_id":5,"answer_id":[10,11]}. A question with no answers leaves
                    // objQuest empty, and it is skipped below.
                    for (Question quest : mQuestList) {
                        JSONObject objQuest = new JSONObject();
                        JSONArray jsonAnswer = new JSONArray();
                        for (ResultSurvey res : allResults) {
                            if (quest.getId().equals(res.getQuestionId())) {
                                objQuest.put("question_id",res.getQuestionId());
                                // JSONArray.put returns the same array, so answer_id always points
                                // at the one growing jsonAnswer. Putting it again after each
                                // answer is harmless.
                                JSONArray answerId = jsonAnswer.put(Integer.parseInt(res.getAnswersId()));
                                objQuest.put("answer_id", answerId);
                            }
                        }
                        if (objQuest.length() > 0) {
                            jsonQuest.put(objQuest);
                        }
                    }
                    jsonObject.put("question_answer", jsonQuest);
                    // mIdNews is sent in both cases; only the key name depends on the type.
                    if (mType == 1) {
                        jsonObject.put("news_id", mIdNews);
                    } else {
                        jsonObject.put("event_id", mIdNews);
                    }
                    // The comment captured with each answer is not written into the payload; only
                    // this fixed empty string is sent.
                    jsonObject.put("comment", "");
                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                    RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
                    // The presenter performs the request. A success calls submitSuccess, which
                    // opens the completion screen.
                    iSmallSurveyPresenter.sendSurvey(mIdSurvey, mType, requestBody, true);
                } catch (JSONException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    /**
     * set button send is disables
     */
    public void setDisableButton() {
        // Both the enabled flag and the drawable change, so the button looks as well as behaves
        // disabled.
        mTvSend.setEnabled(false);
        mTvSend.setBackground(getDrawable(R.drawable.background_btn_login_disable));
    }

    /**
     * set button send is active
     */
    public void setActiveButton() {
        mTvSend.setEnabled(true);
        mTvSend.setBackground(getDrawable(R.drawable.background_btn_login));
    }

    /**
     * Confirmation dialog: OK dismisses it and leaves the screen with RESULT_CANCELED, while
     * Cancel just closes it and keeps the survey open.
     */
    private void showPopupClose() {
        DialogUtils.showDialogConfirm(SmallSurveyNewsActivity.this, R.layout.popup_submit_surrvey_small,
            0.9f, 0.5f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                setResult(RESULT_CANCELED);
                onBackPressed();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The observer is detached while paused and reattached in onResume, so keyboard callbacks
        // reach this activity only while it is in the foreground.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider that initViews started, pairing start() with close() over the
        // activity's lifetime.
        keyboardHeightProvider.close();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }
}
