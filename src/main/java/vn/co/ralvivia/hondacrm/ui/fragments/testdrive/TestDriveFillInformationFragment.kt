/*
 * Collects a customer's name, phone, birth date, gender, province, district and address for a
 * test-drive booking and passes them to the review-and-submit step. The form is filled from a
 * profile passed in the arguments or, when there are no arguments, from one fetched from the API.
 * Province and district lists load through RxJava calls that run on the IO scheduler and deliver
 * on the main thread, and each list feeds a ListPopupWindow picker. Choosing a province clears the
 * district and reloads the districts for that province. Every text change re-runs checkValid,
 * which enables the next button or greys it out. Pressing the button validates the fields,
 * compares them with the profile saved under "USER_PROFILE_SAVE", may ask whether to update the
 * profile, and then nextStep pushes the review fragment.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.KeyboardUtils
import vn.co.ralvivia.hondacrm.net.model.dealer.District
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse
import vn.co.ralvivia.hondacrm.net.model.dealer.Province
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveFillInfoAndSubmitActivity
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.SharedPrefs

/**
 * Listener for all three spinner adapters; the three onItemClick overloads are told apart by their
 * argument type: District for districts, String for gender and Province for provinces.
 */
class TestDriveFillInformationFragment : BaseFragment(), ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter,
    GenderSpinnerAdapter.IDistictSpinnerAdapter {

    /**
     * nextStep puts these keys into the EXTRA_DATA_CHANGE list, one key for each field whose
     * change flag is set.
     */
    companion object {
        const val NAME = "customer_name"
        const val PHONE = "phone"
        const val DATE_OF_BIRTH = "date_of_birth"
        const val GENDER = "gender"
        const val PROVINCE_ID = "province_id"
        const val DISTRICT_ID = "district_id"
        const val ADDRESS_PROFILE = "address_profile"
    }

    private lateinit var mEditProfileUsername: EditText
    lateinit var mEditProfileBirthday: EditText
    lateinit var mGenderPopup: EditText
    private lateinit var mProvincePopup: EditText
    private lateinit var mDistrictPopup: EditText
    lateinit var mEditProfileAddress: EditText
    private var mProvinceAdapter: ProvinceSpinnerAdapter? = null
    private var genderAdapter: GenderSpinnerAdapter? = null
    private var mDate = ""
    private var mDateTime: DateTime? = null
    lateinit var btnNextStep: TextView
    private var listPopupWindowGender: ListPopupWindow? = null
    private var listPopupWindowProvince: ListPopupWindow? = null
    private var listPopupWindowDistrict: ListPopupWindow? = null
    lateinit var listGender: List<String>
    private var districtAdapter: DistrictSpinnerAdapter? = null

    lateinit var lisProvince: ArrayList<Province>
    lateinit var lisDistrict: ArrayList<District>

    lateinit var mDistrictResponses: ArrayList<District>
    /**
     * Null until the first press of the next button, which points it at the same object as
     * userProfile. After that, edits made through either reference change both. checkDataChange
     * uses its nullness to tell a first press from a later one.
     */
    private var mUserProfile: UserProfile? = null
    /**
     * Working profile, taken from the "userData" argument or from the API response. The district
     * and province pickers write ids and names into it.
     */
    private var userProfile: UserProfile? = null
    /**
     * Set only when the host activity is TestDriveFillInfoAndSubmitActivity; nextStep uses it to
     * move the step indicator to 2.
     */
    private var sendDataFragment: TestDriveInterface? = null
    lateinit var mProvinceList: ArrayList<Province>
    private var mTypeFullAccessToken: String? = null
    /**
     * Per-field change flags, set by checkDataChange or checkUserDefault. They are read by the
     * next-button branch, by showDialogConfirmUpdateProfile and by nextStep.
     */
    private var isEdtProfileUsernameChange = false
    private var isEdtPhoneChange = false
    private var isEdtDateOfBirthChange = false
    private var isGenderChange = false
    private var isProvinceChange = false
    private var isDistrictChange = false
    private var isAddressChange = false
    /**
     * Becomes true the first time checkDataChange runs with a non-null mUserProfile, which is from
     * the second press of the next button onward.
     */
    private var isCheckUserProfileFirst = false
    /**
     * Province and district names of mUserProfile in the current language, captured when the
     * matching popup is opened. After each change check they are overwritten with the displayed
     * text, and checkDataChange compares mUserProfile's stored names against them.
     */
    private var provinceName = ""
    private var districtName = ""

    private lateinit var invalidName: TextView
    private lateinit var invalidBirthday: TextView
    private lateinit var invalidGender: TextView
    private lateinit var invalidProvince: TextView
    private lateinit var invalidDistrict: TextView
    private lateinit var invalidAddress: TextView
    private lateinit var invalidPhone: TextView

    lateinit var tvPhone: EditText

    /**
     * Last answer from the confirm dialog: 1 means update the profile, 0 means do not. When the
     * next button skips the dialog, this value is passed on again.
     */
    private var isChecked: Int = 0

    /**
     * Keeps the host as the step callback only when it is the submit activity; other hosts leave
     * sendDataFragment null, so setStep calls are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TestDriveFillInfoAndSubmitActivity) {
            sendDataFragment = context
        }
    }

    /**
     * Binds the views into the fields. The TextWatchers in listener look up the same ids again
     * through rootView rather than using these fields.
     */
    override fun initView(rootView: View) {
        mEditProfileUsername = rootView.findViewById(R.id.edit_profile_username)
        tvPhone = rootView.findViewById(R.id.tv_phone)
        mEditProfileBirthday = rootView.findViewById(R.id.edit_profile_birthday)
        mGenderPopup = rootView.findViewById(R.id.id_gender_popup)
        mProvincePopup = rootView.findViewById(R.id.id_provine_popup)
        mDistrictPopup = rootView.findViewById(R.id.id_district_popup)
        mEditProfileAddress = rootView.findViewById(R.id.edit_profile_address)
        btnNextStep = rootView.findViewById(R.id.btn_next_review)
        invalidName = rootView.findViewById(R.id.lb_invalid_name)
        invalidBirthday = rootView.findViewById(R.id.lb_invalid_birthday)
        invalidGender = rootView.findViewById(R.id.lb_invalid_gender)
        invalidProvince = rootView.findViewById(R.id.lb_invalid_province)
        invalidDistrict = rootView.findViewById(R.id.lb_invalid_district)
        invalidAddress = rootView.findViewById(R.id.lb_invalid_address)
        invalidPhone = rootView.findViewById(R.id.lb_invalid_phone)
    }

    /**
     * The token is read before the province request because that request sends it. The list order
     * Male, Female, Other is only the display order; elsewhere the texts map to the codes Female
     * "0", Male "1" and Other "2".
     */
    override fun initData() {
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(baseContext)
        listGender = listOf(getString(R.string.Male), getString(R.string.Female), getString(R.string.Other))
        requestProvinceListGender()
    }

    /**
     * Wires the gender picker, one TextWatcher for each of the seven fields, the birthday picker
     * and the next button.
     */
    override fun listener() {
        customSpinnerGender()
        // Every watcher calls checkValid after any edit, including setText from pinDataToView and
        // from the pickers, so the button state also follows the prefilled values.
        rootView.findViewById<EditText>(R.id.edit_profile_username)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

        })

        rootView.findViewById<EditText>(R.id.tv_phone)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

        })

        rootView.findViewById<EditText>(R.id.edit_profile_birthday)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

        })

        rootView.findViewById<EditText>(R.id.id_gender_popup)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

        })

        rootView.findViewById<EditText>(R.id.id_provine_popup)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

        })

        rootView.findViewById<EditText>(R.id.id_district_popup)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

        })

        rootView.findViewById<EditText>(R.id.edit_profile_address)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

        })

        // Seeds the date picker from the current text. The text is split on "-" if it contains
        // one, otherwise on "/". Exactly three parts are needed, or no dialog opens. The parts are
        // read as day, month and year, and the month is made 0-based for DatePickerDialog. For
        // example, "15/08/1990" gives day 15, month 7 and year 1990.
        mEditProfileBirthday.setOnClickListener {
            clearFocus()
            if (mEditProfileBirthday.text.toString() != "") {
                mDate = mEditProfileBirthday.text.toString()
                val vals: Array<String> = if (mDate.contains("-")) {
                    mDate.split("-".toRegex()).toTypedArray()
                } else {
                    mDate.split("/".toRegex()).toTypedArray()
                }
                if (vals.size == 3) {
                    val val1 = vals[0]
                    val val2 = vals[1]
                    val val3 = vals[2]
                    var dayOfMonth = Integer.parseInt(val1)
                    val month = Integer.parseInt(val2) - 1
                    var year = Integer.parseInt(val3)
                    mDateTime?.dayOfMonth = dayOfMonth
                    mDateTime?.month = month + 1
                    mDateTime?.year = year

                    // Year-first date: swap day and year
                    if (dayOfMonth > 31) {
                        // Example: "1990-08-15" gives a first part of 1990, which is over 31, so
                        // the day becomes 15 and the year 1990, while the middle part stays the
                        // month.
                        dayOfMonth = Integer.parseInt(val3)
                        year = Integer.parseInt(val1)
                        mDateTime?.dayOfMonth = dayOfMonth
                        mDateTime?.year = year
                    }
                    showDateTime(year, month, dayOfMonth)
                }
            } else {
                // An empty field opens the picker on today's date.
                val calendar = Calendar.getInstance()
                val year: Int = calendar.get(Calendar.YEAR)
                val month: Int = calendar.get(Calendar.MONTH)
                val dayOfMonth: Int = calendar.get(Calendar.DAY_OF_MONTH)
                showDateTime(year, month, dayOfMonth)

            }
        }

        // checkDataChange runs before mUserProfile is reassigned below, so it compares against the
        // profile as it stood after the previous press. On the first press mUserProfile is still
        // null, and checkDataChange falls back to comparing with the saved profile only.
        btnNextStep.setOnClickListener {
            if (checkInputValue()) {
                val currentLanguage = App.localeManager.getLanguage()
                // Reads the profile saved under "USER_PROFILE_SAVE", passing userProfile as the
                // second argument.
                val userProfileCheck = SharedPrefs.getInstance().get("USER_PROFILE_SAVE", userProfile,
                    UserProfile::class.java)

                checkDataChange(userProfileCheck)

                mUserProfile = userProfile
                mUserProfile?.name = mEditProfileUsername.text.toString()
                // The phone field shows the number without its leading digit (pinDataToView drops
                // it), and a "0" is put back here. For example, "0912345678" is shown as
                // "912345678" and stored as "0912345678".
                mUserProfile?.phone = ("0" + tvPhone.text)
                mUserProfile?.dateOfBirth = mEditProfileBirthday.text.toString()
                // The age is recomputed from the dd/MM/yyyy text. getAgeUser gives 0 if that text
                // does not parse.
                mUserProfile?.age = getAgeUser(mEditProfileBirthday.text.toString()).toString()
                val genderProfile = mGenderPopup.text.toString()

                // Maps the displayed gender text to a code: Female "0", Male "1", Other "2". If
                // the text matches none of them, the profile's gender is left as it was.
                var genderUser = ""
                if (genderProfile == getString(R.string.Female)) {
                    genderUser = "0"
                    mUserProfile?.gender = genderUser
                } else if (genderProfile == getString(R.string.Male)) {
                    genderUser = "1"
                    mUserProfile?.gender = genderUser
                } else if (genderProfile == getString(R.string.Other)) {
                    genderUser = "2"
                    mUserProfile?.gender = genderUser
                }
                // Only the names for the current language are overwritten: the English fields when
                // the language is "en", the Vietnamese fields for any other language.
                if (currentLanguage == "en") {
                    mUserProfile?.provinceNameEn = mProvincePopup.text.toString()
                    mUserProfile?.districtNameEn = mDistrictPopup.text.toString()
                } else {
                    mUserProfile?.provinceNameVi = mProvincePopup.text.toString()
                    mUserProfile?.districtNameVi = mDistrictPopup.text.toString()
                }
                mUserProfile?.address = mEditProfileAddress.text.toString()
                // The dialog opens when the saved profile differs from mUserProfile and at least
                // one flag is set. It also opens when they differ, no flag is set and the check
                // has not yet run against a non-null mUserProfile. In every other case the button
                // goes straight on with the last isChecked value.
                if (mUserProfile != null) {
                    if (userProfileCheck != mUserProfile && (isEdtProfileUsernameChange
                                || isEdtPhoneChange
                                || isEdtDateOfBirthChange
                                || isGenderChange
                                || isProvinceChange
                                || isDistrictChange
                                || isAddressChange)
                    ) {
                        showDialogConfirmUpdateProfile()
                    } else if (userProfileCheck != mUserProfile && !isCheckUserProfileFirst
                        && !isEdtProfileUsernameChange
                        && !isEdtPhoneChange
                        && !isEdtDateOfBirthChange
                        && !isGenderChange
                        && !isProvinceChange
                        && !isDistrictChange
                        && !isAddressChange
                    ) {
                        showDialogConfirmUpdateProfile()
                    } else {
                        nextStep(isChecked)
                    }
                }

            }
        }
    }

    /**
     * checkValueEditText returns true for blank text, so the button is enabled only when all seven
     * fields contain non-whitespace text. The age rule is not checked here; checkInputValue
     * applies it on press.
     */
    private fun checkValid() {
        if (!checkValueEditText(mEditProfileUsername) &&
            !checkValueEditText(tvPhone) &&
            !checkValueEditText(mEditProfileBirthday) &&
            !checkValueEditText(mGenderPopup) &&
            !checkValueEditText(mProvincePopup) &&
            !checkValueEditText(mDistrictPopup) &&
            !checkValueEditText(mEditProfileAddress)
        ) {
            enableButton(rootView.findViewById<TextView>(R.id.btn_next_review))
        } else disableButton(rootView.findViewById<TextView>(R.id.btn_next_review))
    }

    /**
     * Null-safe because the view comes from a findViewById lookup. The drawable uses
     * requireContext, which throws if the fragment is detached.
     */
    private fun enableButton(view: View?) {
        view?.isEnabled = true
        view?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(),
                R.drawable.button_background_detail_booking))
    }

    private fun disableButton(view: View?) {
        view?.isEnabled = false
        view?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.background_btn_mfa_off))
    }

    /**
     * With a previous profile, a field counts as changed only when its text differs both from
     * mUserProfile and from the saved profile. For example, with a saved name "An", a previous
     * name "An" and typed text "Binh", the flag is true; if the text equals either stored name, it
     * is false. Gender text is mapped to its code first, with "-1" for unknown text. Province and
     * district compare mUserProfile against provinceName and districtName, which are then set to
     * the displayed text for the next press.
     */
    private fun checkDataChange(userProfileDefault: UserProfile) {
        if (this.mUserProfile != null) {
            isCheckUserProfileFirst = true
            // Kotlin's String?.equals treats two nulls as equal, and a null against non-empty text
            // as different.
            isEdtProfileUsernameChange = (!mUserProfile?.name.equals(mEditProfileUsername.text.toString()) && !userProfileDefault.name.equals(mEditProfileUsername.text.toString()))
            isEdtPhoneChange = (!mUserProfile?.phone.equals("0" + tvPhone.text) && !userProfileDefault.phone.equals("0" + tvPhone.text))
            isEdtDateOfBirthChange = (!mUserProfile?.dateOfBirth.equals(mEditProfileBirthday.text.toString()) && !userProfileDefault.dateOfBirth.equals(mEditProfileBirthday.text.toString()))
            isGenderChange = (!mUserProfile?.gender.equals(
                if (mGenderPopup.text.toString() == getString(R.string.Female)) "0" else if (mGenderPopup.text.toString() == getString(
                        R.string.Male)) "1" else if (mGenderPopup.text.toString() == getString(R.string.Other)) "2" else "-1")
                    && !userProfileDefault.gender.equals(if (mGenderPopup.text.toString() == getString(R.string.Female)) "0" else if (mGenderPopup.text.toString() == getString(
                    R.string.Male)) "1" else if (mGenderPopup.text.toString() == getString(R.string.Other)) "2" else "-1"))

            isProvinceChange = if (App.localeManager.getLanguage() == "en") (!mUserProfile?.provinceNameEn.equals(provinceName) && !userProfileDefault.provinceNameEn.equals(mProvincePopup.text.toString()))
            else (!mUserProfile?.provinceNameVi.equals(provinceName) && !userProfileDefault.provinceNameVi.equals(mProvincePopup.text.toString()))

            isDistrictChange = if (App.localeManager.getLanguage() == "en") (!mUserProfile?.districtNameEn.equals(districtName) && !userProfileDefault.districtNameEn.equals(mDistrictPopup.text.toString()))
            else (!mUserProfile?.districtNameVi.equals(districtName) && !userProfileDefault.districtNameVi.equals(mDistrictPopup.text.toString()))

            isAddressChange = (!mUserProfile?.address.equals(mEditProfileAddress.text.toString()) && !userProfileDefault.address.equals(mEditProfileAddress.text.toString()))

            provinceName = mProvincePopup.text.toString()
            districtName = mDistrictPopup.text.toString()
        } else {
            checkUserDefault()
        }
    }

    /**
     * Compares the form only with the saved profile. A null saved field always counts as changed.
     * nextStep calls this again, so the flags it sends are always relative to the saved profile.
     */
    private fun checkUserDefault() {
        val userProfile = SharedPrefs.getInstance().get("USER_PROFILE_SAVE", this.userProfile,
            UserProfile::class.java)

        isEdtProfileUsernameChange = userProfile.name == null
                || userProfile.name != mEditProfileUsername.text.toString()
        isEdtPhoneChange = userProfile.phone == null
                || userProfile.phone != ("0" + tvPhone.text)
        isEdtDateOfBirthChange = userProfile.dateOfBirth == null
                || userProfile.dateOfBirth != mEditProfileBirthday.text.toString()
        isGenderChange = userProfile.gender == null
                || userProfile.gender != if (mGenderPopup.text.toString() == getString(R.string.Female)) "0"
        else if (mGenderPopup.text.toString() == getString(R.string.Male)) "1"
        else if (mGenderPopup.text.toString() == getString(R.string.Other)) "2"
        else "-1"

        isProvinceChange = if (App.localeManager.getLanguage() == "en") userProfile.provinceNameEn == null
                || userProfile.provinceNameEn != mProvincePopup.text.toString()
        else userProfile.provinceNameVi == null
                || userProfile.provinceNameVi != mProvincePopup.text.toString()

        isDistrictChange = if (App.localeManager.getLanguage() == "en") userProfile.districtNameEn == null
                || userProfile.districtNameEn != mDistrictPopup.text.toString()
        else userProfile.districtNameVi == null
                || userProfile.districtNameVi != mDistrictPopup.text.toString()

        isAddressChange = userProfile.address == null
                || userProfile.address != mEditProfileAddress.text.toString()

    }

    /**
     * Builds the localized labels of the changed fields for the dialog. Phone has no label in this
     * list; its flag is passed to the dialog as a separate argument.
     */
    private fun showDialogConfirmUpdateProfile() {
        val fieldChangeString = ArrayList<String>()
        if (isEdtProfileUsernameChange) {
            fieldChangeString.add(this@TestDriveFillInformationFragment.requireContext().getString(R.string.lb_Name))
        }
        if (isEdtDateOfBirthChange) {
            fieldChangeString.add(this@TestDriveFillInformationFragment.requireContext()
                .getString(R.string.lb_profile_birthdate))
        }
        if (isGenderChange) {
            fieldChangeString.add(this@TestDriveFillInformationFragment.requireContext()
                .getString(R.string.lb_profile_gender))
        }
        if (isProvinceChange) {
            fieldChangeString.add(this@TestDriveFillInformationFragment.requireContext()
                .getString(R.string.lb_wl_hint_province))
        }

        if (isDistrictChange) {
            fieldChangeString.add(this@TestDriveFillInformationFragment.requireContext()
                .getString(R.string.lb_wl_hint_district))
        }

        if (isAddressChange) {
            fieldChangeString.add(this@TestDriveFillInformationFragment.requireContext()
                .getString(R.string.lb_wl_hint_address))
        }
        DialogUtils.showDialogConfirmChangeProfile(baseContext,
            object : DialogUtils.DialogListener {
                // OK moves on with 1 (update the profile) and remembers that answer for later
                // presses that skip the dialog.
                override fun okButtonClick(dialog: Dialog) {
                    nextStep(1)
                    isChecked = 1
                    dialog.dismiss()
                }

                // Cancel moves on with 0 only when at least one labelled field changed. If only
                // the phone changed, the list is empty and nextStep is not called.
                override fun cancelButtonClick() {
                    if (fieldChangeString.size > 0) {
                        nextStep(0)
                        isChecked = 0
                    }
                }
            },
            this.isEdtPhoneChange, fieldChangeString)

    }

    /**
     * The parameter shadows the isChecked field, so the value in the bundle is whatever the caller
     * passes.
     */
    private fun nextStep(isChecked : Int) {
        checkUserDefault()
        val fieldChange = ArrayList<String>()

        if (isEdtProfileUsernameChange) {
            fieldChange.add(NAME)
        }
        if (isEdtDateOfBirthChange) {
            fieldChange.add(DATE_OF_BIRTH)
        }
        if (isGenderChange) {
            fieldChange.add(GENDER)
        }
        if (isProvinceChange) {
            fieldChange.add(PROVINCE_ID)
        }

        if (isDistrictChange) {
            fieldChange.add(DISTRICT_ID)
        }

        if (isAddressChange) {
            fieldChange.add(ADDRESS_PROFILE)
        }

        // The review fragment receives the changed-field keys under EXTRA_DATA_CHANGE, the profile
        // under "userData" and the choice under "IS_CHECKED".
        val bundle = Bundle()
        val testDriveSubmitFragment = TestDriveReviewAndSubmitFragment()
        // fragmentManager is null once the fragment is detached; in that case neither the step nor
        // the transaction happens.
        val fragmentManager = fragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        bundle.putStringArrayList(Constants.EXTRA_DATA_CHANGE, fieldChange)
        bundle.putParcelable("userData", mUserProfile)
        bundle.putInt("IS_CHECKED", isChecked)
        testDriveSubmitFragment.arguments = bundle
        if (fragmentTransaction != null) {
            sendDataFragment?.setStep(2)
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            // add, not replace, keeps this form under the review fragment, and the back-stack
            // entry lets Back return to it with its fields intact.
            fragmentTransaction.add(R.id.frameLayout, testDriveSubmitFragment)
                .addToBackStack(TestDriveReviewAndSubmitFragment::class.java.simpleName)
                .commit()
        }
    }

    /**
     * With arguments, the profile comes from "userData" through the typed getParcelable on API 33
     * and later, and the untyped one before that. The empty UserProfile assigned first is replaced
     * at once. Without arguments the profile is fetched from the API.
     */
    override fun requestData() {
        if (arguments != null) {
            userProfile = UserProfile()
            userProfile =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("userData", UserProfile::class.java)
            } else {
                arguments?.getParcelable("userData")
            }
            this.pinDataToView(userProfile)
        } else {
            requestProfile(true)
        }
    }

    /**
     * A null profile clears the fields, except the address, which is only set when present. The
     * birth date then defaults to today in dd/MM/yyyy, which gives age 0 and fails the 18-year
     * check. Gender codes other than "0" and "1" display Other. Province and district text is set
     * only when both language names exist, and for a language other than "en" or "vi" the field is
     * left unchanged.
     */
    private fun pinDataToView(userProfile: UserProfile?) {
        val currentLanguage = App.localeManager.getLanguage()
        if (userProfile?.name != null) {
            mEditProfileUsername.setText(userProfile.name)
        } else {
            mEditProfileUsername.setText("")
        }

        if (userProfile?.phone != null) {
            // Drops the first character; the next button adds a "0" back.
            tvPhone.setText(userProfile.phone.substring(1))
        } else {
            tvPhone.setText("")
        }

        if (userProfile?.gender != null) {
            if (userProfile.gender == "0") {
                this.mGenderPopup.setText(getString(R.string.Female))
            } else if (userProfile.gender == "1") {
                this.mGenderPopup.setText(getString(R.string.Male))
            } else {
                this.mGenderPopup.setText(getString(R.string.Other))
            }
        } else {
            this.mGenderPopup.setText("")
        }
        if (userProfile?.dateOfBirth != null) {
            this.mEditProfileBirthday.setText(convertStringObject(DateTimeUtils.convertToDisplay(userProfile.dateOfBirth)))
        } else {
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val dateString = simpleDateFormat.format(System.currentTimeMillis())
            this.mEditProfileBirthday.setText(dateString)
        }
        if (userProfile?.provinceNameEn != null && userProfile.provinceNameVi != null) {
            if (currentLanguage == "en") mProvincePopup.setText(userProfile.provinceNameEn) else if (currentLanguage == "vi") mProvincePopup.setText(
                userProfile.provinceNameVi)
        } else {
            mProvincePopup.setText("")
        }

        if (userProfile?.districtNameVi != null && userProfile.districtNameEn != null) {
            if (currentLanguage == "en") mDistrictPopup.setText(userProfile.districtNameEn) else if (currentLanguage == "vi") this.mDistrictPopup.setText(
                userProfile.districtNameVi)
        } else {
            mDistrictPopup.setText("")
        }

        if (userProfile?.address != null) {
            mEditProfileAddress.setText(userProfile.address)
        }
        if (userProfile?.provinceId != null) {
            // Loads the district list for the profile's province so that the district picker works
            // without choosing a province again.
            requestDistrictListGender(userProfile.provinceId)
        }
    }

    /**
     * The district is asserted non-null with !! before its name is shown. The id and both names
     * are written into userProfile, which after the first press is the same object as
     * mUserProfile.
     */
    override fun onItemClick(district: District?) {
        val currentLanguage = App.localeManager.getLanguage()
        if (currentLanguage == "en") {
            mDistrictPopup.setText(district!!.nameEn)
        } else if (currentLanguage == "vi") {
            mDistrictPopup.setText(district!!.nameVi)
        }
        userProfile?.districtId = district?.district_id
        userProfile?.districtNameEn = district?.nameEn
        userProfile?.districtNameVi = district?.nameVi
        listPopupWindowDistrict?.dismiss()
    }

    override fun onItemClick(s: String?) {
        mGenderPopup.setText(s)
        listPopupWindowGender?.dismiss()
    }

    /**
     * Clearing the district text fires its TextWatcher, so the next button stays disabled until a
     * district of the new province is chosen. The districts are then reloaded for the new province
     * id, which may be null.
     */
    override fun onItemClick(province: Province?) {
        val currentLanguage = App.localeManager.getLanguage()
        val isFullLanguage = currentLanguage == "en"
        if (isFullLanguage) {
            this.mProvincePopup.setText(province?.nameEn)
        } else if (currentLanguage == "vi") {
            this.mProvincePopup.setText(province?.nameVi)
        }
        userProfile?.provinceId = province?.id
        userProfile?.provinceNameEn = province?.nameEn
        userProfile?.provinceNameVi = province?.nameVi
        this.mDistrictPopup.text = null
        requestDistrictListGender(province?.id)
        listPopupWindowProvince?.dismiss()
    }

    /**
     * Only a REQUEST_OK response is handled; any other code leaves the form as it is. The local
     * userProfile is the same object as the field, so converting its date to display form also
     * changes the field. The age is then computed from that already converted date. The profile is
     * saved before it is shown, which makes it the baseline for the change checks.
     */
    private fun requestProfile(isPullRefresh: Boolean) {
        apiService.getUserProfile(isPullRefresh, mTypeFullAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<UserProfileResponse>() {
                override fun onSuccess(baseResponse: UserProfileResponse) {
                    if (baseResponse.getCode() == Constants.REQUEST_OK) {
                        userProfile = UserProfile()
                        userProfile = baseResponse.userProfile
                        val sharedPrefs = SharedPrefs.getInstance()
                        val userProfile = baseResponse.userProfile
                        if (baseResponse.userProfile.dateOfBirth != null) {
                            userProfile.dateOfBirth = convertStringObject(
                                DateTimeUtils.convertToDisplay(baseResponse.userProfile.dateOfBirth)
                            )
                            userProfile.age = getAgeUser(baseResponse.userProfile.dateOfBirth).toString()
                        }
                        sharedPrefs.put("USER_PROFILE_SAVE", userProfile)
                        pinDataToView(this@TestDriveFillInformationFragment.userProfile)
                    }
                }

                // A failed profile request leaves the form empty and shows the request error.
                override fun onError(throwable: Throwable) {
                    showPopupRequestError(throwable)
                }
            })
    }

    /**
     * Until this succeeds, the province field has no click listener and no picker opens. Each
     * success builds a new adapter from a copy of the list.
     */
    private fun requestProvinceListGender() {
        apiService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<ProvinceResponse>() {
            override fun onSuccess(provinceResponse: ProvinceResponse) {
                if (provinceResponse.data != null && provinceResponse.data.size >= 0) {
                    lisProvince = ArrayList()
                    lisProvince.addAll(provinceResponse.data)
                    customSpinnerProvince(lisProvince)
                }
            }

            override fun onError(error: Throwable) {
                showPopupRequestError(error)
            }

        })
    }

    /**
     * Each success replaces the district adapter and the district field's click listener. An empty
     * list still replaces them.
     */
    private fun requestDistrictListGender(integer: Int?) {
        apiService.getDistrictListId(mTypeFullAccessToken, integer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DistrictResponse>() {
                override fun onSuccess(districtResponse: DistrictResponse?) {
                    if (districtResponse?.data != null) {
                        lisDistrict = ArrayList()
                        lisDistrict.addAll(districtResponse.data)
                        customSpinnerDistrict(lisDistrict)
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })

    }

    /**
     * Both the month passed in and the monthOfYear given by the callback are 0-based, as in
     * Calendar.
     */
    private fun showDateTime(year: Int, month: Int, day: Int) {
        val datePickerDialog = DatePickerDialog(baseContext,
            { view, yearProfile, monthOfYear, dayOfMonth ->
                mDate = DateTimeUtils.convertDisplayDateTime(dayOfMonth, monthOfYear + 1, yearProfile)
                mDateTime?.dayOfMonth = dayOfMonth
                mDateTime?.month = monthOfYear
                mDateTime?.year = dayOfMonth
                this.mEditProfileBirthday.setText(mDate)
            }, year, month, day)
        datePickerDialog.show()

    }

    /**
     * Builds the gender adapter once, but creates a new ListPopupWindow on each tap. A tap while
     * the popup is showing is ignored.
     */
    private fun customSpinnerGender() {
        genderAdapter = GenderSpinnerAdapter(
            baseContext,
            listGender,
            this
        )
        genderAdapter!!.notifyDataSetChanged()
        mGenderPopup.setOnClickListener {
            if (listPopupWindowGender != null && listPopupWindowGender!!.isShowing) {
                return@setOnClickListener
            }
            this@TestDriveFillInformationFragment.clearFocus()
            listPopupWindowGender = ListPopupWindow(baseContext)
            // The popup width is the screen width minus 320 px; on a 1080 px screen it is 760 px.
            val width = resources.displayMetrics.widthPixels - 320
            listPopupWindowGender!!.width = width
            listPopupWindowGender!!.setDropDownGravity(Gravity.CENTER)
            listPopupWindowGender!!.setListSelector(baseContext.getDrawable(R.color.colorTransparent))
            listPopupWindowGender!!.setBackgroundDrawable(baseContext.getDrawable(R.drawable.border_list_popup_profile))
            listPopupWindowGender!!.anchorView = it
            listPopupWindowGender!!.setAdapter(genderAdapter)
            listPopupWindowGender!!.show()
        }

    }

    /**
     * Sets the province picker; this runs again on every successful province request.
     */
    private fun customSpinnerProvince(listPro: ArrayList<Province>) {
        mProvinceAdapter = ProvinceSpinnerAdapter(
            baseContext,
            listPro,
            this
        )
        mProvinceAdapter?.notifyDataSetChanged()
        mProvincePopup.setOnClickListener {
            this@TestDriveFillInformationFragment.clearFocus()
            val currentLanguage = App.localeManager.getLanguage()
            val isFullLanguage = currentLanguage == "en"
            // Refreshed before the check for a showing popup, so even a tap that opens nothing
            // updates provinceName.
            provinceName = if (isFullLanguage) {
                mUserProfile?.provinceNameEn ?: ""
            } else {
                mUserProfile?.provinceNameVi ?: ""
            }

            if (listPopupWindowProvince != null && listPopupWindowProvince!!.isShowing) {
                return@setOnClickListener
            }
            listPopupWindowProvince = ListPopupWindow(baseContext)
            val width = resources.displayMetrics.widthPixels - 320
            listPopupWindowProvince!!.width = width
            listPopupWindowProvince!!.setDropDownGravity(Gravity.CENTER)
            listPopupWindowProvince!!.setListSelector(baseContext.getDrawable(R.color.colorTransparent))
            listPopupWindowProvince!!.setBackgroundDrawable(baseContext.getDrawable(R.drawable.border_list_popup_profile))
            listPopupWindowProvince!!.anchorView = it
            listPopupWindowProvince!!.setAdapter(mProvinceAdapter)
            listPopupWindowProvince!!.show()
        }
    }

    /**
     * Works like the province picker, except that the showing check comes first, so a tap while
     * the popup is open leaves districtName unchanged.
     */
    private fun customSpinnerDistrict(list: ArrayList<District>) {
        districtAdapter = DistrictSpinnerAdapter(
            baseContext,
            list,
            this
        )
        districtAdapter?.notifyDataSetChanged()
        mDistrictPopup.setOnClickListener {
            if (listPopupWindowDistrict != null && listPopupWindowDistrict!!.isShowing) {
                return@setOnClickListener
            }
            clearFocus()

            val currentLanguage = App.localeManager.getLanguage()
            val isFullLanguage = currentLanguage == "en"
            districtName = if (isFullLanguage) {
                mUserProfile?.districtNameEn ?: ""
            } else {
                mUserProfile?.districtNameVi ?: ""
            }
            listPopupWindowDistrict = ListPopupWindow(baseContext)

            listPopupWindowDistrict!!.width = resources.displayMetrics.widthPixels - 320
            listPopupWindowDistrict!!.setDropDownGravity(Gravity.CENTER)
            listPopupWindowDistrict!!.setListSelector(baseContext.getDrawable(R.color.colorTransparent))
            listPopupWindowDistrict!!.setBackgroundDrawable(baseContext.getDrawable(R.drawable.border_list_popup_profile))
            listPopupWindowDistrict!!.anchorView = it
            listPopupWindowDistrict!!.setAdapter(districtAdapter)
            listPopupWindowDistrict!!.show()
        }
    }

    /**
     * Every field is checked without returning early, so all error labels update in one press.
     * INVISIBLE keeps each label's space in the layout. The birthday fails when the age is under
     * 18; for example, born 20/05/2006 and checked on 10/03/2024 gives 17. Unparsable text gives 0
     * and also fails.
     */
    private fun checkInputValue(): Boolean {
        var isValue = true
        val isName: Boolean = checkValueEditText(mEditProfileUsername)
        if (isName) {
            invalidName.visibility = View.VISIBLE
            isValue = false
        } else {
            invalidName.visibility = View.INVISIBLE
        }

        val isPhone: Boolean = checkValueEditText(tvPhone)
        if (isPhone) {
            invalidPhone.visibility = View.VISIBLE
            isValue = false
        } else {
            invalidPhone.visibility = View.INVISIBLE
        }

        val isAge = getAgeUser(mEditProfileBirthday.text.toString())
        if (isAge<18) {
            invalidBirthday.visibility = View.VISIBLE
            isValue = false
        } else {
            invalidBirthday.visibility = View.INVISIBLE
        }

        val isGender: Boolean = checkValueEditText(mGenderPopup)
        if (isGender) {
            invalidGender.visibility = View.VISIBLE
            isValue = false
        } else {
            invalidGender.visibility = View.INVISIBLE
        }

        val isProvince: Boolean = checkValueEditText(mProvincePopup)
        if (isProvince) {
            invalidProvince.visibility = View.VISIBLE
            isValue = false
        } else {
            invalidProvince.visibility = View.INVISIBLE
        }

        val isDistrict: Boolean = checkValueEditText(mDistrictPopup)
        if (isDistrict) {
            invalidDistrict.visibility = View.VISIBLE
            isValue = false
        } else {
            invalidDistrict.visibility = View.INVISIBLE
        }

        val isAddress: Boolean = checkValueEditText(mEditProfileAddress)
        if (isAddress) {
            invalidAddress.visibility = View.VISIBLE
            isValue = false
        } else {
            invalidAddress.visibility = View.INVISIBLE
        }

        return isValue
    }

    /**
     * True means blank after trimming; for example, "   " counts as empty.
     */
    private fun checkValueEditText(editText: EditText): Boolean {
        return editText.text.trim().isEmpty()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_test_drive_fill_infomation
    }

    /**
     * The text must be dd/MM/yyyy. A parse failure is logged and gives age 0. The age is the difference in
     * years, reduced by one while today's month and day are still before the birth month and day. For
     * example, born 20/05/2000 and checked on 10/03/2024 gives 24 − 1 = 23.
     */
    private fun getAgeUser(birthday: String): Int {
        val calendar = Calendar.getInstance()
        val dateBirth = Calendar.getInstance()
        // The default lenient parser rolls out-of-range parts over, so "31/02/2000" parses as 2
        // March 2000.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        var date: Date? = null
        try {
            date = sdf.parse(birthday)
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }

        dateBirth.time = date
        var age = calendar.get(Calendar.YEAR) - dateBirth.get(Calendar.YEAR)
        if (calendar.get(Calendar.MONTH) < dateBirth.get(Calendar.MONTH)
            || (calendar.get(Calendar.MONTH) == dateBirth.get(Calendar.MONTH)
                    && calendar.get(Calendar.DAY_OF_MONTH) < dateBirth.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        return age
    }

    /**
     * Removes focus from the three typed fields and hides the keyboard before a picker opens.
     */
    private fun clearFocus() {
        mEditProfileUsername.clearFocus()
        mEditProfileAddress.clearFocus()
        tvPhone.clearFocus()
        KeyboardUtils.hideKeyboard(this@TestDriveFillInformationFragment.getRootView())
    }

    /**
     * Turns null into an empty string and passes any other text through unchanged.
     */
    private fun convertStringObject(object_: String?): String {
        var result = ""
        if (object_ != null) {
            result = object_
        }
        return result
    }
}
