/*
 * Shows a pre-filled event registration form for the signed-in user, submits it, and offers to
 * send along any profile fields the user edited. onCreate requests the profile. Only when it
 * arrives is the form filled, the input listeners attached and the province list requested. The
 * province reply in turn loads the districts of the matching province. The activity is the
 * callback target of the four spinner adapters, so gender, province, district and dealer picks
 * come back to its onItemClick methods, which update the id fields and re-run validateInfoProfile
 * to set the register button state. On register, updateInfoProfile diffs the form against the
 * loaded profile, a confirm dialog decides whether the changed field keys are sent, and a
 * successful registration leads to a check-in status call and then CheckInActivity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ListPopupWindow

import androidx.core.content.ContextCompat

import java.text.ParseException
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.register_event_fragment.*

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.dealer.District
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse
import vn.co.ralvivia.hondacrm.net.model.dealer.Province
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.CheckInATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.CheckInStatusResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Dealer
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DealerSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.dialog.SelectCareer
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * The three onItemClick overloads (String for gender, District, Province) and onItemClickDealer
 * are the callbacks these adapter interfaces require. Each picker popup is given one of these
 * adapters with this activity as its listener.
 */
class RegisterEventActivity : BaseActivity(), GenderSpinnerAdapter.IDistictSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DealerSpinnerAdapter.IDealerSpinnerAdapter {

    /**
     * Profile as loaded from the server. displayData fills the form from it and updateInfoProfile
     * compares the form against it, so it is the baseline for the change list.
     * onItemClick(province) also passes it to requestDistrictListGender, so its saved districtId
     * is searched for in every newly loaded district list.
     */
    private var userProfile = UserProfile()
    private var genderAdapter: GenderSpinnerAdapter? = null
    private var districtAdapter: DistrictSpinnerAdapter? = null
    private var mProvinceAdapter: ProvinceSpinnerAdapter? = null
    private var dealerAdapter: DealerSpinnerAdapter? = null
    /**
     * Each popup is rebuilt on every click unless it is showing at that moment, and the matching
     * onItemClick callback dismisses it.
     */
    private var listPopupWindowGender: ListPopupWindow? = null
    private var listPopupWindowDistrict: ListPopupWindow? = null
    private var listPopupWindowProvince: ListPopupWindow? = null
    /**
     * Dismissed from either action of the dealer confirm dialog, not from the adapter callback.
     */
    var listPopupWindowDealer: ListPopupWindow? = null

    private var listGender = arrayListOf<String>()
    /**
     * Ids sent with the registration. displayData seeds them from the profile and the list replies
     * overwrite them when a match is found. Popup picks also set them, and picking a province sets
     * districtId to null until the district reply sets it again.
     */
    private var districtId: Int? = null
    private var provinceId: Int? = null
    /**
     * Career id sent with the registration; set from the profile in displayData or from the
     * SelectCareer dialog.
     */
    var jobTypeId: Int? = null
    /**
     * Gender code sent to the server. onItemClick maps Female to 0, Male to 1 and anything else to
     * 2. From the profile it is the gender string parsed as an Int.
     */
    private var typeGeneral: Int? = null
    /**
     * Birthday text last read from the field or chosen in the picker, in display form.
     */
    private var mDate = ""
    private val mDateTime = DateTime()

    /**
     * Refilled in place by requestProvinceList and handed to ProvinceSpinnerAdapter in
     * initProvinceSelect.
     */
    private val mProvinceList = arrayListOf<Province>()
    /**
     * Cleared at the start of every district request and refilled by its reply. The language
     * handlers and the no-saved-district branch fall back to its first entry.
     */
    private val mDistrictResponses = arrayListOf<District>()
    private var mProvince: Province? = null
    private var mDistrict: District? = null
    /**
     * Starts as null, so picking any dealer with a non-null id opens the confirm dialog. Only that
     * dialog's select action sets it.
     */
    var dealerId: String? = null

    /**
     * Parallel lists rebuilt by updateInfoProfile in the same order. profileChange holds the
     * localized labels shown in the confirm dialog, and profileChangeAPI holds the matching
     * PROFILE_* keys sent with the registration.
     */
    private var profileChange = arrayListOf<String>()
    private var profileChangeAPI = arrayListOf<String>()

    companion object {
        // Keys of the starting intent's extras. The event id (read with -1 as default), the dealer
        // list and the vehicle type are read below.
        const val REGISTER_EVENT_ID = "register_event_id"
        const val REGISTER_LIST_DEALER = "register_list_dealer"
        const val REGISTER_DEALER_ID = "register_dealer_id"
        const val REGISTER_VEHICLE_TYPE = "register_vehicle_type"
        // Caps the birthday picker at today minus this many years and one day.
        private const val YEAR_EIGHTEEN = 18
        // Keys the registration request receives for each profile field that differs from the
        // loaded profile.
        private const val PROFILE_NAME = "name"
        private const val PROFILE_GENDER = "gender"
        private const val PROFILE_DATE_OF_BIRTH = "date_of_birth"
        private const val PROFILE_CAREER = "career"
        private const val PROFILE_EMAIL = "email"
        private const val PROFILE_ID_NUMBER = "id_number"
        private const val PROFILE_PROVINCE_ID = "province_id"
        private const val PROFILE_DISTRICT_ID = "district_id"
        private const val PROFILE_ADDRESS = "address"

        // Compared by exact, case-sensitive equality with the registration response message.
        private const val INVALID_ADDRESS = "Invalid address"
    }

