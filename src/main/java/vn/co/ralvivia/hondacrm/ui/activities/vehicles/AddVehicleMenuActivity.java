/*
 * Shows a menu of two cards, the moto card (layoutMT) and the AM card (layoutAM), for choosing
 * which kind of vehicle to add. It fetches banner data that gives each card its title and image,
 * and plays a chained entrance animation. Each step of the animation starts the next from its
 * listener, beginning when the Lottie background animation ends. Tapping a card opens
 * AddVehiclesActivity with a type extra. A successful result from that screen is passed back to
 * this screen's caller, and this screen then closes.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.products.main_screen.BannerProduct;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class AddVehicleMenuActivity extends BaseActivity {

    /**
     * Stays null until a successful, non-empty banner response arrives. Index 0 feeds the moto
     * card and index 1 feeds the AM card.
     */
    private ArrayList<BannerProduct> listBanner;
    /**
     * Kept so that onDestroy can cancel the banner request if it is still pending.
     */
    private Subscription bannerSubscription;

    private TextView txtMoto, txtAM;
    private View motoTextBar, motoLongBar, motoMediumBar, motoSmallBar;
    private ImageView motoArrow;
    private ImageView imgMoto, imgAM;
    private View amTextBar, amLongBar, amMediumBar, amSmallBar;
    private ImageView amArrow;
    /**
     * Guards the delayed start of the AM arrow, so the runnable posted in runLeftToRightInfinite's
     * start callback starts ltrInfiniteAm at most once.
     */
    private boolean amArrowStarted = false;

    /**
     * slideInBottom, slideInBottom2 and slideInBottomAM load the same resource but are separate
     * objects. This lets each have its own duration and listener. zoomInBackground is loaded but
     * never started in this class.
     */
    private Animation slideInBottom2, slideInBottomAM, zoomInBackground, slideInLeft, slideInBottom, runLeftToRightInfinite, ltrInfiniteAm;

    private View topView;

    private LottieAnimationView lottieAnimationView;
    private CardView layoutAM, layoutMT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle_menu);

        // initData must run first because every later step uses the views it looks up. The banner
        // request is asynchronous, so its result reaches pinDataToView only after initView and
        // onListener have run.
        initData();
        requestData();
        initView();
        onListener();
    }

    /**
     * Only looks up views and clears the top bar's background; no data is loaded here.
     */
    private void initData() {
        topView = findViewById(R.id.top);
        layoutAM = findViewById(R.id.layoutAM);
        layoutMT = findViewById(R.id.layoutMT);

        txtMoto = findViewById(R.id.txt_moto_menu);
        motoTextBar = findViewById(R.id.moto_menu_txt_bar);
        motoLongBar = findViewById(R.id.moto_menu_long_bar);
        motoMediumBar = findViewById(R.id.moto_menu_medium_bar);
        motoSmallBar = findViewById(R.id.moto_menu_small_bar);
        motoArrow = findViewById(R.id.moto_menu_arrow);
        imgMoto = findViewById(R.id.img_moto_menu);

        txtAM = findViewById(R.id.txt_am_menu);
        amTextBar = findViewById(R.id.am_menu_txt_bar);
        amLongBar = findViewById(R.id.am_menu_long_bar);
        amMediumBar = findViewById(R.id.am_menu_medium_bar);
        amSmallBar = findViewById(R.id.am_menu_small_bar);
        amArrow = findViewById(R.id.am_menu_arrow);
        imgAM = findViewById(R.id.img_am_menu);

        topView.setBackgroundColor(Color.TRANSPARENT);

        lottieAnimationView = findViewById(R.id.lottie_menu_background);
    }

    private void onListener() {
        layoutAM.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddVehiclesActivity.class);
            // The type extra tells AddVehiclesActivity which kind to add: 2 for the AM card and 1
            // for the moto card. Both cards use request code 999, which onActivityResult checks.
            intent.putExtra("type", 2);
            startActivityForResult(intent, 999);
        });
        layoutMT.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddVehiclesActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 999);
        });
    }

    private void initView() {
        setTitleHeader(getString(R.string.add_vehicle));
        loadAnimationView();
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, so the
     * callbacks can touch views directly.
     */
    private void requestData() {
        bannerSubscription = apiGateWayService.getMainScreenBanner(mTypeFullAccessToken, Utils.getVersionCodeNumber(getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<BannerProduct>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<BannerProduct>> mainScreenBannerResponseData) {
                        // A response that is not a success, or a success with an empty list, is
                        // ignored silently. The cards then keep their layout defaults. Only a
                        // thrown error shows a popup.
                        if (mainScreenBannerResponseData.isSuccess()) {
                            if (!mainScreenBannerResponseData.getData().isEmpty()) {
                                listBanner = new ArrayList<>();
                                listBanner.addAll(mainScreenBannerResponseData.getData());
                                pinDataToView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Needs at least two non-null banners. With only one entry, or with a null at index 0 or 1,
     * nothing is bound at all, not even the first card.
     */
    private void pinDataToView(){
        String lang = App.localeManager.getLanguage();
        if(listBanner != null && listBanner.size() >= 2 && listBanner.get(0) != null && listBanner.get(1) != null){
            // The language comparison ignores case, so both "en" and "EN" use the English names.
            // Any other language falls back to the Vietnamese names.
            if(lang.equalsIgnoreCase("en")){
                this.txtMoto.setText(listBanner.get(0).getNameEn());
                this.txtAM.setText(listBanner.get(1).getNameEn());
            } else {
                this.txtMoto.setText(listBanner.get(0).getNameVi());
                this.txtAM.setText(listBanner.get(1).getNameVi());
            }

            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
            // loads. DiskCacheStrategy.ALL caches both the source and the decoded result. If the
            // load fails, the card shows its own default drawable.
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(listBanner.get(0).getImage()))
                    .error(R.drawable.ic_black_mc_default)
                    .into(imgMoto);

            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(listBanner.get(1).getImage()))
                    .error(R.drawable.ic_black_am_default)
                    .into(imgAM);
        }
    }

    /**
     * Sets up the entrance sequence. Lottie ends, then the moto card slides up, then the bars
     * slide in and the AM card slides up, then the texts appear, then the arrows start looping.
     */
    private void loadAnimationView() {
        //region Khởi tạo listener load hiệu ứng của lottie
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // slideInBottom2 is assigned further down this method. That is fine because the
                // field is read only when the Lottie animation ends, not when this listener is
                // created.
                layoutMT.startAnimation(slideInBottom2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        //endregion

        //region Khởi tạo hiệu ứng bắt đầu
        slideInBottom2 = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        slideInBottomAM = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        zoomInBackground = AnimationUtils.loadAnimation(this, R.anim.zoom_in_background);
        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        slideInBottom = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        runLeftToRightInfinite = AnimationUtils.loadAnimation(this, R.anim.run_left_to_right_infinite);
        ltrInfiniteAm = AnimationUtils.loadAnimation(this, R.anim.run_left_to_right_infinite);
        //endregion

        //region Thiết lập single arrow
        runLeftToRightInfinite.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                motoArrow.animate().alpha(1f).setDuration(0);
                Handler mHandler = new Handler(Looper.getMainLooper());
                // Starts the AM arrow 500 ms after the moto arrow, so the two arrows loop out of
                // step. The handler runs on the main looper because it touches views.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!amArrowStarted) {
                            amArrow.startAnimation(ltrInfiniteAm);
                            amArrowStarted = true;
                        }
                    }
                }, 500);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ltrInfiniteAm.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                amArrow.animate().alpha(1f).setDuration(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //endregion

        //region Khởi tạo hiệu ứng cơ bản
        layoutAM.animate().rotationBy(-15).setDuration(0);
        layoutMT.animate().rotation(13).setDuration(0);

        // These durations override the ones in the animation resources. For example, the moto card
        // slides in over 600 ms, then the bars take 800 ms, then the texts take 400 ms.
        slideInBottom.setDuration(400);
        slideInBottom2.setDuration(600);
        slideInBottomAM.setDuration(600);
        slideInLeft.setDuration(800);
        //endregion

        //region Xử lý các sự kiện liên quan
        slideInLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                motoLongBar.animate().alpha(1).setDuration(0);
                motoMediumBar.animate().alpha(1).setDuration(0);
                motoSmallBar.animate().alpha(1).setDuration(0);
                motoTextBar.animate().alpha(1).setDuration(0);

                amLongBar.animate().alpha(1).setDuration(0);
                amMediumBar.animate().alpha(1).setDuration(0);
                amSmallBar.animate().alpha(1).setDuration(0);
                amTextBar.animate().alpha(1).setDuration(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both texts share one slideInBottom instance and slide in together. Each text bar
                // fades out over 100 ms, quicker than its text fades in.
                txtMoto.startAnimation(slideInBottom);
                txtMoto.animate().alpha(100).setDuration(300);
                motoTextBar.animate().alpha(0).setDuration(100);
                txtAM.startAnimation(slideInBottom);
                txtAM.animate().alpha(100).setDuration(300);
                amTextBar.animate().alpha(0).setDuration(100);
                // The moto arrow starts its infinite loop only after the bars finish sliding in.
                // Its start callback then schedules the AM arrow.
                motoArrow.startAnimation(runLeftToRightInfinite);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Drives the second stage. The moto card's own slide-in makes it visible at the start. Its
        // end starts the bars, the image fades and the AM card's slide-in.
        slideInBottom2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                layoutMT.animate().alpha(1).setDuration(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The same slideInLeft instance runs on all eight bars. Its listener makes all of
                // them visible at the start and then moves on to the text stage.
                motoTextBar.startAnimation(slideInLeft);
                motoSmallBar.startAnimation(slideInLeft);
                motoMediumBar.startAnimation(slideInLeft);
                motoLongBar.startAnimation(slideInLeft);

                amTextBar.startAnimation(slideInLeft);
                amLongBar.startAnimation(slideInLeft);
                amMediumBar.startAnimation(slideInLeft);
                amSmallBar.startAnimation(slideInLeft);

                imgAM.animate().alpha(1f).setDuration(400);
                imgMoto.animate().alpha(1f).setDuration(400);

                // The AM card is made visible only here, so it appears after the moto card has
                // finished sliding in.
                layoutAM.animate().alpha(1).setDuration(0);
                layoutAM.startAnimation(slideInBottomAM);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //endregion
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only when the add screen returns RESULT_OK with data, passing that
        // same Intent to this screen's caller. A cancelled result, or OK without data, keeps the
        // menu open.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy(), so a late banner response is not delivered to
        // this destroyed screen. The field can be null only if onCreate did not reach requestData.
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
