// Stand-in for the part of play-services-maps' SupportMapFragment that needs Google Play services'
// map (the host program, which can't be had here): a Robolectric shadow, registered for the tests
// and the start command in src/test/resources/robolectric.properties. The fragment shows a plain
// surface instead of the "get Google Play services" notice, and getMapAsync hands the app a
// GoogleMap over StandInMap. The fragment's other code is the library's own.
package com.google.android.gms.maps.standin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    private final StandInMap map = new StandInMap();

    /** The map that fragment's getMapAsync hands out. */
    public static StandInMap mapOf(SupportMapFragment fragment) {
        return ((ShadowSupportMapFragment) Shadow.extract(fragment)).map;
    }

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View surface = new FrameLayout(inflater.getContext());
        map.setView(surface);
        return surface;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        map.getMapAsync(callback);
    }
}
