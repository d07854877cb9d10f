/*
 * Builds one vehicle's connected page in code: a vertical LinearLayout holding the top card and
 * the options section, wrapped in a NestedScrollView. onCreateView reads the parcelled Item, fills
 * the card and wires its buttons. onResume publishes the vehicle's VIN and model service code into
 * the static fields, makes this page the BluetoothManager's auto-reconnect listener, then redraws
 * the status and the options. showOptions rebuilds the option views on each call and asks
 * reading() for the latest stored value of the four reading options from the Room database. A tap
 * goes through open() to the matching screen, and isGridMode keeps the chosen layout between
 * redraws.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;
import vn.co.ralvivia.hondacrm.btu.Interfaces.listener.scan.IF_VehicleAutoReConnectListener;
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;
import vn.co.ralvivia.hondacrm.databinding.ItemConnectedDetailLlcBinding;
import vn.co.ralvivia.hondacrm.databinding.ItemConnectedVehicleDetailBinding;
import vn.co.ralvivia.hondacrm.databinding.ItemConnectedVehicleDetailTopBinding;
import vn.co.ralvivia.hondacrm.databinding.LayoutConnectedDetailOptionMiddleBinding;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.AverageFuelConsumptionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.ChartDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.MyQRCodeActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.ParkingHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.SettingConnected;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.SmartKeyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.BenefitChangeOilActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.MILWarningDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view.TOMGuidelineActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.dialog.DialogConfirmAutoReconnect;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.dialog.DialogUnregister;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.ConnectedDataEntity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase.VehicleRoomDb;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.DetailInformationItem;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.VehicleParameter;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

/**
 * Dashboard page of one connected vehicle: the top card (its Bluetooth unit's state, connect now,
 * MIL error, oil, QR code, settings, unregister) and the options with the unit's last readings, as
 * a grid or a list; each opens its screen. The page in front publishes its vehicle through the
 * static fields, which the push service and the text-on-meter screens read.
 */
public class ConnectedFragment extends Fragment implements IF_VehicleAutoReConnectListener {
    /** Model service code of the connected vehicle shown now; picks the meter's ending message. */
    public static String modelServiceCode = "";
    /** VIN of the connected vehicle shown now; a push about it also reaches the meter. */
    public static String currentConnectVIN = "";

    /**
     * Bundle key under which newInstance stores the Item and onCreateView reads it back.
     */
    private static final String ITEM_VEHICLE_KEY = "ITEM_VEHICLE_KEY";
    /**
     * Raw fuel value that reading() shows as "--" instead of a figure.
     */
    private static final int NO_FUEL_READING = 2047;

    /**
     * Set in onCreateView and never null afterwards; it is an empty VehicleInfo when no Item was
     * passed.
     */
    private VehicleInfo vehicleInfo;
    private ItemConnectedVehicleDetailTopBinding top;
    private LayoutConnectedDetailOptionMiddleBinding middle;
    /**
     * Starts as grid; each showOptions call stores its mode, so redraws from onResume, a status
     * change or an unregister keep the layout the user picked.
     */
    private boolean isGridMode = true;

