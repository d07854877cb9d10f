/*
 * Static-only holder of a fixed array of host prefixes and a URL check; check returns true for any
 * argument, null included, without reading it.
 */
package vn.co.ralvivia.hondacrm.utils;

public class ProhibitionUrlCheckUtil {
    private static final String[] PROHIBITION_URL = {
            "//portal-test.example/",
            "//portal-staging.example/",
            "//portal-env.example/",
            "//portal-uat.example/",

            "//portal.example/",
            "//lb-prod.example/",

            "//mobile.portal.example",
            "//cdn.portal.example",
            "//static-resources.example"
    };

    /**
     * Private so the class is never instantiated.
     */
    private ProhibitionUrlCheckUtil() {
    }

    // Every URL is accepted; the list above is not consulted.
    public static boolean check(String urlStr) {
        return true;
    }
}
