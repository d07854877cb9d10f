// Stand-in for the phone's back camera, which can't be had here. CameraX runs with its own camera2
// backend: backCamera adds a back camera to Robolectric's CameraManager, so CameraX finds it, opens it
// and binds the app's use cases as on a device. A Robolectric camera gives no frames, so the picture
// itself is this Robolectric shadow of ImageCapture's takePicture to a file (registered in
// src/test/resources/robolectric.properties): at the shutter it writes what the lens sees (lookAt: a
// picture the test made) to the app's file as a JPEG and reports it saved on the app's executor.
// ImageCapture's other code is the library's own.
package androidx.camera.core.standin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

@Implements(ImageCapture.class)
public class ShadowImageCapture {
    /** The camera HAL's format of JPEG output (HAL_PIXEL_FORMAT_BLOB). */
    private static final int BLOB = 0x21;
    private static volatile Bitmap scene;

    /** The device's back camera, with the JPEG, YUV and preview sizes of a plain phone camera. */
    public static void backCamera(Context context) {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(back);
        characteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        characteristics.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        characteristics.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        characteristics.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        characteristics.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[]{new Size(1920, 1080), new Size(640, 480), new Size(320, 240)}) {
            sizes.addOutputSize(BLOB, size).addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(size);
        }
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        ShadowCameraManager cameras = Shadow.extract(context.getSystemService(CameraManager.class));
        cameras.addCamera("0", back);
    }

    /** What the lens sees from now on. */
    public static void lookAt(Bitmap picture) {
        scene = picture;
    }

    @Implementation
    protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        Bitmap picture = scene;
        executor.execute(() -> {
            try (FileOutputStream out = new FileOutputStream(options.getFile())) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "The picture can't be written.", e));
                return;
            }
            callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile())));
        });
    }
}
