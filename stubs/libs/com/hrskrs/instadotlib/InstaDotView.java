// Stand-in for InstaDotView (com.hrskrs:instadotlib), which no registry serves: a row of dots, one a
// page as setNoOfPages gives them, the page onPageChange names drawn larger in the active colour.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float activeSize;
    private final float inactiveSize;
    private final float margin;
    private int noOfPages;
    private int currentPage;

    /**
     * Layout attributes are ignored here: dot sizes and colours are fixed, whereas the library
     * reads them from the view's attributes.
     */
    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        activeSize = 8 * density;
        inactiveSize = 6 * density;
        margin = 6 * density;
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = Math.max(0, noOfPages);
        currentPage = Math.min(currentPage, Math.max(0, this.noOfPages - 1));
        requestLayout();
        invalidate();
    }

    public int getNoOfPages() {
        return noOfPages;
    }

    public void onPageChange(int page) {
        if (page >= 0 && page < noOfPages) {
            currentPage = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(noOfPages * (activeSize + margin));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(activeSize), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = activeSize + margin;
        float x = (getWidth() - noOfPages * step) / 2 + step / 2;
        // Every page gets a dot here, whereas the library shows only a limited window of dots that
        // scrolls with the current page.
        for (int page = 0; page < noOfPages; page++, x += step) {
            boolean active = page == currentPage;
            paint.setColor(active ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, getHeight() / 2f, (active ? activeSize : inactiveSize) / 2, paint);
        }
    }
}
