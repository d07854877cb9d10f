// Stand-in for Firebase's link service (Dynamic Links' short links), which can't be reached here: a
// Robolectric shadow of the firebase-dynamic-links library's DynamicLink.Builder, registered in
// src/test/resources/robolectric.properties. buildShortDynamicLink answers as the service does: a
// short link under the builder's domain prefix that stands for the long link the library builds of
// it (the same long link, the same short link), or a failure for a builder without a link or a
// domain prefix. longLink says which long link a short link stands for, as the service's redirect
// does when one opens it. It stands for the library's request as well, API-key check included (the
// local Firebase app of res/values/firebase.xml has no key). The library's other code is its own.
package com.google.firebase.dynamiclinks.standin;

import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.zzo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@Implements(DynamicLink.Builder.class)
public class ShadowDynamicLinkBuilder {
    /** The short link the service made of each long link. */
    private static final Map<Uri, Uri> shortLinks = new LinkedHashMap<>();

    @RealObject
    private DynamicLink.Builder builder;

    @Implementation
    protected Task<ShortDynamicLink> buildShortDynamicLink() {
        Uri longLink;
        try {
            longLink = builder.buildDynamicLink().getUri();
        } catch (IllegalArgumentException noDomainUriPrefix) {
            longLink = null;
        }
        if (longLink == null || longLink.getQueryParameter("link") == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR,
                    "A dynamic link needs a link and a domain URI prefix.")));
        }
        Uri shortLink;
        synchronized (shortLinks) {
            Uri prefix = longLink.buildUpon().clearQuery().build();
            shortLink = shortLinks.computeIfAbsent(longLink,
                    made -> prefix.buildUpon().appendPath(Integer.toString(shortLinks.size() + 1, 36)).build());
        }
        return Tasks.forResult(new zzo(shortLink, shortLink.buildUpon().appendQueryParameter("d", "1").build(), Collections.emptyList()));
    }

    /** The long link that shortLink stands for (where the service sends one who opens it), or null for a link it never made. */
    public static Uri longLink(Uri shortLink) {
        synchronized (shortLinks) {
            for (Map.Entry<Uri, Uri> made : shortLinks.entrySet()) {
                if (made.getValue().equals(shortLink)) {
                    return made.getKey();
                }
            }
        }
        return null;
    }
}
