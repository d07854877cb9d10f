/*
 * Serves responses from a local Room cache when an unexpired entry exists; otherwise it forwards
 * the request and stores successful replies. The key is the MD5 of the full URL, query included,
 * so each distinct query string gets its own entry. A request header is_pull_refresh equal to
 * "true" skips the lookup, but the fresh reply can still be saved. Expiry is a timestamp stored as
 * text.
 */
package vn.co.ralvivia.hondacrm.net.core;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.net.database.CachingDb;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.caching.CacheResponseEntity;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class CachingInterceptor implements Interceptor {
    public static final String TAG = CachingInterceptor.class.getSimpleName();
    /**
     * The same formatter writes and reads expireDate, so the stored text must keep this exact
     * pattern or LocalDateTime.parse throws.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private CachingDb cachingDb;

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request originalRequest = chain.request();
        Log.d(TAG, "Endpoint: " + originalRequest.url().encodedPath());
        App.getApplication();
        cachingDb = CachingDb.getInstance(App.getAppContext());
        String key = Utils.md5((originalRequest.url().toString()));
        String pullRefreshParam = "";
        if (originalRequest.headers() != null) {
            pullRefreshParam = originalRequest.headers().get("is_pull_refresh");
        }
        // The match is case-sensitive: "True" or a missing header both leave the cache lookup on.
        boolean isCallPullRefresh = !TextUtils.isEmpty(pullRefreshParam) && "true".equals(pullRefreshParam);
        Log.d(TAG, "isCallPullRefresh: " + isCallPullRefresh);
        if (!isCallPullRefresh) {
            CacheResponseEntity responseData = cachingDb.cacheResponseDao().fetchResponse(key);
            if (responseData != null) {
                LocalDateTime expireDate = LocalDateTime.parse(responseData.getExpireDate(), dateTimeFormatter);
                // Expired entries are only passed over here; nothing in this method deletes them.
                boolean isReturnCache = LocalDateTime.now().isBefore(expireDate);
                Log.d(TAG, "isReturnCache: " + isReturnCache);
                if (isReturnCache) {
                    // A hit is rebuilt as a 200 response with an empty message and a text/plain
                    // body holding the stored text. The chain is never called for it.
                    ResponseBody responseBody = ResponseBody.create(MediaType.parse("text/plain"), responseData.getResponse());
                    Response response = new Response.Builder().protocol(Protocol.HTTP_1_0).request(chain.request())
                            .message("").code(200).body(responseBody).build();
                    Log.d(TAG, originalRequest.url().encodedPath() + " with data: " + responseData);
                    return response;
                }
            }
        }

        Request.Builder builder = chain.request().newBuilder();
        Request request = builder.build();
        Response response = chain.proceed(request);
        if (response.isSuccessful()) {
            // peekBody copies the whole body without consuming it, so the returned response can
            // still be read by the caller.
            ResponseBody source = response.peekBody(Long.MAX_VALUE);
            String mResponse = source.string();
            if (!TextUtils.isEmpty(mResponse)) {
                Gson gson = new Gson();
                ResponseData object = gson.fromJson(mResponse, ResponseData.class);
                // Only replies whose JSON code is 1 and that carry cache settings are stored; all
                // others pass through uncached.
                if (object != null && object.getCode() != null && object.getCode() == 1 && object.getCacheResponse() != null) {
                    int cacheTime = object.getCacheResponse().getDefaultCacheTime();
                    // For example, at 10:00:00 with a cache time of 300 seconds, the entry expires
                    // at 10:05:00 and is served until then.
                    LocalDateTime expireDate = LocalDateTime.now().plus(cacheTime, ChronoUnit.SECONDS);
                    CacheResponseEntity responseData = new CacheResponseEntity(key, originalRequest.url().encodedPath(), mResponse, expireDate.format(dateTimeFormatter));
                    Log.d(TAG, "start save response: " + responseData);
                    cachingDb.cacheResponseDao().saveResponse(responseData);
                }
            }
        }
        return response;
    }
}
