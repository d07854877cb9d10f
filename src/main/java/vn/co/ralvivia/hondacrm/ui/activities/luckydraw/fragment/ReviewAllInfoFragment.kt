/*
 * Shows a review screen in the lucky-draw flow: the chosen dealer, the chosen vehicles and an
 * editable personal-information form, which it submits as a profile update. Loading starts with
 * getInfoReview, and its result arrives through the dataInfo observer, which fills the dealer
 * block, the vehicle list and the form. On its first emission that observer also registers the
 * province and district observers, so the steps run in order: the province list, then the saved
 * province match, then the district fetch, then the district adapter. Three popups (gender,
 * province, district) report picks through the onItemClick overloads, which write into the fields.
 * Text watchers on those fields re-run validation, and validation enables or disables the submit
 * button.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentReviewAllInfoBinding
import vn.co.ralvivia.hondacrm.net.model.dealer.District
import vn.co.ralvivia.hondacrm.net.model.dealer.Province
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.ReviewChooseVersionAndColor
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.Head
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.PersonalInformation
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ReviewAllInfoViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.hideKeyboard
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick
import vn.co.ralvivia.hondacrm.utils.extension.toEditable

/**
 * The three adapter interfaces are the popup callbacks. Each onItemClick overload below handles
 * the selection from one of them, told apart by its parameter type.
 */
