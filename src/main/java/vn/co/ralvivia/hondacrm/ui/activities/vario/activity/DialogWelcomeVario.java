/*
 * Builds an untitled dialog from DialogWelcomeVarioBinding and stretches its transparent window to
 * match the parent in both directions. The listener is optional and is read at click time, so it
 * may be set before or after show.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.databinding.DialogWelcomeVarioBinding;

/**
 * Full-screen welcome shown once a Vario club registration succeeds. The home page button
 * closes it and hands over to the listener; the close button only closes it.
 */
public class DialogWelcomeVario extends Dialog {

    private OnClickButtonListener onClickButtonListener;

    public DialogWelcomeVario(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWelcomeVarioBinding binding = DialogWelcomeVarioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Without this, the window keeps the dialog's default wrapped size instead of filling the
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnGotoHomePage.setOnClickListener(v -> {
            // dismiss runs before the callback, so the dialog is already closing when the listener
            // acts.
            dismiss();
            if (onClickButtonListener != null) {
                onClickButtonListener.clickHomeButton();
            }
        });
    }

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    public interface OnClickButtonListener {
        void clickHomeButton();
    }
}
