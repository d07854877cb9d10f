/*
 * Checks the motorbike's own QR code screen, opened from the connected dashboard: the labelled VIN
 * and name, the payload decoded back out of the displayed QR bitmap, and the copy button's
 * clipboard content.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyQRCodeActivityTest {
    private static final String VIN = "RLHK0SA10RY000711";

    /** The dashboard's QR code of the motorbike: its VIN and name, in a QR code another rider's app can read, the VIN to copy. */
    @Test
    public void showsTheMotorbikesQrCode() throws Exception {
        MainActivity main = Screens.signedIn("0958000011");
        ConnectedTab.addMotorbike(VIN, "My QR bike");
        // The QR icon is tapped on the dashboard fragment's view, not on the main activity.
        Screens.tap(ConnectedTab.open(main, VIN).getView().findViewById(R.id.iv_qr_code));
        MyQRCodeActivity qr = Screens.next(main);
        assertEquals(qr.getString(R.string.vin) + ": " + VIN, ((TextView) qr.findViewById(R.id.txtVin)).getText().toString());
        assertEquals(qr.getString(R.string.vehicle_name) + ": My QR bike", ((TextView) qr.findViewById(R.id.txtVehicleName)).getText().toString());

        // The displayed code is read back as ARGB pixels and decoded with ZXing's QRCodeReader,
        // binarized by HybridBinarizer, so the check covers the image itself and not just its
        // source string.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imgQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The payload is JSON of vin, name and an empty model, the same shape
        // HondaGroupActivityTest encodes from a MyQrCode for its scanner.
        assertEquals("{\"vin\":\"" + VIN + "\",\"name\":\"My QR bike\",\"model\":\"\"}", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        Screens.click(qr, R.id.btnCopy);
        // The copy puts the bare VIN, without its label, as the clipboard's first item.
        assertEquals(VIN, ((ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
