/*
 * Shows one motorcycle's price-and-colour page: requestData fetches the product's colour price
 * list and an engine-sound URL, and showData fills the views from the first colour of the first
 * version and builds a bottom-sheet colour picker. Picking a colour in that sheet (onItemClick),
 * or stepping with the previous/next buttons, which wrap across versions, redraws the picture,
 * colour name, price and like state. listVersion, curChoice and colors are shared by every
 * handler: like and unlike requests update both the visible views and the matching list entry,
 * then refresh the adapter. One MediaPlayer plays the sound on tap, is reset on pause and released
 * when the view is destroyed.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ColorPrice;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.PriceColorAutomobile;
import vn.co.ralvivia.hondacrm.ui.activities.products.ShowImage3D;
import vn.co.ralvivia.hondacrm.ui.adapters.products.ColorPriceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.models.LikeColorResponse;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.ProhibitionUrlCheckUtil;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The adapter calls back into onItemClick when a colour row is picked and into onLikeClick when a
 * row's like control is tapped.
 */
public class PriceColorMotorcycleFragment extends BaseFragment implements ColorPriceAdapter.ItemClickListener {
    /**
     * Container of the main picture, sized in initView to a fixed ratio of the screen width.
     */
    View container3D;
    private ImageView imgMotor;
    private TextView txtPrice;
    private TextView txtLike;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private Color colors;
    private ImageView btnLikeColor;
    private FrameLayout lnLike;
    private LinearLayout lnPrice;
    private ColorPriceAdapter colorPriceAdapter;
    private NestedScrollView scr_price_color;
    private int mIdProduct;
    private TextView txtNameOfColor;
    private ImageView mImgPreview;
    private WebView imgMc3d;
    private ImageView img3d;
    /**
     * Versions returned by the price-and-colour request, each holding its own list of colours;
     * curChoice indexes into it.
     */
    private ArrayList<ColorPrice> listVersion = new ArrayList<>();
    /**
     * Passed to every new ColorPriceAdapter; it starts true and becomes false after the first
     * onItemClick, or in onLikeClick before the row refresh.
     */
    private boolean isFirstLoad = true;
    private ImageView mBtn3DMoto;
    private LinearLayout mEngineSoundView;
    private String mProductName;
    /**
     * Engine-sound URL from the response; the empty default keeps the sound tap from starting
     * playback before a URL arrives.
     */
    private String sound = "";
    /**
     * Set to 1 when the response carried a colour list or a sound, and to 0 otherwise or on
     * request failure.
     */
    public int isData = 0;

    private MediaPlayer mediaPlayer;
    private View mBtnPrevColor;
    private View mBtnNextColor;
    private TextView mBtnSelectMotoColor;
    private BottomSheetDialog selectColorDialog;
    private RecyclerView mRcSelectColorFrag;
    /**
     * Colour at curChoice, looked up again by navigation and by the like/unlike callbacks.
     */
    private Color curColor;
    /**
     * Version and colour indices of the last onItemClick, used by the like callbacks to write
     * results back into listVersion.
     */
    private int mPositionParent;
    private int mPositionChild;
    /**
     * Current selection as {version index, colour index}; the same array is handed to each
     * ColorPriceAdapter and reused as the position argument when navigating.
     */
    private int[] curChoice = {0, 0};
    private boolean isMedia = false;
    private TextView txt_sound_engine;
    private TextView txtColorVersion;
    private RecyclerView recVersion;
    /**
     * Kept from onAttach and used for the Activity cast, the bottom sheet and the fallback
     * drawable.
     */
    private Context mContext;

    /**
     * With this constructor mIdProduct stays 0 and mProductName stays null.
     */
    public PriceColorMotorcycleFragment() {
    }

