/*
 * Screen with a close button that goes back, and that opens the rating dialog on creation when the
 * RATE_CH_PLAY preference is "0" or empty.
 */
package vn.co.ralvivia.hondacrm.ui.activities.service_rating.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class RatingServiceActivity extends BaseActivity{

    TextView btnClose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_service);

        btnClose = findViewById(R.id.tv_close_tb);

        // Show the rating dialog until the user has rated
        String is_first_rate = PrefUtils.getStringPref(this, "RATE_CH_PLAY");
        // Any other stored value skips the dialog.
        if(is_first_rate.equals("0") || is_first_rate.isEmpty()){
            DialogUtils.showDialogRating(this);
        }

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes through the normal back handling, the same as the system back key.
                onBackPressed();
            }
        });



    }


}
