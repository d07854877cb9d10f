/*
 * Shows one promotion's detail, lets the user follow or unfollow it, and hands the booking context
 * back to the calling screen. onCreate calls initViews, which reads the promotion id, the dealer,
 * two booking Data objects and a time string from the intent. It then starts the detail request
 * and fills the dealer block. When the detail arrives, setDataDetailPromotion fills the title, the
 * HTML body and the banner, and wires up the follow button. A follow tap and the back key both end
 * in backServiceType, which sets RESULT_OK with the booking data and the chosen promotion and
 * closes the screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotion;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.ResponseUnFollowPromotion;
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.ObjectNews;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PromotionDetailActivity extends BaseActivity {
    private TextView mTvTitle;
    private Dealers2 mDealer;
    private TextView mTvDealerName;
    private TextView mTvTimeWorkDealer;
    private TextView mTvPhoneDealer;
    private TextView mBtnFollow;
    private WebView tv_content_detail_promotion;
    private View progress_loading;
    private ImageView featureImage;
    /**
     * Comes from the "idPromotion" extra. It stays null when the intent has no extras, and then no
     * detail is requested.
     */
    private Integer mIdPromotion;
    private ApiService apiService;
    /**
     * Read from preferences in initViews and sent as the token on every promotion request here.
     */
    private String mTypeFullAccessToken;
    /**
     * Comes from the "time" extra, not from the fetched promotion. It is shown in the dealer block
     * only when a dealer was passed.
     */
    private String mTimePromotion;
    /**
     * Built only when the follow button is tapped. If the user leaves with the back key first, the
     * "promotion" result extra is null.
     */
    private PromotionProgress promotion;
    /**
     * dataChange and dataMbooking pass straight through: they are read from the intent and written
     * back into the result under the same keys.
     */
    private Data dataChange;
    private Data dataMbooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_detail);
        initViews();
    }

    /**
     * Runs on the io scheduler. On success the UI needs no change, because the caller flips the
     * local follow flag when the button is tapped. A failure only shows the error popup.
     */
    private void requestFollow(Integer id) {
        apiService.updateMyPromotion(mTypeFullAccessToken, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyFollowResponse>() {
                    @Override
                    public void onSuccess(MyFollowResponse myFollowResponse) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * The unfollow endpoint takes a list of ids, so the single id is wrapped in a one-element
     * list.
     */
    private void requestUnFollow(Integer id) {
        List<Integer> listUnFollow = new ArrayList<>();
        listUnFollow.add(id);
        apiService.updateMyFollowPromotion(mTypeFullAccessToken, listUnFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseUnFollowPromotion>() {
                    @Override
                    public void onSuccess(ResponseUnFollowPromotion mResponse) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Order matters. The views, the token and apiService must be set, and the intent extras read,
     * before showDetailPromotion and setInfoDealerScreen use them.
     */
    private void initViews() {
        mBtnFollow = findViewById(R.id.btn_follow_detail_promotion);
        progress_loading = findViewById(R.id.progress_loading);
        mTvTitle = findViewById(R.id.tv_title_detail_promotion);
        mTvDealerName = findViewById(R.id.tv_location_detail_promotion);
        mTvTimeWorkDealer = findViewById(R.id.tv_time_detail_promotion);
        mTvPhoneDealer = findViewById(R.id.tv_phone_detail_promotion);
        tv_content_detail_promotion = findViewById(R.id.tv_content_detail_promotion);
        featureImage = findViewById(R.id.promotion_detail_banner_image);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        apiService = ApiClient.getClient(this).create(ApiService.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // When extras exist but "idPromotion" is absent, getIntExtra returns its default of 1,
            // so promotion 1 is requested.
            mIdPromotion = getIntent().getIntExtra("idPromotion", 1);
            // The typed getParcelableExtra overload exists from API 33. Older versions fall back
            // to the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mDealer = getIntent().getParcelableExtra("Dealer", Dealers2.class);
                dataChange = getIntent().getParcelableExtra("dataChange", Data.class);
                dataMbooking = getIntent().getParcelableExtra("dataBooking", Data.class);
            } else {
                mDealer = getIntent().getParcelableExtra("Dealer");
                dataChange = getIntent().getParcelableExtra("dataChange");
                dataMbooking = getIntent().getParcelableExtra("dataBooking");
            }
            mTimePromotion = getIntent().getStringExtra("time");
        }
        showDetailPromotion();
        setInfoDealerScreen();
        setActionFloatingButton(false, null);
    }

    /**
     * With no dealer extra, the block stays as laid out. Otherwise each line is hidden when its
     * text is null or empty; for example, a dealer with no phone shows only the name and the time.
     */
    private void setInfoDealerScreen() {
        if (mDealer != null) {
            if (!TextUtils.isEmpty(mDealer.getDealerName())) {
                mTvDealerName.setVisibility(View.VISIBLE);
                mTvDealerName.setText(mDealer.getDealerName());
            } else {
                mTvDealerName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mTimePromotion)) {
                mTvTimeWorkDealer.setVisibility(View.VISIBLE);
                mTvTimeWorkDealer.setText(mTimePromotion);
            } else {
                mTvTimeWorkDealer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mDealer.getPhone())) {
                mTvPhoneDealer.setVisibility(View.VISIBLE);
                mTvPhoneDealer.setText(mDealer.getPhone());
            } else {
                mTvPhoneDealer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses a client built for its own base URL, not the shared apiService. The spinner is shown
     * before subscribing and hidden 200 ms after either outcome. On error, nothing is filled in
     * and the follow button gets no listener.
     */
    private void requestDetailPromotionData(String token, int id) {
        progress_loading.setVisibility(View.VISIBLE);
        ApiClient.getClientWithUrl(
                this, "https://promotion-api.example/prd/api/"
        ).create(ApiService.class)
                .getDetailPromotions(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectNews>() {
                    @Override
                    public void onSuccess(ObjectNews showDetailPromotion) {
                        if (showDetailPromotion.getData() != null) {
                            setDataDetailPromotion(showDetailPromotion.getData());
                        }
                        // This callback runs on the main thread through observeOn, so the
                        // no-argument Handler binds to the main looper.
                        new Handler().postDelayed(() -> progress_loading.setVisibility(View.GONE), 200);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        new Handler().postDelayed(() -> progress_loading.setVisibility(View.GONE), 200);
                    }
                });
    }

    private void setDataDetailPromotion(NewPromaotion newPromaotion) {
        if (!TextUtils.isEmpty(newPromaotion.getTitle())) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(newPromaotion.getTitle());
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        if (newPromaotion.getContent() != null) {
            WebSettings settings = tv_content_detail_promotion.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // CSS placed before the body caps images, tables and other elements at the view width, so
        // wide server content fits the WebView.
        String style = "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100%" +
                " !important; padding: 0px 0px !important;}</style>";
        // Null content becomes an empty body, so the WebView still loads the style block alone.
        String html = newPromaotion.getContent() != null ? newPromaotion.getContent() : "";
        String linkHtml = style + html;
        tv_content_detail_promotion.loadDataWithBaseURL(null, linkHtml, "text/html", "utf-8", null);
        if (newPromaotion.getFeatureImage() != null) {
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(newPromaotion.getFeatureImage())
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(featureImage);
        } else {
            featureImage.setVisibility(View.GONE);
        }

        // The listener captures this newPromaotion and toggles its userFollow locally. A value of
        // 1 sends an unfollow and stores 0; any other value sends a follow and stores 1. When the
        // id or the flag is null, the tap does nothing.
        mBtnFollow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mIdPromotion != null && newPromaotion.getUserFollow() != null) {
                    if (newPromaotion.getUserFollow() == 1) {
                        requestUnFollow(mIdPromotion);
                        newPromaotion.setUserFollow(0);
                    } else {
                        requestFollow(mIdPromotion);
                        newPromaotion.setUserFollow(1);
                    }

                    // The returned promotion carries only the id and the title. Each stays unset
                    // when the source id is null or the title is empty.
                    promotion = new PromotionProgress();
                    if (newPromaotion.getId() != null) {
                        promotion.setId(newPromaotion.getId());
                    }

                    if (!TextUtils.isEmpty(newPromaotion.getTitle())) {
                        promotion.setTitle(newPromaotion.getTitle());
                    }
                    // Leaves the screen right after firing the request, without waiting for its
                    // result.
                    backServiceType();
                }
            }
        });
    }

    /**
     * Calls super.onBackPressed directly, because this class's onBackPressed calls back into this
     * method and would recurse.
     */
    private void backServiceType() {
        Intent intent = new Intent();
        intent.putExtra("dataBooking", dataMbooking);
        intent.putExtra("dataChange", dataChange);
        intent.putExtra("promotion", promotion);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Skips the network call when no id came in the intent, which leaves the title, body and
     * follow button unset.
     */
    private void showDetailPromotion() {
        if (mIdPromotion != null) {
            requestDetailPromotionData(mTypeFullAccessToken, mIdPromotion);
        }
    }

    /**
     * Back returns RESULT_OK with the pass-through data.
     */
    @Override
    public void onBackPressed() {
        backServiceType();
    }
}
