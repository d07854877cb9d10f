package vn.co.ralvivia.hondacrm.net.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.BuildConfig;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.ui.activities.MaintenanceActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.debug.Logcat;

/**
 * Retrofit clients for the app's APIs. Every base URL that the code names is served from
 * BuildConfig.API_URL with its path kept, e.g. https://gateway.example/prd/api/ becomes
 * API_URL + prd/api/; one client is kept per base URL.
 */
public class ApiClient {
    private static final Map<String, Retrofit> CLIENTS = new HashMap<>();

    public static Retrofit getClient() {
        return getClient(App.getAppContext());
    }

    public static Retrofit getClient(Context context) {
        return getClientWithUrl(context, BuildConfig.API_URL);
    }

    /** The API under a version path such as "v1.1/", which then leads every method's path. */
    public static Retrofit getClient(Context context, String version) {
        return getClientWithUrl(context, BuildConfig.API_URL + version);
    }

    public static Retrofit getClientWithUrl(Context context, String url) {
        String baseUrl = toApiUrl(url);
        synchronized (CLIENTS) {
            Retrofit retrofit = CLIENTS.get(baseUrl);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(createHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                CLIENTS.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    public static <S> S create(Class<S> serviceClass) {
        return getClient().create(serviceClass);
    }

    /**
     * Moves an http(s) or ws(s) URL onto BuildConfig.API_URL's scheme, host and port, keeping its
     * path and query behind API_URL's path. A ws(s) URL stays a WebSocket URL (ws or wss).
     */
    public static String toApiUrl(String url) {
        HttpUrl api = HttpUrl.get(BuildConfig.API_URL);
        boolean webSocket = url.startsWith("ws");
        HttpUrl named = HttpUrl.get(webSocket ? url.replaceFirst("^ws", "http") : url);
        if (named.host().equals(api.host()) && named.port() == api.port()) {
            return url;
        }
        String mapped = api.newBuilder()
                .encodedPath(api.encodedPath() + named.encodedPath().substring(1))
                .encodedQuery(named.encodedQuery())
                .build().toString();
        return webSocket ? mapped.replaceFirst("^http", "ws") : mapped;
    }

    /** The token is read at each call from the running application, whichever context made the client. */
    private static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    if (!NetworkInfo.INSTANCE.isConnected()) {
                        throw new NoConnectivityException();
                    }
                    return chain.proceed(chain.request());
                })
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = PrefUtils.getFullTypeAccessToken(App.getAppContext());
                    if (request.header("Authorization") == null && !TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(ApiClient::showMaintenance)
                .addInterceptor(ApiClient::logApi)
                .addInterceptor(new CachingInterceptor())
                .build();
    }

    /**
     * A 503 answer that carries the maintenance notice (maintainContentEn, maintainContentVn): the
     * backend is under maintenance, and MaintenanceActivity takes the place of the app's screens.
     * A 503 without it is a busy server, which the screens' error handling shows.
     */
    private static Response showMaintenance(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 503) {
            JsonObject notice;
            try {
                notice = new Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), JsonObject.class);
            } catch (JsonParseException e) {
                notice = null;
            }
            if (notice != null && notice.has(MaintenanceActivity.KEY_MAINTAIN_CONTENT_EN)) {
                Context context = App.getAppContext();
                context.startActivity(new Intent(context, MaintenanceActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra(MaintenanceActivity.KEY_MAINTAIN_CONTENT_EN, notice.get(MaintenanceActivity.KEY_MAINTAIN_CONTENT_EN).getAsString())
                        .putExtra(MaintenanceActivity.KEY_MAINTAIN_CONTENT_VN,
                                notice.has(MaintenanceActivity.KEY_MAINTAIN_CONTENT_VN)
                                        && !notice.get(MaintenanceActivity.KEY_MAINTAIN_CONTENT_VN).isJsonNull()
                                        ? notice.get(MaintenanceActivity.KEY_MAINTAIN_CONTENT_VN).getAsString() : null));
            }
        }
        return response;
    }

    /**
     * Records each call for the debug log screen; a reply replayed by CachingInterceptor has no
     * network response and is marked as loaded from the cache.
     */
    private static Response logApi(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        StringBuilder content = new StringBuilder()
                .append(request.method()).append(' ').append(request.url()).append('\n')
                .append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            content.append('\n').append(buffer.readUtf8());
        }
        content.append("\n\n").append(response.code()).append(' ').append(response.message()).append('\n')
                .append(response.peekBody(Long.MAX_VALUE).string());
        Logcat.createLogInfo(request.method() + " " + request.url().encodedPath(),
                response.code() + " - " + (System.currentTimeMillis() - start) + " ms",
                content.toString(), response.networkResponse() == null);
        return response;
    }
}
