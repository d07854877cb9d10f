/*
 * Shows a car's general specification list, links to social pages, and download buttons for
 * product documents. initView binds the views, wires their clicks and registers this fragment with
 * the host ProductDetailAutomobileActivity, which can then toggle the download buttons through
 * IGeneralAutomobileFragment. requestData calls setGeneralList, which shows a progress dialog,
 * fetches the data off the main thread and fills a list that does not scroll itself, or, with no
 * data, stops the collapsing toolbar from collapsing. Catalogue and document taps are passed to
 * the interface set by setAutomobileGeneralInterface.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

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
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.General;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.GeneralAutomobile;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ProductGeneralAutomobile;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.ui.activities.products.IProductDetailAutomobileActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.ProductDetailAutomobileActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.GeneralAutomobileAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The host activity calls back through the implemented interface to show or hide the download
 * buttons.
 */
public class GeneralAutomobileFragment extends BaseFragment implements IGeneralAutomobileFragment {
    private Context mContext;
    private RecyclerView mRecyclerGeneral;
    private List<General> mGeneralList = new ArrayList<>();
    private ProductGeneralAutomobile mProductGeneralAutomobile;
    private ApiService apiService;
    private String mTypeFullAccessToken;

    private ImageView mImgFacebook;
    private ImageView mImgInstagram;
    private ImageView mImgYoutube;
    private TextView mBtnDownloadCatalogue;
    private TextView mBtnDownloadPolicy;
    private TextView txtDownloadOwnerManual;

    /**
     * 1 after a response with a general list, 0 after an empty response or an error.
     */
    public int isData = 0;
    private Item mAutomobile;
    private IProductDetailAutomobileActivity iProductDetailAutomobileActivity;
    private View viewBottom;
    private CollapsingToolbarLayout collapsingToolbarLayout;


    public GeneralAutomobileFragment() {
    }

    /**
     * With the no-argument constructor mAutomobile stays null, so setGeneralList sends no request,
     * and stopScroll has no toolbar to change.
     */
    public GeneralAutomobileFragment(Item mAutomobile, View viewBottom, CollapsingToolbarLayout collapsingToolbarLayout) {
        this.mAutomobile = mAutomobile;
        this.viewBottom = viewBottom;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null) {
            mContext = context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_General_Screen",
                "Screen showing all detail information of a product");
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_general_automobile;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        // Client and token come from the activity context, which must be attached when initView
        // runs.
        apiService = ApiClient.getClient(getActivity()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getActivity());
        mRecyclerGeneral = (RecyclerView) view.findViewById(R.id.recycler_general);
        mImgFacebook = (ImageView) view.findViewById(R.id.img_facebook_am);
        mImgInstagram = (ImageView) view.findViewById(R.id.img_instagram);
        mImgYoutube = (ImageView) view.findViewById(R.id.img_youtube_am);
        mBtnDownloadCatalogue = (TextView) view.findViewById(R.id.txt_general_download_catalogue);
        txtDownloadOwnerManual = view.findViewById(R.id.txt_general_download_owner_manual);
        mBtnDownloadPolicy = (TextView) view.findViewById(R.id.txt_general_download_warranty_policy);

        mImgFacebook.setOnClickListener(v -> goToFacebookPage());

        mImgYoutube.setOnClickListener(v -> goToYoutubePage());

        mImgInstagram.setOnClickListener(v -> goToInstagramPage());

        // The catalogue and warranty handlers call the interface directly, so
        // setAutomobileGeneralInterface must have run before those buttons are tapped; the
        // owner-manual handler skips the call when none is set.
        mBtnDownloadCatalogue.setOnClickListener(v -> iProductDetailAutomobileActivity.showDownloadCatalog());

        txtDownloadOwnerManual.setOnClickListener(v -> {
            if (iProductDetailAutomobileActivity != null) {
                iProductDetailAutomobileActivity.showDownloadOwnerManuals();
            }
        });

        // The host cast that follows requires this fragment to sit in a
        // ProductDetailAutomobileActivity.
        mBtnDownloadPolicy.setOnClickListener(v -> iProductDetailAutomobileActivity.showDownloadWarrantyPolicy());;

