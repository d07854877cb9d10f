/*
 * Asks the user to confirm leaving a group. Its cancel and leave buttons each dismiss the dialog
 * and then call the matching ActionListener method, if a listener is set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class LeaveGroupDialog extends Dialog {

    private TextView txtCancel;
    private TextView txtLeaveGroup;

    private ActionListener actionListener;

    public LeaveGroupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request must come before setContentView, as the window refuses it once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps are ignored, so the user must answer through a button or back.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_leave_group);
        // The transparent background lets the layout draw its own rounded or shaped frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initViews();
    }

    private void initViews() {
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
                // The dialog closes before the listener is told, so the listener acts with the
                // dialog already gone.
                dismiss();
                if (actionListener != null) {
                    actionListener.onClickPositiveButton();
                }
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Negative reports cancel and positive reports confirmed leaving; neither method receives any
     * data.
     */
    public interface ActionListener {
        void onClickNegativeButton();
        void onClickPositiveButton();
    }
}
