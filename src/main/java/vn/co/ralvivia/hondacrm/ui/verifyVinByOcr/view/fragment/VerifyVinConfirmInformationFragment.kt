/*
 * Shows what was read from a picked vehicle document, lets the user correct the name field, and
 * then either submits the document for VIN verification or asks for manual support. All shared
 * state lives in an activity-scoped VerifyVinViewModel: the chosen capture method, the picked
 * image URI and file, the extracted VIN, the VIN being verified and a retry counter. initView
 * fills the fields and enables submit only when the extracted VIN matches the expected one;
 * listener then follows changes to the method and the counter. Submitting sends a multipart
 * request on an IO thread and handles the reply on the main thread. Every completed outcome ends
 * in a dialog that cannot be dismissed by back or outside touch and leads back to MainActivity.
 */
package vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.BuildConfig
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.VerifyVehicleActivity
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.viewModel.VerifyVinViewModel
import vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.viewModel.VerifyVinViewModel.METHOD
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import java.io.File

class VerifyVinConfirmInformationFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Form field name under which verifyVinByOcr attaches the picked file as a multipart part.
         */
        const val API_PARAM_DOCUMENT = "document"
        const val API_MC_EXTRACTION_IMAGE = "image"
        /**
         * Unit suffixes that getFileSize appends straight after the number, with no space between
         * them.
         */
        const val KB = "KB"
        const val MB = "MB"
        /**
         * Fractions passed to DialogUtils as the width and height factors for every dialog this
         * screen opens.
         */
        const val WIDTH_DIALOG = 0.9f
        const val HEIGHT_DIALOG = 0.5f
    }

    /**
     * The enum names are matched as strings against the server's errorCode, so renaming
     * ERROR_EXIST_OF_USER would stop that reply from being recognised.
     */
    enum class CodeResponse{
        SUCCESS,
        ERROR_EXIST_OF_USER
    }

    /**
     * The view model is scoped to the host activity, so this screen reads the method, URI, file
     * and counter that other screens in the same activity wrote.
     */
    private val viewModel by activityViewModels<VerifyVinViewModel>()

    /**
     * Submit is enabled only when three things hold: the extracted VIN equals the expected one,
     * the frame number field is non-empty, and the hidden invoice date field is empty. If the
     * invoice date view is missing, the `?: 1` fallback counts it as filled, which keeps submit
     * disabled.
     */
    override fun initView(rootView: View) {
        val imm: InputMethodManager = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Tapping the edit icon unlocks the name field, focuses it and asks for the keyboard; the
        // field is locked again from its editor action below.
        rootView?.findViewById<ImageView>(R.id.dwr_img_edit_user)?.setOnClickListener {
            rootView?.findViewById<EditText>(R.id.edt_user_name)?.apply {
                isEnabled = true
                requestFocus()
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        rootView?.findViewById<EditText>(R.id.edt_user_name)?.apply {
            val userName = Utils.getSavedUserProfile()
            setText(userName.name)
            // Either a hardware Enter key event or the IME Done action locks the field and hides
            // the keyboard.
            setOnEditorActionListener { _, actionId, event ->
                if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE){
                    // The lookup starts from the EditText itself, and because its own id matches,
                    // it returns this same field.
                    findViewById<EditText>(R.id.edt_user_name)?.apply {
                        isEnabled = false
                        imm.hideSoftInputFromWindow(this.windowToken, 0)
                    }
                }
                // Returning false leaves the key event unconsumed, so the default IME handling
                // still runs after the field is locked.
                false
            }
        }

        // Both invoice date views are hidden, but the edit field's text still takes part in the
        // submit check further down.
        rootView?.findViewById<TextView>(R.id.txt_invoice_date)?.apply {
            visibility = View.GONE
        }
        rootView?.findViewById<EditText>(R.id.edt_invoice_date)?.apply {
            visibility = View.GONE
        }


        rootView?.findViewById<TextView>(R.id.btn_try_again)?.apply {
            setOnClickListener(this@VerifyVinConfirmInformationFragment)
        }

        rootView?.findViewById<TextView>(R.id.btn_submit)?.apply {
            setOnClickListener(this@VerifyVinConfirmInformationFragment)
        }

        rootView?.findViewById<TextView>(R.id.btn_get_support)?.apply {
            setOnClickListener(this@VerifyVinConfirmInformationFragment)
        }
        // Prefills the frame number with the VIN taken from the extraction result; if there is no
        // result yet, the field is set to null text, which leaves it empty.
        rootView?.findViewById<EditText>(R.id.edt_frame_number)?.apply {
            val mcExtraction = viewModel.mcRegistrationExtraction.value
            setText(mcExtraction?.vin)
        }
        if (!isSameVin() || (rootView?.findViewById<EditText>(R.id.edt_frame_number)?.text?.length ?: 0) <= 0
            || (rootView?.findViewById<EditText>(R.id.edt_invoice_date)?.text?.length ?: 1) > 0){
            rootView?.findViewById<TextView>(R.id.dwr_text_vin_invalid)?.apply {
                visibility = View.VISIBLE
            }
            rootView.findViewById<TextView>(R.id.btn_submit).apply {
                disableGetSupport(this)
            }
        }else{
            rootView?.findViewById<TextView>(R.id.dwr_text_vin_invalid)?.apply {
                visibility = View.GONE
            }
            rootView.findViewById<TextView>(R.id.btn_submit).apply {
                enableGetSupport(this)
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_confirm_information

    override fun initData() {

    }

    override fun requestData() {

    }

    override fun listener() {
        // Each method change re-registers exactly one matching observer. CAMERA and IMAGE show the
        // picked picture, and FILE shows a file card instead; any other value leaves both sources
        // unobserved.
        viewModel.chooseMethod.observe(this) { method ->
            val rootView = rootView ?: return@observe
            // The observers added for an earlier method go first, so they do not pile up.
            viewModel.activityResultUri.removeObservers(this)
            viewModel.fileTakenFromUri.removeObservers(this)
            when (method) {
                METHOD.CAMERA -> viewModel.activityResultUri.observe(this){ uri ->
                    rootView.findViewById<ConstraintLayout>(R.id.layout_file)?.apply {
                        visibility = View.GONE
                    }
                    rootView.findViewById<ImageView>(R.id.img_active_warranty)?.apply {
                        visibility = View.VISIBLE
                    }
                    // The picture URI is the second element of the pair that the view model
                    // publishes.
                    rootView.findViewById<ImageView>(R.id.img_active_warranty)?.setImageURI(uri.second)
                }
                METHOD.IMAGE -> viewModel.activityResultUri.observe(this){ uri ->
                    rootView.findViewById<ConstraintLayout>(R.id.layout_file)?.apply {
                        visibility = View.GONE
                    }
                    rootView.findViewById<ImageView>(R.id.img_active_warranty)?.apply {
                        visibility = View.VISIBLE
                    }
                    rootView.findViewById<ImageView>(R.id.img_active_warranty)?.setImageURI(uri.second)
                }
                // The file card shows the file name and a rounded size, for example "350KB" or
                // "2MB".
                METHOD.FILE -> viewModel.fileTakenFromUri.observe(this){ file ->
                    rootView.findViewById<ConstraintLayout>(R.id.layout_file)?.apply {
                        visibility = View.VISIBLE
                    }
                    rootView.findViewById<ImageView>(R.id.img_active_warranty)?.apply {
                        visibility = View.GONE
                    }
                    rootView.findViewById<TextView>(R.id.txt_type_file_method)?.text = requireContext().getString(R.string.dwr_text_registration_file)
                    rootView.findViewById<TextView>(R.id.txt_file_name)?.text = file.name
                    rootView.findViewById<TextView>(R.id.txt_file_size)?.text = getFileSize(file)
                }
                else -> {}
            }
        }

        // The counter controls the support button: at 0 or 1 it stays disabled, and at 2 it is
        // enabled. Any other value leaves the button in its current state.
        viewModel.count.observe(this){ counter ->
            when(counter){
                0 ,1 -> {
                    rootView.findViewById<TextView>(R.id.btn_get_support).apply {
                        disableGetSupport(this)
                    }
                }
                2 -> {
                    rootView.findViewById<TextView>(R.id.btn_get_support).apply {
                        enableGetSupport(this)
                    }
                }
            }

            // The warning text depends on two things: whether a VIN was read at all, and whether
            // it matches. When the VIN is empty or mismatched, a counter of 2 selects a different
            // message than a lower count does. A matching VIN always shows the note text.
            if (rootView.findViewById<EditText>(R.id.edt_frame_number)?.text.isNullOrEmpty()){
                if (counter == 2){
                    rootView.findViewById<TextView>(R.id.dwr_text_vin_invalid).text = getText(R.string.dwr_text_vin_invalid_not_recognize)
                }else{
                    rootView.findViewById<TextView>(R.id.dwr_text_vin_invalid).text = getText(R.string.dwr_text_vin_invalid_not_recognize_support)
                }
            }else{
                if (!isSameVin()){
                    rootView.findViewById<TextView>(R.id.dwr_text_vin_invalid).text = if (counter == 2) getText(R.string.dwr_text_mc_vin_invalid_support) else getText(R.string.dwr_text_mc_vin_invalid)
                }else{
                    rootView.findViewById<TextView>(R.id.dwr_text_vin_invalid).text = getText(R.string.dwr_text_mc_note)
                }
            }
        }
    }

    /**
     * Rounds to the nearest whole unit using decimal steps of 1000. For example, 1,499,000 bytes
     * gives 1499.5, which truncates to 1499 KB; then 1.499 + 0.5 truncates to 1, giving "1MB".
     * From 499,500 bytes upward the MB branch wins, because 500 KB already rounds up to 1 MB.
     */
    private fun getFileSize(file: File): String{
        var size = "$KB"
        val sizeInKB = (file.length()/1000.0 + 0.5).toInt()
        val sizeInMB = (sizeInKB/1000.0 + 0.5).toInt()
        if (sizeInMB > 0){
            size = "$MB"
            return sizeInMB.toString() + size
        }else{
            return sizeInKB.toString() + size
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Goes back to method selection and increases the retry counter only while it is below
            // 2. A null counter counts as 2, so in that case it is not increased.
            R.id.btn_try_again -> {
                findNavController().navigate(R.id.action_confirmInformationFragment_to_chooseMethodFragment)
                if ((viewModel.count.value ?: 2) < 2){
                    viewModel.updateCount()
                }
            }

            R.id.btn_submit -> {
                clickSubmit()
                isClickSubmit = true
            }

            R.id.btn_get_support -> {
                clickGetSupport()
                isClickSubmit = false
            }
        }
    }

    /**
     * Used for both the submit and support buttons. It sets enabled and clickable together and
     * swaps in the matching background drawable.
     */
    private fun enableGetSupport(view: View){
        view.apply {
            isEnabled = true
            isClickable = true
            background = requireContext().getDrawable(R.drawable.background_btn_login)
        }
    }

    private fun disableGetSupport(view: View){
        view.apply {
            isEnabled = false
            isClickable = false
            background = requireContext().getDrawable(R.drawable.background_btn_login_disable)
        }
    }

    private fun clickSubmit(){
        verifyVinByOcr()
    }

    /**
     * Builds the shared VIN dialog with a mismatch message; its OK button only dismisses it.
     */
    private fun showPopupVinNotMatch(){
        val dialogDefault = DialogUtils.getDialogDefault(requireContext(), R.layout.dialog_dwr_vin, WIDTH_DIALOG, HEIGHT_DIALOG)
        dialogDefault.findViewById<TextView>(R.id.dialog_dwr_text_vin_not_match)?.text = getString(R.string.verify_vin_text_message_vin_not_match_by_mc_registration)
        dialogDefault.findViewById<TextView>(R.id.dwr_invalid_vin_btn_ok)?.setOnClickListener {
            dialogDefault.dismiss()
        }
    }

    /**
     * Returns true only when an extraction result exists, its VIN is non-null, and that VIN equals
     * the view model's VIN; a null on any side gives false.
     */
    private fun isSameVin(): Boolean{
        viewModel.mcRegistrationExtraction.value?.let { mc ->
            mc.vin?.let { mcVin ->
                if (mcVin == viewModel.vin.value){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Asks for confirmation first. Only the OK button launches the support screen, and Cancel adds
     * no action of its own.
     */
    private fun clickGetSupport(){
        DialogUtils.showDialogDefault(requireContext(), R.layout.dialog_get_support, WIDTH_DIALOG, HEIGHT_DIALOG, object : DialogUtils.DialogListener{
            override fun okButtonClick(dialog: Dialog) {
                startHVNSupport()
                dialog.dismiss()
            }

            override fun cancelButtonClick() {

            }

        })
    }

    /**
     * Hands the expected VIN and vehicle type to VerifyVehicleActivity as a new verify request,
     * started for a result with request code 504.
     */
    private fun startHVNSupport(){
        val intent = Intent(requireContext(), VerifyVehicleActivity::class.java)
        val vehicle = Vehicle()
        vehicle.vin = viewModel.vin.value
        vehicle.vehicleType = viewModel.vehicleType.value
        intent.putExtra("VEHICLE", vehicle)
        intent.putExtra("VERIFY_TYPE", Constants.CREATE_REQUEST_VERIFY)
        startActivityForResult(intent, 504)
    }

    /**
     * Does nothing unless a file has been picked, whatever the chosen method. Otherwise it shows a
     * progress dialog and sends the access token, an optional request key, the trimmed name, the
     * VIN (empty if null), the camera flag and the file.
     */
    private fun verifyVinByOcr(){
        if (viewModel.fileTakenFromUri.value == null)
            return
        DialogUtils.showDialogLoadProgressWithText(requireContext(),"")
        val fullName = "text/plain".toMediaTypeOrNull().let {
            RequestBody.create(it, rootView?.findViewById<EditText>(R.id.edt_user_name)?.text?.trim().toString())
        }
        val apiMcRegistration = "text/plain".toMediaTypeOrNull().let {
            RequestBody.create(it, viewModel.vin.value?: "")
        }
        // The file is sent with an image media type for every method, including FILE.
        val type = "image/*".toMediaTypeOrNull().let {
            RequestBody.create(it , viewModel.fileTakenFromUri.value!!)
        }
        // Random request key (omitted on the staging flavour); camera flag is 0 for camera/image, 1 for file
        apiService.verifyVinByOcr(
            PrefUtils.getFullTypeAccessToken(requireContext()),
            if(BuildConfig.FLAVOR == "stagingfpt") {
                null
            }else{
                getRandomString(Constants.LENGTH_STRING_64)
            },
            fullName,
            apiMcRegistration,
            if (viewModel.chooseMethod.value == METHOD.CAMERA || viewModel.chooseMethod.value == METHOD.IMAGE) 0 else 1,
            MultipartBody.Part.createFormData(API_PARAM_DOCUMENT, viewModel.fileTakenFromUri.value!!.name,type)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Response>() {
                // Success hides the progress and shows the success dialog. A failure with the
                // ERROR_EXIST_OF_USER code shows its own dialog. Any other failure code, like a
                // network error, only hides the progress and shows the user nothing.
                override fun onSuccess(response: Response?) {
                    if (response?.isSuccess == true){
                        DialogUtils.hideDialogLoadProgress()
                        showDialogVerifyVinResponse(CodeResponse.SUCCESS)
                    }else{
                        // The nullable equals extension gives false when errorCode is null, so a
                        // missing code falls through to just hiding the progress.
                        if (response?.errorCode.equals(CodeResponse.ERROR_EXIST_OF_USER.name)){
                            showDialogVerifyVinResponse(CodeResponse.ERROR_EXIST_OF_USER)
                        }
                        DialogUtils.hideDialogLoadProgress()
                    }
                }

                override fun onError(e: Throwable?) {
                    DialogUtils.hideDialogLoadProgress()
                }

            })
    }

    /**
     * Builds a string of `length` characters drawn uniformly from 62 letters and digits, then
     * overwrites parts of it with fixed markers; the replacements keep the length unchanged.
     */
    private fun getRandomString(length: Int): String{
        val charPool : List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val randomString = (1..length)
            .map { kotlin.random.Random.nextInt(0, charPool.size)
                .let { charPool[it] } }
            .joinToString("")
        return replaceString(randomString)
    }

    // Embeds the "HVN", "DWR" and "2023" markers at random positions within the configured index ranges
    private fun replaceString(randomString: String): String{
        val hNFIndex = (Constants.HVN_START_INDEX..Constants.HVN_END_INDEX).random()
        val dwrRandomIndex = (Constants.DWR_START_INDEX..Constants.DWR_END_INDEX).random()
        val dwrHvnIndex = (Constants.YEAR_START_INDEX..Constants.YEAR_END_INDEX).random()
        // Each replacement swaps exactly as many characters as the marker holds, so the string
        // keeps its length. The marker ranges must fit inside the string, or replaceRange throws.
        // Where ranges overlap, the later marker overwrites the earlier one.
        return randomString.replaceRange(hNFIndex, hNFIndex + 3, "HVN").replaceRange(dwrRandomIndex, dwrRandomIndex + 3, "DWR").replaceRange(dwrHvnIndex, dwrHvnIndex + 4, "2023")
    }

    /**
     * Set after each submit or support click to record which of the two was last pressed.
     */
    private var isClickSubmit = false

    /**
     * The dialog cannot be closed by back or by touching outside, so its button is the only way
     * forward.
     */
    private fun showDialogVerifyVinResponse(codeResponse: CodeResponse){
        val dialogDefault = DialogUtils.getDialogDefault(requireContext(), R.layout.dialog_dwr_vin, WIDTH_DIALOG, HEIGHT_DIALOG)
        dialogDefault.setCancelable(false)
        dialogDefault.setCanceledOnTouchOutside(false)
        when(codeResponse){
            // On success, the close button opens the vehicle list through naviToListVehicle and
            // finishes this activity.
            CodeResponse.SUCCESS -> {
                dialogDefault.findViewById<ImageView>(R.id.dialog_dwr_img_notification)?.setImageDrawable(
                    ContextCompat.getDrawable(dialogDefault.context, R.drawable.dwr_ic_complete)
                )
                dialogDefault.findViewById<TextView>(R.id.dialog_dwr_text_vin_not_match)?.text = getString(R.string.verify_vin_text_message_verify_vin_success)
                dialogDefault.findViewById<TextView>(R.id.dwr_invalid_vin_btn_ok)?.setText(R.string.dwr_text_close)
                dialogDefault.findViewById<TextView>(R.id.dwr_invalid_vin_btn_ok)?.setOnClickListener {
                    naviToListVehicle(dialogDefault.context)
                    dialogDefault.dismiss()
                }
            }

            // The raw enum name is shown as the message, and the button restarts MainActivity and
            // finishes this activity.
            CodeResponse.ERROR_EXIST_OF_USER -> {
                dialogDefault.findViewById<ImageView>(R.id.dialog_dwr_img_notification)?.setImageDrawable(
                    ContextCompat.getDrawable(dialogDefault.context, R.drawable.dwr_ic_complete)
                )
                dialogDefault.findViewById<TextView>(R.id.dialog_dwr_text_vin_not_match)?.text = codeResponse.name
                dialogDefault.findViewById<TextView>(R.id.dwr_invalid_vin_btn_ok)?.setOnClickListener {
                    startActivity(Intent(dialogDefault.context, MainActivity::class.java))
                    activity?.finish()
                    dialogDefault.dismiss()
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the task.
     * The extras pass on the add-and-activate marker and the verified VIN.
     */
    private fun naviToListVehicle(context: Context){
        val intent = Intent(context, MainActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("VALUE_ADD_VEHICLE_AND_ACTIVE", "VALUE_ADD_VEHICLE_AND_ACTIVE")
            putExtra("vin", viewModel.vin.value)
        }
        startActivity(intent)
        activity?.finish()
    }
}
