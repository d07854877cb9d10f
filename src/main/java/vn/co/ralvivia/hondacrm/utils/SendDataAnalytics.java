/*
 * Reports a named analytics event twice: once through AppsFlyerUtils.pushDataAppsflyer with an
 * ApiService built from ApiClient for a fixed analytics base URL, and once to Firebase Analytics
 * with the same parameters in a Bundle.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;

public class SendDataAnalytics {
    public static void sendData(Context mContext, String event) {
        // One timestamp string, in milliseconds since the epoch, is shared by both destinations so
        // their records match.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("time", time);
        eventValues.put("os", "android");
        eventValues.put("version", "2.5.0");
        // A new client is built on each call rather than kept.
        ApiService apiService = ApiClient.getClientWithUrl(mContext,"https://analytics-api.example/prd/api/").create(ApiService.class);
        AppsFlyerUtils.pushDataAppsflyer(mContext, apiService, eventValues, event);

        Bundle eventValuesFirebase = new Bundle();
        eventValuesFirebase.putString("time", time);
        eventValuesFirebase.putString("os", "android");
        eventValuesFirebase.putString("version", "2.5.0");
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // Collection is switched on here before logging, on every sendData call; sendDataPromotion
        // does not do this.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        mFirebaseAnalytics.logEvent(event, eventValuesFirebase);
    }

    /**
     * Sends content type and id under the fb_content_type and fb_content_id keys, with no time, os
     * or version fields.
     */
    public static void sendDataPromotion(Context mContext, String event,String contentType,String contentId) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("fb_content_type",contentType);
        eventValues.put("fb_content_id",contentId);
        ApiService apiService = ApiClient.getClientWithUrl(mContext,"https://analytics-api.example/prd/api/").create(ApiService.class);
        AppsFlyerUtils.pushDataAppsflyer(mContext, apiService, eventValues, event);

        Bundle eventValuesFirebase = new Bundle();
        eventValuesFirebase.putString("fb_content_type",contentType);
        eventValuesFirebase.putString("fb_content_id",contentId);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent(event, eventValuesFirebase);
    }
}
