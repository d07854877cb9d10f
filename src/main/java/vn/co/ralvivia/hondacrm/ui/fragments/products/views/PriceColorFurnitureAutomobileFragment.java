/*
 * Shows the interior colors and prices of one automobile product, using data passed in the
 * fragment arguments. setColorData copies the passed versions, keeps only colors that pass
 * Utils.filterColor with isExterior, stores them in listVersion, and has showData show the first
 * color of the first version. A color can be picked from a bottom-sheet list built by
 * showColorDialog or with the previous and next buttons. Both paths end in chooseColor, which
 * switches between a WebView page, a Glide image or a blank area, updates name, price and swatch,
 * and logs an analytics event. curChoice holds the selected version and color indexes, shared by
 * the list adapter and the buttons.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ColorPrice;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.ui.activities.products.ShowImage3D;
import vn.co.ralvivia.hondacrm.ui.adapters.products.ColorPriceAutomobileAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.ProhibitionUrlCheckUtil;
import vn.co.ralvivia.hondacrm.utils.SerialUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Also serves as the adapter's click listener, so taps in the color list come back through
 * onExteriorItemClick.
 */
@SuppressLint("CheckResult")
public class PriceColorFurnitureAutomobileFragment extends BaseFragment implements ColorPriceAutomobileAdapter.ItemExteriorClickListener {

    private RecyclerView recVersion;
    /**
     * Shows the page from a color's link; imgCar shows a still image instead, and the code keeps
     * at most one of the two visible.
     */
    private WebView imgOto;
    private TextView txtNameOfColor;
    private TextView txtPrice;
    private LinearLayout lnPrice;
    View img3D;
    /**
     * Shown while an accepted link opens inside the WebView, and hidden when any page finishes or
     * when the shown color has no furniture link.
     */
    ProgressBar loading;
    private ImageView imgCar;
    private ImageView mImgZoom3d;
    private TextView mBtnSelectAMColor;
    private View mBtnNextColor;
    private View mBtnPrevColor;
    private ApiService apiService;

    private ColorPriceAutomobileAdapter colorPriceAdapter;
    private RecyclerView mRcSelectColorFrag;
    private BottomSheetDialog selectColorDialog;
    /**
     * Copies of the argument versions after filtering; each entry kept here has a non-empty color
     * list, which the navigation and showData rely on.
     */
    private ArrayList<ColorPrice> listVersion = new ArrayList<>();


    private String mTypeFullAccessToken;

    private Item mAutomobile;
    private Context mContext;

    /**
     * Picks the exterior fields over the furniture fields when filtering and when showing a chosen
     * color; it starts as false.
     */
    private boolean isExterior = false;
    private TextView txtColorVersion;
    private ImageView imgRote;

    /**
     * Passed to every new adapter, and set to false once chooseColor runs with a choice.
     */
    private boolean isFirstLoad = true;

    private ImageView mImgPreviewColorAM;
    /**
     * The color now on screen, read by the zoom and rotate handlers; null until showData or
     * chooseColor sets it.
     */
    private Color color;
    private Color curColor;
    /**
     * Holds {version index in listVersion, color index in that version's list}; the adapter gets
     * this same array, so it sees index changes made here.
     */
    private int[] curChoice = {0, 0};

    @Override
    public int getLayout() {
        return R.layout.fragment_automobile_exterior_price_color;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        // initView, the dialogs and the Activity cast in setOtoView read mContext, so it has to be
        // stored here before they run.
        super.onAttach(context);
        if (context != null) {
            mContext = context;
        }
    }

