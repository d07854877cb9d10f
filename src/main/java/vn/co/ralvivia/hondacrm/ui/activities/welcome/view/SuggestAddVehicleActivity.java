/*
 * Shows a prompt image whose language follows the app's current locale, with two actions: close,
 * or tap the image. Each action finishes this screen and opens MainActivity with a single boolean
 * extra. The receiver tells the two choices apart by which of the two keys is present.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils;

public class SuggestAddVehicleActivity extends BaseActivity {
    /**
     * Public so MainActivity can read these keys; each is only ever put with the value true.
     */
    public static final String CLOSE_SUGGEST_ADD_VEHICLE_KEY = "CLOSE_SUGGEST_ADD_VEHICLE_KEY";
    public static final String ADD_SUGGEST_VEHICLE_KEY = "ADD_SUGGEST_VEHICLE_KEY";
    private TextView txtClose;
    private ImageView imgAddVehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_add_vehicle);
        new StatusBarUtils().setColorStatusBarTransparent(this);
        txtClose = findViewById(R.id.txtClose);
        imgAddVehicle = findViewById(R.id.imgAddVehicle);

        // Only the exact code "en" picks the English image; every other language falls through to
        // the other drawable.
        if (App.localeManager.getLanguage().equals("en")) {
            imgAddVehicle.setImageResource(R.drawable.img_suggest_add_vehicle_en);
        } else {
            imgAddVehicle.setImageResource(R.drawable.img_suggest_add_vehicle_vn);
        }

        txtClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(SuggestAddVehicleActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean(CLOSE_SUGGEST_ADD_VEHICLE_KEY, true);
                intent.putExtras(bundle);
                // finish() only schedules this activity's teardown, so the startActivity call
                // after it still runs and MainActivity replaces this screen.
                finish();
                startActivity(intent);
            }
        });

        imgAddVehicle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(SuggestAddVehicleActivity.this, MainActivity.class);
                Bundle bundle = new Bundle();
                // Same flow as the close action, but marked with the add key instead.
                bundle.putBoolean(ADD_SUGGEST_VEHICLE_KEY, true);
                intent.putExtras(bundle);
                finish();
                startActivity(intent);
            }
        });
    }
}
