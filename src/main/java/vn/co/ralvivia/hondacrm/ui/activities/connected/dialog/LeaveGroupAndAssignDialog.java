/*
 * Confirms that the user wants to leave a group, and offers radio buttons that choose how
 * assignment is handled on leaving. Both buttons close the dialog and then notify the
 * ActionListener. The caller learns the radio choice by calling isDefaultAssign, which still works
 * after dismissal because the views stay bound.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class LeaveGroupAndAssignDialog extends Dialog {

    private RadioGroup radioGroup;
    private TextView txtCancel;
    private TextView txtLeaveGroup;

    private ActionListener actionListener;

    public LeaveGroupAndAssignDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps are ignored, so only the two buttons, or back, close the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_leave_assign_group);
        // The transparent background lets the layout's own shape replace the default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initViews();
    }

    private void initViews() {
        radioGroup = findViewById(R.id.radioGroup);
        txtCancel = findViewById(R.id.txtCancel);
        txtLeaveGroup = findViewById(R.id.txtLeaveGroup);

        txtCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (actionListener != null) {
                    actionListener.onClickNegativeButton();
                }
            }
        });

        txtLeaveGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is closed first. The listener can still query isDefaultAssign from
                // inside onClickPositiveButton.
                dismiss();
                if (actionListener != null) {
                    actionListener.onClickPositiveButton();
                }
            }
        });
    }

    /**
     * Returns true only when the default radio button is checked. Any other button, or no
     * selection (-1), gives false. This is usable only after onCreate has bound radioGroup.
     */
    public boolean isDefaultAssign() {
        int radioButtonId = radioGroup.getCheckedRadioButtonId();
        return radioButtonId == R.id.defaultRadio;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onClickNegativeButton();

        void onClickPositiveButton();
    }
}
