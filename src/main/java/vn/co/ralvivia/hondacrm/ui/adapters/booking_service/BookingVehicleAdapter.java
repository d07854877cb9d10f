/*
 * Shows the user's vehicles as selectable cards for a booking, each with name, plate, model,
 * connection icon, warning mark and a photo loaded by Glide while a shimmer placeholder runs.
 * Selection is held in three places that must agree: mVehicleSelected, each vehicle's status flag
 * (resetStatus leaves it true only on the chosen vehicle), and mListView, which holds the
 * highlight view of the selected row. Keeping that view lets a click hide the old highlight
 * without a rebind. Clicks go to the onClickItem listener, which is either told the chosen vehicle
 * or asked to warn that the vehicle has reached its booking limit.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.IVehicleListener;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.IVehiclesCallBack;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StateConnectPre;

public class BookingVehicleAdapter extends RecyclerView.Adapter<BookingVehicleAdapter.VehicleHolder> {
    /**
     * This is the caller's list; clear and addAll change this same object and then rebind all
     * rows.
     */
    private List<Vehicle> vehicleArrayList;
    private Context context;
    /**
     * The vehicle to show as chosen, matched by id on bind; each accepted click replaces it.
     */
    private Vehicle mVehicleSelected;
    private LinearLayout layoutVehicle;
    private IVehicleListener mIVehicleListener;
    private IVehiclesCallBack mIVehiclesCallBack;

    public BookingVehicleAdapter(Context context, List<Vehicle> vehicleArrayList, Vehicle mVehicleSelected) {
        this.context = context;
        this.vehicleArrayList = vehicleArrayList;
        this.mVehicleSelected = mVehicleSelected;
        mListView = new ArrayList<>();
    }

    /**
     * Leaves the list and context unset, so getItemCount reports zero rows.
     */
    public BookingVehicleAdapter() {
        mListView = new ArrayList<>();
    }

    /**
     * Sets the same listener field as setOnClickItem.
     */
    public void setListenerCallBack(onClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    /**
     * Clears the status flag of every vehicle whose id differs from idVehicle, so after a
     * selection only the chosen vehicle keeps status true. Example: with vehicles 1, 2 and 3 where
     * 2 is flagged, resetStatus(3) clears 2 and leaves 3 as it is.
     */
    private void resetStatus(int idVehicle) {
        for (Vehicle mVehicle : vehicleArrayList) {
            if (mVehicle.getId() != idVehicle && mVehicle.isStatus()) {
                mVehicle.setStatus(false);
            }
        }
    }

    private onClickItem mOnClickItem;
    /**
     * Holds at most one view, the choose highlight of the selected row; it is cleared and refilled
     * on each selection.
     */
    private List<View> mListView;

    /**
     * On each accepted click, setOnClick and then vehicleSelected both receive the clicked
     * vehicle. showPopupWarningBooking is called instead when that vehicle is at its booking
     * limit.
     */
    public interface onClickItem {
        void setOnClick(Vehicle mVehicle);
        void showPopupWarningBooking();
        void vehicleSelected(Vehicle mVehicle);
    }

    private long mLastClickTime = 0;

    @Override
    public VehicleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_booking_vehicle, parent, false);
        return new VehicleHolder(view);
    }

    @Override
    public void onBindViewHolder(VehicleHolder adapterHolder, int position) {
        final Vehicle mVehicle = vehicleArrayList.get(position);
        // The shimmer runs until the image step below stops it: at once when no network load is
        // needed, or from the Glide listener when the load ends.
        adapterHolder.shimmer_view_container.setVisibility(View.VISIBLE);
        adapterHolder.shimmer_view_container.startShimmer();

        //handle displayed vehicle info
        if (mVehicle.getVehicleName() != null) {
            adapterHolder.txtVehicleName.setText(mVehicle.getVehicleName());
        } else {
            // Set explicitly so that a recycled holder doesn't keep another vehicle's name.
            adapterHolder.txtVehicleName.setText("");
        }
        // Without a plate, an add-plate prompt replaces the plate text.
        if (mVehicle.getLicensePlate() != null && !TextUtils.isEmpty(mVehicle.getLicensePlate())) {
            adapterHolder.txtLicensePlate.setText(mVehicle.getLicensePlate());
            adapterHolder.txtLicensePlate.setVisibility(View.VISIBLE);
            adapterHolder.txtAddLicensePlate.setVisibility(View.GONE);
        } else {
            adapterHolder.txtLicensePlate.setVisibility(View.GONE);
            adapterHolder.txtAddLicensePlate.setVisibility(View.VISIBLE);
            // The prompt opens the edit flow only when the verify status differs from
            // IS_NOT_VERIFY. Otherwise the listener is removed, so an old listener on a recycled
            // holder can't fire.
            if (!Constants.IS_NOT_VERIFY.equals(mVehicle.getStatusVerify())) {
                adapterHolder.txtAddLicensePlate.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (mIVehicleListener != null) {
                            mIVehicleListener.editVehicle(mVehicle);
                        }
                    }
                });
            } else {
                adapterHolder.txtAddLicensePlate.setOnClickListener(null);
            }
        }
        if (mVehicle.getVehicleModel() != null) {
            adapterHolder.txtVehicleModel.setText(mVehicle.getVehicleModel());
            adapterHolder.txtVehicleModel.setVisibility(View.VISIBLE);
        } else {
            adapterHolder.txtVehicleModel.setVisibility(View.GONE);
        }

        //handle connect icon
        if(mVehicle.getIsConnected() != null && mVehicle.getIsConnected().equals(Constants.IS_CONNECTED) && mVehicle.getVehicleType() != null && mVehicle.getVehicleType().equals(Constants.VEHICLE_MC) && mVehicle.getIsHonda()!=null && mVehicle.getIsHonda().equals(Constants.IS_HONDA)){
            adapterHolder.imgConnect.setVisibility(View.VISIBLE);
            if(StateConnectPre.getInstance(context).getState(mVehicle.getVin())==1){
                adapterHolder.imgConnect.setImageResource(R.drawable.ic_connected);
            }else {
                adapterHolder.imgConnect.setImageResource(R.drawable.ic_connect);
            }
        }else {
            adapterHolder.imgConnect.setVisibility(View.INVISIBLE);
        }

        //handle vehicle selected
        adapterHolder.layoutItemVehicle.setForeground(context.getDrawable(R.drawable.item_vehicle_background));
        // A row whose id matches mVehicleSelected becomes the tracked highlight and the only
        // vehicle with status true. This is how a selection passed to the constructor shows up on
        // the first bind.
        if (mVehicleSelected != null && mVehicleSelected.getId() != null && mVehicle.getId() != null) {
            if (mVehicle.getId().equals(mVehicleSelected.getId())) {
                mListView.clear();
                mListView.add(adapterHolder.layoutChoosen);
                mVehicle.setStatus(true);
                resetStatus(mVehicle.getId());
                adapterHolder.layoutChoosen.setVisibility(View.VISIBLE);
            }
        }
        // The status flag sets the final visibility of the highlight. It also hides highlights
        // left on recycled holders.
        if (mVehicle.isStatus()) {
            adapterHolder.layoutChoosen.setVisibility(View.VISIBLE);
        } else {
            adapterHolder.layoutChoosen.setVisibility(View.INVISIBLE);
        }
        adapterHolder.layoutItemVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A vehicle at its booking limit can't be chosen: only the warning callback runs,
                // and the current selection stays as it was.
                if (mVehicle.getBookingLimit()){ // vehicle has reached its booking limit
                    mOnClickItem.showPopupWarningBooking();
                } else {
                    if (mOnClickItem != null) {
                        // The previous row's highlight is hidden directly, because a click doesn't
                        // trigger a rebind.
                        if (mListView != null && mListView.size() > 0) {
                            mListView.get(0).setVisibility(View.INVISIBLE);
                            mListView.clear();
                        }
                        if (mListView != null) mListView.add(adapterHolder.layoutChoosen);
                        // Selection state is updated before the listener calls, so the callbacks
                        // see the new choice.
                        mVehicleSelected = mVehicle;
                        mVehicle.setStatus(true);
                        resetStatus(mVehicle.getId());
                        adapterHolder.layoutChoosen.setVisibility(View.VISIBLE);
                        // position is the value captured at bind time, and the vehicle is read
                        // from the list by that index.
                        mOnClickItem.setOnClick(vehicleArrayList.get(position));
                        mOnClickItem.vehicleSelected(mVehicle);
                    }
                }
            }
        });

        //handle warnings
        if ((mVehicle.getPiWarning() != null && Constants.IS_WARNING.equals(mVehicle.getPiWarning()))
                || (mVehicle.getRecallWarning() != null && Constants.IS_WARNING.equals(mVehicle.getRecallWarning()))
                || (mVehicle.getMaintanceWarning() != null && Constants.IS_WARNING.equals(mVehicle.getMaintanceWarning()))) {
            // A warning icon is drawn at the end of the name, with a 10 pixel gap, when any of the
            // pi, recall or maintenance warnings equals IS_WARNING. Otherwise the drawables are
            // cleared so that recycled holders lose an old icon.
            adapterHolder.txtVehicleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning, 0);
            adapterHolder.txtVehicleName.setCompoundDrawablePadding(10);
        } else {
            adapterHolder.txtVehicleName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Cancels any load still pending on this recycled image view, so a slower earlier request
        // can't paint another vehicle's photo into this row.
        Glide.with(App.getAppContext()).clear(adapterHolder.circleVehicle);
        //handle AM vehicle
        if (mVehicle.getVehicleType() != null && mVehicle.getVehicleType().equals(Constants.VEHICLE_AM)) {
            adapterHolder.contentView.setBackgroundResource(R.drawable.h_mark_bg);
            if (mVehicle.getTempImage() == null) {
                if (mVehicle.getVehicleImage() != null && !TextUtils.isEmpty(mVehicle.getVehicleImage())) {
                    // Glide loads a one-tenth size thumbnail first, caches all data on disk, and
                    // uses GlideUrlCustomCacheKey as the model for the cache key. Both listener
                    // methods return false, so Glide still sets the bitmap or the error drawable
                    // on the view after the shimmer stops.
                    Glide.with(App.getAppContext())
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(mVehicle.getVehicleImage()))
                            .error(R.drawable.img_bg_no_image_vehicle_am)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    adapterHolder.shimmer_view_container.stopShimmer();
                                    adapterHolder.shimmer_view_container.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    adapterHolder.shimmer_view_container.stopShimmer();
                                    adapterHolder.shimmer_view_container.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(adapterHolder.circleVehicle);
                } else {
                    // A missing or empty URL shows the fallback drawable at once, with no Glide
                    // request.
                    adapterHolder.circleVehicle.setImageResource(R.drawable.img_bg_no_image_vehicle_am);
                    adapterHolder.shimmer_view_container.stopShimmer();
                    adapterHolder.shimmer_view_container.setVisibility(View.GONE);
                }
            } else {
                // A temporary bitmap skips Glide entirely, and the shimmer stops right away.
                adapterHolder.circleVehicle.setImageBitmap(mVehicle.getTempImage());
                adapterHolder.shimmer_view_container.stopShimmer();
                adapterHolder.shimmer_view_container.setVisibility(View.GONE);
            }
        } else if (mVehicle.getVehicleType() != null && mVehicle.getVehicleType().equals(Constants.VEHICLE_MC)) { //handle MC vehicle
            adapterHolder.contentView.setBackgroundResource(R.drawable.wing_bg);
            if (mVehicle.getTempImage() == null) {
                if (mVehicle.getVehicleImage() != null && !TextUtils.isEmpty(mVehicle.getVehicleImage())) {
                    Glide.with(App.getAppContext())
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontAnimate()
                            .dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(mVehicle.getVehicleImage()))
                            .error(R.drawable.img_bg_no_image_vehicle_mc)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    adapterHolder.shimmer_view_container.stopShimmer();
                                    adapterHolder.shimmer_view_container.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    adapterHolder.shimmer_view_container.stopShimmer();
                                    adapterHolder.shimmer_view_container.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(adapterHolder.circleVehicle);
                } else {
                    adapterHolder.circleVehicle.setImageResource(R.drawable.img_bg_no_image_vehicle_mc);
                    adapterHolder.shimmer_view_container.stopShimmer();
                    adapterHolder.shimmer_view_container.setVisibility(View.GONE);
                }
            } else {
                adapterHolder.circleVehicle.setImageBitmap(mVehicle.getTempImage());
                adapterHolder.shimmer_view_container.stopShimmer();
                adapterHolder.shimmer_view_container.setVisibility(View.GONE);
            }
        } else {
            // Other vehicle types get no image; only the shimmer is stopped.
            adapterHolder.shimmer_view_container.stopShimmer();
            adapterHolder.shimmer_view_container.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the booking-limit dialog layout through DialogUtils, passing Dialog::dismiss as the
     * callback.
     */
    private void showPopupWarningBooking() {
        DialogUtils.showDialogWarning(context, R.layout.popup_warning_booking_service, 0.9f, 0.5f, Dialog::dismiss);
    }


    public void setOnClickItem(onClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return vehicleArrayList == null ? 0 : vehicleArrayList.size();
    }


    public void clear() {
        // The rebind recreates every row; the adapter does not touch the selection flags on the
        // Vehicle objects.
        vehicleArrayList.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Vehicle> vehicleList) {
        vehicleArrayList.addAll(vehicleList);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one card, looked up once when the row view is created.
     */
    public class VehicleHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private CardView layoutItemVehicle;
        private TextView txtVehicleName;
        private TextView txtLicensePlate;
        private TextView txtVehicleModel;
        private TextView tvNextPMLabel;
        private ImageView imgConnect;
        private ImageView circleVehicle;
        private LinearLayout layoutChoosen;
        private TextView txtAddLicensePlate;
        private ShimmerFrameLayout shimmer_view_container;

        public VehicleHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.contentView);
            txtVehicleName = itemView.findViewById(R.id.txtVehicleName);
            txtLicensePlate = itemView.findViewById(R.id.txtLicensePlate);
            txtVehicleModel = itemView.findViewById(R.id.txtVehicleModel);
            imgConnect = itemView.findViewById(R.id.imgConnect);
            layoutItemVehicle = itemView.findViewById(R.id.layout_item_vehicle);
            circleVehicle = itemView.findViewById(R.id.circleVehicle);
            tvNextPMLabel = itemView.findViewById(R.id.tv_next_pm_label);
            txtAddLicensePlate = itemView.findViewById(R.id.txt_add_license_plate);
            shimmer_view_container = itemView.findViewById(R.id.shimmer_view_container);
            layoutChoosen = itemView.findViewById(R.id.layoutChoosen);
            // layoutVehicle is an adapter field, so each new holder overwrites it with its own
            // content view.
            layoutVehicle = itemView.findViewById(R.id.contentView);
        }
    }
}
