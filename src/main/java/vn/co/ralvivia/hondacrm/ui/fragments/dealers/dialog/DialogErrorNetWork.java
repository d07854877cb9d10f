/*
 * A modal network-error dialog that the user cannot cancel, sized to 90% of the screen width with
 * a bordered background. Its button dismisses it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

public class DialogErrorNetWork extends Dialog {

    private TextView mBtnChange;
    private Context context;

    public DialogErrorNetWork(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error_net_work);
        Window window = getWindow();
        // Back presses and outside taps do not close it.
        setCancelable(false);

        // On a screen 1080 px wide this gives 972 px; the cast drops any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9F);
        // getWindow can return null, so the size and background are applied only when a window
        // exists.
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        mBtnChange = findViewById(R.id.btn_change_phone);

        mBtnChange.setOnClickListener(view -> {
            dismiss();
        });
    }
}
