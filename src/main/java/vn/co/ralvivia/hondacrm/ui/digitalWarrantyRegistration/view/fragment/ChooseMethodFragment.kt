/*
 * Lets the user choose how to activate a digital warranty: by invoice or by motorcycle
 * registration, and then by camera, gallery image or file. It launches the matching capture or
 * picker activity, then uploads the result for data extraction. Clicks write the chosen source
 * (ACTIVE) and capture way (METHOD) into the activity-scoped ActiveWarrantyViewModel, and the
 * observer in listener() swaps the radio buttons and the visible option grid. When a result
 * arrives, onActivityResult stores the returned Uri in the view model, getFileFromUri turns it
 * into a File, and invoiceExtraction or mcRegistrationExtraction posts that file as a multipart
 * part. A non-null response stores the VIN and date in the view model and navigates to the
 * confirm-information screen.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.BuildConfig
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.InvoiceExtractionResponse
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.CameraCaptureNationId
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.CameraCustom
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel.ACTIVE
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel.METHOD
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.BitmapUtil
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PermissionUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils

/**
 * Screen that acts as its own click listener for every option view, so all taps go through the
 * single id-based dispatch in onClick.
 */
class ChooseMethodFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the host activity rather than this fragment. The chosen method, returned Uri, file
     * and extraction result therefore outlive this fragment's view while the camera or picker is
     * in front, and any fragment of the same activity that asks for this view model sees the same
     * instance.
     */
    private val viewModel: ActiveWarrantyViewModel by activityViewModels()

    override fun getLayout(): Int = R.layout.fragment_choose_method

    /**
     * Registers this fragment for both cards and the three option rows under each card. The safe
     * calls mean an id missing from the layout simply gets no listener instead of throwing.
     */
    override fun initView(rootView: View) {
        rootView.findViewById<CardView>(R.id.card_view_active_by_invoice)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.txt_take_photo_by_invoice)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.txt_upload_image_by_invoice)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.txt_upload_pdf_by_invoice)?.setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.dwr_choose_method_img_question_by_invoice)?.setOnClickListener(this)

        rootView.findViewById<CardView>(R.id.card_view_active_by_registration)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.txt_take_photo_by_registration)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.txt_upload_image_by_registration)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.txt_upload_pdf_by_registration)?.setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.dwr_choose_method_img_question_by_registration)?.setOnClickListener(this)

        // The registration radio starts with black text, and the primary colour is applied only
        // when a card is tapped in onClick.
        rootView.findViewById<RadioButton>(R.id.radio_active_by_registration)?.setTextColor(Color.BLACK)
    }

    override fun initData() {

    }

    override fun requestData() {

    }

    override fun listener() {
        // Runs on every activeMethod change, with the fragment as lifecycle owner. INVOICE shows
        // the invoice upload grid and hides the registration one, and REGISTRATION does the
        // reverse. Any other value, including null, leaves the views as they are.
        viewModel.activeMethod.observe(this) {
            if (it == ACTIVE.INVOICE) {
                getRootView()?.let { view ->
                    if (view.findViewById<RadioButton>(R.id.radio_active_by_registration)?.isChecked == true) {
                        view.findViewById<RadioButton>(R.id.radio_active_by_invoice)?.isChecked = true
                        view.findViewById<RadioButton>(R.id.radio_active_by_registration)?.isChecked = false
                    }
                    view.findViewById<TextView>(R.id.txt_upload_ways_by_invoice)?.visibility = VISIBLE
                    view.findViewById<GridLayout>(R.id.grid_layout_by_invoice)?.visibility = VISIBLE
                    view.findViewById<TextView>(R.id.txt_upload_ways_by_registration)?.visibility = GONE
                    view.findViewById<GridLayout>(R.id.grid_layout_by_registration)?.visibility = GONE
                }
            }
            if (it == ACTIVE.REGISTRATION) {
                getRootView()?.let { view ->
                    if (view.findViewById<RadioButton>(R.id.radio_active_by_invoice)?.isChecked == true) {
                        view.findViewById<RadioButton>(R.id.radio_active_by_invoice)?.isChecked = false
                        view.findViewById<RadioButton>(R.id.radio_active_by_registration)?.isChecked = true
                    }
                    view.findViewById<TextView>(R.id.txt_upload_ways_by_registration)?.visibility = VISIBLE
                    view.findViewById<GridLayout>(R.id.grid_layout_by_registration)?.visibility = VISIBLE
                    view.findViewById<TextView>(R.id.txt_upload_ways_by_invoice)?.visibility = GONE
                    view.findViewById<GridLayout>(R.id.grid_layout_by_invoice)?.visibility = GONE
                }
            }
        }
    }

    /**
     * Dispatches taps by view id. The card taps only change the active source. The row taps launch
     * a capture way, and the launcher reads viewModel.activeMethod to pick its request code, not
     * which card's row was tapped. For example, tapping txt_upload_pdf_by_registration while
     * activeMethod is INVOICE requests REQUEST_PDF_CODE_INVOICE (7).
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.card_view_active_by_invoice -> {
                // Setting the value triggers the observer in listener(), which swaps the radios
                // and grids. Only the text colours are handled here.
                viewModel.updateActiveMethod(ACTIVE.INVOICE)
                getRootView()?.findViewById<RadioButton>(R.id.radio_active_by_invoice)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                getRootView()?.findViewById<RadioButton>(R.id.radio_active_by_registration)
                    ?.setTextColor(Color.BLACK)
            }

            R.id.card_view_active_by_registration -> {
                viewModel.updateActiveMethod(ACTIVE.REGISTRATION)
                getRootView()?.findViewById<RadioButton>(R.id.radio_active_by_invoice)
                    ?.setTextColor(Color.BLACK)
                getRootView()?.findViewById<RadioButton>(R.id.radio_active_by_registration)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }

            // Both help icons open the same guide dialog layout, shown under the child fragment
            // manager with the activation title string as its tag.
            R.id.dwr_choose_method_img_question_by_invoice -> {
                DialogGuide(
                    R.layout.dialog_guide_take_photos_vehicle_papers,
                    true
                ).show(childFragmentManager, getString(R.string.digital_active_warranty_text_activate_warranty))
            }

            // The launcher runs before chooseMethod is set, but the activity result only arrives
            // later. By then METHOD.CAMERA is stored, and getFileFromUri relies on it to treat the
            // returned Uri as a plain file path.
            R.id.txt_take_photo_by_invoice -> {
                openCamera()
                viewModel.updateChooseMethod(METHOD.CAMERA)
            }

            R.id.txt_upload_image_by_invoice -> {
                openChooseImage()
                viewModel.updateChooseMethod(METHOD.IMAGE)
            }

            R.id.txt_upload_pdf_by_invoice -> {
                openChooseFilePDF()
                viewModel.updateChooseMethod(METHOD.FILE)
            }


            R.id.dwr_choose_method_img_question_by_registration -> {
                DialogGuide(
                    R.layout.dialog_guide_take_photos_vehicle_papers,
                    true
                ).show(childFragmentManager, getString(R.string.digital_active_warranty_text_activate_warranty))
            }

            R.id.txt_take_photo_by_registration -> {
                openCamera()
                viewModel.updateChooseMethod(METHOD.CAMERA)
            }

            R.id.txt_upload_image_by_registration -> {
                openChooseImage()
                viewModel.updateChooseMethod(METHOD.IMAGE)
            }

            R.id.txt_upload_pdf_by_registration -> {
                openChooseFilePDF()
                viewModel.updateChooseMethod(METHOD.FILE)
            }
        }
    }

    /**
     * With the camera permission granted, this starts CameraCaptureNationId with the title, short
     * title and invoice flag for the current source. It uses request code 1 for INVOICE and 2 for
     * any other value, including null. Without the permission on Android M and later, it either
     * shows the never-ask-again dialog or requests the permission, and onRequestPermissionsResult
     * then repeats this launch. Below M nothing is launched when the permission check fails.
     */
    private fun openCamera() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(requireContext(), CameraCaptureNationId::class.java)
            intent.putExtra(
                "title",
                if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                    requireContext().getString(R.string.dwr_text_invoice_image)
                } else {
                    requireContext().getString(R.string.dwr_text_mc_registration)
                }
            )
            intent.putExtra(
                "SHORT_TITLE",
                if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                    requireContext().getString(R.string.dwr_text_keep_font_size_invoice_in_camera)
                } else {
                    requireContext().getString(R.string.dwr_text_keep_font_size_mc_registration_in_camera)
                }
            )
            // Boolean extra that is true only for the invoice source. A null activeMethod yields
            // false, the same as registration.
            intent.putExtra(
                "init_view_for_invoice",
                viewModel.activeMethod.value == ACTIVE.INVOICE
            )
            startActivityForResult(
                intent,
                if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                    CAMERA_CODE_INVOICE
                } else {
                    CAMERA_CODE_REGISTRATION
                }
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.neverAskAgainSelected(activity as Activity, Manifest.permission.CAMERA)) {
                PermissionUtils.displayNeverAskAgainDialog(requireContext())
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA_CODE)
            }
        }
    }

    private fun openCameraInvoice() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent =
                Intent(requireContext(), CameraCustom::class.java)
            intent.putExtra("title", requireContext().getString(R.string.dwr_text_invoice_image))
            intent.putExtra("warranty_invoice", true)
            startActivityForResult(intent, CAMERA_CODE_INVOICE)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.neverAskAgainSelected(activity as Activity, Manifest.permission.CAMERA)) {
                PermissionUtils.displayNeverAskAgainDialog(requireContext())
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA_CODE)
            }
        }
    }

    /**
     * Picks an image from the MediaStore gallery with request code 5 (invoice) or 6
     * (registration). From Android 13 (TIRAMISU) the READ_MEDIA_IMAGES permission is checked, and
     * older versions check the external-storage permissions. When a request is needed, the picker
     * opens from onRequestPermissionsResult instead of here.
     */
    private fun openChooseImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    PERMISSION_REQUEST_EXTERNAL_STORAGE_CODE
                )
            } else {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                // Lets this app read the returned content Uri, which getFileFromUri later opens
                // through the ContentResolver.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(
                    intent,
                    if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                        REQUEST_IMAGE_CODE_INVOICE
                    } else {
                        REQUEST_IMAGE_CODE_REGISTRATION
                    }
                )
            }
        } else {
            // A request is made only when both storage permissions are missing. If either one is
            // granted, the picker opens directly.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PERMISSION_REQUEST_EXTERNAL_STORAGE_CODE
                )
            } else {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(
                    intent,
                    if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                        REQUEST_IMAGE_CODE_INVOICE
                    } else {
                        REQUEST_IMAGE_CODE_REGISTRATION
                    }
                )
            }
        }
    }

    /**
     * Opens the system chooser for any openable document whose MIME type is the dwr_intent_type
     * string, using request code 7 (invoice) or 8 (registration). No runtime permission is
     * requested, because the returned content Uri is read through the ContentResolver. The same
     * string later becomes the upload media type for METHOD.FILE.
     */
    private fun openChooseFilePDF() {
        val intent = Intent()
        intent.type = requireContext().getString(R.string.dwr_intent_type)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(
            Intent.createChooser(
                intent,
                requireContext().getString(R.string.dwr_choose_file)
            ),
            if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                REQUEST_PDF_CODE_INVOICE
            } else {
                REQUEST_PDF_CODE_REGISTRATION
            }
        )
    }

    /**
     * Resumes the action that was waiting on a permission. The camera case repeats the launch from
     * openCamera, and the storage case repeats the gallery pick from openChooseImage.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CAMERA_CODE -> {
                // Only one permission is requested under this code, so only the first result is
                // checked. An empty array, as when the dialog is dismissed, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent =
                        Intent(requireContext(), CameraCaptureNationId::class.java)
                    intent.putExtra(
                        "title",
                        if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                            getString(R.string.dwr_text_invoice_image)
                        } else {
                            getString(R.string.dwr_text_mc_registration)
                        }
                    )
                    intent.putExtra(
                        "SHORT_TITLE",
                        if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                            requireContext().getString(R.string.dwr_text_keep_font_size_invoice_in_camera)
                        } else {
                            requireContext().getString(R.string.dwr_text_keep_font_size_mc_registration_in_camera)
                        }
                    )
                    intent.putExtra(
                        "init_view_for_invoice",
                        viewModel.activeMethod.value == ACTIVE.INVOICE
                    )
                    startActivityForResult(
                        intent,
                        if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                            CAMERA_CODE_INVOICE
                        } else {
                            CAMERA_CODE_REGISTRATION
                        }
                    )
                } else {
                    // A denied camera permission is recorded through
                    // PermissionUtils.setShouldShowStatus, and no activity is started.
                    PermissionUtils.setShouldShowStatus(requireContext(), Manifest.permission.CAMERA)
                }
            }

            PERMISSION_REQUEST_EXTERNAL_STORAGE_CODE -> {
                // One granted permission is enough to open the picker. For example, on an older
                // device with READ granted and WRITE denied, the picker still opens. An empty
                // result array returns here.
                if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) return
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(
                    intent,
                    if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                        REQUEST_IMAGE_CODE_INVOICE
                    } else {
                        REQUEST_IMAGE_CODE_REGISTRATION
                    }
                )
            }
        }
    }

    /**
     * Acts only on RESULT_OK, so cancelled camera or picker screens change nothing. The request
     * code is stored together with the Uri in activityResultUri, whose second element
     * getFileFromUri reads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_CODE_INVOICE -> {
                    data?.extras?.let {
                        // The camera activity returns its image location in the back_image extra.
                        // It is stringified and parsed into a Uri, and for METHOD.CAMERA
                        // getFileFromUri turns it straight back into a path.
                        viewModel.setActivityResultUri(CAMERA_CODE_INVOICE, Uri.parse(it["back_image"].toString()))
                    }
                }

                CAMERA_CODE_REGISTRATION -> {
                    data?.extras?.let {
                        viewModel.setActivityResultUri(CAMERA_CODE_REGISTRATION, Uri.parse(it["back_image"].toString()))
                    }
                }

                REQUEST_IMAGE_CODE_INVOICE,
                REQUEST_IMAGE_CODE_REGISTRATION,
                REQUEST_PDF_CODE_INVOICE,
                REQUEST_PDF_CODE_REGISTRATION -> {
                    // Gallery and document pickers return a content Uri in data.data, so all four
                    // picker codes share one branch. A result without data stores nothing.
                    data?.data?.let { uri ->
                        viewModel.setActivityResultUri(requestCode, uri)
                    }
                }
            }
            // The file conversion is chosen by chooseMethod (camera, image or file), while the
            // upload endpoint is chosen by activeMethod (invoice or registration). Both values
            // were set in onClick before the launch.
            getFileFromUri()
            if (viewModel.activeMethod.value == ACTIVE.INVOICE) {
                invoiceExtraction()
            } else {
                mcRegistrationExtraction()
            }
        }
    }

    /**
     * Uploads the prepared file to the invoice extraction endpoint. It returns at once when no
     * file was produced, before the loading dialog is shown. The request runs on the io scheduler,
     * and its callbacks run on the main thread, which the dialog and navigation calls need.
     */
    private fun invoiceExtraction() {
        val file = viewModel.fileTakenFromUri.value ?: return
        DialogUtils.showDialogLoadProgressWithText(requireContext(), "")
        val type = (
            if (viewModel.chooseMethod.value == METHOD.FILE) {
                requireContext().getString(R.string.dwr_intent_type)
            } else {
                "image/*"
            }
        ).toMediaTypeOrNull()
        val requestFile = RequestBody.create(type, file)
        val accessToken = PrefUtils.getFullTypeAccessToken(requireContext())
        // For one named staging build flavor no nonce is sent. Every other flavor sends a random
        // alphanumeric string with markers stamped in by replaceString.
        val nonce =
            if (BuildConfig.FLAVOR == "stagingfpt") null else getRandomString(Constants.LENGTH_STRING_64)
        val count = viewModel.count.value
        // The multipart field is always named image, even for a document, and it carries the
        // cached or decoded file's own name.
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        apiInvoiceExtractionService
            .invoiceExtraction(accessToken, nonce, count, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<InvoiceExtractionResponse>() {
                override fun onSuccess(value: InvoiceExtractionResponse?) {
                    // Dashes in the returned date become slashes before storing, so dd-MM-yyyy
                    // becomes dd/MM/yyyy. The VIN is kept as it is.
                    value?.let {
                        viewModel.updateInvoiceExtraction(
                            InvoiceExtractionResponse(
                                it.vin,
                                it.date.replace("-", "/")
                            )
                        )
                        DialogUtils.hideDialogLoadProgress()
                        findNavController().navigate(
                            ChooseMethodFragmentDirections.actionChooseMethodFragmentToConfirmInformationFragment()
                        )
                    } ?: run {
                        DialogUtils.hideDialogLoadProgress()
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Matches invoiceExtraction step for step, but calls mcRegExtraction. The response is mapped
     * into the same InvoiceExtractionResponse shape and leads to the same confirm-information
     * screen.
     */
    private fun mcRegistrationExtraction() {
        val file = viewModel.fileTakenFromUri.value ?: return
        DialogUtils.showDialogLoadProgressWithText(requireContext(), "")
        val type = (
            if (viewModel.chooseMethod.value == METHOD.FILE) {
                requireContext().getString(R.string.dwr_intent_type)
            } else {
                "image/*"
            }
        ).toMediaTypeOrNull()
        val requestFile = RequestBody.create(type, file)
        val accessToken = PrefUtils.getFullTypeAccessToken(requireContext())
        val nonce =
            if (BuildConfig.FLAVOR == "stagingfpt") null else getRandomString(Constants.LENGTH_STRING_64)
        val count = viewModel.count.value
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        apiInvoiceExtractionService
            .mcRegExtraction(accessToken, nonce, count, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<InvoiceExtractionResponse>() {
                override fun onSuccess(value: InvoiceExtractionResponse?) {
                    value?.let {
                        viewModel.updateInvoiceExtraction(
                            InvoiceExtractionResponse(
                                it.vin,
                                it.date.replace("-", "/")
                            )
                        )
                        DialogUtils.hideDialogLoadProgress()
                        findNavController().navigate(
                            ChooseMethodFragmentDirections.actionChooseMethodFragmentToConfirmInformationFragment()
                        )
                    } ?: run {
                        DialogUtils.hideDialogLoadProgress()
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Builds the string by drawing each of the length characters from 62 symbols (26 upper-case
     * letters, 26 lower-case letters and 10 digits). replaceString then overwrites fixed-length
     * slices without changing the total length.
     */
    private fun getRandomString(length: Int): String {
        val charset = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val joinToString = (1..length)
            .map { charset.random() }
            .joinToString("")
        return replaceString(joinToString)
    }

    // Overwrites the string with "HVN", "DWR" and "2023" at random positions within the configured ranges
    private fun replaceString(string: String): String {
        // Each start index is drawn from its configured inclusive range. replaceRange(start, end)
        // replaces characters start to end - 1, so the three-letter markers take three characters
        // and the last marker takes four. For example, index1 = 5 overwrites characters 5 to 7.
        // Ranges that overlap let a later marker overwrite part of an earlier one, and the string
        // must be at least YEAR_END_INDEX + 4 long, or replaceRange throws.
        val index1 = ((Constants.HVN_START_INDEX)..(Constants.HVN_END_INDEX)).random()
        val index2 = ((Constants.DWR_START_INDEX)..(Constants.DWR_END_INDEX)).random()
        val index3 = ((Constants.YEAR_START_INDEX)..(Constants.YEAR_END_INDEX)).random()
        return string
            .replaceRange(index1, index1 + 3, "HVN")
            .replaceRange(index2, index2 + 3, "DWR")
            .replaceRange(index3, index3 + 4, "2023")
    }

    /**
     * Produces the File to upload from the stored Uri, according to chooseMethod. The camera
     * result is already a path on disk. A gallery image is decoded and written out again by
     * BitmapUtil. Any other method, including a null chooseMethod, copies the raw bytes into the
     * cache directory.
     */
    private fun getFileFromUri() {
        val uri = viewModel.activityResultUri.value?.second
        when (viewModel.chooseMethod.value) {
            METHOD.CAMERA -> {
                viewModel.setFileTakeFromUri(File(uri.toString()))
            }

            METHOD.IMAGE -> {
                // decode the picked image and store it as a file
                val bitmap =
                    uri?.let {
                        // Opens the content Uri and closes the stream after decoding. If the Uri
                        // is null or the data cannot be decoded, the bitmap is null and no file is
                        // stored.
                        requireContext().contentResolver.openInputStream(
                            it
                        )
                    }?.use { BitmapFactory.decodeStream(it) }
                bitmap?.let {
                    val pathFromBitmap = BitmapUtil.getFileFromBitmap(requireContext(), bitmap)
                    viewModel.setFileTakeFromUri(File(pathFromBitmap.absolutePath))
                }
            }

            else -> {
                val choose = uri ?: Uri.parse(uri.toString())
                // A null stream from the resolver throws here. The whole content is then read into
                // memory before it is written out.
                val inputStream = requireContext().contentResolver.openInputStream(choose)!!
                val tempFile = inputStream.use { it.readBytes() }

                // The cached copy is named after the document's display name, so a later pick with
                // the same name overwrites the earlier copy.
                val file = File(requireContext().cacheDir, getFileName(choose))
                FileOutputStream(file).use { it.write(tempFile) }
                // copy in the cache dir goes to the view model
                viewModel.setFileTakeFromUri(file)
            }
        }
    }

    /**
     * Looks up the document's display name through OpenableColumns.DISPLAY_NAME. A null cursor or
     * an empty result returns an empty string. Wrapping the name in File keeps only its last path
     * segment, so "docs/a.pdf" becomes "a.pdf". The use block closes the cursor.
     */
    private fun getFileName(uri: Uri): String {
        val cursor = requireContext().contentResolver.query(
            uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
        ) ?: return ""
        return cursor.use { c ->
            if (c.moveToFirst()) {
                File(c.getString(0)).name
            } else {
                ""
            }
        }
    }

    /**
     * Request codes 198 and 199 go to onRequestPermissionsResult. The activity request codes pair
     * each source with a capture way: 1 and 2 for the camera, 5 and 6 for the gallery, 7 and 8 for
     * documents, invoice first each time. The code passed back in onActivityResult is also stored
     * with the Uri in the view model.
     */
    companion object {
        const val PERMISSION_REQUEST_CAMERA_CODE = 198
        const val PERMISSION_REQUEST_EXTERNAL_STORAGE_CODE = 199

        const val CAMERA_CODE_INVOICE = 1
        const val CAMERA_CODE_REGISTRATION = 2
        const val IMAGE_CODE_INVOICE = 3
        const val IMAGE_CODE_REGISTRATION = 4

        const val REQUEST_IMAGE_CODE_INVOICE = 5
        const val REQUEST_IMAGE_CODE_REGISTRATION = 6
        const val REQUEST_PDF_CODE_INVOICE = 7
        const val REQUEST_PDF_CODE_REGISTRATION = 8
    }
}
