package vn.co.ralvivia.hondacrm.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of an arc-shaped menu; the automobile feature adapters only keep a reference to one.
 */
public class ArcMenu extends FrameLayout {

    public ArcMenu(Context context) {
        super(context);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
