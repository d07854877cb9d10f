/*
 * Confirmation screen shown after a vehicle verification is submitted. It starts a ripple effect,
 * fades in the envelope and card, and slides four views in from the bottom. Its button opens
 * MainActivity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.CustomRippleView;

public class VerifyVehicleFinishActivity extends BaseActivity {

    private View topNavBar;
    private TextView btnMyVehicle;
    private CardView cardView;
    private LinearLayout lnEnvelope;
    private CustomRippleView rippleBackground;
    private TextView txtWaiting;
    private TextView txtPatient;
    private ImageView imgView;
    private ImageButton btnBack;
    private Animation slideInBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_vehicle_finish);
        setTitleHeader(getString(R.string.add_vehicle));

        initView();
        initAnimation();
    }

    private void initAnimation() {
        rippleBackground.startRippleAnimation();

        // Both views animate toward full opacity: the envelope over 3 seconds, the card over 1.5
        // seconds to match the slide-in.
        lnEnvelope.animate().alpha(1).setDuration(3000);
        cardView.animate().alpha(1).setDuration(1500);

        // One shared Animation instance drives all four views, so they slide in together.
        slideInBottom = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        slideInBottom.setDuration(1500);
        cardView.startAnimation(slideInBottom);
        imgView.startAnimation(slideInBottom);
        txtPatient.startAnimation(slideInBottom);
        txtWaiting.startAnimation(slideInBottom);
    }

    private void initView(){
        topNavBar = findViewById(R.id.top);
        btnMyVehicle = findViewById(R.id.btn_my_vehicle);

        // A color value of 0 is fully transparent ARGB, which lets the background show through the
        // header.
        topNavBar.setBackgroundColor(0);

        rippleBackground = findViewById(R.id.rippleBackgroundVerify);
        lnEnvelope = findViewById(R.id.ln_verify_envelope);
        cardView = findViewById(R.id.middle);
        imgView = findViewById(R.id.img_am_moto);
        txtWaiting = findViewById(R.id.txt_waiting);
        txtPatient = findViewById(R.id.txt_patient);
        btnBack = findViewById(R.id.btn_header_left);

        // INVISIBLE hides the back button but keeps its space in the header.
        btnBack.setVisibility(View.INVISIBLE);

        // No flags are set and this activity is not finished, so it stays in the back stack below
        // MainActivity.
        btnMyVehicle.setOnClickListener((v)->{
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        });
    }
}
