/*
 * Shows the given club name inside a fixed warning layout in a title-less dialog with a
 * transparent background. Its close button calls the registered listener when one is set and
 * dismisses the dialog otherwise. A listener that wants the dialog gone must therefore dismiss it
 * itself.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.databinding.DialogWaringRegisterVarioBinding;

/**
 * Warns that a join request to the named club is already waiting, so no other club can be joined.
 * Its close button dismisses it unless a listener takes the click.
 */
public class DialogWarningRegisterVario extends Dialog {

    private final String clubName;
    private OnDialogConfirmSuccessfully onDialogConfirmSuccessfully;

    public DialogWarningRegisterVario(@NonNull Context context, String clubName) {
        super(context);
        this.clubName = clubName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWaringRegisterVarioBinding binding = DialogWaringRegisterVarioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvClubName.setText(clubName);
        // The listener is read when the click happens, so it may be registered after the dialog is
        // shown.
        binding.btnClose.setOnClickListener(v -> {
            if (onDialogConfirmSuccessfully != null) {
                onDialogConfirmSuccessfully.onClickCloseDialogWarning();
            } else {
                dismiss();
            }
        });
    }

    public void setOnDialogWarningRegister(OnDialogConfirmSuccessfully onDialogConfirmSuccessfully) {
        this.onDialogConfirmSuccessfully = onDialogConfirmSuccessfully;
    }

    public interface OnDialogConfirmSuccessfully {
        void onClickCloseDialogWarning();
    }
}
