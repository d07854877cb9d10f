/*
 * Shows an event's place on its own screen. onCreate inflates the layout, sets the header, reads
 * an EventDetail parcel from the "mTime" extra and writes its place text into txtTitlePlace. It
 * also builds an ApiService and reads the full access token, and two private helpers show or hide
 * a loading dialog through DialogUtils.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.event.EventDetail;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class DetailPlaceEventActivity extends BaseActivity  {

    private EventDetail mEventDetail;
    private ApiService apiService;
    private String mTypeFullAccessToken;

    private TextView txtTitlePlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_event);
        setTitleHeader(getString(R.string.label_infor_address));
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Android 13 (TIRAMISU) and later use the typed getParcelable overload, while older
            // releases fall back to the untyped form, the only one they offer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mEventDetail = bundle.getParcelable("mTime", EventDetail.class);
            } else {
                mEventDetail = bundle.getParcelable("mTime");
            }
        }
        txtTitlePlace = findViewById(R.id.txtTitlePlace);
        // With no extras, or no parcel under "mTime", mEventDetail stays null and the title view
        // keeps its layout text.
        if(mEventDetail != null) {
            txtTitlePlace.setText(mEventDetail.getPlaceOfEvent());
        }
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(this);
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }
}
