/*
 * Offers two static network helpers: a connectivity check through ConnectivityManager and an
 * error-code extractor for Retrofit failures.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import retrofit2.HttpException;

public class NetworkUtil {

    private NetworkUtil() {
        // DO NOT SHOW ME THIS CONSTRUCTOR
    }

    public static boolean isConnectedToNetwork(Context context) {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network still connecting counts as connected; no active network or no service
            // gives false.
            isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        return isConnected;
    }

    public static int getErrorCode(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            return httpException.code();
        }
        // Any non-HttpException, null included since instanceof is false for null, maps to the
        // fixed -500.
        return -500;
    }
}
