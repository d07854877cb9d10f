/*
 * Shows a dialog asking the user to update the app and, on request, opens a store page. The
 * constructor stores the store URL, the force flag and the current version, and applies
 * cancelability at once. onCreate inflates the layout, wires the close and update views, and in
 * force mode hides the close view and shows the force-update text with the version filled in. The
 * update click opens the given URL or, if it is empty, a market URI built from this app's package
 * name.
 */
package vn.co.ralvivia.hondacrm.ui.activities.update_version;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class AppUpdateDialog extends Dialog {
    private Context context;
    private boolean isCancelable;
    private String urlStore;
    private View ivClose, tvUpdate;
    private TextView updateTv, mainContent;
    /**
     * Must not be null: it is unboxed in onCreate and in the click handler.
     */
    private Boolean isForceUpdate;
    private String currentVersion;

    public AppUpdateDialog(Context context, boolean isCancelable, String urlStore, Boolean isForceUpdate,
                           String currentVersion) {

        super(context);
        this.context = context;
        this.isCancelable = isCancelable;
        setCancelable(isCancelable);
        this.urlStore = urlStore;
        this.isForceUpdate = isForceUpdate;
        this.currentVersion = currentVersion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_version);
        tvUpdate = findViewById(R.id.tvUpdateNow);
        updateTv = findViewById(R.id.btn_update);
        ivClose = findViewById(R.id.ivClose);
        mainContent = findViewById(R.id.dialog_update_main_content);

        // In force mode only the update view is left, so the dialog can be left only by the back
        // key, and only if it was built cancelable.
        if (isForceUpdate) {
            ivClose.setVisibility(View.GONE);
            mainContent.setText(String.format(App.getAppContext()
                    .getString(R.string.force_update_string), currentVersion));
            updateTv.setText(App.getAppContext().getString(R.string.btn_force_update_version));
        }

        ivClose.setOnClickListener(v -> dismiss());

        tvUpdate.setOnClickListener(v -> {

            // In force mode the dialog stays open, so it is still there when the user returns from
            // the store.
            if (!isForceUpdate) {
                dismiss();
            }

            try {
                final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
                // A null or empty urlStore takes the market-URI branch.
                if (!TextUtils.isEmpty(urlStore))
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStore)));
                else
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context
                                .getString(R.string.market_url) + appPackageName)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e.getMessage());
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context
                                .getString(R.string.play_store_url) + appPackageName)));
                    }
            } catch (Exception ex) {
                LogUtils.e(ex.getMessage());
            }
        });
    }
}
