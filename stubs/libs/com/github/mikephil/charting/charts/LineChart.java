// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

/**
 * Only the vertical highlight line and solid dots are drawn here, whereas the library's line data
 * sets by default also draw a horizontal highlight line and give each circle a white hole.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Entry selected = highlightedEntry();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) data.getDataSet(i);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path line = new Path();
            line.moveTo(px(values.get(0).getX()), py(values.get(0).getY() * phaseY));
            for (int j = 1; j < values.size(); j++) {
                float x0 = px(values.get(j - 1).getX()), y0 = py(values.get(j - 1).getY() * phaseY);
                float x1 = px(values.get(j).getX()), y1 = py(values.get(j).getY() * phaseY);
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    line.cubicTo((x0 + x1) / 2, y0, (x0 + x1) / 2, y1, x1, y1);
                } else {
                    line.lineTo(x1, y1);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = py(set.getFillFormatter() == null ? getAxisLeft().getAxisMinimum()
                        : set.getFillFormatter().getFillLinePosition(set, this));
                Path fill = new Path(line);
                fill.lineTo(px(values.get(values.size() - 1).getX()), fillY);
                fill.lineTo(px(values.get(0).getX()), fillY);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < values.size(); j++) {
                Entry entry = values.get(j);
                float x = px(entry.getX()), y = py(entry.getY() * phaseY);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getColor(j));
                    canvas.drawCircle(x, y, dp(4), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(formatValue(set, entry.getY()), x, y - dp(6), paint);
                }
                if (entry == selected && highlight.getDataSetIndex() == i) {
                    paint.setColor(set.getHighLightColor());
                    paint.setStrokeWidth(dp(1));
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
            }
        }
    }
}
