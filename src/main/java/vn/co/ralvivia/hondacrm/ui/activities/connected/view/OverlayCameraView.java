/*
 * Draws a dimmed overlay over everything except a crop window. It inflates a layout holding
 * cropView, records that child's bounds after each layout pass, and in onDraw clips that rectangle
 * out before filling the rest with the overlay color.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import vn.co.ralvivia.hondacrm.R;

public class OverlayCameraView extends ConstraintLayout {

    private int overlayColor;
    private FrameLayout cropView;
    private RectF cropRect;

    public OverlayCameraView(Context context) {
        super(context);
        initViews(context);
    }

    public OverlayCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public OverlayCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public OverlayCameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Inflates the layout into this view and reads the dim color once. setWillNotDraw(false) is
     * needed because ViewGroups skip onDraw by default, so without it the dim would never be
     * painted.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_overlay_camera, this, true);
        overlayColor = ContextCompat.getColor(context, R.color.overlay_crop_dimmed);
        cropView = findViewById(R.id.cropView);

        setWillNotDraw(false);
    }

    /**
     * Recomputes cropRect after every layout pass so the clear window follows size or position
     * changes of cropView.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        cropRect = new RectF(cropView.getLeft(),
                cropView.getTop(),
                cropView.getRight(),
                cropView.getBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The DIFFERENCE clip excludes cropRect, so drawColor only dims the area outside it; save
        // and restore keep this clip from affecting later drawing.
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);

        // Dim everything outside cropRect
        canvas.drawColor(overlayColor);
        canvas.restore();
    }
}
