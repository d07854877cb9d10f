/*
 * Lists the user's vehicles for the booking flow and copies the tapped one into a BookService that
 * Next hands to the host activity. Every load goes through loadVehicles, which runs on first
 * request, on setRefresh, on pull-down and after a vehicle is added. Each answer builds a new
 * adapter seeded with the last selected vehicle, so the mark survives reloads. The adapter calls
 * back setOnClick, vehicleSelected and showPopupWarningBooking. onDestroyView nulls the view
 * binding, and both load callbacks check it before touching views.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.FragmentSelectVehicleBinding;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.booking_service.BookingVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The vehicle step of the booking flow: the user's vehicles (only those of the dealer's type when
 * setVehicleType was called), one of which goes into the booking. Next hands the booking to the
 * host as step 1. Without vehicles it offers to add one.
 */
public class SelectVehicleFragment extends BaseFragment implements BookingVehicleAdapter.onClickItem {

    /**
     * Request code that onActivityResult matches, so the list reloads only after the add-vehicle
     * screen returns.
     */
    private static final int REQUEST_ADD_VEHICLE = 100;

    /**
     * Backing list handed to each new adapter; every successful load clears and refills it in
     * place.
     */
    private final List<Vehicle> vehicles = new ArrayList<>();
    /**
     * One booking object for the fragment's life: setOnClick overwrites its vehicle fields, and
     * Next always passes this same instance to the host.
     */
    private final BookService bookService = new BookService();
    private FragmentSelectVehicleBinding binding;
    /**
     * Set only when the host activity implements the step callback; otherwise Next does nothing.
     */
    private INumberStepCallBack mNumberStepCallBack;
    /**
     * Null means no filter: all the user's vehicles load, and the add screen gets no type extra.
     */
    private Integer mVehicleType;
    /**
     * Kept across reloads so a rebuilt adapter can still mark the chosen vehicle.
     */
    private Vehicle mVehicleSelected;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof INumberStepCallBack) {
            mNumberStepCallBack = (INumberStepCallBack) context;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_select_vehicle;
    }

    public void setVehicleType(String vehicleType) {
        // Parses the type text, so a non-numeric or null value throws NumberFormatException. It
        // must run before the first load for the list to be filtered.
        this.mVehicleType = Integer.valueOf(vehicleType);
    }

    @Override
    protected void initView(View view) {
        binding = FragmentSelectVehicleBinding.bind(view);
        binding.rvBookingVehicle.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary);
        // Next starts disabled and only setOnClick enables it, so the host cannot get a booking
        // with no vehicle in it.
        setButtonNextEnabled(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void listener() {
        // Pull-down is the only path that passes true as the api's refresh flag.
        binding.swipeContainer.setOnRefreshListener(() -> loadVehicles(true));
        binding.layoutButtonNext.setOnClickListener(v -> {
            if (mNumberStepCallBack != null) {
                mNumberStepCallBack.setOnNextStep(1, bookService);
            }
        });
        // The frame and its text label share this listener and start the add screen with the same
        // request code.
        View.OnClickListener addVehicle = v -> {
            Intent intent = new Intent(getBaseContext(), AddVehiclesActivity.class);
            if (mVehicleType != null) {
                intent.putExtra("type", mVehicleType);
            }
            startActivityForResult(intent, REQUEST_ADD_VEHICLE);
        };
        binding.frameAddVehicle.setOnClickListener(addVehicle);
        binding.tvAddVehicle.setOnClickListener(addVehicle);
    }

    @Override
    protected void requestData() {
        loadVehicles(false);
    }

    public void setRefresh() {
        loadVehicles(false);
    }

    private void loadVehicles(boolean isPullToRefresh) {
        // Without an activity there is no context to read the token or version from, so nothing
        // loads.
        if (getActivity() == null) {
            return;
        }
        String token = PrefUtils.getFullTypeAccessToken(getBaseContext());
        String version = Utils.getVersionCodeNumber(getActivity().getBaseContext());
        // Example: after setVehicleType("3") the by-type list is requested with type 3; without
        // that call, the by-user list is requested.
        Single<VehicleResponse> request = mVehicleType != null
                ? apiService.getListVehicleByType(isPullToRefresh, token, 1, 2, mVehicleType, version)
                : apiService.getListVehicleByUser(isPullToRefresh, token, 1, 2, version);
        // The spinner stays until one of the two callbacks hides it.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse response) {
                        // The answer can arrive after onDestroyView has nulled the binding; it is
                        // then dropped.
                        if (binding == null) {
                            return;
                        }
                        binding.layoutLoading.setVisibility(View.GONE);
                        binding.swipeContainer.setRefreshing(false);
                        vehicles.clear();
                        // A missing vehicle block or list leaves the list empty, which shows the
                        // add prompt in place of the list.
                        if (response.getVehicle() != null && response.getVehicle().getVehicles() != null) {
                            vehicles.addAll(response.getVehicle().getVehicles());
                        }
                        // A new adapter is built on each load, seeded with the stored selection,
                        // instead of the old one being updated.
                        BookingVehicleAdapter adapter = new BookingVehicleAdapter(getBaseContext(), vehicles, mVehicleSelected);
                        adapter.setListenerCallBack(SelectVehicleFragment.this);
                        binding.rvBookingVehicle.setAdapter(adapter);
                        binding.layoutAdd.setVisibility(vehicles.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.rvBookingVehicle.setVisibility(vehicles.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (binding == null) {
                            return;
                        }
                        // On failure the old list stays on screen; only the loading states are
                        // cleared.
                        binding.layoutLoading.setVisibility(View.GONE);
                        binding.swipeContainer.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    private void setButtonNextEnabled(boolean enabled) {
        // The background drawable follows the enabled state.
        binding.layoutButtonNext.setEnabled(enabled);
        binding.layoutButtonNext.setBackgroundResource(enabled ? R.drawable.background_btn_login : R.drawable.background_btn_login_disable);
    }

    /**
     * Copies the picked vehicle into the booking; the booking limit decides at the next step
     * whether the host lets it go on.
     */
    @Override
    public void setOnClick(Vehicle vehicle) {
        setButtonNextEnabled(true);
        bookService.setVin(vehicle.getVin());
        bookService.setVehicleType(vehicle.getVehicleType());
        bookService.setBookingLimit(vehicle.getBookingLimit());
        // With an empty plate, the booking keeps whatever plate it held before.
        if (!TextUtils.isEmpty(vehicle.getLicensePlate())) {
            bookService.setPlateNumber(vehicle.getLicensePlate());
        }
    }

    @Override
    public void showPopupWarningBooking() {
        // The host must be a BaseActivity; the cast throws otherwise.
        DialogUtils.showMessageNew((BaseActivity) requireActivity(), getString(R.string.lb_warning_booking_service), null, null);
    }

    @Override
    public void vehicleSelected(Vehicle vehicle) {
        // Only stored here; it takes effect on the next adapter that loadVehicles builds.
        mVehicleSelected = vehicle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add keeps the current list.
        if (requestCode == REQUEST_ADD_VEHICLE && resultCode == Activity.RESULT_OK) {
            loadVehicles(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Load callbacks that finish later see null here and stop.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, Next does nothing.
        mNumberStepCallBack = null;
    }
}
