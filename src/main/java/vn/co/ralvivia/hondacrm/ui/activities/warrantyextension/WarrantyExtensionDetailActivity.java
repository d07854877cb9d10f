/*
 * Shows the extended-warranty details for one vehicle. onCreate reads the VIN from the intent,
 * builds the API service and access token, and wires the collapse toggles and info buttons in
 * initView. It then calls requestWarrantyDetail, which fetches the detail on an IO thread and
 * delivers it on the main thread. A successful response goes through setUpView to three fillers:
 * the first extension card, the second extension card and the per-system warranty table. On error
 * those sections are hidden instead. The request's Subscription is kept in a field so onDestroy
 * can cancel it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warrantyextension;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.vehicle.warranty.Warranty;
import vn.co.ralvivia.hondacrm.net.model.vehicle.warranty.WarrantyExtensionDetail;
import vn.co.ralvivia.hondacrm.net.model.vehicle.warranty.WarrantyExtensionDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class WarrantyExtensionDetailActivity extends BaseActivity {

    /**
     * Compared with equalsIgnoreCase, so "ACTIVE" or "active" also count as active; any other
     * status, including null, shows the not-active text.
     */
    private static final String ACTIVE_STATUS = "Active";
    ApiService apiService;
    String mTypeFullAccessToken;
    String vehicleName = "";
    /**
     * extendSubView is the body that the first collapse header toggles; extendView and extend2View
     * are the first and second extension cards, each hidden when its extension is absent or the
     * request fails.
     */
    View extendSubView;
    View extendView;
    View extend2View;
    String vin = "";
    ImageView collapseHeader1;
    ImageView collapseHeader2;
    TextView mTvTitleVehicle;
    /**
     * Both sections start expanded, so the first tap on either header collapses it.
     */
    boolean isHeader1Expend = true;
    boolean isHeader2Expend = true;
    /**
     * Kept so onDestroy can cancel an in-flight request; without that, a late callback would still
     * update views of a destroyed activity.
     */
    private Subscription warrantyDetailSubscription;

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate stopped before requestWarrantyDetail
        // assigned the subscription.
        if (warrantyDetailSubscription != null) {
            warrantyDetailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension_detail_warranty);
        // getStringExtra returns null for a missing extra, which replaces the empty-string default
        // and is then sent as the VIN.
        if (getIntent() != null) {
            vehicleName = getIntent().getStringExtra("vehicle_name");
            vin = getIntent().getStringExtra("vin");
        }
        setTitleHeader(getString(R.string.title_extension));
        mTvTitleVehicle = findViewById(R.id.tv_titleVehicle);
        mTvTitleVehicle.setText(getString(R.string.title_extension));
        // The service and token must exist before requestWarrantyDetail runs, because it reads
        // both fields.
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        // initView assigns extendView, extend2View and extendSubView, which the request callbacks
        // and the fillers dereference, so it has to run before the request is started.
        initView();
        requestWarrantyDetail();
        setActionFloatingButton(false, null);
    }


    private void requestWarrantyDetail() {
        showProgressDialog();
        // subscribeOn(io) moves the network call off the UI thread, and observeOn(mainThread)
        // makes setUpView and the visibility changes run on the UI thread, where views may be
        // touched.
        warrantyDetailSubscription = apiService.getWarrantyDetail(mTypeFullAccessToken, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<WarrantyExtensionDetailResponse>() {
                    @Override
                    public void onSuccess(WarrantyExtensionDetailResponse value) {
                        // Only code 1 with non-null data counts as success. Any other response
                        // leaves the sections as laid out, but the progress dialog is still closed
                        // below.
                        if (value != null && value.getData() != null && value.getCode() == 1) {
                            setUpView(value.getData());
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The dialog opened in requestWarrantyDetail is closed on both paths. Here
                        // the two cards and the first section's body are hidden, but the warranty
                        // table toggled by header 2 is left visible.
                        hideProgressDialog();
                        extendSubView.setVisibility(View.GONE);
                        extendView.setVisibility(View.GONE);
                        extend2View.setVisibility(View.GONE);
                    }
                });
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }


    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(this);
    }

    private void initView() {
        extendView = findViewById(R.id.extend_warranty_view);
        extend2View = findViewById(R.id.extend2_warranty_view);
        extendSubView = findViewById(R.id.extend_sub_warranty);

        collapseHeader1 = findViewById(R.id.collapse_header1);
        // Each tap flips the flag and then derives both the body visibility and the header icon
        // from it, so the icon and the section state stay in step.
        collapseHeader1.setOnClickListener(view -> {
            isHeader1Expend = !isHeader1Expend;
            extendSubView.setVisibility(isHeader1Expend ? View.VISIBLE : View.GONE);
            collapseHeader1.setImageDrawable(isHeader1Expend ? ContextCompat.getDrawable(WarrantyExtensionDetailActivity.this, R.drawable.ic_collapsed)
                    : ContextCompat.getDrawable(WarrantyExtensionDetailActivity.this, R.drawable.ic_expanded));
        });
        // Held in a local that the second header's lambda captures, rather than in a field.
        View warrantyTable = findViewById(R.id.warranty_table);

        collapseHeader2 = findViewById(R.id.collapse_header2);
        collapseHeader2.setOnClickListener(view -> {
            isHeader2Expend = !isHeader2Expend;
            warrantyTable.setVisibility(isHeader2Expend ? View.VISIBLE : View.GONE);
            collapseHeader2.setImageDrawable(isHeader2Expend ? ContextCompat.getDrawable(WarrantyExtensionDetailActivity.this, R.drawable.ic_collapsed)
                    : ContextCompat.getDrawable(WarrantyExtensionDetailActivity.this, R.drawable.ic_expanded));
        });

        // Both info buttons open the same dialog helper; only the boolean differs, false here for
        // the first extension and true for the second.
        findViewById(R.id.img_info_extend).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.showWarrantyInfoDialog(WarrantyExtensionDetailActivity.this, false).show();
            }
        });

        findViewById(R.id.img_info_extend2).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.showWarrantyInfoDialog(WarrantyExtensionDetailActivity.this, true).show();
            }
        });
    }

    /**
     * Each filler checks its own part of the detail for null, so a response missing one part still
     * fills the others.
     */
    private void setUpView(WarrantyExtensionDetail detail) {
        setExtendView(detail);
        setExtend2View(detail);
        setWarrantyTable(detail);
    }

    private void setWarrantyTable(WarrantyExtensionDetail detail) {
        TextView tvEnginePeriodTV = findViewById(R.id.tv_engine_period);
        View enginePeriodView = findViewById(R.id.engine_view);

        TextView tvTransmissionTimeTV = findViewById(R.id.tv_transmission_period);
        View transmissionTimeView = findViewById(R.id.transmission_view);

        TextView tvSuppensionTV = findViewById(R.id.tv_suspenseion_period);
        View suppensionView = findViewById(R.id.suppensed_view);

        TextView tvAirConditionerTV = findViewById(R.id.tv_ac_period);
        View airConditionerView = findViewById(R.id.ac_system_view);

        TextView tvAuditTV = findViewById(R.id.tv_audio_period);
        View audioView = findViewById(R.id.audio_view);

        String formattedStartDate;
        String formattedEndDate;
        // A single drawable is loaded once and set as the background of each row whose system
        // object is non-null.
        Drawable drawableBackground = ContextCompat.getDrawable(this, R.drawable.border_bottom_line3);
        // A null system leaves the row untouched. A non-null system missing either date gets the
        // background but keeps its laid-out text. The same pattern repeats for transmission,
        // suspension, air conditioning and audio.
        if (detail.getEngine() != null) {
            enginePeriodView.setBackground(drawableBackground);
            if (detail.getEngine().getStartDate() != null && detail.getEngine().getEndDate() != null) {
                formattedStartDate = formatToddMMYYYY(detail.getEngine().getStartDate());
                formattedEndDate = formatToddMMYYYY(detail.getEngine().getEndDate());
                tvEnginePeriodTV.setText(getString(R.string.extend_warranty_system_period, formattedStartDate, formattedEndDate));
            }
        }

        if (detail.getTransmission() != null) {
            transmissionTimeView.setBackground(drawableBackground);
            if (detail.getTransmission().getStartDate() != null && detail.getTransmission().getEndDate() != null) {
                formattedStartDate = formatToddMMYYYY(detail.getTransmission().getStartDate());
                formattedEndDate = formatToddMMYYYY(detail.getTransmission().getEndDate());
                tvTransmissionTimeTV.setText(getString(R.string.extend_warranty_system_period, formattedStartDate, formattedEndDate));
            }
        }

        if (detail.getSuspension() != null) {
            suppensionView.setBackground(drawableBackground);
            if (detail.getSuspension().getStartDate() != null && detail.getSuspension().getEndDate() != null) {
                formattedStartDate = formatToddMMYYYY(detail.getSuspension().getStartDate());
                formattedEndDate = formatToddMMYYYY(detail.getSuspension().getEndDate());
                tvSuppensionTV.setText(getString(R.string.extend_warranty_system_period, formattedStartDate, formattedEndDate));
            }
        }

        if (detail.getAc() != null) {
            airConditionerView.setBackground(drawableBackground);
            if (detail.getAc().getStartDate() != null && detail.getAc().getEndDate() != null) {
                formattedStartDate = formatToddMMYYYY(detail.getAc().getStartDate());
                formattedEndDate = formatToddMMYYYY(detail.getAc().getEndDate());
                tvAirConditionerTV.setText(getString(R.string.extend_warranty_system_period, formattedStartDate, formattedEndDate));
            }
        }

        if (detail.getAudio() != null) {
            audioView.setBackground(drawableBackground);
            if (detail.getAudio().getStartDate() != null && detail.getAudio().getEndDate() != null) {
                formattedStartDate = formatToddMMYYYY(detail.getAudio().getStartDate());
                formattedEndDate = formatToddMMYYYY(detail.getAudio().getEndDate());
                // tvAudio is looked up by the same id as tvAuditTV, so both calls below set the
                // same view to the same text.
                TextView tvAudio = findViewById(R.id.tv_audio_period);
                tvAudio.setText(getString(R.string.extend_warranty_system_period, formattedStartDate, formattedEndDate));
                tvAuditTV.setText(getString(R.string.extend_warranty_system_period, formattedStartDate, formattedEndDate));
            }
        }
    }

    private void setExtendView(WarrantyExtensionDetail detail) {
        // Reads the first extension. A null value hides the whole card instead of filling it.
        Warranty extend = detail.getExtend();
        if (extend != null) {
            TextView extendTitle = findViewById(R.id.extend_warranty_name);
            TextView extendPeriod = findViewById(R.id.extend_warranty_period);
            TextView extendStatus = findViewById(R.id.extend_warranty_status);
            // Under the "vi" language the English product name is mapped through
            // getExtendNameInVN. An unrecognised name maps to "" and leaves the title blank, while
            // other languages show the server name as is.
            if (App.localeManager.getLanguage().equals("vi")) {
                extendTitle.setText(getExtendNameInVN(extend.getName()));
            } else {
                extendTitle.setText(extend.getName());
            }
            // The period is written only when both dates are present; otherwise the laid-out text
            // stays.
            if (extend.getStartDate() != null && extend.getEndDate() != null) {
                extendPeriod.setText(getString(R.string.extend_warranty_detail_time, formatToddMMYYYY(extend.getStartDate()), formatToddMMYYYY(extend.getEndDate())));
            }
            if (ACTIVE_STATUS.equalsIgnoreCase(extend.getStatus())) {
                extendStatus.setText(getString(R.string.extend_warranty_detail_status_active));
            } else {
                extendStatus.setText(getString(R.string.extend_warranty_detail_status_not_active));
            }
        } else {
            extendView.setVisibility(View.GONE);
        }


    }

    private void setExtend2View(WarrantyExtensionDetail detail) {
        // Mirrors setExtendView for the second extension, using the extend2 view ids and hiding
        // extend2View when it is absent.
        Warranty extend = detail.getExtend2nd();
        if (extend != null) {
            TextView extendTitle = findViewById(R.id.extend2_warranty_name);
            TextView extendPeriod = findViewById(R.id.extend2_warranty_period);
            TextView extendStatus = findViewById(R.id.extend2_warranty_status);
            if (App.localeManager.getLanguage().equals("vi")) {
                extendTitle.setText(getExtendNameInVN(extend.getName()));
            } else {
                extendTitle.setText(extend.getName());
            }
            if (extend.getStartDate() != null && extend.getEndDate() != null) {
                extendPeriod.setText(getString(R.string.extend_warranty_detail_time, formatToddMMYYYY(extend.getStartDate()), formatToddMMYYYY(extend.getEndDate())));
            }
            if (ACTIVE_STATUS.equalsIgnoreCase(extend.getStatus())) {
                extendStatus.setText(getString(R.string.extend_warranty_detail_status_active));
            } else {
                extendStatus.setText(getString(R.string.extend_warranty_detail_status_not_active));
            }
        } else {
            extend2View.setVisibility(View.GONE);
        }
    }

    // Turns a "yyyy-MM-dd" date into "dd/MM/yyyy"
    private String formatToddMMYYYY(String dateParams) {
        // Empty or null input gives "". The input is split on "-" and the parts are reversed, so
        // "A-B-C" becomes "C/B/A". Parts after the third are ignored, and input with fewer than
        // three parts throws ArrayIndexOutOfBoundsException.
        if (TextUtils.isEmpty(dateParams)) return "";
        String[] dates = dateParams.split("-");
        return String.format("%s/%s/%s", dates[2], dates[1], dates[0]);
    }

    private String getExtendNameInVN(String name) {
        // The name is trimmed and compared ignoring case against three fixed English names. Any
        // other name returns "", as does an empty one.
        if (TextUtils.isEmpty(name)) return "";
        else if (name.trim().equalsIgnoreCase("Honda First Year Extended Warranty")) {
            return "Gia hạn bảo hành năm thứ nhất";
        } else if (name.trim().equalsIgnoreCase("Honda 2nd Year Extended Warranty")) {
            return "Gia hạn bảo hành năm thứ hai";
        } else if (name.trim().equalsIgnoreCase("Honda 2 Year Extended Warranty")) {
            return "Gia hạn bảo hành hai năm";
        } else {
            return "";
        }
    }
}
