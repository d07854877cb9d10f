/*
 * Shows a non-cancelable dialog where the user rates the chatbot with a star bar and, when the
 * Feedback says an agent took part, also rates the agent with a radio group, with one optional
 * comment shared by both. newInstance stores the Feedback in the arguments, and onViewCreated
 * binds the views, runs setupView to read it and builds the Retrofit ApiService. Each rating
 * change updates botRating or agentRating and, through setRatingContent, a text label and whether
 * submit is enabled. Submit sends one request for each nonzero rating, passes the star value to
 * the optional OnRatingListener and dismisses.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.Feedback;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.rating.Rate;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.rating.RateAgentResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.rating.RateBotResponse;

public class ServiceFeedbackDialog extends DialogFragment implements View.OnClickListener,
    RatingBar.OnRatingBarChangeListener {

    /**
     * Bundle key for the Feedback parcelable, written by newInstance and read back in setupView.
     */
    private static final String TAG_FEEDBACK = "feedback";

    private AppCompatRatingBar mChatBotRatingBar;
    private EditText mRatingComment;
    private TextView btnSubmit;
    private OnRatingListener onChatBotRatingListener;
    private Feedback mFeedback;
    /**
     * Set in setupView when the Feedback is not an agent session, so that submitRating skips the
     * agent request.
     */
    private boolean isOnlyBot = false;
    private ApiService mApiService;
    /**
     * Both ratings stay 0 until the user picks one, and 0 means "not rated": submit is enabled
     * only while at least one of them is above 0.
     */
    private int agentRating = 0;
    private int botRating = 0;
    private ImageView mImgIconAgent;
    private TextView mLabelAgent, mTvRatingAgentContent, mTvRatingChatBotContent;

    /**
     * Because of setCancelable(false), back presses and outside touches do not close the dialog;
     * only the cancel icon and the submit button call dismiss.
     */
    public static ServiceFeedbackDialog newInstance(Feedback mFeedback) {
        ServiceFeedbackDialog dialog = new ServiceFeedbackDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG_FEEDBACK, mFeedback);
        dialog.setArguments(bundle);
        dialog.setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        return inflater.inflate(R.layout.dialog_service_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no host activity nothing is wired and mApiService stays null.
        if (getActivity() == null) {
            return;
        }
        view.findViewById(R.id.img_rating_cancel).setOnClickListener(this);
        btnSubmit = view.findViewById(R.id.btn_submit_feedback);
        mChatBotRatingBar = view.findViewById(R.id.ratingBar_feedback);
        // The listener is attached before setupView runs, so the preset rating set there already
        // reaches onRatingChanged.
        mChatBotRatingBar.setOnRatingBarChangeListener(this);
        mTvRatingChatBotContent = view.findViewById(R.id.rating_chatbot_content);
        mTvRatingAgentContent = view.findViewById(R.id.rating_agent_content);
        mRatingComment = view.findViewById(R.id.edt_rating_comment);
        mImgIconAgent = view.findViewById(R.id.img_icon_agent);
        mLabelAgent = view.findViewById(R.id.lb_agent);
        btnSubmit.setOnClickListener(this);
        // Submit starts disabled; setRatingContent turns it on once a rating above 0 exists.
        btnSubmit.setEnabled(false);
        btnSubmit.setBackgroundResource(R.drawable.background_btn_login_disable);
        setupView(view);

        // A Retrofit instance is built for each created view, with the base URL passed through
        // ApiClient.toApiUrl and the RxJava adapter, so ApiService calls return Singles that
        // ratingBot and ratingAgent subscribe to.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ApiClient.toApiUrl("https://rating-crm.example/api/"))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
        mApiService = retrofit.create(ApiService.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With no listener the dialog still closes, without notifying anyone. The requests are
            // started before dismiss.
            case R.id.btn_submit_feedback:
                submitRating();
                // The listener gets the star bar's value cast to int (3.5 gives 3), never the
                // agent rating.
                float rating = mChatBotRatingBar.getRating();
                if (onChatBotRatingListener != null) {
                    onChatBotRatingListener.onSubmitRating((int) rating);
                }
                dismiss();
                break;
            case R.id.img_rating_cancel:
                if (onChatBotRatingListener != null) {
                    onChatBotRatingListener.onCancelRating();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setupView(View view) {
        if (getArguments() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is used; older releases use the
                // untyped one.
                mFeedback = getArguments().getParcelable(TAG_FEEDBACK, Feedback.class);
            } else {
                mFeedback = getArguments().getParcelable(TAG_FEEDBACK);
            }
            // Without a Feedback, the star bar is not preset and the agent controls keep their
            // layout state.
            if (mFeedback == null) {
                return;
            }
            // This fires onRatingChanged, so botRating becomes 5, the chatbot label shows the
            // 5-star text and submit is enabled right away.
            mChatBotRatingBar.setRating(5);
            RadioGroup ratingFeedback = view.findViewById(R.id.rating_agent_feedback);
            if (mFeedback.isAgent()) {
                // The agent rating is the checked button's position in the group plus one, so the
                // third child gives 3; the order of the group's children defines the scale.
                ratingFeedback.setOnCheckedChangeListener((radioGroup, idCheck) -> {
                    View radioButton = radioGroup.findViewById(idCheck);
                    int index = radioGroup.indexOfChild(radioButton);
                    agentRating = index + 1;
                    setRatingContent(mTvRatingAgentContent, agentRating);
                });
            } else { // only bot rating
                // Every child is cast to RadioButton and disabled, and the agent label is greyed
                // and shows the not-supported text.
                for (int i = 0; i < ratingFeedback.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) ratingFeedback.getChildAt(i);
                    radioButton.setClickable(false);
                    radioButton.setEnabled(false);
                }
                mImgIconAgent.setEnabled(false);
                mLabelAgent.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_60));
                mTvRatingAgentContent.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black_60));
                mTvRatingAgentContent.setText(getString(R.string.text_not_supported));
                isOnlyBot = true;
            }
        }
    }

    /**
     * Picks the label by truncating the rating (4.5 shows the 4-star text); 0 clears it, and
     * values outside 0..5 leave it unchanged.
     */
    private void setRatingContent(TextView tvContent, float rating) {
        switch ((int) rating) {
            case 5:
                tvContent.setText(getString(R.string.rate_5_star));
                break;
            case 4:
                tvContent.setText(getString(R.string.rate_4_star));
                break;
            case 3:
                tvContent.setText(getString(R.string.rate_3_star));
                break;
            case 2:
                tvContent.setText(getString(R.string.rate_2_star));
                break;
            case 1:
                tvContent.setText(getString(R.string.rate_1_star));
                break;
            case 0:
                tvContent.setText("");
                break;
            default:
                break;
        }
        // The submit state comes from both fields, not from the rating passed in, so callers must
        // update their field before calling.
        if (botRating > 0 || agentRating > 0) {
            btnSubmit.setEnabled(true);
            btnSubmit.setBackgroundResource(R.drawable.background_btn_login);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setBackgroundResource(R.drawable.background_btn_login_disable);
        }
        Log.d("TAG", "bot rating star: " + botRating + "  agent rating: " + agentRating);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Stored before setRatingContent so that the submit check sees the new value; for example,
        // dragging the bar to 0 with no agent rating disables submit.
        botRating = (int) rating;
        setRatingContent(mTvRatingChatBotContent, rating);
    }

    /**
     * Optional, and held only in this field rather than in the arguments.
     */
    public void setOnChatBotRatingListener(OnRatingListener listener) {
        onChatBotRatingListener = listener;
    }

    /**
     * Callback for the two ways the dialog closes; onSubmitRating receives the chatbot star count.
     */
    public interface OnRatingListener {

        void onCancelRating();

        void onSubmitRating(int rating);
    }

    /**
     * The agent request is started before the bot request; the two run independently and neither
     * waits for the other.
     */
    private void submitRating() {
        if (!isOnlyBot) {
            ratingAgent();
        }
        ratingBot();
    }

    /**
     * Runs only when botRating is above 0 and sends the bar's current value, the trimmed comment,
     * the sender id as a string and the session id, with a Bearer header built from the Feedback
     * token. The call runs on the io scheduler with callbacks on the main thread; both callbacks
     * are empty, so the outcome is not shown to the user.
     */
    public void ratingBot() {
        if (botRating > 0) {
            mApiService.ratingBotFeedback("Bearer " + mFeedback.getTokenRating(),
                    new Rate((int) mChatBotRatingBar.getRating(),
                        mRatingComment.getText().toString().trim(),
                        String.valueOf(mFeedback.getSenderId()),
                        mFeedback.getSessionId()
                    ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<RateBotResponse>() {
                    @Override
                    public void onSuccess(RateBotResponse rateBotResponse) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
        }
    }

    /**
     * Like ratingBot but sends agentRating, taken from the radio position, and also includes the
     * agent id from the Feedback.
     */
    public void ratingAgent() {
        if (agentRating > 0) {
            mApiService.ratingAgentFeedback("Bearer " + mFeedback.getTokenRating(),
                    new Rate(agentRating,
                        mRatingComment.getText().toString().trim(),
                        String.valueOf(mFeedback.getSenderId()),
                        mFeedback.getSessionId(),
                        mFeedback.getAgentId()
                    ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<RateAgentResponse>() {
                    @Override
                    public void onSuccess(RateAgentResponse rateAgentResponse) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
        }
    }
}
