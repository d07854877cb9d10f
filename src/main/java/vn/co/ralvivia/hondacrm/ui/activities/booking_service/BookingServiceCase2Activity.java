/*
 * Runs a five-page booking wizard in a pager the user cannot swipe: dealer, vehicle, time slot,
 * service type, then review and submit. Pages change only when a page fragment calls back through
 * INumberStepCallBack or when back is pressed. Each forward move posts a GlobalBus event carrying
 * the BookService, so the next page gets the booking so far, and moves the StepView to the same
 * index. A BookService passed in the intent skips the dealer page, and mStepStart records which
 * page closes the activity on back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.PagerAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.customview.indicator.StepView;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.ISetListMarker;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.SelectDealerBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.ReviewAndSubmitBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectServiceTypeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectVehicleFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class BookingServiceCase2Activity extends BaseActivity implements INumberStepCallBack, IClickItemDealer, ISetListMarker {

    private StepView mStepView;
    private ViewPagerNoSwipe viewPagerNoSwipe;
    private SelectVehicleFragment mSelectVehicleFragment;
    private SelectServiceTypeFragment selectServiceTypeFragment;
    /**
     * Booking built so far. It is set from the intent, or later by the dealer step in
     * setOnNextStep case 2. Its dealer and promotion are copied onto the BookService that later
     * pages report.
     */
    private BookService mBookService;
    private SelectTimeSlotFragment selectTimeSlotFragment;
    /**
     * Page the wizard started on: 0 normally, or 1 when a booking arrived in the intent. Pressing
     * back on this page leaves the activity instead of paging back.
     */
    private int mStepStart = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_service_case2);
        setTitleHeader(getString(R.string.label_title_booking_service));
        if (getIntent() != null) {
            // Android 13 (API 33) added the typed getParcelableExtra, and older versions need the
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mBookService = getIntent().getParcelableExtra("bookService", BookService.class);
            } else {
                mBookService = getIntent().getParcelableExtra("bookService");
            }
        }

        initView();
        setupViewPager();

    }

    private void initView() {
        mStepView = findViewById(R.id.step_view);
        viewPagerNoSwipe = findViewById(R.id.viewPagerNoSwipe);
        // Step labels are in the same order as the pages added in setupViewPager, so a page index
        // is also the StepView step index.
        List<String> stepsBeanList = new ArrayList<>();
        stepsBeanList.add(StringUtils.getStringContext(this, R.string.lb_select_dealer));
        stepsBeanList.add(StringUtils.getStringContext(this, R.string.lb_select_vehicle));
        stepsBeanList.add(StringUtils.getStringContext(this, R.string.lb_time_slot));
        stepsBeanList.add(StringUtils.getStringContext(this, R.string.lb_select_service));
        stepsBeanList.add(StringUtils.getStringContext(this, R.string.lb_submit_booking));
        stepsBeanList.set(stepsBeanList.size() - 1, stepsBeanList.get(stepsBeanList.size() - 1));
        mStepView.setSteps(stepsBeanList);
        mStepView.getState().nextStepCircleEnabled(true).commit();
        setActionFloatingButton(false, null);
    }

    private void setupViewPager() {
        List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        mSelectVehicleFragment = new SelectVehicleFragment();
        selectServiceTypeFragment = new SelectServiceTypeFragment();
        selectTimeSlotFragment = new SelectTimeSlotFragment();
        fragments.add(new SelectDealerBookingFragment());
        fragments.add(mSelectVehicleFragment);
        fragments.add(selectTimeSlotFragment);
        fragments.add(selectServiceTypeFragment);
        fragments.add(new ReviewAndSubmitBookingFragment());

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPagerNoSwipe.setAdapter(adapter);
        // Keeps all five pages created at once, so switching steps does not tear down the pages
        // held in the fields above.
        viewPagerNoSwipe.setOffscreenPageLimit(fragments.size());
        adapter.notifyDataSetChanged();
        // A booking passed in means the dealer is already chosen. The wizard starts on the vehicle
        // page, filters it by the dealer's type and treats page 1 as the first page for back
        // presses.
        if (mBookService != null) {
            mStepStart = 1;
            setStepIndicator(1);
            if (mBookService.getDealer() != null && !TextUtils.isEmpty(mBookService.getDealer().getDealerType()))
                mSelectVehicleFragment.setVehicleType(mBookService.getDealer().getDealerType());
            viewPagerNoSwipe.setCurrentItem(1);
        }
        // The page listener is added below, after the jump to page 1, so the first page shown is
        // recorded here explicitly; later pages are recorded as they are selected.
        FirebaseUtil.handleRecordBookingScreen(this, adapter.getItem(viewPagerNoSwipe.getCurrentItem()));
        viewPagerNoSwipe.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                androidx.fragment.app.Fragment fragment = adapter.getItem(i);
                FirebaseUtil.handleRecordBookingScreen(BookingServiceCase2Activity.this, fragment);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Advances the StepView. Indices 0 to 4 mark that step as current, and any value at or past
     * the step count (5 here) marks the whole indicator done.
     */
    public void setNextStep(int step) {
        if (step < mStepView.getStepCount()) {
            mStepView.go(step, true);
        } else {
            mStepView.done(true);
        }
    }


    /**
     * Shown instead of moving on when the reported booking is limited. The dialog's action only
     * dismisses it, leaving the user on the same page.
     */
    public void showPopupWarningBooking() {
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9f, 0.5f,
                Dialog::dismiss);
    }

    @Override
    public void setStepIndicator(Integer step) {
        setNextStep(step);
    }

    @Override
    public void setOnNextStep(int nextStep, BookService bookService) {
        // The time-slot and service-type pages report their step as BookingServiceActivity
        // numbers it (0 and 1); here they are steps 3 and 4.
        if (viewPagerNoSwipe.getCurrentItem() == 2 && nextStep == 0) {
            nextStep = 3;
        } else if (viewPagerNoSwipe.getCurrentItem() == 3 && nextStep == 1) {
            nextStep = 4;
        }
        // A step of 5, like an unlimited 1 below, leads to the time-slot page and carries the
        // intent's dealer onto the booking. Since 5 matches no case in the switch, nothing else
        // happens for it.
        if (nextStep == 5) {
            if (mBookService != null && mBookService.getDealer() != null)
                bookService.setDealer(mBookService.getDealer());
            Events.SelectDealer selectDealer = new Events.SelectDealer();
            selectDealer.setBookService(bookService);
            GlobalBus.getBus().post(selectDealer);
            setStepIndicator(2);
            viewPagerNoSwipe.setCurrentItem(2);
        }
        // Example: the time-slot page (item 2) reports 0, which becomes 3 above. Case 3 then posts
        // SelectTimeSlot and shows the service-type page (item 3).
        switch (nextStep) {
            case 1:
                // A limited booking keeps the user on the current page and posts no event.
                if (bookService.isBookingLimit()) {
                    showPopupWarningBooking();
                } else {

                    if (mBookService != null && mBookService.getDealer() != null)
                        bookService.setDealer(mBookService.getDealer());
                    Events.SelectDealer selectDealer = new Events.SelectDealer();
                    selectDealer.setBookService(bookService);
                    GlobalBus.getBus().post(selectDealer);
                    setStepIndicator(2);
                    viewPagerNoSwipe.setCurrentItem(2);
                }
                break;
            case 2:
                // The dealer step's pick: kept for the later steps; the vehicle page then lists
                // the vehicles of the dealer's type.
                mBookService = bookService;
                if (bookService.getDealer() != null && !TextUtils.isEmpty(bookService.getDealer().getDealerType())) {
                    mSelectVehicleFragment.setVehicleType(bookService.getDealer().getDealerType());
                    mSelectVehicleFragment.setRefresh();
                }
                setStepIndicator(1);
                viewPagerNoSwipe.setCurrentItem(1);
                break;
            case 3:
                // Copies the stored booking's promotion onto the reported booking before passing
                // it on to the service-type step.
                if (mBookService != null && mBookService.getPromotion() != null)
                    bookService.setPromotion(mBookService.getPromotion());
                Events.SelectTimeSlot newBooking = new Events.SelectTimeSlot();
                newBooking.setBookService(bookService);
                GlobalBus.getBus().post(newBooking);
                viewPagerNoSwipe.setCurrentItem(3);
                setStepIndicator(3);
                break;
            case 4:
                // Hands the booking to the review page through the bus and moves to the last page,
                // index 4.
                Events.TypeService typeService = new Events.TypeService();
                typeService.setBookService(bookService);
                GlobalBus.getBus().post(typeService);
                setStepIndicator(4);
                viewPagerNoSwipe.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void setEditBooking(int edit, BookService bookService) {
        if (edit == 3) {
            Events.SelectDealer selectDealer = new Events.SelectDealer();
            selectDealer.setBookService(bookService);
            GlobalBus.getBus().post(selectDealer);
            setStepIndicator(2);
            viewPagerNoSwipe.setCurrentItem(2);
        } else {
            Events.SelectTimeSlot newBooking = new Events.SelectTimeSlot();
            newBooking.setBookService(bookService);
            GlobalBus.getBus().post(newBooking);
            viewPagerNoSwipe.setCurrentItem(3);
            setStepIndicator(3);
        }
    }

    @Override
    public void setEditBooking(int step, BookService bookService, boolean back) {
        setStepIndicator(2);
        viewPagerNoSwipe.setCurrentItem(2);
    }

    @Override
    public void onClickItem(Dealers2 dealers) {

    }

    @Override
    public void onSetListMarker(List<Dealers2> dealers, int dealerSelect) {

    }

    @Override
    public void onClickItemFake(Dealers2 dealers) {

    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only on the first page of this run. Anywhere else it steps one
        // page back and notifies the fragments of the page it lands on.
        if (viewPagerNoSwipe.getCurrentItem() == mStepStart) {
            super.onBackPressed();
            // These dealer filter values are static fields on SelectDealerBookingFragment and
            // outlive this activity, so they are set to null on exit.
            SelectDealerBookingFragment.sIdProvince1 = null;
            SelectDealerBookingFragment.sIdDistrict = null;
            SelectDealerBookingFragment.sDealerType = null;
            SelectDealerBookingFragment.sLat = null;
            SelectDealerBookingFragment.sLong = null;
        } else {
            // setCurrentItem updates getCurrentItem at once, so the checks below test the page
            // just moved to. Page 4 is never the target here, because the move is always one page
            // back.
            viewPagerNoSwipe.setCurrentItem(viewPagerNoSwipe.getCurrentItem() - 1);

            if (viewPagerNoSwipe.getCurrentItem() == 3) {
                setStepIndicator(3);
            } else if (viewPagerNoSwipe.getCurrentItem() == 2) {
                // Landing on the time-slot page: the service-type and time-slot fragments are
                // notified through setBookingService and setBack before the indicator follows.
                selectServiceTypeFragment.setBookingService();
                selectTimeSlotFragment.setBack();
                setStepIndicator(2);
            } else if (viewPagerNoSwipe.getCurrentItem() == 1) {
                // Landing on the vehicle page: its list is refreshed and the time-slot fragment
                // gets setBookingServiceTime(false).
                mSelectVehicleFragment.setRefresh();
                selectTimeSlotFragment.setBookingServiceTime(false);
                setStepIndicator(1);
            } else if (viewPagerNoSwipe.getCurrentItem() == 0) {
                setStepIndicator(0);
            }
        }
    }
}
