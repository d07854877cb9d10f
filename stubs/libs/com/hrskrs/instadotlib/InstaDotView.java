// Stand-in for InstaDotView (com.hrskrs:instadotlib), which no registry serves. The app only declares
// it as a binding field type and calls none of its members.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {
    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
