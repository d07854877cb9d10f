/*
 * Radio button that, when tapped while already checked, clears the whole selection of its parent
 * RadioGroup instead of staying checked.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton

class VarioToggleableRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {
    // Tapping an already checked button clears the selection of its group
    override fun toggle() {
        if (isChecked) {
            val parent = parent
            // Outside a RadioGroup, a checked button is left checked.
            if (parent is RadioGroup) {
                parent.clearCheck()
            }
        } else {
            isChecked = true
        }
    }
}
