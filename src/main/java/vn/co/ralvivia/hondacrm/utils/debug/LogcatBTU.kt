package vn.co.ralvivia.hondacrm.utils.debug

/**
 * Holds BTU log lines for LogcatBTUDetailFragment, which sets onLogsUpdate to refresh its list.
 */
object LogcatBTU {
    private const val MAX_LOG_SIZE = 50

    var logs: MutableList<String> = mutableListOf<String>()
    var onLogsUpdate: (() -> Unit)? = null

    fun evenUpdateLog() {
    }

    @JvmStatic
    fun createLogInfo(title: String) = addLogBTU(title)

    private fun addLogBTU(logInfo: String) {
    }

    fun getLogBTU(id: String): String? = null

    fun clearLog() {
    }
}
