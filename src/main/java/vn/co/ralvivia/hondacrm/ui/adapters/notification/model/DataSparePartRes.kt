package vn.co.ralvivia.hondacrm.ui.adapters.notification.model

/**
 * [res] image or video path depend on [isVideo]
 */
data class DataSparePartRes(
        val res: String? = null,
        val isVideo: Boolean? = null
)
