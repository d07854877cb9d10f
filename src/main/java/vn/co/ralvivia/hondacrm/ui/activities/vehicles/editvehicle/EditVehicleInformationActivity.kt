/*
 * Loads one vehicle from the user's vehicle list into an edit form, lets the user replace its
 * picture, and sends the edits or a deletion to the server. onCreate wires the listeners and then
 * calls getData, which fills the form and, through its callback, stores vehicleInfo, loads the
 * body-style spinner and builds the color spinner. Camera and gallery results go to the cropper,
 * whose result comes back in onActivityResult and is kept in fileImageVehicle for the save
 * handler. Deleting removes the vehicle on the server, then clears its local Room rows, Bluetooth
 * registration and preferences before returning to MainActivity. vehicleInfo is null until the
 * list request succeeds, and save and delete both read it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager
import vn.co.ralvivia.hondacrm.databinding.ActivityEditVehicleInformationBinding
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.vehicle.Datum
import vn.co.ralvivia.hondacrm.net.model.vehicle.UpdateVehicleResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleType
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo
import vn.co.ralvivia.hondacrm.ui.activities.BaseBindingActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.spiner.SpinnerColorAdapter
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.spiner.SpinnerDatumAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase.VehicleRoomDb
import vn.co.ralvivia.hondacrm.utils.BitmapUtil
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.Constants.VehicleImageRatio
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StateConnectPre
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can pass
 * grants and denials to onPermissionsGranted and onPermissionsDenied.
 */
class EditVehicleInformationActivity : BaseBindingActivity<ActivityEditVehicleInformationBinding>(), EasyPermissions.PermissionCallbacks {
    private var spinnerTypeAdapter: SpinnerDatumAdapter? = null
    private var spinnerColorAdapter: SpinnerColorAdapter? = null
    /**
     * Read lazily from the launching intent and 0 when the extra is missing. getData matches it
     * against each returned item, so an id with no match leaves the form empty and the onLoaded
     * callback never runs.
     */
    private val vehicleId: Int? by lazy { intent?.getIntExtra("vehicle_id", 0) }
    /**
     * Checked only in checkFocusView, a second after the form loads. False when the extra is
     * absent.
     */
    private val isEditLicensePlate: Boolean by lazy { intent?.getBooleanExtra("IS_EDIT_LICENSE_PLATE_KEY", false)?:false }
    /**
     * Set by the getData callback. Until then the save handler does nothing, because every update
     * call sits inside vehicleInfo?.vehicleId?.let.
     */
    internal var vehicleInfo: VehicleInfo? = null
    /**
     * Makes sure checkFocusView runs at most once, even if getData's loop invokes the callback for
     * more than one matching item.
     */
    private var setCheckEditLicensePlate = true
    /**
     * Holds the image to upload. The crop result sets it, or the save handler sets it by
     * downloading the current remote image. When it is non-null, save sends it as the multipart
     * image part.
     */
    internal var fileImageVehicle: File? = null
    private var listVehicleType: MutableList<Datum> = mutableListOf()
    private var listColor: MutableList<String> = mutableListOf()

