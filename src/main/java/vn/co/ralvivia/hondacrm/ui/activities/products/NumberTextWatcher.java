/*
 * Reformats an EditText's whole content after every edit, dropping the commas and passing the
 * digits through StringUtils.formatCurrency.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import vn.co.ralvivia.hondacrm.utils.StringUtils;

/**
 * Keeps a price field grouped in thousands as it is typed, for example "1250000" shows as
 * "1,250,000"; readers strip the commas again.
 */
class NumberTextWatcher implements TextWatcher {

    private final EditText editText;

    NumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String formatted = StringUtils.formatCurrency(s.toString().replaceAll(",", ""));
        if (!formatted.equals(s.toString())) {
            // The watcher is detached while it sets the text, so its own change does not re-enter
            // afterTextChanged. The equals check ends the cycle once the text is already
            // formatted, and the cursor is moved to the end.
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }
}
