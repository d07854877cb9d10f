/*
 * Draws a horizontal row of step markers, one equal-width cell per name given to setSteps, and
 * redraws when the current step, the all-done flag or the next-circle setting changes. go and done
 * set that state and hand off to animateProgress, which either runs a 0-to-1 animator or jumps
 * straight to 1. onDraw reads progress to scale only the current step's circle. Display options go
 * through State: getState copies nextStepCircleEnabled, the builder changes the copy, and commit
 * writes it back and redraws.
 */
package vn.co.ralvivia.hondacrm.ui.customview.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;

/**
 * The steps of a wizard: a numbered circle per step, joined by lines, with the step's name under it.
 * Steps before the current one are done (filled), the current one is filled and animated in, and the
 * next ones are outlined circles when nextStepCircleEnabled, bare numbers otherwise.
 */
public class StepView extends View {
    private final List<String> steps = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int selectedColor;
    private final int pendingColor;
    private int currentStep;
    private boolean allDone;
    private boolean nextStepCircleEnabled;
    /**
     * Scale of the current step's circle, from 0 to 1. It starts at 1, so a first draw without go
     * shows the circle at full size.
     */
    private float progress = 1f;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every size here is dp times density. For example, on a density of 2 the 12 dp text
        // becomes 24 pixels.
        density = getResources().getDisplayMetrics().density;
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        pendingColor = Color.LTGRAY;
        linePaint.setStrokeWidth(2 * density);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setSteps(List<String> stepNames) {
        steps.clear();
        steps.addAll(stepNames);
        // Any new list restarts at the first step and clears allDone.
        currentStep = 0;
        allDone = false;
        requestLayout();
        invalidate();
    }

    public int getStepCount() {
        return steps.size();
    }

    /**
     * Each call returns a new State that copies the setting at that moment. Changes reach the view
     * only through commit.
     */
    public State getState() {
        return new State();
    }

    /** Makes the given step (0-based) the current one. */
    public void go(int step, boolean animate) {
        // Out-of-range steps are ignored, so the current step, allDone and progress stay as they
        // were. With an empty list every call is ignored.
        if (step < 0 || step >= steps.size()) {
            return;
        }
        currentStep = step;
        allDone = false;
        animateProgress(animate);
    }

    /** Marks every step done. */
    public void done(boolean isDone) {
        // Passing false only clears the flag, so the view goes back to showing currentStep as
        // current. This change is never animated.
        allDone = isDone;
        animateProgress(false);
    }

    private void animateProgress(boolean animate) {
        // The animator uses ValueAnimator's default duration. Each frame stores the animated value
        // and redraws.
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the circle diameter, plus room for two text sizes, plus an 8 dp gap, plus
        // padding. With density 2 that is 48 + 48 + 16 = 112 px before padding. Width takes what
        // the parent offers.
        int height = (int) (circleRadius() * 2 + textPaint.getTextSize() * 2 + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleRadius() {
        return 12 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float radius = circleRadius();
        // The content width is split evenly. For example, 3 steps in 300 px give 100 px cells,
        // centred at 50, 150 and 250 past the left padding.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            // done and current never both hold: allDone makes every step done and none current.
            boolean done = allDone || i < currentStep;
            boolean current = !allDone && i == currentStep;
            // The last step has no line after it. Each line runs from this circle's right edge to
            // the next circle's left edge, and takes the selected colour once this step is done.
            if (i < count - 1) {
                linePaint.setColor(allDone || i < currentStep ? selectedColor : pendingColor);
                canvas.drawLine(cx + radius, cy, cx + cellWidth - radius, cy, linePaint);
            }
            if (done || current) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(selectedColor);
                // Only the current circle grows with progress; done circles are drawn at full
                // radius.
                canvas.drawCircle(cx, cy, current ? radius * progress : radius, circlePaint);
                numberPaint.setColor(Color.WHITE);
            } else {
                if (nextStepCircleEnabled) {
                    circlePaint.setStyle(Paint.Style.STROKE);
                    circlePaint.setStrokeWidth(2 * density);
                    circlePaint.setColor(pendingColor);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }
                numberPaint.setColor(pendingColor);
            }
            // The sum of descent and ascent is negative, so subtracting half of it moves the
            // baseline down and centres the digits on cy.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (numberPaint.descent() + numberPaint.ascent()) / 2, numberPaint);
            textPaint.setColor(done || current ? selectedColor : pendingColor);
            // The name's baseline sits one text size below a 4 dp gap under the circle.
            canvas.drawText(steps.get(i), cx, cy + radius + 4 * density + textPaint.getTextSize(), textPaint);
        }
    }

    /** Display settings, applied by commit(). */
    public class State {
        /**
         * This initialiser copies the view's setting when getState creates the State.
         */
        private boolean nextCircles = nextStepCircleEnabled;

        public State nextStepCircleEnabled(boolean enabled) {
            nextCircles = enabled;
            return this;
        }

        public void commit() {
            nextStepCircleEnabled = nextCircles;
            invalidate();
        }
    }
}
