/*
 * Builds an untitled dialog with a transparent window from DialogAddVarioVinBinding and wires its
 * two buttons. The close button always dismisses. The update button calls the listener if one was
 * set, and dismisses the dialog by itself only when none is set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.databinding.DialogAddVarioVinBinding;

/**
 * Tells the user that none of their vehicles can join the Vario club and offers to add one.
 * The update button hands over to the listener, which closes the dialog.
 */
public class DialogAddVarioVIN extends Dialog {

    private OnDialogAddVarioVIN onDialogAddVarioVIN;

    public DialogAddVarioVIN(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAddVarioVinBinding binding = DialogAddVarioVinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The transparent window background drops the default dialog frame, so only the layout's
        // own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnUpdateVehicle.setOnClickListener(v -> {
            // With a listener set, the dialog stays open unless the listener dismisses it.
            if (onDialogAddVarioVIN != null) {
                onDialogAddVarioVIN.onClickBtnUpdateVehicle();
            } else {
                dismiss();
            }
        });
    }

    /**
     * May be called before or after show, since the click reads the field at click time.
     */
    public void setOnDialogAddVarioVINListener(OnDialogAddVarioVIN onDialogAddVarioVIN) {
        this.onDialogAddVarioVIN = onDialogAddVarioVIN;
    }

    public interface OnDialogAddVarioVIN {
        void onClickBtnUpdateVehicle();
    }
}
