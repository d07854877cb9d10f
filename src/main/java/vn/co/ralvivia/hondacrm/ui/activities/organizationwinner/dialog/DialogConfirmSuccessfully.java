/*
 * Shows a fixed success layout with no text or buttons set in code, so it closes only by a dismiss
 * call or by default Dialog cancel behavior.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.databinding.DialogConfirmSuccessfullyBinding;

/**
 * Tells the user a club request succeeded; callers dismiss it after a short delay.
 */
public class DialogConfirmSuccessfully extends Dialog {

    public DialogConfirmSuccessfully(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogConfirmSuccessfullyBinding.inflate(getLayoutInflater()).getRoot());
        // A transparent background lets the layout's shape show instead of the default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
