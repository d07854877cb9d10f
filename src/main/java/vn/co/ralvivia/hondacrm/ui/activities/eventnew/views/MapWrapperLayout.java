package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The map of this screen, with tappable info window buttons: see the booking dealer map's wrapper,
 * which this screen shares.
 */
public class MapWrapperLayout
        extends vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout {

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public MapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
