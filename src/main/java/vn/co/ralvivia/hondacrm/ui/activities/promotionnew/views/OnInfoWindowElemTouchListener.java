package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Touches on a view of a map marker's info window: see the booking dealer map's listener, which this
 * screen shares.
 */
public abstract class OnInfoWindowElemTouchListener
        extends vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.OnInfoWindowElemTouchListener {

    public OnInfoWindowElemTouchListener(View view, Drawable bgDrawableNormal, Drawable bgDrawablePressed) {
        super(view, bgDrawableNormal, bgDrawablePressed);
    }
}