    /**
     * The Item travels in the arguments Bundle, so it comes back with the fragment when the system
     * recreates it.
     */
    public static ConnectedFragment newInstance(Item item) {
        ConnectedFragment fragment = new ConnectedFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ITEM_VEHICLE_KEY, item);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Item item;
        // API 33 adds the typed getParcelable; older versions only have the untyped one, which is
        // deprecated from 33 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            item = requireArguments().getParcelable(ITEM_VEHICLE_KEY, Item.class);
        } else {
            item = requireArguments().getParcelable(ITEM_VEHICLE_KEY);
        }
        // A missing Item falls back to an empty VehicleInfo, so the getters below are called on a
        // real object.
        vehicleInfo = item == null ? new VehicleInfo() : item.getVehicleInfo();

        // attachToRoot is false because both roots are added to page below, not to container.
        top = ItemConnectedVehicleDetailTopBinding.inflate(inflater, container, false);
        middle = LayoutConnectedDetailOptionMiddleBinding.inflate(inflater, container, false);
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(top.getRoot());
        page.addView(middle.getRoot());
        // NestedScrollView accepts a single direct child, hence the LinearLayout that holds both
        // sections.
        NestedScrollView scroll = new NestedScrollView(requireContext());
        scroll.addView(page);

        top.tvItemConnectedVehicleDetailTopName.setText(vehicleInfo.getVehicleName());
        top.tvItemConnectedVehicleDetailTopLicense.setText(vehicleInfo.getLicensePlate());
        top.tvItemConnectedVehicleDetailTopVinCode.setText(vehicleInfo.getVin());
        // Comparing from Integer.valueOf(1) is null-safe: null or any value other than 1 means no
        // oil warning, black text and icon.
        boolean needChangeOil = Integer.valueOf(1).equals(vehicleInfo.getMaintanceWarning());
        top.tvItemConnectedVehicleDetailTopChangeOil.setTextColor(ContextCompat.getColor(requireContext(),
                needChangeOil ? R.color.colorRedDark2 : R.color.black));
        top.ivItemConnectedVehicleDetailTopChangeOilImg.setImageResource(
                needChangeOil ? R.drawable.ic_change_oil_red : R.drawable.ic_change_oil_black);
        // Connect now asks BluetoothManager to register the unit whose name is this vehicle's VIN.
        top.btnItemConnectedVehicleDetailTopConnectNow.setOnClickListener(v ->
                BluetoothManager.getInstance().registerDevice(vehicleInfo.getVin()));
        top.clConnectMilError.setOnClickListener(v -> startActivity(
                new Intent(requireContext(), MILWarningDetailActivity.class).putExtra("VIN_KEY", vehicleInfo.getVin())));
        top.clConnectOil.setOnClickListener(v -> startActivity(
                new Intent(requireContext(), BenefitChangeOilActivity.class).putExtra("vehicle_id", vehicleInfo.getVehicleId())));
        // vehicle() builds a new Vehicle on each tap, carrying the VIN, name and model service
        // code.
        top.ivQrCode.setOnClickListener(v -> startActivity(
                new Intent(requireContext(), MyQRCodeActivity.class).putExtra(MyQRCodeActivity.VEHICLE_KEY, vehicle())));
        top.ivSettingNotification.setOnClickListener(v -> startActivity(
                new Intent(requireContext(), SettingConnected.class).putExtra("vehicle_setting", vehicle())));
        top.ivDeleteVehicle.setOnClickListener(v -> confirmUnregister());

        // lyRv stacks vertically, so grid rows or list items run top to bottom.
        middle.lyRv.setOrientation(LinearLayout.VERTICAL);
        middle.ivGridViewTab.setOnClickListener(v -> showOptions(true));
        middle.ivListViewTab.setOnClickListener(v -> showOptions(false));
        return scroll;
    }

    /**
     * Only the page in front is resumed by its pager, so the last resumed page is the one shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Nulls become "" so readers of the static fields always get a string.
        currentConnectVIN = vehicleInfo.getVin() == null ? "" : vehicleInfo.getVin();
        modelServiceCode = vehicleInfo.getModelServiceCode() == null ? "" : vehicleInfo.getModelServiceCode();
        // Each resumed page registers itself, so the page in front receives the reconnect
        // callbacks.
        BluetoothManager.getInstance().setAutoReConnectListener(this);
        // setStatusAutoReconnect ignores its argument; this call refreshes the card from the
        // registered device name.
        setStatusAutoReconnect(false);
        // Redraws the options so readings stored while the page was away appear.
        showOptions(isGridMode);
    }

    /** The unit's state on the top card: connected when this vehicle's unit is the registered one. */
    @Override
    public void setStatusAutoReconnect(boolean isConnecting) {
        // top is null before onCreateView, so a callback that arrives earlier is dropped.
        if (top == null) return;
        // Connected only when the VIN equals the registered device name, e.g. VIN "ABC123" with
        // "ABC123" registered; a null VIN counts as disconnected.
        boolean connected = vehicleInfo.getVin() != null
                && vehicleInfo.getVin().equals(BluetoothManager.getInstance().getRegisteredDeviceName());
        top.tvItemConnectedVehicleDetailTopStatusTitle.setText(connected ? R.string.connect_is_connected : R.string.connect_is_disconnected);
        top.ivItemConnectedVehicleDetailTopStatusImg.setImageResource(connected ? R.drawable.ic_connected : R.drawable.ic_bluetooth_gray);
        top.tvItemConnectedVehicleDetailTopName.setTextColor(ContextCompat.getColor(requireContext(), connected ? R.color.colorRedDark2 : R.color.black));
        top.clConnectNow.setVisibility(connected ? View.GONE : View.VISIBLE);
        top.btnItemConnectedVehicleDetailTopConnectNow.setVisibility(connected ? View.GONE : View.VISIBLE);
        // On connect the options are redrawn so fresh readings show.
        if (connected) {
            showOptions(isGridMode);
        }
    }

    /** Another unit is registered: scan again for this one (unregistering that one), or open the phone's Bluetooth settings. */
    @Override
    public void showDialogReconnect(@NonNull String autoReconnectBtuName) {
        // The first action unregisters the unit named autoReconnectBtuName and then registers this
        // VIN; the second opens the system Bluetooth settings.
        DialogConfirmAutoReconnect.Params params = new DialogConfirmAutoReconnect.Params(
                new HondaAction(null, () -> {
                    BluetoothManager.getInstance().unRegisterDeviceByName(autoReconnectBtuName);
                    BluetoothManager.getInstance().registerDevice(vehicleInfo.getVin());
                    return Unit.INSTANCE;
                }),
                new HondaAction(null, () -> {
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    return Unit.INSTANCE;
                }));
        // The child fragment manager ties the dialog to this page.
        DialogConfirmAutoReconnect.Companion.newInstance().put(params).shows(getChildFragmentManager());
    }

    /**
     * This page posts no local notification for a reconnect.
     */
    @Override
    public void showLocalNotifyReconnect(@NonNull String autoReconnectBtuName) {
    }

    /** Unregisters this vehicle's unit and forgets its readings; the user may then unpair it in the phone's settings. */
    private void confirmUnregister() {
        String vin = vehicleInfo.getVin();
        // The first click listener is the cancel button and does nothing; the second performs the
        // unregister.
        DialogCommon.createPopup(requireContext(),
                getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                getString(R.string.show_text_on_meter_text_button_dialog_delete),
                getString(R.string.text_unregister_unit),
                v -> {
                },
                v -> {
                    BluetoothManager.getInstance().unRegisterDeviceByName(vin);
                    // Rows are keyed by the VIN passed through removeSpecialCharacter, the same
                    // form reading() queries with, so the cleared rows are the ones the options
                    // show.
                    VehicleRoomDb.getInstance(requireContext()).connectedDataDao()
                            .clearDataVehicleWhenDelete(StringUtils.removeSpecialCharacter(vin));
                    // Refreshes the card and the options, so they show disconnected and "--" right
                    // away.
                    setStatusAutoReconnect(false);
                    showOptions(isGridMode);
                    // After unregistering, a dialog offers the phone's Bluetooth settings.
                    DialogUnregister.Companion.newInstance().put(new DialogUnregister.Params(new HondaAction(null, () -> {
                        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                        return Unit.INSTANCE;
                    }))).shows(getChildFragmentManager());
                }).show();
    }

    private Vehicle vehicle() {
        Vehicle vehicle = new Vehicle();
        vehicle.setVIN(vehicleInfo.getVin());
        vehicle.setName(vehicleInfo.getVehicleName());
        vehicle.setModelServiceCode(vehicleInfo.getModelServiceCode());
        return vehicle;
    }

    /** The options, as a grid (two a row) or a list; the readings' ones show the unit's last reading. */
    private void showOptions(boolean grid) {
        // middle is null before the view exists.
        if (middle == null) return;
        isGridMode = grid;
        // Each call clears lyRv before adding options, so switching modes or refreshing never
        // duplicates them.
        middle.lyRv.removeAllViews();
        LinearLayout row = null;
        // Array order is screen order; the first four titles are the reading options (reading
        // returns non-null), and the other four open their own screens.
        int[] titles = {R.string.lb_fuel_detail, R.string.lb_distance, R.string.lb_battery, R.string.lb_water_temperature,
                R.string.text_average_fuel_consumption, R.string.parking_history, R.string.lb_smart_key, R.string.lb_text_on_meter};
        for (int i = 0; i < titles.length; i++) {
            int title = titles[i];
            // reading() queries the database synchronously, once for each of the four reading
            // options, on every redraw.
            String reading = reading(title);
            View option;
            if (grid) {
                ItemConnectedVehicleDetailBinding item = ItemConnectedVehicleDetailBinding.inflate(getLayoutInflater(), middle.lyRv, false);
                item.tvItemConnectedDetailTitle.setText(title);
                item.tvItemConnectedDetailContent.setText(reading == null ? "" : reading);
                // Only the fuel option shows the unit label.
                item.tvItemConnectedFuelConsumption.setVisibility(title == R.string.lb_fuel_detail ? View.VISIBLE : View.GONE);
                item.tvItemConnectedFuelConsumption.setText(VehicleParameter.KM_H);
                item.getRoot().setOnClickListener(v -> open(title, reading));
                option = item.getRoot();
                // A new row starts at each even index, so i = 0, 2, 4 and 6 open rows of two cells
                // each; i = 0 creates the first row, so row is set before any addView.
                if (i % 2 == 0) {
                    row = new LinearLayout(requireContext());
                    middle.lyRv.addView(row);
                }
                // Width 0 with weight 1 gives the two cells of a row equal width.
                row.addView(option, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            } else {
                ItemConnectedDetailLlcBinding item = ItemConnectedDetailLlcBinding.inflate(getLayoutInflater(), middle.lyRv, false);
                item.tvTitle.setText(title);
                item.tvData.setText(reading == null ? "" : reading);
                item.pbInfo.setVisibility(View.GONE);
                item.tvDetail.setVisibility(View.GONE);
                // The info icon toggles the detail line, which starts hidden.
                item.ivInfo.setOnClickListener(v -> item.tvDetail.setVisibility(
                        item.tvDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                // Reading options get "title: reading" as detail; the others get an empty one.
                item.tvDetail.setText(reading == null ? "" : getString(title) + ": " + reading);
                item.getRoot().setOnClickListener(v -> open(title, reading));
                middle.lyRv.addView(item.getRoot());
            }
        }
    }

    /** The last reading of a reading's option, as the chart shows it ("--" when none); null for other options. */
    private String reading(int title) {
        String key;
        // Each reading option maps to a stored data key; any other title returns null, which
        // open() uses to pick a non-chart screen.
        if (title == R.string.lb_fuel_detail) key = "C_METER_ECO_INST_FUEL";
        else if (title == R.string.lb_distance) key = "C_ODO";
        else if (title == R.string.lb_battery) key = "ENG_BTU_VB_11";
        else if (title == R.string.lb_water_temperature) key = "ENG_BTU_ECT_11";
        else return null;
        // Fetches every row for this VIN and key from time 0 up to now, in epoch seconds.
        List<ConnectedDataEntity> readings = VehicleRoomDb.getInstance(requireContext()).connectedDataDao().fetchDataFromTo(
                StringUtils.removeSpecialCharacter(vehicleInfo.getVin()), StringUtils.removeSpecialCharacter(key), 0,
                System.currentTimeMillis() / 1000);
        ConnectedDataEntity last = null;
        // Keeps the row with the largest time; with >= a later row in the list wins a tie.
        for (ConnectedDataEntity entity : readings) {
            if (last == null || entity.getTime() >= last.getTime()) last = entity;
        }
        // No row, or a fuel value of 2047, gives "--".
        if (last == null || (key.equals("C_METER_ECO_INST_FUEL") && last.getData() == NO_FUEL_READING)) return "--";
        switch (key) {
            case "C_METER_ECO_INST_FUEL":
                // Fuel is stored in tenths: 123 becomes "12.3 Km/L"; the battery is the same, so
                // 125 becomes "12.5 V".
                return last.getData() / 10f + " Km/L";
            case "ENG_BTU_VB_11":
                return last.getData() / 10f + " V";
            case "ENG_BTU_ECT_11":
                // Temperature is stored with an offset of 40: 130 becomes "90 °C".
                return (last.getData() - 40) + " °C";
            default:
                // The odometer value is shown as stored: 15000 becomes "15000 Km".
                return last.getData() + " Km";
        }
    }

    private void open(int title, String reading) {
        String vin = vehicleInfo.getVin();
        Intent intent;
        // A non-null reading marks one of the four reading options, which all open the chart with
        // the title, the reading, red and the VIN.
        if (reading != null) {
            intent = new Intent(requireContext(), ChartDetailActivity.class)
                    .putExtra("DETAIL_ITEM", new DetailInformationItem(getString(title), reading,
                            ContextCompat.getColor(requireContext(), R.color.red)))
                    .putExtra("vin", vin);
        } else if (title == R.string.text_average_fuel_consumption) {
            intent = new Intent(requireContext(), AverageFuelConsumptionActivity.class).putExtra(AverageFuelConsumptionActivity.VIN_KEY, vin);
        } else if (title == R.string.parking_history) {
            intent = new Intent(requireContext(), ParkingHistoryActivity.class).putExtra("VIN_KEY", vin);
        } else if (title == R.string.lb_smart_key) {
            // Smart key also receives the saved DEFAULT_TIME_IG value, or 3 when none was saved.
            intent = new Intent(requireContext(), SmartKeyActivity.class).putExtra("vin", vin)
                    .putExtra("TIME", SharedPrefs.getInstance().get("DEFAULT_TIME_IG", Integer.valueOf(3), Integer.class).intValue());
        } else {
            // The only title left here is text on meter.
            intent = new Intent(requireContext(), TOMGuidelineActivity.class).putExtra("VIN_KEY", vin);
        }
        startActivity(intent);
    }
}