    @Override
    protected void initView(View view) {
        recVersion = view.findViewById(R.id.rec_version);
        imgOto = view.findViewById(R.id.img_car3d);
        txtNameOfColor = view.findViewById(R.id.txt_name_of_color);
        txtPrice = view.findViewById(R.id.txt_price);
        lnPrice = view.findViewById(R.id.lb_price);
        img3D = view.findViewById(R.id.ln_img_3d);
        imgCar = view.findViewById(R.id.img_car3d2);
        imgRote = view.findViewById(R.id.btn_turn_round);
        loading = view.findViewById(R.id.progress_loading);
        mImgZoom3d = view.findViewById(R.id.img_zoom_3d_am);
        mBtnSelectAMColor = view.findViewById(R.id.btn_select_am_color);
        mImgPreviewColorAM = view.findViewById(R.id.img_preview_color_am);
        apiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());
        mBtnPrevColor = view.findViewById(R.id.btn_previous_color_am);
        mBtnNextColor = view.findViewById(R.id.btn_next_color_am);
        txtColorVersion = view.findViewById(R.id.txt_color_version);
        // setOtoView runs before setColorData so that the WebViewClient is in place before
        // showData may call loadUrl; otherwise onPageFinished would not hide the spinner.
        setupRecyclerView();
        setOtoView();
        setColorData();
        // Both buttons index into listVersion and the dialog fields, which setColorData fills when
        // arguments hold data.
        mBtnPrevColor.setOnClickListener(v -> navigatePrevColor());
        mBtnNextColor.setOnClickListener(v -> navigateNextColor());
    }


    private void setOtoView() {
        // With overview mode and a wide viewport, a 1 percent initial scale lets the page zoom out
        // to fit the view width.
        imgOto.setInitialScale(1);
        imgOto.getSettings().setJavaScriptEnabled(true);
        imgOto.getSettings().setLoadWithOverviewMode(true);
        imgOto.getSettings().setUseWideViewPort(true);

        imgOto.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The spinner is shown only for an accepted link, and onPageFinished hides it again.
                if (ProhibitionUrlCheckUtil.check(url)) {
                    loading.setVisibility(View.VISIBLE);
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from following the link by itself, so a link
                // the check rejects is simply not opened.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
            }
        });

        // Both image areas are half the screen width tall, for example 540 px on a 1080 px wide
        // screen; the cast needs mContext to be an Activity.
        imgOto.getLayoutParams().height = Utils.getSizeScreen((Activity) mContext).x / 2;
        imgCar.getLayoutParams().height = Utils.getSizeScreen((Activity) mContext).x / 2;


        // Opens the full view as a web page when the color has a furniture link, else as an image
        // when it has a furniture image; with neither, or no color yet, nothing happens.
        mImgZoom3d.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), ShowImage3D.class);
            if (color != null && color.getLinkFurniture() != null) {
                intent.putExtra("url", color.getLinkFurniture());
                intent.putExtra("type", "web");
                startActivity(intent);
            } else if (color != null && color.getImageFurniture() != null) {
                intent.putExtra("url", color.getImageFurniture());
                intent.putExtra("type", "image");
                startActivity(intent);
            }
        });

        // Does the same as the zoom handler, so both controls open the same full view.
        imgRote.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), ShowImage3D.class);
            if (color != null && color.getLinkFurniture() != null) {
                intent.putExtra("url", color.getLinkFurniture());
                intent.putExtra("type", "web");
                startActivity(intent);
            } else if (color != null && color.getImageFurniture() != null) {
                intent.putExtra("url", color.getImageFurniture());
                intent.putExtra("type", "image");
                startActivity(intent);
            }
        });
    }

    private void setColorData() {
        Bundle bundle = getArguments();
        ArrayList<ColorPrice> listDataTemp;
        if (bundle != null) {

            // Android 13 and later use the typed getters; earlier versions use the untyped ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mAutomobile = bundle.getParcelable("price_color_car_data", Item.class);
            } else {
                mAutomobile = bundle.getParcelable("price_color_car_data");
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listDataTemp = bundle.getParcelableArrayList("price_color_data", ColorPrice.class);
            } else {
                listDataTemp = bundle.getParcelableArrayList("price_color_data");
            }

            // A missing or empty list leaves the views as laid out; only arguments with no bundle
            // at all hide the price row.
            if (listDataTemp != null && listDataTemp.size() > 0) {
                getFurnitureList(listDataTemp);
                showData(listVersion);
                mBtnPrevColor.setVisibility(View.VISIBLE);
                mBtnNextColor.setVisibility(View.VISIBLE);
                // The dialog is built and dismissed at once so that selectColorDialog,
                // mRcSelectColorFrag and colorPriceAdapter exist before a button press reaches
                // chooseColor, which uses all three.
                showColorDialog();
                selectColorDialog.dismiss();
                showNavButton();
            }

        } else {
            hideViewWhenNoData();
        }
    }

    private void hideViewWhenNoData() {
        lnPrice.setVisibility(View.GONE);
    }

    @Override
    public void onExteriorItemClick(Color color, int[] choice, boolean isFirstLoad) {
        chooseColor(color, choice, isFirstLoad);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void showData(ArrayList<ColorPrice> list) {
        // Any of these checks failing stops the spinner and hides the price row.
        if (list == null || list.size() <= 0 || list.get(0) == null || list.get(0).getColor() == null || list.get(0).getColor().get(0) == null) {
            loading.setVisibility(View.GONE);
            lnPrice.setVisibility(View.GONE);
        } else {
            if (list != null && list.get(0) != null && list.get(0).getColor() != null && list.get(0).getColor().get(0) != null) {

                List<Color> datListOriginal = list.get(0).getColor();
                if (datListOriginal != null && datListOriginal.size() > 0) {
                    // Filters the first version again and shows its first remaining color; after
                    // getFurnitureList this list is already filtered, so the result is normally
                    // the same.
                    List<Color> filterList = Utils.filterColor(new ArrayList<>(datListOriginal), isExterior);
                    if (filterList.size() > 0) {
                        color = filterList.get(0);
                        // No page will load for this color, so the spinner is stopped here rather
                        // than by onPageFinished.
                        if (color.getLinkFurniture() == null) {
                            loading.setVisibility(View.GONE);
                        }
                        if (color.getColorShow() != null) {
                            txtNameOfColor.setText(color.getColorShow());
                        }

                        if (color.getLinkFurniture() != null) {
                            imgRote.setVisibility(View.VISIBLE);
                            imgOto.setVisibility(View.VISIBLE);
                            imgCar.setVisibility(View.GONE);
                            // The WebView is shown even when the check rejects the link, but then
                            // no page is loaded into it.
                            if (ProhibitionUrlCheckUtil.check(color.getLinkFurniture())) {
                                imgOto.loadUrl(color.getLinkFurniture());
                            }
                        } else {
                            if (color.getImageFurniture() != null) {
                                imgCar.setVisibility(View.VISIBLE);
                                imgOto.setVisibility(View.GONE);
                                imgRote.setVisibility(View.GONE);
                                // thumbnail(0.1f) shows a tenth-size version first; on failure the
                                // 16:9 placeholder is shown.
                                Glide.with(App.getAppContext()).asBitmap().thumbnail(0.1f)
                                        .dontTransform()
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(new GlideUrlCustomCacheKey(color.getImageFurniture()))
                                        .error(R.drawable.ic_honda_16_9_800)
                                        .into(imgCar);
                            } else {
                                // With neither link nor image, the placeholder drawable fills the
                                // still image area.
                                loadImageDefault();
                            }
                        }

                        if (color != null && color.getPrice() != null) {
                            // The formatter depends on the app language, as in chooseColor.
                            if (App.localeManager.getLanguage().equals("en")) {
                                txtPrice.setText(StringUtils.formatVnCurrency(String.valueOf(color.getPrice())));
                            }else {
                                txtPrice.setText(StringUtils.formatVNCurrencyEstimateCost(String.valueOf(color.getPrice())));
                            }
                        }

                        if (color.getColorImage() != null) {
                            Glide.with(App.getAppContext()).asBitmap().thumbnail(0.1f)
                                    .dontAnimate().fitCenter()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .load(color.getColorImage()).error(R.drawable.ic_honda_5_1)
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            // Sets the fallback swatch by hand; returning false
                                            // still lets Glide apply its own error drawable.
                                            mImgPreviewColorAM.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_honda_5_1));
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .into(mImgPreviewColorAM);
                        }
                    } else {
                        // Every color of the first version was filtered out, so the price row and
                        // WebView are hidden.
                        loading.setVisibility(View.GONE);
                        lnPrice.setVisibility(View.GONE);
                        imgOto.setVisibility(View.GONE);
                    }
                    // curChoice[0] is 0 at this point, so the first version's name is shown.
                    showColorVersion();
                }
            }
            // Wired only when data exists; each tap builds a fresh dialog and adapter from the
            // current curChoice.
            mBtnSelectAMColor.setOnClickListener(view -> showColorDialog());
        }
    }

    private void showColorDialog() {
        // Each call replaces selectColorDialog and mRcSelectColorFrag, so chooseColor later works
        // on the newest dialog.
        selectColorDialog = new BottomSheetDialog(mContext, R.style.BottomSheetCornerDialog);
        selectColorDialog.setContentView(R.layout.dialog_select_moto_color);
        mRcSelectColorFrag = selectColorDialog.findViewById(R.id.rc_select_color_moto_frag);
        colorPriceAdapter = new ColorPriceAutomobileAdapter(getBaseContext(), listVersion, this, curChoice, isFirstLoad);
        mRcSelectColorFrag.setLayoutManager(new LinearLayoutManager(mContext));
        mRcSelectColorFrag.setAdapter(colorPriceAdapter);
        selectColorDialog.show();
    }

    private void trackingColorSelected(Color color) {
        Bundle bundle = new Bundle();
        // Needs a saved user profile and mAutomobile read from the arguments, since both are
        // dereferenced here.
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("product_type", "am");
        bundle.putInt("product_id", mAutomobile.getId());
        bundle.putString("product_name", mAutomobile.getProductName());
        bundle.putString("product_color_name", color.getColorName());
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()), "view_product_color", bundle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "CheckResult"})
    private void chooseColor(Color color, int[] choice, boolean isFirstLoad) {
        // Only a parent of type PriceColorAutomobileFragment is scrolled to the top; any other
        // parent is left alone.
        if (getParentFragment() != null && getParentFragment() instanceof PriceColorAutomobileFragment) {
            ((PriceColorAutomobileFragment) getParentFragment()).scrollToTop();
        }
        // Copies the indexes into the shared array; when the buttons call this, choice is
        // curChoice itself, so the copy changes nothing.
        curChoice[0] = choice[0];
        curChoice[1] = choice[1];
        this.isFirstLoad = isFirstLoad;
        this.color = color;
        if (color != null) {
            trackingColorSelected(color);
            // Exterior uses the exterior link and image. Otherwise the furniture link and image are
            // used. The swatch is reloaded in both cases.
            if (isExterior) {
                if (color.getLinkExterior() != null) {
                    imgRote.setVisibility(View.VISIBLE);
                    imgOto.setVisibility(View.VISIBLE);
                    imgCar.setVisibility(View.GONE);
                    if (ProhibitionUrlCheckUtil.check(color.getLinkExterior())) {
                        imgOto.loadUrl(color.getLinkExterior());
                    }

                } else {
                    if (color.getImageExterior() != null) {
                        imgRote.setVisibility(View.GONE);
                        imgCar.setVisibility(View.VISIBLE);
                        imgOto.setVisibility(View.GONE);
                        Glide.with(App.getAppContext()).asBitmap().thumbnail(0.1f)
                                .dontTransform()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(new GlideUrlCustomCacheKey(color.getImageExterior()))
                                .error(R.drawable.ic_honda_16_9_800)
                                .into(imgCar);
                    } else {
                        // INVISIBLE rather than GONE keeps the image area's height, so the layout
                        // does not jump.
                        imgRote.setVisibility(View.GONE);
                        imgCar.setVisibility(View.INVISIBLE);
                        imgOto.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (color.getLinkFurniture() != null) {
                    imgRote.setVisibility(View.VISIBLE);
                    imgOto.setVisibility(View.VISIBLE);
                    imgCar.setVisibility(View.GONE);
                    if (ProhibitionUrlCheckUtil.check(color.getLinkFurniture())) {
                        imgOto.loadUrl(color.getLinkFurniture());
                    }

                } else {
                    if (color.getImageFurniture() != null) {
                        imgCar.setVisibility(View.VISIBLE);
                        imgOto.setVisibility(View.GONE);
                        imgRote.setVisibility(View.GONE);
                        Glide.with(App.getAppContext()).asBitmap().thumbnail(0.1f)
                                .dontTransform()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(new GlideUrlCustomCacheKey(color.getImageFurniture()))
                                .error(R.drawable.ic_honda_16_9_800)
                                .into(imgCar);
                    } else {
                        imgRote.setVisibility(View.GONE);
                        imgCar.setVisibility(View.INVISIBLE);
                        imgOto.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // TextUtils.isEmpty also skips an empty string, which the null check in showData lets
            // through to Glide.
            if (!TextUtils.isEmpty(color.getColorImage())) {
                Glide.with(App.getAppContext()).asBitmap().thumbnail(0.1f)
                        .dontAnimate().fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(color.getColorImage()).error(R.drawable.ic_honda_5_1)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                mImgPreviewColorAM.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_honda_5_1));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(mImgPreviewColorAM);
            }
            if (color.getColorShow() != null) {
                txtNameOfColor.setText(color.getColorShow());
            }

            if (color != null && color.getPrice() != null) {
                if (App.localeManager.getLanguage().equals("en")) {
                    txtPrice.setText(StringUtils.formatVnCurrency(String.valueOf(color.getPrice())));
                } else {
                    txtPrice.setText(StringUtils.formatVNCurrencyEstimateCost(String.valueOf(color.getPrice())));
                }
            }

            // A new adapter is built on the updated curChoice so the list marks the new selection;
            // the sheet is dismissed even when it was not open, as after a button press.
            if (choice != null) {
                this.isFirstLoad = false;
                colorPriceAdapter = new ColorPriceAutomobileAdapter(getBaseContext(), listVersion, this, curChoice, this.isFirstLoad);
                mRcSelectColorFrag.setAdapter(colorPriceAdapter);
                selectColorDialog.dismiss();
            }
        }
        // Runs even when color is null, so the version name always follows curChoice[0].
        showColorVersion();
    }

    /**
     * Works on the results of SerialUtils.cloneObject rather than on the argument items, then
     * calls setColor on those results with the filtered colors.
     */
    private void getFurnitureList(ArrayList<ColorPrice> listDataTemp) {
        List<ColorPrice> listExteriorClone = new ArrayList<>();
        for (ColorPrice item : listDataTemp) {
            ColorPrice itemClone = (ColorPrice) SerialUtils.cloneObject(item);
            listExteriorClone.add(itemClone);
        }
        List<ColorPrice> cloneDataList = new ArrayList<>();
        for (ColorPrice priceVersion : listExteriorClone) {
            List<Color> filterList;
            if (priceVersion.getColor() != null) {
                filterList = Utils.filterColor(new ArrayList<>(priceVersion.getColor()), isExterior);
            } else {
                // A version with no color list goes through the filter as an empty list, so the
                // check below drops it.
                filterList = Utils.filterColor(new ArrayList<>(), isExterior);
            }

            // Versions left with no colors are dropped, which gives listVersion its rule that
            // every entry has at least one color.
            if (!filterList.isEmpty()) {
                priceVersion.setColor(filterList);
                cloneDataList.add(priceVersion);
            }
        }
        // Replaces any versions kept from an earlier fragment view.
        listVersion.clear();
        listVersion.addAll(cloneDataList);
    }

    /**
     * Shows the packaged placeholder in the still image area and hides the WebView and rotate
     * button.
     */
    private void loadImageDefault() {
        imgRote.setVisibility(View.GONE);
        imgCar.setVisibility(View.VISIBLE);
        imgOto.setVisibility(View.INVISIBLE);
        Glide.with(App.getAppContext()).asBitmap().thumbnail(0.1f).dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(R.drawable.ic_honda_16_9_800)
                .into(imgCar);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void listener() {
    }

    /**
     * Only hides the buttons; it never makes them visible.
     */
    private void showNavButton() {
        if (CollectionUtils.isEmpty(listVersion)) {
            mBtnPrevColor.setVisibility(View.GONE);
            mBtnNextColor.setVisibility(View.GONE);
        }
    }

    private void showColorVersion() {
        // Needs listVersion to have an entry at curChoice[0].
        String versionPlus = listVersion.get(curChoice[0]).getName();
        txtColorVersion.setText(versionPlus);
    }

    /**
     * Steps back one color and wraps across versions. With color counts [3, 2]: {1,0} becomes
     * {0,2}, {0,0} wraps to {1,1}, and {1,1} becomes {1,0}.
     */
    private void navigatePrevColor() {
        if (curChoice[1] == 0 && curChoice[0] != 0) {
            curChoice[0] = curChoice[0] - 1;
            int size = listVersion.get(curChoice[0]).getColor().size();
            curChoice[1] = size - 1;

        } else if (curChoice[0] == 0 && curChoice[1] == 0) {
            curChoice[0] = listVersion.size() - 1;
            curChoice[1] = listVersion.get(listVersion.size() - 1).getColor().size() - 1;
        } else {
            curChoice[1] = curChoice[1] - 1;
        }
        curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
        // Passes the shared array as choice, so chooseColor also rebuilds the adapter and
        // dismisses the sheet.
        chooseColor(curColor, curChoice, isFirstLoad);
        showColorVersion();

    }

    /**
     * Steps forward one color and wraps across versions. With color counts [3, 2]: {0,2} becomes
     * {1,0}, {1,1} wraps to {0,0}, and {0,1} becomes {0,2}.
     */
    private void navigateNextColor() {
        // Size of the current version, read before the indexes change; with a single version of
        // one color, both checks match and the choice stays {0,0}.
        int size = listVersion.get(curChoice[0]).getColor().size();
        if (curChoice[0] != listVersion.size() - 1 && curChoice[1] == size - 1) {
            curChoice[0] = curChoice[0] + 1;
            curChoice[1] = 0;
        } else if (curChoice[0] == listVersion.size() - 1 && curChoice[1] == size - 1) {
            curChoice[0] = 0;
            curChoice[1] = 0;
        } else {
            curChoice[1] = curChoice[1] + 1;
        }
        curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
        chooseColor(curColor, curChoice, isFirstLoad);
        showColorVersion();
    }

    private void setupRecyclerView() {

    }
}
