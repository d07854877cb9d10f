package vn.co.ralvivia.hondacrm.ui.fragments.connected.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import vn.co.ralvivia.hondacrm.databinding.ItemConnectedVehicleDetailTopBinding;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.AverageFuelConsumptionActivity;

/**
 * Dashboard page of one connected vehicle. The page in front publishes its vehicle through the
 * static fields, which the push service and the text-on-meter screens read.
 */
public class ConnectedFragment extends Fragment {
    /** Model service code of the connected vehicle shown now; picks the meter's ending message. */
    public static String modelServiceCode = "";
    /** VIN of the connected vehicle shown now; a push about it also reaches the meter. */
    public static String currentConnectVIN = "";

    private static final String ITEM_VEHICLE_KEY = "ITEM_VEHICLE_KEY";

    private VehicleInfo vehicleInfo;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            item = requireArguments().getParcelable(ITEM_VEHICLE_KEY, Item.class);
        } else {
            item = requireArguments().getParcelable(ITEM_VEHICLE_KEY);
        }
        vehicleInfo = item == null ? null : item.getVehicleInfo();

        ItemConnectedVehicleDetailTopBinding binding =
                ItemConnectedVehicleDetailTopBinding.inflate(inflater, container, false);
        if (vehicleInfo != null) {
            binding.tvItemConnectedVehicleDetailTopName.setText(vehicleInfo.getVehicleName());
            binding.tvItemConnectedVehicleDetailTopLicense.setText(vehicleInfo.getLicensePlate());
            binding.tvItemConnectedVehicleDetailTopVinCode.setText(vehicleInfo.getVin());
            binding.clTop.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), AverageFuelConsumptionActivity.class);
                intent.putExtra(AverageFuelConsumptionActivity.VIN_KEY, vehicleInfo.getVin());
                startActivity(intent);
            });
        }
        return binding.getRoot();
    }

    /**
     * Only the page in front is resumed by its pager, so the last resumed page is the one shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (vehicleInfo != null) {
            currentConnectVIN = vehicleInfo.getVin() == null ? "" : vehicleInfo.getVin();
            modelServiceCode = vehicleInfo.getModelServiceCode() == null ? "" : vehicleInfo.getModelServiceCode();
        }
    }
}
