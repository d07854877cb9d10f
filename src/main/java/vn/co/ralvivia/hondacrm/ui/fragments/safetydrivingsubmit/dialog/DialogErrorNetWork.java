/*
 * Shows a fixed dialog from the dialog_error_net_work layout at 90% of the screen width and
 * wrap-content height, which the user can close only through its btn_change_phone view.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

public class DialogErrorNetWork extends Dialog {

    private Context context;
    private TextView mBtnChange;

    public DialogErrorNetWork(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error_net_work);
        Window window = this.getWindow();
        // With cancel turned off, back presses and taps outside leave the dialog open, so the
        // button's dismiss is the only way shown to close it.
        setCancelable(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The width comes from the display in pixels: a 1080 px wide screen gives (int)(0.90f *
        // 1080) = 972 px.
        int newWidthSizeDialog = (int) (0.90f * width);
        if (window != null) {
            window.setLayout(newWidthSizeDialog, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        mBtnChange = findViewById(R.id.btn_change_phone);
        mBtnChange.setOnClickListener(view -> {
            dismiss();
        });
    }
}
