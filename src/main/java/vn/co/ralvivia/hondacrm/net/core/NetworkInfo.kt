/*
 * Reports connectivity through a settable callback and returns false until one is set.
 */
package vn.co.ralvivia.hondacrm.net.core

object NetworkInfo {

    @JvmStatic
    var checkConnectionCallback: (() -> Boolean)? = null

    fun isConnected(): Boolean {
        return checkConnectionCallback?.invoke() ?: false
    }
}
