/*
 * Handles activity navigation so that each start, finish or back is paired with a window animation
 * chosen by a small integer code. It also animates views opening and closing by changing their
 * layout height. The start methods launch the target, optionally finish the caller, then apply the
 * animation. The animation call has to follow startActivity or finish to affect that transition.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import vn.co.ralvivia.hondacrm.R;

public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * setFlags replaces any flags already on the intent, so the target starts a new task and the
     * old back stack is cleared.
     */
    public static void removeAllPreviousActivity(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void startActivity(Activity activity, Intent intent, int transitionId, boolean close) {
        // A null activity makes the call do nothing.
        if (activity == null) return;
        activity.startActivity(intent);
        if (close) activity.finish();
        overridePendingTransition(activity, transitionId);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                              int transitionId, boolean close) {
        if (activity == null) return;
        activity.startActivityForResult(intent, requestCode);
        if (close) activity.finish();
        overridePendingTransition(activity, transitionId);
    }

    /**
     * back always uses code 1, the reverse slide. Errors such as a null activity are logged, not
     * thrown.
     */
    public static void back(Activity activity) {
        try {
            activity.finish();
            overridePendingTransition(activity, 1);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Code 0 slides forward and 1 slides back. Codes 2 to 6 give ease, bottom-up, top-down, popup
     * scale in and popup scale out, -1 gives no animation, and any other value zooms and fades.
     */
    private static void overridePendingTransition(Activity activity, int transitionId) {
        if (transitionId == 0) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (transitionId == 1) {
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (transitionId == 2) {
            activity.overridePendingTransition(R.anim.ease_in, R.anim.ease_out);
        } else if (transitionId == 3) {
            activity.overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.slide_none_medium_time);
        } else if (transitionId == 4) {
            activity.overridePendingTransition(R.anim.slide_none_medium_time, R.anim.slide_top_to_bottom);
        } else if (transitionId == 5) {
            activity.overridePendingTransition(R.anim.popup_scale_in, R.anim.slide_none);
        } else if (transitionId == 6) {
            activity.overridePendingTransition(R.anim.slide_none, R.anim.popup_scale_out);
        } else if (transitionId == -1) {
            activity.overridePendingTransition(R.anim.slide_none, R.anim.slide_none);
        } else {
            activity.overridePendingTransition(R.anim.zoom_fade_in, R.anim.fade_out);
        }
    }

    public static void expand(View view) {
        // Measures at the parent's exact width with unbounded height to get the natural height, so
        // the parent must already be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Starting at 1 pixel, then making the view visible, lets it grow from almost nothing.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets WRAP_CONTENT rather than the measured height, so the view
                // still resizes if its content changes later.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is one millisecond per dp of height. For example, 300 px at density 2.0 gives
        // 150 ms.
        a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    public static void collapse(View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hides the view and leaves the height at its last shrunken value;
                // expand sets the height again before showing it.
                if (interpolatedTime == 1) view.setVisibility(View.GONE);
                else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }
}
