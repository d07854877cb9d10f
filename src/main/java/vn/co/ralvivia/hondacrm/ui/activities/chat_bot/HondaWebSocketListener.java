/*
 * Receives text messages from an OkHttp WebSocket and hands each one to the base listener
 * unchanged.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class HondaWebSocketListener extends WebSocketListener {

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
    }
}
