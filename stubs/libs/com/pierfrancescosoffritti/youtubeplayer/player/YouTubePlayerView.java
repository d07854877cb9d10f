// Stand-in for android-youtube-player v8's YouTubePlayerView (com.pierfrancescosoffritti), which no
// registry serves in this API: a WebView running the YouTube IFrame player API.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YouTubePlayerView extends FrameLayout {
    private final WebView webView;
    private final PlayerUIController playerUIController = new PlayerUIController();
    private final List<YouTubePlayerListener> listeners = new CopyOnWriteArrayList<>();
    private boolean waitingForNetwork;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the player page after the current call, so UI controller settings made right after this
     * call apply. With handleNetworkEvents, a page that failed to load is loaded again once a network
     * is available.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        YouTubePlayer player = new YouTubePlayer() {
            @Override
            public void addListener(YouTubePlayerListener listener) {
                listeners.add(listener);
            }

            @Override
            public void loadVideo(String videoId, float startSeconds) {
                webView.evaluateJavascript("loadVideo('" + videoId.replace("'", "") + "'," + startSeconds + ")", null);
            }
        };
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onReady() {
                post(() -> {
                    for (YouTubePlayerListener listener : listeners) {
                        listener.onReady();
                    }
                });
            }
        }, "bridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                initListener.onInitSuccess(player);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (handleNetworkEvents && request.isForMainFrame()) {
                    reloadWhenOnline();
                }
            }
        });
        post(this::loadPlayerPage);
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    /** The init listener runs again when the page has loaded, so the listeners it adds start afresh. */
    private void loadPlayerPage() {
        listeners.clear();
        String html = "<!DOCTYPE html><html><body style='margin:0;background:#000'><div id='player'></div>"
                + "<script src='https://www.youtube.com/iframe_api'></script><script>var player;"
                + "function onYouTubeIframeAPIReady(){player=new YT.Player('player',{width:'100%',height:'100%',"
                + "playerVars:{playsinline:1,fs:" + (playerUIController.isFullscreenButtonShown() ? 1 : 0)
                + ",modestbranding:" + (playerUIController.isYouTubeButtonShown() ? 0 : 1) + "},"
                + "events:{onReady:function(){bridge.onReady();}}});}"
                + "function loadVideo(id,start){player.loadVideoById(id,start);}</script></body></html>";
        webView.loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }

    private void reloadWhenOnline() {
        ConnectivityManager connectivity = getContext().getSystemService(ConnectivityManager.class);
        if (waitingForNetwork || connectivity == null) {
            return;
        }
        waitingForNetwork = true;
        connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connectivity.unregisterNetworkCallback(this);
                waitingForNetwork = false;
                post(YouTubePlayerView.this::loadPlayerPage);
            }
        });
    }
}
