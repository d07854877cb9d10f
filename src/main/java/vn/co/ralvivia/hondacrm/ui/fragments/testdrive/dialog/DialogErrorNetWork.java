/*
 * A network-error dialog sized to 90% of the screen width, which only its button can close.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

public class DialogErrorNetWork extends Dialog {

    private Context context ;
    private TextView mBtnChange ;
    public DialogErrorNetWork(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error_net_work);


        Window window = getWindow();
        // Back and taps outside do not close it.
        setCancelable(false);
        // Example: a 1080 px wide display gives (int)(1080 × 0.90) = 972 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90f);
        if (window != null){
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        mBtnChange = findViewById(R.id.btn_change_phone);

        mBtnChange.setOnClickListener(v -> DialogErrorNetWork.this.dismiss());
    }
}
