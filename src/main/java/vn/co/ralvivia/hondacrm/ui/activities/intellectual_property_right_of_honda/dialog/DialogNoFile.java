/*
 * Shows a non-cancelable dialog whose only way out is its OK button; a tap dismisses the dialog
 * and then runs the IClickOk callback the caller passed in.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.co.ralvivia.hondacrm.R;

public class DialogNoFile extends Dialog {

    private TextView mBtnOk;
    private Context context;
    private IClickOk iClickOk;

    public DialogNoFile(@NonNull Context context, IClickOk iClickOk) {
        super(context);
        this.context = context;
        this.iClickOk = iClickOk;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_file);
        Window window = getWindow();
        // Back presses and outside taps do not close it, so OK is the only exit.
        setCancelable(false);
        // Sizes the window to 90% of the screen width, truncated to whole pixels, e.g. 1080 px
        // becomes 972; height follows the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9F);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        mBtnOk = findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(view -> {
            dismiss();
            iClickOk.onClickOk();
        });

    }

    /**
     * Callback run after the dialog has been dismissed.
     */
    public interface IClickOk {
        void onClickOk();
    }
}
