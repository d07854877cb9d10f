/*
 * A custom layout that shows twelve single-character EditText boxes and links them so they work as
 * one fixed-length input field. Typing one character moves focus to the next box, and pressing
 * delete in an empty box clears the previous box and moves focus back to it. Every text change
 * reports the joined twelve-position string through inputTextChange, which getInputText also
 * returns. updateListCharacter fills the boxes from a char array, and because it uses setText, it
 * drives the same watchers and callback as typing does.
 */
package vn.co.ralvivia.hondacrm.ui.customview.inputdisplaytext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import vn.co.ralvivia.hondacrm.R

class InputDisplayText
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // The twelve boxes in left-to-right order; a box's index here is its position in the joined
    // string and in the array that updateListCharacter reads, and the list stays empty until
    // initView runs.
    private var listView: ArrayList<EditText> = arrayListOf()

    // Runs after every change in any box with the full string from getTextOnMeter, including
    // changes made by updateListCharacter and by the delete handling.
    var inputTextChange: ((String) -> Unit)? = null

    // initView must run before initAction, because the boxes that get listeners only exist once
    // the layout is inflated into this view.
    init {
        initView(context)
        initAction()
    }

    private fun initView(context: Context) {
        // Passing this as the root attaches the inflated boxes as children, so findViewById on
        // this layout can find them.
        LayoutInflater.from(context).inflate(R.layout.activity_input_display_text, this)
        listView = arrayListOf(
            findViewById(R.id.tv_input_character_one),
            findViewById(R.id.tv_input_character_two),
            findViewById(R.id.tv_input_character_three),
            findViewById(R.id.tv_input_character_four),
            findViewById(R.id.tv_input_character_five),
            findViewById(R.id.tv_input_character_six),
            findViewById(R.id.tv_input_character_seven),
            findViewById(R.id.tv_input_character_eight),
            findViewById(R.id.tv_input_character_nine),
            findViewById(R.id.tv_input_character_ten),
            findViewById(R.id.tv_input_character_eleven),
            findViewById(R.id.tv_input_character_twelve)
        )
    }

    private fun initAction() {
        // Each box gets a watcher that points at the following box, which makes a forward chain of
        // focus moves from box one to box twelve.
        findViewById<EditText>(R.id.tv_input_character_one).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_one),
                findViewById<EditText>(R.id.tv_input_character_two)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_two).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_two),
                findViewById<EditText>(R.id.tv_input_character_three)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_three).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_three),
                findViewById<EditText>(R.id.tv_input_character_four)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_four).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_four),
                findViewById<EditText>(R.id.tv_input_character_five)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_five).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_five),
                findViewById<EditText>(R.id.tv_input_character_six)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_six).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_six),
                findViewById<EditText>(R.id.tv_input_character_seven)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_seven).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_seven),
                findViewById<EditText>(R.id.tv_input_character_eight)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_eight).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_eight),
                findViewById<EditText>(R.id.tv_input_character_nine)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_nine).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_nine),
                findViewById<EditText>(R.id.tv_input_character_ten)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_ten).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_ten),
                findViewById<EditText>(R.id.tv_input_character_eleven)
            )
        )

        findViewById<EditText>(R.id.tv_input_character_eleven).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_eleven),
                findViewById<EditText>(R.id.tv_input_character_twelve)
            )
        )

        // The last box has no next box, and the watcher also leaves it out of its focus-moving
        // ids.
        findViewById<EditText>(R.id.tv_input_character_twelve).addTextChangedListener(
            GenericTextWatcher(
                findViewById<EditText>(R.id.tv_input_character_twelve),
                null
            )
        )

        // Each box gets a key listener that points at the box before it, which makes a backward
        // chain; the first box gets null, and the id check in onKey keeps that null from being
        // used.
        findViewById<EditText>(R.id.tv_input_character_one).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_one), null
            )
        )
        findViewById<EditText>(R.id.tv_input_character_two).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_two), findViewById(R.id.tv_input_character_one)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_three).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_three),
                findViewById(R.id.tv_input_character_two)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_four).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_four),
                findViewById(R.id.tv_input_character_three)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_five).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_five),
                findViewById(R.id.tv_input_character_four)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_six).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_six),
                findViewById(R.id.tv_input_character_five)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_seven).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_seven),
                findViewById(R.id.tv_input_character_six)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_eight).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_eight),
                findViewById(R.id.tv_input_character_seven)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_nine).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_nine),
                findViewById(R.id.tv_input_character_eight)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_ten).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_ten), findViewById(R.id.tv_input_character_nine)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_eleven).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_eleven),
                findViewById(R.id.tv_input_character_ten)
            )
        )
        findViewById<EditText>(R.id.tv_input_character_twelve).setOnKeyListener(
            GenericKeyEvent(
                findViewById(R.id.tv_input_character_twelve),
                findViewById(R.id.tv_input_character_eleven)
            )
        )
    }

    // On delete in an empty field, clears the previous field and moves focus back to it
    inner class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) : View.OnKeyListener {
        /**
         * Acts only on the key-down of DEL in an empty box other than the first, and returns true
         * to consume it; any other key or event returns false so the EditText handles it. For
         * example, DEL in an empty third box clears box two and focuses it, but if box three holds
         * "A", the default handling deletes "A" and focus stays.
         */
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action === KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentView.id != R.id.tv_input_character_one && currentView.text.isEmpty()) {
                        // Clearing the previous box fires its watcher, so inputTextChange reports
                        // that position as a space.
                        previousView!!.setText(null)
                        previousView.requestFocus()
                        return true
                    }
                }
            }
            return false
        }
    }

    // A null array is ignored. Only indices that exist in both the array and the box list are
    // written, so for "AB_C" boxes one to four become "A", "B", "" and "C", boxes five to twelve
    // keep their text, and characters past the twelfth are never read.
    fun updateListCharacter(listCharacter: CharArray?) {
        if (listCharacter != null) {
            listView.forEachIndexed { index, edtChar ->
                if (listCharacter.lastIndex >= index) {
                    val char = listCharacter[index].toString()
                    // "_" is turned into a space, and the blank check then writes such characters,
                    // and any other whitespace, as an empty box.
                    val finalChar = if (char == "_") " " else char
                    if (finalChar.isNotBlank()) {
                        // Each setText fires that box's watcher, which calls inputTextChange and
                        // may move focus to the next box.
                        edtChar.setText(finalChar)
                    } else {
                        edtChar.setText("")
                    }
                }
                // This runs for every box, including ones the array did not reach, so focus moved
                // forward by the watchers during the fill is dropped again.
                edtChar.clearFocus()
            }
        }
    }

    // Moves focus to the next field once a character is entered
    inner class GenericTextWatcher(
        private val currentView: View,
        private val nextView: View?
    ) : TextWatcher {
        /**
         * Only afterTextChanged does any work; TextWatcher requires these two callbacks as well.
         */
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        /**
         * Focus moves on only when the box holds exactly one character, so clearing a box or
         * setting it to empty leaves focus where it is.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                // Box twelve is not listed, so a change there never moves focus.
                R.id.tv_input_character_one,
                R.id.tv_input_character_two,
                R.id.tv_input_character_three,
                R.id.tv_input_character_four,
                R.id.tv_input_character_five,
                R.id.tv_input_character_six,
                R.id.tv_input_character_seven,
                R.id.tv_input_character_eight,
                R.id.tv_input_character_nine,
                R.id.tv_input_character_ten,
                R.id.tv_input_character_eleven,
                -> if (text.length == 1) nextView?.requestFocus()
            }
            // The callback runs for every box, whether or not focus moved.
            inputTextChange?.invoke(getTextOnMeter())
        }
    }

    // Returns the same string that inputTextChange receives.
    fun getInputText(): String = getTextOnMeter()

    // Joins the boxes in listView order and writes each empty box as one space, so position in the
    // string matches the box. For example, "A", empty and "B" followed by nine empty boxes give "A
    // B" plus nine spaces, twelve characters in all.
    private fun getTextOnMeter(): String {
        var finalString = ""
        listView.forEach {
            // A box that is not empty adds its text as it stands.
            finalString += if (it.text.toString() == "") " " else it.text
        }
        return finalString
    }
}
