/*
 * Shows and edits the personal details a user must supply before the lucky draw continues: name,
 * gender, birthday, national ID, province, district and address. Profile values from the view
 * model are copied into the fields. The province and district lists feed popup pickers, and the
 * picks come back through the three adapter onItemClick callbacks. Field watchers rerun
 * validateInputField, which enables the action button, and most also report the new value to the
 * view model. On the action button, changed fields lead to a confirm dialog, then nextStep sends
 * the form through updateNewProfile and navigates on using flags read from LuckyDrawActivity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentInputPersonalInfoLuckyDrawBinding
import vn.co.ralvivia.hondacrm.net.model.dealer.District
import vn.co.ralvivia.hondacrm.net.model.dealer.Province
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.hideKeyboard
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.plus
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick
import vn.co.ralvivia.hondacrm.utils.extension.spanText
import vn.co.ralvivia.hondacrm.utils.extension.toEditable
import vn.co.ralvivia.hondacrm.utils.extension.toSpannable
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar

/**
 * Implements the three adapter callback interfaces, so the gender, province and district popups
 * all report taps to this fragment; the three onItemClick overloads are told apart only by
 * parameter type (String?, Province?, District?).
 */
class InputPersonalInfoFragment : BaseModelViewFragment<FragmentInputPersonalInfoLuckyDrawBinding,InputPersonalInfoViewModel>(R.layout.fragment_input_personal_info_lucky_draw),
    GenderSpinnerAdapter.IDistictSpinnerAdapter, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
    DistrictSpinnerAdapter.IDistictSpinnerAdapter {
    /**
     * Kept so that a tap on a field whose popup is already showing opens no second one, and so
     * onItemClick can dismiss it; a fresh ListPopupWindow is made whenever none is showing.
     */
    private var listPopupWindowGender: ListPopupWindow ?=null
    private var listPopupWindowProvince: ListPopupWindow ?=null
    private var listPopupWindowDistrict: ListPopupWindow?=null

    /**
     * Replaced each time customSpinnerProvince, customSpinnerDistrict or customSpinnerGender runs;
     * the click listeners read these fields when tapped, so a popup always shows the adapter made
     * last.
     */
    private var mProvinceAdapter: ProvinceSpinnerAdapter? = null
    private var mDistrictAdapter: DistrictSpinnerAdapter? = null
    private var genderAdapter: GenderSpinnerAdapter? = null
    /**
     * Holds the day, month and year last parsed from edtBirthday or picked in the dialog.
     */
    private val mDateTime = DateTime()

    override val mViewModel: InputPersonalInfoViewModel by viewModels()

    /**
     * Current picks whose ids nextStep sends; a null pick is sent as -1.
     */
    private var mProvince: Province? = null
    private var mDistrict: District? = null
    /**
     * True only while populateUserInfo writes the stored ID number, so the edtNationId watcher
     * skips validation for that programmatic setText; EditText watchers fire on setText as well as
     * on typing.
     */
    private var ignoreValidateNationId: Boolean = false
    /**
     * Sets a transparent status bar with dark text, registers the profile observers and then,
     * depending on the key_satisfy argument, may show a message dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(requireActivity())
        super.onCreate(savedInstanceState)
        // The province and district observers are registered inside the profile observer so their
        // callbacks can pass the profile (it) along with each list; populateProvince and
        // populateDistrict match each list against the profile's stored ids.
        observe(this, mViewModel.userProfile){it->
            populateUserInfo(it)
            observe(this, mViewModel.province){data->
                populateProvince(it, data)
            }
            observe(this, mViewModel.district) {
                data->
                populateDistrict(it, data)
            }
        }

        // key_satisfy defaults to true when missing. True with isGoInputInformation false shows
        // the not-completed message, whose OK jumps to the lucky spin with
        // navOptionsInclusiveTrue; false shows the completed message, whose OK pops this screen
        // off the back stack.
        if (requireArguments().getBoolean("key_satisfy", true)) {
            if (!(activity as LuckyDrawActivity).isGoInputInformation) {
                DialogUtils.showMessage(
                    requireContext(),
                    getString(R.string.text_error_not_completed),
                    object : DialogUtils.DialogListener {
                        override fun okButtonClick(dialog: Dialog?) {
                            findNavController().navigate(R.id.action_input_to_lucky_spin, bundle,
                                (activity as LuckyDrawActivity).navOptionsInclusiveTrue)
                        }

                        override fun cancelButtonClick() {

                        }

                    }
                )
            }
        } else {
            DialogUtils.showMessage(
                requireContext(),
                getString(R.string.text_error_completed),
                object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog?) {
                        findNavController().popBackStack()
                    }

                    override fun cancelButtonClick() {

                    }

                }
            )
        }

    }

    companion object {
        /**
         * Age threshold in years; validateYear, the picker's max date and the picker's default
         * date all use today minus this many years minus one day.
         */
        private const val YEAR_EIGHTEEN = 18
    }

    /**
     * Wires every view: back and action buttons, the three pickers, the birthday dialog, the text
     * watchers and the policy sentence.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.appBarView).adjustToCompatibleWithStatusBar(false)
        val navBackStackEntry = findNavController().currentBackStackEntry!!
        val savedStateHandle = navBackStackEntry.savedStateHandle

        // A later screen can leave an ACCEPT_POLICY result in this entry's saved state; it is
        // copied to the checkbox and removed at once so the same result is not applied again.
        observe(this, savedStateHandle.getLiveData<Boolean>("ACCEPT_POLICY")) { isAccept ->
            requireView().findViewById<CheckBox>(R.id.cbAcceptPolicy).isChecked = isAccept
            savedStateHandle.remove<Boolean>("ACCEPT_POLICY")
        }

        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
            // Does nothing until the view model holds a profile. If any of the seven change flags
            // is true, the user is asked whether to update the profile; otherwise nextStep(0)
            // continues without marking it changed.
            if (mViewModel.userProfile.value != null) {
                // if change, show popup confirm
                // else goto next step
                if (mViewModel.isNameChange.value == true || mViewModel.isChangeGender.value == true
                    || mViewModel.isChangeBirthday.value == true || mViewModel.isChangeIdNumber.value == true
                    || mViewModel.isChangeProvince.value == true || mViewModel.isChangeDistrict.value == true
                    || mViewModel.isChangeAddress.value == true) {
                    showDialogConfirmUpdateProfile()
                } else {
                    nextStep(0)
                }
            }
        }
        customSpinnerGender()

        // Builds pickers from lists the view model already holds, if any; otherwise they are first
        // built when populateProvince and populateDistrict run from the observers.
        mViewModel.province.value?.let {
            customSpinnerProvince(it)
        }
        mViewModel.district.value?.let {
            customSpinnerDistrict(it)
        }
        // Opens the date picker on the date in the field or, when the field is empty, on today
        // minus eighteen years minus one day.
        requireView().findViewById<EditText>(R.id.edtBirthday).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val currentDateValue = requireView().findViewById<EditText>(R.id.edtBirthday).text.toString()
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtBirthday).text.toString())) {
                    // Accepts dash and slash separators. For 15/03/2000 the parts are 15, 3 and
                    // 2000, and the picker opens at (2000, 2, 15), because DatePickerDialog months
                    // start at 0.
                    val arrayDate = if (currentDateValue.contains("-")) {
                        currentDateValue.split("-").toTypedArray()
                    } else {
                        currentDateValue.split("/").toTypedArray()
                    }
                    var day = arrayDate[0].toInt()
                    val month = arrayDate[1].toInt()
                    var year = arrayDate[2].toInt()
                    mDateTime.dayOfMonth = day
                    mDateTime.month = month
                    mDateTime.year = year
                    // first part is a year, so the date is written year first
                    if (day > 31) {
                        // For 2000-03-15 the first part, 2000, exceeds 31, so it becomes the year
                        // and the third part, 15, the day; the month stays the middle part.
                        val getYear = arrayDate[0].toInt()
                        day = arrayDate[2].toInt()
                        year = getYear
                        mDateTime.dayOfMonth = day
                        mDateTime.year = year
                    }
                    showDateTime(year, month - 1, day)
                } else {
                    // Empty field: on 1 March 2024, for example, the picker starts at 28 February
                    // 2006, since Calendar rolls the day back across the month boundary.
                    val c = Calendar.getInstance()
                    c[Calendar.YEAR] = c[Calendar.YEAR] - YEAR_EIGHTEEN
                    c[Calendar.DATE] = c[Calendar.DATE] - 1
                    val year = c[Calendar.YEAR]
                    val month = c[Calendar.MONTH]
                    val day = c[Calendar.DAY_OF_MONTH]
                    showDateTime(year, month, day)
                }
            }
        })
        requireView().findViewById<EditText>(R.id.edtFullName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Each edit revalidates the form and passes the raw text to updateStateChangeName.
            override fun afterTextChanged(s: Editable?) {
                validateInputField()
                mViewModel.updateStateChangeName(s.toString())
            }
        })
        requireView().findViewById<EditText>(R.id.edtNationId).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Skips validation only during populateUserInfo's own setText; the view model gets
                // the ID text on every change either way.
                if (!ignoreValidateNationId) {
                    validateInputField()
                    validateNationalId()
                }
                mViewModel.updateStateChangeIdNumber(s.toString())
            }
        })
        requireView().findViewById<EditText>(R.id.edtGender).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputField()
                var genderState: String
                val textGender = s.toString()
                // Maps the shown label to the profile's gender code: Female to 0, Male to 1 and
                // anything else, including the Other label or an empty field, to 2;
                // populateUserInfo applies the same codes in reverse.
                genderState = when {
                    textGender ==  requireView().findViewById<EditText>(R.id.edtGender).context.getString(R.string.Female) -> {
                        "0"
                    }
                    textGender ==  requireView().findViewById<EditText>(R.id.edtGender).context.getString(R.string.Male) -> {
                        "1"
                    } else -> {
                    "2"
                    }
                }
                mViewModel.updateStateChangeGender(genderState)
            }
        })
        requireView().findViewById<EditText>(R.id.edtBirthday).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validateInputField()
                // The view model gets the birthday in the form produced by
                // DateTimeUtils.convertToSendServer, not the displayed text.
                val dateOfBirth = DateTimeUtils.convertToSendServer(s.toString())
                mViewModel.updateStateChangeBirthday(dateOfBirth)
            }
        })
        requireView().findViewById<EditText>(R.id.edtCity).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only revalidates; the province change is reported from onItemClick(province), where
            // the chosen Province is at hand.
            override fun afterTextChanged(s: Editable?) {
                validateInputField()
            }
        })
        requireView().findViewById<CheckBox>(R.id.cbAcceptPolicy).setOnCheckedChangeListener { buttonView, isChecked -> validateInputField() }
        requireView().findViewById<EditText>(R.id.edtDistrict).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputField()
                // Reports every text, so a programmatic clear in populateDistrict reaches
                // updateStateChangeDistrict as an empty string after any call made there.
                mViewModel.updateStateChangeDistrict(s.toString())
            }
        })
        requireView().findViewById<EditText>(R.id.edtDetailAddress).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validateInputField()
                mViewModel.updateStateChangeAddress(s.toString())
            }
        })
        // LinkMovementMethod lets the ClickableSpan below receive taps.
        requireView().findViewById<TextView>(R.id.tvAcceptPolicy).movementMethod = LinkMovementMethod.getInstance()

        // Builds the sentence as the read-and-accept text, a space, the policy words marked red
        // with a ClickableSpan, a space and the program suffix.
        requireView().findViewById<TextView>(R.id.tvAcceptPolicy).text= toSpannable(getString(R.string.lucky_draw_i_have_read_and_accept_with_format)).plus(" ").plus(
            toSpannable(getString(R.string.lucky_draw_policy)).spanText(object : ClickableSpan(){
                override fun onClick(widget: View) {
                }
            }).spanText(ForegroundColorSpan(Color.RED))).plus(" ").plus(getString(R.string.lucky_draw_of_lucky_wheel_program))

    }
    /**
     * Collects a label for each field whose change flag is true, in a fixed order (name, birthday,
     * ID, gender, province, district, address), and shows them in the confirm dialog. OK continues
     * with nextStep(1), which marks the profile as changed, and dismisses the dialog; cancel
     * continues with nextStep(0) only when at least one label was collected.
     */
    private fun showDialogConfirmUpdateProfile() {
        val list = arrayListOf<String>()
        if (mViewModel.isNameChange.value == true) {
            list.add(requireContext().getString(R.string.lb_Name))
        }
        if (mViewModel.isChangeBirthday.value == true) {
            list.add(requireContext().getString(R.string.lb_profile_birthdate))
        }
        if (mViewModel.isChangeIdNumber.value == true) {
            list.add(requireContext().getString(R.string.lucky_draw_nation_id))
        }
        if (mViewModel.isChangeGender.value == true) {
            list.add(requireContext().getString(R.string.lb_profile_gender))
        }
        if (mViewModel.isChangeProvince.value == true) {
            list.add(requireContext().getString(R.string.lb_wl_hint_province))
        }
        if (mViewModel.isChangeDistrict.value == true) {
            list.add(requireContext().getString(R.string.lb_wl_hint_district))
        }
        if (mViewModel.isChangeAddress.value == true) {
            list.add(requireContext().getString(R.string.lb_wl_hint_address))
        }
        DialogUtils.showDialogConfirmChangeProfile(requireContext(),
            object : DialogUtils.DialogListener {
                override fun okButtonClick(dialog: Dialog) {
                    nextStep(1)
                    dialog.dismiss()
                }

                override fun cancelButtonClick() {
                    if (list.size > 0) {
                        nextStep(0)
                    }
                }

            },
            false,
            list)

    }

    /**
     * An isChecked of 1 tells the view model the profile is to be updated; any other value says it
     * is not. Reads every field, turns gender into lowercase English (female, male or others),
     * converts the displayed birthday through convertToSendServer and passes -1 for a missing
     * province or district id.
     */
    private fun nextStep(isChecked: Int) {
        mViewModel.updateStateIsChangeProfile(isChecked == 1)
        var gender = ""
        val selectedGender = requireView().findViewById<EditText>(R.id.edtGender).text.toString()
        when {
            TextUtils.equals(selectedGender, getString(R.string.Female)) -> {
                gender = "Female".lowercase(Locale.ROOT)
            }
            TextUtils.equals(selectedGender, getString(R.string.Male)) -> {
                gender = "Male".lowercase(Locale.ROOT)
            }
            else -> {
                gender = "Others".lowercase(Locale.ROOT)
            }
        }
        val dateDisplay = requireView().findViewById<EditText>(R.id.edtBirthday).text.toString()
        val dob = DateTimeUtils.convertToSendServer(dateDisplay)
        val prvince = mProvince?.id ?: -1
        val district = mDistrict?.district_id ?: -1
        mViewModel.updateNewProfile(
            (activity as LuckyDrawActivity).programId,
            requireView().findViewById<EditText>(R.id.edtFullName).text.toString(),
            gender,
            dob,
            requireView().findViewById<EditText>(R.id.edtNationId).text.toString(),
            prvince,
            district,
            requireView().findViewById<EditText>(R.id.edtDetailAddress).text.toString()) {

            // Runs inside the lambda handed to updateNewProfile and first logs the
            // luckydraw_fillinfo_next event. Navigation order: survey if isGoSurvey, else colour
            // choice if isGoChooseColor (with isBackWithSuccess false), else lucky spin.
            checkEventNoParams(requireContext(), "luckydraw_fillinfo_next")
            if ((activity as LuckyDrawActivity).isGoSurvey) {
                with(findNavController()) {
                    navigate(
                        R.id.action_input_to_survey, bundle
                    )
                }
            } else if ((activity as LuckyDrawActivity).isGoChooseColor) {
                with(findNavController()) {
                    navigate(
                        R.id.action_input_to_choose_color,
                        Bundle().apply { putBoolean("isBackWithSuccess", false) }
                    )
                }
            } else {
                // Reached only when both flags above are false. When isShowList is true the lucky
                // spin is opened with plain navigation; otherwise navOptionsInclusiveFalse is
                // applied.
                if (!(activity as LuckyDrawActivity).isGoChooseColor) {
                    if (!(activity as LuckyDrawActivity).isGoSurvey) {
                        if ((activity as LuckyDrawActivity).isShowList) {
                            with(findNavController()) {
                                navigate(
                                    R.id.action_input_to_lucky_spin, bundle
                                )
                            }
                        } else {
                            with(findNavController()) {
                                navigate(
                                    R.id.action_input_to_lucky_spin, bundle, (activity as LuckyDrawActivity).navOptionsInclusiveFalse
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the invalid-ID label unless the trimmed text has exactly 9 or 12 characters; "
     * 123456789 " trims to 9 and hides it, while 10 characters shows it. INVISIBLE keeps the
     * label's space in the layout.
     */
    private fun validateNationalId() {
        val nationId: String? = requireView().findViewById<EditText>(R.id.edtNationId).text?.let { value ->
            value.toString().trim()
        }
        requireView().findViewById<TextView>(R.id.lb_Invalid_Id_number).visibility = when {
            nationId.isNullOrEmpty() || !(nationId.count() == 9 || nationId.count() == 12) -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * Enables btnAction only when name, gender, address, district and province are non-empty, the
     * trimmed ID has 9 or 12 characters and isUnderAge is false. isUnderAge needs a non-empty
     * birthday that passes isValidateBirthDate and falls on or after the eighteen-year threshold
     * checked by validateYear.
     */
    private fun validateInputField() {
        val isUnderAge = !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtBirthday).text) && DateTimeUtils.isValidateBirthDate(requireView().findViewById<EditText>(R.id.edtBirthday).text.toString()) && validateYear()
        val nationId: String? = requireView().findViewById<EditText>(R.id.edtNationId).text?.let { value ->
            value.toString().trim()
        }
        val hasNationId =
            if (nationId.isNullOrEmpty()) false else (nationId.count() == 9 || nationId.count() == 12)
        val hasFullName = !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtFullName).text)
        val hasGender = !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtGender).text)
        val hasDetailAddress = !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtDetailAddress).text)
        val hasDistrict = !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtDistrict).text)
        val hasProvince = !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtCity).text)
        requireView().findViewById<AppCompatButton>(R.id.btnAction).isEnabled =
            hasFullName && hasGender && hasDetailAddress &&
                hasDistrict && hasProvince && hasNationId && !isUnderAge
    }

    /**
     * Finds the profile's province in the list by id. For English or Vietnamese it fills edtCity
     * with the profile's stored name in that language, remembers the Province and requests its
     * districts. With no stored province id, no match or another language, only the picker is
     * built, and it is built in every case.
     */
    fun populateProvince(userProfile:UserProfile, provinceList: List<Province>) {
        val language = App.localeManager.getLanguage()
        if (userProfile.provinceId != null) {
            if (language == "en") {
                val province = provinceList.firstOrNull { it.id == userProfile.provinceId }
                if (province != null) {
                    requireView().findViewById<EditText>(R.id.edtCity).setText(userProfile.provinceNameEn)
                    mProvince = province
                    mViewModel.getListDistrict(province.id)
                } else {
                    customSpinnerProvince(provinceList)
                    return
                }
            } else if (language == "vi") {
                val province = provinceList.firstOrNull { it.id != null && it.id == userProfile.provinceId  }
                if (province != null) {
                    requireView().findViewById<EditText>(R.id.edtCity).setText(userProfile.provinceNameVi)
                    mProvince = province
                    mViewModel.getListDistrict(province.id)
                }
            }
        }
        customSpinnerProvince(provinceList)
    }

    /**
     * Turns false after the first populateDistrict call that had a profile district id; from then
     * on a missed match falls back to the first district instead of a blank field.
     */
    private var isFirstLoadDistrict = true
    /**
     * Scans the list for the profile's district id. Each non-matching entry before the match
     * writes a blank (first load) or the first district's name, and the match overwrites it with
     * the profile's stored name and ends the loop. With ids [5, 7] and profile id 7, the field
     * ends with the profile name and mDistrict is the entry with id 7. Without a match, the last
     * write stands.
     */
    fun populateDistrict(userProfile:UserProfile, districtList: List<District>) {

        val language = App.localeManager.getLanguage()
        if (userProfile.districtId != null) {
            if (language == "en") {
                for (district in districtList) {
                    if (district.district_id == userProfile.districtId) {
                        mViewModel.updateStateChangeDistrict(userProfile.districtNameEn)
                        requireView().findViewById<EditText>(R.id.edtDistrict).setText(userProfile.districtNameEn)
                        mDistrict = district
                        break
                    } else {
                        if (isFirstLoadDistrict) {
                            requireView().findViewById<EditText>(R.id.edtDistrict).setText("")
                        } else {
                            requireView().findViewById<EditText>(R.id.edtDistrict).setText(districtList[0].nameEn)
                            mDistrict = districtList[0]
                        }
                    }
                }

            } else if (language == "vi") {
                for (district in districtList) {
                    if (district.district_id != null) {
                        if (district.district_id == userProfile.districtId) {
                            mViewModel.updateStateChangeDistrict(userProfile.districtNameVi)
                            requireView().findViewById<EditText>(R.id.edtDistrict).setText(userProfile.districtNameVi)
                            mDistrict = district
                            break
                        } else {
                            if (isFirstLoadDistrict) {
                                requireView().findViewById<EditText>(R.id.edtDistrict).setText("")
                            } else {
                                requireView().findViewById<EditText>(R.id.edtDistrict).setText(districtList[0].nameVi)
                                mDistrict = districtList[0]
                            }
                        }
                    } else {
                        // An entry with a null id is handled like a non-matching one.
                        if (isFirstLoadDistrict) {
                            requireView().findViewById<EditText>(R.id.edtDistrict).setText("")
                        } else {
                            requireView().findViewById<EditText>(R.id.edtDistrict).setText(districtList[0].nameVi)
                            mDistrict = districtList[0]
                        }
                    }
                }
            }
            isFirstLoadDistrict = false
        } else {
            // With no stored district, the view model first gets the first district's name, then
            // clearing the field fires the edtDistrict watcher, which reports an empty string.
            if (language == "vi") {
                mViewModel.updateStateChangeDistrict(districtList[0].nameVi)
            } else {
                mViewModel.updateStateChangeDistrict(districtList[0].nameEn)
            }
            requireView().findViewById<EditText>(R.id.edtDistrict).setText("")
        }
        // The picker is rebuilt from the new list in every case.
        customSpinnerDistrict(districtList)
    }

    /**
     * Copies profile values into the fields; each setText fires that field's watcher, so
     * validation and change reporting run while the fields fill.
     */
    private fun populateUserInfo(userProfile: UserProfile) {
        // 1. FullName
        userProfile.name?.let {
            val fullName = it.toEditable()
            fullName?.let { value ->
                requireView().findViewById<EditText>(R.id.edtFullName).setText(value)
            }
        }
        // 2. Gender
        if (userProfile.gender.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.edtGender).setText("")
        } else {
            // A null or empty gender leaves the field blank; code 0 shows Female, 1 Male and any
            // other code Other.
            if (TextUtils.equals(userProfile.gender, "0")) {
                requireView().findViewById<EditText>(R.id.edtGender).setText(getString(R.string.Female))
            } else if (TextUtils.equals(userProfile.gender, "1")) {
                requireView().findViewById<EditText>(R.id.edtGender).setText(getString(R.string.Male))
            } else requireView().findViewById<EditText>(R.id.edtGender).setText(getString(R.string.Other))
        }
        // 3. Birthday
        userProfile.dateOfBirth?.let {
            val dob = DateTimeUtils.convertToDisplay(it)
            requireView().findViewById<EditText>(R.id.edtBirthday).setText(dob)
        }
        // 4. ID Number
        userProfile.idNumber?.let {
            it.toEditable()?.let { value ->
                ignoreValidateNationId = true
                requireView().findViewById<EditText>(R.id.edtNationId).setText(value)
                validateNationalId()
                ignoreValidateNationId = false
            }
        }
        // 5. Address
        userProfile.address?.let {
            requireView().findViewById<EditText>(R.id.edtDetailAddress).setText(it)
        }
    }

    /**
     * Returns true when the birthday, parsed as dd/MM/yyyy, is on or after today minus eighteen
     * years minus one day, compared as millisecond instants with the threshold keeping the current
     * time of day. On 15 March 2024 the threshold is 14 March 2006, so 20 May 2006 gives true and
     * 1 January 2000 gives false.
     */
    private fun validateYear(): Boolean {
        val userEntry = requireView().findViewById<EditText>(R.id.edtBirthday).text.toString()
        val userEntryDob = DateTimeUtils.convertStringToDate("dd/MM/yyyy", userEntry)
        val minDateCalendar = Calendar.getInstance()
        minDateCalendar[Calendar.YEAR] = minDateCalendar[Calendar.YEAR] - YEAR_EIGHTEEN
        minDateCalendar[Calendar.DATE] = minDateCalendar[Calendar.DATE] - 1
        return minDateCalendar.time.time <= userEntryDob.time
    }

    /**
     * Opens a DatePickerDialog at the given date, whose month is 0-based, and caps selection at
     * today minus eighteen years minus one day. On a pick, the date is written back as display
     * text with a 1-based month, stored in mDateTime and sent to the view model. It is then
     * checked with isValidateBirthDate to show or hide the invalid-birthday label.
     */
    private fun showDateTime(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) { //show date picker dialog
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { datePicker, yearDOB, monthDOB, dayDOB ->
                // DD/MM/YYYY
                val dob = DateTimeUtils.convertDisplayDateTime(
                    dayDOB,
                    monthDOB + 1,
                    yearDOB,
                )
                mDateTime.dayOfMonth = dayDOB
                mDateTime.month = monthDOB
                mDateTime.year = yearDOB
                // This setText also fires the birthday watcher, which revalidates the form.
                requireView().findViewById<EditText>(R.id.edtBirthday).setText(dob)
                val dateOfBirth = DateTimeUtils.convertToSendServer(dob)
                mViewModel.updateStateChangeBirthday(dateOfBirth)
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtBirthday).text) &&
                    DateTimeUtils.isValidateBirthDate(requireView().findViewById<EditText>(R.id.edtBirthday).text.toString())
                ) {
                    requireView().findViewById<TextView>(R.id.lb_Invalid_Birthday).visibility = View.INVISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.lb_Invalid_Birthday).visibility = View.VISIBLE
                }
            },
            year,
            month,
            dayOfMonth,
        )
        val c = Calendar.getInstance()
        c[Calendar.YEAR] = c[Calendar.YEAR] - YEAR_EIGHTEEN
        c[Calendar.DATE] = c[Calendar.DATE] - 1
        // maxDate is in milliseconds; later dates cannot be selected in the picker.
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }


    /**
     * Options are Male, Female and Other in that order; the adapter reports taps back through
     * onItemClick(String?).
     */
    private fun customSpinnerGender() {
        val genderList: MutableList<String> = ArrayList()
        genderList.add(getString(R.string.Male))
        genderList.add(getString(R.string.Female))
        genderList.add(getString(R.string.Other))

        genderAdapter = GenderSpinnerAdapter(
            requireContext(),
            genderList,
            this
        )
        genderAdapter?.notifyDataSetChanged()
        // Each tap hides the keyboard. Only when no gender popup is showing does it create a new
        // one anchored to the field, as wide as the screen minus 320 pixels (a 1080-pixel screen
        // gives 760).
        requireView().findViewById<EditText>(R.id.edtGender).setOnClickListener { view ->
            clearFocus()
            if (listPopupWindowGender?.isShowing != true) {
                listPopupWindowGender = ListPopupWindow(requireContext())
                listPopupWindowGender!!.width = resources.displayMetrics.widthPixels-320
                listPopupWindowGender!!.setDropDownGravity(Gravity.CENTER)
                listPopupWindowGender!!.setListSelector(ContextCompat.getDrawable(requireContext(), R.color.colorTransparent))
                listPopupWindowGender!!.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.border_list_popup_profile))
                listPopupWindowGender!!.anchorView = view
                listPopupWindowGender!!.setAdapter(genderAdapter)
                listPopupWindowGender!!.show()
            }
        }

    }

    /**
     * Called again for each new province list; the listener reads mProvinceAdapter when tapped, so
     * it always opens with the list given last.
     */
    private fun customSpinnerProvince(mProvinceList: List<Province>) {
        mProvinceAdapter = ProvinceSpinnerAdapter(requireContext(), mProvinceList, this)
        mProvinceAdapter!!.notifyDataSetChanged()
        requireView().findViewById<EditText>(R.id.edtCity).setOnClickListener { view ->
            clearFocus()
            if (listPopupWindowProvince?.isShowing != true) {
                listPopupWindowProvince = ListPopupWindow(view.context)
                listPopupWindowProvince!!.width = resources.displayMetrics.widthPixels-320
                listPopupWindowProvince!!.setDropDownGravity(Gravity.CENTER)
                listPopupWindowProvince!!.setListSelector(ContextCompat.getDrawable(requireContext(), R.color.colorTransparent))
                listPopupWindowProvince!!.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.border_list_popup_profile))
                listPopupWindowProvince!!.anchorView = view
                listPopupWindowProvince!!.setAdapter(mProvinceAdapter)
                listPopupWindowProvince!!.show()
            }
        }

    }

    /**
     * Called again for each new district list, for example after a province pick; the popup opens
     * with the adapter made last.
     */
    private fun customSpinnerDistrict(districtsList: List<District>) {
        mDistrictAdapter = DistrictSpinnerAdapter(
            requireContext(),
            districtsList,
            this
        )
        mDistrictAdapter!!.notifyDataSetChanged()
        requireView().findViewById<EditText>(R.id.edtDistrict).setOnClickListener { view ->
            clearFocus()
            if (listPopupWindowDistrict?.isShowing != true) {
                listPopupWindowDistrict = ListPopupWindow(view.context)
                listPopupWindowDistrict!!.width = resources.displayMetrics.widthPixels-320
                listPopupWindowDistrict!!.setDropDownGravity(Gravity.CENTER)
                listPopupWindowDistrict!!.setListSelector(ContextCompat.getDrawable(requireContext(), R.color.colorTransparent))
                listPopupWindowDistrict!!.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.border_list_popup_profile))
                listPopupWindowDistrict!!.anchorView = view
                listPopupWindowDistrict!!.setAdapter(mDistrictAdapter)
                listPopupWindowDistrict!!.show()
            }
        }

    }

    /**
     * Hides the keyboard and drops focus from the two typed fields before a popup opens.
     */
    fun clearFocus() {
        hideKeyboard()
        requireView().findViewById<EditText>(R.id.edtFullName).clearFocus()
        requireView().findViewById<EditText>(R.id.edtNationId).clearFocus()
    }

    /**
     * Fixed arguments passed when navigating to the survey or the lucky spin; they hold only the
     * key_null entry.
     */
    private val bundle: Bundle = Bundle().apply {
        putString("key_null", "key_null")
    }

    /**
     * Gender pick: setting the text fires the gender watcher, which maps the label to its code and
     * revalidates.
     */
    override fun onItemClick(s: String?) {
        requireView().findViewById<EditText>(R.id.edtGender)?.setText(s)
        listPopupWindowGender!!.dismiss()
    }

    /**
     * Province pick: stores it and, for English or Vietnamese only, shows and reports its name in
     * that language, then closes the popup. It then requests the districts of the new province,
     * which arrive through the district observer into populateDistrict.
     */
    override fun onItemClick(province: Province?) {
        mProvince = province
        val language = App.localeManager.getLanguage()
            if (province != null) {
                if (language == "en") {
                    mViewModel.updateStateChangeProvince(province.nameEn)
                    requireView().findViewById<EditText>(R.id.edtCity)?.setText(province.nameEn)
                } else if (language == "vi") {
                    mViewModel.updateStateChangeProvince(province.nameVi)
                    requireView().findViewById<EditText>(R.id.edtCity)?.setText(province.nameVi)
                }
                listPopupWindowProvince!!.dismiss()
            }
            mViewModel.getListDistrict(mProvince!!.id)

    }

    /**
     * District pick: stores it and, for English or Vietnamese only, shows and reports its name in
     * that language; with any other language only mDistrict changes before the popup closes.
     */
    override fun onItemClick(district: District?) {
        mDistrict = district
        val language = App.localeManager.getLanguage()
            if (district != null) {
                if (language == "en") {
                    mViewModel.updateStateChangeDistrict(district.nameEn)
                    requireView().findViewById<EditText>(R.id.edtDistrict)?.setText(mDistrict?.nameEn)
                } else if (language == "vi") {
                    mViewModel.updateStateChangeDistrict(district.nameVi)
                    requireView().findViewById<EditText>(R.id.edtDistrict)?.setText(mDistrict?.nameVi)
                }
                listPopupWindowDistrict!!.dismiss()
        }
    }

}
