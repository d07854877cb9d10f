/*
 * Shows a list of vehicles in a RecyclerView, with one of two row kinds per vehicle. Vehicles
 * whose isRequestVerify_2 flag is set get a waiting-verification row that only forwards taps to a
 * see-detail callback. Every other vehicle gets a full card with image, alert banner, plate
 * number, specs, warranty text and warranty-activation controls. The callbacks given to the
 * constructor are handed to the holders on each bind. The activation button reads the adapter's
 * list by the row's current position, so that list must match what is on screen.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.imageview.ShapeableImageView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.activity.ActiveWarrantyActivity
import vn.co.ralvivia.hondacrm.ui.fragments.home.WarrantyUtils
import vn.co.ralvivia.hondacrm.utils.Constants

/**
 * Only onClickAddInfoLicensePlate has no default, so callers must always supply it. If context is
 * null, image loading, background selection and alert titles are skipped or come out null, while
 * the other fields are still bound.
 */
class MyVehicleListAdapter(
    private val context: Context? = null,
    private val onClickSeeDetail: ((Vehicle) -> Unit)? = {},
    private val onClickSeeDetailWaitingVerify: ((Vehicle) -> Unit)? = {},
    private val onClickAlertView: ((Vehicle) -> Unit)? = {},
    private val onClickAddInfoLicensePlate: ((Vehicle) -> Unit),
    private val onClickBookingService: (Vehicle) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // setData keeps the reference it is given rather than a copy; the list starts empty, so the
    // adapter shows no rows until setData is called.
    private var listVehicle: List<Vehicle> = ArrayList()
    // These two values are the view types returned by getItemViewType and compared in
    // onCreateViewHolder and onBindViewHolder, so they must stay different.
    private var TYPE_NORMAL = 0
    private val TYPE_NEED_VERIFY = 1

    fun setData(list: List<Vehicle>) {
        this.listVehicle = list
        // Rebinds every row with no diffing, so each setData call redraws the whole list.
        notifyDataSetChanged()
    }

    // Any viewType other than TYPE_NEED_VERIFY falls through to the full vehicle card.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_NEED_VERIFY) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_waiting_ownership_verification, parent, false)
            return WaitVerifyVehicleVH(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_vehicle_ui_ux_2_0, parent, false)
            return MyVehicleVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps this holder out of RecyclerView's recycled pool, so scrolling creates fresh
        // holders instead of reusing bound ones.
        holder.setIsRecyclable(false)
        val vehicle = listVehicle[position]
        // The casts rely on itemViewType matching the holder class chosen in onCreateViewHolder
        // for the same type.
        if (holder.itemViewType == TYPE_NEED_VERIFY) {
            (holder as WaitVerifyVehicleVH).setDetailVehicle(vehicle, onClickSeeDetailWaitingVerify)
        } else {
            holder as MyVehicleVH
            holder.setDetailVehicle(vehicle, onClickSeeDetail, onClickAlertView, onClickAddInfoLicensePlate, onClickBookingService)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val vehicle = listVehicle[position]
        // For example, a vehicle with isRequestVerify_2 true gets type 1 and the waiting layout;
        // false gives type 0 and the full card.
        return if (vehicle.isRequestVerify_2) TYPE_NEED_VERIFY else TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        return listVehicle.size
    }

    // Declared inner so it can read the adapter's context and listVehicle.
    inner class MyVehicleVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvSeeDetail = itemView.findViewById<View>(R.id.tv_see_detail)
        private val cardItemVehicle = itemView.findViewById<View>(R.id.card_item_vehicle)
        private val imgVehicle = itemView.findViewById<ShapeableImageView>(R.id.img_vehicle)
        private val tvNoImage = itemView.findViewById<View>(R.id.tv_no_image)
        private val viewAlert = itemView.findViewById<View>(R.id.view_alert)
        private val vehicleName = itemView.findViewById<TextView>(R.id.vehicle_name)
        private val licencePlate = itemView.findViewById<TextView>(R.id.licence_plate)
        private val modelVehicle = itemView.findViewById<TextView>(R.id.model_vehicle)
        private val typeVehicle = itemView.findViewById<TextView>(R.id.type_vehicle)
        private val colorVehicle = itemView.findViewById<TextView>(R.id.color_vehicle)
        private val cylinderCapacity = itemView.findViewById<TextView>(R.id.cylinder_capacity)
        private val warrantyInfo = itemView.findViewById<TextView>(R.id.warranty_info)

        private val layoutDetail: View = itemView.findViewById(R.id.layout_detail)
        private val tvTitleAlert: TextView = itemView.findViewById(R.id.tv_title_alert)
        private val tvVin: TextView = itemView.findViewById(R.id.vin)

        private val viewLicensePlate: View = itemView.findViewById(R.id.view_license_plate)

        private val btnBookService: View = itemView.findViewById(R.id.btn_book_service)

        fun setDetailVehicle(
            vehicle: Vehicle,
            onClickSeeDetail: ((Vehicle) -> Unit)? = {},
            onClickViewAlert: ((Vehicle) -> Unit)? = {},
            onClickAddInfoLicensePlate: ((Vehicle) -> Unit),
            onClickBookingService: (Vehicle) -> Unit,
        ) {
            // Image and background are set only when a context exists. VEHICLE_AM uses the AM
            // placeholder and every other type uses the MC one. A null, empty or malformed URL
            // fails isValidUrl and shows the static drawable without a network load.
            context?.let {
                if (Constants.VEHICLE_AM == vehicle.vehicleType) {
                    if (URLUtil.isValidUrl(vehicle.vehicleImage)) {
                        Glide.with(it)
                            .load(vehicle.vehicleImage)
                            .placeholder(R.drawable.img_bg_no_image_vehicle_am)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.img_bg_no_image_vehicle_am)
                            .into(imgVehicle)
                    } else {
                        imgVehicle.setImageResource(R.drawable.img_bg_no_image_vehicle_am)
                    }
                } else {
                    if (URLUtil.isValidUrl(vehicle.vehicleImage)) {
                        Glide.with(it)
                            .load(vehicle.vehicleImage)
                            .placeholder(R.drawable.img_bg_no_image_vehicle_mc)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.img_bg_no_image_vehicle_mc)
                            .into(imgVehicle)
                    } else {
                        imgVehicle.setImageResource(R.drawable.img_bg_no_image_vehicle_mc)
                    }
                }
                // VEHICLE_MC and any unknown type both get wing_bg; only VEHICLE_AM gets
                // h_mark_bg.
                layoutDetail.background = when (vehicle.vehicleType) {
                    Constants.VEHICLE_MC -> ContextCompat.getDrawable(it, R.drawable.wing_bg)
                    Constants.VEHICLE_AM -> ContextCompat.getDrawable(it, R.drawable.h_mark_bg)
                    else -> ContextCompat.getDrawable(it, R.drawable.wing_bg)
                }
            }
            // Unlike the image above, this label does not depend on context, so it follows URL
            // validity alone.
            tvNoImage.visibility =
                if (URLUtil.isValidUrl(vehicle.vehicleImage)) View.GONE else View.VISIBLE
            tvSeeDetail.setOnClickListener { onClickSeeDetail?.invoke(vehicle) }
            cardItemVehicle.setOnClickListener { onClickSeeDetail?.invoke(vehicle) }
            // A field counts as a warning only when it equals Constants.IS_WARNING; the spare-part
            // warning instead depends on the reminder collection being non-empty.
            val isDailyCheckPM = vehicle.maintanceWarning == Constants.IS_WARNING
            val isDailyCheck = vehicle.piWarning == Constants.IS_WARNING
            val isRecall = vehicle.recallWarning == Constants.IS_WARNING
            val isSparePartRemind = !CollectionUtils.isEmpty(vehicle.sparePartRemind)
            // The banner shows if any one of the four conditions holds.
            viewAlert.visibility = if (isDailyCheckPM || isDailyCheck || isRecall || isSparePartRemind) View.VISIBLE else View.GONE
            viewAlert.setOnClickListener { onClickViewAlert?.invoke(vehicle) }
            // Only one title is shown, picked in priority order: recall, daily check, maintenance,
            // then spare parts. A vehicle with both a recall and spare-part reminders shows the
            // recall title.
            tvTitleAlert.text = when {
                isRecall -> context?.getString(R.string.txt_recall)
                isDailyCheck -> context?.getString(R.string.txt_daily_check)
                isDailyCheckPM -> context?.getString(R.string.txt_daily_check_pm)
                isSparePartRemind -> context?.getString(R.string.spare_part_warning)
                else -> ""
            }
            vehicleName.text = vehicle.vehicleName

            // TextUtils.isEmpty treats null and "" alike. With no plate the row becomes a red
            // tappable prompt that calls onClickAddInfoLicensePlate.
            if (TextUtils.isEmpty(vehicle.licensePlate)) {
                viewLicensePlate.setOnClickListener {
                    onClickAddInfoLicensePlate.invoke(vehicle)
                }
                licencePlate.text = licencePlate.context.getString(R.string.add_plate_number)
                licencePlate.setTextColor(
                    ContextCompat.getColor(
                        licencePlate.context,
                        R.color.red
                    )
                )
            } else {
                // Clears any earlier prompt listener so a vehicle that has a plate does not open
                // the add-plate flow.
                viewLicensePlate.setOnClickListener(null)
                licencePlate.text = vehicle.licensePlate
                licencePlate.setTextColor(
                    ContextCompat.getColor(
                        licencePlate.context,
                        R.color.black_alpha_60
                    )
                )
            }

            //Model
            vehicle.vehicleModel.let {
                // The label is hidden when the model is null or empty. The text below is still
                // built in every case, and only visibility keeps it off screen; the same pattern
                // repeats for body style, color, cylinder capacity and VIN.
                modelVehicle.visibility =
                    if (it != null && it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            modelVehicle.text =
                "${modelVehicle.context?.getString(R.string.lb_vh_model)} ${vehicle.vehicleModel}"
            //Body Style
            vehicle.bodyStyleName.let {
                typeVehicle.visibility =
                    if (it != null && it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            typeVehicle.text =
                "${typeVehicle.context?.getString(R.string.tv_Type)}: ${vehicle.bodyStyleName}"
            //Color
            vehicle.vehicleColor.let {
                colorVehicle.visibility =
                    if (it != null && it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            colorVehicle.text =
                "${colorVehicle.context?.getString(R.string.tv_Color)}: ${vehicle.vehicleColor}"

            //Cylinder Capacity
            vehicle.cylinderCapacity.let {
                cylinderCapacity.visibility =
                    if (it != null && it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            cylinderCapacity.text =
                "${cylinderCapacity.context?.getString(R.string.cylinder_capacity)} ${vehicle.cylinderCapacity} ${cylinderCapacity.context?.getString(
                    R.string.unit_capacity
                )}"
            //VIN
            vehicle.vin.let {
                tvVin.visibility =
                    if (it != null && it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            tvVin.text = tvVin.context?.getString(R.string.VIN) + " " + vehicle.vin


            // The warranty text is produced by WarrantyUtils, which also gets whether
            // requestActiveWarranty equals 1.
            WarrantyUtils.showWarrantyMergeTimeStandardAndExtend(context, R.string.warranty_info, vehicle.warrantyInfo, vehicle.requestActiveWarranty == 1, warrantyInfo)
            btnBookService.setOnClickListener { onClickBookingService.invoke(vehicle) }


            //visible  or gone view active warranty
            if (vehicle?.warrantyInfo != null && vehicle?.isHonda == Constants.IS_HONDA) {
                // Vehicles with warranty info and the Honda flag show the certificate state.
                // warrantyExpired equal to 0 takes the expired icon. The icon is set only when
                // vehicleType differs from VEHICLE_AM, because that comparison is what is passed
                // as isAM.
                if (vehicle?.warrantyInfo?.standardWarranty?.warrantyExpired == 0) {
                    //Expried warranty
                    initViewActiveWarranty(
                        isNotActive = false,
                        isNotVinActive = false,
                        isExpired = true,
                        isHonda = true,
                        isAM = vehicle?.vehicleType != Constants.VEHICLE_AM
                    )
                } else {
                    //Not expried warranty
                    initViewActiveWarranty(
                        isNotActive = false,
                        isNotVinActive = false,
                        isExpired = false,
                        isHonda = true,
                        isAM = vehicle?.vehicleType != Constants.VEHICLE_AM
                    )
                }
            } else if (vehicle?.isHonda == Constants.IS_HONDA && vehicle?.vehicleType == Constants.VEHICLE_MC) {
                //active warranty
                initViewActiveWarranty(
                    isNotActive = true,
                    isNotVinActive = false,
                    isExpired = false,
                    isWaitHoda = vehicle?.requestActiveWarranty != null && vehicle?.requestActiveWarranty == 1,
                    isHonda = true,
                    isAM = false
                )
            } else {
                // Reached for vehicles without the Honda flag, or Honda vehicles with no warranty
                // info that are not VEHICLE_MC. isHonda false hides the activation panel, and
                // isNotVinActive hides the button.
                initViewActiveWarranty(
                    isNotActive = true, isNotVinActive = true,
                    isExpired = false,
                    isHonda = false,
                    isAM = false
                )
            }

            // The listener is attached on every bind; it looks up the vehicle only when tapped.
            initActionActiveWarranty()

        }

        /**
         * Views are looked up on each call with safe calls, so an id the inflated layout lacks is
         * just skipped. Example: isNotActive true, isHonda true, isWaitHoda false and
         * isNotVinActive false hide the icon and show both panel and button. Setting isWaitHoda
         * true hides both the panel and the button.
         */
        private fun initViewActiveWarranty(
            isNotActive: Boolean,
            isNotVinActive: Boolean,
            isExpired: Boolean,
            isWaitHoda: Boolean = false,
            isHonda: Boolean,
            isAM: Boolean = false
        ) {
            if (isNotActive) {
                itemView.findViewById<ImageView>(R.id.vehicle_ic_certificate_active_warranty)?.visibility =
                    View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.vehicle_view_active_warranty)?.visibility =
                    if (isHonda && !isWaitHoda) View.VISIBLE else View.GONE
                if (isNotVinActive || isWaitHoda) {
                    itemView.findViewById<TextView>(R.id.vehicle_btn_active_warranty_now)?.visibility =
                        View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.vehicle_btn_active_warranty_now)?.visibility =
                        View.VISIBLE
                }
            } else {
                // When isAM is false the icon's image and visibility are left as they were; only
                // the panel and button are hidden below.
                if (isAM) {
                    if (isExpired) {
                        itemView.findViewById<ImageView>(R.id.vehicle_ic_certificate_active_warranty)?.setImageResource(
                            R.drawable.ic_expried_active_warranty_ver_three
                        )
                    } else {
                        itemView.findViewById<ImageView>(R.id.vehicle_ic_certificate_active_warranty)?.setImageResource(
                            R.drawable.ic_certificate_activate_warranty_ver_two
                        )
                    }
                    itemView.findViewById<ImageView>(R.id.vehicle_ic_certificate_active_warranty)?.visibility =
                        View.VISIBLE
                }
                itemView.findViewById<ConstraintLayout>(R.id.vehicle_view_active_warranty)?.visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.vehicle_btn_active_warranty_now)?.visibility =
                    View.GONE
            }
        }

        private fun initActionActiveWarranty() {
            itemView.findViewById<TextView>(R.id.vehicle_btn_active_warranty_now)
                .setOnClickListener {
                    // Reads the position at tap time instead of capturing the bound vehicle. The
                    // guard drops taps while the row is detached or after setData has shrunk the
                    // list below this position.
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION || position >= listVehicle.size) return@setOnClickListener
                    val intent = Intent(it.context, ActiveWarrantyActivity::class.java)
                    // ActiveWarrantyActivity receives only the VIN, under the key "vin".
                    intent.putExtra("vin", listVehicle[position].vin)
                    it.context.startActivity(intent)
                }
        }


    }

    // Binds no vehicle fields; both the link and the whole card send the vehicle to the
    // waiting-verification detail callback.
    inner class WaitVerifyVehicleVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvSeeDetail = itemView.findViewById<View>(R.id.tv_see_detail)
        private val cardItemVehicle = itemView.findViewById<View>(R.id.card_item_vehicle)

        fun setDetailVehicle(
            vehicle: Vehicle,
            onClickSeeDetail: ((Vehicle) -> Unit)? = {}
        ) {
            tvSeeDetail.setOnClickListener { onClickSeeDetail?.invoke(vehicle) }
            cardItemVehicle.setOnClickListener { onClickSeeDetail?.invoke(vehicle) }
        }
    }
}
