/*
 * Shows a non-cancelable dialog at 90% of the screen width, built from popup_select_object. The
 * exist image is the only view given a listener, and tapping it closes the dialog. txtViewDone is
 * looked up but gets no listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

public class SelectObjectDialog extends Dialog {
    private Context context;
    private TextView txtViewDone, mBtnChange;
    private ImageView exist;
    public SelectObjectDialog(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_select_object);
        Window window = getWindow();
        setCancelable(false);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width= (int) (metrics.widthPixels*0.9f);
        if(window != null) {
            window.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }


        txtViewDone = findViewById(R.id.txtViewDone);
        exist = findViewById(R.id.exist);
        // setCancelable(false) blocks back presses and outside taps, so this tap is the only shown
        // way to close the dialog.
        exist.setOnClickListener(view -> {
            new Intent();
            dismiss();
        });

    }
}
