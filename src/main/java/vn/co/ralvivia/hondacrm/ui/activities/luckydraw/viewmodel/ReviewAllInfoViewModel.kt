/*
 * Backs the lucky-draw review screen: it loads review data for a program and gift, the province
 * and district lists, and submits an updated profile through LuckyDrawService with the stored
 * access token. Each request sets isLoading to true, runs through runWithNetwork with showLoading
 * false, and clears isLoading in its own callbacks. Results go into LiveData fields that the
 * screen observes, and callers learn the outcome through a Boolean callback. District lookups also
 * write a district name into an EditText in the app's current language.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.net.LuckyDrawService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.dealer.District
import vn.co.ralvivia.hondacrm.net.model.dealer.Province
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.DataReviewInfo
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.PersonalInformation
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.Utils

class ReviewAllInfoViewModel : BaseViewModel() {
    /**
     * Read once when the model is built, so every request here sends this same value even if the
     * stored token changes later.
     */
    private val accessToken = AppSharedPrefs.getFullTypeAccessToken()
    private val luckyDrawService = ApiClient.create(LuckyDrawService::class.java)

    var dataInfo = MutableLiveData<DataReviewInfo>()
    val province = MutableLiveData<List<Province>>()
    val district = MutableLiveData<List<District>>()
    var districtId = MutableLiveData<Int>(0)

    init {
        // The province list is requested as soon as the model exists, without any call from the
        // screen.
        getProvinceList()
    }

    /**
     * Reports true only when the response code equals Constants.REQUEST_OK. Any other code, or a
     * failed request, reports false and leaves dataInfo as it was.
     */
    fun getInfoReview(programId: Int, giftId: Int, onSuccess: (Boolean) -> Unit) {
        isLoading.value = true
        runWithNetwork(
            block = { luckyDrawService.getInfoReview(accessToken, programId, giftId) },
            onSuccess = {
                if (it.code == Constants.REQUEST_OK) {
                    dataInfo.value = it.data
                    onSuccess(true)
                } else {
                    onSuccess(false)
                }

                isLoading.value = false
            },
            onFailure = {
                isLoading.value = false
                onSuccess(false)
                true
            },
            showLoading = false
        )
    }

    /**
     * Unlike the other loaders, no response code is checked here, so province takes whatever data
     * the response holds.
     */
    private fun getProvinceList() {
        isLoading.value = true
        runWithNetwork(
            block = { luckyDrawService.getProvinceList(accessToken) },
            onSuccess = {
                province.value = it.data
                isLoading.value = false
            },
            showLoading = false
        )
    }

    /**
     * Does nothing when the profile has no provinceId. Otherwise it loads that province's
     * districts and writes the matching district's name only when the language is "en" or "vi".
     * Any other language, or no matching id, leaves the EditText unchanged.
     */
    fun getUserInfoDistrict(userProfile: PersonalInformation, editText: EditText) {
        val language = App.localeManager.getLanguage()
        userProfile.provinceId?.let {
            isLoading.value = true
            runWithNetwork(
                block = { luckyDrawService.getDistrictListId(accessToken, it) },
                onSuccess = {
                    district.value = it.data
                    isLoading.value = false
                    // Show the name of the user's saved district in the current language
                    if (language == "en") {
                        // Stops at the first district whose id matches, so only one name is
                        // written even if ids repeat.
                        for (i in it.data) {
                            if (i.district_id == userProfile.districtId) {
                                editText.setText(i.nameEn)
                                break
                            }
                        }
                    } else if (language == "vi") {
                        for (i in it.data) {
                            // Matches when the two ids are equal; a district with a null id is
                            // skipped.
                            if (i.district_id != null && i.district_id == userProfile.districtId) {
                                editText.setText(i.nameVi)
                                break
                            }
                        }
                    }
                },
                showLoading = false
            )
        }
    }

    /**
     * With an EditText, it writes the name of the first district in the response. For example, a
     * list of three districts writes element 0 in the current language. Without an EditText, only
     * the district LiveData changes.
     */
    fun getDistrictList(id: Int, editText: EditText? = null) {
        isLoading.value = true
        val language = App.localeManager.getLanguage()
        runWithNetwork(
            block = { luckyDrawService.getDistrictListId(accessToken, id) },
            onSuccess = { response ->
                district.value = response.data
                isLoading.value = false
                editText?.let {
                    when (language) {
                        "vi" -> editText.setText(response.data[0].nameVi)
                        "en" -> editText.setText(response.data[0].nameEn)
                    }
                }
            },
            showLoading = false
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
        onSuccess: (Boolean) -> Unit
    ) {
        isLoading.value = true
        // The profile fetch starts only after the update returns REQUEST_OK. isLoading stays true
        // across both requests and is cleared by the inner callbacks.
        runWithNetwork(
            block = {
                luckyDrawService.updateProfileNew(
                    accessToken,
                    programId,
                    fullName,
                    gender,
                    birthDay,
                    idNumber,
                    province_id,
                    district_id,
                    detail_address
                )
            },
            onSuccess = {
                if (it.code == Constants.REQUEST_OK) {
                    runWithNetwork(
                        block = { luckyDrawService.getUserProfile(accessToken) },
                        onSuccess = { userProfile ->
                            if (Constants.REQUEST_OK == userProfile.code) {
                                // The local save runs before onSuccess(true), so the caller's
                                // callback runs after the new profile is stored.
                                Utils.saveUserProfileLocal(userProfile.userProfile)
                                onSuccess(true)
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
                    // Set just after the inner request starts, so the flag becomes true whenever
                    // the update succeeds, whatever the profile fetch later returns.
                    AppSharedPrefs.acceptPolicyLuckyDraw = true
                } else {
                    // isLoading is cleared on this path.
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

}
