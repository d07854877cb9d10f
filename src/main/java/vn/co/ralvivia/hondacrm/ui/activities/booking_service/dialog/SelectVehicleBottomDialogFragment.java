/*
 * Shows the signed-in user's vehicles in a bottom sheet, lets the user pick one, and opens
 * BookingServiceActivity with a BookService filled in from that vehicle. The host sets the
 * optional vehicle type, VIN, vehicle id and BookService before the views are built. initViews
 * then starts the first request: by type when mVehicleType is set, otherwise by user. Every
 * successful response goes through setDataAdapter, which may narrow the list to one matching
 * vehicle and rebuilds the adapter. Adapter callbacks store the choice and enable Next, while the
 * shared isLoading flag keeps swipe-refresh and scroll-to-end loads from overlapping.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.BookingVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The adapter calls back into setOnClick, vehicleSelected and showPopupWarningBooking through the
 * onClickItem interface.
 */
public class SelectVehicleBottomDialogFragment extends BottomSheetDialogFragment implements BookingVehicleAdapter.onClickItem {
    /**
     * Backs the adapter and is refilled on every successful response. It is created in initViews,
     * so it is null before onCreateView.
     */
    private List<Vehicle> bookingVehicleArrayList;
    private SwipeRefreshLayout swipeContainer;
    private BookingVehicleAdapter adapter;
    private RecyclerView rvBookingVehicle;
    /**
     * Starts as an empty BookService. setData or a SelectDealer event replaces it, setOnClick
     * fills it, and the cancel button clears its VIN and plate.
     */
    private BookService bookService = new BookService();
    /**
     * Only written in onScrollStateChanged, to decide whether the last row is visible.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * Static, so every instance of this fragment shares one page counter. fetchTimelineAsync
     * resets it to 1 and loadMore pre-increments it.
     */
    private static int sCurrentPage = 1;
    private static final int REQUEST_CODE = 100;
    private LinearLayout mLayoutNext;
    private INumberStepCallBack mNumberStepCallBack;
    private Context mContext;
    private int mNumberAdd = 0;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Null means vehicles are fetched by user; a value means the by-type endpoint is used with
     * this type.
     */
    private Integer mVehicleType;
    private TextView tv_add_vehicle_bottom;
    /**
     * Handed to each new adapter that setDataAdapter creates.
     */
    private Vehicle mVehicleSelected;
    private String vehicleName, vehicleModel;
    private TextView mBtnCancel;
    private Dealers2 dealer;
    /**
     * When set, setDataAdapter keeps only the first vehicle whose VIN equals this value.
     */
    private String mVin;
    /**
     * Left at 0 when setVehicleId is never called; setDataAdapter compares it with each vehicle's
     * id.
     */
    private int mVehicleId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_vehicle_booking_service, container, false);
        // The "recall" argument holds a Dealers2. API 33 and later use the typed getSerializable
        // overload, and older versions cast the result.
        if (getArguments() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dealer = getArguments().getSerializable("recall", Dealers2.class);
            } else {
                dealer = (Dealers2) getArguments().getSerializable("recall");
            }

        }
        // Must run before the refresh listener is set, because swipeContainer is only assigned
        // inside initViews.
        initViews(view);
        swipeContainer.setOnRefreshListener(() -> {
            // Raised first so the scroll listener does not start a load-more while this refresh is
            // in flight.
            isLoading = true;
            fetchTimelineAsync(1);
        });
        return view;
    }

    /**
     * Takes no arguments, so type, VIN, id and BookService must be set through the setters before
     * the views are created.
     */
    public static SelectVehicleBottomDialogFragment newInstance() {
        return new SelectVehicleBottomDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The client is built on attach, so it exists before initViews issues its first request
        // from onCreateView.
        apiService = ApiClient.getClient(getContext())
                .create(ApiService.class);
        // This token is passed to every vehicle request below.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        mContext = context;
        // The step callback is kept only when the host is one of these two activities; any other
        // host leaves it null.
        if (mContext instanceof BookingServiceActivity) {
            mNumberStepCallBack = (BookingServiceActivity) mContext;
        }else if(mContext instanceof BookingServiceCase2Activity){
            mNumberStepCallBack= (BookingServiceCase2Activity) mContext;
        }
    }

    /**
     * i becomes the requested page. Resetting sCurrentPage to 1 makes the next loadMore ask for
     * page 2.
     */
    public void fetchTimelineAsync(int i) {
        sCurrentPage = 1;
        refreshData(i);
    }

    /**
     * Integer.valueOf throws NumberFormatException for a non-numeric string. Call this before the
     * views are created so initViews picks the by-type endpoint.
     */
    public void setVehicleType(String start) {
        this.mVehicleType = Integer.valueOf(start);
    }

    public void setData(BookService data) {
        this.bookService = data;
    }

    public void setVin(String vin){
        this.mVin = vin;
    }

    public void setVehicleId(int id){
        mVehicleId = id;
    }

    private void initViews(View parentView) {
        // A fresh list each time the view is built, so no earlier items carry over.
        bookingVehicleArrayList = new ArrayList<>();
        mLayoutNext = parentView.findViewById(R.id.layout_button_next);
        rvBookingVehicle = parentView.findViewById(R.id.rvBookingVehicle);
        swipeContainer = parentView.findViewById(R.id.swipeContainer);
        mBtnCancel = parentView.findViewById(R.id.btn_cancel);

        swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipeContainer.setEnabled(true);
        mLayoutLoading = parentView.findViewById(R.id.layout_loading);

        // Next stays disabled until the adapter reports a click through setOnClick.
        setDisableButtonNext();

        // Same endpoint choice as setRefresh: a type filter if one was set, otherwise all of the
        // user's vehicles, starting at page 1.
        if (mVehicleType != null) {
            getVehicleByType(1, mVehicleType);
        } else {
            requestData(1);
        }

        initScrollListener();
        // Always opens BookingServiceActivity, even when the host is BookingServiceCase2Activity.
        // The name and model extras are added only when a selection supplied non-empty values.
        mLayoutNext.setOnClickListener(view -> {
            Intent myIntent = new Intent(getActivity(), BookingServiceActivity.class);
            myIntent.putExtra("bookService", bookService);
            if(!TextUtils.isEmpty(vehicleName)) {
                myIntent.putExtra("vehicle_name", vehicleName);
            }

            if(!TextUtils.isEmpty(vehicleModel)) {
                myIntent.putExtra("vehicle_model", vehicleModel);
            }


            startActivity(myIntent);
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only VIN and plate are cleared before dismissing. Vehicle type and booking limit
                // set by setOnClick stay on bookService.
                bookService.setVin(null);
                bookService.setPlateNumber(null);
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The size is applied on show because the bottom sheet container can be looked up only
        // once the dialog is showing.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                setupRatio(d);
            }
        });
        return dialog;
    }

    private void setupRatio(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material library's sheet container. Its height is fixed and
        // the behavior is expanded so the sheet opens at full height.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getBottomSheetDialogDefaultHeight();
        layoutParams.height = windowHeight;
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getBottomSheetDialogDefaultHeight() {
        // Multiplies before dividing to keep integer precision: for example, 1999 * 95 = 189905,
        // and 189905 / 100 = 1899 pixels.
        return getWindowHeight() * 95 / 100;
    }

    private int getWindowHeight() {
        // Calculate window height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Reloads page 1 with the same endpoint choice as initViews and leaves sCurrentPage unchanged.
     */
    public void setRefresh() {
        if (mVehicleType != null) {
            getVehicleByType(1, mVehicleType);
        } else {
            requestData(1);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Reloads only when attached and the list already has items: the list is cleared, then
        // page 1 is requested again. An empty list triggers no reload.
        if (this.getActivity() != null) {
            if (!CollectionUtils.isEmpty(bookingVehicleArrayList)) {
                bookingVehicleArrayList.clear();
                setRefresh();
            }
        }
    }

    private void setDataAdapter(List<Vehicle> listVehicle) {
        bookingVehicleArrayList.clear();
        // The list is filled from the response, then the loop below may shrink it to a single
        // vehicle.
        bookingVehicleArrayList.addAll(listVehicle);

        for (Vehicle vehicle : bookingVehicleArrayList){
            // The VIN test runs before the id test for each vehicle, and the first match ends the
            // loop. For example, with [A id 5, B id 7], mVehicleId 7 and no VIN match, the list
            // becomes [B]. TextUtils.equals treats two nulls as equal, so a null mVin matches a
            // vehicle with a null VIN. The break right after changing the list is what ends the
            // iteration safely.
            if(TextUtils.equals(vehicle.getVin(), mVin)){
                bookingVehicleArrayList.clear();
                bookingVehicleArrayList.add(vehicle);
                break;
            }
            if(mVehicleId == vehicle.getId()){
                bookingVehicleArrayList.clear();
                bookingVehicleArrayList.add(vehicle);
                break;
            }
        }

        // A new adapter is built on every call, so only the items from the latest response are
        // shown, including after a load-more.
        adapter = new BookingVehicleAdapter(mContext, bookingVehicleArrayList, mVehicleSelected);
        adapter.setListenerCallBack(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBookingVehicle.setLayoutManager(layoutManager);
        rvBookingVehicle.setAdapter(adapter);
        rvBookingVehicle.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Otto delivers Events.SelectDealer here while this object is registered on the bus. The
     * event's BookService replaces the current one, so fields set by an earlier selection are
     * dropped.
     */
    @Subscribe
    public void getMessage(Events.SelectDealer subDealer) {
        this.bookService = subDealer.getBookService();
    }

    /**
     * Shared by refresh, first load and load-more; each success or error path sets it back to
     * false.
     */
    boolean isLoading;

    private void initScrollListener() {
        rvBookingVehicle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the end check runs only once scrolling
                // stops.
                if (newState == 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading && !swipeContainer.isRefreshing()) {
                        // Loads more only when the list holds at least 30 items and the last one
                        // is visible. For example, 30 total, first visible 24 and 6 visible gives
                        // 24 + 6 = 30 >= 30, which triggers a load. A list shorter than 30 never
                        // loads more.
                        if (totalItemCount >= 30 && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Pull-to-refresh is enabled only while the first row is fully visible, so pulling
                // down mid-list scrolls instead of refreshing.
                swipeContainer.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });
    }

    private void requestData(Integer page) {
        // The first page load. The page argument is passed through, and the boolean is false here
        // but true in the refresh and load-more requests.
        apiService.getListVehicleByUser(false, mTypeFullAccessToken, page, 2, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse postResponse) {
                        // Cleared before the null check, so a response without a vehicle list
                        // leaves the list empty without rebuilding the adapter.
                        bookingVehicleArrayList.clear();
                        if (postResponse.getVehicle() != null && postResponse.getVehicle().getVehicles() != null) {
                            setDataAdapter(postResponse.getVehicle().getVehicles());
                        }
                        swipeContainer.setRefreshing(false);
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    private void getVehicleByType(Integer page, Integer type) {

        // Same flow as requestData, with the type passed as an extra filter.
        apiService.getListVehicleByType(false, mTypeFullAccessToken, page, 2, type, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse postResponse) {
                        bookingVehicleArrayList.clear();
                        if (postResponse.getVehicle() != null && postResponse.getVehicle().getVehicles() != null) {
                            setDataAdapter(postResponse.getVehicle().getVehicles());
                        }
                        swipeContainer.setRefreshing(false);
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    private LinearLayout mLayoutLoading;

    private void loadMore() {
        // Shows the footer loader, which both load-more callbacks hide again.
        mLayoutLoading.setVisibility(View.VISIBLE);
        // Pre-increment, so the first load-more after a refresh requests page 2. Because
        // sCurrentPage is static, another instance's resets and increments affect it too.
        refreshDataLoadMore(++sCurrentPage);
    }

    /*
     * swipe to refresh
     * */
    private void refreshData(Integer page) {
        if (mVehicleType != null) {
            // Swipe-refresh path for a type filter. The success handler posts the list size after
            // filtering to GlobalBus, which is 1 when a VIN or id matched.
            apiService.getListVehicleByType(true, mTypeFullAccessToken, page, 2, mVehicleType, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VehicleResponse>() {
                        @Override
                        public void onSuccess(VehicleResponse postResponse) {
                            bookingVehicleArrayList.clear();
                            if (postResponse.getVehicle() != null && postResponse.getVehicle().getVehicles() != null) {
                                setDataAdapter(postResponse.getVehicle().getVehicles());
                                // Sent only when the response carried a vehicle list; the swipe
                                // spinner stops in either case.
                                Events.FragmentActivityMessage activityMessage = new Events.FragmentActivityMessage(bookingVehicleArrayList.size());
                                GlobalBus.getBus().post(activityMessage);
                            }
                            swipeContainer.setRefreshing(false);
                            isLoading = false;
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Stops the spinner and clears the flag without touching the list, so
                            // the previous items stay on screen.
                            swipeContainer.setRefreshing(false);
                            isLoading = false;
                        }
                    });
        } else {
            // Same as the by-type branch, but without a type filter.
            apiService.getListVehicleByUser(true, mTypeFullAccessToken, page, 2, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VehicleResponse>() {
                        @Override
                        public void onSuccess(VehicleResponse postResponse) {
                            bookingVehicleArrayList.clear();
                            if (postResponse.getVehicle() != null && postResponse.getVehicle().getVehicles() != null) {
                                setDataAdapter(postResponse.getVehicle().getVehicles());
                                Events.FragmentActivityMessage activityMessage = new Events.FragmentActivityMessage(bookingVehicleArrayList.size());
                                GlobalBus.getBus().post(activityMessage);
                            }
                            swipeContainer.setRefreshing(false);
                            isLoading = false;
                        }

                        @Override
                        public void onError(Throwable error) {
                            swipeContainer.setRefreshing(false);
                            isLoading = false;
                        }
                    });
        }

    }

    private void refreshDataLoadMore(Integer page) {
        if (mVehicleType != null) {
            // Load-more path. On error it shows a dialog with the error message, hides the footer
            // and clears the flag.
            apiService.getListVehicleByType(true, mTypeFullAccessToken, page, 2, mVehicleType, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VehicleResponse>() {
                        @Override
                        public void onSuccess(VehicleResponse postResponse) {
                            // The list is not cleared here first, but setDataAdapter clears it
                            // anyway before adding the page.
                            if (postResponse.getVehicle() != null && postResponse.getVehicle().getVehicles() != null) {
                                setDataAdapter(postResponse.getVehicle().getVehicles());
                            }
                            isLoading = false;
                            mLayoutLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable error) {
                            DialogUtils.showDialogConfirmLogin(getActivity(), R.layout.dialog_add_vehicle_success, 0.9f, 0.5f, error.getMessage());
                            mLayoutLoading.setVisibility(View.GONE);
                            isLoading = false;
                        }
                    });
        } else {
            apiService.getListVehicleByUser(true, mTypeFullAccessToken, page, 2, Utils.getVersionCodeNumber(getActivity().getBaseContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VehicleResponse>() {
                        @Override
                        public void onSuccess(VehicleResponse postResponse) {
                            if (postResponse.getVehicle() != null && postResponse.getVehicle().getVehicles() != null) {
                                setDataAdapter(postResponse.getVehicle().getVehicles());
                            }
                            isLoading = false;
                            mLayoutLoading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable error) {
                            DialogUtils.showDialogConfirmLogin(getActivity(), R.layout.dialog_add_vehicle_success, 0.9f, 0.5f, error.getMessage());
                            mLayoutLoading.setVisibility(View.GONE);
                            isLoading = false;
                        }
                    });
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity once the fragment is detached.
        if (mNumberStepCallBack != null) {
            mNumberStepCallBack = null;
        }
    }

    private void setDisableButtonNext() {
        mLayoutNext.setEnabled(false);
        // Together with setActiveButtonNext, toggles both the enabled state and the matching
        // background so the button looks the way it behaves.
        mLayoutNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login_disable));
    }

    private void setActiveButtonNext() {
        mLayoutNext.setEnabled(true);
        mLayoutNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
    }

    @Override
    public void showPopupWarningBooking() {

        // requireActivity and requireContext throw IllegalStateException when detached, and the
        // cast needs the host to extend BaseActivity.
        DialogUtils.showMessageNew((BaseActivity) requireActivity(), requireContext().getString(R.string.lb_warning_booking_service), null, null);
    }

    @Override
    public void setOnClick(Vehicle vehicle) {
        // Each field is copied only when the vehicle has a value, so a blank VIN, type, plate,
        // name or model keeps the previous selection's value. The booking limit is always copied.
        setActiveButtonNext();
        if (!TextUtils.isEmpty(vehicle.getVin())) {
            bookService.setVin(vehicle.getVin());
        }

        if (vehicle.getVehicleType() != null) {
            bookService.setVehicleType(vehicle.getVehicleType());
        }
        bookService.setBookingLimit(vehicle.getBookingLimit());

        if (!TextUtils.isEmpty(vehicle.getLicensePlate())) {
            bookService.setPlateNumber(vehicle.getLicensePlate());
        }

        if (!TextUtils.isEmpty(vehicle.getVehicleName())) {
            vehicleName = vehicle.getVehicleName();
        }

        if (!TextUtils.isEmpty(vehicle.getVehicleModel())) {
            vehicleModel = vehicle.getVehicleModel();
        }
    }

    @Override
    public void vehicleSelected(Vehicle vehicle) {
        // Stored so the next adapter built by setDataAdapter receives this vehicle.
        mVehicleSelected = vehicle;
    }

    @Override
    public int getTheme() {
        // Supplies the bottom sheet style used when the dialog is created.
        return R.style.MyVehicleAppBottomSheetDialogTheme;
    }

}
