/*
 * Lays out the first and last children on top of each other and uses ViewDragHelper so the user
 * can drag the last one left. It moves by up to the first child's width and never right of its
 * resting place. Touches pass through onInterceptTouchEvent and onTouchEvent to the helper. Its
 * DragCallback clamps the drag, chooses open or closed on release and starts the settle animation,
 * which computeScroll drives frame by frame. After the helper goes idle, or after a jump without
 * animation, settle records the state and tells both listeners only if it changed.
 */
package vn.co.ralvivia.hondacrm.ui.customview.swipereveall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose main view (the last child) slides left to reveal the view behind it (the first child,
 * kept at the right edge). On release the row settles fully open or closed.
 */
public class SwipeRevealLayout extends ViewGroup {

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** slideOffset: 0 closed to 1 fully open. */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    /** Told of each settled state, for ViewBinderHelper. */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout view, boolean open);
    }

    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    /**
     * This is the last settled state, not the live position. onLayout reads it to place the main
     * view, so a relayout keeps an open row open.
     */
    private boolean open;
    private SwipeListener swipeListener;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1 keeps the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public void open(boolean animate) {
        moveTo(true, animate);
    }

    public void close(boolean animate) {
        moveTo(false, animate);
    }

    private void moveTo(boolean toOpen, boolean animate) {
        // Until inflation has found the children there is nothing to move.
        if (mainView == null) {
            return;
        }
        // Open puts the main view's left edge at minus the reveal width, for example -120 for a
        // 120 px wide back view.
        int left = toOpen ? -revealWidth() : 0;
        // Animation needs a laid-out view. Otherwise the view moves at once, and any running
        // settle is aborted first so it cannot pull the view back.
        if (animate && isLaidOut()) {
            dragHelper.smoothSlideViewTo(mainView, left, mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            // offsetLeftAndRight takes a distance, so the current left is subtracted: going from 0
            // to -120 moves by -120.
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            settle(toOpen);
        }
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    private void settle(boolean nowOpen) {
        // Repeated states are dropped, so listeners hear only real changes.
        if (nowOpen == open) {
            return;
        }
        open = nowOpen;
        if (swipeListener != null) {
            if (open) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
        if (stateListener != null) {
            stateListener.onStateChanged(this, open);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The last child is the one dragged and the first is the one revealed. With a single child
        // nothing can be revealed, so drags are refused.
        if (getChildCount() > 0) {
            mainView = getChildAt(getChildCount() - 1);
        }
        if (getChildCount() > 1) {
            secondaryView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The layout takes the largest child width and the largest child height.
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // The back view is laid out first because revealWidth reads its width, and the main view's
        // open position below depends on that width.
        if (secondaryView != null) {
            secondaryView.layout(width - secondaryView.getMeasuredWidth(), 0, width, secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int left = open ? -revealWidth() : 0;
            mainView.layout(left, 0, left + mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // This always returns true so the helper keeps receiving the rest of a gesture that
        // started on this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one frame and returns true while the settle is still
        // running.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the main view can be dragged, and only when something is behind it.
            return child == mainView && revealWidth() > 0;
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // Once a drag starts, this stops a scrolling parent from taking over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return revealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(-revealWidth(), Math.min(0, left));
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // A fling left opens and a fling right closes. With no speed, the row opens if dragged
            // past half the reveal width. For example, left -70 with a 120 px back view opens,
            // because -70 < -60.
            boolean toOpen = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -revealWidth() / 2);
            dragHelper.settleCapturedViewAt(toOpen ? -revealWidth() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (swipeListener != null && revealWidth() > 0) {
                // The offset is the share of the reveal width uncovered. For example, left -60 of
                // 120 gives 0.5.
                swipeListener.onSlide(SwipeRevealLayout.this, -left / (float) revealWidth());
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mainView != null) {
                // Any left edge below 0 counts as open, which matches a settle to either end.
                settle(mainView.getLeft() < 0);
            }
        }
    }
}
