/*
 * A form screen where the winner of a motorbike gift enters personal details and attaches two ID
 * photos before submitting. Photos come back from the capture screen through this screen's back
 * stack saved state, go into nationIdImageList and are shown by nationIdAdapter; an adapter data
 * observer then locks or unlocks the add button and rechecks the form. Each text watcher calls
 * validateInputField, which enables submit only when every required input is valid. Fields are
 * prefilled from the lucky draw profile, or from the user profile if that has no personal data. A
 * successful submit flags the lucky draw screen for refresh and moves on to the gift view.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_input_personal_info_for_motor_gift_lucky_draw.*
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding
import vn.co.ralvivia.hondacrm.databinding.ItemNationIdLuckyDrawBinding
import vn.co.ralvivia.hondacrm.net.model.dealer.Province
import vn.co.ralvivia.hondacrm.net.model.luckydraw.PersonalInformation
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoForMotorGiftViewModel
import vn.co.ralvivia.hondacrm.ui.adapters.common.BaseRecyclerAdapter
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.hideKeyboard
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick
import vn.co.ralvivia.hondacrm.utils.extension.toEditable

class InputPersonalInfoForMotorGiftFragment :
    BaseModelViewFragment<FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding, InputPersonalInfoForMotorGiftViewModel>(
    R.layout.fragment_input_personal_info_for_motor_gift_lucky_draw
), GenderSpinnerAdapter.IDistictSpinnerAdapter,
    ProvinceSpinnerAdapter.IProvinceSpinnerAdapter {

    override val mViewModel: InputPersonalInfoForMotorGiftViewModel by viewModels()

    private val args: InputPersonalInfoForMotorGiftFragmentArgs by navArgs()
    private var listPopupWindowGender: ListPopupWindow? = null
    private var listPopupWindowProvince: ListPopupWindow? = null
    private var mProvinceAdapter: ProvinceSpinnerAdapter? = null
    private var genderAdapter: GenderSpinnerAdapter? = null
    private val mDateTime = DateTime()

    /**
     * Set only when the screen opens with startWithCapture; after the first photo arrives it sends
     * the user straight back to the capture screen with captureFace = false, then clears itself.
     */
    private var requestCapture = false
    /**
     * Becomes true at the end of the first onViewCreated. The fragment instance outlives its view
     * while the capture screen is on top, so this stops a recreated view from navigating to
     * capture again, re-adding the gift's photos or registering a second observer.
     */
    private var initialSetupDone = false

    /**
     * Read from whether btnAddImage is enabled when the view is created, before this fragment's
     * adapter observer changes it; while true, the overlay covers the form and submit stays
     * disabled.
     */
    private var disableEdit = false
    /**
     * Raised while code fills the ID field, so the ID field's watcher skips both validations
     * during that setText.
     */
    private var ignoreValidateNationId = false
    /**
     * Starts at 0 and is sent as cityId. It is overwritten by prefilled data or a popup pick, and
     * becomes null if the popup reports a null province.
     */
    private var provinceId: Int? = 0
    /**
     * Cached from the first lucky profile response; on a recreated view the cached value is used
     * instead of the new response.
     */
    private var personalInformation: PersonalInformation? = null

    /**
     * The list passed to the adapter at construction; every change is made on this list and
     * followed by a notify call.
     */
    val nationIdImageList = ArrayList<NationId>()

    private val nationIdAdapter =
        object : BaseRecyclerAdapter<NationId, ItemNationIdLuckyDrawBinding>() {
            init {
                submitList(nationIdImageList)
            }

            override fun bindView(
                binding: ItemNationIdLuckyDrawBinding,
                item: NationId,
                position: Int
            ) {
                super.bindView(binding, item, position)
                binding.btnRemove.setSingleClick {
                    // Looks up the item's index when the click happens rather than using the bound
                    // position, which can be stale after an earlier removal; an index of -1
                    // (already removed) is ignored.
                    val index = nationIdImageList.indexOf(item)
                    if (index >= 0) {
                        nationIdImageList.removeAt(index)
                        // RecyclerView reports this to onItemRangeRemoved, not onChanged, which is
                        // why the data observer below forwards that callback.
                        notifyItemRemoved(index)
                    }
                }
            }

            override fun getLayoutRes(viewType: Int): Int {
                return R.layout.item_nation_id_lucky_draw
            }

        }

    companion object {
        /**
         * Age cutoff used in three places, each as today minus 18 years minus one day.
         */
        private const val YEAR_EIGHTEEN = 18
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Auto-capture happens only on the fragment's first view and not when the state is being
        // restored.
        if (args.startWithCapture && !initialSetupDone && savedInstanceState == null) {
            requestCapture = true
            findNavController().navigate(InputPersonalInfoForMotorGiftFragmentDirections.actionInputPersonalInfoForMotorGiftToCaptureNationID())
        }

        appBarView.adjustToCompatibleWithStatusBar(false)

        disableEdit = !btnAddImage.isEnabled
        viewOverlay.isVisible = disableEdit
        // ID photos returned by the capture screen
        val backStackEntry = findNavController().getBackStackEntry(R.id.inputPersonalInfoForMotorGift)
        val savedStateHandle = backStackEntry.savedStateHandle
        // Every value posted under "NATION_ID" on this screen's back stack entry is appended as
        // one more photo. The observer lives as long as the fragment, so a recreated view adds
        // no second one.
        if (!initialSetupDone) observe(savedStateHandle.getLiveData<NationId>("NATION_ID")) {
            // Screens opened with startWithCapture chain two captures: the first photo arrives,
            // then the capture screen opens again for the second side.
            if (requestCapture) {
                requestCapture = false
                findNavController().navigate(
                    InputPersonalInfoForMotorGiftFragmentDirections.actionInputPersonalInfoForMotorGiftToCaptureNationID(
                        captureFace = false
                    )
                )
            }
            nationIdImageList.add(it)
            nationIdAdapter.notifyDataSetChanged()
        }

        btnBack.setSingleClick {
            findNavController().navigateUp()
        }

        btnGuileCapture.setSingleClick {
            showDialogGuideCapture()
        }

        btnAddImage.setSingleClick {
            // Example: with an empty list, captureFace = true and unknown = false, because any()
            // is false. With only photos whose isFace is null, such as the gift's photos added at
            // the bottom of this method, both flags are true.
            val needCaptureFront = nationIdImageList.none { it.isFace == true }
            val needCaptureBack =
                nationIdImageList.any() && nationIdImageList.all { it.isFace == null }

            findNavController().navigate(
                InputPersonalInfoForMotorGiftFragmentDirections.actionInputPersonalInfoForMotorGiftToCaptureNationID(
                    captureFace = needCaptureFront,
                    unknown = needCaptureBack
                )
            )
        }
        recyclerView.adapter = nationIdAdapter

        // Additions use notifyDataSetChanged and removals use notifyItemRemoved, so these two
        // callbacks cover every change to the photo list.
        nationIdAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Two photos is the limit: the add button greys out at 2 and becomes active again
                // once a removal drops the count to 1.
                if (nationIdImageList.size >= 2) {
                    btnAddImage?.isEnabled = false
                    btnAddImage.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorGray60)
                } else {
                    btnAddImage?.isEnabled = true
                    btnAddImage?.backgroundTintList = null
                }
                validateInputField()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }
        })

        btnAction.setSingleClick {
            // Maps the shown localized text back to a code: Female 0, Male 1, and anything else,
            // including Other or an empty field, 2. These match the "0"/"1" codes read in
            // populateUserInfo.
            val gender = when {
                TextUtils.equals(edtGender?.text.toString(), getString(R.string.Female)) -> 0
                TextUtils.equals(edtGender?.text.toString(), getString(R.string.Male)) -> 1
                else -> 2
            }

            val txt_birthday = edtBirthday?.text?.toString()
            val strNeedSendServer = DateTimeUtils.convertToSendServer(txt_birthday)

            // On success, the photo paths are written back into the gift argument passed to the
            // next screen, and REFRESH_STATE is set on the lucky draw entry so that screen can
            // reload when the user returns to it.
            mViewModel.submitUserInfo(
                gift = args.gift,
                programId = args.programId,
                nationIdList = nationIdImageList,
                fullName = edtFullName?.text?.toString() ?: "",
                gender = gender,
                birthDay = strNeedSendServer,
                nationId = edtNationId?.text?.toString() ?: "",
                cityId = provinceId,
                provinceName = edtCity?.text?.toString() ?: "",
                onSuccess = {
                    args.gift?.nation_id_photo = nationIdImageList.map { it.imagePath }

                    findNavController().getBackStackEntry(R.id.luckyDraw).savedStateHandle.set(
                        "REFRESH_STATE", true
                    )
                    findNavController().navigate(
                        InputPersonalInfoForMotorGiftFragmentDirections.actionInputPersonalInfoForMotorGiftToViewMotorGift(
                            programId = args.programId,
                            gift = args.gift
                        )
                    )
                })
        }

        customSpinnerGender()

        edtBirthday.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val txt_birthday = edtBirthday?.text?.toString()
                if (!txt_birthday.isNullOrEmpty()) {
                    // Accepts dash or slash separators and expects exactly three numeric parts;
                    // anything else throws on indexing or toInt.
                    val arrOfStr = when {
                        txt_birthday.contains("-") -> txt_birthday.split("-")
                        else -> txt_birthday.split("/")

                    }
                    val day = arrOfStr[0]
                    val month = arrOfStr[1]
                    val year = arrOfStr[2]

                    var numDay = day.toInt()
                    var numMonth = month.toInt()
                    var numYear = year.toInt()

                    mDateTime.dayOfMonth = numDay
                    mDateTime.month = numMonth
                    mDateTime.year = numYear
                    // A first part above 31 is taken to be the year, so the order is reversed.
                    // Example: "2000-05-14" gives day 14, month 5, year 2000, and the picker opens
                    // on (2000, 4, 14).
                    if (numDay > 31) {
                        numDay = year.toInt()
                        numMonth = month.toInt()
                        numYear = day.toInt()
                        mDateTime.dayOfMonth = numDay
                        mDateTime.year = numYear
                    }
                    // DatePickerDialog months are zero-based, so the parsed 1-based month is
                    // reduced by one.
                    showDateTime(numYear, numMonth - 1, numDay)
                } else {
                    // With no birthday yet, the picker opens on the cutoff date. If today is the
                    // 10th, that is the 9th of the same month 18 years back. On the 1st, the
                    // lenient Calendar rolls day 0 back to the last day of the previous month.
                    val c = Calendar.getInstance()
                    c.set(Calendar.YEAR, c.get(Calendar.YEAR) - YEAR_EIGHTEEN)
                    c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1)
                    val year = c.get(Calendar.YEAR)
                    val month = c.get(Calendar.MONTH)
                    val day = c.get(Calendar.DAY_OF_MONTH)
                    showDateTime(year, month, day)
                }
            }
        })

        //add text change
        edtFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Every form field's watcher rechecks the whole form, so the submit button follows
                // every edit.
                validateInputField()
            }
        })

        edtNationId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The ID field also updates its own error label, unless the text is being filled
                // in by code.
                if (!ignoreValidateNationId) {
                    validateInputField()
                    validateNationalId()
                }
            }
        })
        edtGender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                validateInputField()
            }
        })
        edtBirthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                validateInputField()
            }
        })
        edtCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                validateInputField()
            }
        })

        // Photos already stored on the gift are loaded once, as path-only entries; each add fires
        // onChanged, which updates the add button.
        if (!initialSetupDone) args.gift?.nation_id_photo?.forEach {
            nationIdImageList.add(NationId(imagePath = it))
            nationIdAdapter.notifyDataSetChanged()
        }
        initialSetupDone = true

        // The city popup cannot open until the province list has been delivered once, because its
        // click listener is set in customSpinnerProvince.
        observe(mViewModel.province) {
            customSpinnerProvince(it)
        }

        // Lucky draw data wins. The general profile is fetched only when neither the cached value
        // nor this response has personal information.
        mViewModel.getLuckyProfile(args.programId) {
            var gotPersonalInfo = personalInformation
            if (gotPersonalInfo == null) {
                gotPersonalInfo = it?.data?.personalInformation
                personalInformation = gotPersonalInfo
            }
            if (gotPersonalInfo != null) {
                populateUserLuckyInfo(gotPersonalInfo)
                populateLuckyProvince(gotPersonalInfo)
            } else {
                mViewModel.getProfile {
                    populateUserInfo(it)
                    populateProvince(it)
                }
            }
        }
    }

    private fun validateNationalId() {
        val idText = edtNationId.text?.toString()?.trim()
        // The error label is hidden only for an ID of 9 or 12 characters after trimming the ends.
        // An empty field or, for example, a 10-character entry shows it.
        lb_Invalid_Id_number?.isInvisible = !idText.isNullOrEmpty() && (idText.length == 9 || idText.length == 12)
    }

    private fun showDialogGuideCapture() {
        DialogGuide(R.layout.dialog_guide_take_photos_course, 0.9f).show(requireActivity().supportFragmentManager, null)
    }

    private fun validateInputField() {
        // validateYear's result is not used here, and the birthday is not part of the enable
        // condition below.
        if (!edtBirthday?.text.isNullOrEmpty() && DateTimeUtils.isValidateBirthDate(edtBirthday?.text?.toString())) {
            validateYear()
        }
        val idText = edtNationId?.text?.toString()?.trim()
        val isValidIdNumber = !idText.isNullOrEmpty() && (idText.length == 9 || idText.length == 12)

        // Submit needs a name, gender and city, at least two photos, a valid-length ID, and
        // editing not disabled.
        btnAction?.isEnabled = (!edtFullName?.text.isNullOrEmpty()
                && !edtGender?.text.isNullOrEmpty()
                && !edtCity?.text.isNullOrEmpty()
                && nationIdImageList.size >= 2) && isValidIdNumber && !disableEdit
    }

    /**
     * Parses the field as dd/MM/yyyy and returns true when that date is not earlier than the
     * cutoff moment, which carries the current time of day.
     */
    private fun validateYear(): Boolean {
        val inputDate =
            DateTimeUtils.convertStringToDate(
                "dd/MM/yyyy",
                edtBirthday.text.toString()
            )
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - YEAR_EIGHTEEN)
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1)
        return c.time.time <= inputDate.time
    }

    /**
     * provinceId is always taken, but the city text is set only for "en" or "vi"; for any other
     * language the field keeps its previous text.
     */
    private fun populateLuckyProvince(personalInformation: PersonalInformation) {
        provinceId = personalInformation.provinceId
        if (App.localeManager.getLanguage() == "en") {
            edtCity.setText(personalInformation.provinceNameEn)
        } else if (App.localeManager.getLanguage() == "vi") {
            edtCity.setText(personalInformation.provinceNameVi)
        }
    }

    /**
     * A profile without a province changes nothing, so provinceId keeps its earlier value (0 at
     * first).
     */
    private fun populateProvince(userProfile: UserProfile) {
        if (App.localeManager.getLanguage() == "en") {
            if (userProfile.provinceId != null) {
                provinceId = userProfile.provinceId
                edtCity?.setText(userProfile.provinceNameEn)
            }
        } else if (App.localeManager.getLanguage() == "vi") {
            if (userProfile.provinceId != null) {
                provinceId = userProfile.provinceId
                edtCity?.setText(userProfile.provinceNameVi)
            }
        }
    }


    /**
     * The lucky draw record stores gender as lowercase words ("female", "male"), unlike the
     * numeric codes in the user profile; any other non-empty value shows Other.
     */
    private fun populateUserLuckyInfo(personalInformation: PersonalInformation) {
        val fullName = personalInformation.fullName.toEditable()
        edtFullName?.setText(fullName)
        if (personalInformation.sex.isNullOrEmpty()) {
            edtGender?.setText("")
        } else if (TextUtils.equals(personalInformation.sex, "Female".lowercase())) {
            edtGender?.setText(getString(R.string.Female))
        } else if (TextUtils.equals(personalInformation.sex, "Male".lowercase())) {
            edtGender?.setText(getString(R.string.Male))
        } else {
            edtGender?.setText(getString(R.string.Other))
        }

        //birthday
        edtBirthday?.setText(
            DateTimeUtils.convertToDisplay(
                personalInformation.dateOfBirth
            )
        )

        //nationID
        val idCard = personalInformation.idNumber.toEditable()
        // The flag stops the watcher from rechecking during this setText; the label is then
        // updated directly so it matches the filled ID.
        ignoreValidateNationId = true
        edtNationId?.setText(idCard)
        validateNationalId()
        ignoreValidateNationId = false
    }

     /**
      * Only fields the profile actually has are written; a null name, birthday or ID leaves that
      * field as it was.
      */
     fun populateUserInfo(userProfile: UserProfile) {
        //fullName
        val fullName = userProfile.name
        fullName?.toEditable()?.let { edtFullName?.setText(it) }

        //gender
        if (userProfile.gender.isNullOrEmpty()) {
            edtGender?.setText("")
        } else if (TextUtils.equals(userProfile.gender, "0")) {
            edtGender?.setText(getString(R.string.Female))
        } else if (TextUtils.equals(userProfile.gender, "1")) {
            edtGender?.setText(getString(R.string.Male))
        } else {
            edtGender?.setText(getString(R.string.Other))
        }

        //birthday
        userProfile.dateOfBirth?.let {
            edtBirthday.setText(
                DateTimeUtils.convertToDisplay(
                    it
                )
            )
        }

        //nationID
        val idCard = userProfile.idNumber?.toEditable()
        idCard?.let {
            ignoreValidateNationId = true
            edtNationId?.setText(it)
            validateNationalId()
            ignoreValidateNationId = false
        }
    }

    /**
     * Dates later than the cutoff (today minus 18 years minus one day) cannot be picked, so any
     * picked date is at least that old.
     */
    private fun showDateTime(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                handleDateSet(datePicker, year, monthOfYear, dayOfMonth)
            },
            year,
            monthOfYear,
            dayOfMonth
        )
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - YEAR_EIGHTEEN)
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1)
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }

    private fun handleDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's zero-based month is shifted to 1-based for the displayed text.
        val sb = DateTimeUtils.convertDisplayDateTime(dayOfMonth, (monthOfYear + 1), year)
        mDateTime.dayOfMonth = dayOfMonth
        mDateTime.month = monthOfYear
        mDateTime.year = year
        edtBirthday.setText(sb)
        // Only the birthday error label is updated directly; the field's own watcher has already
        // rechecked the form during setText.
        if (!edtBirthday?.text.isNullOrEmpty() && DateTimeUtils.isValidateBirthDate(
                edtBirthday?.text.toString()
            )
        ) {
            lb_Invalid_Birthday.isInvisible = true
        } else {
            lb_Invalid_Birthday.isInvisible = false
        }
    }

    /**
     * The list order is Male, Female, Other. A pick reaches onItemClick(String), whose setText
     * fires the gender watcher.
     */
    private fun customSpinnerGender() {
        val list = ArrayList<String>()
        list.add(getString(R.string.Male))
        list.add(getString(R.string.Female))
        list.add(getString(R.string.Other))
        genderAdapter = GenderSpinnerAdapter(requireContext(), list, this)
        genderAdapter?.notifyDataSetChanged()

        edtGender.setOnClickListener(View.OnClickListener { view -> onGenderClick(view) })
    }

    private fun onGenderClick(view: View) {
        clearFocus()
        // A new popup is built only when none is showing, so repeated taps do not stack popups.
        // The width is the screen width minus 320 pixels.
        if (listPopupWindowGender == null || listPopupWindowGender?.isShowing == false) {

            listPopupWindowGender = ListPopupWindow(requireContext())
            listPopupWindowGender?.width =
                getResources().displayMetrics.widthPixels - 160 - 160
            listPopupWindowGender?.setDropDownGravity(Gravity.CENTER)
            listPopupWindowGender?.setListSelector(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.colorTransparent
                )
            )
            listPopupWindowGender?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.border_list_popup_profile
                )
            )
            listPopupWindowGender?.anchorView = view
            listPopupWindowGender?.setAdapter(genderAdapter)
            listPopupWindowGender?.show()
        }
    }

    /**
     * Runs on every emission of the province list, replacing the adapter that the next popup will
     * use.
     */
    private fun customSpinnerProvince(mProvinceList: List<Province>) {
        mProvinceAdapter = ProvinceSpinnerAdapter(requireContext(), mProvinceList, this)
        mProvinceAdapter!!.notifyDataSetChanged()
        edtCity.setOnClickListener(View.OnClickListener { view -> onProvinceClick(view) })
    }

    private fun onProvinceClick(view: View) {
        clearFocus()
        // Same guard and layout as the gender popup, using the current province adapter.
        if (listPopupWindowProvince == null || listPopupWindowProvince?.isShowing == false) {
            listPopupWindowProvince = ListPopupWindow(view.context)
            listPopupWindowProvince?.width =
                getResources().displayMetrics.widthPixels - 160 - 160
            listPopupWindowProvince?.setDropDownGravity(Gravity.CENTER)
            listPopupWindowProvince?.setListSelector(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.colorTransparent
                )
            )
            listPopupWindowProvince?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.border_list_popup_profile
                )
            )
            listPopupWindowProvince?.anchorView = view
            listPopupWindowProvince?.setAdapter(mProvinceAdapter)
            listPopupWindowProvince?.show()
        }
    }


    /**
     * Hides the keyboard and drops focus from the two typed fields before a popup opens over them.
     */
    fun clearFocus() {
        hideKeyboard()
        edtFullName.clearFocus()
        edtNationId.clearFocus()
    }

    override fun onItemClick(string: String) {
        edtGender?.setText(string)
        // Only reached from the gender popup's adapter, so the popup exists by the time this runs.
        listPopupWindowGender!!.dismiss()
    }

    override fun onItemClick(province: Province?) {
        // The id is stored even for a null province, but the text and popup are left unchanged in
        // that case.
        provinceId = province?.id
        if (province != null) {
            // For a language other than "en" or "vi", the id changes while the city text does not.
            if (App.localeManager.getLanguage() == "en") {
                edtCity?.setText(province.nameEn)
            } else if (App.localeManager.getLanguage() == "vi") {
                edtCity?.setText(province.nameVi)
            }
            listPopupWindowProvince!!.dismiss()
        }
    }
}