class ReviewAllInfoFragment :
    BaseModelViewFragment<FragmentReviewAllInfoBinding, ReviewAllInfoViewModel>(R.layout.fragment_review_all_info),
    GenderSpinnerAdapter.IDistictSpinnerAdapter,
    ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
    DistrictSpinnerAdapter.IDistictSpinnerAdapter {

    /**
     * The viewModels() delegate scopes the view model to this fragment.
     */
    override val mViewModel: ReviewAllInfoViewModel by viewModels()

    /**
     * A popup is built anew on each tap when none is showing. It is kept in a field so that the
     * matching onItemClick can dismiss it.
     */
    private var listPopupWindowGender: ListPopupWindow? = null
    private var listPopupWindowProvince: ListPopupWindow? = null
    private var listPopupWindowDistrict: ListPopupWindow? = null

    /**
     * Passed into the vehicle adapter, so tapping edit on a vehicle row navigates back to the
     * version-and-colour screen.
     */
    private val itemClick = object : ReviewChooseVersionAndColor.ClickEditVehicle {
        override fun itemClick() {
            editVehicle()
        }
    }
    private val adapterVehicle = ReviewChooseVersionAndColor(itemClick)

    /**
     * Stays null until the province observer calls customSpinnerProvince, and the province popup
     * picks up whatever adapter is stored at tap time.
     */
    private var mProvinceAdapter: ProvinceSpinnerAdapter? = null

    /**
     * Rebuilt by customSpinnerDistrict whenever the district observer emits. An open popup keeps
     * the adapter it was given.
     */
    private var mDistrictAdapter: DistrictSpinnerAdapter? = null
    /**
     * Holds the latest list emitted by the district observer.
     */
    var mListDistrict: MutableList<District>? = null
    /**
     * Updated when the birthday field is tapped and parsed, and again when a date is picked.
     */
    private val mDateTime = DateTime()
    /**
     * Set either by populateProvince when the saved province matches or by a user pick. Submit
     * reads its id.
     */
    private var mProvince: Province? = null
    /**
     * Set only by a user pick in the district popup. At submit, when it is null, the saved
     * districtId is used instead.
     */
    private var mDistrict: District? = null

    /**
     * True only while populateUserInfo writes the ID programmatically, so the ID watcher skips
     * validation during that write. populateUserInfo then calls validateNationalId itself.
     */
    private var ignoreValidateNationId = false

    private var genderAdapter: GenderSpinnerAdapter? = null
    /**
     * Tracks whether the ID is shown in plain text. It is reset in onViewCreated to match the
     * closed-eye icon set there.
     */
    private var isEye: Boolean = false
    /**
     * Reset on each new view so that the province and district observers are registered once per
     * view, not once per dataInfo emission.
     */
    private var infoObserversAdded = false

    /**
     * Casts the host to LuckyDrawActivity, so this fragment only works inside that activity. The
     * status bar styling is applied before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(requireActivity())

        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n", "CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.appBarView).adjustToCompatibleWithStatusBar(false)
        isEye = false
        infoObserversAdded = false
        requireView().findViewById<ImageView>(R.id.btn_eye).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_eye
            )
        )
        // Toggles the ID field between masked and visible input types and swaps the eye icon. The
        // selection call puts the cursor back at the end of the text after the type change.
        requireView().findViewById<ImageView>(R.id.btn_eye).setOnClickListener {
            if (isEye) {
                requireView().findViewById<EditText>(R.id.edtNationIdReview).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                requireView().findViewById<ImageView>(R.id.btn_eye).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_eye
                    )
                )
                requireView().findViewById<EditText>(R.id.edtNationIdReview).setSelection(requireView().findViewById<EditText>(R.id.edtNationIdReview).length())
                isEye = false
            } else {
                requireView().findViewById<EditText>(R.id.edtNationIdReview).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                requireView().findViewById<ImageView>(R.id.btn_eye).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_eye_selected
                    )
                )
                // Clears the masking transformation so the digits actually show in visible mode.
                requireView().findViewById<EditText>(R.id.edtNationIdReview).transformationMethod =
                    null
                requireView().findViewById<EditText>(R.id.edtNationIdReview).setSelection(requireView().findViewById<EditText>(R.id.edtNationIdReview).length())
                isEye = true
            }
        }
        // The first dataInfo emission for this view registers the province and district
        // observers, and they read the latest personalInformation.
        observe(mViewModel.dataInfo) { dataInfo ->
            fillData(dataInfo.head)
            // The vehicle list is replaced only when the payload carries one. A null vehicle keeps
            // the rows already shown.
            dataInfo.vehicle?.let { adapterVehicle.setNewData(it) }
            // The visibility of tvTextPersonal set here also serves as the submit button's check
            // for whether personal information exists.
            if (dataInfo.personalInformation != null) {
                requireView().findViewById<TextView>(R.id.tvTextPersonal).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.lnInfo).visibility = View.VISIBLE
                populateUserInfo(dataInfo.personalInformation!!)
            } else {
                requireView().findViewById<TextView>(R.id.tvTextPersonal).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.lnInfo).visibility = View.GONE
            }
            if (!infoObserversAdded) {
                infoObserversAdded = true
                observe(mViewModel.province) {
                    val personalInformation = mViewModel.dataInfo.value?.personalInformation
                    if (personalInformation != null) {
                        // Matching the province also starts the district fetch, so the district
                        // observer fires after this one.
                        populateProvince(
                            personalInformation,
                            it
                        )
                    }
                }
                observe(mViewModel.district) {
                    mListDistrict = it as? MutableList<District>
                    // The district adapter is built only while personal information exists.
                    // Otherwise the emitted list is only stored.
                    if (mViewModel.dataInfo.value?.personalInformation != null) {
                        customSpinnerDistrict(it)
                    }
                }
            }
            // The detail address is written only when it is non-empty. A blank or null value
            // leaves the field as it is.
            dataInfo.personalInformation?.let { personalInformation ->
                personalInformation.detailAddress?.let { detailAddress ->
                    if (!TextUtils.isEmpty(personalInformation.detailAddress)) {
                        requireView().findViewById<EditText>(R.id.edtDetailAddressReview).setText(detailAddress)
                    }
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.lnHead).setSingleClick { editSelectDealer() }
        // Each navigation passes isBackWithSuccess=true to the target screen.
        requireView().findViewById<TextView>(R.id.txtPolicy).setSingleClick {
            findNavController().navigate(
                R.id.action_review_to_policy,
                bundleOf("isBackWithSuccess" to true)
            )
        }

        requireView().findViewById<AppCompatButton>(R.id.btnActionReview).setSingleClick {
            // With the personal section hidden there is nothing to submit, so the save-info
            // message is shown instead.
            if (requireView().findViewById<TextView>(R.id.tvTextPersonal).visibility != View.VISIBLE) {
                showMsg()
                return@setSingleClick
            }
            // Maps the displayed gender label to the server value. Any other text, including the
            // Other label, becomes "others"; for example, the Male string gives "male".
            val sex = if (TextUtils.equals(
                    requireView().findViewById<EditText>(R.id.edtGenderReview).text.toString(),
                    requireContext().getString(R.string.Female)
                )
            ) {
                "female"
            } else if (TextUtils.equals(
                    requireView().findViewById<EditText>(R.id.edtGenderReview).text.toString(),
                    requireContext().getString(R.string.Male)
                )
            ) {
                "male"
            } else {
                "others"
            }
            // The birthday is converted from its display form into the server format by
            // DateTimeUtils.
            val birthDay = DateTimeUtils.convertToSendServer(
            requireView().findViewById<EditText>(R.id.edtBirthdayReview).text.toString()
            )
            // District id precedence is the picked district, then the saved districtId, then 0.
            // For example, with no pick and a saved districtId of 5, the value sent is 5.
            val id = mDistrict?.district_id ?: mViewModel.dataInfo.value?.personalInformation?.districtId ?: 0
            val detailAddress = requireView().findViewById<EditText>(R.id.edtDetailAddressReview).text.toString()
            mViewModel.updateNewProfile(
                (activity as LuckyDrawActivity).programId,
                requireView().findViewById<EditText>(R.id.edtFullName).text.toString(),
                sex,
                birthDay,
                requireView().findViewById<EditText>(R.id.edtNationIdReview).text.toString(),
                mProvince!!.id,
                id,
                detailAddress
            ) {
                // The completion callback shows the save-info message only when the result is
                // true.
                if (it) showMsg()
            }
        }

        // The gift id comes from the "id_gift" argument and defaults to 0 when missing. Results
        // are consumed through the dataInfo observer, so the completion lambda is empty.
        mViewModel.getInfoReview(
            (activity as LuckyDrawActivity).programId,
            requireArguments().getInt("id_gift", 0)
        ) { }
        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            findNavController().popBackStack()
        }
        // Opens the province list anchored under the field. It is not rebuilt while already
        // showing, so repeated taps do not stack popups.
        requireView().findViewById<EditText>(R.id.edtCityReview).setOnClickListener {
            clearFocus()
            if (listPopupWindowProvince == null || !listPopupWindowProvince!!.isShowing) {
                listPopupWindowProvince =
                    ListPopupWindow(it.context)
                // The popup is the screen width minus 320 px; a 1080 px wide screen gives a 760 px
                // list.
                val width = (resources.displayMetrics.widthPixels) - 320
                listPopupWindowProvince!!.width = width
                listPopupWindowProvince!!.setDropDownGravity(Gravity.CENTER)
                listPopupWindowProvince!!.setListSelector(
                    ContextCompat.getDrawable(requireContext(), R.color.colorTransparent))
                listPopupWindowProvince!!.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.border_list_popup_profile
                    )
                )
                listPopupWindowProvince!!.anchorView = it
                listPopupWindowProvince!!.setAdapter(mProvinceAdapter)
                listPopupWindowProvince!!.show()
            }
        }
        // Same popup setup as the province list, but it uses the district adapter stored at the
        // moment of the tap.
        requireView().findViewById<EditText>(R.id.edtDistrictReview).setOnClickListener {
            //hide keyboard
            clearFocus()
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict!!.isShowing) {
                listPopupWindowDistrict =
                    ListPopupWindow(it.context)
                val width = (resources.displayMetrics.widthPixels) - 320
                listPopupWindowDistrict!!.width = width
                listPopupWindowDistrict!!.setDropDownGravity(Gravity.CENTER)
                listPopupWindowDistrict!!.setListSelector(
                    ContextCompat.getDrawable(requireContext(), R.color.colorTransparent))
                listPopupWindowDistrict!!.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.border_list_popup_profile
                    )
                )
                listPopupWindowDistrict!!.anchorView = it
                listPopupWindowDistrict!!.setAdapter(mDistrictAdapter)
                listPopupWindowDistrict!!.show()
            }
        }
        // Both calls use requireView, so they must run here, after the view exists.
        initRcv()
        customSpinnerGender()
        // Every edit of these fields re-runs validateInputField, which keeps the submit button's
        // enabled state current.
        requireView().findViewById<EditText>(R.id.edtFullName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputField()
            }
        })
        requireView().findViewById<EditText>(R.id.edtGenderReview).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputField()
            }
        })
        requireView().findViewById<EditText>(R.id.edtBirthdayReview).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputField()
            }
        })
        requireView().findViewById<EditText>(R.id.edtNationIdReview).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The ID watcher also toggles the ID error label, except during the programmatic
                // fill in populateUserInfo.
                if (!ignoreValidateNationId) {
                    validateInputField()
                    validateNationalId()
                }
            }
        })
        requireView().findViewById<EditText>(R.id.edtCityReview).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputField()
            }
        })
        requireView().findViewById<EditText>(R.id.edtDistrictReview).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateInputField()
            }
        })

        // Opens the date picker at the date currently in the field. The field splits on "-" if it
        // contains one, otherwise on "/"; for example, "15/08/1990" gives day 15, month 8, year
        // 1990.
        requireView().findViewById<EditText>(R.id.edtBirthdayReview).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.edtBirthdayReview).text.toString())) {
                    val birthDay = requireView().findViewById<EditText>(R.id.edtBirthdayReview).text.toString()
                    val array =
                        if (birthDay.contains("-")) birthDay.split("-").toTypedArray() else birthDay.split(
                            "/"
                        ).toTypedArray()
                    val day = array[0]
                    val month = array[1]
                    val year = array[2]

                    var fullYear = year.toInt()
                    var fullMonth = month.toInt()
                    var fullDay = day.toInt()

                    mDateTime.dayOfMonth = fullDay
                    mDateTime.month = fullMonth
                    mDateTime.year = fullYear

                    // The first part is the year when the date is written year first
                    if (fullDay > 31) {
                        fullDay = year.toInt()
                        fullYear = day.toInt()
                        mDateTime.dayOfMonth = fullDay
                        mDateTime.year = fullYear
                    }

                    // The picker takes a zero-based month, so month 8 is passed as 7.
                    showDateTime(fullYear, fullMonth - 1, fullDay)
                } else {
                    // When the field is empty, the picker opens at today's date minus 18 years.
                    val cal = Calendar.getInstance()
                    cal[Calendar.YEAR] = cal[Calendar.YEAR] - 18
                    val year = cal[Calendar.YEAR]
                    val month = cal[Calendar.MONTH]
                    val day = cal[Calendar.DAY_OF_MONTH]
                    showDateTime(year, month, day)
                }
            }
        })
    }

    /**
     * Pressing OK finishes the host activity, which ends the whole lucky-draw flow. Cancel does
     * nothing.
     */
    fun showMsg() {
        DialogUtils.showMessage(
            requireContext(),
            getString(R.string.text_save_info),
            object : DialogUtils.DialogListener {
                override fun okButtonClick(dialog: Dialog?) {
                    requireActivity().finish()
                }

                override fun cancelButtonClick() {

                }
            })
    }

    /**
     * Shows the error label unless the trimmed ID is exactly 9 or 12 characters long. For example,
     * " 123456789 " trims to 9 and hides it, while 8 digits show it. INVISIBLE keeps the label's
     * space in the layout.
     */
    private fun validateNationalId() {
        val idNumber =
            requireView().findViewById<EditText>(R.id.edtNationIdReview).text?.toString()?.trim()
        val isVisible =
            idNumber.isNullOrEmpty() || idNumber.length != 9 && idNumber.length != 12
        requireView().findViewById<TextView>(R.id.lb_Invalid_Id_number_review).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Goes back to version-and-colour selection with isBackWithSuccess set.
     */
    private fun editVehicle() {
        findNavController().navigate(
            R.id.action_review_to_choose_color,
            bundleOf("isBackWithSuccess" to true)
        )
    }

    /**
     * Forwards voucherId and typeOfVehicle from this fragment's own arguments. Bundle.getInt
     * returns 0 for a missing key.
     */
    private fun editSelectDealer() {
        findNavController().navigate(
            R.id.action_review_to_select_dealer,
            bundleOf(
                "isBackWithSuccess" to true,
                "LuckyDrawScreen" to true,
                "voucherId" to requireArguments().getInt("voucherId"),
                "typeOfVehicle" to requireArguments().getInt("typeOfVehicle")
            )
        )
    }

    /**
     * Finds the province whose id equals the saved provinceId and writes its name for the current
     * language. The "en" branch compares ids directly, while "vi" skips null ids and compares by
     * subtraction. Other languages leave the field and mProvince unchanged. The province adapter
     * is rebuilt and the saved district is requested in every case.
     */
    fun populateProvince(userProfile: PersonalInformation, provinceList: List<Province>) {
        val locale = App.localeManager.getLanguage()

        if (userProfile.provinceId != null) {
            if (locale == "en") {
                for (province in provinceList) {
                    if (province.id == userProfile.provinceId) {
                        requireView().findViewById<EditText>(R.id.edtCityReview)?.setText(province.nameEn)
                        mProvince = province
                        break
                    }
                }
            } else if (locale == "vi") {
                for (province in provinceList) {
                    if (province.id != null) {
                        if (province.id!! - userProfile.provinceId!! == 0) {
                            requireView().findViewById<EditText>(R.id.edtCityReview)?.setText(province.nameVi)
                            mProvince = province
                            break
                        }
                    }
                }
            }
        }
        customSpinnerProvince(provinceList)
        mViewModel.getUserInfoDistrict(
            userProfile,
            requireView().findViewById<EditText>(R.id.edtDistrictReview)
        )
    }

    /**
     * Builds a fresh adapter on each call. The district popup receives it the next time it is
     * opened.
     */
    fun customSpinnerDistrict(mDistrictList: List<District>) {
        mDistrictAdapter = DistrictSpinnerAdapter(
            requireContext(),
            mDistrictList,
            this
        )
        mDistrictAdapter!!.notifyDataSetChanged()
    }

    private fun customSpinnerProvince(mProvinceList: List<Province>) {
        mProvinceAdapter = ProvinceSpinnerAdapter(
            requireContext(),
            mProvinceList,
            this
        )
        mProvinceAdapter!!.notifyDataSetChanged()
    }

    /**
     * The dialog and its listener both use a zero-based month. The listener adds 1 before
     * formatting the display text, writes the text into the field, then checks it with
     * isValidateBirthDate to show or hide the birthday error label.
     */
    private fun showDateTime(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                try {
                    val text = DateTimeUtils.convertDisplayDateTime(
                        dayOfMonth, monthOfYear + 1, year
                    )
                    mDateTime.dayOfMonth = dayOfMonth
                    mDateTime.month = monthOfYear
                    mDateTime.year = year

                    requireView().findViewById<EditText>(R.id.edtBirthdayReview).setText(text)

                    if (requireView().findViewById<EditText>(R.id.edtBirthdayReview).text.isNullOrEmpty() || !DateTimeUtils.isValidateBirthDate(
                            requireView().findViewById<EditText>(R.id.edtBirthdayReview).text.toString()
                        )
                    ) {
                        requireView().findViewById<TextView>(R.id.lb_Invalid_Birthday_review)
                            .visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.lb_Invalid_Birthday_review).visibility =
                            View.INVISIBLE
                    }
                } catch (e: Exception) {
                    throw e
                }
            },
            year,
            monthOfYear,
            dayOfMonth
        )
        // maxDate blocks any date later than 18 years before now.
        val cal: Calendar = Calendar.getInstance()
        cal[Calendar.YEAR] = cal[Calendar.YEAR] - 18
        datePickerDialog.datePicker.maxDate = cal.getTimeInMillis()
        datePickerDialog.show()
    }

    /**
     * Fills the form from the saved profile. A null name, birthday or ID leaves that field
     * untouched.
     */
    private fun populateUserInfo(userProfile: PersonalInformation) {
        userProfile.fullName?.toEditable()?.let {
            requireView().findViewById<EditText>(R.id.edtFullName).setText(it)
        }
        // A null or empty sex clears the gender field, "female" and "male" map to their labels,
        // and any other value shows the Other label.
        if (userProfile.sex.isNullOrEmpty()) requireView().findViewById<EditText>(R.id.edtGenderReview)
            .setText("")
        else if (TextUtils.equals(userProfile.sex, "female"))
            requireView().findViewById<EditText>(R.id.edtGenderReview)
                .setText(getString(R.string.Female))
        else if (TextUtils.equals(userProfile.sex, "male"))
            requireView().findViewById<EditText>(R.id.edtGenderReview)
                .setText(getString(R.string.Male))
        else requireView().findViewById<EditText>(R.id.edtGenderReview)
            .setText(getString(R.string.Other))

        userProfile.dateOfBirth?.let {
            requireView().findViewById<EditText>(R.id.edtBirthdayReview)
                .setText(DateTimeUtils.convertToDisplay(it))
        }
        userProfile.idNumber?.toEditable()?.let {
            ignoreValidateNationId = true
            requireView().findViewById<EditText>(R.id.edtNationIdReview).setText(it)
            validateNationalId()
            ignoreValidateNationId = false
        }
    }

    /**
     * The submit button is enabled only when name, gender, city and district are non-empty, the
     * trimmed ID has 9 or 12 characters, and the birthday is non-empty and passes
     * isValidateBirthDate. The detail address is not checked.
     */
    private fun validateInputField() {
        val isValidDateOfBirth =
            !requireView().findViewById<EditText>(R.id.edtBirthdayReview).text.isNullOrEmpty() && DateTimeUtils.isValidateBirthDate(
                requireView().findViewById<EditText>(R.id.edtBirthdayReview).text.toString()
            )
        val nationalId =
            requireView().findViewById<EditText>(R.id.edtNationIdReview).text?.toString()?.trim()
        val isValidNationalId = !nationalId.isNullOrEmpty() && (nationalId.length == 9 || nationalId.length == 12)
        val areViewsValid = if (requireView().findViewById<EditText>(R.id.edtFullName).text.isNullOrEmpty()
                || requireView().findViewById<EditText>(R.id.edtGenderReview).text.isNullOrEmpty()
                || requireView().findViewById<EditText>(R.id.edtCityReview).text.isNullOrEmpty()
                || requireView().findViewById<EditText>(R.id.edtDistrictReview).text.isNullOrEmpty()
                || !isValidNationalId
                || !isValidDateOfBirth
            ) {
            false
        } else {
            true
        }
        requireView().findViewById<AppCompatButton>(R.id.btnActionReview).isEnabled = areViewsValid
    }

    /**
     * Attaches the vehicle adapter in a vertical list.
     */
    private fun initRcv() {
        requireView().findViewById<RecyclerView>(R.id.rccVersionAndColor).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = adapterVehicle
        }
    }

    /**
     * Hides the keyboard and drops focus from the two typed fields before a popup opens.
     */
    fun clearFocus() {
        hideKeyboard()
        requireView().findViewById<EditText>(R.id.edtFullName).clearFocus()
        requireView().findViewById<EditText>(R.id.edtNationIdReview).clearFocus()
    }

    /**
     * The labels Male, Female and Other are the same strings that submit compares when it maps
     * gender. Tapping the field opens them in the gender popup.
     */
    private fun customSpinnerGender() {
        val listGender = arrayListOf<String>()
        listGender.add(getString(R.string.Male))
        listGender.add(getString(R.string.Female))
        listGender.add(getString(R.string.Other))
        genderAdapter =
            GenderSpinnerAdapter(requireContext(), listGender, this)
        genderAdapter?.notifyDataSetChanged()
        requireView().findViewById<EditText>(R.id.edtGenderReview).setOnClickListener {
            //hide keyboard
            clearFocus()
            if (listPopupWindowGender == null || !listPopupWindowGender!!.isShowing) {
                listPopupWindowGender =
                    ListPopupWindow(requireContext())
                val width = (resources.displayMetrics.widthPixels) - 320
                listPopupWindowGender!!.width = width
                listPopupWindowGender!!.setDropDownGravity(Gravity.CENTER)
                listPopupWindowGender!!.setListSelector(
                    ContextCompat.getDrawable(requireContext(), R.color.colorTransparent))
                listPopupWindowGender!!.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.border_list_popup_profile
                    )
                )
                listPopupWindowGender!!.anchorView = it
                listPopupWindowGender!!.setAdapter(genderAdapter)
                listPopupWindowGender!!.show()
            }
        }
    }

    /**
     * Hides the dealer block when there is no head. A null rate shows 0 stars, and a rate that
     * does not parse shows 5; for example, "4.5" gives 4.5 and "abc" gives 5.0.
     */
    private fun fillData(head: Head?) {
        if (head == null) requireView().findViewById<LinearLayout>(R.id.lnHead).visibility = View.GONE
        else {
            requireView().findViewById<LinearLayout>(R.id.lnHead).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_dealer_name).text = head.dealerName
            if (head.rate == null) {
                requireView().findViewById<RatingBar>(R.id.rb_dealer).rating = 0.0F
            } else {
                requireView().findViewById<RatingBar>(R.id.rb_dealer).rating =
                    head.rate!!.toFloatOrNull() ?: 5.0F
            }
            requireView().findViewById<TextView>(R.id.mLocation).text = head.address
            requireView().findViewById<TextView>(R.id.mTimeDate).text = head.time
            requireView().findViewById<TextView>(R.id.mPhone).text = head.phone
        }
    }

    /**
     * Handles a gender pick. Setting the text fires the gender watcher, which re-validates the
     * form before the popup is dismissed.
     */
    override fun onItemClick(s: String?) {
        val tvGender = requireView().findViewById<EditText>(R.id.edtGenderReview)
        tvGender?.setText(s)
        listPopupWindowGender!!.dismiss()
    }

    /**
     * mProvince is assigned before the null check. For a non-null province, the name is written
     * for the current language, the popup closes, and the district list for the new province is
     * requested; that list arrives through the district observer.
     */
    override fun onItemClick(province: Province?) {
        mProvince = province

        val locale = App.localeManager.getLanguage()

        if (province != null) {
            if (locale == "en") {
                val tvProvince =
                    requireView().findViewById<EditText>(R.id.edtCityReview)
                tvProvince?.setText(province.nameEn)
            } else if (locale == "vi") {
                val tvProvince =
                    requireView().findViewById<EditText>(R.id.edtCityReview)
                tvProvince?.setText(province.nameVi)
            }
            listPopupWindowProvince!!.dismiss()
            mViewModel.getDistrictList(
                province.id,
                requireView().findViewById<EditText>(R.id.edtDistrictReview)
            )
        }
    }

    /**
     * English shows nameEn, and every other language shows nameVi. A null pick still clears
     * mDistrict but leaves the field and the popup as they are.
     */
    override fun onItemClick(district: District?) {
        mDistrict = district
        val locale = App.localeManager.getLanguage()
        if (district != null) {
            if (locale == "en") {
                val tvDistrict =
                    requireView().findViewById<EditText>(R.id.edtDistrictReview)
                tvDistrict?.setText(district.nameEn)
            } else if (locale == "vi") {
                val tvDistrict =
                    requireView().findViewById<EditText>(R.id.edtDistrictReview)
                tvDistrict?.setText(district.nameVi)
            } else {
                val tvDistrict =
                    requireView().findViewById<EditText>(R.id.edtDistrictReview)
                tvDistrict?.setText(district.nameVi)
            }
            listPopupWindowDistrict?.dismiss()
        }
    }
}
