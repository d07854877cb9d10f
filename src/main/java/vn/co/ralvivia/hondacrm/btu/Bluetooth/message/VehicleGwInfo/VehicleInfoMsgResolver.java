package vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Resolves the BTU's information messages and hands them to the screens that listen.
 */
public class VehicleInfoMsgResolver {

    /**
     * Gets the BTU's settings payload; bytes 6 to 8 hold its current firmware version, lowest part first.
     */
    public interface EnableIndicatorListener {
        void onResolvedBTUCurrentVersion(byte[] settings);

        /** How much of a firmware image the BTU has taken. */
        default void onOtaProgress(int sentBytes, int totalBytes) {
        }
    }

    private static VehicleInfoMsgResolver sInstance;
    private final List<EnableIndicatorListener> mIndicatorListeners = new CopyOnWriteArrayList<>();

    private VehicleInfoMsgResolver() {
    }

    public static synchronized VehicleInfoMsgResolver getInstance() {
        if (sInstance == null) {
            sInstance = new VehicleInfoMsgResolver();
        }
        return sInstance;
    }

    public void registerIndicatorListener(EnableIndicatorListener listener) {
        if (listener != null && !mIndicatorListeners.contains(listener)) {
            mIndicatorListeners.add(listener);
        }
    }

    public void unRegisterIndicatorListener(EnableIndicatorListener listener) {
        mIndicatorListeners.remove(listener);
    }

    /**
     * Called by the link as the BTU takes a firmware image; listeners run on the main thread.
     */
    public void resolveOtaProgress(int sentBytes, int totalBytes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EnableIndicatorListener listener : mIndicatorListeners) {
                listener.onOtaProgress(sentBytes, totalBytes);
            }
        });
    }

    /**
     * Called by the link with the settings message the BTU sent; listeners run on the main thread.
     */
    public void resolveBTUCurrentVersion(byte[] settings) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EnableIndicatorListener listener : mIndicatorListeners) {
                listener.onResolvedBTUCurrentVersion(settings);
            }
        });
    }
}
