package vn.co.ralvivia.hondacrm.utils.debug

/**
 * Holds the latest API calls for LogcatAPIFragment, newest first; ApiClient adds one per call,
 * from its network threads.
 */
object Logcat {
    private const val MAX_LOG_SIZE = 50

    val logs: MutableList<LogInfo> = mutableListOf()
    var onLogsUpdate: (() -> Unit)? = null

    @JvmStatic
    fun createLogInfo(title: String, subTitle: String, content: String, loadFromCache: Boolean) {
        synchronized(logs) {
            logs.add(0, LogInfo(title, subTitle, content, loadFromCache))
            if (logs.size > MAX_LOG_SIZE) {
                logs.removeAt(logs.size - 1)
            }
        }
        onLogsUpdate?.invoke()
    }

    fun clearLog() {
        synchronized(logs) {
            logs.clear()
        }
    }
}
