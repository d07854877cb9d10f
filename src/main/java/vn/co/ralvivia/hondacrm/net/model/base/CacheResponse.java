/*
 * Gson model pairing a name with its default_cache_time value.
 */
package vn.co.ralvivia.hondacrm.net.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CacheResponse {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("default_cache_time")
    @Expose
    private int defaultCacheTime;

    public String getName() {
        return name;
    }

    public int getDefaultCacheTime() {
        return defaultCacheTime;
    }
}
