package vn.co.ralvivia.hondacrm.net.model.luckydraw

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One lucky-draw program. The times read "yyyy-MM-dd HH:mm:ss".
 */
data class LuckyDraw(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("program_name") val programName: String?,
    @Expose @SerializedName("poster") val poster: String?,
    @Expose @SerializedName("program_start_time") val programStartTime: String?,
    @Expose @SerializedName("program_end_time") val programEndTime: String?
)
