/*
 * A success dialog that names the booked dealer and logs a screen view to Firebase each time it is
 * created. Its button closes both the dialog and the host activity.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;

public class TestDriveSuccessDialog extends Dialog {

    private Context context ;
    private TextView mBtnChange ;
    private TextView txtViewDone;
    private String dealer;

    public TestDriveSuccessDialog(Context context, String dealer) {
        super(context);
        this.context = context;
        this.dealer = dealer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_done);
        FirebaseUtil.recordScreenView(context, FirebaseUtil.SCREEN_VIEWS_TESTDRIVER_SUCCESS, FirebaseUtil.DESCRIPTION_SCREEN_VIEWS_TESTDRIVER_SUCCESS);

        Window window = getWindow();
        setCancelable(false);
        // Same sizing as the error dialog: 90% of the display width, so 1080 px gives 972 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90f);
        if (window != null){
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        txtViewDone = findViewById(R.id.txtViewDone);
        // Plain concatenation of the start text, the dealer name and the end text; a null dealer
        // would print as "null".
        txtViewDone.setText(context.getString(R.string.label_content_done_test_start) + dealer + context.getString(R.string.label_content_done_test_end));
        mBtnChange = findViewById(R.id.btn_change_phone);
        mBtnChange.setOnClickListener(v -> {
            ((Activity) context).finish();
            TestDriveSuccessDialog.this.dismiss();
        });
    }
}
