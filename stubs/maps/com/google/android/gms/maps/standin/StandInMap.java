// Stand-in for Google Play services' map, the host program that play-services-maps 17.0.0 (served,
// kept as it is) hands its work to and that can't be had here. The library's GoogleMap, Marker,
// CameraUpdateFactory and BitmapDescriptorFactory call that program through its delegate
// interfaces (IGoogleMapDelegate and the marker, camera-update, bitmap, UI-settings and projection
// delegates); this class answers them in memory: it keeps the markers (MarkerOptions -> Marker with
// id, position, title, snippet, tag), the camera, and the listeners the app sets (marker click,
// info-window click, map click, map-loaded callback, info window adapter), and does what the map
// does when one taps a marker, its info window or the map. It draws no tiles. The obfuscated
// delegate methods it answers by name (zze/zzk: a marker's tag, zzj: its equality) are those of
// 17.0.0. ShadowSupportMapFragment hands it to the app through getMapAsync.
package com.google.android.gms.maps.standin;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public final class StandInMap implements InvocationHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap(proxy(IGoogleMapDelegate.class, this));
    private final List<MarkerState> markers = new ArrayList<>();
    private int nextMarkerId;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private View view;
    private MarkerState shown;
    private View window;
    private GoogleMap.OnMarkerClickListener markerClick;
    private GoogleMap.OnInfoWindowClickListener infoWindowClick;
    private GoogleMap.OnMapClickListener mapClick;
    private GoogleMap.InfoWindowAdapter infoWindowAdapter;

    StandInMap() {
        // What MapsInitializer does once the host program answers.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, method, args) -> cameraUpdate(method, args)));
        BitmapDescriptorFactory.zza(proxy(zze.class, (p, method, args) -> ObjectWrapper.wrap(args == null ? method.getName() : args[0])));
    }

    /** The map's surface (the view the map fragment shows), which the projection measures. */
    void setView(View view) {
        this.view = view;
    }

    /** The map is ready at once: the callback runs on the main thread, as the map's does. */
    void getMapAsync(OnMapReadyCallback callback) {
        main.post(() -> callback.onMapReady(map));
    }

    public GoogleMap googleMap() {
        return map;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> markers() {
        List<Marker> out = new ArrayList<>();
        for (MarkerState marker : markers) {
            out.add(marker.marker);
        }
        return out;
    }

    /** The view of the info window open now (what the app's adapter gave), or null. */
    public View infoWindow() {
        return shown == null ? null : window;
    }

    /** A tap on the marker: the app's marker-click listener, else the map centres it and opens its info window. */
    public void tap(Marker marker) {
        if (markerClick != null && markerClick.onMarkerClick(marker)) {
            return;
        }
        camera = new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing);
        marker.showInfoWindow();
    }

    /** A tap on the open info window: the app's info-window click listener. */
    public void tapInfoWindow() {
        if (shown != null && infoWindowClick != null) {
            infoWindowClick.onInfoWindowClick(shown.marker);
        }
    }

    /** A tap on the map away from the markers: the open info window closes, then the app's map-click listener. */
    public void tap(LatLng point) {
        shown = null;
        if (mapClick != null) {
            mapClick.onMapClick(point);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getCameraPosition":
                return camera;
            case "getMaxZoomLevel":
                return 21f;
            case "getMinZoomLevel":
                return 2f;
            case "moveCamera":
            case "animateCamera":
                move((IObjectWrapper) args[0]);
                return null;
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                move((IObjectWrapper) args[0]);
                GoogleMap.CancelableCallback done = app(args[args.length - 1], GoogleMap.CancelableCallback.class);
                if (done != null) {
                    main.post(done::onFinish);
                }
                return null;
            case "addMarker":
                MarkerState added = new MarkerState((MarkerOptions) args[0]);
                markers.add(added);
                return added.delegate;
            case "clear":
                markers.clear();
                shown = null;
                return null;
            case "getMapType":
                return mapType;
            case "setMapType":
                mapType = (Integer) args[0];
                return null;
            case "isMyLocationEnabled":
                return myLocationEnabled;
            case "setMyLocationEnabled":
                myLocationEnabled = (Boolean) args[0];
                return null;
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, StandInMap::standard);
            case "getProjection":
                return proxy(IProjectionDelegate.class, (p, m, a) -> "toScreenLocation".equals(m.getName())
                        ? ObjectWrapper.wrap(toScreenLocation((LatLng) a[0])) : standard(p, m, a));
            case "setOnMarkerClickListener":
                markerClick = app(args[0], GoogleMap.OnMarkerClickListener.class);
                return null;
            case "setOnInfoWindowClickListener":
                infoWindowClick = app(args[0], GoogleMap.OnInfoWindowClickListener.class);
                return null;
            case "setOnMapClickListener":
                mapClick = app(args[0], GoogleMap.OnMapClickListener.class);
                return null;
            case "setInfoWindowAdapter":
                infoWindowAdapter = app(args[0], GoogleMap.InfoWindowAdapter.class);
                return null;
            case "setOnMapLoadedCallback":
                GoogleMap.OnMapLoadedCallback loaded = app(args[0], GoogleMap.OnMapLoadedCallback.class);
                if (loaded != null) {
                    main.post(loaded::onMapLoaded);
                }
                return null;
            default:
                return standard(proxy, method, args);
        }
    }

    private void move(IObjectWrapper update) {
        camera = ObjectWrapper.<UnaryOperator<CameraPosition>>unwrap(update).apply(camera);
    }

    /** The camera updates the app asks CameraUpdateFactory for; others leave the camera where it is. */
    private static IObjectWrapper cameraUpdate(Method method, Object[] args) {
        UnaryOperator<CameraPosition> update;
        switch (method.getName()) {
            case "newCameraPosition":
                update = c -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                update = c -> new CameraPosition((LatLng) args[0], c.zoom, c.tilt, c.bearing);
                break;
            case "newLatLngZoom":
                update = c -> new CameraPosition((LatLng) args[0], (Float) args[1], c.tilt, c.bearing);
                break;
            default:
                update = c -> c;
        }
        return ObjectWrapper.wrap(update);
    }

    /** Where point lies on the map's surface (Web Mercator, the camera's target in the middle). */
    private Point toScreenLocation(LatLng point) {
        double worldPx = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        return new Point((int) Math.round((x(point) - x(camera.target)) * worldPx + view.getWidth() / 2.0),
                (int) Math.round((y(point) - y(camera.target)) * worldPx + view.getHeight() / 2.0));
    }

    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** The app's listener that the library wrapped to send it to the host program. */
    private static <T> T app(Object wrapper, Class<T> type) {
        if (wrapper == null) {
            return null;
        }
        try {
            for (Field field : wrapper.getClass().getDeclaredFields()) {
                if (type.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return type.cast(field.get(wrapper));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " in " + wrapper.getClass());
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** Object's methods of a delegate; any other call the app makes (settings, styles...) changes nothing. */
    private static Object standard(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return args.length == 1 && proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "StandInMap delegate";
            default:
                return defaultValue(method.getReturnType());
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0f;
        }
        return null;
    }

    /** One marker: what the library's Marker asks of it. */
    private final class MarkerState implements InvocationHandler {
        final String id = "m" + nextMarkerId++;
        final zzt delegate = proxy(zzt.class, this);
        final Marker marker = new Marker(delegate);
        LatLng position;
        String title;
        String snippet;
        boolean visible;
        IObjectWrapper tag = ObjectWrapper.wrap(null);

        MarkerState(MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            visible = options.isVisible();
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "getId":
                    return id;
                case "getPosition":
                    return position;
                case "setPosition":
                    position = (LatLng) args[0];
                    return null;
                case "getTitle":
                    return title;
                case "setTitle":
                    title = (String) args[0];
                    return null;
                case "getSnippet":
                    return snippet;
                case "setSnippet":
                    snippet = (String) args[0];
                    return null;
                case "isVisible":
                    return visible;
                case "setVisible":
                    visible = (Boolean) args[0];
                    return null;
                case "zze": // setTag
                    tag = (IObjectWrapper) args[0];
                    return null;
                case "zzk": // getTag
                    return tag;
                case "zzj": // equals(other marker), hashCode()
                    return args == null ? System.identityHashCode(this) : (Object) (args[0] == delegate);
                case "showInfoWindow":
                    showInfoWindow();
                    return null;
                case "hideInfoWindow":
                    if (shown == this) {
                        shown = null;
                    }
                    return null;
                case "isInfoWindowShown":
                    return shown == this;
                case "remove":
                    markers.remove(this);
                    if (shown == this) {
                        shown = null;
                    }
                    return null;
                default:
                    return standard(proxy, method, args);
            }
        }

        /**
         * As the map does for a marker on it: the adapter's whole window, else its contents, else (for
         * a marker with a title) the default window; laid out at its own size, as the map draws it.
         */
        private void showInfoWindow() {
            if (!markers.contains(this)) {
                return;
            }
            View view = null;
            if (infoWindowAdapter != null) {
                view = infoWindowAdapter.getInfoWindow(marker);
                if (view == null) {
                    view = infoWindowAdapter.getInfoContents(marker);
                }
            }
            if (view == null && title == null) {
                return;
            }
            if (view != null) {
                int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(unspecified, unspecified);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            shown = this;
            window = view;
        }
    }
}
