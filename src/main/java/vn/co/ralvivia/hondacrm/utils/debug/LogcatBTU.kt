/*
 * Keeps up to 50 BTU log strings in a shared list and tells the one registered listener after each
 * addition.
 */
package vn.co.ralvivia.hondacrm.utils.debug

object LogcatBTU {
    private const val MAX_LOG_SIZE = 50

    var logs: MutableList<String> = mutableListOf<String>()
    var onLogsUpdate: (() -> Unit)? = null

    fun evenUpdateLog() {
        onLogsUpdate?.invoke()
    }

    @JvmStatic
    fun createLogInfo(title: String) = addLogBTU(title)

    /** Newest first, as Logcat keeps the API calls. */
    private fun addLogBTU(logInfo: String) {
        synchronized(logs) {
            logs.add(0, logInfo)
            // Adding the 51st entry drops the oldest one, which is now at the end.
            if (logs.size > MAX_LOG_SIZE) {
                logs.removeAt(logs.size - 1)
            }
        }
        // Called outside the lock, so the listener runs on whichever thread added the log.
        evenUpdateLog()
    }

    fun getLogBTU(id: String): String? = null

    fun clearLog() {
        synchronized(logs) {
            logs.clear()
        }
    }
}
