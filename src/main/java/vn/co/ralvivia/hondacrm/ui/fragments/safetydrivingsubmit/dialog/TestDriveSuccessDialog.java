/*
 * Shows a confirmation dialog that cannot be cancelled, whose message wraps the dealer name passed
 * to the constructor between two string resources. Each onCreate records a Firebase screen view.
 * The button closes both the dialog and the activity that hosts it, so the constructor's context
 * must be an Activity.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;

public class TestDriveSuccessDialog extends Dialog {

    private Context context;
    private TextView mBtnChange;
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

        //Open log Firebase
        FirebaseUtil.recordScreenView(context, FirebaseUtil.SCREEN_VIEWS_TESTDRIVER_SUCCESS, FirebaseUtil.DESCRIPTION_SCREEN_VIEWS_TESTDRIVER_SUCCESS);


        Window window = this.getWindow();
        setCancelable(false);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The width is 90% of the screen width in pixels, for example 1080 px gives 972 px, and
        // the height wraps the content.
        int newWidthSizeDialog = (int) (0.90f * width);
        if (window != null) {
            window.setLayout(newWidthSizeDialog, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        txtViewDone = findViewById(R.id.txtViewDone);
        // The text is start resource + dealer + end resource with nothing added between them, so
        // any spacing must be in the two resources, and a null dealer shows as "null".
        txtViewDone.setText(context.getString(R.string.label_content_done_test_start) + dealer + context.getString(R.string.label_content_done_test_end));
        mBtnChange = findViewById(R.id.btn_change_phone);

        mBtnChange.setOnClickListener(view -> {
            ((Activity) context).finish();
            dismiss();
        });
    }
}
