/*
 * Shows a non-cancelable confirmation dialog that names the chosen dealer. Its single button hands
 * the submitted dealer list back to the hosting Activity as an OK result under the "result" extra,
 * then finishes that Activity. The Context passed in must be an Activity, because the button casts
 * it to one. The dialog's width is set to ninety percent of the screen width.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;

public class SuccessDialog extends Dialog {

    private TextView mBtnChange;
    private TextView txtViewDone;

    private Context context;
    private String dealer;

    /**
     * The constructor replaces this empty list with the caller's list, so the result carries
     * exactly what was passed in.
     */
    private ArrayList<String> mlistDealerSubmit = new ArrayList<>();

    public SuccessDialog(Context context, String dealer, ArrayList<String> dealerSubmit) {
        super(context);
        this.context = context;
        this.dealer = dealer;
        this.mlistDealerSubmit = dealerSubmit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success);
        final Window window = this.getWindow();
        // With cancel disabled, neither the back key nor a touch outside closes the dialog, so the
        // button is the only way out.
        this.setCancelable(false);

        // The width is ninety percent of the screen width in pixels, truncated to an int; for
        // example, a 1080 px screen gives 972.
        float w = (float) context.getResources().getDisplayMetrics().widthPixels * 0.9f;
        int width = (int) (w);

        // getWindow() can return null, so the layout and background are applied only when a window
        // exists.
        if (null != window) {
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        txtViewDone = findViewById(R.id.txtViewDone);

        // The text is the start string, a space, the dealer name, then the end string, with no
        // space before the end string.
        txtViewDone.setText(
                context.getString(R.string.label_content_done_submit_start)
                        + " "
                        + dealer + context.getString(R.string.label_content_done_submit_end)
        );

        mBtnChange = findViewById(R.id.btn_change_phone);
        mBtnChange.setOnClickListener(view -> {
            Intent resultIntent = new Intent();
            // The result is set before finish() so the calling Activity receives the list along
            // with RESULT_OK.
            resultIntent.putStringArrayListExtra("result", mlistDealerSubmit);
            ((Activity) context).setResult(Activity.RESULT_OK, resultIntent);
            ((Activity) context).finish();
                dismiss();
        });
    }
}
