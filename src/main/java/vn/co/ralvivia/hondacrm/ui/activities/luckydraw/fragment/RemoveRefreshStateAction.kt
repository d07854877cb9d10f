/*
 * Clears the stored refresh flag whenever a boolean result is delivered.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import androidx.lifecycle.SavedStateHandle

internal class RemoveRefreshStateAction(private val savedStateHandle: SavedStateHandle) :
    ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        // The delivered value is ignored, so true and false both remove the key.
        savedStateHandle.remove<Boolean>("REFRESH_STATE")
    }
}
