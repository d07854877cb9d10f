/*
 * Shows a short survey of questions in a RecyclerView plus an optional free-text comment, collects
 * the user's answers and sends them as JSON. onCreate reads the survey id, news or event id, type
 * and comment flag from the "bundle" extra, builds the views and asks the presenter, which is
 * created with this activity, to load the survey; the ISmallSurvey callbacks then fill the list or
 * turn the loading overlay into a not-found or load-error message. Answers that can be selected
 * and unselected go through mOnItemSelected into mResultSurveyList, and single-choice answers go
 * through onClickRadioAnswer into mResultRadioList; these two lists and the comment text decide
 * whether the send button is enabled. The send click merges both lists, groups answer ids by
 * question in mQuestList order and passes the request body to the presenter; on success the same
 * bundle is forwarded to the completed screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public class SmallSurveyActivity extends BaseActivity implements ISmallSurvey, KeyboardHeightObserver {

    private ISmallSurveyPresenter iSmallSurveyPresenter;
    private RecyclerView mRecycleSurveySmall;
    private EditText mEdtComment;
    private TextView mTvLabelComment, mTvSend;
    /**
     * Stays 0 when no id arrives, and onCreate then skips loading the survey.
     */
    private Integer mIdSurvey = 0;
    /**
     * Sent as news_id when mType is 1 and as event_id for any other type.
     */
    private Integer mIdNews = 0;
    private Integer mType = 0;
    /**
     * Gets one entry appended on each selection, and entries whose question and answer both match
     * are removed on unselection.
     */
    private List<ResultSurvey> mResultSurveyList = new ArrayList<>();
    /**
     * Holds at most one entry per question, because a later pick for the same question replaces
     * the earlier entry.
     */
    private List<ResultSurvey> mResultRadioList = new ArrayList<>();
    /**
     * Copy of the loaded questions; it fixes the order of replies in the payload, and answers
     * whose question is not in it are never sent.
     */
    private List<Question> mQuestList = new ArrayList<>();
    private NestedScrollView mScrollView;
    /**
     * Stays true when no bundle is passed, so the comment section is shown by default.
     */
    private Boolean isCheckComment = true;
    private LinearLayout mViewInputComment;
    private QuestionAdapter mQuestionAdapter;
    private int mScreenHeight = 0;
    private FrameLayout mLayoutLoading;
    private TextView mTvCanNotLoadData;
    private TextView mTvDataNotFound;
    private TextView mTvFleehing;
    private ProgressBar mProgressBarLoading;
    private KeyboardHeightProvider keyboardHeightProvider;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_survey);
        if (getIntent() != null) {
            Bundle bundleIntent = getIntent().getBundleExtra("bundle");
            if (bundleIntent != null) {
                // Bundle.getInt returns 0 for a missing key, so a bundle without "IdSurvey" counts
                // as no survey; getBoolean likewise turns a missing "comment" key into false.
                mType = bundleIntent.getInt("type_news");
                mIdSurvey = bundleIntent.getInt("IdSurvey");
                mIdNews = bundleIntent.getInt("IdNews");
                isCheckComment = bundleIntent.getBoolean("comment");
            }
        }
        setTitleHeader(getString(R.string.lb_small_survey));
        initViews();
        // The send button starts disabled and is enabled only by an answer or by non-blank comment
        // text.
        setDisableButton();
        if (isCheckComment) {
            mTvLabelComment.setVisibility(View.VISIBLE);
            mViewInputComment.setVisibility(View.VISIBLE);
            mEdtComment.setFocusableInTouchMode(true);
        } else {
            mEdtComment.setEnabled(false);
        }
        iSmallSurveyPresenter = new SmallSurveyPresenterImpl(this, this);

        // With a survey id the questions are loaded; with no id and comments off there is nothing
        // to answer, so the not-found state is shown at once; with no id and comments on, only a
        // comment can be sent.
        if (mIdSurvey != 0) {
            iSmallSurveyPresenter.setSmallSurvey(mIdSurvey, mType, isCheckComment);
        } else if (!isCheckComment) {
            mLayoutLoading.setVisibility(View.VISIBLE);
            mProgressBarLoading.setVisibility(View.GONE);
            mTvCanNotLoadData.setVisibility(View.GONE);
            mTvSend.setVisibility(View.GONE);
            mTvFleehing.setVisibility(View.GONE);
            mTvDataNotFound.setVisibility(View.VISIBLE);
        }
        // Only registers the comment watcher and the send click handler; nothing is sent here.
        sendSurveySmall();
        // Box height is the screen's x size divided by 1.8 and truncated, e.g. 1080 gives 600.
        int height = (int) (Utils.getSizeScreen(this).x / 1.8);
        mViewInputComment.getLayoutParams().height = height;
    }

    private void initViews() {
        mScreenHeight = Utils.getSizeScreen(this).y;
        mRecycleSurveySmall = findViewById(R.id.recycle_survey_small);
        mEdtComment = findViewById(R.id.edt_comment);
        mTvLabelComment = findViewById(R.id.lb_comment);
        mTvSend = findViewById(R.id.btn_send);
        mScrollView = findViewById(R.id.scroll_survey);
        mViewInputComment = findViewById(R.id.containerInputComment);
        mLayoutLoading = findViewById(R.id.load_survey_small);
        mTvCanNotLoadData = findViewById(R.id.tv_can_not_load);
        mTvDataNotFound = findViewById(R.id.tv_data_not_found);
        mTvFleehing = findViewById(R.id.lb_feeling);
        mProgressBarLoading = findViewById(R.id.progress_bar_survey);
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // Deferred with post so start runs on a later pass of the main loop, after the layout has
        // been set up.
        mScrollView.post(() -> keyboardHeightProvider.start());
        mHandler = new Handler();
        // On a touch while the box is unfocused, this waits for the next layout pass, scrolls to
        // the bottom so the box is in view, then requests focus 100 ms later; returning false lets
        // the EditText still handle the touch itself.
        mEdtComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mEdtComment.hasFocus()) {
                    mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself so the scroll happens once per touch and
                            // not on every later layout.
                            mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mScrollView.fullScroll(View.FOCUS_DOWN);
                            mHandler.postDelayed(() -> {
                                mEdtComment.requestFocus();
                            }, 100);
                        }
                    });
                }
                return false;
            }
        });
    }

    @Override
    public void setSmallSurvey(SurveySmall smallSurvey) {
        // A non-empty question list is copied into mQuestList for the send step, and the adapter
        // is given both answer callbacks.
        if (smallSurvey.getQuestions() != null && smallSurvey.getQuestions().size() > 0) {
            mQuestList.clear();
            mQuestList.addAll(smallSurvey.getQuestions());
            mQuestionAdapter = new QuestionAdapter(this, smallSurvey.getQuestions());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecycleSurveySmall.setLayoutManager(linearLayoutManager);
            mRecycleSurveySmall.setAdapter(mQuestionAdapter);
            mQuestionAdapter.setOnItemSelected(mOnItemSelected);
            mQuestionAdapter.setOnClickRadio(onClickRadioAnswer);
        } else if (smallSurvey.getQuestions() == null || (smallSurvey.getQuestions().size() <= 0 && !isCheckComment)) {
            mLayoutLoading.setVisibility(View.VISIBLE);
            mProgressBarLoading.setVisibility(View.GONE);
            mTvCanNotLoadData.setVisibility(View.GONE);
            mTvSend.setVisibility(View.GONE);
            mTvFleehing.setVisibility(View.GONE);
            mTvDataNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPopupError(Throwable throwable) {
        showPopupRequestError(throwable);
    }

    @Override
    public void submitSuccess() {
        Intent intentCompleted = new Intent(this, SmallSurveyCompletedActivity.class);
        if (getIntent() != null) {
            Bundle bundleIntent = getIntent().getBundleExtra("bundle");
            if (bundleIntent != null) {
                intentCompleted.putExtra("bundle", bundleIntent);
            }
        }
        startActivity(intentCompleted);
    }

    @Override
    public void showProgressBarLoading() {
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBarLoading() {
        // INVISIBLE keeps the overlay's layout space, unlike GONE.
        mLayoutLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dataNotFound() {
        // Overlay stays up with only the not-found message, and the send button is hidden so
        // nothing can be submitted.
        mLayoutLoading.setVisibility(View.VISIBLE);
        mProgressBarLoading.setVisibility(View.GONE);
        mTvCanNotLoadData.setVisibility(View.GONE);
        mTvSend.setVisibility(View.GONE);
        mTvFleehing.setVisibility(View.GONE);
        mTvDataNotFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void canNotLoadData() {
        // Same as dataNotFound but with the load-error message instead.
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
        setResult(Activity.RESULT_CANCELED);
    }

    private final OnItemSelected mOnItemSelected = new OnItemSelected() {

        @Override
        public void onSelectedAnswers(Integer questionId, Integer answersId, String text_answer) {
            // Appended without a check for an existing entry; the answer id is stored as a string
            // and parsed back when sending.
            mResultSurveyList.add(new ResultSurvey(questionId, Integer.toString(answersId), text_answer));
            setActiveButton();
        }

        @Override
        public void onUnSelectedAnswers(Integer questionId, Integer answersId) {
            // Rebuilds the list without entries matching both ids; removing (5, 12) keeps (5, 13)
            // and (6, 12), and null entries are dropped.
            List<ResultSurvey> resultSurveyList = new ArrayList<>();
            for (int i = 0; i < mResultSurveyList.size(); i++) {
                if (mResultSurveyList.get(i) != null) {
                    int answerId = Integer.parseInt((mResultSurveyList.get(i)).getAnswersId());
                    if (mResultSurveyList.get(i).getQuestionId().intValue() != questionId.intValue() || answerId != answersId) {
                        resultSurveyList.add(mResultSurveyList.get(i));
                    }
                }
            }
            mResultSurveyList = resultSurveyList;
            // The button is turned off only when neither list holds an answer and the comment is
            // empty.
            if (mResultSurveyList.size() == 0 && mResultRadioList.size() == 0
                    && TextUtils.isEmpty(mEdtComment.getText().toString().trim())) {
                setDisableButton();
            }
        }
    };

    private final OnSelectAnswer onClickRadioAnswer = (questionId, answerId, text_answer) -> {
        // Trace: with [(3, "7")], a click on (3, 8) finds question 3, replaces the entry with (3,
        // "8") and leaves the button as is; a click on (4, 2) finds nothing and appends a new
        // entry, enabling the button.
        if (mResultRadioList.size() > 0) {
            // Only add a new entry when this question has no answer yet
            boolean isNewQuestion = true;
            for (int i = 0; i < mResultRadioList.size(); i++) {
                ResultSurvey unitResultSurvey = mResultRadioList.get(i);
                if (questionId.equals(unitResultSurvey.getQuestionId())) isNewQuestion = false;
                // The entry is replaced only when the answer differs, so clicking the same answer
                // again leaves the list unchanged.
                if (questionId.equals(unitResultSurvey.getQuestionId()) && !TextUtils.equals(unitResultSurvey.getAnswersId(), String.valueOf(answerId))) {
                    mResultRadioList.set(i, new ResultSurvey(questionId, String.valueOf(answerId), text_answer));
                }
            }
            if (isNewQuestion) {
                mResultRadioList.add(new ResultSurvey(questionId, String.valueOf(answerId), text_answer));
                setActiveButton();
            }
        } else {
            mResultRadioList.add(new ResultSurvey(questionId, String.valueOf(answerId), text_answer));
            setActiveButton();
        }
        if (mResultRadioList.size() == 0 && mResultSurveyList.size() == 0) {
            setDisableButton();
        }
    };

    private void sendSurveySmall() {
        mEdtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Non-blank text enables the button; blank text disables it only when neither
                // answer list has an entry.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    setActiveButton();
                } else if (mResultSurveyList.size() == 0 && mResultRadioList.size() == 0) {
                    setDisableButton();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mTvSend.setOnClickListener(v -> {
            JSONObject json = new JSONObject();
            // Radio answers are merged into a copy of the checkbox list here so both kinds are
            // grouped by question below.
            List<ResultSurvey> resultSurveyList = new ArrayList<>(mResultSurveyList);
            if (mResultRadioList != null && mResultRadioList.size() > 0) {
                resultSurveyList.addAll(mResultRadioList);
            }
            // With any answer the full payload is sent with true; with only a comment an empty
            // question_answer array is sent with false; with neither, the click does nothing.
            if (resultSurveyList.size() > 0) {
                try {
                    json.put("survey_id", mIdSurvey);
                    JSONArray arrReplies = new JSONArray();
                    // Trace: questions [5, 6] and answers (5, "12"), (5, "13"), (6, "2") give
                    // [{"question_id":5,"answer_id":[12,13]}, {"question_id":6,"answer_id":[2]}];
                    // a question with no answers leaves jsonReplies empty and is skipped.
                    for (Question question : mQuestList) {
                        JSONObject jsonReplies = new JSONObject();
                        JSONArray arrAnswers = new JSONArray();
                        for (ResultSurvey resultSurvey : resultSurveyList) {
                            if (question.getId().equals(resultSurvey.getQuestionId())) {
                                jsonReplies.put("question_id", resultSurvey.getQuestionId());
                                arrAnswers.put(Integer.parseInt(resultSurvey.getAnswersId()));
                                // Putting the same array object again only refreshes the key, so
                                // all answers for the question end up in one array.
                                jsonReplies.put("answer_id", arrAnswers);
                            }
                        }
                        if (jsonReplies.length() > 0) {
                            arrReplies.put(jsonReplies);
                        }
                    }
                    json.put("question_answer", arrReplies);
                    // Type 1 marks the id as news, any other type as an event.
                    if (mType == 1) {
                        json.put("news_id", mIdNews);
                    } else {
                        json.put("event_id", mIdNews);
                    }
                    // The comment is sent as typed, without trimming.
                    json.put("comment", mEdtComment.getText().toString());
                    RequestBody surveyBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                    iSmallSurveyPresenter.sendSurvey(mIdSurvey, mType, surveyBody, true);
                } catch (JSONException e) {
                    // A JSON failure is only logged; no request is made and the user sees no
                    // message.
                    LogUtils.e(e.getMessage());
                }
            } else if (!TextUtils.isEmpty(mEdtComment.getText().toString())) {
                try {
                    json.put("survey_id", mIdSurvey);
                    json.put("question_answer", new JSONArray());
                    if (mType == 1) {
                        json.put("news_id", mIdNews);
                    } else {
                        json.put("event_id", mIdNews);
                    }
                    json.put("comment", mEdtComment.getText().toString());
                    RequestBody surveyBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                    iSmallSurveyPresenter.sendSurvey(mIdSurvey, mType, surveyBody, false);
                } catch (JSONException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    public void setDisableButton() {
        // Enabled state and look change together so a disabled button also appears gray.
        mTvSend.setEnabled(false);
        mTvSend.setTextColor(getResources().getColor(R.color.gray));
        mTvSend.setBackground(getDrawable(R.drawable.border_btn_in_notify_screen));
    }

    public void setActiveButton() {
        mTvSend.setEnabled(true);
        mTvSend.setTextColor(getResources().getColor(R.color.white));
        mTvSend.setBackground(getDrawable(R.drawable.background_btn_login));
    }

    private void showPopupClose() {
        DialogUtils.showDialogConfirm(this, R.layout.popup_submit_surrvey_small, 0.9f, 0.5f,
                new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        setResult(Activity.RESULT_CANCELED);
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
        // The observer is detached while paused and attached again in onResume, so keyboard
        // callbacks reach only a resumed activity.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionFloatingButton(false, null);
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the start call posted in initViews.
        keyboardHeightProvider.close();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // A height of zero or less is taken as the keyboard being hidden; clearing focus lets the
        // next touch on the box run the scroll-and-focus step again.
        if (height <= 0) {
            mEdtComment.clearFocus();
        }
    }
}
