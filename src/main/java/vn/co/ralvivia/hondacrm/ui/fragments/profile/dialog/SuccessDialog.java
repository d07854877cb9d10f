/*
 * Shows a non-cancelable confirmation after a phone change. When its button is tapped, it returns
 * the new number to the hosting activity as a RESULT_OK result extra under "PHONE_CHANGE",
 * finishes that activity and dismisses itself. The Context passed in must be an Activity, because
 * the click handler casts it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;

public class SuccessDialog extends Dialog {

    private Context context;
    private TextView mBtnChange;
    private TextView txtViewDone;
    private String mPhone;

    public SuccessDialog(Context context, String mPhone) {
        super(context);
        this.context = context;
        this.mPhone = mPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_done_changphone);
        FirebaseUtil.recordScreenView(context, "ChangePhone_Success_Screen", "Show success message when change phone complete");

        Window window = this.getWindow();
        // Back presses and outside taps cannot close the dialog, so the button, which sets the
        // activity result, is the only way out.
        setCancelable(false);
        // Ninety percent of the screen width, truncated to int; a 1080-pixel-wide display gives
        // 972.
        int windowWidth = (int)(context.getResources().getDisplayMetrics().widthPixels*0.90f);
        if (window != null) {
            window.setLayout(windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        txtViewDone = findViewById(R.id.txtViewDone);
        txtViewDone.setText(context.getString(R.string.label_change_phone_success));
        mBtnChange = findViewById(R.id.btn_change_phone);
        mBtnChange.setOnClickListener(v -> {
            Intent mIntent = new Intent();
            // The result is set before finish() so the calling activity receives this extra.
            mIntent.putExtra("PHONE_CHANGE", mPhone);
            ((Activity)context).setResult(Activity.RESULT_OK, mIntent);
            ((Activity) context).finish();
            dismiss();
        });

    }


}
