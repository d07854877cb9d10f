/*
 * Lets the user supply a vehicle registration document by camera, gallery image or PDF, turns the
 * chosen source into a local File and uploads it for extraction. A click records the method in the
 * activity-scoped VerifyVinViewModel and launches the matching activity, asking for runtime
 * permissions first where needed; onRequestPermissionsResult launches the same activity once
 * permission is granted. onActivityResult stores the returned Uri in the view model,
 * getFileFromUri converts it to a File, and mcRegistrationExtraction posts that File as multipart
 * data. On a non-null response it stores the result and navigates to the confirmation screen; the
 * view model carries the method, the Uri and the File between these steps.
 */
package vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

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
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.viewModel.VerifyVinViewModel
import vn.co.ralvivia.hondacrm.utils.BitmapUtil
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PermissionUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class ChooseMethodVerifyVinFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the host activity rather than this fragment, so the chosen method, Uri, File and
     * extraction result outlive navigation to other fragments of the same activity.
     */
    private val viewModel: VerifyVinViewModel by activityViewModels()

    /**
     * Request codes. This class launches activities only with CAMERA_CODE_REGISTRATION,
     * REQUEST_IMAGE_CODE_REGISTRATION and REQUEST_PDF_CODE_REGISTRATION, and asks for permissions
     * only with 198 and 199; onActivityResult and onRequestPermissionsResult dispatch on exactly
     * these values.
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

    override fun getLayout(): Int = R.layout.fragment_add_mc_registration

    override fun initView(rootView: View) {
        // Safe calls leave a control without a listener, instead of crashing, if the inflated
        // layout lacks that id.
        rootView.findViewById<TextView>(R.id.verify_vin_txt_take_photo)?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.verify_vin_txt_upload_image)
            ?.setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.verify_vin_txt_upload_pdf)?.setOnClickListener(this)
        rootView
            .findViewById<ImageView>(R.id.verify_vin_choose_method_img_question_by_registration)
            ?.setOnClickListener(this)
    }

    /**
     * These BaseFragment hooks are left empty; all work starts from clicks and from activity or
     * permission results.
     */
    override fun initData() {
    }

    override fun requestData() {
    }

    override fun listener() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The method is recorded right after launching, but the result arrives asynchronously,
            // so chooseMethod is already set when onActivityResult reads it. It is recorded even
            // if the launch waits on a permission request.
            R.id.verify_vin_txt_take_photo -> {
                openCamera()
                viewModel.updateChooseMethod(VerifyVinViewModel.METHOD.CAMERA)
            }
            R.id.verify_vin_txt_upload_image -> {
                openChooseImage()
                viewModel.updateChooseMethod(VerifyVinViewModel.METHOD.IMAGE)
            }
            R.id.verify_vin_txt_upload_pdf -> {
                openChooseFilePDF()
                viewModel.updateChooseMethod(VerifyVinViewModel.METHOD.FILE)
            }
            R.id.verify_vin_choose_method_img_question_by_registration -> {
                // The tag passed to show is a string resource, so each click adds a new dialog
                // under that tag.
                val mDialogGuide = DialogGuide(R.layout.dialog_guide_take_photos_vehicle_papers, true, true)
                mDialogGuide.show(
                    childFragmentManager, getString(R.string.digital_active_warranty_text_activate_warranty)
                )
            }
            else -> {
            }
        }
    }

    private fun openCamera() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(requireContext(), CameraCaptureNationId::class.java)
            intent.putExtra(
                "title",
                requireContext().getString(R.string.dwr_text_mc_registration)
            )
            intent.putExtra(
                "SHORT_TITLE",
                requireContext().getString(R.string.dwr_text_keep_font_size_mc_registration_in_camera)
            )
            // The camera screen reads the two titles from the extras keyed "title" and
            // "SHORT_TITLE"; the same extras are rebuilt in onRequestPermissionsResult.
            startActivityForResult(intent, CAMERA_CODE_REGISTRATION)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.neverAskAgainSelected(
                    activity as Activity,
                    Manifest.permission.CAMERA
                )
            ) {
                // When PermissionUtils.neverAskAgainSelected returns true, its dialog is shown
                // instead of a system prompt; this pairs with setShouldShowStatus, which is called
                // after a camera denial.
                PermissionUtils.displayNeverAskAgainDialog(requireContext())
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_REQUEST_CAMERA_CODE
                )
            }
        }
    }

    private fun openChooseImage() {
        // On API 33 and above, gallery access needs READ_MEDIA_IMAGES; when it is missing the
        // method returns early, and the picker is launched later from onRequestPermissionsResult.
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
                return
            }
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_IMAGE_CODE_REGISTRATION)
        } else {
            // Before API 33 a request is made only when neither the read nor the write permission
            // is held; holding either one goes straight to the picker.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PERMISSION_REQUEST_EXTERNAL_STORAGE_CODE
                )
            } else {
                val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, REQUEST_IMAGE_CODE_REGISTRATION)

            }
        }
    }

    /**
     * No permission is checked here: ACTION_GET_CONTENT with CATEGORY_OPENABLE returns a content
     * Uri that can be opened through the ContentResolver. The MIME type comes from the
     * dwr_intent_type resource, which mcRegistrationExtraction reuses as the upload media type.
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
            REQUEST_PDF_CODE_REGISTRATION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CAMERA_CODE -> {
                // Only the first result is checked, because exactly one permission, CAMERA, was
                // requested with this code.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(requireContext(), CameraCaptureNationId::class.java)
                    intent.putExtra("title", getString(R.string.dwr_text_mc_registration))
                    intent.putExtra(
                        "SHORT_TITLE",
                        requireContext().getString(R.string.dwr_text_keep_font_size_mc_registration_in_camera)
                    )
                    startActivityForResult(intent, CAMERA_CODE_REGISTRATION)
                } else {
                    PermissionUtils.setShouldShowStatus(requireContext(), Manifest.permission.CAMERA)
                }
            }
            PERMISSION_REQUEST_EXTERNAL_STORAGE_CODE -> {
                // Any single grant is enough. For example, if a pre-API-33 request returns read
                // granted and write denied, the array holds one PERMISSION_GRANTED and the picker
                // opens.
                if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) return
                val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, REQUEST_IMAGE_CODE_REGISTRATION)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result does nothing, so the stored Uri and File keep their
        // previous values.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_CODE_REGISTRATION -> {
                    if (data != null && data.data != null) {
                        viewModel.setActivityResultUri(REQUEST_IMAGE_CODE_REGISTRATION, data.data!!)
                    }
                }
                CAMERA_CODE_REGISTRATION -> {
                    if (data != null && data.extras != null) {
                        val extras = data.extras
                        // The back_image extra is turned into a string and parsed as a Uri;
                        // getFileFromUri later uses that string directly as a file path.
                        val tempUri = Uri.parse(extras?.get("back_image").toString())
                        viewModel.setActivityResultUri(CAMERA_CODE_REGISTRATION, tempUri)

                    }
                }
                REQUEST_PDF_CODE_REGISTRATION -> {
                    if (data != null && data.data != null) {
                        viewModel.setActivityResultUri(REQUEST_PDF_CODE_REGISTRATION, data.data!!)
                    }
                }
            }
            // Order matters: getFileFromUri must fill fileTakenFromUri before the upload reads it.
            // Both run for any OK result, so the previous Uri is reused when the returned intent
            // carried no data.
            getFileFromUri()
            mcRegistrationExtraction()
        }
    }

    // Register
    private fun mcRegistrationExtraction() {
        // Nothing is uploaded, and no progress dialog appears, until a File has been stored.
        if (viewModel.fileTakenFromUri.value != null) {
            DialogUtils.showDialogLoadProgressWithText(requireContext(), "")
            var type: MediaType? = null
            type = if (viewModel.chooseMethod.value == VerifyVinViewModel.METHOD.FILE) {
                requireContext().getString(R.string.dwr_intent_type).toMediaTypeOrNull()
            } else {
                "image/*".toMediaTypeOrNull()
            }
            val videoPart = RequestBody.create(type, viewModel.fileTakenFromUri.value!!)
            val token = PrefUtils.getFullTypeAccessToken(requireContext())
            var rsaString: String? = null
            // A random string of length Constants.LENGTH_STRING_64 is sent only when the build
            // flavor is not "stagingfpt"; that flavor sends null instead.
            if (BuildConfig.FLAVOR != "stagingfpt") {
                rsaString = getRandomString(Constants.LENGTH_STRING_64)
            }
            // The file goes in the multipart field "image" under its own file name, together with
            // the token and viewModel.count. Work runs on the IO scheduler, and callbacks come
            // back on the main thread so the dialog and navigation calls are safe to make.
            apiInvoiceExtractionService.mcRegExtraction(
                token, rsaString,
                viewModel.count.value,
                MultipartBody.Part.createFormData(
                    "image", viewModel.fileTakenFromUri.value!!.name, videoPart
                ),
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<InvoiceExtractionResponse>() {
                    // A null response only closes the progress dialog: nothing is stored and the
                    // user stays on this screen.
                    override fun onSuccess(response: InvoiceExtractionResponse?) {
                        if (response != null) {
                            viewModel.setMcRegistrationExtraction(response)

                            DialogUtils.hideDialogLoadProgress()
                            findNavController().navigate(R.id.action_chooseMethodFragment_to_confirmInformationFragment)
                        } else {
                            DialogUtils.hideDialogLoadProgress()
                        }
                    }

                    // Errors are handed to BaseFragment.showPopupRequestError.
                    override fun onError(error: Throwable?) {
                        showPopupRequestError(error)
                    }
                })
        }
    }

    private fun getRandomString(length: Int): String {
        // The pool holds 62 characters (26 upper, 26 lower, 10 digits), and each position is drawn
        // independently.
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val randomString = (1..length)
            .map { charPool.random() }
            .joinToString("")
        return replaceString(randomString)
    }

    // Random chuỗi HVN dwr 2023
    private fun replaceString(randomString: String): String {
        // Each marker starts at a random index within its constant range and overwrites exactly as
        // many characters as it has, so the length is unchanged. Each start plus the marker length
        // must stay within the string, or replaceRange throws. Later replacements overwrite
        // earlier ones wherever the ranges overlap.
        val firstHVN = (Constants.HVN_START_INDEX..Constants.HVN_END_INDEX).random()
        val firstDWR = (Constants.DWR_START_INDEX..Constants.DWR_END_INDEX).random()
        val firstYear = (Constants.YEAR_START_INDEX..Constants.YEAR_END_INDEX).random()

        return randomString.replaceRange(firstHVN, firstHVN + 3, "HVN").replaceRange(
            firstDWR,
            firstDWR + 3,
            "DWR"
        ).replaceRange(
            firstYear, firstYear + 4, "2023"
        )
    }

    // get file from activity result get from all option,
    private fun getFileFromUri() {
        // Only the Uri half of the stored pair is used; the request code stored with it is ignored
        // here.
        val fileUri = viewModel.activityResultUri.value?.second

        when (viewModel.chooseMethod.value) {
            // take photo from camera
            VerifyVinViewModel.METHOD.CAMERA -> {
                // The camera Uri string is treated as a file-system path, not opened through the
                // ContentResolver.
                viewModel.setFileTakeFromUri(File(fileUri.toString()))
            }
            // choose image
            VerifyVinViewModel.METHOD.IMAGE -> {
                // The gallery image is decoded to a Bitmap and written out again by BitmapUtil, so
                // the upload is that re-encoded file. If decoding returns null, nothing is stored.
                val bitmap = fileUri?.let { requireContext().contentResolver.openInputStream(it) }
                    ?.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    val path = BitmapUtil.getFileFromBitmap(requireContext(), bitmap).absolutePath
                    viewModel.setFileTakeFromUri(File(path))
                }
            }
            // pdf
            else -> {
                // The whole document is read into memory, so a very large PDF costs its full size
                // in heap before it is copied.
                val inputStream = requireContext().contentResolver.openInputStream(
                    if (fileUri != null) fileUri else Uri.parse(fileUri.toString())
                )!!
                // read the whole stream; available() may report less than the full content
                val bytes = inputStream.use { it.readBytes() }

                // The copy goes into the app cache under the provider's display name, so picking a
                // file with the same name again overwrites the earlier copy.
                val path = requireContext().cacheDir
                val file = File(
                    path,
                    getFileName(if (fileUri != null) fileUri else Uri.parse(fileUri.toString()))
                )

                FileOutputStream(file).use { it.write(bytes) }
                viewModel.setFileTakeFromUri(file)
            }
        }
    }

    /**
     * Returns the last path segment of DISPLAY_NAME; for example, "docs/reg.pdf" becomes
     * "reg.pdf". Returns an empty string when the query yields no cursor or no rows.
     */
    @Throws(IOException::class)
    private fun getFileName(uri: Uri): String {
        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
        requireContext().contentResolver.query(uri, projection, null, null, null)?.use {
            return if (it.moveToFirst()) {
                File(it.getString(0)).name
            } else {
                ""
            }
        }
        return ""
    }
}
