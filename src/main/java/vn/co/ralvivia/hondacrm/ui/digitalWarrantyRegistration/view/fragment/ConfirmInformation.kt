/*
 * Lets the user check a warranty document's frame number, date and their own name, then either
 * activate a digital warranty or ask for support by uploading the document file together with the
 * device location. The activity-scoped ActiveWarrantyViewModel holds the shared state. Its
 * LiveData values drive the preview card, the hint text, the get-support button, the date label
 * and the reward popups, while initView and a name watcher set the submit button. Submit and
 * support follow the same chain: a permission and location check, or a permission request whose
 * result resumes the flow chosen by isClickSubmit, then getLatLong, which stores a location and
 * calls the upload. getLatLong shows a progress dialog that the upload methods hide on errors,
 * messages or a missing file.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.BuildConfig
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.ActiveWarrantyResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.ActiveWarrantyRewardDialog
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.ActiveWarrantySuccessfullyDialog
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.ConfirmDataActiveDialog
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PermissionUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.SharedPrefs
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Implements View.OnClickListener so the try-again, submit and get-support buttons all reach
 * onClick, which tells them apart by view id.
 */
class ConfirmInformation : BaseFragment(), View.OnClickListener {

    /**
     * Obtained with activityViewModels, so every fragment of the same activity that asks for it
     * gets this one instance; here it supplies invoiceExtraction, vin, the chosen method, the
     * active method, count and popup.
     */
    private val viewModel by activityViewModels<ActiveWarrantyViewModel>()
    /**
     * Mirrors activeMethod (true for INVOICE) and is passed to the confirm dialog; it stays true
     * until activeMethod first emits.
     */
    private var isInvoiceActive = true
    /**
     * Tells onRequestPermissionsResult which flow to resume after a grant: true after clickSubmit,
     * false after clickGetSupport.
     */
    private var isClickSubmit: Boolean = false

    override fun getLayout(): Int = R.layout.fragment_confirm_information

    override fun initData() {
    }

    override fun requestData() {
    }

