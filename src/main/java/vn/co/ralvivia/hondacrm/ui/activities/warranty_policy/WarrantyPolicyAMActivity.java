/*
 * Shows the warranty policy screen for an AM vehicle: three tabbed fragments in a ViewPager, plus
 * two ways to book service. initData copies the intent extras into fields, several of them public
 * static, so other classes can read them without an instance. initView then builds the tabs and
 * passes vin, limit and plate to the first fragment. A dealer list returned for request code 997
 * replaces listDealerSubmit in place. On back, RESULT_OK is set when that list differs in size
 * from the snapshot taken at launch, or exists where none was passed in.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_policy;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy.WarrantyPolicyAMAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.warranty_policy.WarrantyPolicyAMBenefitsFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.warranty_policy.WarrantyPolicyAMExtentFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.warranty_policy.WarrantyPolicyAMFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class WarrantyPolicyAMActivity extends BaseActivity {

    private TabLayout mAMWarrantyTabLayout;
    private WarrantyPolicyAMAdapter warrantyPolicyAMAdapter;
    private ViewPager mRvWarrantyPolicyViewpager;
    private TextView btnBooking;
    private BookService bookService;
    private View mViewLoading;
    /**
     * These statics are overwritten on each launch, so they reflect the most recent instance.
     */
    public static String vehicleName = "";
    public static String vin = "";
    private String mPlateNumber;
    /**
     * -1 when the intent has no type_vehicle; it is still sent to booking as the vehicle type.
     */
    public static Integer mTypeVehicle = -1;
    /**
     * Any nonzero value makes the floating menu show a warning instead of opening booking.
     */
    private int mLimit = 0;

    /**
     * listDealerSubmit is the live selection; listDealerSubmit2 is a copy made at launch, which
     * onBackPressed compares against.
     */
    public static ArrayList<String> listDealerSubmit, listDealerSubmit2;
    public static String namePage = "";

    // Floating menu handler: booking is blocked with a warning while a limit is set
    private final INavigator navigator = new INavigator() {
        @Override
        public void onFloatingMoreClick() {
        }

        @Override
        public void onCategoriesMenuClick(int menuCategory) {
            if (menuCategory == 1) {
                // With a vin, booking receives a BookService carrying mTypeVehicle; without one,
                // the "bookService" key carries only the int 2.
                Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                if (mLimit != 0) {
                    showPopupWarningBooking();
                } else {
                    if (!TextUtils.isEmpty(vin) && mTypeVehicle != null) {
                        BookService service = new BookService();
                        service.setVin(vin);
                        service.setVehicleType(mTypeVehicle);
                        if (mPlateNumber != null) {
                            service.setPlateNumber(mPlateNumber);
                        }
                        intent.putExtra("bookService", service);
                    } else {
                        intent.putExtra("bookService", 2);
                    }
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_policy_am);
        setTitleHeader(getString(R.string.warranty_policy));
        // One BookService object is reused for every button tap; its vin, plate and type are
        // overwritten each time.
        bookService = new BookService();
        // initData must run before initView because the first fragment is built from vin, mLimit
        // and mPlateNumber.
        initData();
        initView();
        // This button books this screen's vehicle as VEHICLE_AM, and it does not check mLimit as
        // the floating menu does.
        btnBooking.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                bookService.setVehicleType(Constants.VEHICLE_AM);
                bookService.setVin(vin);
                bookService.setPlateNumber(mPlateNumber);
                intent.putExtra("bookService", bookService);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        warrantyPolicyAMAdapter = new WarrantyPolicyAMAdapter(getSupportFragmentManager());
        listDealerSubmit = new ArrayList<>();
        listDealerSubmit2 = new ArrayList<>();
        if (getIntent() != null) {
            vehicleName = getIntent().getStringExtra("vehicle_name");
            vin = getIntent().getStringExtra("vin");
            mTypeVehicle = getIntent().getIntExtra("type_vehicle", -1);
            mPlateNumber = getIntent().getStringExtra("plate_number");
            mLimit = getIntent().getIntExtra("limit", 0);
            // This replaces the empty lists created above and is null when the caller passed no
            // LISTDEALERSUBMIT.
            listDealerSubmit = getIntent().getStringArrayListExtra("LISTDEALERSUBMIT");
            // The copy keeps the launch snapshot unchanged when onActivityResult later edits
            // listDealerSubmit; a null list gives a null snapshot.
            listDealerSubmit2 = listDealerSubmit == null ? null : new ArrayList<>(listDealerSubmit);
            namePage = getIntent().getStringExtra("nameCatalog");
        }
    }

    private void initView() {
        btnBooking = findViewById(R.id.btnBooking);
        mRvWarrantyPolicyViewpager = findViewById(R.id.viewpager);
        mAMWarrantyTabLayout = findViewById(R.id.tabs);
        mViewLoading = findViewById(R.id.progress_bar);
        mViewLoading.setVisibility(View.VISIBLE);

        // The order of addFragment calls sets the tab order and the tab titles.
        warrantyPolicyAMAdapter.addFragment(new WarrantyPolicyAMFragment(vin, mLimit, mPlateNumber), getString(R.string.warranty_policy_cr));
        warrantyPolicyAMAdapter.addFragment(new WarrantyPolicyAMExtentFragment(), getString(R.string.title_extension_cr));
        warrantyPolicyAMAdapter.addFragment(new WarrantyPolicyAMBenefitsFragment(), getString(R.string.lb_benefits_maintenance_cr));
        // A limit of 3 with three pages keeps every fragment alive while switching tabs.
        mRvWarrantyPolicyViewpager.setOffscreenPageLimit(3);
        mRvWarrantyPolicyViewpager.setAdapter(warrantyPolicyAMAdapter);
        // The TabLayout's first child is taken as the tab strip; if it is a LinearLayout, it gets
        // a 1x1 colored divider between tabs with 10px padding.
        final View tabStrip = mAMWarrantyTabLayout.getChildAt(0);
        TextView tvNamePage = findViewById(R.id.tv_warranty_policy_detail_title);
        tvNamePage.setText(namePage);
        if (tabStrip instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) tabStrip;
            ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.color_progressbar));
            drawable.setSize(1, 1);
            ll.setDividerPadding(10);
            ll.setDividerDrawable(drawable);
        }
        // Tabs are created from the adapter's pages and titles, so this must follow setAdapter.
        mAMWarrantyTabLayout.setupWithViewPager(mRvWarrantyPolicyViewpager);
        mViewLoading.setVisibility(View.GONE);
        setActionFloatingButton(false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent leaves the list untouched; a missing or empty "result" leaves it
        // empty. Updating in place keeps the same static list object.
        if (requestCode == 997 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> listData = data.getStringArrayListExtra("result");
                if (listDealerSubmit != null) {
                    listDealerSubmit.clear();
                    if (listData != null && !listData.isEmpty()) {
                        listDealerSubmit.addAll(listData);
                    }
                } else {
                    listDealerSubmit = new ArrayList<>();
                    if (listData != null && !listData.isEmpty()) {
                        listDealerSubmit.addAll(listData);
                    }

                }
            }

        }

    }


    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        // Only sizes are compared: launched with 3 dealers and returned 2 gives RESULT_OK, while
        // the same count with different dealers sets no result. The result intent carries no
        // extras.
        if (listDealerSubmit2 != null && listDealerSubmit != null && listDealerSubmit2.size() != listDealerSubmit.size()) {
            setResult(RESULT_OK, resultIntent);
        } else if (listDealerSubmit2 == null && listDealerSubmit != null) {
            setResult(RESULT_OK, resultIntent);
        }
        super.onBackPressed();
        finish();
    }


    public void showPopupWarningBooking() {
        // The warning popup has no action beyond dismissing itself.
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9F, 0.5F, dialog -> {
            dialog.dismiss();
        });
    }
}
