// Stand-in for EasyFlipView (com.wajahatkarim3:EasyFlipView), which no registry serves: a FrameLayout
// holding a front side (its last child) and a back side (the child before it), turned over with a
// horizontal flip animation.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    private static final long HALF_FLIP_MILLIS = 200;
    private boolean backShown;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    /** Turns the card to its other side; a second call turns it back. */
    public void flipTheView() {
        if (getChildCount() < 2) {
            return;
        }
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
        animate().cancel();
        animate().rotationY(90).setDuration(HALF_FLIP_MILLIS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().setListener(null);
                backShown = !backShown;
                showSide();
                setRotationY(-90);
                animate().rotationY(0).setDuration(HALF_FLIP_MILLIS);
            }
        });
    }

    private void showSide() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        getChildAt(count - 1).setVisibility(backShown ? View.GONE : View.VISIBLE);
        getChildAt(count - 2).setVisibility(backShown ? View.VISIBLE : View.GONE);
    }
}