    /**
     * Wires the name field, the three buttons and the prefilled frame number and date, then sets
     * the submit button state once; after this, only the name watcher below recomputes that state.
     */
    override fun initView(rootView: View) {
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Tapping the edit icon enables the name field, focuses it and asks for the soft keyboard;
        // the Done handler below disables the field again.
        rootView.findViewById<ImageView>(R.id.dwr_img_edit_user)?.setOnClickListener {
            rootView.findViewById<EditText>(R.id.edt_user_name)?.let {
                it.isEnabled = true
                it.requestFocus()
                // showSoftInput only has an effect on a focused view, which is why requestFocus
                // runs first.
                inputManager.showSoftInput(
                    it.findViewById(R.id.edt_user_name),
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }

        rootView.findViewById<EditText>(R.id.edt_user_name)?.let { editText ->
            val userProfile = Utils.getSavedUserProfile()
            // A missing profile or name gives an empty field; the name is upper-cased with
            // Locale.ROOT so the result does not depend on the device language.
            var name = if (userProfile?.name == null) "" else Utils.getSavedUserProfile().name
            name = name.uppercase(Locale.ROOT)
            editText.setText(name)
            // Enter or IME Done ends editing by disabling the field and hiding the keyboard.
            // Returning false leaves the event unconsumed, so the default editor action still
            // runs.
            editText.setOnEditorActionListener { _, actionId, event ->
                if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    editText.findViewById<EditText>(R.id.edt_user_name)?.let {
                        it.isEnabled = false
                        inputManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                false
            }
        }

        rootView.findViewById<TextView>(R.id.btn_try_again)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.btn_submit)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.btn_get_support)?.setOnClickListener(this)

        // Frame number and date come from the extraction result; a null value leaves the field
        // empty.
        rootView.findViewById<EditText>(R.id.edt_frame_number)?.setText(
            viewModel.invoiceExtraction.value?.vin
        )
        rootView.findViewById<EditText>(R.id.edt_invoice_date)?.setText(
            viewModel.invoiceExtraction.value?.date
        )

        // The result of isEnableButtonGetSupport sets the state of btn_submit here, not of
        // btn_get_support.
        if (isEnableButtonGetSupport()) {
            enableGetSupport(rootView.findViewById(R.id.btn_submit))
        } else {
            disableGetSupport(rootView.findViewById(R.id.btn_submit))
        }

        rootView.findViewById<EditText>(R.id.edt_user_name)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // On each edit the instruction label turns red while the name is blank and grey
            // otherwise. The submit state is recomputed because the name is one of its conditions.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    requireView().findViewById<TextView>(R.id.dwr_text_enter_username)
                        ?.setTextColor(rootView.context.resources.getColor(R.color.red))
                } else {
                    requireView().findViewById<TextView>(R.id.dwr_text_enter_username)
                        ?.setTextColor(rootView.context.resources.getColor(R.color.colorGrayDark))
                }

                if (isEnableButtonGetSupport()) {
                    enableGetSupport(rootView.findViewById(R.id.btn_submit))
                } else {
                    disableGetSupport(rootView.findViewById(R.id.btn_submit))
                }
            }
        })
    }

    /**
     * True only when the frame number and date are non-empty, the date matches dd/MM/yyyy and is
     * not after today, the extracted VIN equals viewModel.vin, and the name is not blank. isFuture
     * runs before checkFormatDate, but it checks the format itself, so a malformed date gives
     * false there instead of a parse exception. Example: matching VIN, a name and date 01/01/2099
     * give false because the date is in the future.
     */
    private fun isEnableButtonGetSupport(): Boolean {
        if ((getRootView().findViewById<EditText>(R.id.edt_frame_number)?.text?.length
                ?: 0) > 0 && (getRootView().findViewById<EditText>(R.id.edt_invoice_date)?.text?.length
                ?: 0) > 0 && !isFuture(
                getRootView().findViewById<EditText>(R.id.edt_invoice_date)?.text?.toString() ?: ""
            ) && isSameVin() && checkFormatDate(
                getRootView().findViewById<EditText>(R.id.edt_invoice_date)?.text.toString()
            )
            && (getRootView().findViewById<EditText>(R.id.edt_user_name)?.text?.toString()
                .isNullOrBlank().not()) ) {
            return true
        }

        return false
    }

    /**
     * Registers this fragment's observers. Every callback looks views up in the current root view,
     * so it only changes what is on screen.
     */
    override fun listener() {
        val methodLiveData = viewModel.chooseMethod
        // On each method change, all of this fragment's observers on the result LiveData are
        // removed before one is added. Switching methods back and forth therefore never leaves two
        // callbacks updating the preview.
        methodLiveData.observe(this) { method ->
            getRootView()?.let { rootView ->
                when (method) {
                    ActiveWarrantyViewModel.METHOD.CAMERA -> {
                        viewModel.activityResultUri.removeObservers(this)
                        // Camera and gallery results arrive as a destructurable value whose second
                        // component is the Uri; the image preview replaces the file card.
                        viewModel.activityResultUri.observe(this) { (_, uriCaptured) ->
                            rootView.findViewById<ConstraintLayout>(R.id.layout_file)
                                ?.visibility = View.GONE
                            rootView.findViewById<ImageView>(R.id.img_active_warranty)?.visibility =
                                View.VISIBLE
                            rootView.findViewById<ImageView>(R.id.img_active_warranty)
                                ?.setImageURI(uriCaptured)
                        }
                    }

                    ActiveWarrantyViewModel.METHOD.IMAGE -> {
                        viewModel.activityResultUri.removeObservers(this)
                        viewModel.activityResultUri.observe(this) { (_, uriCaptured) ->
                            rootView.findViewById<ConstraintLayout>(R.id.layout_file)
                                ?.visibility = View.GONE
                            rootView.findViewById<ImageView>(R.id.img_active_warranty)?.visibility =
                                View.VISIBLE
                            rootView.findViewById<ImageView>(R.id.img_active_warranty)
                                ?.setImageURI(uriCaptured)
                        }
                    }

                    ActiveWarrantyViewModel.METHOD.FILE -> {
                        viewModel.fileTakenFromUri.removeObservers(this)
                        // For a file, the card is shown instead of the image. It is labelled
                        // invoice or registration according to activeMethod and shows the file
                        // name and its rounded size.
                        viewModel.fileTakenFromUri.observe(this) { file ->
                            rootView.findViewById<ConstraintLayout>(R.id.layout_file)
                                ?.visibility = View.VISIBLE
                            rootView.findViewById<ImageView>(R.id.img_active_warranty)?.visibility =
                                View.GONE
                            rootView.findViewById<TextView>(R.id.txt_type_file_method)?.text =
                                if (viewModel.activeMethod.value == ActiveWarrantyViewModel.ACTIVE.INVOICE) {
                                    requireContext().getString(R.string.dwr_text_invoice_file)
                                } else {
                                    requireContext().getString(R.string.dwr_text_registration_file)
                                }
                            rootView.findViewById<TextView>(R.id.txt_file_name)?.text = file.name
                            rootView.findViewById<TextView>(R.id.txt_file_size)?.text =
                                getFileSize(file)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        // count sets both the get-support button and the hint text. 0 or 1 disables the button, 2
        // enables it, and any other value leaves it as it is.
        val countLiveData = viewModel.count

        countLiveData.observe(this, {
            when(it) {
                0, 1 -> {
                    disableGetSupport(getRootView().findViewById(R.id.btn_get_support))
                }
                2-> {
                    enableGetSupport(getRootView().findViewById(R.id.btn_get_support))
                }
                else-> {}
            }

            // Frame number and date present: show the note or the invalid VIN hint; otherwise the not-recognized hint
            if ((getRootView().findViewById<EditText>(R.id.edt_frame_number)?.text?.length
                    ?: 0) > 0 && (getRootView().findViewById<EditText>(R.id.edt_invoice_date)?.text?.length
                    ?: 0) > 0) {
                // With a matching VIN and a valid date, the hint becomes a note. Otherwise it
                // shows an invalid-VIN text, and the _support variant is chosen only at count 2.
                // Example: invoice method, count 1 and a VIN mismatch give dwr_text_vin_invalid;
                // the same at count 2 gives dwr_text_vin_invalid_support.
                if (isSameVin() && checkFormatDate(getRootView().findViewById<EditText>(
                        R.id.edt_invoice_date)?.text.toString())) {
                    getRootView().findViewById<TextView>(R.id.dwr_text_vin_invalid).text =
                        if (viewModel.activeMethod.value == ActiveWarrantyViewModel.ACTIVE.INVOICE) {
                            this.getText(R.string.dwr_text_invoice_note)
                        } else {
                            this.getText(R.string.dwr_text_mc_note)
                        }
                } else {
                    getRootView().findViewById<TextView>(R.id.dwr_text_vin_invalid).text =
                        if (viewModel.activeMethod.value == ActiveWarrantyViewModel.ACTIVE.INVOICE) {
                            when (it) {
                                2 -> {
                                    this.getText(R.string.dwr_text_vin_invalid_support)
                                }
                                else -> {
                                    this.getText(R.string.dwr_text_vin_invalid)
                                }
                            }
                        } else {
                            when (it) {
                                2 -> {
                                    this.getText(R.string.dwr_text_mc_vin_invalid_support)
                                }
                                else -> {
                                    this.getText(R.string.dwr_text_mc_vin_invalid)
                                }
                            }
                        }
                }
            } else if (it >= 2) {
                // With the frame number or date empty, a count of 2 or more shows the
                // not-recognized text and a lower count shows its support variant.
                getRootView().findViewById<TextView>(R.id.dwr_text_vin_invalid).text =
                    this.getText(R.string.dwr_text_vin_invalid_not_recognize)
            } else {
                getRootView().findViewById<TextView>(R.id.dwr_text_vin_invalid).text =
                    this.getText(R.string.dwr_text_vin_invalid_not_recognize_support)
            }
        })

        val activeMethodLiveData = viewModel.activeMethod
        // Keeps isInvoiceActive in step and relabels the date field for invoice or registration;
        // any other value keeps the current label.
        activeMethodLiveData.observe(this, {
            isInvoiceActive = it == ActiveWarrantyViewModel.ACTIVE.INVOICE

            when (it) {
                ActiveWarrantyViewModel.ACTIVE.INVOICE -> {
                    getRootView().findViewById<TextView>(R.id.txt_invoice_date).text =
                        getString(R.string.dwr_text_invoice_date)
                }
                ActiveWarrantyViewModel.ACTIVE.REGISTRATION -> {
                    getRootView().findViewById<TextView>(R.id.txt_invoice_date).text =
                        getString(R.string.dwr_text_mc_date)
                }
                else -> {}
            }
        })

        val popupLiveData = viewModel.popup
        // Only the two lucky-draw values open the reward dialog; other values are ignored.
        popupLiveData.observe(this, {
            when (it) {
                ActiveWarrantyViewModel.POPUP.LUCKY_DRAW_FIRST -> {
                    showPopupLuckyDraw(ActiveWarrantyViewModel.POPUP.LUCKY_DRAW_FIRST)
                }

                ActiveWarrantyViewModel.POPUP.LUCKY_DRAW_SECOND -> {
                    showPopupLuckyDraw(ActiveWarrantyViewModel.POPUP.LUCKY_DRAW_SECOND)
                }

                else -> {

                }
            }
        })
    }

    /**
     * Rounds the byte count to the nearest whole KB of 1000 bytes, then that to the nearest MB,
     * and prints MB when the result is at least 1. Example: 400,000 bytes give 400 KB, and 0.4 +
     * 0.5 truncates to 0, so the text is 400KB. 600,000 bytes give 600 KB, and 1.1 truncates to 1,
     * so the text is 1MB.
     */
    private fun getFileSize(file: File): String {
        val sizeInKB = ((file.length() / 1000.0) + 0.5).toInt()
        val sizeInMB = ((sizeInKB / 1000.0) + 0.5).toInt()
        return if (sizeInMB > 0) {
            "${sizeInMB}${MB}"
        } else {
            "${sizeInKB}${KB}"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_get_support -> {
                // A name that is empty after trimming asks for the name first instead of starting
                // the support flow.
                if (getRootView()?.findViewById<EditText>(R.id.edt_user_name)?.text?.trim().toString().isEmpty()) {
                    showPopUpConfirmInputUser()
                } else {
                    clickGetSupport()
                }
            }

            R.id.btn_submit -> {
                showDialogConfirmData()
            }

            R.id.btn_try_again -> {
                // Navigates back to method choice. updateCount is called only while count is below
                // 2, and a null count is treated as 2, so nothing is updated in that case.
                findNavController().navigate(R.id.action_confirmInformationFragment_to_chooseMethodFragment)
                if ((viewModel.count.value ?: 2) < 2) {
                    viewModel.updateCount()
                }
            }
        }
    }

    /**
     * One-button dialog asking for the user's name; its single action has no onClick here.
     */
    private fun showPopUpConfirmInputUser() {
        val childFragmentManager = childFragmentManager
        createDialog(DialogFactory.COMMON_CUSTOM)?.let {
            HondaDialogCustomCommon.Params().apply {
                customMessage = this@ConfirmInformation.getString(R.string.dwr_dialog_message_confirm_input_user_name)
                onlyOneAction = HondaAction(
                    title = this@ConfirmInformation.getString(R.string.btn_ok_low_case)
                )
                it.put(this)?.shows(childFragmentManager)
            }
        }
    }

    /**
     * Handles only PERMISSION_REQUEST_LOCATION_CODE. Only the first result is read, which is
     * ACCESS_FINE_LOCATION because both request arrays list it first. On a denial, PermissionUtils
     * records it. On a grant, the flow chosen by isClickSubmit resumes if location services are
     * on; otherwise the permission dialog is shown again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_LOCATION_CODE) {
            // An empty result array, which Android returns when the request is interrupted, counts
            // as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.setShouldShowStatus(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                if (checkEnableLocation()) {
                    if (isClickSubmit) {
                        getLatLong {
                            activeWarranty(
                                PrefUtils.getLAT(requireContext()).toDouble(),
                                PrefUtils.getLON(requireContext()).toDouble()
                            )
                        }
                    } else {
                        // Resumes the support flow with the same confirmation dialog that
                        // clickGetSupport shows.
                        DialogUtils.showDialogDefault(
                            requireContext(),
                            R.layout.dialog_get_support,
                            WIDTH_DIALOG,
                            HEIGHT_DIALOG,
                            object : DialogUtils.DialogListener {
                                override fun okButtonClick(dialog: Dialog) {
                                    // getLatLong completes asynchronously, so the dialog is
                                    // dismissed before the location and the upload arrive.
                                    getLatLong {
                                        supportActiveWarranty(
                                            PrefUtils.getLAT(requireContext()).toDouble(),
                                            PrefUtils.getLON(requireContext()).toDouble()
                                        )
                                    }
                                    dialog.dismiss()
                                }

                                override fun cancelButtonClick() {

                                }
                            }
                        )
                    }
                } else {
                    showDialogRequestPermission()
                }
            }
        }
    }

    /**
     * Used for both btn_submit and btn_get_support: enabled state, clickability and the active
     * background change together.
     */
    private fun enableGetSupport(view: View) {
        view.isEnabled = true
        view.isClickable = true
        view.background = requireContext().getDrawable(R.drawable.background_btn_login)
    }

    private fun disableGetSupport(view: View) {
        view.isEnabled = false
        view.isClickable = false
        view.background = requireContext().getDrawable(R.drawable.background_btn_login_disable)
    }

    /**
     * Shows the extracted VIN, the date and the invoice flag for confirmation; the trailing lambda
     * given to Params calls clickSubmit.
     */
    private fun showDialogConfirmData() {
        val childFragmentManager = childFragmentManager
        createDialog(DialogFactory.CONFIRM_DATA_ACTIVE_WARRANTY).put(
            ConfirmDataActiveDialog.Params(
                vin = viewModel.invoiceExtraction.value?.vin,
                isInvoice = isInvoiceActive,
                date = viewModel.invoiceExtraction.value?.date
            ) {
                clickSubmit()
            }
        ).shows(childFragmentManager)
    }

    /**
     * Marks the submit flow so that a later permission grant resumes activeWarranty. Permission is
     * checked before the location setting here, the reverse of clickGetSupport.
     */
    private fun clickSubmit() {
        isClickSubmit = true
        if (checkPermissionLocation() && checkEnableLocation()) {
            getLatLong {
                activeWarranty(PrefUtils.getLAT(requireContext()).toDouble(), PrefUtils.getLON(requireContext()).toDouble())
            }
        } else {
            showDialogRequestPermission()
        }
    }

    /**
     * True when either the GPS or the network location provider is enabled.
     */
    private fun checkEnableLocation(): Boolean {
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * From TIRAMISU on, location is checked together with the media read permissions; below it,
     * together with external storage. These are the same sets that showDialogRequestPermission
     * requests.
     */
    private fun checkPermissionLocation(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.checkPermissionExist(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            PermissionUtils.checkPermissionExist(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    private fun showPopupVinNotMatch() {
        val dialogDefault = DialogUtils.getDialogDefault(
            requireContext(),
            R.layout.dialog_dwr_vin,
            WIDTH_DIALOG,
            HEIGHT_DIALOG,
        )

        dialogDefault.findViewById<TextView>(R.id.dialog_dwr_text_vin_not_match)?.text =
            if (viewModel.activeMethod.value == ActiveWarrantyViewModel.ACTIVE.INVOICE) {
                getString(R.string.dwr_text_message_vin_not_match_by_invoice)
            } else {
                getString(R.string.dwr_text_message_vin_not_match_by_mc_registration)
            }

        dialogDefault.findViewById<TextView>(R.id.dwr_invalid_vin_btn_ok)?.setOnClickListener {
            dialogDefault.dismiss()
        }
    }

    /**
     * While the stored counter is "0", the system request is used, and the counter is set to "1"
     * before asking, so every later call shows the app's own explanation dialog instead. If every
     * permission of the set is marked never-ask-again, PermissionUtils shows its dialog instead of
     * requesting. Below M with counter "0", nothing is shown.
     */
    private fun showDialogRequestPermission() {
        val sharedPrefs = SharedPrefs.getInstance()
        val numberAppear =
            sharedPrefs["DWR_NUM_SHOW_REQUEST_PERMISSION", "0",
                String::class.java]

        if (numberAppear == "0") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.neverAskAgainSelected(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) && PermissionUtils.neverAskAgainSelected(
                        activity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) && PermissionUtils.neverAskAgainSelected(
                        activity,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) && PermissionUtils.neverAskAgainSelected(
                        activity,
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                ) {
                    PermissionUtils.displayNeverAskAgainDialog(requireContext())
                } else {
                    sharedPrefs.put("DWR_NUM_SHOW_REQUEST_PERMISSION", "1")
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ), PERMISSION_REQUEST_LOCATION_CODE
                    )
                }

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionUtils.neverAskAgainSelected(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) && PermissionUtils.neverAskAgainSelected(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) && PermissionUtils.neverAskAgainSelected(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    PermissionUtils.displayNeverAskAgainDialog(requireContext())
                } else {
                    sharedPrefs.put("DWR_NUM_SHOW_REQUEST_PERMISSION", "1")
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), PERMISSION_REQUEST_LOCATION_CODE
                    )
                }
            }
        } else {
            // Agree calls checkSettingLocation. Refuse opens a second dialog that offers the same
            // agree action once more; its refuse action has no onClick.
            val childFragmentManager = childFragmentManager
            createDialog(DialogFactory.COMMON_CUSTOM)?.let {
                HondaDialogCustomCommon.Params().apply {
                    customTitle = this@ConfirmInformation.getString(R.string.dwr_text_honda_user_permission_title)
                    customMessage = this@ConfirmInformation.getString(R.string.dwr_text_honda_user_permission_content)
                    rightAction = HondaAction(
                        title = this@ConfirmInformation.getString(R.string.dwr_text_agree),
                        onClick = {
                            checkSettingLocation()
                        }
                    )
                    leftAction = HondaAction(
                        title = this@ConfirmInformation.getString(R.string.dwr_text_refuse),
                        onClick = {
                            createDialog(DialogFactory.COMMON_CUSTOM)?.let {
                                HondaDialogCustomCommon.Params().apply {
                                    customMessage = this@ConfirmInformation.getString(R.string.dwr_text_honda_user_permission_denied_content)
                                    rightAction = HondaAction(
                                        title = this@ConfirmInformation.getString(R.string.dwr_text_agree),
                                        onClick = {
                                            checkSettingLocation()
                                        }
                                    )
                                    leftAction = HondaAction(
                                        title = this@ConfirmInformation.getString(R.string.dwr_text_refuse)
                                    )

                                    it.put(this)?.shows(childFragmentManager)
                                }
                            }
                        }
                    )

                    it.put(this)?.shows(childFragmentManager)
                }
            }
        }
    }

    /**
     * With location services off, the user is sent to the location source settings; with them on,
     * to this app's details page, where permissions are granted.
     */
    fun checkSettingLocation() {
        if (checkEnableLocation().not()) {
            openSettingLocation()
        } else {
            openPermissionLocation()
        }
    }

    private fun openSettingLocation() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * The dismiss callback leaves this flow for the vehicle list through naviToListVehicle.
     */
    private fun showPopupLuckyDraw(popupType: ActiveWarrantyViewModel.POPUP) {
        val childFragmentManager = childFragmentManager
        createDialog(DialogFactory.WARRANTY_REWARD_DIALOG).put(
            ActiveWarrantyRewardDialog.Params(
                popupType = popupType,
                dateStartStr = "5/07/2023",
                dateEndStr = "31/07/2023",
                onDismiss = {
                    naviToListVehicle(requireContext())
                }
            )
        ).shows(childFragmentManager)
    }

    /**
     * CLEAR_TOP brings an existing MainActivity to the front and closes the activities above it.
     * The intent carries the add-and-activate marker and the current vin, and the host activity is
     * then finished.
     */
    private fun naviToListVehicle(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("VALUE_ADD_VEHICLE_AND_ACTIVE", "VALUE_ADD_VEHICLE_AND_ACTIVE")
        intent.putExtra("vin", viewModel.vin.value)
        startActivity(intent)
        activity?.finish()
    }

    private fun openPermissionLocation() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI holding this app's package name selects this app's details screen.
        val uri = Uri.fromParts(PACKAGE, requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * A null extracted VIN never matches, even when viewModel.vin is also null.
     */
    private fun isSameVin(): Boolean {
        if (viewModel.invoiceExtraction.value?.vin != null && viewModel.invoiceExtraction.value?.vin == viewModel.vin.value) {
            return true
        }
        return false
    }

    /**
     * Gives false for a malformed date instead of throwing. The date is parsed as dd/MM/yyyy,
     * formatted as yyyy-MM-dd and parsed back as ISO, then compared with today's date in the
     * device time zone; today itself is not in the future. Example: 01/01/2099 gives true.
     */
    private fun isFuture(inputDate: String): Boolean {
        var isFuture = false
        if (checkFormatDate(inputDate)) {
            val spf = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val spf2 = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val currentDate = LocalDate.now()
            val newDate = LocalDate.parse(LocalDate.parse(inputDate, spf).format(spf2))
            if (newDate.isAfter(currentDate)) {
                isFuture = true
            } else if (newDate.isEqual(currentDate)) {

            }
        }
        return isFuture
    }

    /**
     * Checks only the shape: day 01-31, month 01-12, any four-digit year, separated by slashes.
     * Days per month are not checked, so 31/02/2020 passes.
     */
    private fun checkFormatDate(inputDate: String): Boolean {
        val pattern = "^(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/([0-9]{4})\$"
        val regex = Regex(pattern)
        return regex.matches(inputDate)
    }

    /**
     * Marks the support flow for onRequestPermissionsResult. Here the location setting is checked
     * before permission, and the user confirms through the get-support dialog before the location
     * is read.
     */
    private fun clickGetSupport() {
        isClickSubmit = false
        if (checkEnableLocation() && checkPermissionLocation()) {
            DialogUtils.showDialogDefault(
                requireContext(),
                R.layout.dialog_get_support,
                WIDTH_DIALOG,
                HEIGHT_DIALOG,
                object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog) {
                        getLatLong {
                            supportActiveWarranty(
                                PrefUtils.getLAT(requireContext()).toDouble(),
                                PrefUtils.getLON(requireContext()).toDouble()
                            )
                        }
                        dialog.dismiss()
                    }

                    override fun cancelButtonClick() {

                    }
                }
            )

        } else {
            showDialogRequestPermission()
        }
    }

    /**
     * Sends the activate request as multipart: the trimmed name, the extracted VIN (empty if
     * none), and the date with '-' replaced by '/' and then converted by DateTimeUtils. It also
     * sends type 0 for invoice or 1 for registration, latitude, longitude, and the file under the
     * documents field. With no file held, it returns early and only hides the progress dialog.
     */
    private fun activeWarranty(latitude: Double, longitude: Double) {
        if (viewModel.fileTakenFromUri.value == null) return DialogUtils.hideDialogLoadProgress()
        val user =
            RequestBody.create("text/plain".toMediaTypeOrNull(), getRootView()?.findViewById<EditText>(R.id.edt_user_name)?.text?.trim().toString())
        val vin = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            if (viewModel.invoiceExtraction.value != null) {
                viewModel.invoiceExtraction.value?.vin ?: ""
            } else {
                ""
            }
        )
        val date = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            DateTimeUtils.convertToSendServer(getRootView()?.findViewById<EditText>(R.id.edt_invoice_date)?.text?.trim().toString().replace("-","/"))
        )

        val rqFile: RequestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), viewModel.fileTakenFromUri.value!!)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            API_PARAM_DOCUMENT,
            viewModel.fileTakenFromUri.value!!.name,
            rqFile
        )
        // The second argument is null for the stagingfpt flavor and a freshly built random string
        // otherwise.
        apiService.activeWarrantyByOcr(
            PrefUtils.getFullTypeAccessToken(requireContext()),
            if (BuildConfig.FLAVOR == "stagingfpt") null else getRandomString(Constants.LENGTH_STRING_64),
            user,
            vin,
            if (viewModel.activeMethod.value == ActiveWarrantyViewModel.ACTIVE.INVOICE) {
                0
            } else {
                1
            },
            date,
            latitude,
            longitude,
            body
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<ActiveWarrantyResponse>>() {
                override fun onError(error: Throwable?) {
                    DialogUtils.hideDialogLoadProgress()
                    DialogUtils.showMessageNew(
                        (activity as BaseActivity),
                        error?.message, getString(R.string.dwr_text_ok), null
                    )
                }

                // INVALID_INPUT together with DEALER_NOT_FOUND is checked first and opens the
                // location dialog. Code 1 shows the success dialog with the response data and vin.
                // Anything else, a null response included, shows the server message.
                override fun onSuccess(value: ResponseData<ActiveWarrantyResponse>?) {
                    if (value?.errorCode == WARRANTY_BY_OCR_INVALID_INPUT && value.message == WARRANTY_BY_OCR_DEALER_NOT_FOUND) {
                        DialogUtils.hideDialogLoadProgress()
                        showDialogValidateLocation()
                    } else when (value?.code) {
                        1 -> {
                            DialogUtils.hideDialogLoadProgress()
                            val fragmentManager =
                                activity?.supportFragmentManager ?: return
                            val dialog = ActiveWarrantySuccessfullyDialog.newInstance(
                                value.data as ActiveWarrantyResponse,
                                viewModel.vin.value
                            )
                            dialog.show(
                                fragmentManager,
                                this@ConfirmInformation.getString(R.string.digital_active_warranty_text_activate_warranty)
                            )
                        }
                        else -> {
                            DialogUtils.hideDialogLoadProgress()
                            DialogUtils.showMessageNew(
                                (activity as BaseActivity),
                                value?.message, getString(R.string.dwr_text_ok), null
                            )
                        }
                    }
                }

            })
    }

    /**
     * Same upload shape as activeWarranty, but the VIN comes from viewModel.vin and the frame
     * number typed in the field is sent as well.
     */
    private fun supportActiveWarranty(latitude: Double, longitude: Double) {
        if (viewModel.fileTakenFromUri.value == null) return DialogUtils.hideDialogLoadProgress()
        val user =
            RequestBody.create("text/plain".toMediaTypeOrNull(), getRootView()?.findViewById<EditText>(R.id.edt_user_name)?.text?.trim().toString())
        val vin = RequestBody.create("text/plain".toMediaTypeOrNull(), viewModel.vin.value ?: "")
        val frameNumber =
            RequestBody.create("text/plain".toMediaTypeOrNull(), getRootView()?.findViewById<EditText>(R.id.edt_frame_number)?.text?.trim().toString())
        val invoiceDate =
            RequestBody.create("text/plain".toMediaTypeOrNull(), DateTimeUtils.convertToSendServer(getRootView()?.findViewById<EditText>(R.id.edt_invoice_date)?.text?.trim().toString().replace("-","/")))

        val rqFile: RequestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), viewModel.fileTakenFromUri.value!!)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            API_PARAM_DOCUMENT,
            viewModel.fileTakenFromUri.value!!.name,
            rqFile
        )
        apiService.supportActiveWarrantyByOcr(
            PrefUtils.getFullTypeAccessToken(requireContext()),
            if (BuildConfig.FLAVOR == "stagingfpt") null else getRandomString(Constants.LENGTH_STRING_64),
            user,
            vin,
            frameNumber,
            if (viewModel.activeMethod.value == ActiveWarrantyViewModel.ACTIVE.INVOICE) {
                0
            } else {
                1
            },
            invoiceDate,
            latitude,
            longitude,
            body
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Response>() {
                override fun onError(error: Throwable?) {
                    DialogUtils.hideDialogLoadProgress()
                    DialogUtils.showMessageNew(
                        (activity as BaseActivity),
                        error?.message, getString(R.string.dwr_text_ok), null
                    )
                }

                // On success, MainActivity is opened as in naviToListVehicle and this activity is
                // finished. Any other failure only hides the progress dialog and shows no message.
                override fun onSuccess(value: Response) {
                    if (value.errorCode == WARRANTY_BY_OCR_INVALID_INPUT && value.message == WARRANTY_BY_OCR_DEALER_NOT_FOUND) {
                        DialogUtils.hideDialogLoadProgress()
                        showDialogValidateLocation()
                    } else if (value.isSuccess) {
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("VALUE_ADD_VEHICLE_AND_ACTIVE", "VALUE_ADD_VEHICLE_AND_ACTIVE")
                        intent.putExtra("vin", viewModel.vin.value)
                        startActivity(intent)
                        activity?.finish()
                    } else {
                        DialogUtils.hideDialogLoadProgress()
                    }
                }
            })
    }

    /**
     * Shown for the DEALER_NOT_FOUND response of either upload; its single action is a try-again
     * button.
     */
    private fun showDialogValidateLocation() {
        val childFragmentManager = childFragmentManager
        createDialog(DialogFactory.COMMON_CUSTOM)?.let {
            HondaDialogCustomCommon.Params().apply {
                customMessage = getString(R.string.dwr_dialog_not_location_title)
                onlyOneAction = HondaAction(
                    title = getString(R.string.dwr_text_try_again)
                )

                it.put(this)?.shows(childFragmentManager)
            }
        }
    }

    /**
     * Draws each character from the 62 letters and digits with Kotlin's random, then lets
     * replaceString overwrite parts with markers without changing the length.
     */
    private fun getRandomString(length: Int): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
            .replaceString()
    }

    // Writes the HVN, DWR and year markers over random positions of the string
    private fun String.replaceString(): String {
        // Each marker's start is drawn from a range in Constants. replaceRange swaps exactly 3 or
        // 4 characters for as many, so the length stays the same. Markers are written in the order
        // HVN, DWR, year, so where the ranges overlap, a later marker overwrites an earlier one.
        val startHondaPosition = (Constants.HVN_START_INDEX..Constants.HVN_END_INDEX).random()
        val startYearPosition = (Constants.YEAR_START_INDEX..Constants.YEAR_END_INDEX).random()
        val startDWRPosition = (Constants.DWR_START_INDEX..Constants.DWR_END_INDEX).random()
        return replaceRange(startHondaPosition, startHondaPosition + 3, "HVN")
            .replaceRange(startDWRPosition, startDWRPosition + 3, "DWR")
            .replaceRange(startYearPosition, startYearPosition + 4, "2023")
    }

    private fun getLatLong(action: () -> Unit) {
        // This progress dialog is hidden when activeWarranty or supportActiveWarranty gets a
        // response or an error, or has no file to send.
        DialogUtils.showDialogLoadProgressWithText(requireContext(), "")
        // lastLocation returns the cached last known location without asking for a new fix; the
        // success listener copies it into PrefUtils, and the action reads it back from there.
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        fusedLocationClient.lastLocation.addOnSuccessListener { location : Location? ->
            PrefUtils.setLocation(requireContext(), if (location?.latitude?.toFloat() != -1f) location?.latitude?.toFloat() else 0f, if (location?.longitude?.toFloat() != -1f) location?.longitude?.toFloat() else 0f)
        }.addOnCompleteListener {
            // Runs after the listener above (listeners run in the order added), also when no
            // location could be had: then the location stored before is sent.
            action()
        }
    }

    companion object {
        /**
         * Unit suffixes appended by getFileSize.
         */
        const val MB: String = "MB"
        const val KB: String = "KB"

        const val PACKAGE: String = "package"

        /**
         * Multipart field name of the uploaded document in both requests.
         */
        const val API_PARAM_DOCUMENT: String = "documents"
        const val API_INVOICE_EXTRACTION_IMAGE: String = "image"
        /**
         * Request code that onRequestPermissionsResult matches.
         */
        const val PERMISSION_REQUEST_LOCATION_CODE: Int = 9
        /**
         * This errorCode, together with the DEALER_NOT_FOUND message, selects the location dialog
         * in both upload responses.
         */
        private const val WARRANTY_BY_OCR_INVALID_INPUT = "INVALID_INPUT"
        private const val WARRANTY_BY_OCR_DEALER_NOT_FOUND = "DEALER_NOT_FOUND"
        /**
         * Passed to DialogUtils as the dialog size values.
         */
        const val HEIGHT_DIALOG = 0.5f
        const val WIDTH_DIALOG = 0.9f
    }
}
