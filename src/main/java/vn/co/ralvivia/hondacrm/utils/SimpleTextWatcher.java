/*
 * Adapts a single-method callback to TextWatcher so a lambda can be passed to
 * addTextChangedListener. Only afterTextChanged forwards the Editable; the other two hooks do
 * nothing.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only reports the text after each change.
 */
public class SimpleTextWatcher implements TextWatcher {

    public interface OnTextChanged {
        void afterTextChanged(Editable editable);
    }

    /**
     * Must not be null, or the first edit throws.
     */
    private final OnTextChanged onTextChanged;

    public SimpleTextWatcher(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        onTextChanged.afterTextChanged(editable);
    }
}
