/*
 * Shows a guideline screen for the VIN passed in the intent. Each time the screen resumes, it asks
 * the API for the first page of up to 30 TOM entries for that VIN, sorted by date ascending. If
 * any entries exist, it hands over to TOMActivity with the same VIN and closes itself. The add
 * button opens TOMAddNewTextActivity, also with the VIN.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMModel;

public class TOMGuidelineActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imgAddNewText;
    private ImageView btnTOMAddNewText;
    /**
     * Read from the "VIN_KEY" extra, defaulting to "" when the key is absent, and forwarded as is
     * to every screen opened from here.
     */
    private String vin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tom_guideline);

        initView();
        initData();

        initAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add-text screen checks again whether
        // entries now exist; on error the guideline simply stays shown.
        apiService.getListTom(mTypeFullAccessToken, vin, "date", "asc", 1, 30, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<TOMModel>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<TOMModel>> value) {
                        // A non-empty list replaces this screen with TOMActivity; finish() removes
                        // the guideline, so pressing back from the list does not return here.
                        if (value.getData().size() > 0) {
                            Intent intent = new Intent(TOMGuidelineActivity.this, TOMActivity.class);
                            intent.putExtra("VIN_KEY", vin);
                            startActivity(intent);
                            TOMGuidelineActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });

    }

    private void initView() {
        imgAddNewText = findViewById(R.id.img_add_new_text);
        findViewById(R.id.sign_up_header).setBackgroundColor(Color.parseColor("#BEE2ED"));
        btnTOMAddNewText = findViewById(R.id.btn_tom_add_new_text);
    }

    private void initData() {
        if (getIntent() != null) {
            vin = getIntent().getExtras().getString("VIN_KEY", "");
        }
    }

    private void initAction() {
        // The add-text image is hidden; only the button starts adding.
        imgAddNewText.setVisibility(View.GONE);
        btnTOMAddNewText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_tom_add_new_text) {
            Intent intent = new Intent(this, TOMAddNewTextActivity.class);
            intent.putExtra("VIN_KEY", vin);
            startActivity(intent);
        }
    }
}
