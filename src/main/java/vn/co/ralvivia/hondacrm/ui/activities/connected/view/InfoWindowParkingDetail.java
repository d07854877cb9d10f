/*
 * Map info-window adapter that returns one view, inflated once in the constructor, for every
 * marker it serves.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import vn.co.ralvivia.hondacrm.databinding.WindowInfoParkingDetailBinding;

/**
 * The card shown above the parked vehicle's marker, in place of the map's default info window.
 */
public class InfoWindowParkingDetail implements GoogleMap.InfoWindowAdapter {

    /**
     * Shared by every marker, so each one shows the same content.
     */
    private final View window;

    public InfoWindowParkingDetail(Context context) {
        window = WindowInfoParkingDetailBinding.inflate(LayoutInflater.from(context)).getRoot();
    }

    @Nullable
    @Override
    public View getInfoWindow(@NonNull Marker marker) {
        // A non-null view here replaces the whole default window, frame included, so the map does
        // not ask getInfoContents.
        return window;
    }

    @Nullable
    @Override
    public View getInfoContents(@NonNull Marker marker) {
        return null;
    }
}
