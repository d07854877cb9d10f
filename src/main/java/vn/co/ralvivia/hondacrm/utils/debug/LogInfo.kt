package vn.co.ralvivia.hondacrm.utils.debug

import java.io.Serializable

/**
 * One API call in the debug log: title (method and path), subTitle (status line), content (request
 * and response), and whether the answer came from the cache.
 */
data class LogInfo(
    val title: String,
    val subTitle: String,
    val content: String,
    val loadFromCache: Boolean
) : Serializable
