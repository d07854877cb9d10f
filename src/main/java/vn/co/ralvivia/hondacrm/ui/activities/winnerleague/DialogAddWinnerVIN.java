/*
 * Builds a dialog with no title bar and a transparent window from its view binding. The close
 * button always dismisses it, while the update button goes to an optional listener stored through
 * the setter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.databinding.DialogAddWinnerVinBinding;

/**
 * Tells the user that none of their vehicles can join the Winner League and offers to add one.
 * The update button hands over to the listener, which closes the dialog.
 */
public class DialogAddWinnerVIN extends Dialog {

    private OnDialogAddWinnerVIN onDialogAddWinnerVIN;

    public DialogAddWinnerVIN(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAddWinnerVinBinding binding = DialogAddWinnerVinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnUpdateVehicle.setOnClickListener(v -> {
            // When a listener is set, the dialog does not dismiss itself here; closing it is left
            // to the listener.
            if (onDialogAddWinnerVIN != null) {
                onDialogAddWinnerVIN.onClickBtnUpdateVehicle();
            } else {
                dismiss();
            }
        });
    }

    /**
     * Can be called before or after the dialog is shown, because the click reads the field when it
     * happens.
     */
    public void setOnDialogAddWinnerVINListener(OnDialogAddWinnerVIN onDialogAddWinnerVIN) {
        this.onDialogAddWinnerVIN = onDialogAddWinnerVIN;
    }

    public interface OnDialogAddWinnerVIN {
        void onClickBtnUpdateVehicle();
    }
}
