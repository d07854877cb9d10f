package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Wraps a map so the buttons of a marker's info window can be tapped: the map draws the window as a
 * picture, so touches on it are passed to the window's views (whose OnInfoWindowElemTouchListener
 * reacts) before they reach the map.
 */
public class MapWrapperLayout extends RelativeLayout {
    private GoogleMap map;
    /** The distance from the bottom of the info window to the marker's position, in pixels. */
    private int bottomOffsetPixels;
    private Marker marker;
    private View infoWindow;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(GoogleMap map, int bottomOffsetPixels) {
        this.map = map;
        this.bottomOffsetPixels = bottomOffsetPixels;
    }

    /** The marker whose info window is shown, and that window's view; call from getInfoContents/getInfoWindow. */
    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        this.marker = marker;
        this.infoWindow = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (map != null && marker != null && infoWindow != null && marker.isInfoWindowShown()) {
            Point anchor = map.getProjection().toScreenLocation(marker.getPosition());
            MotionEvent windowEvent = MotionEvent.obtain(event);
            windowEvent.offsetLocation(-anchor.x + infoWindow.getWidth() / 2f,
                    -anchor.y + infoWindow.getHeight() + bottomOffsetPixels);
            handled = infoWindow.dispatchTouchEvent(windowEvent);
            windowEvent.recycle();
        }
        return handled || super.dispatchTouchEvent(event);
    }
}
