/*
 * Runs a three-page service booking flow in a pager with swiping turned off: time slot, then
 * service type, then review and submit. The fragments move it forward or back through the
 * INumberStepCallBack methods. onCreate reads the booking and entry flags from the intent, then
 * calls initView, initData and setupViewPager in that order: initData changes header images that
 * initView looked up, and setupViewPager builds fragments from mBookService and those flags. The
 * booking reaches other screens through GlobalBus events, and a vehicle lookup by VIN fills in the
 * review fragment's vehicle name, model and image. setStepIndicator keeps the step view in line
 * with the current page, and setIndicator does the same for the header images and colors.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.PagerAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.customview.indicator.StepView;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.ISetListMarker;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.ReviewAndSubmitBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectServiceTypeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.utils.ActivityUtils;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The dealer-selection and marker callbacks it implements have empty bodies here; only the step
 * callbacks do work.
 */
public class BookingServiceActivity extends BaseActivity implements INumberStepCallBack, IClickItemDealer, ISetListMarker {
    /**
     * Set to 0 on every path in the shown code and used as the first page index.
     */
    private int mStepStart = 0;
    private List<String> steps;
    private StepView mStepView;
    private Integer mTypeVehicle = 0;
    /**
     * These three values are both pager page indices and step view indices, matching the fragment
     * order added in setupViewPager.
     */
    public static final int STEP_SELECT_TIME = 0;
    public static final int STEP_SELECT_SERVICE_TYPE = 1;
    public static final int STEP_REVIEW_SUBMIT = 2;
    private SelectTimeSlotFragment selectTimeSlotFragment;
    private TextView doneBtn;
    private SelectServiceTypeFragment selectServiceTypeFragment;
    private ReviewAndSubmitBookingFragment reviewAndSubmitBookingFragment;
    /**
     * Booking shared by all three pages, and its vehicle type picks the header images. It stays
     * null when the intent has no "bookService" extra.
     */
    private BookService mBookService;
    private ViewPagerNoSwipe viewPagerNoSwipe;
    private boolean fromMILDetailScreen;
    private boolean isSparepart = false;
    /**
     * Steps 1 and 2 each have an AM and an MC image, and only the one matching the vehicle type is
     * shown. The single step 3 image gets its drawable from the vehicle type in initData.
     */
    private ImageView vehicleStep1AM, vehicleStep1MC, roadStep1, roadStep3, vehicleStep2AM, vehicleStep2MC, roadStep2, vehicleStep3;
    private TextView step1txt, step2txt, step3txt;
    private int mVehicleId;
    private String mVin;
    private String vehicleName;
    private String vehicleModel;
    private boolean isRecall = false;
    /**
     * Stays -1 when the intent carries no BOOKING_FROM_NOTIFICATION extra, and is passed unchanged
     * to the review fragment.
     */
    private int bookingFromNotification = -1;
    public static final String BOOKING_FROM_NOTIFICATION = "BOOKING_FROM_NOTIFICATION";
    private DataNotification dataNotification = null;
    public static final String NOTIFICATION_DATA = "NOTIFICATION_DATA";
    /**
     * Holds the vehicle whose VIN matched the booking's in the last getDetailVehicle response;
     * before any match it is an empty Item.
     */
    private Item itemVehicle = new Item();

