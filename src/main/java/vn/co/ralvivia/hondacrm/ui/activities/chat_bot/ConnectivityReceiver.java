package vn.co.ralvivia.hondacrm.ui.activities.chat_bot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import vn.co.ralvivia.hondacrm.net.core.NetworkInfo;

/**
 * Tells the listener that App.setConnectivityListener set whether the network is up, on each
 * connectivity change it is registered for.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(NetworkInfo.INSTANCE.isConnected());
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
