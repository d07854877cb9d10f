/*
 * Wraps the personalInformation object of a Gson-parsed JSON payload in a Serializable holder.
 */
package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("personalInformation")
    val personalInformation: PersonalInformation
) : Serializable
