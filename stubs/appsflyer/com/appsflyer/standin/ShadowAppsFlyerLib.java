// Stand-in for AppsFlyer's link service, which can't be reached here: a Robolectric shadow of the
// AppsFlyer library's AppsFlyerLib (its implementation class, AppsFlyerLib.getInstance's), registered
// in src/test/resources/robolectric.properties. subscribeForDeepLink keeps the app's listener, and
// open hands it the deep link of a campaign link (deep_link_value and its parameters) found, as
// AppsFlyer does when the app is opened from one. The library's other code is its own.
package com.appsflyer.standin;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Map;

@Implements(className = "com.appsflyer.internal.AFa1eSDK")
public class ShadowAppsFlyerLib {
    private static DeepLinkListener listener;

    @Implementation
    protected void subscribeForDeepLink(DeepLinkListener deepLinkListener) {
        listener = deepLinkListener;
    }

    /** The app opened from a campaign link with these values (deep_link_value, program_id...): the subscribed listener hears of it. */
    public static void open(Map<String, String> values) throws JSONException {
        listener.onDeepLinking(new DeepLinkResult(DeepLink.values(new JSONObject(values)), null));
    }

    @Resetter
    public static void reset() {
        listener = null;
    }
}
