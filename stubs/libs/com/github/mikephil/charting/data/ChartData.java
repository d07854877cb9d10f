// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** The data sets of one chart with their value bounds. S is the data set interface of the chart type. */
public abstract class ChartData<S> {
    private final List<S> dataSets;
    private float xMin, xMax, yMin, yMax;

    ChartData(List<S> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public S getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Every data set is a DataSet subclass. */
    public DataSet<?> getDataSet(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    /** Recomputes the bounds after entries changed; all bounds are 0 without entries. */
    public void notifyDataChanged() {
        boolean any = false;
        for (int i = 0; i < dataSets.size(); i++) {
            for (Entry entry : getDataSet(i).getValues()) {
                xMin = any ? Math.min(xMin, entry.getX()) : entry.getX();
                xMax = any ? Math.max(xMax, entry.getX()) : entry.getX();
                yMin = any ? Math.min(yMin, entry.getY()) : entry.getY();
                yMax = any ? Math.max(yMax, entry.getY()) : entry.getY();
                any = true;
            }
        }
        if (!any) {
            xMin = xMax = yMin = yMax = 0;
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < dataSets.size(); i++) {
            getDataSet(i).setValueTextSize(size);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (int i = 0; i < dataSets.size(); i++) {
            getDataSet(i).setValueFormatter(formatter);
        }
    }
}
