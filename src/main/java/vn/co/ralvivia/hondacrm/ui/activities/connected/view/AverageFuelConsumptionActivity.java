/*
 * Menu screen that reads a VIN from its launching intent and passes it on, under the same VIN_KEY
 * extra, to one of three screens depending on which card is tapped: personal fuel consumption, the
 * national board, or the group list. onCreate must set the layout before initView looks up the
 * cards, and the VIN is read before any click can arrive.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class AverageFuelConsumptionActivity extends BaseActivity implements View.OnClickListener {
    public static final String VIN_KEY = "VIN_KEY";
    private CardView cvFuelConsumption, cvNationalBoard, cvHondaGroups;
    private Intent intent = null;
    private String vin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_average_fuel_consumption);

        // If the extra is absent, vin stays null and is forwarded as null to whichever screen is
        // opened.
        if (this.getIntent() != null) {
            vin = this.getIntent().getStringExtra(VIN_KEY);
        }

        this.initView();
        this.setTitleHeader(getString(R.string.text_average_fuel_consumption));
    }

    private void initView() {
        cvFuelConsumption = findViewById(R.id.cv_fuel_consumption);
        cvNationalBoard = findViewById(R.id.cv_national_board);
        cvHondaGroups = findViewById(R.id.cv_honda_group);

        cvFuelConsumption.setOnClickListener(this);
        cvNationalBoard.setOnClickListener(this);
        cvHondaGroups.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The shared intent field is overwritten on every click, and only the three cards
        // registered in initView reach this switch.
        switch (view.getId()) {
            case R.id.cv_fuel_consumption:
                intent = new Intent(this, PersonalFuelConsumptionActivity.class);
                intent.putExtra(VIN_KEY, vin);
                this.startActivity(intent);
                break;
            case R.id.cv_honda_group:
                intent = new Intent(this, ListHondaGroupActivity.class);
                intent.putExtra(VIN_KEY, vin);
                this.startActivity(intent);
                break;
            case R.id.cv_national_board:
                intent = new Intent(this, NationalBoardActivity.class);
                intent.putExtra(VIN_KEY, vin);
                this.startActivity(intent);
                break;
        }
    }
}
