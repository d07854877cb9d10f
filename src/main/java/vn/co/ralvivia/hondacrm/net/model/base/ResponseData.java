package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply with a typed payload. code 1 means success; cacheResponse, when present,
 * tells CachingInterceptor how long the reply may be served from the cache.
 */
public class ResponseData<T> {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private T data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("cacheResponse")
    @Expose
    private CacheResponse cacheResponse;

    public Integer getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public CacheResponse getCacheResponse() {
        return cacheResponse;
    }

    public boolean isSuccess() {
        return code != null && code == 1;
    }
}
