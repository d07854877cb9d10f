/*
 * Collects the personal details a lucky-draw winner enters for a motor gift and submits them with
 * ID photos through the inherited network helpers. It also loads the lucky-draw profile and the
 * user profile. Submission starts the profile update and then the photo upload, and a shared
 * countdown calls back once both report success. Profile loading falls back to the locally saved
 * profile whenever the server call fails or returns a non-OK code, and it publishes any non-null
 * result to the shared userProfile value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyProfile
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.NationId
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.Utils

class InputPersonalInfoForMotorGiftViewModel : InputPersonalInfoViewModel() {

    fun submitUserInfo(gift: Gift?, programId: Int, nationIdList: List<NationId>, fullName: String, gender: Int, birthDay: String, nationId: String, cityId: Int?, provinceName: String, onSuccess: () -> Unit) {
        // onSuccess fires only after both the profile update and the photo upload have completed
        var numberTask = 2
        // Worked case: with photos and a gift, the two successes bring the count from 2 to 0.
        // Without them, the else branch supplies the second decrement.
        val onTaskSuccess: () -> Unit = {
            numberTask--
            if (numberTask <= 0) {
                onSuccess.invoke()
            }
        }

        updateProfile(fullName, gender, birthDay, nationId, cityId) { onTaskSuccess() }

        // Paths that no longer point to an existing file are dropped, so the part indices below
        // run from 0 to n-1 over the remaining files only.
        val listNationIdWithFile = nationIdList.filter { File(it.imagePath).exists() }

        if (listNationIdWithFile.isNotEmpty() && gift != null) {
            runWithNetwork({
                val parts = arrayOfNulls<MultipartBody.Part>(listNationIdWithFile.size)
                listNationIdWithFile.forEachIndexed { index, nationId ->
                    val file = File(nationId.imagePath)
                    val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    // Two files give parts named nation_id_photo[0] and nation_id_photo[1].
                    // Locale.ENGLISH keeps the digits ASCII.
                    parts[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "nation_id_photo[%d]", index), file.name, requestFile)
                }
                luckyDrawService.submitUserProfileObtainMotorGift(accessToken, programId, gift.gift_id, gift.result_id, parts.requireNoNulls())
            }, {
                // Only code 1 counts as success here. Any other code leaves the count at 1, so
                // onSuccess is not called.
                if (it.code == 1) {
                    onTaskSuccess()
                }
            })
        } else {
            onTaskSuccess()
        }
    }

    fun getLuckyProfile(programId: Int, result: (ResponseLuckyProfile?) -> Unit) {
        runWithNetwork({
            luckyDrawService.getLuckyProfile(accessToken, programId)
        }, { res ->
            if (Constants.REQUEST_OK == res.code) {
                result.invoke(res)
            } else {
                result.invoke(null)
            }
        }, {
            result.invoke(null)
            true
        }, false)
    }

    fun getProfile(result: (UserProfile) -> Unit) {
        runWithNetwork({
            luckyDrawGateWayService.getUserProfile(accessToken)
        }, {
            if (Constants.REQUEST_OK == it.code) {
                // A successful fetch refreshes the local copy that the fallback branches below
                // read back.
                Utils.saveUserProfileLocal(it.userProfile)
                submitProfile(it.userProfile)
                result.invoke(it.userProfile)
            } else {
                val savedUserProfile = Utils.getSavedUserProfile()
                submitProfile(savedUserProfile)
                result.invoke(savedUserProfile)
            }
        }, {
            val savedUserProfile = Utils.getSavedUserProfile()
            submitProfile(savedUserProfile)
            result.invoke(savedUserProfile)
            return@runWithNetwork true
        })
    }

    /**
     * Null profiles are ignored, so userProfile keeps its last value.
     */
    private fun submitProfile(profile: UserProfile?) {
        profile?.let {
            userProfile.value = it
        }
    }

}
