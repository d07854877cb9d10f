/*
 * Reads the luminance plane of each YUV camera frame, binarizes it with ZXing and tries to decode
 * a QR code, reporting the text or a miss to the listener. Frames in other formats get no callback
 * and are only closed.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.graphics.ImageFormat;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.nio.ByteBuffer;

public class QRCodeImageAnalyzer implements ImageAnalysis.Analyzer {
    public static final String TAG = QRCodeImageAnalyzer.class.getSimpleName();
    private QRCodeFoundListener listener;

    public QRCodeImageAnalyzer(QRCodeFoundListener listener) {
        this.listener = listener;
    }

    @Override
    public void analyze(ImageProxy image) {

        if (image.getFormat() == ImageFormat.YUV_420_888 || image.getFormat() == ImageFormat.YUV_422_888 || image.getFormat() == ImageFormat.YUV_444_888) {

            // Plane 0 of these YUV formats holds luminance, which is all the decoder needs.
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();

            byte[] imageData = new byte[byteBuffer.capacity()];
            byteBuffer.get(imageData);

            // Row stride is passed as the data width and the crop width is the image width, so row
            // padding is skipped; e.g. a 640-pixel-wide frame with a 704-byte stride reads 640
            // bytes of each 704-byte row.
            PlanarYUVLuminanceSource source =
                    new PlanarYUVLuminanceSource(imageData,
                            image.getPlanes()[0].getRowStride(), image.getHeight(),
                            0, 0,
                            image.getWidth(), image.getHeight(),
                            false);


            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            try {
                QRCodeMultiReader reader = new QRCodeMultiReader();
                Result result = reader.decode(binaryBitmap);
                listener.onQRCodeFound(result.getText());
            } catch (FormatException | ChecksumException | NotFoundException e) {
                Log.d(TAG, "Exception: " + e);
                LogUtils.e(e.getMessage());
                listener.qrCodeNotFound();
            }

        }

        // CameraX delivers no further frames to analyze until this one is closed.
        image.close();

    }
}
