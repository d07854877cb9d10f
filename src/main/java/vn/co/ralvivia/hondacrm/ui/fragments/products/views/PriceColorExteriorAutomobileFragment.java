/*
 * Shows an automobile's exterior price and color picker. The fragment arguments carry the car item
 * and a list of versions, each with its own colors. setColorData copies and filters these into
 * listVersion and then shows the first version's first color. The array curChoice holds the
 * current version index and color index. The bottom-sheet adapter, the previous/next buttons and
 * chooseColor all read or update it, and chooseColor redraws the 3D WebView or still image, color
 * swatch, name, price and version label from the chosen color; each choice is also logged to
 * Firebase Analytics.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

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
import androidx.annotation.Nullable;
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

public class PriceColorExteriorAutomobileFragment extends BaseFragment implements ColorPriceAutomobileAdapter.ItemExteriorClickListener {

    private View mBtnPrevColor;
    private View mBtnNextColor;
    private TextView mBtnSelectAMColor;
    private ImageView mImgPreviewColorAM;
    private ApiService apiService;

    /**
     * Versions that still have at least one color after filtering; getExteriorList rebuilds it and
     * curChoice[0] indexes it.
     */
    private ArrayList<ColorPrice> listVersion = new ArrayList<>();
    private RecyclerView recVersion;

    private WebView imgOto;
    private TextView txtNameOfColor;
    private TextView txtPrice;

    /**
     * Makes the zoom and rotate handlers, showData and chooseColor use the exterior link and image
     * when true and the furniture ones when false.
     */
    private boolean isExterior = true;
    /**
     * Passed to each new ColorPriceAutomobileAdapter; chooseColor stores the firstClick flag here
     * and sets it false once a position comes with the choice.
     */
    private boolean isFirstLoad = true;

    private LinearLayout lnPrice;

    View img3D;
    private ImageView imgCar;
    private ImageView imgRote;
    ProgressBar loading;

    private ImageView mImgZoom3d;
    private String mTypeFullAccessToken;

    /**
     * Current selection as {version index into listVersion, color index within that version}; the
     * same array is handed to the adapter and changed in place by the navigation methods.
     */
    private int[] curChoice = {0, 0};
    private BottomSheetDialog selectColorDialog;
    private RecyclerView mRcSelectColorFrag;
    private TextView txtColorVersion;
    private Context mContext;
    /**
     * Last color reached by the previous/next buttons, read from listVersion at curChoice.
     */
    private Color curColor;
    private ColorPriceAutomobileAdapter colorPriceAdapter;
    /**
     * Color currently shown; the zoom and rotate handlers read it, so they do nothing until
     * showData or chooseColor sets it.
     */
    private Color color;
    /**
     * Car item from the arguments; trackingColorSelected reads its id and name.
     */
    private Item mAutomobile;

    public PriceColorExteriorAutomobileFragment() {
    }

    /**
     * Keeps the host context for initView, the dialog and the swatch fallback; setOtoView later
     * casts it to Activity, so the host must be one.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null) {
            mContext = context;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_automobile_exterior_price_color;
    }

    /**
     * Needs mContext from onAttach. setOtoView runs before setColorData so the WebView client and
     * settings are in place before the first color's link can be loaded into it.
     */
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
        setupRecyclerView();
        setOtoView();
        setColorData();

        // Both buttons step through every color of every version in order, wrapping at either end.
        mBtnPrevColor.setOnClickListener(view1 -> navigatePrevColor());
        mBtnNextColor.setOnClickListener(view1 -> {
            navigateNextColor();
        });
    }

    /**
     * Configures the WebView that shows a color's 3D link: it starts zoomed out to fit the page
     * width, runs JavaScript and routes every navigation through the client below.
     */
    private void setOtoView() {
        imgOto.setInitialScale(1);
        imgOto.getSettings().setJavaScriptEnabled(true);
        imgOto.getSettings().setLoadWithOverviewMode(true);
        imgOto.getSettings().setUseWideViewPort(true);
        imgOto.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (ProhibitionUrlCheckUtil.check(url)) {
                    loading.setVisibility(View.VISIBLE);
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
            }
        });

        // Both media views get a height of half the x of Utils.getSizeScreen, e.g. 1080 gives 540,
        // so swapping the WebView for the image keeps the layout in place.
        imgOto.getLayoutParams().height = Utils.getSizeScreen((Activity) mContext).x / 2;
        imgCar.getLayoutParams().height = Utils.getSizeScreen((Activity) mContext).x / 2;

        // Opens ShowImage3D with the current color: a web link goes with type web, else a still
        // image with type image; with neither, or no color yet, nothing happens.
        mImgZoom3d.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), ShowImage3D.class);
            if (isExterior) {
                if (color != null) {
                    if (color.getLinkExterior() != null) {
                        intent.putExtra("url", color.getLinkExterior());
                        intent.putExtra("type", "web");
                        startActivity(intent);
                    } else {
                        if (color.getImageExterior() != null) {
                            intent.putExtra("url", color.getImageExterior());
                            intent.putExtra("type", "image");
                            startActivity(intent);
                        }
                    }
                }
            } else {
                if (color != null) {
                    if (color.getLinkFurniture() != null) {
                        intent.putExtra("url", color.getLinkFurniture());
                        intent.putExtra("type", "web");
                        startActivity(intent);
                    } else {
                        if (color.getImageFurniture() != null) {
                            intent.putExtra("url", color.getImageFurniture());
                            intent.putExtra("type", "image");
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Same flow as the zoom control: rotate opens the identical full-screen view.
        imgRote.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), ShowImage3D.class);
            if (isExterior) {
                if (color != null) {
                    if (color.getLinkExterior() != null) {
                        intent.putExtra("url", color.getLinkExterior());
                        intent.putExtra("type", "web");
                        startActivity(intent);
                    } else {
                        if (color.getImageExterior() != null) {
                            intent.putExtra("url", color.getImageExterior());
                            intent.putExtra("type", "image");
                            startActivity(intent);
                        }
                    }
                }
            } else {
                if (color != null) {
                    if (color.getLinkFurniture() != null) {
                        intent.putExtra("url", color.getLinkFurniture());
                        intent.putExtra("type", "web");
                        startActivity(intent);
                    } else {
                        if (color.getImageFurniture() != null) {
                            intent.putExtra("url", color.getImageFurniture());
                            intent.putExtra("type", "image");
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the car item and the version list from the arguments, using the typed getParcelable
     * calls on Android 13 and later and the untyped ones before. With no arguments the price block
     * is hidden; with an empty or missing list nothing is drawn.
     */
    private void setColorData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mAutomobile = bundle.getParcelable("price_color_car_data", Item.class);
            } else {
                mAutomobile = bundle.getParcelable("price_color_car_data");
            }
            ArrayList<ColorPrice> listColor;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listColor = bundle.getParcelableArrayList("price_color_data", ColorPrice.class);
            } else {
                listColor = bundle.getParcelableArrayList("price_color_data");
            }
            if (listColor != null && listColor.size() > 0) {
                // Copies and filters the versions first, so showData and the navigation only see
                // versions that have colors.
                getExteriorList(listColor);
                if (!Utils.isNullOrEmpty(listVersion))
                    showData(listVersion);
                mBtnPrevColor.setVisibility(View.VISIBLE);
                mBtnNextColor.setVisibility(View.VISIBLE);
                // Building and then dismissing the dialog creates selectColorDialog,
                // mRcSelectColorFrag and colorPriceAdapter before any button is pressed;
                // chooseColor uses them when a position is given.
                showColorDialog();
                selectColorDialog.dismiss();
                // Hides the buttons again if filtering left no versions.
                showNavButton();
            }
        } else {
            hideViewWhenNoData();
        }
    }

    /**
     * Each ColorPrice is cloned via SerialUtils.cloneObject before setColor replaces its colors
     * with the filtered list, so setColor acts on the clones rather than the argument objects.
     * Versions whose filtered list is empty are left out; e.g. versions whose filtered lists hold
     * 3, 0 and 2 colors yield two entries.
     */
    private void getExteriorList(ArrayList<ColorPrice> exteriorList) {
        ArrayList<ColorPrice> newExteriorList = new ArrayList<>();
        for (ColorPrice exterior : exteriorList)
            newExteriorList.add((ColorPrice) SerialUtils.cloneObject(exterior));
        ArrayList<ColorPrice> listClone = new ArrayList<>();
        for (ColorPrice item : newExteriorList) {
            List<Color> listColor;
            // A version with no color list is filtered as an empty list and so is dropped.
            if (item.getColor() != null)
                listColor = Utils.filterColor(new ArrayList<>(item.getColor()), true);
            else
                listColor = Utils.filterColor(new ArrayList<>(), true);
            if (!listColor.isEmpty()) {
                item.setColor(listColor);
                listClone.add(item);
            }
        }
        listVersion.clear();
        listVersion.addAll(listClone);
    }

    private void hideViewWhenNoData() {
        lnPrice.setVisibility(View.GONE);
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Adapter callback; a tap in the bottom sheet reaches chooseColor with the tapped position.
     */
    @Override
    public void onExteriorItemClick(Color data, int[] possition, boolean firstClick) {
        chooseColor(data, possition, firstClick);
    }

    /**
     * Shows the first filtered color of the first version. It sets this.color and loads the
     * exterior link into the WebView when present, else the exterior image into imgCar. It then
     * fills in the swatch, name, price and version label. curChoice is not changed, so the version
     * label relies on it still being {0,0}.
     */
    public void showData(ArrayList<ColorPrice> mListVersion) {
        // The spinner is hidden when there is nothing to load; get(0) on the color list needs a
        // non-empty list, which getExteriorList ensures for listVersion.
        if (mListVersion.get(0) == null || mListVersion.get(0).getColor() == null || mListVersion.get(0).getColor().get(0) == null) {
            loading.setVisibility(View.GONE);
        }
        if (mListVersion.get(0) != null && mListVersion.get(0).getColor() != null && mListVersion.get(0).getColor().get(0) != null) {
            List<Color> curColor = mListVersion.get(0).getColor();
            if (curColor != null && curColor.size() > 0) {
                List<Color> listColor = Utils.filterColor(new ArrayList<>(curColor), true);
                if (listColor.size() > 0) {
                    this.color = listColor.get(0);
                    // Without a web link the WebView never loads, so onPageFinished would not hide
                    // the spinner.
                    if (this.color.getLinkExterior() == null) {
                        loading.setVisibility(View.GONE);
                    }
                    if (this.color.getColorShow() != null)
                        txtNameOfColor.setText(this.color.getColorShow());

                    if (isExterior) {
                        if (this.color.getLinkExterior() != null) {
                            imgRote.setVisibility(View.VISIBLE);
                            imgOto.setVisibility(View.VISIBLE);
                            imgCar.setVisibility(View.GONE);
                            // A link that fails ProhibitionUrlCheckUtil.check is not loaded, and
                            // the WebView keeps what it showed before.
                            if (ProhibitionUrlCheckUtil.check(this.color.getLinkExterior())) {
                                imgOto.loadUrl(this.color.getLinkExterior());
                            }
                        } else {
                            imgRote.setVisibility(View.GONE);
                            if (this.color.getImageExterior() != null) {
                                imgCar.setVisibility(View.VISIBLE);
                                imgOto.setVisibility(View.GONE);
                                Glide.with(App.getAppContext())
                                        .asBitmap()
                                        .thumbnail(0.1f)
                                        .dontTransform()
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(new GlideUrlCustomCacheKey(this.color.getImageExterior()))
                                        .error(R.drawable.ic_honda_16_9_800)
                                        .into(imgCar);
                            }
                        }
                    }
                    // Loads the small color swatch; on failure the listener sets the fallback
                    // drawable directly.
                    if (this.color.getColorImage() != null)
                        Glide.with(App.getAppContext())
                                .asBitmap()
                                .thumbnail(0.1f)
                                .dontAnimate()
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(this.color.getColorImage())
                                .error(R.drawable.ic_honda_5_1)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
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
            }
            if (color != null) {
                if (color.getPrice() != null) {
                    // English uses formatVnCurrency and other languages use
                    // formatVNCurrencyEstimateCost, each given the price as a string.
                    if (App.localeManager.getLanguage().equals("en")) {
                        txtPrice.setText(StringUtils.formatVnCurrency(String.valueOf(this.color.getPrice())));
                    } else {
                        txtPrice.setText(StringUtils.formatVNCurrencyEstimateCost(String.valueOf(this.color.getPrice())));
                    }
                }
            }
            showColorVersion();
        }
        // The select button is wired only here, so it reopens the dialog only after showData has
        // run.
        mBtnSelectAMColor.setOnClickListener(view -> {
            showColorDialog();
        });
    }

    private void setupRecyclerView() {
    }

    /**
     * Builds a new bottom sheet each time, with a fresh adapter over listVersion, the shared
     * curChoice and isFirstLoad, so the marked item follows the current selection; then shows it.
     */
    private void showColorDialog() {
        selectColorDialog = new BottomSheetDialog(mContext, R.style.BottomSheetCornerDialog);
        selectColorDialog.setContentView(R.layout.dialog_select_moto_color);
        mRcSelectColorFrag = selectColorDialog.findViewById(R.id.rc_select_color_moto_frag);

        colorPriceAdapter = new ColorPriceAutomobileAdapter(getBaseContext(), listVersion, this, curChoice, isFirstLoad);
        mRcSelectColorFrag.setLayoutManager(new LinearLayoutManager(mContext));
        mRcSelectColorFrag.setAdapter(colorPriceAdapter);

        selectColorDialog.show();
    }

    /**
     * Logs view_product_color with the user id, product type am, the car's id and name and the
     * color name; it needs mAutomobile and a saved user profile.
     */
    private void trackingColorSelected(Color color) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("product_type", "am");
        bundle.putInt("product_id", mAutomobile.getId());
        bundle.putString("product_name", mAutomobile.getProductName());
        bundle.putString("product_color_name", color.getColorName());

        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()), "view_product_color", bundle);
    }

    /**
     * Applies a new color from the adapter or the buttons. It scrolls the parent to the top when
     * hosted in PriceColorAutomobileFragment and copies the position into curChoice. It then logs
     * the choice and redraws the media, swatch, name, price and version label. position must be a
     * non-null pair of indices.
     */
    private void chooseColor(Color data, int[] position, boolean firstClick) {
        if (getParentFragment() != null && getParentFragment() instanceof PriceColorAutomobileFragment) {
            PriceColorAutomobileFragment parentFragment = (PriceColorAutomobileFragment) getParentFragment();
            parentFragment.scrollToTop();
        }

        // When called from the buttons, position is curChoice itself, so these copies change
        // nothing.
        curChoice[0] = position[0];
        curChoice[1] = position[1];
        this.isFirstLoad = firstClick;
        this.color = data;
        if (this.color != null) {
            trackingColorSelected(data);
            // Exterior mode prefers the 3D link, then the still image; with neither, both media
            // views become INVISIBLE, so they keep their space.
            if (isExterior) {
                if (data.getLinkExterior() != null) {
                    imgRote.setVisibility(View.VISIBLE);
                    imgOto.setVisibility(View.VISIBLE);
                    imgCar.setVisibility(View.GONE);
                    if (ProhibitionUrlCheckUtil.check(data.getLinkExterior())) {
                        imgOto.loadUrl(data.getLinkExterior());
                    }
                } else {
                    if (data.getImageExterior() != null) {
                        imgRote.setVisibility(View.GONE);
                        imgCar.setVisibility(View.VISIBLE);
                        imgOto.setVisibility(View.GONE);
                        Glide.with(App.getAppContext())
                                .asBitmap()
                                .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(data.getImageExterior()))
                            .error(R.drawable.ic_honda_16_9_800)
                            .into(imgCar);
                    } else {
                        imgRote.setVisibility(View.GONE);
                        imgCar.setVisibility(View.INVISIBLE);
                        imgOto.setVisibility(View.INVISIBLE);
                    }
                }
                // Unlike showData, this also skips an empty swatch URL.
                if (!TextUtils.isEmpty(data.getColorImage()))
                    Glide.with(App.getAppContext())
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontAnimate()
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(data.getColorImage())
                            .error(R.drawable.ic_honda_5_1)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    mImgPreviewColorAM.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_honda_5_1));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(mImgPreviewColorAM);
            } else {
                if (data.getLinkFurniture() != null) {
                    imgRote.setVisibility(View.VISIBLE);
                    imgOto.setVisibility(View.VISIBLE);
                    imgCar.setVisibility(View.GONE);
                    if (ProhibitionUrlCheckUtil.check(data.getLinkFurniture())) {
                        imgOto.loadUrl(data.getLinkFurniture());
                    }
                } else {
                    if (data.getImageFurniture() != null) {
                        imgCar.setVisibility(View.VISIBLE);
                        imgOto.setVisibility(View.GONE);
                        imgRote.setVisibility(View.GONE);
                        Glide.with(App.getAppContext())
                                .asBitmap()
                                .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(data.getImageFurniture()))
                            .error(R.drawable.ic_honda_16_9_800)
                            .into(imgCar);
                    } else {
                        imgRote.setVisibility(View.GONE);
                        imgCar.setVisibility(View.INVISIBLE);
                        imgOto.setVisibility(View.INVISIBLE);
                    }
                }
            }
            if (data.getColorShow() != null)
                txtNameOfColor.setText(data.getColorShow());

            if (this.color != null) {
                if (this.color.getPrice() != null) {
                    if (App.localeManager.getLanguage().equals("en")) {
                        txtPrice.setText(StringUtils.formatVnCurrency(String.valueOf(this.color.getPrice())));
                    } else {
                        txtPrice.setText(StringUtils.formatVNCurrencyEstimateCost(String.valueOf(this.color.getPrice())));
                    }
                }
            }

            // After a choice with a position, the dialog's list is rebuilt with isFirstLoad false
            // and the sheet is closed; this needs the dialog created in setColorData.
            if (position != null) {
                isFirstLoad = false;
                colorPriceAdapter = new ColorPriceAutomobileAdapter(getBaseContext(), listVersion, this, curChoice, isFirstLoad);
                mRcSelectColorFrag.setAdapter(colorPriceAdapter);
                selectColorDialog.dismiss();
            }
        }
        // The version label follows curChoice[0] even when data is null.
        showColorVersion();
    }

    /**
     * Hides both navigation buttons when no version survived filtering.
     */
    private void showNavButton() {
        if (CollectionUtils.isEmpty(listVersion)) {
            mBtnPrevColor.setVisibility(View.GONE);
            mBtnNextColor.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the name of the version at curChoice[0]; listVersion must not be empty.
     */
    private void showColorVersion() {
        String colorVersionText = listVersion.get(curChoice[0]).getName();
        txtColorVersion.setText(colorVersionText);
    }

    /**
     * Steps back one color across version boundaries. With versions of 3 and 2 colors, {1,0} goes
     * to {0,2}, {0,0} wraps to {1,1}, and {0,2} goes to {0,1}.
     */
    private void navigatePrevColor() {
        if (curChoice[1] == 0 && curChoice[0] != 0) {
            curChoice[0] -= 1;
            int versionColorSize = listVersion.get(curChoice[0]).getColor().size();

            curChoice[1] = versionColorSize - 1; // last color of the previous version
        } else if (curChoice[0] == 0 && curChoice[1] == 0) {
            // wrap around to the last color of the last version
            curChoice[0] = listVersion.size() - 1;
            curChoice[1] = listVersion.get(listVersion.size() - 1).getColor().size() - 1;
        } else {
            curChoice[1] -= 1;
        }

        // Reads the color at the new indices and applies it as if it had been chosen in the
        // dialog.
        curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
        chooseColor(curColor, curChoice, isFirstLoad);
        showColorVersion();
    }

    /**
     * Steps forward one color, mirroring navigatePrevColor. With versions of 3 and 2 colors, {0,2}
     * goes to {1,0}, {1,1} wraps to {0,0}, and {1,0} goes to {1,1}.
     */
    private void navigateNextColor() {
        int versionColorSize = listVersion.get(curChoice[0]).getColor().size();
        if (curChoice[0] != listVersion.size() - 1 && curChoice[1] == versionColorSize - 1) {
            // choose next first color item
            curChoice[0] += 1;
            curChoice[1] = 0;
        } else {
            // A single version also lands here: its last color wraps to {0,0}.
            if (curChoice[0] == listVersion.size() - 1) {
                if (curChoice[1] == versionColorSize - 1) {
                    curChoice[0] = 0;
                    curChoice[1] = 0;
                } else {
                    curChoice[1] += 1;
                }
            } else {
                curChoice[1] += 1;
            }
        }

        curColor = listVersion.get(curChoice[0]).getColor().get(curChoice[1]);
        chooseColor(curColor, curChoice, isFirstLoad);
        showColorVersion();
    }
}