        // @Set Automobile Detail Interface
        ((ProductDetailAutomobileActivity)getActivity()).setAutomobileDetailInterface(GeneralAutomobileFragment.this);

    }

    @Override
    protected void listener() {
    }

    @Override
    protected void requestData() {
        setGeneralList();
    }

    /**
     * The progress dialog is shown before the null check, and only the request callbacks hide it.
     */
    private void setGeneralList() {
        // Show Dialog
        showProgressBar();

        // Init data
        if(mAutomobile != null) {
            apiService.getGeneralAutomobile(false, mTypeFullAccessToken, mAutomobile.getId(), 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<GeneralAutomobile>() {
                        @Override
                        public void onSuccess(GeneralAutomobile g){
                            // The response, its data and its general list must all be non-null for
                            // anything to be shown.
                            if (g != null && g.getData() != null && g.getData().getGeneral() != null) {
                                isData = 1;
                                mProductGeneralAutomobile = g.getData();
                                // Clearing first means the list holds only the latest response,
                                // never rows from an earlier one.
                                mGeneralList.clear();
                                mGeneralList.addAll(mProductGeneralAutomobile.getGeneral());
                                // A new adapter and layout manager are set on each successful
                                // response.
                                setDataGeneral(mGeneralList);
                                // Hide Dialog
                                hideProgressBar();
                            } else {
                                isData = 0;
                                // With no data the toolbar's scroll flags are cleared, so it no
                                // longer collapses as the content scrolls.
                                stopScroll();
                                hideProgressBar();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            isData = 0;
                            // Errors show a popup and leave the list as it was.
                            showPopupRequestError(error);
                            hideProgressBar();


                        }
                    });
        }
    }

    private void setDataGeneral(List<General> generalList) {
        GeneralAutomobileAdapter generalAutomobileAdapter = new GeneralAutomobileAdapter(generalList, mContext);
        // The layout manager refuses vertical scrolling, so the list itself never scrolls.
        mRecyclerGeneral.setLayoutManager(new CustomGridLayoutManager(mContext));
        mRecyclerGeneral.setHasFixedSize(true);
        mRecyclerGeneral.setAdapter(generalAutomobileAdapter);
    }

    @Override
    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(mContext);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    // Check button download catalogue
    @Override
    public void showDownloadCatalog(Boolean isShown) {
        // A null argument throws when the Boolean is unboxed.
        mBtnDownloadCatalogue.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDownloadOwnerManuals(Boolean isAvai) {
        txtDownloadOwnerManual.setVisibility(isAvai ? View.VISIBLE : View.GONE);
    }

    public void stopScroll() {
        // Requires the toolbar from the constructor and layout params of AppBarLayout type.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    // Linear layout manager with vertical scrolling disabled
    public class CustomGridLayoutManager extends LinearLayoutManager {
        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            // Returning false stops the RecyclerView from scrolling vertically on its own.
            return false;
        }
    }

    // Go to facebook page
    private void goToFacebookPage() {
        if (TextUtils.isEmpty("https://facebook.example/brand-page/")) {
            return;
        }
        // When no app can open the link, the error is logged instead of thrown.
        try {
            Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://facebook.example/brand-page/"));
            startActivity(facebookAppIntent);

        } catch (ActivityNotFoundException e) {
            LogUtils.e(e.getMessage());
        }
    }

    // Go to youtube app
    private void goToYoutubePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String link = "https://youtube.example/channel/brand-channel";
        intent.setData(Uri.parse(link));
        // The intent is limited to one app package, so only that app may open the link.
        intent.setPackage("com.google.android.youtube");
        startActivity(intent);
    }

    // Go to instagram page
    private void goToInstagramPage() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String link = "https://instagram.example/brand_page/";
        intent.setData(Uri.parse(link));

        // No package is set, so any app that handles web links can open this one.
        startActivity(intent);
    }

    /**
     * Stores the host callback used by the catalogue, owner-manual and warranty buttons.
     */
    public void setAutomobileGeneralInterface(IProductDetailAutomobileActivity iProductDetailAutomobileActivity) {
        this.iProductDetailAutomobileActivity = iProductDetailAutomobileActivity;
    }
}
