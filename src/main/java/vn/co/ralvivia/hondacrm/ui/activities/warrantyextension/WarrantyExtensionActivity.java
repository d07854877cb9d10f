/*
 * Loads the benefit text for a vehicle type into a web view and lets the user start an extension
 * request at a dealer. onCreate decides from the VIN and the dealer list whether the bottom bar
 * shows, sets up the web view and makes the first load; pull to refresh repeats the load with the
 * refresh flag. The dealer list travels both ways: it is passed on to the dealer screen and
 * replaced by that screen's result, which also sets this screen's result to OK.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warrantyextension;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ActivityExtensionWarrantyBinding;
import vn.co.ralvivia.hondacrm.net.model.vehicle.warranty.WarrantyResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warrantynewxd.DealerWarrantyActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;

/**
 * The extended-warranty benefits of one vehicle ("vin", "type_vehicle") with a button that opens
 * dealer selection to request the extension. "LISTDEALERSUBMIT" holds the dealers already asked:
 * two or more show the limit popup, and a first entry "not" hides the button.
 */
public class WarrantyExtensionActivity extends BaseActivity {

    /**
     * Request code for the dealer screen; results under other codes are ignored.
     */
    private static final int REQUEST_DEALER = 997;

    private ActivityExtensionWarrantyBinding binding;
    private String vin;
    /**
     * Null when the caller passes no list; each use checks for null first.
     */
    private ArrayList<String> listDealerSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExtensionWarrantyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeader(getString(R.string.extend_warranty));
        vin = getIntent().getStringExtra("vin");
        listDealerSubmit = getIntent().getStringArrayListExtra("LISTDEALERSUBMIT");
        // With a non-empty VIN, a list of ["not"] hides the bar, while no list, an empty list or a
        // list starting with a dealer entry shows it. An empty or missing VIN always hides it.
        boolean canRequest = !TextUtils.isEmpty(vin)
                && !(listDealerSubmit != null && !listDealerSubmit.isEmpty() && "not".equals(listDealerSubmit.get(0)));
        binding.viewBottom.setVisibility(canRequest ? View.VISIBLE : View.GONE);
        binding.btnFindDealer.setOnClickListener(v -> openDealerSelection());
        // A pull passes true through to getWarranty as its first argument; the first load passes
        // false.
        binding.refreshContainer.setOnRefreshListener(() -> requestBenefits(true));

        WebSettings settings = binding.wvBenefitsWarranty.getSettings();
        settings.setBuiltInZoomControls(false);
        // A single-column layout fits the server's HTML to the view width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true);
        // Pages loaded from file URLs may not read other files or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        binding.wvBenefitsWarranty.setVerticalScrollBarEnabled(false);
        binding.wvBenefitsWarranty.setHorizontalScrollBarEnabled(false);
        requestBenefits(false);
    }

    private void requestBenefits(boolean isPullToRefresh) {
        DialogUtils.showDialogLoadProgress(this);
        // The vehicle type defaults to 0 when the extra is missing.
        apiService.getWarranty(isPullToRefresh, mTypeFullAccessToken, getIntent().getIntExtra("type_vehicle", 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<WarrantyResponse>() {
                    @Override
                    public void onSuccess(WarrantyResponse response) {
                        DialogUtils.hideDialogLoadProgress();
                        binding.refreshContainer.setRefreshing(false);
                        WarrantyResponse.Data data = response == null ? null : response.getData();
                        // Content shows only when data, content and a status equal to 1 are all
                        // present. Otherwise the whole benefits view is hidden, including on a
                        // null response.
                        boolean hasContent = data != null && data.getContent() != null
                                && data.getStatus() != null && data.getStatus() == 1;
                        binding.viewBenefits.setVisibility(hasContent ? View.VISIBLE : View.GONE);
                        if (hasContent) {
                            // The prepended style scales images down to the view width and
                            // stretches tables to full width; a null base URL is passed.
                            binding.wvBenefitsWarranty.loadDataWithBaseURL(null,
                                    "<style>img{display:inline; height: auto;max-width: 100%;}table{width: 100% !important;}</style>"
                                            + data.getContent(), "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The refresh spinner also stops on error, and the error goes to the
                        // shared popup.
                        binding.refreshContainer.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    private void openDealerSelection() {
        // Two or more earlier dealers means the limit is reached: only the popup shows, and the
        // dealer screen does not open.
        if (listDealerSubmit != null && listDealerSubmit.size() >= 2) {
            DialogUtils.showPopupConfirm(this, R.layout.dialog_popup_confirm, 0.9f, 0.5f, getString(R.string.lb_extend_two_times), new DialogUtils.DialogListener() {
                @Override
                public void cancelButtonClick() {
                }

                @Override
                public void okButtonClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            return;
        }
        Intent intent = new Intent(this, DealerWarrantyActivity.class);
        intent.putExtra("vin", vin);
        // An empty or missing list is not forwarded, so the dealer screen then gets no such extra
        // at all.
        if (listDealerSubmit != null && !listDealerSubmit.isEmpty()) {
            intent.putStringArrayListExtra("LISTDEALERSUBMIT", listDealerSubmit);
        }
        // -1 marks a missing extra, so the value is forwarded only when the caller supplied one.
        int vehicleTypeInformation = getIntent().getIntExtra("VEHICLE_TYPE_INFORMATION", -1);
        if (vehicleTypeInformation != -1) {
            intent.putExtra("VEHICLE_TYPE_INFORMATION", vehicleTypeInformation);
        }
        startActivityForResult(intent, REQUEST_DEALER);
    }

    /**
     * A submitted request replaces the dealer list with the "result" extra and tells the vehicle
     * screen to refresh when this one closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEALER && resultCode == RESULT_OK) {
            if (data != null && data.getStringArrayListExtra("result") != null) {
                // A result without the list keeps the old one. The new list feeds the two-dealer
                // limit check the next time the button is tapped.
                listDealerSubmit = data.getStringArrayListExtra("result");
            }
            setResult(RESULT_OK);
        }
    }
}
