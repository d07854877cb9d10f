/*
 * Gson model of the MFA status reply; status is -1 when absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mfa

import com.google.gson.annotations.SerializedName

data class MFAStatus(@SerializedName("status") var status: Int? = -1)
