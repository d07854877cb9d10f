/*
 * A RecyclerView whose upward-scroll check also counts a first row pushed partly above the top
 * edge, not only what RecyclerView itself reports.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FixedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public boolean canScrollVertically(int direction) {
        // check if scrolling up
         if(direction < 1) {
             boolean original = super.canScrollVertically(direction);
             // This equals original || (first child exists && its top < 0), and direction 0 also
             // takes this branch. For example, a first child at top -12 returns true even when
             // super returns false.
             return !original && getChildAt(0) != null && getChildAt(0).getTop() < 0 || original;
         }
        return super.canScrollVertically(direction);
    }
}
