/*
 * Sends an AppsFlyer event only when the server allows it, caching that answer in
 * App.sApp.isPushAppsFlyer. A value of 1 logs at once and -1 asks the server first; any other
 * value drops the event.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.model.base.ResponsePushTracking;

public class AppsFlyerUtils {
    public static void pushDataAppsflyer(Context context, ApiService service,
                                    Map<String, Object> hashMap,String eventName){
        if (App.sApp.isPushAppsFlyer == 1) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, hashMap);
        } else if (App.sApp.isPushAppsFlyer == -1) {
            // The request runs on the io scheduler and the result arrives on the main thread. The
            // stored answer lets later calls skip the request. Errors are ignored and leave the
            // flag at -1, so the next call asks again.
            service.getOnOffPushAppflyer(Utils.getUUID()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ResponsePushTracking>() {
                        @Override
                        public void onSuccess(ResponsePushTracking value) {
                            App.sApp.isPushAppsFlyer = value.getData().getTrackingEventAppsflyerStatus();
                            if (App.sApp.isPushAppsFlyer == 1) {
                                AppsFlyerLib.getInstance().logEvent(context, eventName, hashMap);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                        }
                    });
        }
    }
}
