/*
 * Builds the concrete logcat detail binding: a static table gives each id'd view a slot,
 * mapBindings fills a 12-slot array from the root, and the constructor hands slots 1 to 11 to the
 * abstract parent's fields. There are no variables or observable fields, so one dirty-flag word
 * only marks whether a rebind is pending. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it; all three use the same lock.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class FragmentLogcatDedailBindingImpl extends FragmentLogcatDedailBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logcat_detail_toolbar, 1);
        sViewsWithIds.put(R.id.layout_search_result, 2);
        sViewsWithIds.put(R.id.btn_search_result_up, 3);
        sViewsWithIds.put(R.id.tv_search_result, 4);
        sViewsWithIds.put(R.id.btn_search_result_down, 5);
        sViewsWithIds.put(R.id.edt_search, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.btn_send_mail, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.scroll_warpper_content, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentLogcatDedailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root at 0 plus the 11 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLogcatDedailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; for example, btnClose
        // comes first and takes slot 9, the slot for R.id.btn_close.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (EditText) bindings[6]
            , (TableRow) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ScrollView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[4]
            );
        // Slot 0 holds the root RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the root by the layout, because mapBindings has already read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it under the lock keeps hasPendingBindings
                // consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; the starting value of all ones also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