    /**
     * Camera result. ACTION_IMAGE_CAPTURE without an output URI returns a small Bitmap in the
     * "data" extra, so the Bitmap is written to a URI first and that URI goes to the cropper at
     * VehicleImageRatio. A cancelled or empty result is ignored.
     */
    private val takePhotoResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.extras?.get("data") != null) {
                val bitmap = result.data?.extras?.get("data") as? Bitmap
                bitmap?.let {
                    val uri = BitmapUtil.getImageUriFromBitmap(this, it)
                    // The cropper starts through the legacy startActivityForResult, so its result
                    // comes back in onActivityResult and not to a launcher.
                    CropImage.activity(uri).setAspectRatio(
                        VehicleImageRatio.width,
                        VehicleImageRatio.height
                    ).setAutoZoomEnabled(true).start(this)
                }
            }
        }
    }

    /**
     * Gallery result. The picked content URI goes straight to the cropper with the same aspect
     * ratio and auto-zoom as the camera path.
     */
    private val getGalleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data == null) {
                return@registerForActivityResult
            }
            result.data?.data?.let { imageData ->
                CropImage.activity(imageData).setAspectRatio(VehicleImageRatio.width, VehicleImageRatio.height).setAutoZoomEnabled(true)
                    .start(this)
            }
        }
    }

    override fun getViewBinding(): ActivityEditVehicleInformationBinding {
        return ActivityEditVehicleInformationBinding.inflate(layoutInflater)
    }

    /**
     * initListener runs before getData so the name watcher already exists when setFormEditVehicle
     * fills the name field. That fill then sets the Save button state from the loaded name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        getData() {
            vehicleInfo = it
            // The body-style list is requested only when the vehicle has a type. Without one, the
            // type spinner never gets an adapter and the Save handler reads a null body style id.
            vehicleInfo?.vehicleType?.let { vehicleTypeIt ->
                requestVehicleType(vehicleTypeIt)
            }
            // Built after vehicleInfo is assigned, because both the adapter's editable flag and
            // the selected color come from it.
            setupColorSpinner()
            if (setCheckEditLicensePlate) {
                setCheckEditLicensePlate = false
                checkFocusView()
            }
        }
    }

    /**
     * Fills the form from the loaded vehicle. The image and mark drawables depend on whether
     * vehicleType equals VEHICLE_AM. Glide is used only when vehicleImage is a valid URL, and its
     * placeholder and error images are the same no-image drawable that is shown directly
     * otherwise.
     */
    private fun setFormEditVehicle(vehicleInfo: VehicleInfo?) {
        binding.toolBar.btnBack.setOnClickListener { onBackPressed() }
        binding.toolBar.btnCancel.setOnClickListener { onBackPressed() }
        vehicleInfo?.apply {
            if (this.vehicleType == Constants.VEHICLE_AM) {
                if (URLUtil.isValidUrl(this.vehicleImage)) {
                    Glide.with(this@EditVehicleInformationActivity).load(this.vehicleImage).placeholder(R.drawable.img_bg_no_image_vehicle_am).error(
                        R.drawable.img_bg_no_image_vehicle_am).into(binding.imgVehicle)
                } else {
                    binding.imgVehicle.setImageResource(R.drawable.img_bg_no_image_vehicle_am)
                }
                binding.imgMark.setImageResource(R.drawable.h_mark_bg)
            } else {
                if (URLUtil.isValidUrl(this.vehicleImage)) {
                    Glide.with(this@EditVehicleInformationActivity).load(this.vehicleImage).placeholder(R.drawable.img_bg_no_image_vehicle_mc).error(
                        R.drawable.img_bg_no_image_vehicle_mc).into(binding.imgVehicle)
                } else {
                    binding.imgVehicle.setImageResource(R.drawable.img_bg_no_image_vehicle_mc)
                }
                binding.imgMark.setImageResource(R.drawable.wing_bg)
            }

            binding.edtVehicleName.setText(this.vehicleName)
            binding.edtLicensePlates.setText(this.licensePlate)
            binding.edtCompanyBrand.setText(this.vehicleBrandName)
            binding.edtVehicleModel.setText(this.vehicleModel)

            // For a Honda vehicle the brand, type, model and color section is hidden and disabled,
            // leaving only name and plate editable. This matches the update methods, which send
            // null for those four fields when isHonda is true.
            binding.viewEditNonHonda.visibility = if (this.isHonda == Constants.IS_HONDA) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if(this.isHonda == Constants.IS_HONDA){
                binding.tilCompanyBrand.isEnabled = false
                binding.spinnerType.isEnabled = false
                binding.tilModelVehicle.isEnabled = false
                binding.spinnerColor.isEnabled = false
            }
        }
    }

    /**
     * Fetches the user's whole vehicle list, not one vehicle, and finds the entry whose vehicleId
     * equals the intent's id. The result is observed on the main thread, so the form fill and the
     * callback may touch views. The progress bar is hidden on both success and error.
     */
    private fun getData(onLoaded: ((vehicleInfo: VehicleInfo?) -> (Unit))) {
        showProgressBar()
        apiService.getListVehicleInformation(true, mTypeFullAccessToken, Utils.getVersionCodeNumber(this.baseContext)).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<VehicelDetailResponse>() {
            override fun onSuccess(value: VehicelDetailResponse?) {
                hideProgressBar()
                // The loop has no break, so each matching item fills the form and invokes
                // onLoaded. A null value, data or items list does nothing beyond hiding the
                // progress bar.
                value?.data?.items?.forEach {
                    if (vehicleId == it.vehicleInfo?.vehicleId) {
                        setFormEditVehicle(it.vehicleInfo)
                        onLoaded.invoke(it.vehicleInfo)
                    }
                }
            }

            override fun onError(error: Throwable) {
                hideProgressBar()
                showPopupRequestError(error)
            }
        })
    }
    /**
     * Waits one second on the main dispatcher. Then, only if the intent asked to edit the plate,
     * it focuses the plate field and shows the keyboard.
     */
    private fun checkFocusView() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (isEditLicensePlate) {
                binding.edtLicensePlates.requestFocus()
                Utils.showKeyBoard(this@EditVehicleInformationActivity)
            }
        }
    }

    private fun initListener() {
        binding.edtVehicleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val drawableEnable = ContextCompat.getDrawable(this@EditVehicleInformationActivity, R.drawable.ripple_corner_8_red_cc0000)
                val drawableDisable = ContextCompat.getDrawable(this@EditVehicleInformationActivity, R.drawable.corner_8_black_alpha_5)
                // Save is enabled only when the trimmed name is non-empty. For example, "  "
                // disables it and shows the grey background, while " A " enables it with the red
                // ripple.
                binding.btnSave.isEnabled = s?.trim()?.isNotEmpty() == true
                binding.btnSave.background = if(s?.trim()?.isNotEmpty() == true) drawableEnable else drawableDisable
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Both branches show the same confirmation layout. Only the message differs: it quotes the
        // vehicle name when there is one. Confirming calls deleteRequestVehicle with the loaded id
        // and vin, then dismisses the dialog.
        binding.deleteVehicle.setOnClickListener {
            if (TextUtils.isEmpty(vehicleInfo?.vehicleName)) {
                DialogUtils.showDialogLogout(this, R.layout.dialog_confirm_delete_list, 0.9F, 0.3F, object :
                    DialogUtils.DialogListener {
                    override fun okButtonClick(bdialog: Dialog) {
                        deleteRequestVehicle(vehicleInfo?.vehicleId, vehicleInfo?.vin)
                        bdialog.dismiss()
                    }

                    override fun cancelButtonClick() {

                    }
                }, getString(R.string.msg_want_to_delete) + "?")
            } else {
                DialogUtils.showDialogLogout(this, R.layout.dialog_confirm_delete_list, 0.9F, 0.3F, object :
                    DialogUtils.DialogListener {
                    override fun okButtonClick(bdialog: Dialog) {
                        deleteRequestVehicle(vehicleInfo?.vehicleId, vehicleInfo?.vin)
                        bdialog.dismiss()
                    }

                    override fun cancelButtonClick() {

                    }
                }, getString(R.string.msg_want_to_delete) + "\" ${vehicleInfo?.vehicleName ?: ""}\" ?")
            }
        }

        // Save has three paths. A picked or cropped file is uploaded with updateVehicleFull. With
        // no file and no valid remote image URL, updateVehicleEmptyImage runs. With no file but a
        // valid URL, the remote image is downloaded and uploaded again through updateVehicleFull.
        binding.btnSave.setOnClickListener {
            Utils.hideKeyboard(this)
            fileImageVehicle?.let { fileImage ->
                vehicleInfo?.vehicleId?.let { id ->
                    updateVehicleFull(
                        id,
                        binding.edtVehicleName.text.toString(),
                        binding.edtLicensePlates.text.toString(),
                        fileImageVehicle,
                        binding.edtCompanyBrand.text.toString(),
                        (binding.spinnerType.selectedItem as? Datum)?.id,
                        binding.edtVehicleModel.text.toString(),
                        binding.spinnerColor.selectedItem as? String,
                        vehicleInfo?.isHonda == Constants.IS_HONDA
                    )
                }
            } ?: run {
                // No new image picked: resend the current remote image if there is one
                CoroutineScope(Dispatchers.Main).launch {
                    // Runs on the main dispatcher, so the view reads below happen on the UI
                    // thread.
                    if (!URLUtil.isValidUrl(vehicleInfo?.vehicleImage)) {
                        vehicleInfo?.vehicleId?.let { id ->
                            updateVehicleEmptyImage(
                                id,
                                binding.edtVehicleName.text.toString(),
                                binding.edtLicensePlates.text.toString(),
                                binding.edtCompanyBrand.text.toString(),
                                (binding.spinnerType.selectedItem as? Datum)?.id,
                                binding.edtVehicleModel.text.toString(),
                                binding.spinnerColor.selectedItem as? String,
                                vehicleInfo?.isHonda == Constants.IS_HONDA
                            )
                        }
                        // Ends the coroutine so the download-and-upload steps below are skipped.
                        return@launch
                    }
                    // The download and file write run on the IO dispatcher. The file is kept in
                    // fileImageVehicle, so a second tap on Save uses the first path and skips the
                    // download. If the download yields null, the field stays null and
                    // updateVehicleFull is called with no image part.
                    withContext(Dispatchers.IO) {
                        val bmCreate = BitmapUtil.getBitmapFromURL(vehicleInfo?.vehicleImage)
                        bmCreate?.let {
                            fileImageVehicle = BitmapUtil.getFileFromBitmap(this@EditVehicleInformationActivity, bmCreate)
                        }
                    }
                    // Back on the main dispatcher after withContext, so the form fields are read
                    // on the UI thread.
                    vehicleInfo?.vehicleId?.let { id ->
                        updateVehicleFull(
                            id,
                            binding.edtVehicleName.text.toString(),
                            binding.edtLicensePlates.text.toString(),
                            fileImageVehicle,
                            binding.edtCompanyBrand.text.toString(),
                            (binding.spinnerType.selectedItem as? Datum)?.id,
                            binding.edtVehicleModel.text.toString(),
                            binding.spinnerColor.selectedItem as? String,
                            vehicleInfo?.isHonda == Constants.IS_HONDA
                        )
                    }
                }

            }
        }

        // Hides the keyboard before opening the image chooser dialog.
        binding.viewUploadVehicleImage.setOnClickListener {
            Utils.hideKeyboard(this)
            showPopChoseImage()
        }
    }

    /**
     * Shows the load-progress dialog, which is closed later by updateCacheData's callbacks, not
     * here. Room lookups use the vin with special characters removed, while StateConnectPre and
     * the preferences use the raw vin.
     */
    internal fun deleteRequestVehicle(id: Int?, vin: String?) {
        DialogUtils.showDialogLoadProgress(this@EditVehicleInformationActivity)

        apiService.deleteVehicle(mTypeFullAccessToken, id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<VehicleResponse>() {
            override fun onSuccess(response: VehicleResponse) {
                val vehicleRoomDb = VehicleRoomDb.getInstance(this@EditVehicleInformationActivity)
                var itemVehicle = vehicleRoomDb.daoAccess().fetchVehicleByVin(
                    StringUtils.removeSpecialCharacter(vin))

                // Local cleanup runs only when Room has a record for this vin. A stored connection
                // state of 1 unregisters the current device; any other state unregisters by the
                // record's btuName. The state is then saved as -1, and the connected data and
                // vehicle rows are deleted.
                if (itemVehicle != null) {
                    if (StateConnectPre.getInstance(this@EditVehicleInformationActivity).getState(
                            vin) == 1) {
                        BluetoothManager.getInstance().unRegisterDevice()
                    } else {
                        BluetoothManager.getInstance().unRegisterDeviceByName(itemVehicle.btuName)
                    }

                    StateConnectPre.getInstance(this@EditVehicleInformationActivity).saveState(
                        vin,
                        -1)
                    vehicleRoomDb.connectedDataDao()
                        .clearDataVehicleWhenDelete(StringUtils.removeSpecialCharacter(
                            vin))
                    vehicleRoomDb.daoAccess()
                        .deleteVehicle(StringUtils.removeSpecialCharacter(vin))
                }

                // When the deleted vehicle was the default, this runs after the Room delete, so
                // checkDb no longer returns it. The first remaining vehicle of the customer
                // becomes the default. With no saved user or no vehicles left, the default becomes
                // an empty string.
                if (PrefUtils.getStringPref(this@EditVehicleInformationActivity,
                        "DEFAULT_VEHICLE") == vin) {
                    if (checkDb() != null) {
                        if (checkDb()?.size != 0) {
                            PrefUtils.setStringPref(this@EditVehicleInformationActivity,
                                "DEFAULT_VEHICLE",
                                checkDb()?.get(0)?.vinId)
                        } else PrefUtils.setStringPref(this@EditVehicleInformationActivity,
                            "DEFAULT_VEHICLE",
                            "")
                    } else PrefUtils.setStringPref(this@EditVehicleInformationActivity,
                        "DEFAULT_VEHICLE",
                        "")
                }

                // Clears the currently connected vin preference if it pointed at the deleted
                // vehicle.
                if (PrefUtils.getStringPref(this@EditVehicleInformationActivity,
                        "VIN_OF_CONNECTED_VEHICLE_NOW") == vin
                ) {
                    PrefUtils.setStringPref(this@EditVehicleInformationActivity,
                        "VIN_OF_CONNECTED_VEHICLE_NOW",
                        "")
                }

                // Tells local receivers of "UPDATE_CURRENT_VIEWPAGER" to update, with
                // TYPE_VIEWPAGE set to 100.
                val intentUpdateViewpager = Intent()
                intentUpdateViewpager.action = "UPDATE_CURRENT_VIEWPAGER"
                intentUpdateViewpager.putExtra("TYPE_VIEWPAGE", 100)
                LocalBroadcastManager.getInstance(App.getAppContext()).sendBroadcast(intentUpdateViewpager)

                // The refresh request and the navigation start together, and navigation does not
                // wait for the refresh to finish.
                updateCacheData()
                gotoMainScreenAfterDeleteVehicle()
            }

            override fun onError(e: Throwable) {
                showPopupRequestError(e)
            }

        })
    }

    /**
     * Requests the user's vehicle list again and ignores the response body. Its visible effects
     * here are closing the progress dialog opened by deleteRequestVehicle and, on failure, showing
     * the error popup.
     */
    private fun updateCacheData() {
        apiService.getListVehicleByUser(true, mTypeFullAccessToken, 1, 1, Utils.getVersionCodeNumber(this.baseContext)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicleResponse>() {
                override fun onSuccess(response: VehicleResponse?) {
                    DialogUtils.hideDialogLoadProgress()
                }

                override fun onError(error: Throwable) {
                    DialogUtils.hideDialogLoadProgress()
                    showPopupRequestError(error)
                }
            })
    }
    /**
     * Returns null when no user profile is saved, or when the DAO result is not an ArrayList,
     * because of the as? cast. Otherwise it returns the customer's Room vehicles, queried on the
     * calling thread, which is the main thread when called from deleteRequestVehicle.
     */
    private fun checkDb(): ArrayList<VehicleEntity>? {
        var vehicleRoomDb = VehicleRoomDb.getInstance(this)
        val user = Utils.getSavedUserProfile()
        if (user == null) return null
        var customerId = Utils.getSavedUserProfile().id
        return vehicleRoomDb.daoAccess().fetchAllVehicleByCustomer(customerId) as? ArrayList<VehicleEntity>
    }
    private fun deleteRequestVehicleVerify(id: Int?) {
        DialogUtils.showDialogLoadProgress(this)
        apiService.deleteRequestVIN(mTypeFullAccessToken, id).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<Response?>() {
            override fun onSuccess(t: Response?) {
                DialogUtils.hideDialogLoadProgress()
                gotoMainScreenAfterDeleteVehicle()
            }

            override fun onError(e: Throwable) {
                showPopupRequestError(e)
            }
        })
    }

    private fun showPopChoseImage() {
        DialogUtils.showDialogChooseImage(this,
            R.layout.dialog_capture,
            object : DialogUtils.DialogChooseImageListener {
                override fun onCameraClick() {
                    requireCameraAndStoragePermission()
                }

                override fun onGalleryClick() {
                    val getGallery = Intent(Intent.ACTION_GET_CONTENT)
                    getGallery.type = "image/*"
                    getGalleryResultLauncher.launch(getGallery)
                }

                override fun cancelButtonClick() {

                }
            })
    }

    /**
     * Clears the list before the request so items are never appended twice. A response with a
     * non-success code or null data leaves the type spinner without an adapter, and errors show a
     * popup.
     */
    private fun requestVehicleType(vehicleType: Int) {
        listVehicleType = mutableListOf()
        apiService.getVehicleBodyStype(mTypeFullAccessToken, vehicleType).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<VehicleType>() {
            override fun onSuccess(t: VehicleType?) {
                if(t?.data != null && t.code == Constants.CODE_SUCCESS){
                    listVehicleType.addAll(t.data)
                    // A new adapter is built over the filled list, then the stored body style is
                    // selected.
                    setupTypeSpinner()
                    spinnerTypeAdapter?.notifyDataSetChanged()
                    setSelectedSpinnerType(t.data)
                }
            }

            override fun onError(e: Throwable) {
                showPopupRequestError(e)
            }
        })
    }

    /**
     * Selects the first item whose id equals the vehicle's bodyStyleId. For example, an id found
     * at position 2 calls setSelection(2). With no match the spinner keeps its default position.
     */
    private fun setSelectedSpinnerType(datum : List<Datum>) {
        datum.forEach {
            if (it.id == vehicleInfo?.bodyStyleId) {
                val index: Int = datum.indexOf(it)
                binding.spinnerType.setSelection(index)
                return
            }
        }
    }

    private fun setupTypeSpinner() {
        // The third argument is true for non-Honda vehicles, the same condition under which
        // setFormEditVehicle leaves the spinner enabled.
        spinnerTypeAdapter = SpinnerDatumAdapter(this, listVehicleType, vehicleInfo?.isHonda != Constants.IS_HONDA)
        binding.spinnerType.adapter = spinnerTypeAdapter
        // Hides the keyboard on touch, then returns performClick's result so the spinner still
        // opens.
        binding.spinnerType.setOnTouchListener { view, _ ->
            Utils.hideKeyboardFrom(this, view)
            view.performClick()
        }
    }

    /**
     * The twelve localized color names, in this order, are the spinner's items and positions. The
     * selected string itself is what Save sends as the color, so the server value is whatever text
     * the current locale gives.
     */
    private fun setupColorSpinner() {

        listColor = mutableListOf()
        listColor.add(resources.getString(R.string.txt_red))
        listColor.add(resources.getString(R.string.txt_blue))
        listColor.add(resources.getString(R.string.txt_green))
        listColor.add(resources.getString(R.string.txt_yellow))
        listColor.add(resources.getString(R.string.txt_orange))
        listColor.add(resources.getString(R.string.txt_black))
        listColor.add(resources.getString(R.string.txt_white))
        listColor.add(resources.getString(R.string.txt_brown))
        listColor.add(resources.getString(R.string.txt_gray))
        listColor.add(resources.getString(R.string.txt_silver))
        listColor.add(resources.getString(R.string.txt_purple))
        listColor.add(resources.getString(R.string.txt_pink))


        spinnerColorAdapter = SpinnerColorAdapter(baseContext, listColor, vehicleInfo?.isHonda != Constants.IS_HONDA)

        binding.spinnerColor.adapter = spinnerColorAdapter
        setSelectedColor(listColor)
    }

    /**
     * Matches vehicleColor by exact string equality. For example, a color equal to the txt_black
     * string selects position 5. With no match the default selection stays.
     */
    private fun setSelectedColor(listItem: MutableList<String>) {
        listItem.forEach {
            if(it == vehicleInfo?.vehicleColor) {
                val index: Int = listItem.indexOf(it)
                binding.spinnerColor.setSelection(index)
                return
            }
        }
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the activities above
     * it finished and receives this intent, with IS_DELETE_VEHICLE set, as a new intent instead of
     * being recreated.
     */
    private fun gotoMainScreenAfterDeleteVehicle() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("IS_DELETE_VEHICLE", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * The annotation's code must equal the request code passed to requestPermissions.
     * EasyPermissions calls this method again once every permission for code 123 is granted, and
     * it then launches the camera.
     */
    @AfterPermissionGranted(123)
    private fun requireCameraAndStoragePermission() {
        val perms =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoResultLauncher.launch(intent)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.request_some_permision),
                123,
                *perms
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Once all are granted the @AfterPermissionGranted method launches the camera. Here it
        // is launched only for a grant without storage, which Android 13 and later never give.
        if (requestCode == 123 && !EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoResultLauncher.launch(intent)
        }
    }

    /**
     * Only a permanent denial opens the app settings dialog. A plain denial does nothing, so the
     * user can tap the camera option again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Receives the cropper's result. On success the cropped image is decoded, saved as the upload
     * file and shown as the preview. Any other result code leaves fileImageVehicle unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                RESULT_OK -> {
                    val resultUri = result.uri
                    try {
                        // use closes the input stream after decoding.
                        val bitmap = this.contentResolver.openInputStream(resultUri).use {
                            BitmapFactory.decodeStream(it) }
                        fileImageVehicle = BitmapUtil.getFileFromBitmap(this, bitmap)
                        binding.imgVehicle.setImageBitmap(bitmap)

                    } catch (e: Exception) {

                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> result.error
            }
        }
    }

    /**
     * Updates the vehicle with an empty string for the image argument. Null name or plate becomes
     * "". For a Honda vehicle, brand, body style, model and color are sent as null, so only name
     * and plate are submitted. On success it opens the success screen.
     */
    internal fun updateVehicleEmptyImage(
        vehicleID: Int,
        vehicleName: String?,
        licensePlate: String?,
        vehicleBrand: String?,
        bodyStyleId: Int?,
        vehicleModel: String?,
        vehicleColor: String?,
        isHonda: Boolean
    ) {
        showProgressBar()
        apiService.updateVehicleInfoImageEmpty(
            mTypeFullAccessToken,
            vehicleID,
            vehicleName ?: "",
            licensePlate ?: "",
            "",
            if (isHonda) null else vehicleBrand,
            if (isHonda) null else bodyStyleId,
            if (isHonda) null else vehicleModel,
            if (isHonda) null else vehicleColor
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<UpdateVehicleResponse?>() {
                override fun onSuccess(value: UpdateVehicleResponse?) {
                    hideProgressBar()
                    openSuccessUpdateVehicleScreen()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }


    /**
     * Builds a multipart update. The image part, named "vehicle_image", is added only when a file
     * is given; each text field becomes a text/plain body. For a Honda vehicle the four non-Honda
     * bodies are replaced by null. Note that the service call takes body style, brand, model,
     * color in that order.
     */
    internal fun updateVehicleFull(
        vehicleID: Int,
        vehicleName: String?,
        licensePlate: String?,
        fileImage: File?,
        vehicleBrand: String?,
        bodyStyleId: Int?,
        vehicleModel: String?,
        vehicleColor: String?,
        isHonda: Boolean
    ) {
        var bodyImage: MultipartBody.Part? = null
        if (fileImage != null) {
            val reqBody =
                RequestBody.create(
                    "image/*".toMediaTypeOrNull(),
                    fileImage
                )
            bodyImage =
                MultipartBody.Part.createFormData("vehicle_image", fileImage.name, reqBody)
        }

        val nameRequestBody =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                StringUtils.convertNullString(vehicleName)
            )

        val licensePlateRequestBody =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                StringUtils.convertNullString(licensePlate)
            )
        val vehicleBrandBody =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                StringUtils.convertNullString(vehicleBrand)
            )

        val bodyStyleIdBody =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                StringUtils.convertNullString(bodyStyleId.toString())
            )

        val vehicleModelBody =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                StringUtils.convertNullString(vehicleModel)
            )

        val vehicleColorBody =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                StringUtils.convertNullString(vehicleColor)
            )
        // The progress bar is shown only after the request bodies are built, and both callbacks
        // hide it.
        showProgressBar()
        apiService.updateVehicleInfoNew(
            mTypeFullAccessToken, vehicleID,
            nameRequestBody,
            licensePlateRequestBody,
            bodyImage,
            if (isHonda) null else bodyStyleIdBody,
            if (isHonda) null else  vehicleBrandBody,
            if (isHonda) null else  vehicleModelBody,
            if (isHonda) null else vehicleColorBody

        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<UpdateVehicleResponse>() {
                override fun onSuccess(response: UpdateVehicleResponse) {
                    hideProgressBar()
                    openSuccessUpdateVehicleScreen()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Starts the success screen without finishing this activity.
     */
    private fun openSuccessUpdateVehicleScreen() {
        val intent = Intent(this, UpdateVehicleSuccessActivity::class.java)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results to EasyPermissions, which calls the PermissionCallbacks methods and,
        // when everything is granted, the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
