/*
 * Shows a motorcycle's general information as a vertical list inside a collapsing-toolbar screen,
 * plus social-media links and download links for catalog, owner manual and warranty policy.
 * initView binds the views and click handlers and registers this fragment with the hosting product
 * activity, and initData then asks a new presenter for the product's general data. The presenter
 * calls back into startScroll or stopScroll and setSlideDesignAdapter, which together keep isData
 * at 1 when list items are shown and 0 otherwise, and lock or free the toolbar's collapsing
 * accordingly. Download clicks are forwarded to the activity callback set through
 * setGeneralMotoInterface.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.IProductMotocycleActivity;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.ProductMotocycleDetailActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.GeneralMorocycleAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.presenter.MotocycleDetailGeneralPresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class MotoCycleDetailGeneralFragment extends BaseFragment implements IMotoCycleDetailGeneralFragment {
    RecyclerView recyclerViewGeneral;
    private ImageView imgYoutubeGeneral;
    private ImageView imgFacebookGeneral;
    private ImageView imgInstagramGeneral;
    private TextView txtDownloadCatalogue;
    private TextView txtDownloadOwnerManual;
    private TextView txtDownloadWarrantyPolicy;
    /**
     * Public flag read from outside: 1 after data was shown and toolbar scrolling enabled, 0 when
     * there is nothing to show.
     */
    public int isData = 0;
    private int mIdProduct;
    /**
     * View below the list whose height and background decide the list's bottom padding.
     */
    private View viewBottom;
    private CollapsingToolbarLayout collapsingToolbarLayout;

    private Context mContext;
    private String mNameProduct;
    private String urlFacebook;
    private Integer mCylinderCapacity;
    private ArrayList<OwnerManualFile> ownerManualFiles;
    private String urlCatalogue;
    private IProductMotocycleActivity iProductMotocycleActivity;

    /**
     * Takes the product ID used for the request, the bottom view used for padding and the
     * collapsing toolbar whose scroll flags this fragment switches.
     */
    public MotoCycleDetailGeneralFragment(int mIdProduct, View view,
                                          CollapsingToolbarLayout collapsingToolbarLayout,
                                          String nameProduct, String urlFacebook,
                                          Integer cylinderCapacity,
                                          ArrayList<OwnerManualFile> ownerManualFiles) {
        this.mIdProduct = mIdProduct;
        this.viewBottom = view;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.mNameProduct = nameProduct;
        this.urlFacebook = urlFacebook;
        this.mCylinderCapacity = cylinderCapacity;
        this.ownerManualFiles = ownerManualFiles;
    }

    /**
     * When the system recreates this fragment through this constructor, every field keeps its
     * default value, so mIdProduct is 0.
     */
    public MotoCycleDetailGeneralFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_motocycle_detail_general;
    }

    /**
     * The context is kept for the presenter and for analytics in onResume.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initView(View self) {
        recyclerViewGeneral = self.findViewById(R.id.listItemGeneral);
        imgInstagramGeneral = self.findViewById(R.id.img_instagram);
        imgFacebookGeneral = self.findViewById(R.id.img_facebook_moto);
        imgYoutubeGeneral = self.findViewById(R.id.img_youtube_moto);
        txtDownloadCatalogue = self.findViewById(R.id.txt_general_download_catalogue);
        txtDownloadOwnerManual = self.findViewById(R.id.txt_general_download_owner_manual);
        txtDownloadWarrantyPolicy = self.findViewById(R.id.txt_general_download_warranty_policy);

        // Social icons open external pages through ACTION_VIEW intents.
        imgYoutubeGeneral.setOnClickListener(view -> {
            goToYoutubePage();
        });

        imgFacebookGeneral.setOnClickListener(view -> {
            goToFacebookPage();
        });

        imgInstagramGeneral.setOnClickListener(view -> {
            goToInstagramPage();
        });

        // Download clicks do nothing until setGeneralMotoInterface has supplied the activity
        // callback, hence the null checks.
        txtDownloadWarrantyPolicy.setOnClickListener(view -> {
            if (iProductMotocycleActivity != null) {
                iProductMotocycleActivity.showDownloadWarrantyPolicy();
            }
        });

        txtDownloadOwnerManual.setOnClickListener(view -> {
            if (iProductMotocycleActivity != null) {
                iProductMotocycleActivity.showDownloadOwnerManuals();
            }
        });

        txtDownloadCatalogue.setOnClickListener(view -> {
            if (iProductMotocycleActivity != null) {
                iProductMotocycleActivity.showDownloadCatalog();
            }
        });

        ((ProductMotocycleDetailActivity) (getActivity())).setProductMotoInterface(this);
    }

    @Override
    protected void listener() {
    }

    /**
     * A fresh presenter is built per call, and the request is made with the cache flag false for
     * mIdProduct.
     */
    @Override
    protected void initData() {
        new MotocycleDetailGeneralPresenter(mContext, this).setListDataForGeneral(false, mIdProduct);
    }

    @Override
    protected void requestData() {
    }

    /**
     * Bottom padding depends on the bottom view: with a background and height 120 px the padding
     * becomes 150; with a background but height 0 it is left unchanged; with no background it is
     * 20. Then a non-null general list is shown with a vertical layout and sets isData to 1, while
     * a null list sets isData to 0 and locks the toolbar.
     */
    public void setSlideDesignAdapter(DataMotocycleGeneral generalMorocycle) {
        if (viewBottom.getBackground() != null) {
            if (viewBottom.getHeight() > 0) {
                recyclerViewGeneral.setPadding(0, 0, 0, viewBottom.getHeight() + 30);
            }
        } else {
            recyclerViewGeneral.setPadding(0, 0, 0, 20);
        }

        if (generalMorocycle.getGeneral() != null) {
            isData = 1;
            // getBaseContext comes from BaseFragment and is used for both the adapter and the
            // layout manager.
            GeneralMorocycleAdapter adapter = new GeneralMorocycleAdapter(generalMorocycle.getGeneral(), getBaseContext());
            LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewGeneral.setLayoutManager(manager);
            recyclerViewGeneral.setAdapter(adapter);
        } else {
            isData = 0;
            stopScroll();
        }
    }

    @Override
    public void showProgressBar(Context context) {
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void popupErrLoadServer(Throwable error) {
        showPopupRequestError(error);
    }

    /**
     * Clearing every scroll flag pins the collapsing toolbar in place so it no longer collapses as
     * content scrolls; the null check covers a fragment built without a toolbar.
     */
    @Override
    public void stopScroll() {
        isData = 0;
        if (collapsingToolbarLayout != null) {
            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            params.setScrollFlags(0);
            collapsingToolbarLayout.setLayoutParams(params);
        }


    }

    /**
     * SCROLL together with EXIT_UNTIL_COLLAPSED lets the toolbar collapse with the content down to
     * its minimum height; unlike stopScroll this does not check the toolbar for null.
     */
    public void startScroll() {
        isData = 1;
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);

    }

    @Override
    public void showDownloadCatalog(Boolean visibility) {
        // true shows the catalog link; false sets it GONE, so it takes no layout space.
        txtDownloadCatalogue.setVisibility(visibility == true ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDownloadOwnerManuals(Boolean visibility) {
        txtDownloadOwnerManual.setVisibility(visibility == true ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a fixed page URL; if no app can handle the view intent, the ActivityNotFoundException
     * is logged instead of propagating.
     */
    private void goToFacebookPage() {
        String url = "https://www.facebook.com/ExampleBrandPage/";

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    /**
     * Setting the package limits the intent to the YouTube app, and this method catches no
     * exception when starting it.
     */
    private void goToYoutubePage() {
        String youtubeUrl = "https://www.youtube.com/channel/UCexampleChannel0000000";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(youtubeUrl));
        intent.setPackage("com.google.android.youtube");
        startActivity(intent);
    }

    /**
     * No package is set, so any app that handles the link may open it, and no exception is caught.
     */
    private void goToInstagramPage() {
        String instagramUrl = "https://www.instagram.com/example_brand/";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(instagramUrl));
        startActivity(intent);
    }

    /**
     * Called by the host activity to supply the target of the three download clicks.
     */
    public void setGeneralMotoInterface(IProductMotocycleActivity iProductMotocycleActivity) {
        this.iProductMotocycleActivity = iProductMotocycleActivity;
    }

    /**
     * Records a screen view each time the fragment resumes, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_General_Screen", "Screen showing all detail information of a product");
    }
}
