/*
 * Shows a non-cancelable reminder dialog, sized to 90% of the screen width and wrapping its
 * content. Both of its buttons do nothing but close it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

public class BookingReminderDialog extends Dialog {
    private Context context;
    private TextView btnCancel;
    private TextView btnBookServiceNow;

    public BookingReminderDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_booking_reminder);
        Window window = this.getWindow();
        // Since back presses and outside taps are ignored, the two buttons are the only way to
        // close the dialog.
        setCancelable(false);

        int widthLayout = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);

        if (window != null) {
            window.setLayout(widthLayout, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }

        btnCancel = findViewById(R.id.btn_cancel_booking_reminder);
        btnBookServiceNow = findViewById(R.id.btn_navigation_dealer);

        // Despite its id, this button performs no navigation; it just closes the dialog, the same
        // as cancel.
        btnBookServiceNow.setOnClickListener(v -> dismiss());

        btnCancel.setOnClickListener(v -> dismiss());



    }


}
