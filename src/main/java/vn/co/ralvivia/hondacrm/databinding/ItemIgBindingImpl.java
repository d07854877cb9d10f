/*
 * Implements ItemIgBinding by keeping a bitmask of pending changes and applying them in
 * executeBindings. The constructor maps the three views, then invalidateAll marks the binding
 * dirty and requests a rebind. setItem stores the new IGDetail, sets its own bit and requests
 * another rebind. executeBindings takes and clears the mask under the instance lock. If either bit
 * is set, it copies the item's dateTimeOccur string into the unnamed TextView, or null when there
 * is no item.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class ItemIgBindingImpl extends ItemIgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_status takes slot 2 of the bindings array, and slots 0 and 1 hold the root and the
        // other TextView. That is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.tv_status, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemIgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this first invalidation, the second text view would keep the layout's own text
        // until setItem was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is cut down to the single
                // 0x2 bit that means "rebind everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is routed to setItem. Any other id is left unhandled and reported
        // with false.
        if (2 == variableId) {
            setItem((vn.co.ralvivia.hondacrm.ui.activities.connected.model.IGDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vn.co.ralvivia.hondacrm.ui.activities.connected.model.IGDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setItem that arrives during
            // this method sets a fresh bit. That change is applied on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.co.ralvivia.hondacrm.ui.activities.connected.model.IGDetail item = mItem;
        java.lang.String itemDateTimeOccur = null;

        // Mask 0x3 covers both bits, so a new item (0x1) and a full invalidation (0x2) both
        // refresh the text. For example, right after construction the mask is 0x2, and 0x2 & 0x3 =
        // 2, so the text is set to null while item is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.dateTimeOccur
                    itemDateTimeOccur = item.getDateTimeOccur();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDateTimeOccur);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