    /**
     * initData starts the asynchronous profile request, so initView runs while the form is still
     * empty. The input listeners are attached later, from getUserProfile's success callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.register_event_fragment)
        setTitleHeader(getString(R.string.register_event_title_screen))
        setActionFloatingButton(false, null)
        initData()
        initView()
    }

    private fun initData() {
        // Order is Male, Female, Other. onItemClick maps the picked text by string comparison, not
        // by position.
        listGender = arrayListOf(resources.getString(R.string.Male), resources.getString(R.string.Female), resources.getString(R.string.Other))
        getUserProfile()
    }

    private fun initView() {
        // In AM mode the dealer row is shown and validateInfoProfile also requires a dealer. In
        // every other mode the row is gone.
        val visibility = if (getVehicleType() == Constants.VEHICLE_AM) View.VISIBLE else View.GONE
        register_event_dealer?.visibility = visibility
    }

    /**
     * Called before every picker opens, so a focused text field does not keep focus behind the
     * popup or dialog.
     */
    private fun clearFocus() {
        register_event_input_id_number?.clearFocus()
        register_event_input_job?.clearFocus()
        register_event_input_mail?.clearFocus()
        register_event_input_address?.clearFocus()
    }

    /**
     * Runs once, after displayData has filled the fields. The setText calls made while loading
     * therefore do not reach these watchers, and only later edits do.
     */
    private fun initAction() {
        register_event_btn_register?.setOnClickListener {
            // Must run before the confirm step, because showDialogConfirmUpdateProfile reads the
            // lists this call rebuilds.
            updateInfoProfile()
            // confirm update profile for AT
            showDialogConfirmUpdateProfile()
        }

        register_event_input_name?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Name edits are the only text edits that re-evaluate the register button.
                event_input_name_validate?.visibility = if (isValidFullName(s.toString())) View.GONE else View.VISIBLE
                setEnableRegisterButton(validateInfoProfile())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        register_event_input_mail?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only toggles the warning. Email validity is not part of validateInfoProfile, so
                // it never disables the register button.
                register_event_input_mail_validate?.visibility = if (isValidEmail(s.toString())) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        register_event_input_id_number?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only toggles the warning. A number passes when its trimmed length is 9 or 12.
                register_event_id_number_validate?.visibility =
                    if (isValidateNationalId(s.toString())) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The birthday, gender, job and dealer pickers are wired here. The province and district
        // pickers are wired only when their lists arrive.
        selectBirthday()
        selectGender()
        selectJobType()
        selectDealer()
    }

    private fun showDialogConfirmUpdateProfile() {
        // Asks only when a field differs. The first action sends the changed API keys and the
        // second registers with an empty list. With no differences it registers directly with an
        // empty list.
        if (profileChange.isNotEmpty()) {
            DialogUtils.showDialogConfirmChangeProfileNew(this,
                HondaAction(onClick = {
                    registerEventAT(profileChangeAPI)
                }),
                HondaAction(onClick = {
                    registerEventAT(arrayListOf())
                }),
                false,
                profileChange)
        } else {
            registerEventAT(arrayListOf())
        }
    }

