package vn.co.ralvivia.hondacrm.utils;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A GlideUrl cached under its address without the query string, so an image whose signed query
 * changes between requests is still found in the cache. A missing address becomes one no fetcher
 * can open, so the load fails into the request's error drawable instead of throwing.
 */
public class GlideUrlCustomCacheKey extends GlideUrl {

    private static final String NO_URL = "about:blank";

    public GlideUrlCustomCacheKey(String url) {
        super(TextUtils.isEmpty(url) ? NO_URL : url);
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        int query = url.indexOf('?');
        return query >= 0 ? url.substring(0, query) : url;
    }
}
