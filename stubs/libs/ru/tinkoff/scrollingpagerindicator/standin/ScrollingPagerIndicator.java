// Stand-in for the ScrollingPagerIndicator variant with setPositionDefault(int), which the served
// ru.tinkoff.scrollingpagerindicator 1.2.1 lacks. Layouts using setPositionDefault declare this class.
package ru.tinkoff.scrollingpagerindicator.standin;

import android.content.Context;
import android.util.AttributeSet;

public class ScrollingPagerIndicator extends ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator {
    private int dotCount;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDotCount(int count) {
        dotCount = count;
        super.setDotCount(count);
    }

    /**
     * Selects the dot at position; a position outside the dots (such as -1) keeps the one taken from
     * the attached pager.
     */
    public void setPositionDefault(int position) {
        if (position >= 0 && position < dotCount) {
            setCurrentPosition(position);
        }
    }
}
