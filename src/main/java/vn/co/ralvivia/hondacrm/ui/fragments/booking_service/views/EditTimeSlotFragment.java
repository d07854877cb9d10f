/*
 * Lets the user change the date, time slot and mechanic or advisor of an existing booking, then
 * returns the edited booking to the calling activity. initView reads the booking handed in through
 * setDataRequest: dealer id, dealer type (parsed as vehicle type), current slot, date and
 * employee. initData creates the presenter, asks it for the mechanic list and sets up the
 * calendar. A calendar click formats the day and asks the presenter for dealer-wide or
 * per-employee slots, depending on whether the booking had an employee; results come back through
 * getListMechanic and getTimeSlotDealer. The Next button copies the picked values into the booking
 * and finishes with RESULT_OK, so setDataRequest must be called before initView runs.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.otto.Subscribe;

import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.IControlCalendarCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Employee;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.MechanicAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.TimeSlotAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.CalendarEditBooking;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Mechanics;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.TimeSlot;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.ISelectTimeSlotFragmentPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.OnClickTimeSlot;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.OnSelectedMechanic;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.SelectTimeSlotPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.ActivityUtils;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class EditTimeSlotFragment extends BaseFragment implements ISelectTimeSlotFragment, SwipeRefreshLayout.OnRefreshListener {
    private GridView mLayoutTimeSlot;
    private LinearLayout mLayoutSelectMechanic, mSpinnerFilterWrapper;
    private LinearLayout mLayoutMechanic;
    private TextView mRatingAverage;
    private View lnMedal;
    private ImageView medal1;
    private ImageView medal2;
    private ImageView medal3;
    private ImageView medal4;
    private RelativeLayout mLayoutIntroduce;
    private View mTvBtnNext;
    private TextView mSpFilter;
    private RatingBar mRbMechanic;
    private TextView mTvNamePopup, mTvNameMechanicPopup;
    private TextView mTvIntroduce;
    private TextView mTvCountRating;
    private TextView mTvNameMechanic, mTvSelectMechanic;
    private ImageView mImgAvatar;
    private Context mContext;
    private TextView mBtnShowSkillLevelDialog, mBtnCloseSkillLevelDialog, mLevelOneDescription,
            mLevelTwoDescription, mLevelThreeDescription;
    private ImageView mImgEditMechanic, mImgCloseSkillLevelDialog, mImgSortUp, mImgSortDown;
    private RecyclerView mRcvMechanic;
    private TextView mTvInstructionSelectTime, mTvInstructionDate;
    Dialog dialog;
    private BottomSheetDialog selectMechanicDialog;
    private CalendarEditBooking mControlCalendar;
    private List<Mechanics> mListMechanic;
    private List<TimeSlot> mListTimeSlotDealer;
    private MechanicAdapter mMechanicAdapter;
    private TimeSlotAdapter mTimeSlotAdapter;
    private ISelectTimeSlotFragmentPresenter iSelectTimeSlotPresenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Day picked in the calendar in dd/MM/yyyy form. It is used in the instruction texts and
     * handed to TimeSlotAdapter; it stays null until the first calendar click.
     */
    private String mDateSelect;
    /**
     * The booking's original date, given to the calendar as its preselected day when a dealer id
     * is known.
     */
    private String mDateEdit;
    /**
     * Parsed from the dealer type. It is compared with Constants.VEHICLE_MC to choose between
     * mechanic and advisor wording, and null falls back to the mechanic wording. The slot queries
     * only run when it is non-null.
     */
    private Integer mVehicleType;
    /**
     * The booking's original employee, converted by setDataMechanic. The sheet adapter preselects
     * it when nothing has been picked in the sheet yet.
     */
    private Mechanics mMechanic;
    private String mDealerId;
    /**
     * The picked day as yyyy-MM-dd, the form sent to the presenter's slot queries; onRefresh only
     * reloads slots once this is set.
     */
    private String mDateTimeSlot;
    /**
     * The picked day as yyyy/MM/dd, the form written into the booking date when Next is tapped.
     */
    private String mDateTimeSlotUpdate;
    /**
     * Set only from the booking's own employee in setDataMechanic. When non-null, slots are asked
     * for per employee rather than for the whole dealer; picking someone in the sheet does not
     * change it.
     */
    private Integer mEmpId;
    /**
     * The booking's current slot as start and end joined by "-". getTimeSlotDealer matches it
     * against each TimeSlot.getSlot() to decide whether Next stays enabled; the calendar's
     * setTimeSelect callback clears it.
     */
    private String mTimeSlot = null;
    /**
     * Start and end of the slot last tapped in the grid; both are written into the booking on Next
     * only when mTimeStart is non-null.
     */
    private String mTimeStart;
    private String mTimeEnd;
    // Popup select mechanic
    private boolean ischeckOrder = true;
    /**
     * Passed to MechanicAdapter only when neither a sheet pick nor the booking's employee exists,
     * i.e. no row is to be preselected.
     */
    private boolean isClosePopup = true;
    /**
     * Mechanic last tapped in the sheet. It takes priority over mMechanic as the adapter's
     * preselected row, so reopening the sheet shows the latest pick.
     */
    private Mechanics mTempMechanic;
    /**
     * Booking being edited, supplied by the caller. It is edited in place and put into the result
     * intent as "dataChange".
     */
    private Data dataRequest = null;
    /**
     * Employee built by setInforMechanic from the mechanic last shown on the card; Next writes it
     * into the booking even when it is still null.
     */
    private Employee employee;


    public Data getDataRequest() {
        return dataRequest;
    }

    public void setDataRequest(Data dataRequest) {
        this.dataRequest = dataRequest;
    }

    /**
     * Only the value 1 is ever checked. With 1, the mechanic list is also requested in initView
     * and onRefresh, and every list response opens the sheet.
     */
    private Integer mTypeEdit;

    public EditTimeSlotFragment() {
    }

    /**
     * Used to set mTypeEdit; the no-argument constructor leaves it null, which disables every
     * type-1 branch.
     */
    public EditTimeSlotFragment(Integer type) {
        mTypeEdit = type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resources, strings and drawables used throughout, including in presenter
        // callbacks.
        mContext = context;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_edit_time_slot;
    }

    @Override
    protected void initView(View view) {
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
        mTvBtnNext = view.findViewById(R.id.btn_next_edit);
        mRatingAverage = view.findViewById(R.id.tv_rating_average);
        lnMedal = view.findViewById(R.id.ln_medal);
        medal1 = view.findViewById(R.id.medal_1);
        medal2 = view.findViewById(R.id.medal_2);
        medal3 = view.findViewById(R.id.medal_3);
        medal4 = view.findViewById(R.id.medal_4);
        setActiveButtonNext();
        mLayoutMechanic.setVisibility(View.GONE);
        mTvInstructionSelectTime.setVisibility(View.GONE);
        mLayoutIntroduce.setVisibility(View.VISIBLE);
        swipeRefreshLayout = view.findViewById(R.id.refresh_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        if (dataRequest != null) {
            if (dataRequest.getDealer() != null && !TextUtils.isEmpty(dataRequest.getDealer().getDealerId())) {
                mDealerId = dataRequest.getDealer().getDealerId();
            }
            if (dataRequest.getDealer() != null && dataRequest.getDealer().getDealerType() != null) {
                // A dealer type that is not numeric is logged and leaves mVehicleType null, so the
                // mechanic wording is used and no slot query will run.
                try {
                    mVehicleType = Integer.parseInt(dataRequest.getDealer().getDealerType());
                } catch (Exception e) {
                    Log.e("EditTimeSlotFragment", e.getMessage());
                }
            }
            if (dataRequest.getStartTimeslot() != null) {
                // For example, start 08:00 and end 09:00 give 08:00-09:00, the same shape the slot
                // grid delivers and mClickTimeSlot splits on "-".
                mTimeSlot = StringUtils.appendString(dataRequest.getStartTimeslot(), "-", dataRequest.getEndTimeslot());
            }
            if (!TextUtils.isEmpty(dataRequest.getBookingDate())) {
                mDateEdit = dataRequest.getBookingDate();
            }
            if (dataRequest.getEmployee() != null) {
                // setDataMechanic must run first: it creates mMechanic, which setInforMechanic
                // then renders and turns into the Employee sent back on Next. mDealerId has
                // already been read above, so the mechanic's dealer code is filled.
                setDataMechanic(dataRequest.getEmployee());
                setInforMechanic(mMechanic);
                mLayoutMechanic.setVisibility(View.VISIBLE);
                mTvInstructionSelectTime.setVisibility(View.VISIBLE);
            }
        }
        // This request only happens if the presenter already exists at this point; otherwise the
        // list comes from the request in initData.
        if (mTypeEdit != null && mTypeEdit == 1) {
            if (iSelectTimeSlotPresenter != null) {
                if (dataRequest != null && dataRequest.getDealer() != null && dataRequest.getDealer().getDealerId() != null) {
                    iSelectTimeSlotPresenter.getListMechanic(false, dataRequest.getDealer().getDealerId(), 2);
                }
            }
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onRefresh() {

        // Fragment select mechanic and time
        if (!TextUtils.isEmpty(mDealerId) && !TextUtils.isEmpty(mDateTimeSlot) && mVehicleType != null && mEmpId == null) {
            iSelectTimeSlotPresenter.getTimeSlotDealer(true, mDealerId, mDateTimeSlot, mVehicleType, true);
        } else if (!TextUtils.isEmpty(mDealerId) && !TextUtils.isEmpty(mDateTimeSlot) && mVehicleType != null && mEmpId != null) {
            iSelectTimeSlotPresenter.getTimeSlotMechanic(true, mDealerId, mDateTimeSlot, mVehicleType, mEmpId, true);
        }
        // Popup select mechanic
        if (mTypeEdit != null && mTypeEdit == 1) {
            if (iSelectTimeSlotPresenter != null) {
                if (dataRequest != null && dataRequest.getDealer() != null && dataRequest.getDealer().getDealerId() != null) {
                    iSelectTimeSlotPresenter.getListMechanic(true, dataRequest.getDealer().getDealerId(), 2);
                }
            }
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initData() {

        if (mVehicleType != null) {
            if (Constants.VEHICLE_MC.equals(mVehicleType)) {
                mTvSelectMechanic.setText(StringUtils.getStringContext(mContext, R.string.btn_select_mechanic));
                mTvIntroduce.setText(StringUtils.getStringContext(mContext, R.string.lb_select_mechanic));
            } else {
                mTvSelectMechanic.setText(StringUtils.getStringContext(mContext, R.string.btn_select_advisor));
                mTvIntroduce.setText(StringUtils.getStringContext(mContext, R.string.lb_select_SA_automobile));
            }
        } else {
            mTvSelectMechanic.setText(StringUtils.getStringContext(mContext, R.string.btn_select_mechanic));
            mTvIntroduce.setText(StringUtils.getStringContext(mContext, R.string.lb_select_mechanic));
        }
        iSelectTimeSlotPresenter = new SelectTimeSlotPresenterImpl(this, mContext);
        if (mDealerId != null) {
            // Order code 2 is the same one the sort toggle uses while ischeckOrder is true, the
            // sheet's starting state.
            iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 2);
            mControlCalendar.setDealerID(mDealerId);
            if (!TextUtils.isEmpty(mDateEdit)) {
                mControlCalendar.setDaySelected(mDateEdit);
            }
            // The dealer id and preselected day are set before updateCalendar so the redraw uses
            // them; the click callback is attached afterwards.
            mControlCalendar.updateCalendar();
            mControlCalendar.setControlCalendar(mControlCalendarCallBack);
        } else {
            mControlCalendar.updateCalendar();

        }


    }


    @Override
    protected void listener() {
        // Wires the two ways to open the sheet and the Next button that returns the result.
        mTvSelectMechanic.setOnClickListener(view -> showMechanicSelectSheetFragment());

        // Asks for a fresh list and resets the sort toggle, but opens the sheet at once with the
        // list already held. When the response lands, getListMechanic refills the list and
        // notifies the adapter; in type 1 it also opens a replacement sheet.
        mImgEditMechanic.setOnClickListener(view -> {
            iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 2);
            ischeckOrder = true;
            showMechanicSelectSheetFragment();
        });
        // Writes the values picked in this screen. A date or slot not set here keeps the booking's
        // value, and an employee not set goes in as null. "Dealer" is cast to Parcelable, so the
        // dealer object must implement it.
        mTvBtnNext.setOnClickListener(view -> {
            if (dataRequest != null) {
                if (mDateTimeSlotUpdate != null) {
                    dataRequest.setBookingDate(mDateTimeSlotUpdate);
                }
                if (mTimeStart != null) {
                    dataRequest.setStartTimeslot(mTimeStart);
                    dataRequest.setEndTimeslot(mTimeEnd);
                }
                dataRequest.setEmployee(employee);
                Intent intent = new Intent();
                intent.putExtra("dataChange", dataRequest);
                intent.putExtra("Dealer", (Parcelable) dataRequest.getDealer());
                requireActivity().setResult(Activity.RESULT_OK, intent);
                ActivityUtils.back(getActivity());
            }
        });

    }

    /**
     * Builds and opens the mechanic picker sheet. Texts follow the vehicle type, and a non-empty
     * list is sorted by name and bound to a new adapter. An empty list shows the "no mechanic"
     * message, and then a common message dialog appears instead of the sheet.
     */
    private void showMechanicSelectSheetFragment() {

        // A new sheet and new view references are made on every call. Older sheets are dismissed,
        // not reused.
        if (selectMechanicDialog != null) {
            selectMechanicDialog.dismiss();
        }
        selectMechanicDialog = new BottomSheetDialog(getBaseContext(), R.style.BottomSheetCornerDialog);
        selectMechanicDialog.setContentView(R.layout.select_mechanic_bottom_sheet);
        FirebaseUtil.recordScreenView(mContext, "Select_Mechanic_to_booking", "Select Mechanic to booking screen");

        mRcvMechanic = selectMechanicDialog.findViewById(R.id.rcv_mechanic);
        mTvNamePopup = selectMechanicDialog.findViewById(R.id.lb_name_popup);
        mTvNameMechanicPopup = selectMechanicDialog.findViewById(R.id.lb_name_mechanic_popup);
        mLayoutSelectMechanic = selectMechanicDialog.findViewById(R.id.layout_select_mechanic);
        mSpinnerFilterWrapper = selectMechanicDialog.findViewById(R.id.spinner_filter_wrapper);
        mImgSortDown = selectMechanicDialog.findViewById(R.id.img_sort_down);
        mImgSortUp = selectMechanicDialog.findViewById(R.id.img_sort_up);
        TextView mTvMessageNotListMechanic = selectMechanicDialog.findViewById(R.id.tv_non_mechanic);
        LinearLayout lnSelectAny = selectMechanicDialog.findViewById(R.id.ln_select_any_mechanic);
        // When mVehicleType is null neither text is set, so the message keeps whatever the layout
        // holds; isNotListMechanic depends on that.
        if (mVehicleType != null) {
            if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                if (mTvMessageNotListMechanic != null) {
                    mTvMessageNotListMechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_message));
                }
            } else {
                if (mTvMessageNotListMechanic != null) {
                    mTvMessageNotListMechanic.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_message_SA));
                }

            }
        }
        if (mVehicleType != null) {

            if (Constants.VEHICLE_MC.equals(mVehicleType)) {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.btn_select_mechanic));
            } else {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.btn_select_advisor));
            }
        }

        // The list is sorted in place, so mListMechanic itself ends up in name order until the
        // next response replaces its contents.
        if (mListMechanic != null && mListMechanic.size() > 0) {

            if (mTvMessageNotListMechanic != null) {
                mTvMessageNotListMechanic.setVisibility(View.GONE);
            }
            mLayoutSelectMechanic.setVisibility(View.VISIBLE);
            sortName(mListMechanic);
            setAdapterSelectMechanic(mListMechanic);

            // Each tap flips ischeckOrder and the icon and asks the presenter for the list in the
            // other order (1, then 2, then 1 and so on). The adapter is rebuilt at once with the
            // current contents; the reordered list arrives later through getListMechanic.
            mSpinnerFilterWrapper.setOnClickListener(view -> {
                if (ischeckOrder) {
                    mImgSortUp.setImageResource(R.drawable.ic_mechanic_sort);
                    if (!TextUtils.isEmpty(mDealerId)) {
                        iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 1);
                    }
                    setAdapterSelectMechanic(mListMechanic);
                    ischeckOrder = false;
                } else {
                    mImgSortUp.setImageResource(R.drawable.ic_sort_active);
                    if (!TextUtils.isEmpty(mDealerId)) {
                        iSelectTimeSlotPresenter.getListMechanic(false, mDealerId.trim(), 2);
                    }

                    ischeckOrder = true;
                    setAdapterSelectMechanic(mListMechanic);
                }
            });
        } else {
            if (mTvMessageNotListMechanic != null) {
                mTvMessageNotListMechanic.setVisibility(View.VISIBLE);
            }
            mLayoutSelectMechanic.setVisibility(View.GONE);
        }

        if (lnSelectAny != null) {
            // "Any" only hides the selected-mechanic card and closes the sheet; it does not touch
            // employee or mTempMechanic.
            lnSelectAny.setOnClickListener(view -> {
                mLayoutMechanic.setVisibility(View.GONE);
                selectMechanicDialog.dismiss();
            });
        }

        // The message dialog and the sheet are alternatives: a sheet built over an empty list is
        // never shown.
        if (isNotListMechanic(mTvMessageNotListMechanic)) {
            showDialogNotMechanic(mTvMessageNotListMechanic.getText().toString());
        } else {
            selectMechanicDialog.show();
        }
    }

    /**
     * Returns true only when the message view exists, is not GONE, and its text equals one of the
     * two "no mechanic" strings. For example, a non-empty list sets it to GONE, so the result is
     * false and the sheet opens.
     */
    private boolean isNotListMechanic(TextView mesErr) {
        boolean flag = false;
        if (mesErr != null && mesErr.getText() != null && mesErr.getVisibility() != View.GONE) {
            String mess = mesErr.getText().toString();
            String messErrorMc = StringUtils.getStringContext(mContext, R.string.lb_popup_message);
            String messErrorSA = StringUtils.getStringContext(mContext, R.string.lb_popup_message_SA);
            if (mess.equals(messErrorMc) || mess.equals(messErrorSA)) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Shows the message with a single OK action whose handler is null, through the parent fragment
     * manager.
     */
    private void showDialogNotMechanic(String message) {
        HondaAction action = new HondaAction(getString(R.string.btn_ok), null);
        HondaDialogCustomCommon.Params params = new HondaDialogCustomCommon.Params(null, message, null,
                null, action, null, null, null, null,
                null, null, false, false, null, 0, false, 0, 0, false);
        createDialog(DialogFactory.COMMON_CUSTOM)
                .put(params)
                .shows(getParentFragmentManager());
    }


    /**
     * Converts the booking's Employee into a Mechanics for the card and adapter, copying only
     * non-null or non-empty fields. The id is also kept in mEmpId, which makes slot queries per
     * employee. The dealer code is taken from mDealerId, and the best-tech count is copied as is.
     */
    private void setDataMechanic(Employee employee) {
        mMechanic = new Mechanics();
        if (employee.getEmpID() != null) {
            mEmpId = employee.getEmpID();
            mMechanic.setId(employee.getEmpID());
        }
        if (!TextUtils.isEmpty(employee.getCode())) {
            mMechanic.setEmpCode(employee.getCode());
        }
        if (!TextUtils.isEmpty(employee.getName())) {
            mMechanic.setEmpName(employee.getName());
        }
        if (!TextUtils.isEmpty(employee.getAvatar())) {
            mMechanic.setEmpAvatar(employee.getAvatar());
        }
        if (!TextUtils.isEmpty(employee.getExperience())) {
            mMechanic.setExperience(employee.getExperience());
        }
        if (employee.getRate() != null) {
            mMechanic.setRating(employee.getRate());
        }
        if (employee.getRatingCount() != null) {
            mMechanic.setRatingCount(employee.getRatingCount());
        }
        if (mDealerId != null) {
            mMechanic.setDealerCode(mDealerId);
        }
        mMechanic.setNumBestTech(employee.getNumBestTech());
    }

    /**
     * Sorts in place with a Vietnamese-locale Collator, so accented names order as in Vietnamese
     * rather than by raw char values. An empty list returns before anything else.
     */
    private void sortName(List<Mechanics> lstName) {
        final Collator collate = Collator.getInstance(new Locale("vi"));
        if (lstName.isEmpty()) {
            return;
        }
        class NameComparator implements Comparator<Mechanics> {
            @Override
            public int compare(Mechanics o1, Mechanics o2) {
                return collate.compare(o1.getEmpName(), o2.getEmpName());
            }

        }
        Collections.sort(lstName, new NameComparator());
    }

    /**
     * Sets the sheet titles by vehicle type and builds a new adapter and layout manager on every
     * call. The preselected row is chosen in this order: sheet pick, then the booking's employee,
     * then none (isClosePopup). A null vehicle type is treated as VEHICLE_MC. The selection
     * listener is attached each time because the adapter is new.
     */
    private void setAdapterSelectMechanic(List<Mechanics> mechanicsList) {
        LinearLayoutManager linearLayoutManager;
        if (mVehicleType != null) {
            if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_select_mechanic));
                mTvNameMechanicPopup.setText(StringUtils.getStringContext(mContext, R.string.lb_name_mechanic_popup_mc));
            } else {
                mTvNamePopup.setText(StringUtils.getStringContext(mContext, R.string.lb_popup_select_advisor));
                mTvNameMechanicPopup.setText(StringUtils.getStringContext(mContext, R.string.lb_name_advisor_popup_am));
            }
        }
        Integer mType = mVehicleType == null ? Constants.VEHICLE_MC : mVehicleType;
        if (mTempMechanic != null) {
            mMechanicAdapter = new MechanicAdapter(mType, mechanicsList, mContext, mTempMechanic);
        } else {
            if (mMechanic != null) {
                mMechanicAdapter = new MechanicAdapter(mType, mechanicsList, mContext, mMechanic);
            } else {
                mMechanicAdapter = new MechanicAdapter(mType, mechanicsList, mContext, isClosePopup);
            }
        }

        linearLayoutManager = new LinearLayoutManager(mContext);
        mRcvMechanic.setLayoutManager(linearLayoutManager);
        mRcvMechanic.setAdapter(mMechanicAdapter);
        mMechanicAdapter.setSelectedMechanic(onSelectedMechanic);
        mMechanicAdapter.notifyDataSetChanged();
    }

    /**
     * Does two jobs. When a booking exists, it rebuilds employee from the mechanic's non-null
     * fields for the Next result. It then renders the card: avatar or default image, name, rating
     * count, stars, average text, the date instruction and medals.
     */
    private void setInforMechanic(Mechanics mechanic) {
        if (dataRequest != null && mechanic != null) {
            employee = new Employee();
            if (mechanic.getEmpAvatar() != null) {
                employee.setAvatar(mechanic.getEmpAvatar());
            }
            if (mechanic.getId() != null) {
                employee.setEmpID(mechanic.getId());
            }
            if (mechanic.getEmpCode() != null) {
                employee.setCode(mechanic.getEmpCode());
            }
            if (mechanic.getExperience() != null) {
                employee.setExperience(mechanic.getExperience());
            }
            if (mechanic.getEmpName() != null) {
                employee.setName(mechanic.getEmpName());
            }
            if (mechanic.getRating() != null) {
                employee.setRate(mechanic.getRating());
            }
            if (mechanic.getRatingCount() != null) {
                employee.setRatingCount(mechanic.getRatingCount());
            }
            employee.setNumBestTech(mechanic.getNumBestTech());
        }
        if (mechanic != null) {

            if (!TextUtils.isEmpty(mechanic.getEmpAvatar())) {
                setImageAvatar(mechanic.getEmpAvatar());
            } else {
                mImgAvatar.setImageResource(R.drawable.avatar_default);
            }

            mTvNameMechanic.setText(StringUtils.convertNullString(mechanic.getEmpName()));
            if (mechanic.getRatingCount() != null) {

                // Singular or plural count text: a count of 1 uses the plain string, while 5 uses
                // the "_s" string formatted with "5". A null count hides the label.
                String mText = mContext.getResources().getString(R.string.dealer_number_of_rating);
                if (mechanic.getRatingCount() > 1) // with "s"
                {
                    mText = mContext.getResources().getString(R.string.dealer_number_of_rating_s);
                }

                mTvCountRating.setVisibility(View.VISIBLE);

                mText = String.format(mText, String.valueOf(mechanic.getRatingCount()));

                mTvCountRating.setText(mText);
            } else {
                mTvCountRating.setVisibility(View.GONE);
            }

            if (mechanic.getRating() != null) {
                float rating = mechanic.getRating().floatValue();
                // Stars are rounded to whole values, e.g. 4.6 gives 5 and 4.4 gives 4; the average
                // text is formatted separately through Utils.convertRatingPoint.
                mRbMechanic.setRating(Math.round(rating));

                String ratingText = mContext.getResources().getString(R.string.dealer_rating_average);

                ratingText = String.format(ratingText, String.valueOf(Utils.convertRatingPoint(rating)));
                mRatingAverage.setText(ratingText);
                mRatingAverage.setVisibility(View.VISIBLE);
            } else {
                mRbMechanic.setRating(0);
                mRatingAverage.setVisibility(View.GONE);
            }
            // The instruction needs a picked day, so it is not written during initView, where
            // mDateSelect is still null; the calendar callback writes it later.
            if (mVehicleType != null && !TextUtils.isEmpty(mechanic.getEmpName()) && !TextUtils.isEmpty(mDateSelect)) {
                if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ", mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_mechanic), " ", mechanic.getEmpName()));
                } else {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ", mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_advisor), " ", mechanic.getEmpName()));

                }
            }
            setNumMedal(mechanic.getNumBestTech());
        }
    }

    /**
     * A count of 0 hides the medal row, and 1 to 4 show that many medals from the left. Any other
     * value shows the row but leaves each medal's visibility as it was.
     */
    private void setNumMedal(int numBestTech) {
        if (numBestTech == 0) {
            lnMedal.setVisibility(View.GONE);
        } else {
            lnMedal.setVisibility(View.VISIBLE);
            switch (numBestTech) {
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
    }

    /**
     * Builds a titleless dialog 90% of the screen wide, e.g. 1080 px gives 972 px, with height
     * wrapping its content. Touching outside does not close it, but back does.
     */
    private Dialog getDialogDefault(int layoutID) {

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        dialog.setContentView(layoutID);

        Window window = dialog.getWindow();

        float weightH = 0.9f;
        int width = (int) (getResources().getDisplayMetrics().widthPixels * weightH);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.getAttributes().windowAnimations = R.style.Animations_SmileWindow;
        }
        return dialog;
    }


    /**
     * Stores the pick so the next sheet preselects it, refreshes the card and the Employee
     * returned on Next, then closes the sheet. Slot queries still follow mEmpId, which this pick
     * does not change.
     */
    private final OnSelectedMechanic onSelectedMechanic = mechanic -> {
        mTempMechanic = mechanic;
        setInforMechanic(mechanic);
        mLayoutMechanic.setVisibility(View.VISIBLE);
        selectMechanicDialog.dismiss();
    };
    /**
     * Re-enables Next and, when a booking exists, splits the tapped "start-end" slot, e.g.
     * 08:00-09:00 gives mTimeStart 08:00 and mTimeEnd 09:00.
     */
    private final OnClickTimeSlot mClickTimeSlot = new OnClickTimeSlot() {
        @Override
        public void onClickItem(String timeSlot) {
            setActiveButtonNext();
            if (dataRequest != null) {
                if (timeSlot.split("-").length >= 1) {
                    mTimeStart = timeSlot.split("-")[0];
                    mTimeEnd = timeSlot.split("-")[1];
                }
            }
        }
    };
    /**
     * The calendar reports a day; it is formatted three ways: dd/MM/yyyy for display, yyyy-MM-dd
     * for the presenter and yyyy/MM/dd for the booking. The instruction is refreshed when the
     * booking had a named employee, and slots are then requested.
     */
    private IControlCalendarCallBack mControlCalendarCallBack = new IControlCalendarCallBack() {
        @Override
        public void onItemClick(Date dateSelect) {
            SimpleDateFormat mSdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat mSdf1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat mSdf2 = new SimpleDateFormat("yyyy/MM/dd");
            String datelbl = mSdf.format(dateSelect);
            mDateTimeSlot = mSdf1.format(dateSelect);
            mDateTimeSlotUpdate = mSdf2.format(dateSelect);
            mDateSelect = datelbl;

            if (mMechanic != null && mVehicleType != null && !TextUtils.isEmpty(mMechanic.getEmpName()) && !TextUtils.isEmpty(mDateSelect)) {
                if (mVehicleType.equals(Constants.VEHICLE_MC)) {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext (mContext, R.string.lb_select_time_slot), " ", mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_mechanic), " ", mMechanic.getEmpName()));
                } else {
                    mTvInstructionSelectTime.setText(StringUtils.appendString(
                            StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ", mDateSelect, " ",
                            StringUtils.getStringContext(mContext, R.string.lb_intruction_advisor), " ", mMechanic.getEmpName()));

                }
            }
            //Khi người dùng chưa chọn nhân viên cho booking
            if (!TextUtils.isEmpty(mDealerId) && mVehicleType != null && mEmpId == null) {
                iSelectTimeSlotPresenter.getTimeSlotDealer(false, mDealerId, mDateTimeSlot, mVehicleType, true);
            } else if (!TextUtils.isEmpty(mDealerId) && mVehicleType != null && mEmpId != null) {
                iSelectTimeSlotPresenter.getTimeSlotMechanic(false, mDealerId, mDateTimeSlot, mVehicleType, mEmpId, true);
            }
        }

        @Override
        public void setTimeSelect() {
            mTimeSlot = null;
            setDisableButtonNext();
        }
    };

    @Override
    public void getListMechanic(List<Mechanics> lstMechanic) {
        if (lstMechanic != null && lstMechanic.size() > 0) {
            mListMechanic.clear();
            mListMechanic.addAll(lstMechanic);
            if (mMechanicAdapter != null) {
                mMechanicAdapter.notifyDataSetChanged();
            }
        }
        if (mTypeEdit != null && mTypeEdit == 1) {
            showMechanicSelectSheetFragment();
        }
    }

    @Override
    public void showPopupError(Throwable throwable) {
        showPopupRequestError(throwable);
    }

    @Override
    public void getTimeSlotDealer(List<TimeSlot> listTimeSlot) {
        if (listTimeSlot != null && listTimeSlot.size() > 0) {
            mTvInstructionDate.setText(
                    StringUtils.appendString(StringUtils.getStringContext(mContext, R.string.lb_select_time_slot), " ", mDateSelect));
            mLayoutTimeSlot.setVisibility(View.VISIBLE);
            mListTimeSlotDealer.clear();
            mListTimeSlotDealer.addAll(listTimeSlot);
            if (mTimeSlot != null) {
                for (TimeSlot timeSlot : listTimeSlot) {
                    if (mTimeSlot.equals(timeSlot.getSlot())) {
                        if (timeSlot.getStatus() == 0) {
                            setDisableButtonNext();
                            break;
                        } else {
                            setActiveButtonNext();
                            break;
                        }

                    }
                }

            }

            mTimeSlotAdapter = new TimeSlotAdapter(mContext, mListTimeSlotDealer, mDateSelect, mTimeSlot, mVehicleType);
            mLayoutTimeSlot.setAdapter(mTimeSlotAdapter);
            mTimeSlotAdapter.setOnClickTimeSlot(mClickTimeSlot);
        } else {
            mTvInstructionDate.setText(
                    StringUtils.appendString(StringUtils.getStringContext(mContext, R.string.lb_select_no_time_slot)));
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

    /**
     * Loads through the application context, so the request is not bound to this fragment's
     * lifecycle. GlideUrlCustomCacheKey supplies the cache key, a 10% thumbnail shows first, and a
     * failed load shows the default avatar.
     */
    private void setImageAvatar(String url) {
        Glide.with(App.getAppContext())
                .asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(new GlideUrlCustomCacheKey(url))
                .error(R.drawable.avatar_default)
                .into(mImgAvatar);
    }

    /**
     * Called by Otto when a ClickEditMechanic event is posted on a bus this fragment is registered
     * with; it opens the picker sheet.
     */
    @Subscribe
    public void getMessage(Events.ClickEditMechanic clickEditMechanic) {
        showMechanicSelectSheetFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mControlCalendarCallBack != null) {
            mControlCalendarCallBack = null;
        }
    }

    /**
     * The disabled look and the disabled click state are always set together, as is the enabled
     * pair below.
     */
    private void setDisableButtonNext() {
        mTvBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login_disable));
        mTvBtnNext.setEnabled(false);
    }

    private void setActiveButtonNext() {
        mTvBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
        mTvBtnNext.setEnabled(true);
    }
}
