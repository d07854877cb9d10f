/*
 * Signals a lost network connection as an IOException whose text comes from the networkDisconnect
 * string resource.
 */
package vn.co.ralvivia.hondacrm.net.exception;

import android.content.Context;

import java.io.IOException;

import vn.co.ralvivia.hondacrm.R;

public class NoConnectivityException extends IOException {

    public String getMessage(Context context) {
        return context.getString(R.string.networkDisconnect);
    }
}
