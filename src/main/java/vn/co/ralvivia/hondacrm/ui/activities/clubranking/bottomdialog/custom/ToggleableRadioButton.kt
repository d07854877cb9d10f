/*
 * A radio button that a tap on while checked clears the whole parent RadioGroup, so the group can
 * end up with no selection.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class ToggleableRadioButton : AppCompatRadioButton {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun toggle() {
        if (isChecked) {
            val parent = parent
            if (parent is RadioGroup) {
                parent.clearCheck()
            }
        } else {
            isChecked = true
        }
    }
}
