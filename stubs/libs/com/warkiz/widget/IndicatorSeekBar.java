// Stand-in for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which no registry serves.
// The app only declares it as a binding field type, so a plain seek bar serves.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class IndicatorSeekBar extends AppCompatSeekBar {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
