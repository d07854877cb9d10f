/*
 * Lets the user drag this RelativeLayout within its parent, while a short tap still works as a
 * click. On down it records the finger-to-view offset and the start position. On move it places
 * the view under the finger, clamped to the parent's size minus margins. On up it fires the click
 * only if the drag never passed the threshold.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class MovableLayout extends RelativeLayout implements View.OnTouchListener {
    /**
     * Measured in dp, because distance() converts pixels to dp, so the threshold is the same
     * physical distance at any screen density.
     */
    private static final int MAX_CLICK_DISTANCE = 12;
    /**
     * Offset from the raw finger position to the view's origin, captured on down and added back on
     * move so the view doesn't jump. For example: view at x 100 and finger at 140 give dX -40, and
     * a finger at 200 then puts the view at 160.
     */
    float dX;
    float dY;
    private float pressedX;
    private float pressedY;
    /**
     * Set true on down, and stays true until a move goes past the threshold.
     */
    private boolean stayedWithinClickDistance;

    public MovableLayout(Context context) {
        super(context);
        init();
    }

    public MovableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

            // The cast requires the parent's layout params to extend MarginLayoutParams; otherwise
            // it throws ClassCastException.
            ViewGroup.MarginLayoutParams parameters =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            // Raw screen coordinates are used because they don't shift as the view moves, unlike
            // coordinates relative to the view.
            int x_cord = (int) event.getRawX();
            int y_cord = (int) event.getRawY();
            View parentView = (View) view.getParent();
            int targetWidth, targetHeight;
            targetWidth = parentView.getWidth();
            targetHeight = parentView.getHeight();
            int largestX, largestY, smallestX, smallestY;

            switch (event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN:
                    stayedWithinClickDistance = true;

                    dX = view.getX() - x_cord;
                    dY = view.getY() - y_cord;

                    pressedX = view.getX();
                    pressedY = view.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    int viewWidth = view.getWidth();
                    int viewHeight = view.getHeight();

                    // Keep the view inside the parent, respecting its margins
                    smallestX = parameters.leftMargin;
                    // For example: parent width 1000, view width 200 and right margin 16 give
                    // largestX 784.
                    largestX = targetWidth - viewWidth - parameters.rightMargin;
                    largestY = targetHeight - viewHeight - parameters.bottomMargin;
                    smallestY = parameters.topMargin;

                    // Clamps to the parent minus the margins. The view starts moving once the clamped
                    // spot is over 12 dp from the press start, then keeps following, and the release
                    // no longer clicks.
                    final float clipX = Math.min(largestX, Math.max(smallestX, x_cord + dX));
                    final float clipY = Math.min(largestY, Math.max(smallestY, y_cord + dY));
                    if (!stayedWithinClickDistance
                            || distance(pressedX, pressedY, clipX, clipY) > MAX_CLICK_DISTANCE) {
                        stayedWithinClickDistance = false;
                        view.setX(clipX);
                        view.setY(clipY);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (stayedWithinClickDistance) {
                        // callOnClick runs the attached click listener directly. This is needed
                        // because this listener consumes down, move and up, so the normal click
                        // path never sees them.
                        callOnClick();
                    }
                    break;

                default:
                    // Other actions, such as cancel, go to the inherited onTouchEvent, and its
                    // result is returned. The three handled actions are always consumed.
                    return super.onTouchEvent(event);
            }
            return true;
    }

    // Distance between two points, in dp
    private float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        float distanceInPx = (float) Math.sqrt(dx * dx + dy * dy);
        return pxToDp(distanceInPx);
    }

    private float pxToDp(float px) {
        // For example, at density 3.0, 36 px is 12 dp.
        return px / getResources().getDisplayMetrics().density;
    }
}
