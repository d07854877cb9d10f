/*
 * Dims this view everywhere except the rectangle that its cropView child covers. initViews
 * inflates the layout into this view, reads the dim colour, finds cropView and turns on onDraw,
 * which a ViewGroup skips by default. Each layout pass rebuilds cropRect from cropView's left,
 * top, right and bottom. onDraw clips that rectangle out with Region.Op.DIFFERENCE before filling,
 * so only the area outside it is tinted.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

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

public class OverlayBarcodeView extends ConstraintLayout {

    private int overlayColor;
    private FrameLayout cropView;
    private RectF cropRect;

    public OverlayBarcodeView(Context context) {
        super(context);
        initViews(context);
    }

    public OverlayBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public OverlayBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public OverlayBarcodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_overlay_barcode, this, true);

        overlayColor = ContextCompat.getColor(context, R.color.overlay_crop_dimmed);
        cropView = findViewById(R.id.cropView);

        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // cropRect is rebuilt on every layout so it follows cropView's current bounds; onDraw
        // needs it set, which a layout pass does first.
        cropRect = new RectF(
                cropView.getLeft(),
                cropView.getTop(),
                cropView.getRight(),
                cropView.getBottom()
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore confine the clip to the fill, so it does not carry over into the
        // children, which are drawn after onDraw.
        canvas.save();
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(overlayColor);
        canvas.restore();
    }
}
