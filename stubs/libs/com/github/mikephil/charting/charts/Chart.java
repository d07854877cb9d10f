// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
// Base of the bar and line charts: axes, grid, labels, legend, selection marker, x zoom and scrolling,
// drawn with Canvas. Values are read against the left axis; the y axis does not zoom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the x range zooms and scrolls, and tap, double tap, pinch and drag all act on x alone. Zoom
 * stops at 20x unless a minimum visible x range is set, where the library sets no upper limit by
 * default.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private static final float MAX_ZOOM = 20f;
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    protected T data;
    protected float phaseY = 1f;
    protected Highlight highlight;
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground = true;
    private float minVisibleXRange;
    private float minZoom = 1f;
    private float zoom = 1f;
    private float lowX;
    private float xMin, xMax;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectAt(e.getX());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapToZoom && scaleEnabled) {
                    zoom(1.4f, 1f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setLowX(lowX + distanceX / content.width() * visibleRange());
                invalidate();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scaleEnabled) {
                    float factor = pinchZoom || detector.getPreviousSpanX() == 0 ? detector.getScaleFactor()
                            : detector.getCurrentSpanX() / detector.getPreviousSpanX();
                    zoom(factor, 1f, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    /** Draws the data sets inside content. */
    protected abstract void drawData(Canvas canvas);

    /** Room in x units added on both sides of the data. */
    protected float xExtension() {
        return 0f;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    /** Takes in changed data or settings. */
    public void notifyDataSetChanged() {
        calculateRanges();
        invalidate();
    }

    /** With pinch zoom the gesture scales by its overall span, otherwise by its horizontal span. */
    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setDoubleTapToZoomEnabled(boolean doubleTapToZoom) {
        this.doubleTapToZoom = doubleTapToZoom;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Selects the entry (null clears the selection) without telling the listener. */
    public void highlightValue(Highlight highlight) {
        this.highlight = highlight;
        invalidate();
    }

    /** Grows the values from the x axis over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Zooming in stops when range x units are visible. */
    public void setVisibleXRangeMinimum(float range) {
        minVisibleXRange = range;
        setZoom(zoom);
    }

    /** Zooming out stops at scaleX; the y axis does not zoom. */
    public void setScaleMinima(float scaleX, float scaleY) {
        minZoom = Math.max(1f, scaleX);
        setZoom(zoom);
        invalidate();
    }

    /** Multiplies the x zoom by scaleX keeping the value under pixel x in place; the y axis does not zoom. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float fraction = content.width() > 0 ? Math.max(0, Math.min(1, (x - content.left) / content.width())) : 0;
        float focus = lowX + fraction * visibleRange();
        setZoom(zoom * scaleX);
        setLowX(focus - fraction * visibleRange());
        invalidate();
    }

    /** Scrolls so that x is the left edge (as far as the data goes). */
    public void moveViewToX(float x) {
        setLowX(x);
        invalidate();
    }

    /** Scrolls like moveViewToX over durationMillis; y and axis have no effect, as the y axis does not zoom. */
    public void moveViewToAnimated(float x, float y, YAxis.AxisDependency axis, long durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(lowX, x).setDuration(durationMillis);
        animator.addUpdateListener(a -> moveViewToX((float) a.getAnimatedValue()));
        animator.start();
    }

    /** The smallest visible x, within the data's x range. */
    public float getLowestVisibleX() {
        return data == null ? 0 : Math.max(data.getXMin(), lowX);
    }

    /** The largest visible x, within the data's x range. */
    public float getHighestVisibleX() {
        return data == null ? 0 : Math.min(data.getXMax(), lowX + visibleRange());
    }

    private float visibleRange() {
        return (xMax - xMin) / zoom;
    }

    private void setZoom(float value) {
        float maxZoom = minVisibleXRange > 0 ? (xMax - xMin) / minVisibleXRange : MAX_ZOOM;
        zoom = Math.max(minZoom, Math.min(Math.max(1f, maxZoom), value));
        setLowX(lowX);
    }

    private void setLowX(float value) {
        lowX = Math.max(xMin, Math.min(xMax - visibleRange(), value));
    }

    private void calculateRanges() {
        float dataXMin = data == null ? 0 : data.getXMin();
        float dataXMax = data == null ? 0 : data.getXMax();
        xAxis.calculate(dataXMin - xExtension(), dataXMax + xExtension());
        xMin = xAxis.getAxisMinimum();
        xMax = xAxis.getAxisMaximum();
        float yMin = data == null ? 0 : data.getYMin();
        float yMax = data == null ? 0 : data.getYMax();
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
        setZoom(zoom);
    }

    protected float px(float x) {
        return content.left + (x - lowX) / visibleRange() * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - axisLeft.getAxisMinimum())
                / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * content.height();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private static String format(AxisBase axis, float value) {
        return (axis.getValueFormatter() == null ? DEFAULT_FORMATTER : axis.getValueFormatter()).getFormattedValue(value);
    }

    protected static String formatValue(DataSet<?> set, float value) {
        return (set.getValueFormatter() == null ? DEFAULT_FORMATTER : set.getValueFormatter()).getFormattedValue(value);
    }

    /** Label positions from min to max: a round step for about labelCount labels, at least the granularity. */
    private static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        float raw = (max - min) / Math.max(1, axis.getLabelCount());
        if (!(raw > 0)) {
            return values;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, axis.getGranularity());
        }
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) {
            values.add((float) v);
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        calculateRanges();
        float textSize = dp(10);
        paint.setTextSize(textSize);
        List<Float> yLabels = labelValues(axisLeft, axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        float leftWidth = axisWidth(axisLeft, yLabels), rightWidth = axisWidth(axisRight, yLabels);
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean bottomLabels = xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legendHeight = legend.isEnabled() && data != null ? textSize * 2 : 0;
        content.set(dp(8) + leftWidth, dp(8) + (xLabels && !bottomLabels ? textSize * 2 : 0),
                getWidth() - dp(8) - rightWidth, getHeight() - dp(8) - (bottomLabels ? textSize * 2 : 0) - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        List<Float> xValues = labelValues(xAxis, lowX, lowX + visibleRange());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            for (float v : yLabels) {
                canvas.drawLine(content.left, py(v), content.right, py(v), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : xValues) {
                canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
            }
        }
        paint.setPathEffect(null);
        // Without data only the empty grid and axes are drawn, where the library draws its no-data
        // text in place of the chart.
        if (data != null) {
            int save = canvas.save();
            canvas.clipRect(content);
            drawData(canvas);
            canvas.restoreToCount(save);
        }
        drawAxisLine(canvas, axisLeft, content.left, content.top, content.left, content.bottom);
        drawAxisLine(canvas, axisRight, content.right, content.top, content.right, content.bottom);
        float xLine = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        drawAxisLine(canvas, xAxis, content.left, xLine, content.right, xLine);
        paint.setStyle(Paint.Style.FILL);
        drawYLabels(canvas, axisLeft, yLabels, content.left - dp(4), Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, yLabels, content.right + dp(4), Paint.Align.LEFT);
        if (xLabels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = bottomLabels ? content.bottom + textSize * 1.5f : content.top - textSize * 0.5f;
            for (float v : xValues) {
                canvas.drawText(format(xAxis, v), px(v), y, paint);
            }
        }
        if (legendHeight > 0) {
            drawLegend(canvas, getHeight() - dp(8) - textSize * 0.5f);
        }
        // The description is never drawn here, where the library draws its text in the lower right
        // corner when it is enabled.
        drawMarker(canvas);
    }

    private float axisWidth(YAxis axis, List<Float> labels) {
        float width = 0;
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            for (float v : labels) {
                width = Math.max(width, paint.measureText(format(axis, v)) + dp(4));
            }
        }
        return width;
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(x1, y1, x2, y2, paint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> labels, float x, Paint.Align align) {
        if (axis.isEnabled() && axis.isDrawLabelsEnabled()) {
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(align);
            for (float v : labels) {
                canvas.drawText(format(axis, v), x, py(v) + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float x = content.left;
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.getDataSet(i);
            paint.setColor(set.getColor(0));
            if (set instanceof LineDataSet) {
                LineDataSet line = (LineDataSet) set;
                paint.setStrokeWidth(dp(line.getFormLineWidth()));
                canvas.drawLine(x, baseline - paint.getTextSize() / 3, x + dp(line.getFormSize()), baseline - paint.getTextSize() / 3, paint);
                x += dp(line.getFormSize()) + dp(4);
            } else {
                canvas.drawRect(x, baseline - paint.getTextSize() * 0.7f, x + dp(8), baseline + paint.getTextSize() * 0.1f, paint);
                x += dp(12);
            }
            paint.setColor(Color.BLACK);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + dp(12);
        }
    }

    private void drawMarker(Canvas canvas) {
        Entry entry = highlightedEntry();
        if (marker != null && entry != null) {
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, px(entry.getX()), py(entry.getY() * phaseY));
        }
    }

    /** The entry of the current highlight, or null. */
    protected Entry highlightedEntry() {
        if (highlight == null || data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        for (Entry entry : data.getDataSet(highlight.getDataSetIndex()).getValues()) {
            if (entry.getX() == highlight.getX()) {
                return entry;
            }
        }
        return null;
    }

    /** Selects the entry nearest to pixel x; tapping the selected entry again, or no entry, clears it. */
    private void selectAt(float pixelX) {
        if (data == null) {
            return;
        }
        float x = lowX + (pixelX - content.left) / content.width() * visibleRange();
        Entry nearest = null;
        int nearestSet = -1;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.getDataSet(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry entry : set.getValues()) {
                // The nearest entry is chosen by x alone and at any distance, where the library by
                // default ignores taps farther than its maximum highlight distance from every
                // entry.
                if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = entry;
                    nearestSet = i;
                }
            }
        }
        Highlight previous = highlight;
        if (nearest == null || (previous != null && previous.getX() == nearest.getX() && previous.getDataSetIndex() == nearestSet)) {
            highlightValue(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlightValue(new Highlight(nearest.getX(), nearest.getY(), nearestSet));
            if (selectionListener != null) {
                selectionListener.onValueSelected(nearest, highlight);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        return true;
    }
}
