package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils;
import vn.co.ralvivia.hondacrm.databinding.ActivityConnectedMainBinding;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao.VehicleDao;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase.VehicleRoomDb;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.views.ConnectedContainerFragment;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The connected dashboard on its own screen, opened after a vehicle is added or chosen for its
 * Bluetooth unit. The vehicle comes as JSON in the LAST_ADDED_VEHICLE preference; it is kept in the
 * local table of connected vehicles, and the preference is cleared. TYPE_CONNECT 1 asks to connect
 * to its unit now, so the user is prompted when no unit is connected.
 */
public class ConnectedMainActivity extends BaseActivity {
    private static final String KEY_LAST_ADDED_VEHICLE = "LAST_ADDED_VEHICLE";
    private static final String KEY_TYPE_CONNECT = "TYPE_CONNECT";
    private static final int TYPE_CONNECT_BTU = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConnectedMainBinding binding = ActivityConnectedMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        saveLastAddedVehicle();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ConnectedContainerFragment())
                    .commit();
            if (getIntent().getIntExtra(KEY_TYPE_CONNECT, 0) == TYPE_CONNECT_BTU
                    && !BluetoothUtils.isBluetoothDeviceConnected()) {
                Utils.showDialogConfirmConnectBTU(this);
            }
        }
    }

    private void saveLastAddedVehicle() {
        String vehicleJson = PrefUtils.getStringPref(this, KEY_LAST_ADDED_VEHICLE);
        if (TextUtils.isEmpty(vehicleJson)) return;
        PrefUtils.setStringPref(this, KEY_LAST_ADDED_VEHICLE, "");
        VehicleEntity vehicle;
        try {
            vehicle = new Gson().fromJson(vehicleJson, VehicleEntity.class);
        } catch (JsonSyntaxException e) {
            LogUtils.e(e.getMessage());
            return;
        }
        if (vehicle == null || TextUtils.isEmpty(vehicle.getVinId())) return;
        VehicleDao vehicleDao = VehicleRoomDb.getInstance(this).daoAccess();
        if (vehicleDao.fetchVehicleByVin(vehicle.getVinId()) == null) {
            vehicleDao.insertOnlySingleVehicle(vehicle);
        } else {
            vehicleDao.updateVehicle(vehicle);
        }
    }
}
