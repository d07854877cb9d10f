/*
 * Displays one FAQ entry and lets the user mark it helpful or unhelpful. onCreate wires the views,
 * builds the API service and calls showFaqDetail, which reads the id from the intent and starts
 * requestFaqDetail. On success the response replaces the shared faqDetail field, seeds the
 * like/unlike counters and calls setDataFAQ to render HTML and attach the vote click handlers. The
 * vote handlers call pushHelpful or pushUnhelpful, which adjust the counters locally before
 * sending, and on success repaint both vote views; the unhelpful handler also fetches the stored
 * comment and opens CommentFaqActivity. Pull-to-refresh repeats the same load path.
 */
package vn.co.ralvivia.hondacrm.ui.activities.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqComment;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqCommentData;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqDetail;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqDetailData;
import vn.co.ralvivia.hondacrm.net.model.faq.Helpful;
import vn.co.ralvivia.hondacrm.net.model.faq.Unhelpful;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Registers itself as the refresh listener, so a swipe calls onRefresh.
 */
public class FaqDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int TIME_DISMISS_THANKS_DIALOG = 5000;
    ApiService apiService;

    private Context mContext;
    private View progressBar;
    /**
     * Access token read once in onCreate and passed as the first argument of every API call below.
     */
    String mTypeFullAccessToken;
    private SwipeRefreshLayout mRefresh;

    private WebView txtQuestion;
    private TextView txtView;
    private TextView txtCreatDate;
    private WebView txtAnswerFaq;
    private TextView txtLikeFavorite;
    private TextView txtUnLike;
    private ImageView imgLike;
    private ImageView imgUnlike;
    private int id;
    private String color;
    /**
     * Local vote counts, shared by setDataFAQ, pushHelpful and pushUnhelpful; they are changed
     * before the server answers, so the displayed numbers follow these fields rather than the
     * server.
     */
    private int like, unlike;
    /**
     * Starts as an empty object so the null-id checks in the push methods work before the first
     * response, and is replaced by each successful detail load.
     */
    FaqDetailData faqDetail = new FaqDetailData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_faq);

        txtQuestion = findViewById(R.id.txtQuestion);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden; the answer view is
        // set up the same way below.
        txtQuestion.getSettings().setBuiltInZoomControls(true);
        txtQuestion.getSettings().setDisplayZoomControls(false);
        txtView = findViewById(R.id.txtView);
        txtCreatDate = findViewById(R.id.txtCreatDate);
        txtAnswerFaq = findViewById(R.id.txtAnswerFaq);
        txtAnswerFaq.getSettings().setBuiltInZoomControls(true);
        txtAnswerFaq.getSettings().setDisplayZoomControls(false);
        txtLikeFavorite = findViewById(R.id.txtLikeFavorite);
        txtUnLike = findViewById(R.id.txtUnLikeFavorite);
        imgLike = findViewById(R.id.imgLike);
        imgUnlike = findViewById(R.id.imgUnLike);
        mRefresh = findViewById(R.id.refresh_detail_faq);
        progressBar = findViewById(R.id.progress_bar_faq_detail);
        mRefresh.setColorSchemeResources(R.color.colorPrimary);
        mRefresh.setOnRefreshListener(this);

        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        mContext = this;

        showFaqDetail();
        setActionFloatingButton(false, null);

    }

    /**
     * Also runs on every refresh, so the id and color are read from the intent again each time.
     */
    private void showFaqDetail() {
        // Stops the swipe spinner at once; requestFaqDetail then shows the separate progress bar
        // for the load.
        mRefresh.setRefreshing(false);
        if (getIntent() != null) {
            // A missing extra yields id 0, which is still sent to the server.
            id = getIntent().getIntExtra("faqId", 0);
            color = getIntent().getStringExtra("color");
        }
        // The assignment receives the field's current value, because the request is asynchronous;
        // the fetched data arrives in the field later, in onSuccess.
        faqDetail = requestFaqDetail(id);

    }

    /**
     * Called only from the detail onSuccess with faqDetail itself, so faq and the field refer to
     * the same object and the flags set in the click handlers are seen by the push methods.
     */
    private void setDataFAQ(FaqDetailData faq) {
        String language = App.localeManager.getLanguage();
        float fontSizeAnswer = getResources().getDimension(R.dimen.font_size_nano_7);
        txtAnswerFaq.getSettings().setDefaultFontSize((int) fontSizeAnswer);
        float fontSizeQuestion = getResources().getDimension(R.dimen.font_question_faq);
        txtQuestion.getSettings().setDefaultFontSize((int) fontSizeQuestion);
        // This size is applied after the nano size set above, so it is the default font size the
        // answer view keeps.
        float fontSizeAnswerFaq = getResources().getDimension(R.dimen.font_answer_faq);
        txtAnswerFaq.getSettings().setDefaultFontSize((int) fontSizeAnswerFaq);

        // Any language other than "en" or "vi" leaves both WebViews without content, while counts
        // and handlers below are still set.
        if (language.equals("en")) {
            if (faq.getQuestionEn() != null) {
                txtQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // Wraps the question in a minimal HTML page with black text on white, loaded with no
            // base URL as UTF-8 HTML.
            txtQuestion.loadDataWithBaseURL(null,
                    "<html>\n" +
                            "  <head>\n" +
                            "    " +
                            "<style>body{color: #000000; background-color: #FFFFFF;}\n" +
                            "    </style>\n" +
                            "  </head>\n" +
                            "  <p>\n" +
                            "    <b>" + faq.getQuestionEn() + "<b>\n" +
                            "  </p>\n" +
                            "</html>", "text/html", "utf-8", null);
            if (faq.getAnswerEn() != null) {
                txtAnswerFaq.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // The inline CSS caps images and every other element at 100% width and stretches
            // tables to full width, so server-supplied answer HTML fits the screen without
            // sideways scrolling.
            txtAnswerFaq.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + faq.getAnswerEn(), "text/html", "utf-8", null);
        } else if (language.equals("vi")) {
            if (faq.getQuestionVi() != null) {
                txtQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            txtQuestion.loadDataWithBaseURL(null,
                    "<html>\n" +
                            "  <head>\n" +
                            "    " +
                            "<style>body{color: #000000; background-color: #FFFFFF;}\n" +
                            "    </style>\n" +
                            "  </head>\n" +
                            "  <p>\n" +
                            "    <b>" + faq.getQuestionVi() + "<b>\n" +
                            "  </p>\n" +
                            "</html>", "text/html", "utf-8", null);
            if (faq.getAnswerVi() != null) {
                txtAnswerFaq.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            txtAnswerFaq.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + faq.getAnswerVi(), "text/html", "utf-8", null);
        }
        // The Handler is created on the main thread here, so after 400 ms both the progress bar
        // and the swipe spinner are hidden on the UI thread.
        new Handler().postDelayed(() -> {
                    progressBar.setVisibility(View.GONE);
                    mRefresh.setRefreshing(false);
                }
                , 400);
        // Only the pressed state is painted here; an unset flag keeps whatever image the layout
        // supplies.
        if (faq.getIsHelpfull()) {
            imgLike.setImageResource(R.drawable.img_good_pressed_faq);
            txtLikeFavorite.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        if (faq.getIsUnhelpfull()) {
            imgUnlike.setImageResource(R.drawable.img_bad_pressed_faq);
            txtUnLike.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        // A null view count hides the label rather than showing an empty one.
        if (faq.getView() != null) {
            txtView.setText(faq.getView() + " " + getString(R.string.lb_view));
        } else {
            txtView.setVisibility(View.GONE);
        }
        if (faq.getUpdatedAt() != null) {
            txtCreatDate.setText(getResources().getString(R.string.lb_last_edit) + " " + faq.getUpdatedAt());
        }


        // A null count hides the label, but the counter keeps the 0 seeded in onSuccess, so a
        // later vote can still show it.
        if (faq.getHelpfull() != null) {
            like = faq.getHelpfull();
            txtLikeFavorite.setText(like + "");
        } else {
            txtLikeFavorite.setVisibility(View.GONE);
        }

        if (faq.getUnhelpfull() != null) {
            unlike = faq.getUnhelpfull();
            txtUnLike.setText(unlike + "");
        } else {
            txtUnLike.setVisibility(View.GONE);
        }


        imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Votes once: the flag is set right after the request is started, without waiting
                // for the response, so further taps do nothing even if the call fails.
                if (!faq.getIsHelpfull()) {
                    pushHelpful();
                    faq.setIsHelpfull(true);
                }
            }
        });


        imgUnlike.setOnClickListener(view -> {
            // Unlike the helpful handler, the comment lookup below runs on every tap, even when
            // the entry is already marked unhelpful.
            Utils.avoidDoubleClicks(imgUnlike);
            if (!faq.getIsUnhelpfull()) {
                pushUnhelpful();
                faq.setIsUnhelpfull(true);
            }
            getUnlikeComment();
        });


    }


    /**
     * Example: like 5, unlike 2, entry marked unhelpful; a tap gives like 6 and unlike 1, and on
     * success shows 6 and 1, resets the unhelpful icon and clears that flag.
     */
    public void pushHelpful() {
        like = like + 1;
        // The decrement is floored at 0 so switching a vote never drives the count negative.
        if (faqDetail.getIsUnhelpfull()) {
            if (unlike > 0) {
                unlike = unlike - 1;
            }
        }
        // With no id loaded the counters have already changed but nothing is sent and no view is
        // repainted.
        if (faqDetail.getId() != null) {

            apiService.pushHelpful(mTypeFullAccessToken, faqDetail.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<Helpful>() {
                        @Override
                        public void onSuccess(Helpful response) {

                            imgLike.setImageResource(R.drawable.img_good_pressed_faq);
                            txtLikeFavorite.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                            if(faqDetail.getIsUnhelpfull()) {
                                if (unlike > 0) {
                                    txtUnLike.setText(unlike + "");
                                } else {
                                    txtUnLike.setText("0");
                                }
                                imgUnlike.setImageResource(R.drawable.img_bad_faq);
                                txtUnLike.setTextColor(ContextCompat.getColor(mContext, R.color.black_alpha_30));
                                faqDetail.setIsUnhelpfull(false);
                            }
                            // When the server sent no count, the like counter started at 0 and is
                            // now 1, matching the literal shown here.
                            if (faqDetail.getHelpfull() != null) {
                                txtLikeFavorite.setText(like + "");
                            } else {
                                txtLikeFavorite.setText("1");
                            }

                        }

                        @Override
                        public void onError(final Throwable error) {

                            showPopupRequestError(error);

                        }
                    });
        }
    }

    /**
     * Mirror of pushHelpful: raises unlike, lowers like when switching away from helpful, and
     * repaints both views only after the server confirms.
     */
    public void pushUnhelpful() {

        unlike = unlike + 1;
        if (faqDetail.getIsHelpfull()) {
            if (like > 0) {
                like = like - 1;
            }
        }
        if (faqDetail.getId() != null) {
            apiService.pushUnhelpful(mTypeFullAccessToken, faqDetail.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<Unhelpful>() {
                        @Override
                        public void onSuccess(Unhelpful response) {

                            imgUnlike.setImageResource(R.drawable.img_bad_pressed_faq);
                            txtUnLike.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            // Switching sides: the helpful flag is cleared here, after success, so
                            // a failed call leaves it set while the local like count has already
                            // dropped.
                            if(faqDetail.getIsHelpfull()){
                                if (like > 0) {
                                    txtLikeFavorite.setText(like + "");
                                } else {
                                    txtLikeFavorite.setText("0");
                                }
                                imgLike.setImageResource(R.drawable.img_good_faq);
                                txtLikeFavorite.setTextColor(ContextCompat.getColor(mContext, R.color.black_alpha_30));
                                faqDetail.setIsHelpfull(false);
                            }
                            if (faqDetail.getUnhelpfull() != null) {
                                txtUnLike.setText(unlike + "");
                            } else {
                                txtUnLike.setText("1");
                            }


                        }

                        @Override
                        public void onError(final Throwable error) {

                            showPopupRequestError(error);

                        }
                    });
        }
    }

    /**
     * Each call starts a new request; the refresh listener is registered again, which replaces the
     * same listener.
     */
    public FaqDetailData requestFaqDetail(int id) {
        progressBar.setVisibility(View.VISIBLE);
        mRefresh.setOnRefreshListener(this);
        apiService.getFaqDetail(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FaqDetail>() {
                    @Override
                    public void onSuccess(FaqDetail response) {
                        if (response.getData() != null) {
                            faqDetail = response.getData();
                            // Null counts from the server are treated as 0 so the push methods can
                            // add and subtract safely.
                            like = faqDetail.getHelpfull() != null ? faqDetail.getHelpfull() : 0;
                            unlike = faqDetail.getUnhelpfull() != null ? faqDetail.getUnhelpfull() : 0;
                            setDataFAQ(faqDetail);
                        } else {
                            // A response with null data only clears both spinners.
                            mRefresh.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(final Throwable error) {
                        mRefresh.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                });

        // Returns the field as it is now, before this request has answered.
        return faqDetail;
    }

    @Override
    public void onRefresh() {
        showFaqDetail();

    }

    // load the existing unhelpful comment, then open the comment screen

    private void getUnlikeComment() {
        // Uses the id read from the intent rather than faqDetail's id; a null response opens
        // nothing, and an error shows the popup instead of the comment screen.
        apiService.getUnhelpfulComment(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FaqComment>() {
                    @Override
                    public void onSuccess(FaqComment response) {
                        if (response != null) {
                            FaqCommentData data = response.getData();

                            if (data != null) {
                                String comment = data.getComment();
                                openCommentActivity(comment);
                            }else {
                                // With no saved comment the screen still opens, seeded with an
                                // empty string.
                                openCommentActivity("");
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable error) {

                        showPopupRequestError(error);
                    }
                });
    }


    // open comment
    private void openCommentActivity(String comment) {
        Intent intent = new Intent(FaqDetailActivity.this, CommentFaqActivity.class);
        intent.putExtra("COMMENT_DATA_KEY", comment);
        // Passes the whole current entry as an extra alongside the comment text.
        intent.putExtra("FAQ_DETAIL_DATA_KEY", faqDetail);
        startActivity(intent);
    }

    /**
     * The edited comment is posted only when it differs from the text the dialog started with.
     */
    private void showCommentDialog(String comment, boolean isShowFromBack) {
        DialogUtils.showDialogSendComment(mContext, comment, comment1 -> {
            if (!comment.equals(comment1)) {
                pushUnhelpfulComment(comment1);
            }
        }, isShowFromBack).show();
    }

    private void pushUnhelpfulComment(String commentStr) {
        // Without a loaded id nothing is sent and the progress bar is not shown.
        if (faqDetail.getId() != null) {
            progressBar.setVisibility(View.VISIBLE);
            apiService.pushCommentUnhelpful(mTypeFullAccessToken, faqDetail.getId(), commentStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<Unhelpful>() {
                                   @Override
                                   public void onSuccess(Unhelpful response) {
                                       progressBar.setVisibility(View.GONE);

                                   }

                                   @Override
                                   public void onError(final Throwable error) {
                                       progressBar.setVisibility(View.GONE);
                                       showPopupRequestError(error);

                                   }
                               }
                    );
        }
    }

}
