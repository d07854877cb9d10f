package vn.co.ralvivia.hondacrm.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewMoreTextView that expands and collapses itself when tapped.
 */
public class ExpandableTextView extends ViewMoreTextView {

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }
}
