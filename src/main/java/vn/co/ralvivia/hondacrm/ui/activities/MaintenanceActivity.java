/*
 * Shows a maintenance notice: a fixed title per language and a body read from the launching
 * intent's extras, chosen by the app's current language. Back presses are ignored, so the user
 * stays on this screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;

public class MaintenanceActivity extends Activity {
    /**
     * Extra keys under which a caller puts the English and Vietnamese body texts.
     */
    public static final String KEY_MAINTAIN_CONTENT_EN = "maintainContentEn";
    public static final String KEY_MAINTAIN_CONTENT_VN = "maintainContentVn";
    private final String titleEN = "System maintainance";
    private final String titleVn = "Bảo trì hệ thống";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        TextView title = (TextView) findViewById(R.id.activity_maintenance_title);
        TextView content = (TextView) findViewById(R.id.activity_maintenance_content);
        // Without extras, nothing is set and the layout's own texts stay.
        if ((getIntent().getExtras() != null) && (content != null)) {
            String currentLanguage = App.localeManager.getLanguage();
            // Only "en" and "vi" change the texts; any other code, such as "fr", leaves both views
            // unchanged.
            if (currentLanguage.equals("en")) {
                title.setText(titleEN);
                content.setText(getIntent().getExtras().getString(KEY_MAINTAIN_CONTENT_EN));
            } else if (currentLanguage.equals("vi")) {
                title.setText(titleVn);
                content.setText(getIntent().getExtras().getString(KEY_MAINTAIN_CONTENT_VN));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Prevent clicked back button
    }
}
