package vn.co.ralvivia.hondacrm.net.model.base

import com.google.gson.annotations.SerializedName
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw

/**
 * The list of lucky-draw programs.
 */
data class ResponseLuckyDraw(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<LuckyDraw>?
)