    private boolean isFromDTCWarning = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_service);
        setTitleHeader(getString(R.string.label_title_service_booking));
        // With no extras at all, every flag keeps its default and mBookService stays null.
        if (getIntent() != null && getIntent().getExtras() != null) {

            // On API 33 and later the typed getParcelable is used; older releases only have the
            // untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mBookService = getIntent().getExtras().getParcelable("bookService", BookService.class);
            } else {
                mBookService = getIntent().getExtras().getParcelable("bookService");
            }
            // Without a vehicle, the warranty policy screens send only its type under "bookService".
            if (getIntent().getExtras().get("bookService") instanceof Integer) {
                // This check runs after the parcelable read, so when the extra holds an Integer
                // this booking, carrying only the vehicle type, becomes mBookService.
                mBookService = new BookService();
                mBookService.setVehicleType(getIntent().getIntExtra("bookService", Constants.VEHICLE_MC));
            }


            // Each flag defaults to false when its extra is missing, so a plain launch behaves as
            // a normal booking.
            fromMILDetailScreen = getIntent().getExtras().getBoolean("KEY_FROM_MIL_DETAIL_SCREEN", false);
            isSparepart = getIntent().getBooleanExtra("sparepart_time", false);
            isRecall = getIntent().getBooleanExtra("KEY_RECALL", false);
            bookingFromNotification = getIntent().getIntExtra(BOOKING_FROM_NOTIFICATION, -1);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dataNotification = getIntent().getParcelableExtra(NOTIFICATION_DATA, DataNotification.class);
            } else {
                dataNotification = getIntent().getParcelableExtra(NOTIFICATION_DATA);
            }
            // Sent on to the review fragment as its DTC flag in setupViewPager.
            isFromDTCWarning = getIntent().getBooleanExtra("key_from_dtc_warning", false);

        }
        // The order matters: initData sets visibility on header views that initView looks up, and
        // setupViewPager needs the booking that initData settles.
        initView();
        initData();
        setupViewPager();

    }


    private void initData() {
        BookService bookService;
        // This re-reads "bookService" and replaces mBookService only when the extra is present, so
        // a missing extra keeps any value from onCreate (also the one made from a vehicle type).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bookService = getIntent().getParcelableExtra("bookService", BookService.class);
        } else {
            bookService = getIntent().getParcelableExtra("bookService");
        }
        // Falls back to the booking from onCreate, so a booking built from an Integer vehicle type
        // still drives the rest of this method.
        if (bookService == null) bookService = mBookService;
        if (bookService != null) {
            mBookService = bookService;

            // setupViewPager builds a new SelectServiceTypeFragment from mBookService afterwards,
            // and that later instance is the one the pager holds.
            selectServiceTypeFragment = new SelectServiceTypeFragment(bookService);
            // Posts the booking on the bus twice, once as SelectDealer and once as EventBooking,
            // so listeners of either event get the same default booking.
            Events.SelectDealer event = new Events.SelectDealer();
            event.setBookService(mBookService);
            if (GlobalBus.getBus() != null) {
                GlobalBus.getBus().post(event);
            }

            //set default BookingService
            Events.EventBooking eventBooking = new Events.EventBooking();
            eventBooking.setBookService(mBookService);
            GlobalBus.getBus().post(eventBooking);

            // VEHICLE_MC shows the MC step 1 image and the MC step 3 drawable. Any other non-null
            // type shows the AM ones, and a null type leaves the layout's defaults.
            if (mBookService != null && mBookService.getVehicleType() != null) {
                if (mBookService.getVehicleType().equals(Constants.VEHICLE_MC)) {
                    vehicleStep1AM.setVisibility(View.INVISIBLE);
                    vehicleStep2AM.setVisibility(View.INVISIBLE);
                    vehicleStep1MC.setVisibility(View.VISIBLE);
                    vehicleStep2MC.setVisibility(View.INVISIBLE);
                    vehicleStep3.setImageResource(R.drawable.ic_mc_booking_header);
                } else {
                    vehicleStep1AM.setVisibility(View.VISIBLE);
                    vehicleStep2AM.setVisibility(View.INVISIBLE);
                    vehicleStep1MC.setVisibility(View.INVISIBLE);
                    vehicleStep2MC.setVisibility(View.INVISIBLE);
                    vehicleStep3.setImageResource(R.drawable.ic_am_booking_header);
                }

            }
        }
        // Each name is assigned only when its extra is present, so a missing extra leaves the
        // field null.
        if (getIntent().getStringExtra("vehicle_name") != null) vehicleName = getIntent().getStringExtra("vehicle_name");
        if (getIntent().getStringExtra("vehicle_model") != null) vehicleModel = getIntent().getStringExtra("vehicle_model");

    }

    /**
     * Looks up every header view used later by initData and setIndicator, fills the step view with
     * the three step labels, and wires the cancel button.
     */
    private void initView() {
        mStepView = findViewById(R.id.step_view);
        viewPagerNoSwipe = findViewById(R.id.viewPagerNoSwipe);
        vehicleStep1AM = findViewById(R.id.step1HeaderAM);
        vehicleStep2AM = findViewById(R.id.step2HeaderAM);
        vehicleStep1MC = findViewById(R.id.step1HeaderMC);
        vehicleStep2MC = findViewById(R.id.step2HeaderMC);
        vehicleStep3 = findViewById(R.id.step3Header);
        roadStep1 = findViewById(R.id.step1road);
        roadStep2 = findViewById(R.id.step2road);
        roadStep3 = findViewById(R.id.step3road);
        step1txt = findViewById(R.id.txt1header);
        step2txt = findViewById(R.id.txt2header);
        step3txt = findViewById(R.id.txt3header);
        doneBtn = findViewById(R.id.cancelBtn);
        TextView done = findViewById(R.id.tvDoneVehicle);
        // The done-vehicle text view from the shared layout has no role here, so it is hidden.
        done.setVisibility(View.GONE);
        steps = new ArrayList<>();
        steps.add(StringUtils.getStringContext(BookingServiceActivity.this, R.string.lb_time_slot));
        steps.add(StringUtils.getStringContext(BookingServiceActivity.this, R.string.lb_select_service));
        steps.add(StringUtils.getStringContext(BookingServiceActivity.this, R.string.lb_submit_booking));

        steps.set(steps.size() - 1, steps.get(steps.size() - 1));
        mStepView.setSteps(steps);
        mStepView.getState()
                .nextStepCircleEnabled(true)
                .commit();
        setActionFloatingButton(false, null);


        // The cancel button asks for confirmation first. Only the dialog's OK closes the activity,
        // and choosing cancel does nothing.
        doneBtn.setOnClickListener(v -> {
            DialogUtils.showDialogDefault(BookingServiceActivity.this, R.layout.dialog_cancel_booking_service, 0.9f, 0.5f,
                    new DialogUtils.DialogListener() {
                        @Override
                        public void okButtonClick(Dialog dialog) {
                            BookingServiceActivity.this.finish();
                        }

                        @Override
                        public void cancelButtonClick() {

                        }
                    });
        });
    }

    /**
     * Notification data read from the intent, or null when the booking did not come from one.
     */
    public DataNotification getDataNotification() {
        return dataNotification;
    }

    /**
     * Builds the three pages in step-index order, sets up the review fragment from the entry
     * flags, and starts the vehicle lookup that will finish filling that fragment later.
     */
    private void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        selectServiceTypeFragment = new SelectServiceTypeFragment(mBookService);

        Bundle bundle = new Bundle();
        // Passes the e-voucher-only flag, false by default, to the service type page as a fragment
        // argument.
        boolean dev = getIntent().getBooleanExtra("DISPLAY_ONLY_E_VOUCHER_VIN", false);
        bundle.putBoolean("DISPLAY_ONLY_E_VOUCHER_VIN", dev);
        selectServiceTypeFragment.setArguments(bundle);

        selectTimeSlotFragment = new SelectTimeSlotFragment();
        reviewAndSubmitBookingFragment = new ReviewAndSubmitBookingFragment();
        reviewAndSubmitBookingFragment.setFromMILDetailScreen(fromMILDetailScreen);
        reviewAndSubmitBookingFragment.setFromDTCDetailScreen(isFromDTCWarning);
        reviewAndSubmitBookingFragment.setBookingFromNotification(bookingFromNotification);
        reviewAndSubmitBookingFragment.setDataNotification(dataNotification);
        // Starts asynchronously: the response arrives on the main thread later and writes into the
        // reviewAndSubmitBookingFragment instance created just above.
        getDetailVehicle(false);
        fragmentList.add(selectTimeSlotFragment);
        fragmentList.add(selectServiceTypeFragment);
        fragmentList.add(reviewAndSubmitBookingFragment);
        PagerAdapter adap = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPagerNoSwipe.setAdapter(adap);
        // A limit equal to the page count (3) keeps all pages alive, so moving back and forth does
        // not rebuild a page or lose its entries.
        viewPagerNoSwipe.setOffscreenPageLimit(fragmentList.size());
        adap.notifyDataSetChanged();

        // Every branch leaves mStepStart at 0 and the step view on STEP_SELECT_TIME. The recall
        // branch does not call setCurrentItem and keeps the pager's starting page. With no
        // booking, the step view is not moved at all.
        if (mBookService != null) {
            mStepStart = 0;
            setStepIndicator(STEP_SELECT_TIME);
            if (isSparepart) {
                setStepIndicator(STEP_SELECT_TIME);
                mStepStart = 0;
                viewPagerNoSwipe.setCurrentItem(mStepStart);
            } else if (isRecall) {
                mStepStart = 0;
                setStepIndicator(STEP_SELECT_TIME);
            } else {
                viewPagerNoSwipe.setCurrentItem(mStepStart);
            }
        }

        // Records the first page shown, because onPageSelected only fires on later page changes.
        FirebaseUtil.handleRecordBookingScreen(this, adap.getItem(viewPagerNoSwipe.getCurrentItem()));

        viewPagerNoSwipe.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                Fragment frag = adap.getItem(position);

                FirebaseUtil.handleRecordBookingScreen(BookingServiceActivity.this, frag);
                setIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Hands a booking's marks from a recall or an e-voucher (KEY_RECALL, DISPLAY_ONLY_E_VOUCHER_VIN,
     * E_VOUCHER_KEY), read here, on from a dealer screen's intent to the next screen's.
     */
    public static void carryMarks(Intent from, Intent to) {
        // Missing booleans arrive as false on the target. The cast makes putExtra use its
        // Parcelable overload, and E_VOUCHER_KEY is forwarded as null when absent.
        to.putExtra("KEY_RECALL", from.getBooleanExtra("KEY_RECALL", false));
        to.putExtra("DISPLAY_ONLY_E_VOUCHER_VIN", from.getBooleanExtra("DISPLAY_ONLY_E_VOUCHER_VIN", false));
        to.putExtra("E_VOUCHER_KEY", (Parcelable) from.getParcelableExtra("E_VOUCHER_KEY"));
    }

    /**
     * Exposes the KEY_RECALL flag read in onCreate so the pages can check it.
     */
    public boolean hasCheckRecall() {
        return isRecall;
    }

    /**
     * An index below the step count moves the step view to that step; any larger index marks the
     * whole view done. With the three steps here, 0 to 2 move the view and 3 or more finish it.
     */
    public void setNextStep(int currentStep) {
        if (currentStep < mStepView.getStepCount()) {
            mStepView.go(currentStep, true);
        } else {
            mStepView.done(true);
        }
    }

    /**
     * Shows the booking warning layout, and its single button only dismisses the dialog.
     */
    public void showPopupWarningBooking() {
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9f, 0.5f,
                dialog -> dialog.dismiss());
    }


    @Override
    public void setStepIndicator(Integer currentStep) {
        // Only delegates, so the fragments' step callback and the activity's own code move the
        // step view the same way.
        setNextStep(currentStep);
    }

    @Override
    public void setOnNextStep(int currentStep, BookService bookService) {

        switch (currentStep) {
            case 0:
                Events.SelectTimeSlot event = new Events.SelectTimeSlot();
                event.setBookService(bookService);
                if (GlobalBus.getBus() != null) {
                    GlobalBus.getBus().post(event);
                }
                viewPagerNoSwipe.setCurrentItem(1);
                setStepIndicator(STEP_SELECT_SERVICE_TYPE);
                setIndicator();
                break;
            case 1:
                Events.TypeService event1 = new Events.TypeService();
                event1.setBookService(bookService);
                setStepIndicator(STEP_REVIEW_SUBMIT);
                viewPagerNoSwipe.setCurrentItem(2);
                setIndicator();
                if (GlobalBus.getBus() != null) {
                    GlobalBus.getBus().post(event1);
                }
                break;
            default:
                setIndicator();
                break;
        }
    }

    /**
     * Draws the header from the pager's current page, not from the step view. The current step's
     * road and text are red, finished ones black and later ones light gray. For page 1, for
     * example, road 1 is black, road 2 red and road 3 gray. Only the image variant matching the
     * vehicle type is toggled on pages 0 and 1.
     */
    private void setIndicator() {
        if (viewPagerNoSwipe.getCurrentItem() == 0) {
            if (mBookService.getVehicleType() != null && Constants.VEHICLE_MC.equals(mBookService.getVehicleType())) {
                vehicleStep1MC.setVisibility(View.VISIBLE);
                vehicleStep2MC.setVisibility(View.INVISIBLE);
            } else {
                vehicleStep1AM.setVisibility(View.VISIBLE);
                vehicleStep2AM.setVisibility(View.INVISIBLE);
            }
            vehicleStep3.setVisibility(View.INVISIBLE);
            roadStep1.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            roadStep2.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayLight)));
            roadStep3.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayLight)));
            step1txt.setTextColor(getResources().getColor(R.color.red));
            step2txt.setTextColor(getResources().getColor(R.color.colorGrayLight));
            step3txt.setTextColor(getResources().getColor(R.color.colorGrayLight));
        } else if (viewPagerNoSwipe.getCurrentItem() == 1) {
            if (mBookService.getVehicleType() != null && Constants.VEHICLE_MC.equals(mBookService.getVehicleType())) {
                vehicleStep1MC.setVisibility(View.INVISIBLE);
                vehicleStep2MC.setVisibility(View.VISIBLE);
            } else {
                vehicleStep1AM.setVisibility(View.INVISIBLE);
                vehicleStep2AM.setVisibility(View.VISIBLE);
            }
            vehicleStep3.setVisibility(View.INVISIBLE);
            roadStep1.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            roadStep2.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            roadStep3.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorGrayLight)));
            step1txt.setTextColor(getResources().getColor(R.color.black));
            step2txt.setTextColor(getResources().getColor(R.color.red));
            step3txt.setTextColor(getResources().getColor(R.color.colorGrayLight));
        } else {
            vehicleStep1AM.setVisibility(View.INVISIBLE);
            vehicleStep2AM.setVisibility(View.INVISIBLE);
            vehicleStep1MC.setVisibility(View.INVISIBLE);
            vehicleStep2MC.setVisibility(View.INVISIBLE);
            vehicleStep3.setVisibility(View.VISIBLE);
            roadStep1.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            roadStep2.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            roadStep3.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
            step1txt.setTextColor(getResources().getColor(R.color.black));
            step2txt.setTextColor(getResources().getColor(R.color.black));
            step3txt.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void setEditBooking(int currentStep, BookService bookService) {
        if (currentStep == 0) {
            Events.SelectTimeSlot event = new Events.SelectTimeSlot();
            event.setBookService(bookService);
            GlobalBus.getBus().post(event);
            viewPagerNoSwipe.setCurrentItem(0);
            setStepIndicator(STEP_SELECT_TIME);
            setIndicator();
        } else if (currentStep == 1) {
            Events.SelectTimeSlot event = new Events.SelectTimeSlot();
            event.setBookService(bookService);
            GlobalBus.getBus().post(event);
            setStepIndicator(STEP_SELECT_SERVICE_TYPE);
            viewPagerNoSwipe.setCurrentItem(1);
        }
    }

    @Override
    public void setEditBooking(int currentStep, BookService bookService, boolean ifStep) {
        setStepIndicator(1);
        viewPagerNoSwipe.setCurrentItem(0);
    }

    @Override
    public void onClickItem(Dealers2 item) {

    }

    @Override
    public void onClickItemFake(Dealers2 item) {

    }

    @Override
    public void onSetListMarker(List<Dealers2> listMarker, int type) {

    }


    /**
     * Fetches the user's vehicle list on an io thread and handles the result on the main thread.
     * refresh is passed straight to the API call, and a failure shows the request error popup.
     */
    public void getDetailVehicle(Boolean refresh) {
        showProgressBar();

        apiService.getListVehicleInformation(
                        refresh, mTypeFullAccessToken,
                        Utils.getVersionCodeNumber(getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                    @Override
                    public void onSuccess(VehicelDetailResponse value) {
                        hideProgressBar();

                        List<Item> listVehicleInfo = value.getData().getItems();
                        // Matches vehicles to the booking by VIN with equals. Each match
                        // overwrites itemVehicle, and no match leaves the review fragment as it
                        // was.
                        if (listVehicleInfo != null && !listVehicleInfo.isEmpty()) {
                            for (int i = 0; i < listVehicleInfo.size(); i++) {
                                boolean hasVIN = listVehicleInfo.get(i).getVehicleInfo() != null && listVehicleInfo.get(i).getVehicleInfo().getVin() != null;
                                boolean hasBookingVIN = mBookService != null && mBookService.getVin() != null;

                                if (hasVIN && hasBookingVIN && listVehicleInfo.get(i).getVehicleInfo().getVin().equals(mBookService.getVin())) {
                                    itemVehicle = listVehicleInfo.get(i);
                                    if (itemVehicle.getVehicleInfo() == null) return;
                                    // Each vehicle detail reaches the review fragment only when it
                                    // has a value, so an empty name or model or a null image keeps
                                    // what the fragment already held.
                                    if (!TextUtils.isEmpty(itemVehicle.getVehicleInfo().getVehicleName())) {
                                        reviewAndSubmitBookingFragment.setVehicleName(itemVehicle.getVehicleInfo().getVehicleName());
                                    }
                                    if (!TextUtils.isEmpty(itemVehicle.getVehicleInfo().getVehicleModel())) {
                                        reviewAndSubmitBookingFragment.setVehicleModel(itemVehicle.getVehicleInfo().getVehicleModel());
                                    }
                                    if (itemVehicle.getVehicleInfo().getVehicleImage() != null) {
                                        reviewAndSubmitBookingFragment.setVehicleImage(itemVehicle.getVehicleInfo().getVehicleImage());
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (viewPagerNoSwipe.getCurrentItem() == 0) {
            ActivityUtils.back(this);
        } else {
            // setCurrentItem fires onPageSelected, which redraws the header, so this method only
            // has to fix the step view.
            viewPagerNoSwipe.setCurrentItem(viewPagerNoSwipe.getCurrentItem() - 1);
            if (viewPagerNoSwipe.getCurrentItem() == 2) {
                setStepIndicator(STEP_REVIEW_SUBMIT);
            } else if (viewPagerNoSwipe.getCurrentItem() == 1) {
                setStepIndicator(STEP_SELECT_SERVICE_TYPE);
            } else if (viewPagerNoSwipe.getCurrentItem() == 0) {
                setStepIndicator(STEP_SELECT_TIME);
            }
        }
    }
}
