/*
 * Drives the booking step where the user picks a date, a time slot and optionally a mechanic or
 * service advisor. Booking state arrives in a BookService, from the activity intent or from a
 * dealer-selected bus event, and each of these entry paths ends in initData() plus listener().
 * initData() builds the presenter that all later requests go through. Calendar taps load the
 * dealer's slots into a grid, and the presenter answers through getListMechanic and
 * getTimeSlotDealer. Picks from the mechanic bottom sheet and the slot grid are written back into
 * the shared BookService, which the Next button passes to the hosting activity's step callback.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.otto.Subscribe;

import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.IControlCalendarCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.MechanicAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.TimeSlotAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.CalendarView;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Mechanics;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.TimeSlot;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.ISelectTimeSlotFragmentPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.OnClickTimeSlot;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.OnSelectedMechanic;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.SelectTimeSlotPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Views are looked up in initView and filled from a BookService. The class also keeps selection
 * state across the calendar, the slot grid and the mechanic sheet, so the order of callbacks
 * decides what is shown.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public class SelectTimeSlotFragment extends BaseFragment implements ISelectTimeSlotFragment, SwipeRefreshLayout.OnRefreshListener {

    // Set only when the host is one of the two booking activities, and stays null otherwise. The
    // Next button calls it without a null check.
    private INumberStepCallBack mNumberStepCallBack;
    private LinearLayout mLayoutMechanic, mLayoutNext, mSpinnerFilterWrapper, mLayoutSelectMechanic, mAnyMechanicLayout;
    private GridView mLayoutTimeSlot;
    private RelativeLayout mLayoutIntroduce;
    private TextView mTvSelectMechanic, mTvNameMechanic, mTvCountRating, mTvLevel, mTvCompetitionInfo,
            mTvNamePopup, mTvNameMechanicPopup, mBtnShowSkillLevelDialog, mBtnCloseSkillLevelDialog, mTvIntroduce, mTvInstructionDate, mTvInstructionSelectTime, mRatingAverage;
    private CalendarView mControlCalendar;
    // Only assigned null in the code shown. Whether slot requests go to the dealer-wide or the
    // mechanic-specific endpoint depends on whether this is null.
    private Integer mVehicleType, mEmpId;
    private Context mContext;
    private List<Mechanics> mListMechanic;
    // Refilled in place on each slot response, so the same list object can be handed to every new
    // TimeSlotAdapter.
    private List<TimeSlot> mListTimeSlotDealer;
    private BookService mBookService;
    private MechanicAdapter mMechanicAdapter;
    private TimeSlotAdapter mTimeSlotAdapter;
    // mTimeSlot holds the chosen slot string. mDateSelect is the displayed "dd/MM/yyyy" date.
    // mDealerId is trimmed, or "-1" when the intent carries no dealer. mDateTimeSlot is the
    // "yyyy-MM-dd" date sent with slot requests.
    private String mTimeSlot, mDateSelect, mDealerId, mDateTimeSlot;
    // Set by the edit-mechanic event so that the next mechanic-list response opens the bottom
    // sheet once. It is cleared after that.
    private boolean mEditMechanic;
    // Called by MechanicAdapter when a row is tapped. It remembers the pick as mTempMechanic,
    // fills the mechanic card, hides the "any mechanic" row and closes the sheet. This relies on
    // selectMechanicDialog already being built, which showMechanicSelectSheetFragment does before
    // it binds the adapter.
    private final OnSelectedMechanic onSelectedMechanic = (Mechanics mMechanic) -> {
        mTempMechanic = mMechanic;
        setInforMechanic(mMechanic);
        mLayoutMechanic.setVisibility(View.VISIBLE);
        mAnyMechanicLayout.setVisibility(View.GONE);
        this.selectMechanicDialog.dismiss();
    };
    private BottomSheetDialog selectMechanicDialog;
    private RecyclerView mRcvMechanic;
    private ImageView mImgAvatar, mImgSortDown, mImgEditMechanic, mImgSortUp, mImgCloseSkillLevelDialog;
    private RatingBar mRbMechanic;
    private TextView mLevelOneDescription, mLevelTwoDescription, mLevelThreeDescription;

    // mTempMechanic is the pick made in the sheet and takes priority when the adapter preselects a
    // row. mMechanic is cleared whenever the booking has no mechanic.
    private Mechanics mMechanic, mTempMechanic;
    // True when the booking already carries a selected time, that is, the user came back from a
    // later step. The next slot load then enables Next and preselects mTimeSlot, and that load
    // clears the flag.
    private boolean isBackStep = false;
    // Toggles the sort control in the mechanic sheet between the two list requests, 1 and 2.
    // Opening via the edit icon resets it to true.
    private boolean isCheckOrder = true;
    private boolean isClosePopup = true;
    // Set by the edit events from the review step. It makes Next report step 1 instead of step 0,
    // and is reset after one use.
    private Boolean isEdit = false;
    // Shared by getTimeSlotDealer and compareTwoDate. Its pattern must match mDateSelect, or the
    // same-day comparison fails to parse.
    SimpleDateFormat mFormatDate = new SimpleDateFormat("dd/MM/yyyy");

    private View lnMedal;
    private ImageView medal1, medal2, medal3, medal4;

    private ISelectTimeSlotFragmentPresenter iSelectTimeSlotPresenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RadioButton btnAnyMechanic;
    private Dialog skillLevelDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        // The context is kept for string and drawable lookups, because many methods here run
        // before or outside view access.
        super.onAttach(context);
        mContext = context;
        // The host is checked against both booking activities in turn, and the step callback is
        // bound to whichever one matches.
        if (context instanceof BookingServiceActivity) {
            mNumberStepCallBack = (BookingServiceActivity) context;
        } else {
            if (context instanceof BookingServiceCase2Activity) {
                mNumberStepCallBack = (BookingServiceCase2Activity) context;
            }
        }
    }

    @Override
    protected void initView(@NonNull View view) {
        // Both lists are created here, before setupData, because setupData may clear mListMechanic
        // right away.
        mListMechanic = new ArrayList<>();
        mListTimeSlotDealer = new ArrayList<>();
        mTvSelectMechanic = view.findViewById(R.id.btn_select_mechanic);
        mLayoutTimeSlot = view.findViewById(R.id.gv_time_slot);
        mLayoutMechanic = view.findViewById(R.id.layout_mechanic);
        mControlCalendar = view.findViewById(R.id.calendar_view);
        mTvInstructionSelectTime = view.findViewById(R.id.tv_notification_select_time_slot);
        mLayoutIntroduce = view.findViewById(R.id.layout_introduce);
        mTvIntroduce = view.findViewById(R.id.tv_introduce);
        mImgAvatar = view.findViewById(R.id.img_avatar_mechanic);
        mTvNameMechanic = view.findViewById(R.id.tv_name_mechanic_selected);
        mRbMechanic = view.findViewById(R.id.rating_mechanic_selected);
        mTvCountRating = view.findViewById(R.id.tv_number);
        mImgEditMechanic = view.findViewById(R.id.img_edit_mechanic);
        mTvInstructionDate = view.findViewById(R.id.tv_label_select_time);
        mLayoutNext = view.findViewById(R.id.layout_button_next);
        mTvLevel = view.findViewById(R.id.tv_level);
        mTvCompetitionInfo = view.findViewById(R.id.tv_competition_info);
        // An empty booking is created as a default. setupData replaces it when an activity intent
        // exists, and it is kept as is only when the fragment has no activity.
        mBookService = new BookService();
        mRatingAverage = view.findViewById(R.id.tv_rating_average);

        lnMedal = view.findViewById(R.id.ln_medal);
        medal1 = view.findViewById(R.id.medal_1);
        medal2 = view.findViewById(R.id.medal_2);
        medal3 = view.findViewById(R.id.medal_3);
        medal4 = view.findViewById(R.id.medal_4);

        // The screen starts with Next disabled, the mechanic card hidden and the introduction
        // shown, until a slot or mechanic is chosen.
        setDisableButtonNext();
        mLayoutMechanic.setVisibility(View.GONE);
        mTvInstructionSelectTime.setVisibility(View.GONE);
        mLayoutIntroduce.setVisibility(View.VISIBLE);
        swipeRefreshLayout = view.findViewById(R.id.refresh_container);

        btnAnyMechanic = view.findViewById(R.id.btn_any_mechanic);
        swipeRefreshLayout.setOnRefreshListener(this);
        mAnyMechanicLayout = view.findViewById(R.id.layout_any_mechanic);

        mBtnShowSkillLevelDialog = view.findViewById(R.id.btn_mechanic_skill_level);

        // Runs last, after every view field is bound, because setupData and the initData call
        // inside it touch these views.
        setupData();
    }

    private void setupData() {
        // With no activity there is no intent, so the default BookService from initView is used.
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        if (intent != null) {
            // The class-typed getParcelableExtra exists only from API 33. Older versions use the
            // untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mBookService = getActivity().getIntent().getParcelableExtra("bookService", BookService.class);
            } else {
                mBookService = getActivity().getIntent().getParcelableExtra("bookService");
            }
        }
        // If the extra is missing, mBookService is null and the fragment stays in its initial
        // state: no presenter, no listeners.
        if (mBookService != null) {
            //Check data click button back step
            if (!TextUtils.isEmpty(mBookService.getTimeSelected())) {
                isBackStep = true;
                mTimeSlot = mBookService.getTimeSelected();
            }
            if (mBookService.getMechanics() != null) {
                mLayoutMechanic.setVisibility(View.VISIBLE);
            } else {
                mLayoutMechanic.setVisibility(View.GONE);
                mTvInstructionSelectTime.setVisibility(View.GONE);
                mLayoutIntroduce.setVisibility(View.VISIBLE);
                mMechanic = null;
                mListMechanic.clear();
            }
            // A missing or blank dealer id falls back to "-1", so later requests still get a
            // non-empty id.
            if (mBookService.getDealer() != null && !TextUtils.isEmpty(mBookService.getDealer().getDealerId())) {
                mDealerId = mBookService.getDealer().getDealerId().trim();
            } else {
                mDealerId = "-1";
            }
            // The "not specified" option label depends on the vehicle type. With no vehicle type,
            // the label from the layout stays.
            if (mBookService.getVehicleType() != null) {
                mVehicleType = mBookService.getVehicleType();
                if (mVehicleType == Constants.VEHICLE_MC) {
                    btnAnyMechanic.setText(R.string.not_specified_mc);
                } else {
                    btnAnyMechanic.setText(R.string.not_specified_am);
                }
            }
            // initData must come before listener(), because the click handlers call the presenter
            // that initData creates.
            initData();
            listener();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads slots for the date currently shown. It picks the dealer-wide request when no
        // employee id is set and the mechanic request otherwise. Nothing is requested until a
        // calendar date has set mDateTimeSlot.
        if (!TextUtils.isEmpty(mDealerId) && !TextUtils.isEmpty(mDateTimeSlot) && mVehicleType != null && mEmpId == null) {
            iSelectTimeSlotPresenter.getTimeSlotDealer(true, mDealerId, mDateTimeSlot, mVehicleType, true);
        } else if (!TextUtils.isEmpty(mDealerId) && !TextUtils.isEmpty(mDateTimeSlot) && mVehicleType != null && mEmpId != null) {
            iSelectTimeSlotPresenter.getTimeSlotMechanic(true, mDealerId, mDateTimeSlot, mVehicleType, mEmpId, true);
        }
        if (mDealerId != null) {
            // The mechanic list is reloaded whenever a dealer id is known, independent of whether
            // a date is chosen.
            iSelectTimeSlotPresenter.getListMechanic(true, mDealerId.trim(), 2);
        }
        // The spinner stops right after the requests are issued. Any loading indicator comes from
        // the presenter calls' own progress flag.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initData() {
        // Both branches set the same select-button text and differ only in the introduction.
        // Motorcycles get the mechanic wording and other vehicles get the service-advisor wording.
        if (mVehicleType != null) {
            if (Constants.VEHICLE_MC.equals(mVehicleType)) {
                if (mTvSelectMechanic != null)
                    mTvSelectMechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_select));
                if (mTvIntroduce != null)
                    mTvIntroduce.setText(StringUtils.getStringContext(mContext, R.string.lb_select_mechanic));
            } else {
                if (mTvSelectMechanic != null)
                    mTvSelectMechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_select));
                if (mTvIntroduce != null)
                    mTvIntroduce.setText(StringUtils.getStringContext(mContext, R.string.lb_select_SA_automobile));
            }
        }
        // A new presenter is built on every call, so calls through iSelectTimeSlotPresenter made
        // before the first initData would fail.
        iSelectTimeSlotPresenter = new SelectTimeSlotPresenterImpl(this, mContext);
        if (mDealerId != null) {
            // The mechanic list is fetched ahead of time so the sheet can open with data. The
            // calendar gets the dealer id and the day-click callback before it redraws.
            iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 2);
            if (mControlCalendar != null) {
                mControlCalendar.setDealerID(mDealerId);
                mControlCalendar.updateCalendar();
                mControlCalendar.setControlCalendar(mControlCalendarCallBack);
            }
        } else {
            // Without a dealer, the calendar is only redrawn and no day-click callback is
            // attached.
            mControlCalendar.updateCalendar();
        }
    }

    // Called when the user returns to this step. It resets the calendar's day states and sets
    // isBackStep, so the next slot response re-enables Next with the earlier time preselected.
    public void setBack() {
        if (mControlCalendar != null) {
            mControlCalendar.setStatusDayDefault();
            mControlCalendar.updateCalendar();
        }
        isBackStep = true;
    }

    /**
     * function: when change dealer will get data to update UI
     *
     * @param: showProgressBar
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setBookingServiceTime(boolean showProgressBar) {
        // Every mechanic, date and time choice tied to the previous dealer is cleared before slots
        // are requested again.
        this.mEmpId = null;
        mTempMechanic = null;
        if (mBookService != null) {
            mBookService.setMechanics(null);
            mBookService.setDateSelected(null);
            mBookService.setTimeSelected(null);
        }
        if (mListMechanic != null) {
            mListMechanic.clear();
        }
        if (mLayoutMechanic != null) {
            mLayoutMechanic.setVisibility(View.GONE);
        }
        mTvInstructionSelectTime.setVisibility(View.GONE);
        mLayoutIntroduce.setVisibility(View.VISIBLE);
        // The request reuses the last chosen date. The presenter is null until initData has run.
        if (iSelectTimeSlotPresenter != null) {
            iSelectTimeSlotPresenter.getTimeSlotDealer(false, mDealerId, mDateTimeSlot, mVehicleType, showProgressBar);
        }
    }

    @Override
    protected void listener() {
        // Handlers are wired only when all four controls exist, so no handler is attached to a
        // partly inflated layout.
        if (mTvSelectMechanic != null && mImgEditMechanic != null && mLayoutNext != null && mBtnShowSkillLevelDialog != null) {
            mTvSelectMechanic.setOnClickListener((View view) -> {
                showMechanicSelectSheetFragment();
            });
            // The edit icon refreshes the mechanic list and resets the sort toggle before opening
            // the sheet. The sheet is built from the list as it is now, not from the pending
            // response.
            mImgEditMechanic.setOnClickListener((View view) -> {
                if (!TextUtils.isEmpty(mDealerId)) {
                    iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 2);
                }
                isCheckOrder = true;
                showMechanicSelectSheetFragment();
            });

            mLayoutNext.setOnClickListener((View view) -> {
                // A review-step edit sends the user forward with step 1. Otherwise step 0 is
                // reported. isEdit is cleared so only one navigation uses it.
                if (isEdit) {
                    mNumberStepCallBack.setOnNextStep(1, mBookService);
                    isEdit = false;
                } else {
                    mNumberStepCallBack.setOnNextStep(0, mBookService);
                }
            });

            mBtnShowSkillLevelDialog.setOnClickListener(v -> showDialogSkillLevel());
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showMechanicSelectSheetFragment() {
        // A fresh bottom sheet is built on every call, so its view fields below always point into
        // the newest dialog.
        selectMechanicDialog = new BottomSheetDialog(getBaseContext(), R.style.BottomSheetCornerDialog);
        selectMechanicDialog.setContentView(R.layout.select_mechanic_bottom_sheet);
        // The sheet is forced to the expanded state when shown, instead of the default peek
        // height.
        selectMechanicDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = selectMechanicDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Records an analytics screen view each time the sheet is opened.
        FirebaseUtil.recordScreenView(mContext, "Select_Mechanic_to_booking", "Select Mechanic to booking screen");
        mRcvMechanic = selectMechanicDialog.findViewById(R.id.rcv_mechanic);
        mTvNamePopup = selectMechanicDialog.findViewById(R.id.lb_name_popup);
        mTvNameMechanicPopup = selectMechanicDialog.findViewById(R.id.lb_name_mechanic_popup);
        mLayoutSelectMechanic = selectMechanicDialog.findViewById(R.id.layout_select_mechanic);
        mSpinnerFilterWrapper = selectMechanicDialog.findViewById(R.id.spinner_filter_wrapper);
        TextView tvSpinnerFilter = selectMechanicDialog.findViewById(R.id.spinner_filter);
        mImgSortDown = selectMechanicDialog.findViewById(R.id.img_sort_down);
        mImgSortUp = selectMechanicDialog.findViewById(R.id.img_sort_up);
        TextView tvNonMechanic = selectMechanicDialog.findViewById(R.id.tv_non_mechanic);
        LinearLayout lnSelectAnyMechanic = selectMechanicDialog.findViewById(R.id.ln_select_any_mechanic);

        // The empty-list message depends on the vehicle type. isNotListMechanic later compares the
        // shown text against these same two strings.
        if (mVehicleType != null) {
            if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                if (tvNonMechanic != null)
                    tvNonMechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_message));
            } else {
                if (tvNonMechanic != null)
                    tvNonMechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_message_SA));
            }
        }

        // This title is replaced by setAdapterSelectMechanic whenever the list is non-empty.
        if (mVehicleType != null) {
            if (Constants.VEHICLE_MC.equals(mVehicleType)) {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.btn_select_mechanic));
            } else {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.btn_select_advisor));
            }
        }

        // With mechanics available, the list is sorted by name in place and bound. The empty-state
        // message is hidden, which makes isNotListMechanic return false.
        if (mListMechanic != null && mListMechanic.size() > 0) {
            if (tvNonMechanic != null)
                tvNonMechanic.setVisibility(View.GONE);
            mLayoutSelectMechanic.setVisibility(View.VISIBLE);
            sortName(mListMechanic);
            setAdapterSelectMechanic(mListMechanic);
            // Each tap flips the sort toggle, swaps the icon and text color, and requests the list
            // with order 1 or 2. The adapter is rebuilt right away from the current list, and the
            // new order arrives later through getListMechanic.
            mSpinnerFilterWrapper.setOnClickListener(view -> {
                if (isCheckOrder) {
                    mImgSortUp.setImageResource(R.drawable.ic_mechanic_sort);
                    tvSpinnerFilter.setTextColor(getResources().getColor(R.color.black));
                    if (!TextUtils.isEmpty(mDealerId)) {
                        iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 1);
                    }
                    setAdapterSelectMechanic(mListMechanic);
                    isCheckOrder = false;
                } else {
                    mImgSortUp.setImageResource(R.drawable.ic_sort_active);
                    tvSpinnerFilter.setTextColor(getResources().getColor(R.color.red));
                    if (!TextUtils.isEmpty(mDealerId)) {
                        iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 2);
                    }
                    isCheckOrder = true;
                    setAdapterSelectMechanic(mListMechanic);
                }
            });
        } else {
            if (tvNonMechanic != null)
                tvNonMechanic.setVisibility(View.VISIBLE);
            mLayoutSelectMechanic.setVisibility(View.GONE);
        }

        if (lnSelectAnyMechanic != null) {
            // Choosing "any mechanic" drops the temporary and booked mechanic, and shows the
            // any-mechanic row in place of the card.
            lnSelectAnyMechanic.setOnClickListener(v -> {
                mLayoutMechanic.setVisibility(View.GONE);
                mAnyMechanicLayout.setVisibility(View.VISIBLE);
                mRcvMechanic.clearFocus();
                mTempMechanic = null;
                if (mBookService != null) {
                    mBookService.setMechanics(null);
                }
                selectMechanicDialog.dismiss();
            });
        }

        // When the empty-state message is showing, a plain message dialog appears instead of an
        // empty sheet.
        if (isNotListMechanic(tvNonMechanic)) {
            showDialogNotMechanic(tvNonMechanic.getText().toString());
        } else {
            selectMechanicDialog.show();
        }
    }

    // Returns true only when the view exists, is not GONE, and shows exactly one of the two "no
    // mechanic" messages.
    private boolean isNotListMechanic(TextView tv) {
        boolean isCheck = false;

        if (tv == null || tv.getText() == null || tv.getVisibility() == View.GONE) return false;

        String tvValue = tv.getText().toString();
        String textNonMechanic = StringUtils.getStringContext(mContext, R.string.lb_popup_message);
        String textNonAdvisor = StringUtils.getStringContext(mContext, R.string.lb_popup_message_SA);

        if (tvValue.equals(textNonMechanic) || tvValue.equals(textNonAdvisor)) {
            isCheck = true;
        }
        return isCheck;
    }

    // Shows a message dialog with a single OK button. Its action is null, so the button only
    // closes the dialog.
    private void showDialogNotMechanic(String message) {
        HondaAction buttonLeft = new HondaAction(getString(R.string.btn_ok), null);
        HondaDialogCustomCommon.Params params = new HondaDialogCustomCommon.Params(
                null,
                message,
                null,
                null,
                buttonLeft,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                0,
                false,
                0, 0, false);

        // The dialog is shown through the parent fragment manager.
        createDialog(DialogFactory.COMMON_CUSTOM)
                .put(params)
                .shows(getParentFragmentManager());
    }

    // A new hint dialog is inflated on each call. Both the text button and the close icon dismiss
    // it.
    public void showDialogSkillLevel() {
        skillLevelDialog = getDialogDefault(R.layout.dialog_mechanic_level_hint);
        mLevelOneDescription = skillLevelDialog.findViewById(R.id.tv_level_one_description);
        mLevelTwoDescription = skillLevelDialog.findViewById(R.id.tv_level_two_description);
        mLevelThreeDescription = skillLevelDialog.findViewById(R.id.tv_level_three_description);
        mBtnCloseSkillLevelDialog = skillLevelDialog.findViewById(R.id.btn_close_level_dialog);
        mImgCloseSkillLevelDialog = skillLevelDialog.findViewById(R.id.img_close_dialog_popup);

        mBtnCloseSkillLevelDialog.setOnClickListener(v -> skillLevelDialog.dismiss());
        mImgCloseSkillLevelDialog.setOnClickListener(v -> skillLevelDialog.dismiss());
        skillLevelDialog.show();
    }


    // Uses Vietnamese collation so names with diacritics sort by Vietnamese alphabet rules rather
    // than by raw char codes. The list is sorted in place, so the caller's list changes order.
    private void sortName(List<Mechanics> mList) {
        Collator collator = Collator.getInstance(new Locale("vi"));
        if (!mList.isEmpty()) {
            Collections.sort(mList, new Comparator<Mechanics>() {
                @Override
                public int compare(Mechanics mechanics1, Mechanics mechanics2) {
                    return (collator.compare(mechanics1.getEmpName(), mechanics2.getEmpName()));
                }
            });
        }
    }

    /**
     * when something presenter will notify UI
     *
     * @param: List<Mechanics> list
     */
    private void setAdapterSelectMechanic(List<Mechanics> list) {
        if (mVehicleType != null) {
            if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_select_mechanic));
                mTvNameMechanicPopup.setText(StringUtils.getStringContext(mContext, R.string.lb_name_mechanic_popup_mc));
            } else {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_select_advisor));
                mTvNameMechanicPopup.setText(StringUtils.getStringContext(mContext, R.string.lb_name_advisor_popup_am));
            }
        }
        // A null vehicle type is treated as motorcycle for the adapter.
        int vehicleType = mVehicleType == null ? Constants.VEHICLE_MC : mVehicleType;
        // Preselection priority: a pick made in this session, then the booked mechanic, then no
        // preselection. In the last case the adapter gets the isClosePopup flag.
        if (mTempMechanic != null) {
            mMechanicAdapter = new MechanicAdapter(vehicleType, list, mContext, mTempMechanic);
        } else {
            if (mMechanic != null) {
                mMechanicAdapter = new MechanicAdapter(vehicleType, list, mContext, mMechanic);
            } else {
                mMechanicAdapter = new MechanicAdapter(vehicleType, list, mContext, isClosePopup);
            }
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRcvMechanic.setLayoutManager(mLayoutManager);
        mRcvMechanic.setAdapter(mMechanicAdapter);
        // The selection listener is attached after the adapter is built, so every new adapter
        // routes taps to onSelectedMechanic.
        mMechanicAdapter.setSelectedMechanic(onSelectedMechanic);
        mMechanicAdapter.notifyDataSetChanged();

        // The calendar is redrawn after the list is rebound.
        mControlCalendar.updateCalendar();
    }

    @SuppressLint("SetTextI18n,UseCompatLoadingForDrawables")
    private void setInforMechanic(Mechanics mMechanic) {
        if (mMechanic != null) {
            // The chosen mechanic is written into the booking first, so Next carries it even if
            // the display code below skips fields.
            mBookService.setMechanics(mMechanic);
            if (!TextUtils.isEmpty(mMechanic.getEmpAvatar())) {
                setImageAvatar(mMechanic.getEmpAvatar());
            } else {
                mImgAvatar.setImageResource(R.drawable.avatar_default);
            }
            mTvNameMechanic.setText(StringUtils.convertNullString(mMechanic.getEmpName()));
            if (mMechanic.getRatingCount() != null) {
                String numberRating = mContext.getResources().getString(R.string.dealer_number_of_rating);
                // A count above 1 uses the plural string. A count of 0 or 1 uses the singular one.
                if (mMechanic.getRatingCount() > 1) {
                    numberRating = mContext.getResources().getString(R.string.dealer_number_of_rating_s);
                }
                mTvCountRating.setVisibility(View.VISIBLE);
                mTvCountRating.setText(String.format(numberRating, String.valueOf(mMechanic.getRatingCount())));
            } else {
                mTvCountRating.setVisibility(View.GONE);
            }

            if (mMechanic.getRating() != null) {
                // The star bar shows the rating rounded to whole stars, so 3.6 shows 4 stars. The
                // text shows the value converted by Utils.convertRatingPoint.
                mRbMechanic.setRating(Math.round(mMechanic.getRating()));
                mRatingAverage.setText(String.format(mContext.getResources().getString(R.string.dealer_rating_average), String.valueOf(Utils.convertRatingPoint(mMechanic.getRating()))));
                mRatingAverage.setVisibility(View.VISIBLE);
            } else {
                mRbMechanic.setRating(0);
                mRatingAverage.setVisibility(View.GONE);
            }

            if (mMechanic.getLevelEn() != null || mMechanic.getLevelVi() != null) {
                // The Vietnamese level label is used only when the app locale language is "vi".
                // Any other language gets the English label.
                Locale appLocale = mContext.getResources().getConfiguration().locale;
                mTvLevel.setText(String.format(mContext.getResources().getString(R.string.dealer_mechanic_level), String.valueOf(
                        appLocale.getLanguage().equals("vi") ? mMechanic.getLevelVi() : mMechanic.getLevelEn()
                )));
                mTvLevel.setVisibility(View.VISIBLE);
            } else {
                mTvLevel.setVisibility(View.GONE);
            }

            if (mMechanic.getCompetitionInfo() != null) {
                mTvCompetitionInfo.setText(String.format(mContext.getResources().getString(R.string.dealer_mechanic_competition_info), String.valueOf(mMechanic.getCompetitionInfo())));
                mTvCompetitionInfo.setVisibility(View.VISIBLE);
            } else {
                mTvCompetitionInfo.setVisibility(View.GONE);
            }

            // The instruction line is rebuilt only when both the mechanic name and a selected date
            // exist. Otherwise its previous text stays.
            if (!TextUtils.isEmpty(mMechanic.getEmpName()) && !TextUtils.isEmpty(mDateSelect)) {
                if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ",
                            mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_mechanic), " ", mMechanic.getEmpName()
                    ));
                } else {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ",
                            mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_advisor), " ", mMechanic.getEmpName()));
                }
            }

            setNumMedal(mMechanic.getNumBestTech());
        }
    }

    private void setNumMedal(int num) {

        // Zero hides the whole medal row. Values 1 to 4 show that many medals from the left, and
        // the rest become INVISIBLE so the row keeps its width. Any other value leaves the row
        // visible with the medals as they were.
        if (num == 0) {
            lnMedal.setVisibility(View.GONE);
            return;
        } else {
            lnMedal.setVisibility(View.VISIBLE);
        }

        switch (num) {
            case 1:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.INVISIBLE);
                medal3.setVisibility(View.INVISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.INVISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.VISIBLE);
                medal4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                medal1.setVisibility(View.VISIBLE);
                medal2.setVisibility(View.VISIBLE);
                medal3.setVisibility(View.VISIBLE);
                medal4.setVisibility(View.VISIBLE);
                break;
        }
    }

    private Dialog getDialogDefault(int view) {
        // The dialog cannot be dismissed by touching outside, but the back button still cancels
        // it.
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The width is 90% of the screen, truncated to an int. A 1080 px wide display gives 972
        // px.
        int width = (int) (displayMetrics.widthPixels * 0.9f);
        if (window != null) {
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.getAttributes().windowAnimations = R.style.Animations_SmileWindow;
        }
        return dialog;
    }

    /**
     * get list Mechanic by dealer ID
     *
     * @param: List<Mechanics> list
     */
    @Override
    public void getListMechanic(List<Mechanics> mList) {
        // Responses that arrive after the fragment is detached are dropped, so the views and
        // resources below are not touched.
        if (!isAdded()) return;
        if (mList != null && mList.size() > 0) {
            // The existing list object is refilled rather than replaced. An empty or null response
            // keeps the previous mechanics.
            mListMechanic.clear();
            mListMechanic.addAll(mList);
            if (null != mMechanicAdapter) {
                mMechanicAdapter.notifyDataSetChanged();
            }
            // Whether or not data came back, a pending edit request opens the sheet exactly once
            // and then clears the flag.
            if (mEditMechanic) {
                showMechanicSelectSheetFragment();
                mEditMechanic = false;
            }
        } else {
            if (mEditMechanic) {
                showMechanicSelectSheetFragment();
                mEditMechanic = false;
            }
        }
    }

    @Override
    public void showPopupError(Throwable err) {
        showPopupRequestError(err);
    }

    /**
     * get time slot for dealer when book for another mechanic and select date ineffective
     *
     * @param: List<TimeSlot> list
     */
    boolean check = false;

    @Override
    public void getTimeSlotDealer(List<TimeSlot> list) {
        Date date = Calendar.getInstance().getTime();
        String timeFormat = mFormatDate.format(date);
        int hours = date.getHours();
        int minutes = date.getMinutes();

        // Next is enabled only when returning with an earlier time selected. Otherwise the user
        // must tap a slot first.
        if (isBackStep) {
            setActiveButtonNext();
        } else {
            setDisableButtonNext();
        }
        // The check loop only looks at slots whose status equals 1. On a date other than today,
        // the first such slot sets check to true. For today, a slot counts only if it starts at
        // least four hours ahead.
        if (list != null && list.size() > 0) {
            mTvInstructionDate.setText(StringUtils.appendString(
                    StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ", mDateSelect));
            mLayoutTimeSlot.setVisibility(View.VISIBLE);
            mListTimeSlotDealer.clear();
            mListTimeSlotDealer.addAll(list);
            check = false;
            for (TimeSlot timeSlot : list) {
                if (timeSlot.getStatus().equals(1)) {
                    if (!compareTwoDate(timeFormat)) {
                        check = true;
                        break;
                    } else {
                        String[] times;
                        boolean isContain;
                        //get String time and compare with other String
                        String time = timeSlot.getSlot();
                        // A slot like "13:30-14:30" splits on ":" into "13", "30-14" and "30". The
                        // hour is 13, and the "-" in the middle part makes times[0] the start
                        // minute "30".
                        int timeSlotHour = Integer.parseInt(time.split(":")[0]);
                        if (time.split(":")[1].contains("-")) {
                            isContain = true;
                            times = time.split(":")[1].split("-");
                        } else {
                            isContain = false;
                            times = new String[0];
                        }
                        // a slot is still bookable if it starts at least 4 hours from now
                        check = timeSlotHour >= hours + 4
                                && (timeSlotHour != hours + 4 || isContain || Integer.parseInt(time.split(":")[1]) >= minutes)
                                && (timeSlotHour != hours + 4 || !isContain || Integer.parseInt(times[0]) >= minutes);
                        if (check) break;
                    }
                }
            }

            //constructor for ListViewAdapter
            if (isBackStep) {
                mTimeSlotAdapter = new TimeSlotAdapter(mContext, mListTimeSlotDealer, mDateSelect, mTimeSlot, mVehicleType);
                isBackStep = false;
            } else {
                mTimeSlotAdapter = new TimeSlotAdapter(mContext, mListTimeSlotDealer, mDateSelect, mVehicleType);
            }
            mLayoutTimeSlot.setAdapter(mTimeSlotAdapter);
            mTimeSlotAdapter.setOnClickTimeSlot(mClickTimeSlot);
            // When no slot with status 1 passes the check, the calendar's day selection is set
            // again to the current date.
            if (!check) {
                mControlCalendar.setDaySelected(mDateSelect);
            }

            mTimeSlotAdapter.notifyDataSetChanged();

        } else {
            // An empty response hides the grid, shows the no-slot text and disables Next.
            mTvInstructionDate.setText(StringUtils.appendString(
                    StringUtils.getStringContext(mContext, R.string.lb_select_no_time_slot)));
            mLayoutTimeSlot.setVisibility(View.GONE);
            setDisableButtonNext();
        }
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
    }

    @Override
    public void hideProgressbar() {
        super.hideProgressBar();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_select_time_slot;
    }

    @Override
    protected void requestData() {
    }

    // Tapping a slot enables Next and stores the time both in the booking and in mTimeSlot, so a
    // later return can preselect it.
    private final OnClickTimeSlot mClickTimeSlot = new OnClickTimeSlot() {
        @Override
        public void onClickItem(String timeSlot) {
            setActiveButtonNext();
            mBookService.setTimeSelected(timeSlot);
            mTimeSlot = timeSlot;
        }
    };
    private IControlCalendarCallBack mControlCalendarCallBack = new IControlCalendarCallBack() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemClick(Date date) {
            // The same day is formatted twice: "dd/MM/yyyy" for display and same-day comparison,
            // and "yyyy-MM-dd" for the booking and the slot requests.
            SimpleDateFormat formatDate = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat formatDate2 = new SimpleDateFormat("yyyy-MM-dd");
            String dateSelect = formatDate.format(date);
            mDateTimeSlot = formatDate2.format(date);
            if (mBookService != null) {
                mBookService.setDateSelected(formatDate2.format(date));
            }
            mDateSelect = dateSelect;
            // The instruction line is refreshed only for a booked mechanic, mMechanic. A pick held
            // only in mTempMechanic is handled by setInforMechanic instead.
            if (mMechanic != null && mVehicleType != null && !TextUtils.isEmpty(mMechanic.getEmpName()) && !TextUtils.isEmpty(mDateSelect)) {
                if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ",
                            mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_mechanic), " ", mMechanic.getEmpName()));
                } else {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ",
                            mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_advisor), " ", mMechanic.getEmpName()));
                }
            }
            // Like onRefresh but without the refresh flag: dealer-wide slots when there is no
            // employee id, mechanic slots otherwise. No request is made without a dealer id and
            // vehicle type.
            if (!TextUtils.isEmpty(mDealerId) && mVehicleType != null && mEmpId == null) {
                iSelectTimeSlotPresenter.getTimeSlotDealer(false, mDealerId, mDateTimeSlot, mVehicleType, true);
            } else if (!TextUtils.isEmpty(mDealerId) && mVehicleType != null && mEmpId != null) {
                iSelectTimeSlotPresenter.getTimeSlotMechanic(false, mDealerId, mDateTimeSlot, mVehicleType, mEmpId, true);
            }
        }

        @Override
        public void setTimeSelect() {

        }
    };

    @Subscribe
    public void getMessage(Events.SelectDealer event) {
        // Replaces the booking with the one from the dealer-selection event and re-runs the same
        // setup as setupData. Unlike setupData, a missing dealer id keeps the previous mDealerId,
        // and the "any mechanic" label is not updated.
        mBookService = event.getBookService();
        if (mBookService != null) {
            if (!TextUtils.isEmpty(mBookService.getTimeSelected())) {
                isBackStep = true;
                mTimeSlot = mBookService.getTimeSelected();
            }
            if (mLayoutMechanic != null && mBookService.getMechanics() != null) {
                mLayoutMechanic.setVisibility(View.VISIBLE);
            } else {
                if (mLayoutMechanic != null)
                    mLayoutMechanic.setVisibility(View.GONE);
                if (mTvInstructionSelectTime != null)
                    mTvInstructionSelectTime.setVisibility(View.GONE);
                if (mLayoutIntroduce != null)
                    mLayoutIntroduce.setVisibility(View.VISIBLE);
                mMechanic = null;
                if (mListMechanic != null)
                    mListMechanic.clear();
            }
            if (mBookService.getDealer() != null && !TextUtils.isEmpty(mBookService.getDealer().getDealerId())) {
                mDealerId = mBookService.getDealer().getDealerId().trim();
            }
            if (mBookService.getVehicleType() != null) {
                mVehicleType = mBookService.getVehicleType();
            }
            initData();
            listener();
        }
    }

    @Subscribe
    public void getMessage(Events.ClickEditMechanic event) {
        // The flag makes the next mechanic-list response open the sheet. isEdit makes the
        // following Next go to step 1. mDealerId must already be set here.
        mEditMechanic = true;
        iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 2);
        isEdit = true;
    }

    @Subscribe
    public void getMessage(Events.ClickEditTimeSlotReview event) {
        // Only marks edit mode, so the next Next press reports step 1.
        isEdit = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The calendar callback is dropped on detach. A calendar set up again after this would get
        // a null callback from initData.
        if (mControlCalendarCallBack != null) {
            mControlCalendarCallBack = null;
        }
    }

    private void setImageAvatar(String imageUrl) {
        // Loads through the application context, so the request is not tied to this fragment's
        // lifecycle. A 10% thumbnail shows first, and any failure shows the default avatar.
        // GlideUrlCustomCacheKey supplies the cache key for the URL.
        Glide.with(App.getAppContext())
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(new GlideUrlCustomCacheKey(imageUrl))
                .error(R.drawable.avatar_default)
                .into(mImgAvatar);
    }

    // Returns true only when mDateSelect and currentDate parse to the same day. A ParseException
    // is logged and gives false.
    public boolean compareTwoDate(String currentDate) {
        try {
            Date date01 = mFormatDate.parse(mDateSelect);
            Date date02 = mFormatDate.parse(currentDate);
            if (date01.compareTo(date02) == 0) {
                return true;
            }
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
        return false;
    }

    // Disabling also swaps the background, so the button's look matches whether it can be tapped.
    private void setDisableButtonNext() {
        mLayoutNext.setEnabled(false);
        mLayoutNext.setBackground(mContext.getDrawable(R.drawable.bg_btn_add_vin_disable));
    }

    private void setActiveButtonNext() {
        mLayoutNext.setEnabled(true);
        mLayoutNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
    }
}
