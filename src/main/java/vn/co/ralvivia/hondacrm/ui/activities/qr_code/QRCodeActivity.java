/*
 * Shows a QR code for checking in to an event or using a promotion, built from the launching
 * intent's extras. onCreate binds the views first, then initData reads the code, the customer id
 * and an optional EventDetail or NewPromaotion. It sets the titles, logs an analytics event
 * through trackingQrCodeEvent and encodes a JSON payload into the image. When the extras are
 * absent or any step throws, the activity closes instead.
 */
package vn.co.ralvivia.hondacrm.ui.activities.qr_code;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.event.EventDetail;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class QRCodeActivity extends BaseActivity {
    /**
     * Intent extra holding the code; the same value is written into the payload under the event or
     * the promotion key.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_CUSTOMER_ID = "customer_id";
    public static final String KEY_EVENT_DETAIL = "event_detail";
    public static final String KEY_PROMOTION_DETAIL = "promotion_detail";
    /**
     * KEY_EVENT_ID and KEY_PROMOTION_ID name properties inside the QR payload, not intent extras.
     */
    public static final String KEY_EVENT_ID = "event_code";
    public static final String KEY_PROMOTION_ID = "promotion_code";
    private ImageView imageViewQrCode;
    private TextView qrCodeTitle;
    private TextView qrCodeSubTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_screen);
        initView();
        initData();
    }

    private void initView() {
        setTitleHeader(getString(R.string.label_title_event));
        imageViewQrCode = findViewById(R.id.qr_code_screen_image);
        qrCodeTitle = findViewById(R.id.qr_code_screen_title);
        qrCodeSubTitle = findViewById(R.id.qr_code_screen_sub_title);
    }

    private void initData() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String eventCode = bundle.getString(KEY_ID, "");
                int customerId = bundle.getInt(KEY_CUSTOMER_ID, -1);
                JsonObject jsonObject = new JsonObject();
                EventDetail event;
                NewPromaotion promotion;
                // From API 33 the typed getParcelable overload is used; older releases only have
                // the untyped one, whose result is assigned by inference.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    event = bundle.getParcelable(KEY_EVENT_DETAIL, EventDetail.class);
                    promotion = bundle.getParcelable(KEY_PROMOTION_DETAIL, NewPromaotion.class);
                } else {
                    event = bundle.getParcelable(KEY_EVENT_DETAIL);
                    promotion = bundle.getParcelable(KEY_PROMOTION_DETAIL);
                }

                // If both parcels are present, both JSON keys get the same code, and the promotion
                // title and header are the ones shown because they are applied second.
                if (event != null) {
                    qrCodeTitle.setText(event.getTitle());
                    jsonObject.addProperty(KEY_EVENT_ID, String.valueOf(eventCode));
                    trackingQrCodeEvent(true, String.valueOf(eventCode), event.getTitle());
                }
                if (promotion != null) {
                    qrCodeTitle.setText(promotion.getTitle());
                    setTitleHeader(getResourceLanguage().getString(R.string.promotion_qr_code_title));
                    jsonObject.addProperty(KEY_PROMOTION_ID, String.valueOf(eventCode));
                    trackingQrCodeEvent(false, String.valueOf(eventCode), promotion.getTitle());
                    qrCodeSubTitle.setText(getResourceLanguage().getString(R.string.qr_code_sub_title_promotion));
                }

                // An empty code, or the -1 default for the customer id, asks the activity to
                // finish.
                if (eventCode.equals("") || customerId == -1) {
                    finish();
                }
                // For event code E1 and customer 42 the payload is
                // {"event_code":"E1","customer_id":"42"}; the customer id is stored as a string.
                jsonObject.addProperty("customer_id", String.valueOf(customerId));
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.encodeBitmap(jsonObject.toString(), BarcodeFormat.QR_CODE, 600, 600);
                imageViewQrCode.setImageBitmap(bitmap);
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Logs a Firebase Analytics event. When isEvent is true it logs "checkin_event" with
     * event_code and event_name; otherwise it logs "use_promotion" with promotion_id and
     * promotion_name. Both carry the saved profile's id as user_id.
     */
    private void trackingQrCodeEvent(boolean isEvent, String code, String name) {
        Bundle params = new Bundle();
        params.putInt("user_id", Utils.getSavedUserProfile().getId());
        if (isEvent) {
            params.putString("event_code", code);
            params.putString("event_name", name);
            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getApplicationContext()), "checkin_event", params);
        } else {
            params.putString("promotion_id", code);
            params.putString("promotion_name", name);
            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getApplicationContext()), "use_promotion", params);
        }
    }
}
