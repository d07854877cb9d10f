package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Touches on a view inside a marker's info window (passed on by MapWrapperLayout). The view shows
 * its pressed background while touched; a release on it shows the normal one again and then runs
 * onClickConfirmed with the marker. Null backgrounds leave the view's background as it is. The info
 * window is redrawn after each change, since the map shows it as a picture.
 */
public abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {
    private static final long RELEASE_DELAY_MS = 150;
    private final View view;
    private final Drawable bgDrawableNormal;
    private final Drawable bgDrawablePressed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Marker marker;
    private boolean pressed;

    public OnInfoWindowElemTouchListener(View view, Drawable bgDrawableNormal, Drawable bgDrawablePressed) {
        this.view = view;
        this.bgDrawableNormal = bgDrawableNormal;
        this.bgDrawablePressed = bgDrawablePressed;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean inside = event.getX() >= 0 && event.getX() <= view.getWidth()
                && event.getY() >= 0 && event.getY() <= view.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inside) {
                    press();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!inside) {
                    release(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                release(inside);
                break;
            case MotionEvent.ACTION_CANCEL:
                release(false);
                break;
            default:
                break;
        }
        return pressed || inside;
    }

    private void press() {
        if (pressed) {
            return;
        }
        pressed = true;
        handler.removeCallbacksAndMessages(null);
        if (bgDrawablePressed != null) {
            view.setBackground(bgDrawablePressed);
        }
        redraw();
    }

    private void release(boolean confirmed) {
        if (!pressed) {
            return;
        }
        pressed = false;
        handler.postDelayed(() -> {
            if (bgDrawableNormal != null) {
                view.setBackground(bgDrawableNormal);
            }
            redraw();
            if (confirmed) {
                onClickConfirmed(view, marker);
            }
        }, RELEASE_DELAY_MS);
    }

    private void redraw() {
        if (marker != null && marker.isInfoWindowShown()) {
            marker.showInfoWindow();
        }
    }

    /** Runs when the view was tapped: touched and released on it. */
    protected abstract void onClickConfirmed(View v, Marker marker);
}
