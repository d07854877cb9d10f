/*
 * Dialog built from its view binding in onCreate, with no title bar, a transparent window
 * background and outside touches ignored. That leaves the close image and the back key as the ways
 * to leave it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.databinding.DialogAddGroupSuccessBinding;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

/**
 * Congratulates the user on a new riding group. Closing it (close button or back key) fires the
 * caller's dismiss listener, which opens the group.
 */
public class AddGroupSuccessDialog extends Dialog {

    public AddGroupSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        DialogAddGroupSuccessBinding binding = DialogAddGroupSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clears the default dialog background so only the inflated layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.imgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // dismiss() runs the dismiss listener. The back key goes through cancel(), which
                // also dismisses.
                dismiss();
            }
        });
    }
}
