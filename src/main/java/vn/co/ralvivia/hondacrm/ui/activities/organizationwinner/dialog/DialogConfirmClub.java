/*
 * Shows a message with close and confirm buttons; the message and notice flag are fixed when the
 * dialog is constructed. A click on confirm goes to the listener set through
 * setOnDialogAddWinnerVINListener, or dismisses the dialog when none is set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.DialogLeavingClubBinding;

/**
 * Asks the user to confirm a club action (leave, approve, reject, remove) named by the message.
 * As a notice (isNotice) it has only its OK button, which the caller's listener handles.
 */
public class DialogConfirmClub extends Dialog {

    private final String message;
    private final boolean isNotice;
    private OnDialogLeavingClub onDialogLeavingClub;

    /**
     * Defaults to the two-button form by passing isNotice as false.
     */
    public DialogConfirmClub(@NonNull Context context, String message) {
        this(context, message, false);
    }

    public DialogConfirmClub(@NonNull Context context, String message, boolean isNotice) {
        super(context);
        this.message = message;
        this.isNotice = isNotice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLeavingClubBinding binding = DialogLeavingClubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.lblWelcome.setText(message);
        // Notice mode hides close and relabels confirm as OK, which leaves confirm as the only
        // button.
        if (isNotice) {
            binding.btnCloseDialog.setVisibility(View.GONE);
            binding.btnConfirmDialog.setText(R.string.btn_ok);
        }
        binding.btnCloseDialog.setOnClickListener(v -> dismiss());
        // With a listener set, the dialog does not dismiss itself, so the listener must call
        // dismiss. The field is read at click time, so setting the listener after show still takes
        // effect.
        binding.btnConfirmDialog.setOnClickListener(v -> {
            if (onDialogLeavingClub != null) {
                onDialogLeavingClub.onClickBtnUpdateVehicle();
            } else {
                dismiss();
            }
        });
    }

    public void setOnDialogAddWinnerVINListener(OnDialogLeavingClub onDialogLeavingClub) {
        this.onDialogLeavingClub = onDialogLeavingClub;
    }

    public interface OnDialogLeavingClub {
        void onClickBtnUpdateVehicle();
    }
}