    /**
     * Stops any playback by resetting the player to idle without releasing it, so initMediaPlayer
     * can reuse it.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Product id is sent with the data and like requests; the name is only reported in the
     * colour-view analytics event.
     */
    public PriceColorMotorcycleFragment(int productId, String productName) {
        this.mIdProduct = productId;
        this.mProductName = productName;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check keeps a previously stored context when a null one is passed.
        if (context != null)
            this.mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen logs a new view.
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_Price&Color_Screen",
                "Screen showing all detail information of a product");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_motocycle_price_color;
    }

    @Override
    protected void initView(View view) {
        // Binds the views, builds the API client and token, sizes the picture areas and wires the
        // sound and navigation buttons.
        container3D = view.findViewById(R.id.img_car3d_container);
        recVersion = view.findViewById(R.id.rec_version);
        txtNameOfColor = view.findViewById(R.id.txt_name_of_color);
        txtPrice = view.findViewById(R.id.txt_price);
        imgMotor = view.findViewById(R.id.img_car3d);
        txtLike = view.findViewById(R.id.txt_like);
        btnLikeColor = view.findViewById(R.id.btn_like_color);
        txt_sound_engine = view.findViewById(R.id.txt_sound_engine);
        lnLike = view.findViewById(R.id.ln_like);
        lnPrice = view.findViewById(R.id.lb_price);
        scr_price_color = view.findViewById(R.id.scr_price_color);
        mImgPreview = view.findViewById(R.id.img_preview_color);
        mEngineSoundView = view.findViewById(R.id.view_moto_engine_sound);
        mBtn3DMoto = view.findViewById(R.id.btn_turn_round_moto);
        // The client is created from the application context rather than from the fragment's
        // context.
        apiService = ApiClient.getClient(getBaseContext()
                .getApplicationContext())
                .create(ApiService.class);

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());

        // Lets the surrounding NestedScrollView do the scrolling instead of the version list.
        recVersion.setNestedScrollingEnabled(false);
        // Height is screen width divided by 1.9 and truncated; for a width of 1080 that is (int)
        // 568.42 = 568.
        container3D.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 1.9);

        // Created once per view here; onDestroyView releases it and sets it to null.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mBtnPrevColor = view.findViewById(R.id.btn_previous_color);
        mBtnNextColor = view.findViewById(R.id.btn_next_color);
        img3d = view.findViewById(R.id.img_zoom_3d_mc);
        imgMc3d = view.findViewById(R.id.web_mc3d);
        txtColorVersion = view.findViewById(R.id.txt_color_version);

        txt_sound_engine.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap while playing stops the sound; a tap while idle starts it, so the text
                // works as a play/stop toggle.
                if (mediaPlayer.isPlaying())
                    mediaPlayer.reset();
                else {
                    // Nothing happens until requestData has stored a non-empty sound URL.
                    if (!sound.isEmpty()) {
                        // The new Handler is bound to the thread that runs the click, so
                        // initMediaPlayer runs about 10 ms later on that same thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initMediaPlayer(sound);
                            }
                        }, 10);
                    }
                }
            }
        });
        mBtnSelectMotoColor = view.findViewById(R.id.btn_select_moto_color);
        // Both directions go through onItemClick, which uses the bottom sheet and its list; those
        // exist only after showData has run showColorFragment.
        mBtnNextColor.setOnClickListener(v -> navigateNextColor());

        mBtnPrevColor.setOnClickListener(v -> navigatePrevColor());
        set3dView();
    }

    /**
     * Sets up the WebView that shows the 3D exterior page: JavaScript on, page scaled to fit the
     * view width, and its height set to half the screen width.
     */
    private void set3dView() {
        // A scale of 1 together with overview mode and a wide viewport makes the page start fully
        // zoomed out to the view's width.
        imgMc3d.setInitialScale(1);
        imgMc3d.getSettings().setJavaScriptEnabled(true);
        imgMc3d.getSettings().setLoadWithOverviewMode(true);
        imgMc3d.getSettings().setUseWideViewPort(true);
        imgMc3d.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Returning true means the WebView never follows a link by itself; a link is loaded
            // only when ProhibitionUrlCheckUtil.check accepts it, and is dropped otherwise.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (ProhibitionUrlCheckUtil.check(url))
                    view.loadUrl(url);
                return true;
            }
        });
        // Integer division: a width of 1080 gives a height of 540.
        imgMc3d.getLayoutParams().height = Utils.getSizeScreen((Activity) mContext).x / 2;
    }

    /**
     * Does nothing once onDestroyView has released and cleared the player.
     */
    private void initMediaPlayer(String url) {
        if (mediaPlayer == null)
            return;
        try {
            // reset() puts the player back in the idle state, which setDataSource requires
            // whatever state it was in. prepareAsync() prepares in the background, and start()
            // runs once the stream is ready. Only IOException is caught.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Resetting here stops playback when the fragment leaves the foreground; the player remains
     * usable for the next tap.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null)
            mediaPlayer.reset();
    }

    /**
     * Releases the native player once the views are gone; the null check lets this run safely even
     * if initView never created it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void listener() {

    }

    /**
     * Loads the price-and-colour data for mIdProduct on an IO thread and handles the result on the
     * main thread, where it updates the views.
     */
    @Override
    protected void requestData() {
        apiService.getPriceAndColorAutomobile(false, mTypeFullAccessToken, mIdProduct, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<PriceColorAutomobile>() {
                    @Override
                    public void onSuccess(PriceColorAutomobile productPrices) {
                        // When the response has no data object, no view changes and isData keeps
                        // its previous value.
                        if (productPrices.getData() != null) {
                            if (productPrices.getData().getColorPrice() != null) {
                                // The new list replaces listVersion before showData reads it.
                                listVersion = (ArrayList<ColorPrice>) productPrices.getData().getColorPrice();
                                showData();
                            }

                            if (productPrices.getData().getSound() != null) {
                                sound = productPrices.getData().getSound();
                                // Sound visibility is chosen from the MIME type guessed from the
                                // URL's extension, not from the stream itself.
                                String mimeType = isAudio(sound);
                                // A URL ending in .mp3 maps to audio/mpeg and shows the sound
                                // control; an unknown extension gives null and hides both sound
                                // views.
                                if (mimeType != null && mimeType.contains("audio")) {
                                    txt_sound_engine.setVisibility(View.VISIBLE);
                                } else if (mimeType != null && mimeType.contains("mpeg")) {
                                    txt_sound_engine.setVisibility(View.VISIBLE);
                                } else {
                                    txt_sound_engine.setVisibility(View.GONE);
                                    mEngineSoundView.setVisibility(View.GONE);
                                }
                            } else {
                                txt_sound_engine.setVisibility(View.GONE);
                                mEngineSoundView.setVisibility(View.GONE);
                            }
                            // Either part of the response is enough to count as having data.
                            if (productPrices.getData().getColorPrice() == null && productPrices.getData().getSound() == null) {
                                isData = 0;
                            } else {
                                isData = 1;
                            }
                        }
                    }

                    // A failed request only sets isData; the views keep whatever they showed
                    // before.
                    @Override
                    public void onError(Throwable error) {
                        isData = 0;
                    }
                });
    }

    /**
     * Logs a view_product_color event with the saved user's id, the product type "mc", this
     * product's id and name, and the colour's name.
     */
    private void trackingColorSelected(Color colors) {
        Bundle logViewProduct = new Bundle();
        logViewProduct.putInt("user_id",
                Utils.getSavedUserProfile().getId());
        logViewProduct.putString("product_type", "mc");
        logViewProduct.putInt("product_id", mIdProduct);
        logViewProduct.putString("product_name", mProductName);
        logViewProduct.putString("product_color_name", colors.getColorName());
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()),
                "view_product_color", logViewProduct);
    }

    /**
     * Shows a picked colour: scrolls to the top, stores the indices, picks the picture source,
     * fills name, price and likes, then rebuilds the picker's adapter and closes the sheet.
     */
    @Override
    public void onItemClick(Color colors, int[] position, boolean isFirstLoad) {
        // scrollTo jumps to the top immediately, and fullScroll(FOCUS_UP) also moves focus to the
        // top.
        scr_price_color.scrollTo(0, 0);
        scr_price_color.fullScroll(View.FOCUS_UP);
        // When navigation calls this, position is curChoice itself, so copying it back into
        // curChoice changes nothing.
        mPositionParent = position[0];
        mPositionChild = position[1];
        curChoice[0] = mPositionParent;
        curChoice[1] = mPositionChild;
        this.colors = colors;
        btnLikeColor.setVisibility(View.VISIBLE);
        txtLike.setVisibility(View.VISIBLE);

        // The like button's listener is bound to this colour object and reads its status only when
        // tapped.
        setLikeUnlikeButton(this.colors);
        if (this.colors != null) {
            trackingColorSelected(this.colors);
            // An exterior link takes priority and is shown in the WebView; an exterior image is
            // shown with Glide; otherwise the default picture is used.
            if (this.colors.getLinkExterior() != null) {
                mBtn3DMoto.setVisibility(View.VISIBLE);
                imgMc3d.setVisibility(View.VISIBLE);
                imgMotor.setVisibility(View.GONE);
                if (ProhibitionUrlCheckUtil.check(this.colors.getLinkExterior()))
                    imgMc3d.loadUrl(this.colors.getLinkExterior());
            } else if (this.colors.getImageExterior() != null) {
                imgMotor.setVisibility(View.VISIBLE);
                imgMc3d.setVisibility(View.GONE);
                mBtn3DMoto.setVisibility(View.GONE);
                // Loads the full image with a 10% size thumbnail first, untransformed and
                // unanimated, falling back to the default picture on error.
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(this.colors.getImageExterior()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(imgMotor);
            } else {
                // Also hides the 3D button and makes the WebView invisible.
                loadImageDefault();
            }

            if (this.colors.getColorShow() != null) {
                txtNameOfColor.setText(this.colors.getColorShow());
            }

            if (this.colors.getColorImage() != null) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(this.colors.getColorImage())
                        .error(R.drawable.ic_honda_5_1)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                mImgPreview.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_honda_5_1));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(mImgPreview);
            }


            if (this.colors != null) {
                if (this.colors.getPrice() != null) {
                    lnPrice.setVisibility(View.VISIBLE);
                    // The price format depends on the app language, as in showData.
                    if (App.localeManager.getLanguage().equals("en")) {
                        txtPrice.setText(StringUtils.formatVnCurrency(String.valueOf(this.colors.getPrice())));
                    } else {
                        txtPrice.setText(StringUtils.formatVNCurrencyEstimateCost(String.valueOf(this.colors.getPrice())));
                    }
                } else {
                    lnPrice.setVisibility(View.GONE);
                }
            }

            if (this.colors.getLikeStatus() != null) {
                if (this.colors.getLikeStatus() == 0) {
                    btnLikeColor.setImageResource(R.drawable.ic_unlike_color);
                } else if (this.colors.getLikeStatus() == 1) {
                    btnLikeColor.setImageResource(R.drawable.ic_like_color);
                }
            }

            // A count of 0 or more is shown as is; the next check turns a null or negative count
            // into "0", so -2 is displayed as 0.
            if (this.colors.getLikeNumber() != null && this.colors.getLikeNumber() >= 0)
                txtLike.setText(this.colors.getLikeNumber() + "");

            if (this.colors.getLikeNumber() == null || this.colors.getLikeNumber() <= 0) {
                txtLike.setText("0");
            }
        }
        // A fresh adapter built over the same list and curChoice makes the picker highlight the
        // new selection.
        colorPriceAdapter = new ColorPriceAdapter(getBaseContext(), listVersion, this, curChoice, isFirstLoad);

        mRcSelectColorFrag.setAdapter(colorPriceAdapter);
        colorPriceAdapter.notifyDataSetChanged();
        // Closes the sheet when the colour was picked from it; it is dismissed even when the call
        // came from prev/next.
        selectColorDialog.dismiss();
        showColorVersion();
        // Cleared after the adapter above has been built, so only the adapters made in later calls
        // receive false.
        this.isFirstLoad = false;
    }

    /**
     * A colour without a like status is neither liked nor unliked. position[0] is the row
     * refreshed below.
     */
    @Override
    public void onLikeClick(Color colors, int[] position) {
        if (Integer.valueOf(0).equals(colors.getLikeStatus())) {
            requestLikeColor(colors);
        } else if (Integer.valueOf(1).equals(colors.getLikeStatus())) {
            requestUnlikeColor(colors);
        }
        // On the first like before any colour was picked, the adapter is rebuilt with isFirstLoad
        // set to false so the refreshed row is drawn with that flag.
        if (isFirstLoad) {
            isFirstLoad = false;
            colorPriceAdapter = new ColorPriceAdapter(getBaseContext(), listVersion, this, curChoice, isFirstLoad);
            mRcSelectColorFrag.setAdapter(colorPriceAdapter);
        }
        // The parent index is the version's row in the adapter's list.
        colorPriceAdapter.notifyItemChanged(position[0]);
    }

    /**
     * Fills the page once listVersion has been loaded: builds the picker and navigation, then
     * shows the first colour of the first version with its picture, price and likes.
     */
    public void showData() {
        lnLike.setVisibility(View.VISIBLE);
        // The picker, version label and navigation are set up only for a non-empty list, so with
        // an empty list selectColorDialog stays null.
        if (listVersion != null && listVersion.size() > 0) {
            lnLike.setVisibility(View.VISIBLE);
            lnPrice.setVisibility(View.VISIBLE);
            // showColorFragment may show the sheet; the dismiss right after keeps it closed until
            // the select button is tapped.
            showColorFragment();
            selectColorDialog.dismiss();
            showColorVersion();
            showNavButton();
        }
        // Requires the first version to have at least one colour; otherwise isData becomes 0 and
        // nothing below runs.
        if (listVersion != null && listVersion.size() > 0
                && listVersion.get(0).getColor() != null && listVersion.get(0).getColor().size() > 0) {
            isData = 1;
            // The initial colour is always index {0, 0}, matching curChoice's starting value.
            colors = listVersion.get(0).getColor().get(0);
            setLikeUnlikeButton(colors);
            if (colors != null && colors.getColorShow() != null) {
                txtNameOfColor.setText(colors.getColorShow());
                btnLikeColor.setVisibility(View.VISIBLE);
                txtLike.setVisibility(View.VISIBLE);
            }
            // The lambda reads the colors field when tapped, so after onItemClick it opens the
            // colour shown at that time; a non-empty link opens as "web", otherwise a non-empty
            // image opens as "image".
            mBtn3DMoto.setOnClickListener(v -> {
                Intent intent = new Intent(getBaseContext(), ShowImage3D.class);
                if (!TextUtils.isEmpty(colors.getLinkExterior())) {
                    intent.putExtra("url", colors.getLinkExterior());
                    intent.putExtra("type", "web");
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(colors.getImageExterior())) {
                    intent.putExtra("url", colors.getImageExterior());
                    intent.putExtra("type", "image");
                    startActivity(intent);
                }
            });
            // Same target as the 3D button, but it tests only for null, so an empty link string is
            // still sent as "web".
            img3d.setOnClickListener(v -> {
                Intent intent = new Intent(getBaseContext(), ShowImage3D.class);
                if (colors != null && colors.getLinkExterior() != null) {
                    intent.putExtra("url", colors.getLinkExterior());
                    intent.putExtra("type", "web");
                    startActivity(intent);
                } else if (colors != null && colors.getImageExterior() != null) {
                    intent.putExtra("url", colors.getImageExterior());
                    intent.putExtra("type", "image");
                    startActivity(intent);
                }
            });
            if (colors != null) {
                // For the initial colour the WebView is used even for an image URL. When there is
                // no link, the image URL is loaded into the WebView if it passes the check.
                if (!TextUtils.isEmpty(colors.getLinkExterior()) || !TextUtils.isEmpty(colors.getImageExterior())) {
                    // The 3D button is shown for any non-null link, while the WebView is shown
                    // whenever either URL is non-empty.
                    if (colors.getLinkExterior() != null) {
                        mBtn3DMoto.setVisibility(View.VISIBLE);
                    }
                    imgMc3d.setVisibility(View.VISIBLE);
                    imgMotor.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(colors.getLinkExterior())) {
                        if (ProhibitionUrlCheckUtil.check(colors.getLinkExterior()))
                            imgMc3d.loadUrl(colors.getLinkExterior());
                    } else if (ProhibitionUrlCheckUtil.check(colors.getImageExterior())) {
                        imgMc3d.loadUrl(colors.getImageExterior());
                    }
                } else {
                    loadImageDefault();
                }
            } else {
                loadImageDefault();
            }
            // A null price here leaves lnPrice visible, as set above, and the price text
            // unchanged.
            if (colors != null && colors.getPrice() != null) {
                lnPrice.setVisibility(View.VISIBLE);
                if (App.localeManager.getLanguage().equals("en")) {
                    txtPrice.setText(StringUtils.formatVnCurrency(String.valueOf(colors.getPrice())));
                } else {
                    txtPrice.setText(StringUtils.formatVNCurrencyEstimateCost(String.valueOf(colors.getPrice())));
                }
            }

            if (colors != null && colors.getLikeStatus() != null) {
                if (colors.getLikeStatus() == 0) {
                    btnLikeColor.setImageResource(R.drawable.ic_unlike_color);
                } else if (colors.getLikeStatus() == 1) {
                    btnLikeColor.setImageResource(R.drawable.ic_like_color);
                }
            }

            // No "0" fallback here: a null or negative count leaves the like text as it was.
            if (colors != null && colors.getLikeNumber() != null && colors.getLikeNumber() >= 0)
                txtLike.setText(colors.getLikeNumber() + "");

            if (colors.getColorImage() != null) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontAnimate()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(colors.getColorImage())
                        .error(R.drawable.ic_honda_5_1)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                mImgPreview.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_honda_5_1));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(mImgPreview);
            }
        } else {
            // Reached when listVersion is empty or its first version has no colours.
            isData = 0;
        }
        // Set in every branch; the button does nothing when the list was empty and no sheet was
        // built.
        mBtnSelectMotoColor.setOnClickListener(view -> {
            if (selectColorDialog != null)
                selectColorDialog.show();
        });
    }

    public void setTextLike() {
    }

    /**
     * Shows the bundled default picture in imgMotor and hides the 3D button.
     */
    private void loadImageDefault() {
        mBtn3DMoto.setVisibility(View.GONE);
        imgMotor.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike the GONE used elsewhere, keeps the WebView's space in the layout.
        imgMc3d.setVisibility(View.INVISIBLE);
        Glide.with(App.getAppContext())
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(R.drawable.ic_honda_16_9_800)
                .into(imgMotor);
    }

    /**
     * Builds a new bottom sheet with a vertical list of versions and colours; each call replaces
     * the previous sheet, list and adapter.
     */
    private void showColorFragment() {
        selectColorDialog = new BottomSheetDialog(mContext, R.style.BottomSheetCornerDialog);
        selectColorDialog.setContentView(R.layout.dialog_select_moto_color);
        mRcSelectColorFrag = selectColorDialog.findViewById(R.id.rc_select_color_moto_frag);
        // The adapter receives this fragment as its listener, so a tap on a row comes back through
        // onItemClick or onLikeClick.
        colorPriceAdapter = new ColorPriceAdapter(getBaseContext(), listVersion, this, curChoice, isFirstLoad);
        mRcSelectColorFrag.setLayoutManager(new LinearLayoutManager(mContext));
        mRcSelectColorFrag.setAdapter(colorPriceAdapter);
        // Shows the sheet only while the hosting activity exists and is not finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            selectColorDialog.show();

    }

    /**
     * Sends a like for this colour of this product; on success it updates the views only if the
     * colour is the one currently shown, otherwise it updates the colour object passed in.
     */
    private void requestLikeColor(final Color colors) {
        apiService.requestLikeColor(mTypeFullAccessToken, mIdProduct, colors.getColorId(), colors.getModelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeColorResponse>() {
                    @Override
                    public void onSuccess(LikeColorResponse likeColorResponse) {
                        // A code of 1 counts as success; any other code changes nothing, but the
                        // adapter is still refreshed below.
                        if (likeColorResponse.getCode() == 1) {
                            // Looks up the current selection when the response arrives, so a
                            // colour changed while the request ran is compared, not the one
                            // tapped.
                            curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
                            // Matching by colour id means the views change only if the liked
                            // colour is still the one shown.
                            if (colors.getColorId().equals(curColor.getColorId())) {
                                if (PriceColorMotorcycleFragment.this.colors != null) {
                                    if (colors.getLikeStatus() == 0) {
                                        btnLikeColor.setImageResource(R.drawable.ic_like_color);
                                        if (likeColorResponse.getData() != null) {
                                            txtLike.setText(likeColorResponse.getData().getLikeNumber() + "");
                                            // The server's returned count replaces the local one
                                            // on the list entry at mPositionParent/mPositionChild.
                                            listVersion.get(mPositionParent).getColor().get(mPositionChild).setLikeNumber(likeColorResponse.getData().getLikeNumber());
                                        }
                                        if (listVersion.get(mPositionParent) != null && listVersion.get(mPositionParent).getColor() != null
                                                && listVersion.get(mPositionParent).getColor().get(mPositionChild) != null)
                                            listVersion.get(mPositionParent).getColor().get(mPositionChild).setLikeStatus(1);
                                    }
                                }
                                // The shown colour also takes the returned count, whether or not
                                // its status was 0.
                                if (likeColorResponse.getData() != null)
                                    PriceColorMotorcycleFragment.this.colors.setLikeNumber(likeColorResponse.getData().getLikeNumber());
                                setTextLike();
                            } else {
                                // For a colour no longer shown, only its own object is updated so
                                // its row is correct when the list redraws.
                                if (likeColorResponse.getData() != null)
                                    colors.setLikeNumber(likeColorResponse.getData().getLikeNumber());
                                colors.setLikeStatus(1);
                            }
                        }
                        // Runs after every response, successful or not, so the picker list redraws
                        // from listVersion.
                        colorPriceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        PriceColorMotorcycleFragment.this.showPopupRequestError(error);
                    }
                });
    }

    /**
     * Sends an unlike for this colour; the response is applied the same way as in
     * requestLikeColor, setting status 0 instead of 1.
     */
    private void requestUnlikeColor(final Color colors) {
        apiService.requestUnlikeColor(mTypeFullAccessToken, mIdProduct, colors.getColorId(), colors.getModelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeColorResponse>() {
                    @Override
                    public void onSuccess(LikeColorResponse likeColorResponse) {
                        if (likeColorResponse.getCode() == 1) {
                            // Like and unlike results are applied to the shown colour only when
                            // the request's colour has the same id as the entry at curChoice. Any
                            // other colour is updated on the request's own entry.
                            curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
                            if (colors.getColorId().equals(curColor.getColorId())) {
                                // Only a colour whose status is still 1 is switched to unliked on
                                // screen.
                                if (colors.getLikeStatus() == 1) {
                                    btnLikeColor.setImageResource(R.drawable.ic_unlike_color);
                                    PriceColorMotorcycleFragment.this.colors.setLikeStatus(0);
                                    listVersion.get(mPositionParent).getColor().get(mPositionChild).setLikeStatus(0);
                                    // The local count decides the branch: a count of 5 gives 4 > 0
                                    // and uses the server's count; a count of 1 gives 0 and shows
                                    // "0" without reading the response.
                                    if (colors.getLikeNumber() - 1 > 0) {
                                        if (likeColorResponse.getData() != null) {
                                            txtLike.setText(likeColorResponse.getData().getLikeNumber() + "");
                                            listVersion.get(mPositionParent).getColor().get(mPositionChild).setLikeNumber(likeColorResponse.getData().getLikeNumber());
                                        }
                                    } else {
                                        txtLike.setText("0");
                                        if (listVersion.get(mPositionParent) != null && listVersion.get(mPositionParent).getColor() != null
                                                && listVersion.get(mPositionParent).getColor().get(mPositionChild) != null)
                                            listVersion.get(mPositionParent).getColor().get(mPositionChild).setLikeNumber(0);
                                    }
                                    if (likeColorResponse.getData() != null)
                                        PriceColorMotorcycleFragment.this.colors.setLikeNumber(likeColorResponse.getData().getLikeNumber());
                                }
                                setTextLike();
                            } else {
                                // A colour no longer shown gets status 0 and its count adjusted by
                                // the same rule as above.
                                colors.setLikeStatus(0);
                                if (colors.getLikeNumber() - 1 > 0) {
                                    if (likeColorResponse.getData() != null) {
                                        colors.setLikeNumber(likeColorResponse.getData().getLikeNumber());
                                    }
                                } else
                                    colors.setLikeNumber(0);
                            }
                        }
                        // Refreshes the picker after every response, successful or not.
                        colorPriceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        PriceColorMotorcycleFragment.this.showPopupRequestError(error);
                    }
                });
    }

    /**
     * Binds the like button to the given colour: status 0 sends a like, status 1 an unlike, and a
     * null status does nothing.
     */
    private void setLikeUnlikeButton(final Color colors) {
        btnLikeColor.setOnClickListener(view -> {
            if (Integer.valueOf(0).equals(colors.getLikeStatus())) {
                requestLikeColor(colors);
            } else if (Integer.valueOf(1).equals(colors.getLikeStatus())) {
                requestUnlikeColor(colors);
            }
        });
    }

    /**
     * listVersion is non-empty whenever showData calls this, so both buttons become visible there.
     */
    private void showNavButton() {
        if (listVersion.size() == 0) {
            mBtnPrevColor.setVisibility(View.GONE);
            mBtnNextColor.setVisibility(View.GONE);
        } else {
            mBtnPrevColor.setVisibility(View.VISIBLE);
            mBtnNextColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the name of the version at curChoice[0]; it needs listVersion to hold that index.
     */
    private void showColorVersion() {
        String name = listVersion.get(curChoice[0]).getName();
        txtColorVersion.setText(name);
    }

    /**
     * Steps back one colour, crossing into the previous version's last colour and wrapping from
     * the very first colour to the very last.
     */
    private void navigatePrevColor() {
        // With versions of 3 and 2 colours: {1,0} goes to {0,2}; {0,0} wraps to {1,1}; {0,2} goes
        // to {0,1}.
        if (curChoice[1] == 0 && curChoice[0] != 0) {
            curChoice[0] -= 1;
            int size = listVersion.get(curChoice[0]).getColor().size();
            curChoice[1] = size - 1;
        } else if (curChoice[0] == 0 && curChoice[1] == 0) {
            curChoice[0] = listVersion.size() - 1;
            curChoice[1] = listVersion.get(listVersion.size() - 1).getColor().size() - 1;
        } else {
            curChoice[1] -= 1;
        }
        // The colour is looked up after curChoice changes, then displayed through the same path as
        // a tap in the picker.
        curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
        onItemClick(curColor, curChoice, isFirstLoad);
        showColorVersion();
    }

    /**
     * Steps forward one colour, moving to the next version's first colour at the end of a version
     * and wrapping from the last colour of the last version back to {0,0}.
     */
    private void navigateNextColor() {
        int listColorSize = listVersion.get(curChoice[0]).getColor().size();
        // With versions of 3 and 2 colours: {0,2} goes to {1,0}; {1,1} wraps to {0,0}; {0,1} goes
        // to {0,2}.
        if (curChoice[0] != listVersion.size() - 1 && curChoice[1] == listColorSize - 1) {
            curChoice[0] += 1;
            curChoice[1] = 0;
        } else if (curChoice[0] == listVersion.size() - 1) {
            if (curChoice[1] == listColorSize - 1) {
                curChoice[0] = 0;
                curChoice[1] = 0;
            } else {
                curChoice[1] += 1;
            }
        } else {
            curChoice[1] += 1;
        }
        // Displays the new colour through onItemClick, which also dismisses the sheet and rebuilds
        // the adapter.
        curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
        onItemClick(curColor, curChoice, isFirstLoad);
        showColorVersion();
    }

    // Returns the MIME type guessed from the URL's file extension, or null if unknown.
    private String isAudio(String sUrl) {
        String type = null;
        // Only the extension is used; a URL ending in engine.mp3 yields "mp3", which MimeTypeMap
        // maps to audio/mpeg.
        String extension = MimeTypeMap.getFileExtensionFromUrl(sUrl);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

}
