/*
 * A dialog that shows the network-error layout and cannot be cancelled. It sizes itself to 90% of
 * the screen width with wrapped height, and it closes only when its single button is tapped.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
        setCancelable(false);
        // The width comes from the stored context's display metrics and is truncated to an int.
        // For example, a 1080 px wide screen gives (int)(1080 * 0.9f) = 972 px.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int dialogWidth = (int) (screenWidth * 0.9f);
        // The size and the rounded background are applied only when the dialog has a window.
        if (window != null) {
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        mBtnChange = (TextView) findViewById(R.id.btn_change_phone);
        mBtnChange.setOnClickListener(view -> dismiss());
    }

}
