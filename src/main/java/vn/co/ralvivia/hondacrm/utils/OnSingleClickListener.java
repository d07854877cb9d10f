/*
 * Base click listener that drops any click arriving within 600 ms of the previous one; subclasses
 * implement onSingleClick, because onClick is final.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    //The minimum amount of time between two accepted clicks
    private final static long MIN_CLICK_INTERVAL = 600;
    private long mLastClickTime;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // Updated before the check, so each rejected tap restarts the 600 ms window.
        mLastClickTime = currentClickTime;
        if (elapsedTime <= MIN_CLICK_INTERVAL) return;
        onSingleClick(view);
    }
}
