/*
 * Shows a dialog with a QR code drawn from the string given to the constructor, plus a close
 * button. The constructor only stores the string. onCreate inflates the layout, makes the window
 * full width, wraps its height, centres it over a transparent background, and then renders the
 * string at 600×600. encodeToQrCode asks ZXing's QRCodeWriter for a bit matrix of that size and
 * copies it pixel by pixel into a bitmap, with black for set modules and white for the rest.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class PopupQRcode extends Dialog {

    private ImageButton btnClose;
    private ImageView ivQRcode;
    private String url;

    public PopupQRcode(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_qr_code, null));
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        // Starting from a copy of the window's current attributes means only width, height and
        // gravity change, and the other window settings are kept.
        param.copyFrom(this.getWindow().getAttributes());
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(param);
        this.getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        // Taps outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);

        btnClose = findViewById(R.id.btn_close);
        ivQRcode = findViewById(R.id.iv_qr_code);
        // The same 600×600 size is passed to the encoder and used for the bitmap, so the matrix
        // and the bitmap line up cell for cell.
        Bitmap qrBitMap = encodeToQrCode(url, 600, 600);
        ivQRcode.setImageBitmap(qrBitMap);
        btnClose.setOnClickListener(v -> {
            PopupQRcode.this.dismiss();
        });
    }

    private Bitmap encodeToQrCode(String value, int width, int height) {
        QRCodeWriter iWriter = new QRCodeWriter();
        BitMatrix iBitMatrix = null;
        try {
            iBitMatrix = iWriter.encode(value, BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            LogUtils.e(e.getMessage());
        }
        // RGB_565 has no alpha channel, which is enough because every pixel is opaque black or
        // white. i walks x and j walks y, matching BitMatrix.get(x, y), so a 600×600 code takes
        // 360,000 setPixel calls.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                bmp.setPixel(i, j, iBitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmp;
    }
}
