/*
 * The view model loads the user's profile and the province list as soon as it is created. It then
 * tracks, one form field at a time, whether the value entered differs from the loaded userProfile.
 * Each updateStateChange method sets its own flag and, through addFieldChange, adds or removes
 * that field's server key in a shared list. updateNewProfile sends that list only when
 * isChangeProfile is true, and then fetches the profile again to publish it. Province and district
 * names are compared in English or Vietnamese, depending on the app language.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.dealer.District
import vn.co.ralvivia.hondacrm.net.model.dealer.Province
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.Utils

open class InputPersonalInfoViewModel() : BaseViewModel() {
    /**
     * The token is read once, when the view model is built, and every request below uses that
     * value.
     */
    protected val accessToken = AppSharedPrefs.getFullTypeAccessToken()
    protected val luckyDrawService =
        ApiClient.create(LuckyDrawService::class.java)

    /**
     * In this class only getProfile uses this client, which is bound to its own base URL; every
     * other call goes through luckyDrawService.
     */
    protected val luckyDrawGateWayService: LuckyDrawService =
        ApiClient.getClientWithUrl(
            App.appContext,
            "https://lucky-draw-gateway.example/prd/api/"
        ).create(
            LuckyDrawService::class.java
        )

    /**
     * Every flag starts false and only its matching update method sets it, so a field the user
     * never edits stays false.
     */
    private val _isChangeName = MutableLiveData(false)
    private val _isChangeGender = MutableLiveData(false)
    private val _isChangeBirthday = MutableLiveData(false)
    private val _isChangeIdNumber = MutableLiveData(false)
    private val _isChangeProvince = MutableLiveData(false)
    private val _isChangeDistrict = MutableLiveData(false)
    private val _isChangeAddress = MutableLiveData(false)
    private val _isChangeProfile = MutableLiveData(false)

    /**
     * Holds companion-object keys for fields that differ from the profile. The list is changed in
     * place and its value is never reassigned, so observers get no notice when it changes.
     */
    private val _profileChange = MutableLiveData(ArrayList<String>())

    val userProfile = MutableLiveData<UserProfile>()
    val isNameChange: LiveData<Boolean>
        get() = _isChangeName
    val isChangeGender: LiveData<Boolean>
        get() = _isChangeGender
    val isChangeBirthday: LiveData<Boolean>
        get() = _isChangeBirthday
    val isChangeIdNumber: LiveData<Boolean>
        get() = _isChangeIdNumber
    val isChangeProvince: LiveData<Boolean>
        get() = _isChangeProvince
    val isChangeDistrict: LiveData<Boolean>
        get() = _isChangeDistrict
    val isChangeAddress: LiveData<Boolean>
        get() = _isChangeAddress
    val isChangeProfile: LiveData<Boolean>
        get() = _isChangeProfile

    val province = MutableLiveData<List<Province>>()
    val district = MutableLiveData<List<District>>()

    /**
     * Both loads start here, so userProfile and province fill in without the screen asking for
     * them.
     */
    init {
        getProfile()
        getProvinceList()
    }

    /**
     * On REQUEST_OK the fresh profile is saved locally and published. On any other code, or on
     * failure, the saved local copy is published instead.
     */
    private fun getProfile() = runWithNetwork(
        block = { luckyDrawGateWayService.getUserProfile(accessToken) },
        onSuccess = {
            if (Constants.REQUEST_OK == it.code) {
                val userProfile = it.userProfile
                Utils.saveUserProfileLocal(userProfile)
                submitProfile(userProfile)
            } else {
                val profile = Utils.getSavedUserProfile()
                submitProfile(profile)
            }
        },
        onFailure = {
            val profile = Utils.getSavedUserProfile()
            submitProfile(profile)
            true
        }
    )

    /**
     * A null profile leaves userProfile as it was, so a failed fetch with no saved copy publishes
     * nothing.
     */
    private fun submitProfile(profile: UserProfile?) {
        profile?.let {
            userProfile.value = it
        }

    }

    /**
     * The flag is true when the stored name is null or differs from the input. For example, stored
     * "An" with input "An" gives false and removes the key, while a stored null with any input
     * gives true. The comparison is case-sensitive.
     */
    fun updateStateChangeName(name: String) {
        _isChangeName.value =
            (userProfile.value?.name != null && !userProfile.value?.name.equals(name)) || (userProfile.value?.name == null)
        // Update
        addFieldChange(_isChangeName.value == true, NAME)
    }

    /**
     * Same rule as the name, against the stored gender string, and it keeps the GENDER key.
     */
    fun updateStateChangeGender(gender: String) {
        _isChangeGender.value =
            (userProfile.value?.gender != null && !userProfile.value?.gender.equals(gender)) || (userProfile.value?.gender == null)
        // Update
        addFieldChange(_isChangeGender.value == true, GENDER)

    }
    /**
     * Compares the birthday text against the stored dateOfBirth as plain strings, so the same date
     * written in another format counts as a change.
     */
    fun updateStateChangeBirthday(birthday: String) {
        _isChangeBirthday.value =
            (userProfile.value?.dateOfBirth != null && !userProfile.value?.dateOfBirth.equals(birthday)) || (userProfile.value?.dateOfBirth == null)
        // Update
        addFieldChange(_isChangeBirthday.value == true, DATE_OF_BIRTH)

    }
    /**
     * Same rule for the ID number, using the ID_NUMBER key.
     */
    fun updateStateChangeIdNumber(idNumber: String) {
        _isChangeIdNumber.value =
            (userProfile.value?.idNumber != null && !userProfile.value?.idNumber.equals(idNumber)) || (userProfile.value?.idNumber == null)
        // Update
        addFieldChange(_isChangeIdNumber.value == true, ID_NUMBER)

    }
    /**
     * The input is a display name, so it is checked against the name in the current language ("en"
     * uses provinceNameEn, any other language uses provinceNameVi). The key recorded is
     * PROVINCE_ID.
     */
    fun updateStateChangeProvince(province: String) {
        if (App.localeManager.getLanguage() == "en") {
            _isChangeProvince.value =
                (userProfile.value?.provinceNameEn != null && !userProfile.value?.provinceNameEn.equals(
                    province
                )) || (userProfile.value?.provinceNameEn == null)
        } else {
            _isChangeProvince.value =
                (userProfile.value?.provinceNameVi != null && !userProfile.value?.provinceNameVi.equals(
                    province
                )) || (userProfile.value?.provinceNameVi == null)
        }
        // Update
        addFieldChange(_isChangeProvince.value == true, PROVINCE_ID)

    }

    /**
     * The province parameter holds the district name, which is compared with districtNameEn or
     * districtNameVi; the key recorded is DISTRICT_ID.
     */
    fun updateStateChangeDistrict(province: String) {
        if (App.localeManager.getLanguage() == "en") {
            _isChangeDistrict.value =
                (userProfile.value?.districtNameEn != null && !userProfile.value?.districtNameEn.equals(
                    province
                )) || userProfile.value?.districtNameEn == null
        } else {
            _isChangeDistrict.value =
                (userProfile.value?.districtNameVi != null && !userProfile.value?.districtNameVi.equals(
                    province
                )) || userProfile.value?.districtNameVi == null
        }
        // Update
        addFieldChange(_isChangeDistrict.value == true, DISTRICT_ID)
    }

    /**
     * Adds the key only if it is missing and removes it only if it is present, so each field shows
     * up at most once however often it is re-checked.
     */
    private fun addFieldChange(change: Boolean, value: String) {
        if (change) {
            if (!(_profileChange.value?.contains(value) == true)) {
                _profileChange.value?.add(value)
            }
        } else {
            if (_profileChange.value?.contains(value) == true) {
                _profileChange.value?.remove(value)
            }
        }
    }

    fun updateStateChangeAddress(address: String) {
        _isChangeAddress.value =
            (userProfile.value?.address != null && !userProfile.value?.address.equals(address)) || userProfile.value?.address == null
        // Update
        addFieldChange(_isChangeAddress.value == true, ADDRESS)

    }

    /**
     * Set by the caller; updateNewProfile sends the change list only while this is true.
     */
    fun updateStateIsChangeProfile(isChange: Boolean) {
        _isChangeProfile.value = isChange
    }

    /**
     * The list that arrives replaces province wholesale, and isLoading is turned off in the
     * success callback.
     */
    private fun getProvinceList() = run {
        isLoading.value = true
        runWithNetwork(
            block = { luckyDrawService.getProvinceList(accessToken) },
            onSuccess = {
                province.value = it.data
                isLoading.value = false
            },
        )
    }

    /**
     * Each call replaces district with the districts of the given province id, so a new province
     * choice drops the old list.
     */
    fun getListDistrict(id: Int) = run {
        isLoading.value = true
        runWithNetwork(
            block = { luckyDrawService.getDistrictListId(accessToken, id) },
            onSuccess = {
                district.value = it.data
                isLoading.value = false
            },
        )
    }

    /**
     * The text fields are wrapped as text/plain request bodies, while gender and the province id
     * are passed as raw ints. The province id is cityId, else the stored provinceId, else 0; for
     * example, a null cityId with stored id 12 sends 12. Only REQUEST_OK saves the returned
     * profile, marks the policy accepted and calls onSuccess; any other code calls nothing.
     * isLoading is not touched.
     */
    fun updateProfile(
        fullName: String,
        gender: Int,
        birthDay: String,
        nationId: String,
        cityId: Int?,
        onSuccess: () -> Unit
    ) =
        run {
            runWithNetwork(
                block = {
                    val fullNameV =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), fullName)

                    val dateV =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), birthDay)

                    val nationIdV =
                        RequestBody.create("text/plain".toMediaTypeOrNull(), nationId)

                    val provId = cityId ?: (userProfile.value?.provinceId ?: 0)

                    luckyDrawService.updateProfile(
                        accessToken,
                        fullNameV,
                        gender,
                        dateV,
                        nationIdV,
                        provId
                    )

                },
                onSuccess = {
                    if (Constants.REQUEST_OK == it.code) {
                        it.userProfile?.let {
                            Utils.saveUserProfileLocal(it)
                        }
                        AppSharedPrefs.acceptPolicyLuckyDraw = true
                        onSuccess()
                    }
                },
            )
        }

    fun updateNewProfile(
        programId: Int,
        fullName: String,
        gender: String,
        birthDay: String,
        idNumber: String,
        province_id: Int,
        district_id: Int,
        detail_address: String,
        onSuccess: (Boolean) -> Unit,
    ) = run {
        // isLoading is switched off on every path below: outer failure, a non-OK code, and the
        // success or failure of the profile refetch.
        isLoading.value = true
        runWithNetwork(
            block = {
                val listChange =
                    if (_isChangeProfile.value == true) _profileChange.value!! else ArrayList<String>()
                luckyDrawService.updateProfileNewV213(
                    accessToken,
                    programId,
                    fullName,
                    gender,
                    birthDay,
                    idNumber,
                    province_id,
                    district_id,
                    detail_address,
                    listChange

                )

            },
            onSuccess = {
                if (Constants.REQUEST_OK == it.code) {
                    // Get profile user
                    runWithNetwork(
                        block = { luckyDrawService.getUserProfile(accessToken) },
                        onSuccess = { userProfile ->
                            if (Constants.REQUEST_OK == userProfile.code) {
                                // Runs before the new profile is saved and posted, so a callback
                                // that reads userProfile still sees the old value.
                                onSuccess(true)
                                val userProfile = userProfile.userProfile
                                Utils.saveUserProfileLocal(userProfile)
                                submitProfile(userProfile)
                            } else {
                                onSuccess(false)
                            }
                            isLoading.value = false
                        },
                        onFailure = {
                            onSuccess(false)
                            isLoading.value = false
                            true
                        },
                        showLoading = false
                    )
                    // Set once the update returns OK, whatever the refetch started above returns.
                    AppSharedPrefs.acceptPolicyLuckyDraw = true
                } else {
                    onSuccess(false)
                    isLoading.value = false
                }
            },
            onFailure = {
                onSuccess(false)
                isLoading.value = false
                true
            },
            showLoading = false
        )
    }

    /**
     * Server field names placed in the change list that updateProfileNewV213 sends.
     */
    companion object {
        const val NAME = "full_name"
        const val GENDER = "sex"
        const val DATE_OF_BIRTH = "date_of_birth"
        const val ID_NUMBER = "id_number"
        const val PROVINCE_ID = "province_id"
        const val DISTRICT_ID = "district_id"
        const val ADDRESS = "detail_address"
    }
}
