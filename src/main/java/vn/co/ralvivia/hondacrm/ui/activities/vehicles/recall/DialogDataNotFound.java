/*
 * Shows a non-cancelable dialog from the data_not_found layout and logs the screen view to
 * Firebase when it is created. It closes only through its change-phone button, which first sets
 * mNotData to true so that whoever holds the dialog can read the flag after it is dismissed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;

public class DialogDataNotFound extends Dialog {

    private Context context;
    /**
     * Stays false unless the dialog was closed through mBtnChange.
     */
    public boolean mNotData;
    private TextView txtViewDone;
    private TextView mBtnChange;
    private String dealer;

    public DialogDataNotFound(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_not_found);
        FirebaseUtil.recordScreenView(context, "Recall_DataNotFound_Screen", "Show data not found message when recall lookup fails");
        Window window = getWindow();
        this.setCancelable(false);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The dialog spans 90% of the screen width, so a 1080-pixel-wide display gives 972 pixels,
        // and its height follows the content.
        int width = (int) (metrics.widthPixels * 0.9f);
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        txtViewDone = findViewById(R.id.txtViewDone);
        mBtnChange = findViewById(R.id.btn_change_phone);
        mBtnChange.setOnClickListener(view -> {
            mNotData = true;
            dismiss();
        });

    }
}