    /**
     * The parameter shadows the profileChange field. It carries the PROFILE_* keys, or nothing,
     * rather than the display labels.
     */
    private fun registerEventAT(profileChange: ArrayList<String>) {
        val eventId = intent.getIntExtra(REGISTER_EVENT_ID, -1)
        val name = register_event_input_name?.text?.toString() ?: ""
        val phoneNumber = register_event_input_phone_number?.text?.toString() ?: ""
        val birthday = register_event_birthday?.text?.toString() ?: ""
        // The dd/MM/yyyy display text is parsed and re-emitted as yyyy-MM-dd for the request.
        val dateOfBirth = Utils.convertStringToDate("dd/MM/yyyy", birthday)
        val dateOfBirthFormat = DateTimeUtils.convertDateToString(dateOfBirth, "yyyy-MM-dd")
        val email = register_event_input_mail?.text?.toString() ?: ""
        val careerId = jobTypeId
        val idNumber = register_event_input_id_number?.text?.toString() ?: ""
        val address = register_event_input_address?.text?.toString() ?: ""

        // The request runs on the IO scheduler and its callbacks on the main thread, which is
        // where the dialogs and view updates below must happen.
        apiService.registerEventAT(mTypeFullAccessToken,
            name, phoneNumber, typeGeneral, dateOfBirthFormat, email, careerId, idNumber, provinceId, districtId, address, eventId, dealerId, profileChange)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<CheckInATResponse>>() {
                override fun onSuccess(response: ResponseData<CheckInATResponse>) {
                    // INVALID_ADDRESS is checked first. The success test lowercases the message,
                    // so any casing of "success" counts. Every other message opens the not-event
                    // popup.
                    if (response.message == INVALID_ADDRESS) {
                        showDialogConfirmProvinceAM()
                    } else {
                        if (response.message.lowercase() == "success") {
                            checkInStatusAT(eventId)
                        } else {
                            showPopupNotEvent()
                        }
                    }
                    // Hides the bar on all three branches. On success, checkInStatusAT has already
                    // been started and handles its own reply.
                    hideProgressBar()
                }

                override fun onError(e: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(e)
                }
            })
    }

    /**
     * Single-button dialog telling the user that the server rejected the address; the form stays
     * open for correction.
     */
    private fun showDialogConfirmProvinceAM() {
        createDialog(DialogFactory.COMMON_CUSTOM)?.put(HondaDialogCustomCommon.Params().apply {
            customMessage = resources.getString(R.string.event_detail_dialog_confirm_province)
            onlyOneAction = HondaAction(resources.getString(R.string.text_close))
        })?.shows(supportFragmentManager)
    }

    private fun showPopupNotEvent() {
        createDialog(DialogFactory.COMMON_CUSTOM)?.put(HondaDialogCustomCommon.Params().apply {
            customMessage = resources.getString(R.string.event_detail_dialog_not_event)
            onlyOneAction = HondaAction(resources.getString(R.string.text_close))
        })?.shows(supportFragmentManager)
    }

    /**
     * Non-null data opens CheckInActivity with the event id under "check_in_event_id" and
     * FLAG_ACTIVITY_CLEAR_TOP, then finishes this screen so back does not return to the form. Null
     * data only hides the progress bar and leaves the user on the form.
     */
    private fun checkInStatusAT(eventId: Int) {
        apiService.checkInStatusAT(mTypeFullAccessToken, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<CheckInStatusResponse>>() {
                override fun onSuccess(responseData: ResponseData<CheckInStatusResponse>?) {
                    if (responseData?.data != null) {

                        val intent = Intent(this@RegisterEventActivity, CheckInActivity::class.java)
                        intent.putExtra("check_in_event_id", eventId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else {
                        hideProgressBar()
                    }
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Returns true when name, phone, birthday, gender and province texts are non-empty, the name
     * passes isValidFullName and the birthday passes isValidBirthDay. In AM mode the dealer text
     * must be non-empty too. District, job, email, ID number and address are not checked. It reads
     * the views' current texts, so callers run it after setting a text.
     */
    fun validateInfoProfile(): Boolean {
        val name = register_event_input_name?.text ?: ""
        val phoneNumber = register_event_input_phone_number?.text ?: ""
        val birthday = register_event_birthday?.text ?: ""
        val genderText = register_event_gender_popup?.text ?: ""
        val provide = register_event_provide_popup?.text ?: ""
        val dealer = register_event_input_dealer?.text ?: ""
        val isValidFullName = isValidFullName(name.toString())
        val isValidBirthDay = isValidBirthDay(birthday.toString())

        return if (getVehicleType() == Constants.VEHICLE_AM) {
            name.isNotEmpty() && phoneNumber.isNotEmpty() &&
                birthday.isNotEmpty() && genderText.isNotEmpty() && provide.isNotEmpty() && dealer.isNotEmpty() &&
                isValidFullName && isValidBirthDay
        } else {
            name.isNotEmpty() && phoneNumber.isNotEmpty() &&
                birthday.isNotEmpty() && genderText.isNotEmpty() && provide.isNotEmpty() &&
                isValidFullName && isValidBirthDay
        }
    }

    /**
     * Background and enabled state always change together, so a disabled button also looks
     * disabled.
     */
    fun setEnableRegisterButton(enable: Boolean) {
        if (enable) {
            register_event_btn_register?.setBackgroundResource(R.drawable.selector_red_button)
            register_event_btn_register?.isEnabled = true
        } else {
            register_event_btn_register?.setBackgroundResource(R.drawable.btn_signup_disable)
            register_event_btn_register?.isEnabled = false
        }
    }

    /**
     * Opens the picker at the date already in the field, or at the latest allowed date when the
     * field is empty.
     */
    private fun selectBirthday() {
        register_event_birthday?.setOnClickListener {
            clearFocus()
            if (!TextUtils.isEmpty(register_event_birthday?.text.toString())) {
                val regex = "-|/"
                mDate = register_event_birthday?.text.toString()
                // The first split accepts either separator. If the text holds a dash it is split
                // again on dashes alone.
                var strList = regex.toRegex().split(mDate, 0)
                if (mDate.contains("-")) {
                    strList = "-".toRegex().split(mDate, 0)
                }
                // Text that does not split into exactly three parts opens no picker.
                if (strList.size == 3) {
                    val dayOfMonth = strList[0]
                    val month = strList[1]
                    val year = strList[2]
                    var day = dayOfMonth.toInt()
                    val mont = month.toInt()
                    var yea = year.toInt()
                    mDateTime.dayOfMonth = day
                    mDateTime.month = mont
                    mDateTime.year = yea
                    // year-first date: swap day and year
                    if (day > 31) {
                        day = year.toInt()
                        yea = dayOfMonth.toInt()
                        mDateTime.dayOfMonth = day
                        mDateTime.year = yea
                    }
                    // DatePickerDialog months are 0-based, hence mont - 1. Parts [15, 08, 1990]
                    // open the picker at year 1990, month index 7, day 15. Parts [1990, 08, 15]
                    // first give day 1990, which is over 31, so they are swapped to the same
                    // result.
                    showDateTime(yea, mont - 1, day)
                }
            } else {
                // Calendar is lenient by default, so subtracting a day from day 1 rolls back to
                // the last day of the previous month. The same cap is applied as maxDate in
                // showDateTime.
                val c = Calendar.getInstance()
                c.set(Calendar.YEAR, c.get(Calendar.YEAR) - YEAR_EIGHTEEN)
                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1)
                showDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE))
            }
        }
    }

    private fun selectGender() {
        genderAdapter = GenderSpinnerAdapter(this, listGender, this)
        genderAdapter?.notifyDataSetChanged()
        register_event_gender_popup?.setOnClickListener {
            Utils.hideKeyboard(this@RegisterEventActivity)
            clearFocus()
            // A click while the popup is showing does nothing. Any other click builds a fresh
            // popup anchored to the clicked view.
            if (listPopupWindowGender?.isShowing != true || listPopupWindowGender == null) {
                listPopupWindowGender = ListPopupWindow(this@RegisterEventActivity)
                // The popup is the screen width in pixels minus 320 pixels.
                listPopupWindowGender?.width = resources.displayMetrics.widthPixels - 320
                listPopupWindowGender?.setDropDownGravity(Gravity.CENTER)
                listPopupWindowGender?.setListSelector(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.color.colorTransparent)
                )
                listPopupWindowGender?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.drawable.border_list_popup_profile)
                )
                listPopupWindowGender?.anchorView = it
                listPopupWindowGender?.setAdapter(genderAdapter)
                listPopupWindowGender?.show()
            }
        }
    }

    /**
     * The dealer list is read from the intent once. A pick goes through onItemClickDealer and a
     * confirm dialog before it is applied.
     */
    private fun selectDealer() {
        dealerAdapter = DealerSpinnerAdapter(this, getListDealer(), this)
        dealerAdapter?.notifyDataSetChanged()

        register_event_input_dealer?.setOnClickListener {
            Utils.hideKeyboard(this@RegisterEventActivity)
            clearFocus()
            if (listPopupWindowDealer?.isShowing != true || listPopupWindowDealer == null) {
                listPopupWindowDealer = ListPopupWindow(this@RegisterEventActivity)
                listPopupWindowDealer?.width = resources.displayMetrics.widthPixels - 320
                listPopupWindowDealer?.setDropDownGravity(Gravity.CENTER)
                listPopupWindowDealer?.setListSelector(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.color.colorTransparent)
                )
                listPopupWindowDealer?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.drawable.border_list_popup_profile)
                )
                listPopupWindowDealer?.anchorView = it
                listPopupWindowDealer?.setAdapter(dealerAdapter)
                listPopupWindowDealer?.show()
            }
        }
    }

    /**
     * SelectCareer receives the current job text. Its OK callback stores the career id and shows
     * the English or Vietnamese name according to the app language. The button state is not
     * re-evaluated, because job is not required by validateInfoProfile.
     */
    private fun selectJobType() {
        register_event_input_job?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val job = register_event_input_job?.text?.toString() ?: ""
                SelectCareer(job, onClickOk = { it ->
                    jobTypeId = it.id
                    register_event_input_job?.setText(if (Utils.isLanguageEnglish()) it.careerNameEn else it.careerNameVi)
                }).also { selectCareer -> selectCareer.show(supportFragmentManager, null) }
            }
        })
    }

    /**
     * The listener stores the picked date with a 1-based month in the display text and shows or
     * hides the birthday warning for it.
     */
    private fun showDateTime(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val mDateSetListener = DatePickerDialog.OnDateSetListener { viev, mYear, mMonth, mDay ->
            mDate = DateTimeUtils.convertDisplayDateTime(mDay, mMonth + 1, mYear)
            mDateTime.dayOfMonth = mDay
            mDateTime.month = mMonth
            mDateTime.year = mYear
            register_event_birthday?.setText(mDate)
            register_event_birthday_validate?.visibility = if (isValidBirthDay(mDate)) View.GONE else View.VISIBLE
        }
        val dpd = DatePickerDialog(this@RegisterEventActivity, mDateSetListener, year, monthOfYear, dayOfMonth)
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - YEAR_EIGHTEEN)
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 1)
        // The picker cannot go past today minus 18 years and one day, so younger birthdays cannot
        // be chosen here.
        dpd.datePicker.maxDate = cal.timeInMillis
        dpd.show()
    }

    /**
     * The progress bar shown here is hidden by requestProvinceList's reply, or by the failure
     * paths below.
     */
    private fun getUserProfile() {
        showProgressBar()
        apiGateWayService.getUserProfile(true, mTypeFullAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<UserProfileResponse>() {
                override fun onSuccess(response: UserProfileResponse) {
                    // The order matters: the profile becomes the diff baseline, the form is
                    // filled, the listeners attach after the filling, and then the provinces are
                    // requested.
                    response.userProfile?.let {
                        userProfile = it
                        displayData(it)
                        initAction()
                        requestProvinceList(it)
                    } ?: run {
                        hideProgressBar()
                        setEnableRegisterButton(false)
                        showDialogCheckInError()
                    }
                }

                override fun onError(e: Throwable) {
                    setEnableRegisterButton(false)
                    hideProgressBar()
                    showPopupRequestError(e)
                }
            })
    }

    private fun showDialogCheckInError() {
        createDialog(DialogFactory.COMMON_CUSTOM)?.put(HondaDialogCustomCommon.Params().apply {
            messageImage = R.drawable.ic_event_check_in_error
            customMessage = getString(R.string.event_dialog_result_message_error)
            onlyOneAction = HondaAction(getString(R.string.close), onClick = { onBackPressed() })
        })?.shows(supportFragmentManager)
    }

    /**
     * Each text field is filled only when the profile has the value, except gender, which is set
     * to an empty text when absent.
     */
    private fun displayData(userProfile: UserProfile) {
        userProfile.name?.let { register_event_input_name?.setText(it) }
        userProfile.phone?.let { register_event_input_phone_number?.setText(it) }
        val dateTime = DateTimeUtils.convertToDisplay(userProfile.dateOfBirth)
        userProfile.dateOfBirth?.let { register_event_birthday?.setText(dateTime) }
        register_event_birthday_validate?.visibility = if (isValidBirthDay(dateTime)) View.GONE else View.VISIBLE
        userProfile.gender?.let {
            // "0" shows Female, "1" shows Male, and any other value shows Other. typeGeneral takes
            // the numeric value.
            typeGeneral = it.toInt()
            if (it.equals("0")) {
                register_event_gender_popup?.setText(getString(R.string.Female))
            } else if (it.equals("1")) {
                register_event_gender_popup?.setText(getString(R.string.Male))
            } else {
                register_event_gender_popup?.setText(getString(R.string.Other))
            }
        } ?: run { register_event_gender_popup?.setText("") }
        userProfile.email?.let { register_event_input_mail?.setText(it) }
        userProfile.career?.let {
            jobTypeId = it.id
            // The career name is chosen by app language, with an empty text when that name is
            // null.
            val job = if (Utils.isLanguageEnglish()) userProfile.career?.careerNameEn ?: "" else userProfile.career?.careerNameVi
                ?: ""
            register_event_input_job?.setText(job)
        }
        userProfile.idNumber?.let { register_event_input_id_number?.setText(it) }

        // Copied even when null, so a profile without a province or district sends null ids unless
        // a pick sets them.
        provinceId = userProfile.provinceId
        districtId = userProfile.districtId

        // The names come from the profile itself; the list replies may replace them with the
        // matched entries.
        val provide = if (Utils.isLanguageEnglish()) userProfile.provinceNameEn ?: "" else userProfile.provinceNameVi ?: ""
        register_event_provide_popup?.setText(provide)
        val district = if (Utils.isLanguageEnglish()) userProfile.districtNameEn ?: "" else userProfile.districtNameVi ?: ""
        register_event_district_popup?.setText(district)
        userProfile.address?.let { register_event_input_address?.setText(it) }
    }

    private fun requestProvinceList(user: UserProfile) {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ProvinceResponse>() {
                override fun onSuccess(provinceResponse: ProvinceResponse) {
                    provinceResponse.data?.let {
                        if (it.isNotEmpty()) {
                            // The contents are replaced rather than appended, so a repeated reply
                            // does not duplicate provinces.
                            if (mProvinceList.isNotEmpty())
                                mProvinceList.clear()
                            mProvinceList.addAll(it)
                            // Looks up the profile's province. Only a match sets provinceId,
                            // mProvince and the text, and starts the district request. The English
                            // branch compares with ==. The Vietnamese branch subtracts the ids and
                            // tests for 0, which gives the same result for Int values. With
                            // neither language, no lookup happens.
                            user.provinceId?.let { provinceId ->
                                if (Utils.isLanguageEnglish()) {
                                    inner@ for (pro in mProvinceList) {
                                        if (pro.id != null) {
                                            if (pro.id == provinceId) {
                                                this@RegisterEventActivity.provinceId = pro.id
                                                register_event_provide_popup?.setText(user.provinceNameEn)
                                                requestDistrictListGender(pro.id!!, user)
                                                mProvince = pro
                                                break@inner
                                            }
                                        }
                                    }
                                } else if (Utils.isLanguageVietnam()) {
                                    inner@ for (pro in mProvinceList) {
                                        if (pro.id != null && pro.id!! - provinceId == 0) {
                                            this@RegisterEventActivity.provinceId = pro.id
                                            register_event_provide_popup?.setText(user.provinceNameVi)
                                            requestDistrictListGender(pro.id!!, user)
                                            mProvince = pro
                                            break@inner
                                        }
                                    }
                                }
                            } ?: run { setEnableRegisterButton(validateInfoProfile()) }
                        } else {
                            setEnableRegisterButton(validateInfoProfile())
                        }
                    } ?: run { setEnableRegisterButton(validateInfoProfile()) }
                    // Runs on every successful reply, even an empty one. This is the only place
                    // the province popup is attached.
                    initProvinceSelect()
                    mProvinceAdapter?.notifyDataSetChanged()
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * i is the province id to load districts for. The list is cleared before the call, so the
     * reply's entries replace the old ones instead of adding to them.
     */
    private fun requestDistrictListGender(i: Int, user: UserProfile) {
        showProgressBar()
        mDistrictResponses.clear()
        apiService.getDistrictListId(mTypeFullAccessToken, i)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DistrictResponse>() {
                override fun onSuccess(districtResponse: DistrictResponse?) {
                    districtResponse?.data?.let { data ->
                        if (data.isNotEmpty()) {
                            mDistrictResponses.addAll(data)

                            // With a saved district, the language handler looks for it and falls
                            // back to the first entry. Without one, the first district is selected
                            // directly, named in Vietnamese when the language is Vietnamese and in
                            // English otherwise.
                            user.districtId?.let { districtId ->
                                if (Utils.isLanguageEnglish()) {
                                    handleDistrictListEnglish(user)
                                } else if (Utils.isLanguageVietnam()) {
                                    handleDistrictListVN(user)
                                }
                                setEnableRegisterButton(validateInfoProfile())
                            } ?: run {
                                val district = mDistrictResponses[0]
                                this@RegisterEventActivity.districtId = district.district_id
                                val districtName = if (Utils.isLanguageVietnam()) district.nameVi else district.nameEn
                                register_event_district_popup?.setText(districtName)
                                mDistrict = district
                                setEnableRegisterButton(validateInfoProfile())
                            }
                        } else {
                            setEnableRegisterButton(validateInfoProfile())
                        }
                    } ?: run { setEnableRegisterButton(validateInfoProfile()) }
                    // Called on every successful reply, replacing the district popup's adapter and
                    // click listener.
                    customSpinnerDistrict()
                    districtAdapter?.notifyDataSetChanged()
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * The caller guarantees that user.districtId is non-null and the list is non-empty, which the
     * !! and [0] here rely on. A match compares ids by subtraction to zero. The fallback runs only
     * when the popup text is empty, as after a province pick or when the profile had no district
     * name. On first load, an unmatched saved district therefore keeps its displayed name and id.
     */
    private fun handleDistrictListVN(user: UserProfile) {
        inner@ for (district in mDistrictResponses) {
            if (district.district_id != null && district.district_id!! - user.districtId!! == 0) {
                districtId = user.districtId
                register_event_district_popup?.setText(user.districtNameVi)
                mDistrict = district
                break@inner
            }
        }
        if (register_event_district_popup?.text.isNullOrEmpty()) {
            val district = mDistrictResponses[0]
            districtId = district.district_id
            register_event_district_popup?.setText(district.nameVi)
            mDistrict = district
        }
    }

    /**
     * Same search and fallback as handleDistrictListVN, comparing ids with == and showing English
     * names.
     */
    private fun handleDistrictListEnglish(user: UserProfile) {
        inner@ for (district in mDistrictResponses) {
            if (district.district_id != null) {
                if (district.district_id == user.districtId) {
                    districtId = user.districtId
                    register_event_district_popup?.setText(user.districtNameEn)
                    mDistrict = district
                    break@inner
                }
            }
        }
        if (register_event_district_popup?.text.isNullOrEmpty()) {
            val district = mDistrictResponses[0]
            districtId = district.district_id
            register_event_district_popup?.setText(district.nameEn)
            mDistrict = district
        }
    }

    /**
     * The adapter wraps mProvinceList, which is already filled when this runs.
     */
    private fun initProvinceSelect() {
        mProvinceAdapter = ProvinceSpinnerAdapter(this, mProvinceList, this)
        mProvinceAdapter?.notifyDataSetChanged()
        register_event_provide_popup?.setOnClickListener {
            Utils.hideKeyboard(this@RegisterEventActivity)
            clearFocus()
            if (listPopupWindowProvince?.isShowing != true || listPopupWindowProvince == null) {
                listPopupWindowProvince = ListPopupWindow(this@RegisterEventActivity)
                listPopupWindowProvince?.width = resources.displayMetrics.widthPixels - 320
                listPopupWindowProvince?.setDropDownGravity(Gravity.CENTER)
                listPopupWindowProvince?.setListSelector(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.color.colorTransparent)
                )
                listPopupWindowProvince?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.drawable.border_list_popup_profile)
                )
                listPopupWindowProvince?.anchorView = it
                listPopupWindowProvince?.setAdapter(mProvinceAdapter)
                listPopupWindowProvince?.show()
            }
        }
    }

    /**
     * The adapter is built with baseContext; the popup itself uses the activity.
     */
    private fun customSpinnerDistrict() {
        districtAdapter = DistrictSpinnerAdapter(baseContext, mDistrictResponses, this)
        districtAdapter?.notifyDataSetChanged()
        register_event_district_popup?.setOnClickListener {
            Utils.hideKeyboard(this@RegisterEventActivity)
            clearFocus()
            if (listPopupWindowDistrict?.isShowing != true || listPopupWindowDistrict == null) {
                listPopupWindowDistrict = ListPopupWindow(this@RegisterEventActivity)
                listPopupWindowDistrict?.width = resources.displayMetrics.widthPixels - 320
                listPopupWindowDistrict?.setDropDownGravity(Gravity.CENTER)
                listPopupWindowDistrict?.setListSelector(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.color.colorTransparent)
                )
                listPopupWindowDistrict?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this@RegisterEventActivity, R.drawable.border_list_popup_profile)
                )
                listPopupWindowDistrict?.anchorView = it
                listPopupWindowDistrict?.setAdapter(districtAdapter)
                listPopupWindowDistrict?.show()
            }
            Utils.hideKeyboard(this@RegisterEventActivity)
        }
    }

    /**
     * A null or empty pick leaves typeGeneral unchanged but still sets the text. Otherwise Female
     * gives 0, Male gives 1 and anything else gives 2.
     */
    override fun onItemClick(s: String?) {
        if (!s.isNullOrEmpty())
            typeGeneral = if (s == getString(R.string.Female)) 0
            else if (s == getString(R.string.Male)) 1 else 2
        register_event_gender_popup?.setText(s)
        listPopupWindowGender?.dismiss()

        setEnableRegisterButton(validateInfoProfile())
    }

    override fun onItemClickDealer(dealer: Dealer?) {
        // Picking the dealer already chosen does nothing and leaves the popup open. Any other
        // dealer asks for confirmation first.
        if (dealer?.dealerId != dealerId) {
            showPopupConfirmSelectDealer(dealer)
        }
    }

    private fun showPopupConfirmSelectDealer(dealer: Dealer?) {
        createDialog(DialogFactory.COMMON_CUSTOM)?.put(HondaDialogCustomCommon.Params().apply {
            customMessage = getString(R.string.event_detail_text_update_profile)
            // Closing the dialog only dismisses the popup; dealerId and the text stay as they
            // were.
            leftAction = HondaAction(getString(R.string.btn_close_dialog), onClick = {
                listPopupWindowDealer?.dismiss()
            })
            // The text is set even when the dealer has no id, in which case dealerId keeps its
            // previous value.
            rightAction = HondaAction(getString(R.string.text_select), onClick = {
                dealer?.dealerId?.let { dealerId = it }
                register_event_input_dealer?.setText(dealer?.dealerName ?: "")
                listPopupWindowDealer?.dismiss()
                setEnableRegisterButton(validateInfoProfile())
            })
        })?.shows(supportFragmentManager)
    }

    override fun onItemClick(district: District?) {
        mDistrict = district
        // The id is stored whatever the language. The text is set only for English or Vietnamese.
        districtId = district?.district_id
        if (Utils.isLanguageEnglish()) {
            register_event_district_popup?.setText(district!!.nameEn)
        } else if (Utils.isLanguageVietnam()) {
            register_event_district_popup?.setText(district!!.nameVi)
        }

        listPopupWindowDistrict?.dismiss()

        setEnableRegisterButton(validateInfoProfile())
    }

    override fun onItemClick(province: Province?) {
        mProvince = province
        // The new province's districts are requested with the loaded profile, so its saved
        // district is selected if this province contains it, otherwise the first district.
        provinceId = province?.id
        if (Utils.isLanguageEnglish()) {
            register_event_provide_popup?.setText(province?.nameEn)
        } else if (Utils.isLanguageVietnam()) {
            register_event_provide_popup?.setText(province?.nameVi)
        }
        province?.id?.let { requestDistrictListGender(it, userProfile) }
        // The district reply arrives later on the main thread, so this clear always happens before
        // the fallback checks the field. districtId is cleared with it and set again by that reply.
        register_event_district_popup?.setText("")
        districtId = null
        mDistrict = null
        listPopupWindowProvince?.dismiss()

        setEnableRegisterButton(validateInfoProfile())
    }

    /**
     * Rebuilds both lists on every register click, so a dismissed dialog leaves no stale entries.
     * Text fields are compared with the profile values, with null treated as empty text.
     */
    private fun updateInfoProfile() {
        val name = register_event_input_name?.text?.toString() ?: ""
        val dateTime = register_event_birthday?.text?.toString() ?: ""
        // Converted to the server format before comparing, so the display format alone is not
        // reported as a change.
        val dateOfBirth = DateTimeUtils.convertToSendServer(dateTime)
        val address = register_event_input_address?.text?.toString() ?: ""
        val email = register_event_input_mail?.text?.toString() ?: ""
        val idNumber = register_event_input_id_number?.text?.toString() ?: ""

        profileChange.clear()
        profileChangeAPI.clear()

        if ((userProfile.name ?: "") != name) {
            profileChange.add(getString(R.string.lb_Name))
            profileChangeAPI.add(PROFILE_NAME)
        }

        // The profile stores gender as a string, so typeGeneral is compared in string form.
        // Profile "1" with a Female pick (0) gives "0" against "1", and gender is listed.
        if ((userProfile.gender ?: "") != typeGeneral.toString()) {
            profileChange.add(getString(R.string.lb_profile_gender))
            profileChangeAPI.add(PROFILE_GENDER)
        }

        if ((userProfile.dateOfBirth ?: "") != dateOfBirth) {
            profileChange.add(getString(R.string.lb_profile_birthdate))
            profileChangeAPI.add(PROFILE_DATE_OF_BIRTH)
        }

        if ((userProfile.email ?: "") != email) {
            profileChange.add(getString(R.string.lb_profile_email))
            profileChangeAPI.add(PROFILE_EMAIL)
        }

        // Career, province and district are compared only when the profile has them. A value
        // chosen where the profile had none is not listed.
        userProfile.career?.let {
            if (it.id != jobTypeId) {
                profileChange.add(getString(R.string.lb_profile_job_sign))
                profileChangeAPI.add(PROFILE_CAREER)
            }
        }

        if ((userProfile.idNumber ?: "") != idNumber) {
            profileChange.add(getString(R.string.lucky_draw_nation_id))
            profileChangeAPI.add(PROFILE_ID_NUMBER)
        }

        userProfile.provinceId?.let {
            if (it != provinceId) {
                profileChange.add(getString(R.string.lb_wl_hint_province))
                profileChangeAPI.add(PROFILE_PROVINCE_ID)
            }
        }

        userProfile.districtId?.let {
            if (it != districtId) {
                profileChange.add(getString(R.string.lb_wl_hint_district))
                profileChangeAPI.add(PROFILE_DISTRICT_ID)
            }
        }

        if ((userProfile.address ?: "") != address) {
            profileChange.add(getString(R.string.lb_wl_hint_address))
            profileChangeAPI.add(PROFILE_ADDRESS)
        }
    }

    /**
     * Empty when the intent carries no dealer list, so the dealer popup then shows nothing.
     */
    private fun getListDealer(): ArrayList<Dealer> {
        return intent?.getParcelableArrayListExtra(REGISTER_LIST_DEALER) ?: ArrayList()
    }

    private fun getVehicleType(): Int {
        // Defaults to motorcycle mode, which hides the dealer row and drops the dealer
        // requirement.
        return intent?.getIntExtra(REGISTER_VEHICLE_TYPE, Constants.VEHICLE_MC) ?: Constants.VEHICLE_MC
    }

    private fun isValidFullName(name: String): Boolean {
        // Any non-empty text passes, including text that is only spaces.
        return if (!TextUtils.isEmpty(name)) {
            true
        } else
            false
    }

    private fun isValidBirthDay(date: String): Boolean {
        // Empty text or a ParseException from the check gives false; the exception is only logged.
        return if (!TextUtils.isEmpty(date)) {
            var result = false
            try {
                result = DateTimeUtils.isValidateBirthDate(date)
            } catch (e: ParseException) {
                LogUtils.e(e.message)
            }

            result
        } else
            false
    }

    private fun isValidEmail(email: String): Boolean {
        // Empty text is invalid before Utils.isEmailValid is consulted.
        return if (!TextUtils.isEmpty(email)) {
            Utils.isEmailValid(email)
        } else {
            false
        }
    }

    private fun isValidateNationalId(idNumber: String): Boolean {
        return if (idNumber.trim().isEmpty()) {
            false
        } else {
            // Only the trimmed length is checked, not the characters. "  123456789 " trims to 9
            // characters and passes; 10 or 11 characters fail.
            idNumber.trim().length == 9 || idNumber.trim().length == 12
        }
    }
}
