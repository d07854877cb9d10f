/*
 * Shows the warranty-extension HTML page and a bottom card that leads to dealer selection. Both
 * decisions rely on static state on WarrantyPolicyAMActivity: vin and listDealerSubmit. initView
 * decides whether the card shows, binds the views, builds the service and token, then calls
 * requestWarranty(false). onRefresh calls it again with true. The find-dealer button either shows
 * a limit popup or opens DealerWarrantyActivity through the host activity with request code 997.
 * The page loads only when the response status is 1.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.warranty_policy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.vehicle.warranty.WarrantyResponse;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyAMActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warrantynewxd.DealerWarrantyActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class WarrantyPolicyAMExtentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private TextView btnFindDealer;
    private View loadProgressBar;
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            mContext = context;
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {

        CardView btnBottom = (CardView) v.findViewById(R.id.view_bottom);
        // The card is hidden when no vin is set, for example when it is null or "".
        if(WarrantyPolicyAMActivity.vin== null || WarrantyPolicyAMActivity.vin.isEmpty()){
            btnBottom.setVisibility(View.GONE);
        }else{
            btnBottom.setVisibility(View.VISIBLE);
        }
        // This check runs after the vin check and can override it. With vin "X" and a list whose
        // first entry is "not", the card ends up GONE.
        if (WarrantyPolicyAMActivity.listDealerSubmit!= null && WarrantyPolicyAMActivity.listDealerSubmit.size() > 0 && TextUtils.equals(WarrantyPolicyAMActivity.listDealerSubmit.get(0), "not")) {
            btnBottom.setVisibility(View.GONE);
        }
        loadProgressBar = v.findViewById(R.id.pbLoadWarrantyList);
        btnFindDealer = (TextView) v.findViewById(R.id.btnFindDealer);
        webView = (WebView) v.findViewById(R.id.idwebwanrranty);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refresh_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Both are needed by requestWarranty, so they must be assigned before the call below.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());


        requestWarranty(false);
    }

    @Override
    protected void listener() {
        btnFindDealer.setOnClickListener(view -> {
            // At two or more entries the popup replaces navigation. A list with one entry still
            // opens the dealer screen, and the next pick would bring it to two.
            if (WarrantyPolicyAMActivity.listDealerSubmit != null && WarrantyPolicyAMActivity.listDealerSubmit.size() >= 2) {
                showPopupMaxDealers();
            } else {
                Intent intent = new Intent(getBaseContext(), DealerWarrantyActivity.class);
                intent.putExtra("vin", WarrantyPolicyAMActivity.vin);
                // The list extra is added only when the list has entries, so the dealer screen
                // gets no "LISTDEALERSUBMIT" key for a null or empty list.
                if (WarrantyPolicyAMActivity.listDealerSubmit != null && !WarrantyPolicyAMActivity.listDealerSubmit.isEmpty()) {
                    intent.putStringArrayListExtra("LISTDEALERSUBMIT", WarrantyPolicyAMActivity.listDealerSubmit);
                }
                if (getActivity() != null) {
                    // Started on the host activity rather than the fragment, so the 997 result
                    // arrives in the activity's onActivityResult.
                    getActivity().startActivityForResult(intent, 997);
                }

            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_warranty_extent;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        requestWarranty(true);
        // As in the other fragments, the swipe spinner stops at once, and loadProgressBar tracks
        // the request.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void requestWarranty(boolean self) {
        showProgressDialog();
        apiService.getWarranty(self, mTypeFullAccessToken, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<WarrantyResponse>() {
                    @Override
                    public void onSuccess(WarrantyResponse warrantyResponse) {
                        if (warrantyResponse != null) {
                            if (warrantyResponse.getData() != null && warrantyResponse.getData().getContent()!= null) {
                                // getStatus is null-checked before the comparison because the == 1
                                // test unboxes it, and a null would throw there.
                                if (warrantyResponse.getData().getStatus() != null && warrantyResponse.getData().getStatus() == 1) {
                                    webView.setVerticalScrollBarEnabled(false);
                                    webView.setHorizontalScrollBarEnabled(false);
                                    Resources resources = App.getAppContext().getResources();
                                    // The font size follows the screen width reported by
                                    // Utils.getSizeScreen. A width below 800 uses
                                    // font_size_small_3, 1440 or more uses font_size_nano_8, and
                                    // anything between, such as 1080, uses font_size_nano_2.
                                    if (Utils.getSizeScreen((Activity) getBaseContext()).x < 800) {
                                        webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_small_3));
                                    } else if (Utils.getSizeScreen((Activity) mContext).x >= 1440) {
                                        webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_8));
                                    } else {
                                        webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_2));
                                    }

                                    webView.getSettings().setBuiltInZoomControls(false);
                                    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                    webView.getSettings().setDomStorageEnabled(true);
                                    webView.getSettings().setAllowFileAccessFromFileURLs(false);
                                    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                                    webView.getSettings().setLoadWithOverviewMode(true);
                                    webView.getSettings().setUseWideViewPort(false);
                                    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                                    webView.setScrollbarFadingEnabled(false);
                                    // The same style block as the benefits page is prepended, so
                                    // images, other elements and tables are held to the view
                                    // width.
                                    webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + warrantyResponse.getData().getContent(), "text/html", "utf-8", null);

                                }
                            }
                        }
                        // Hidden after every success path, including responses that load nothing,
                        // so the bar does not stay on screen.
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        showPopupRequestError(error);
                    }
                });
    }

    private void hideProgressDialog() {
        loadProgressBar.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        loadProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when listDealerSubmit already has two or more entries; the listener does nothing on
     * either button.
     */
    private void showPopupMaxDealers() {
        DialogUtils.showPopupConfirm(mContext, R.layout.dialog_popup_confirm, 0.9f, 0.5f, mContext.getString(R.string.lb_extend_two_times), new DialogUtils.DialogListener() {
            @Override
            public void cancelButtonClick() {

            }

            @Override
            public void okButtonClick(Dialog dialog) {


            }
        });
    }
}
