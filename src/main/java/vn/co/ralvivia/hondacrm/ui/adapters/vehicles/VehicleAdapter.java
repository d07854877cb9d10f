/*
 * Binds each Vehicle of the caller's list into an ItemVehicleBinding row: name, model, VIN, plate,
 * connection icon and a not-verified banner. Their visibility depends on the verification status
 * and on the edit flag. loadImage shows a shimmer while Glide loads the vehicle photo, or the type
 * placeholder when there is none. Taps on the row, delete, edit and add-plate go to
 * IVehicleListener. setEdit only stores the flag, so rows change only once they are rebound, for
 * example by notifyDataSetChanged.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ItemVehicleBinding;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

/**
 * The user's vehicles with their ownership state. In edit mode each row shows its drag handle and
 * its delete button; onMove reorders the list as a row is dragged. Every change of the list's size
 * is reported to IVehiclesCallBack.
 */
public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleHolder> {

    private final Context context;
    /**
     * Held by reference, so onMove reorders the caller's own list.
     */
    private final List<Vehicle> vehicles;
    private IVehicleListener vehicleListener;
    private boolean isEdit;

    public VehicleAdapter(Context context, List<Vehicle> vehicles, String token, ApiService apiService) {
        this.context = context;
        this.vehicles = vehicles;
    }

    public void setVehicleListener(IVehicleListener vehicleListener) {
        this.vehicleListener = vehicleListener;
    }

    /**
     * Each call adds one more observer that is never removed. onItemRangeMoved is not overridden,
     * so a drag reorder does not call update.
     */
    public void setVehiclesCallBack(IVehiclesCallBack vehiclesCallBack) {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                vehiclesCallBack.update(getItemCount());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                vehiclesCallBack.update(getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                vehiclesCallBack.update(getItemCount());
            }
        });
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Collections.swap exchanges only two slots, which matches notifyItemMoved only when from and
     * to are adjacent. With [A, B, C], 0 to 1 gives [B, A, C], while 0 to 2 gives [C, B, A]
     * although the view animates [B, C, A]. Pass one step at a time.
     */
    public void onMove(int from, int to) {
        Collections.swap(vehicles, from, to);
        notifyItemMoved(from, to);
    }

    /**
     * Works whether the server's status arrives as text or as a number.
     */
    private static boolean isNotVerified(Vehicle vehicle) {
        // A null status becomes the text "null", so no exception is thrown here.
        return String.valueOf(Constants.IS_NOT_VERIFY).equals(String.valueOf(vehicle.getStatusVerify()));
    }

    @NonNull
    @Override
    public VehicleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VehicleHolder(ItemVehicleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleHolder holder, int position) {
        Vehicle vehicle = vehicles.get(position);
        ItemVehicleBinding binding = holder.binding;
        boolean notVerified = isNotVerified(vehicle);

        binding.txtVehicleName.setText(vehicle.getVehicleName() != null ? vehicle.getVehicleName() : "");
        // The model line is hidden rather than left blank when there is no model.
        binding.txtVehicleModel.setText(vehicle.getVehicleModel());
        binding.txtVehicleModel.setVisibility(vehicle.getVehicleModel() != null ? View.VISIBLE : View.GONE);
        binding.txtVINCode.setText(context.getString(R.string.VIN) + vehicle.getVin());
        boolean hasPlate = !TextUtils.isEmpty(vehicle.getLicensePlate());
        binding.txtLicensePlate.setText(vehicle.getLicensePlate());
        binding.txtLicensePlate.setVisibility(hasPlate ? View.VISIBLE : View.GONE);
        // The add-plate prompt shows only for a verified vehicle without a plate. With a plate, or
        // while not verified, it is GONE.
        binding.txtAddLicensePlate.setVisibility(hasPlate || notVerified ? View.GONE : View.VISIBLE);
        // layoutNextPmDate is hidden for every row.
        binding.layoutNextPmDate.setVisibility(View.GONE);
        // Calling equals on the constant keeps a null getIsConnected from throwing and counts it
        // as not connected. INVISIBLE keeps the icon's space so rows align.
        binding.imgConnect.setVisibility(Constants.IS_CONNECTED.equals(vehicle.getIsConnected()) ? View.VISIBLE : View.INVISIBLE);
        binding.layoutVehicleIsNotVerify.setVisibility(notVerified ? View.VISIBLE : View.GONE);

        // In edit mode the move handle shows, along with exactly one delete button chosen by
        // status, while layoutConnectedEdit is hidden. Outside edit mode all three edit controls
        // are hidden.
        binding.imgVehicleMove.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.imgDeleteVehicleVerify.setVisibility(isEdit && notVerified ? View.VISIBLE : View.GONE);
        binding.imgDeleteVehicle.setVisibility(isEdit && !notVerified ? View.VISIBLE : View.GONE);
        binding.layoutConnectedEdit.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        loadImage(binding, vehicle);

        binding.layoutItemVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // isEdit is read at tap time, so a row not yet rebound after setEdit(true) still
                // ignores taps.
                if (vehicleListener != null && !isEdit) {
                    vehicleListener.onItemClick(vehicle);
                }
            }
        });
        // Both delete buttons share one listener; the vehicle is the one captured when the row was
        // bound.
        View.OnClickListener delete = v -> {
            if (vehicleListener != null) {
                vehicleListener.deleteVehicle(vehicle);
            }
        };
        binding.imgDeleteVehicle.setOnClickListener(delete);
        binding.imgDeleteVehicleVerify.setOnClickListener(delete);
        // The edit icon and the add-plate prompt both lead to editVehicle for this vehicle.
        View.OnClickListener edit = v -> {
            if (vehicleListener != null) {
                vehicleListener.editVehicle(vehicle);
            }
        };
        binding.imgEditVehicle.setOnClickListener(edit);
        binding.txtAddLicensePlate.setOnClickListener(edit);
    }

    private void loadImage(ItemVehicleBinding binding, Vehicle vehicle) {
        // Calling equals on the constant makes a null type fall to the circle_holder_mc
        // placeholder.
        int placeHolder = Constants.VEHICLE_AM.equals(vehicle.getVehicleType()) ? R.drawable.circle_holder_am : R.drawable.circle_holder_mc;
        if (TextUtils.isEmpty(vehicle.getVehicleImage())) {
            binding.shimmerViewContainer.stopShimmer();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            // Clearing cancels a request left on this recycled ImageView from an earlier vehicle,
            // so it cannot later overwrite the placeholder.
            Glide.with(context).clear(binding.circleVehicle);
            binding.circleVehicle.setImageResource(placeHolder);
            return;
        }
        // A recycled row may have the shimmer hidden from an earlier load, so it is shown again
        // first.
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        // Text without ";" is used whole, e.g. "a.jpg" stays "a.jpg".
        Glide.with(context)
                .load(new GlideUrlCustomCacheKey(vehicle.getVehicleImage().split(";")[0])) // a request's photos, joined by ";": the first
                .error(placeHolder)
                .listener(new RequestListener<Drawable>() {
                    // Both outcomes only end the shimmer and return false, so Glide still sets the
                    // photo or the placeholder.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.shimmerViewContainer.stopShimmer();
                        binding.shimmerViewContainer.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.shimmerViewContainer.stopShimmer();
                        binding.shimmerViewContainer.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.circleVehicle);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return vehicles == null ? 0 : vehicles.size();
    }

    static class VehicleHolder extends RecyclerView.ViewHolder {
        final ItemVehicleBinding binding;

        VehicleHolder(ItemVehicleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
