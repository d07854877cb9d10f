/*
 * Shows the vehicle passed in as a serializable extra: its image, VIN and name, plus a QR code
 * drawn from the Gson JSON of the vehicle's VIN, name and model. onCreate reads the vehicle before
 * initView and initData run, and both of them dereference it. The buttons copy the VIN to the
 * clipboard, open NationalBoardActivity for the VIN, or close the screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.net.model.connected.MyQrCode;
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle;
import vn.co.ralvivia.hondacrm.utils.AESEncryptionV2Kt;
import vn.co.ralvivia.hondacrm.utils.EncryptSecret;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class MyQRCodeActivity extends BaseActivity {

    public static final String TAG = MyQRCodeActivity.class.getSimpleName();

    private Vehicle vehicle;
    public static final String VEHICLE_KEY = "VEHICLE_KEY";

    private TextView txtAvgFuel;
    private CircleImageView imgVehicleAvatar;
    private TextView txtVin;
    private TextView txtVehicleName;
    private ImageView imgQrCode;
    private ImageView btnClose;
    private ImageView btnCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // From Android 13 (TIRAMISU) the typed getSerializable overload is used; older
            // versions use the untyped call and cast the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                vehicle = bundle.getSerializable(VEHICLE_KEY, Vehicle.class);
            } else vehicle = (Vehicle) bundle.getSerializable(VEHICLE_KEY);
        }

        // initView must run first, because initData writes into txtVin, txtVehicleName and
        // imgQrCode, which initView looks up.
        initView();
        initData();
    }

    private void initView() {
        btnCopy = findViewById(R.id.btnCopy);
        btnCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                copyToClipboard(vehicle.getVIN());
            }
        });

        imgVehicleAvatar = findViewById(R.id.imgVehicleAvatar);
        // If the image fails to load, Glide shows the circle placeholder instead; either way the
        // result is cropped to a circle.
        Glide.with(this).load(vehicle.getVehicleImage()).error(R.drawable.circle_holder_mc).circleCrop().into(imgVehicleAvatar);

        imgQrCode = findViewById(R.id.imgQrCode);
        txtVin = findViewById(R.id.txtVin);

        txtAvgFuel = findViewById(R.id.txtAvgFuel);
        txtAvgFuel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(MyQRCodeActivity.this, NationalBoardActivity.class);
                intent.putExtra("VIN_KEY", vehicle.getVIN());
                startActivity(intent);
            }
        });

        txtVehicleName = findViewById(R.id.txtVehicleName);
        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        txtVin.setText(String.format("%s: %s", getString(R.string.vin), vehicle.getVIN()));
        txtVehicleName.setText(String.format("%s: %s", getString(R.string.vehicle_name), vehicle.getName()));

        // generate QR_CODE
        try {
            // A null or empty model is replaced with "", so the JSON always carries a model
            // string.
            MyQrCode qrCode = new MyQrCode(vehicle.getVIN(), vehicle.getName(), TextUtils.isEmpty(vehicle.getModel()) ? "" : vehicle.getModel());
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();

            Gson gson = new Gson();
            // The VIN key and IV read from shared preferences form the secret passed to the
            // encrypt call.
            EncryptKey vinKey = AppSharedPrefs.INSTANCE.getEncryptKey();
            EncryptSecret vinSecret = new EncryptSecret(vinKey.getEncryptKeyVin(), vinKey.getEncryptIvVin());
            AESEncryptionV2Kt.encrypt(gson.toJson(qrCode), vinSecret);

            // Chuyển đổi string thành QR CODE
            Bitmap bitmap = barcodeEncoder.encodeBitmap(new Gson().toJson(qrCode), BarcodeFormat.QR_CODE, (int) Utils.convertDpToPixel(194, this), (int) Utils.convertDpToPixel(194, this));
            // The bitmap is the QR encoding of the Gson JSON of qrCode, 194 dp wide and high after
            // conversion to pixels.
            imgQrCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Any exception from reading the key, encrypting or encoding is only logged, and no QR
            // bitmap is set.
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Shows a confirmation toast and then puts the VIN on the clipboard as labelled plain text.
     */
    private void copyToClipboard(String vin) {
        Toast.makeText(this, getString(R.string.text_copied_vin_to_clipboard), Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) MyQRCodeActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("số VIN", vin);
        clipboard.setPrimaryClip(clip);
    }
}
