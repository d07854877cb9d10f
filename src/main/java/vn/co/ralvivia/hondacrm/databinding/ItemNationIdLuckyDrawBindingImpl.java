/*
 * Implements the abstract item binding by mapping views from the layout and tracking pending
 * updates in a long of dirty bits. setItem stores the NationId, sets its bit and asks for a
 * rebind. The library later calls executeBindings, which takes and clears the bits under a lock
 * and reloads the image from the item's path. The constructor marks a full rebind, so the first
 * pass runs even before any item is set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.NationId;
import vn.co.ralvivia.hondacrm.ui.bindingadapter.BindingAdapterKt;

public class ItemNationIdLuckyDrawBindingImpl extends ItemNationIdLuckyDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps btnRemove's ID to slot 2 of the bindings array, so mapBindings can place that view
        // by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRemove, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public ItemNationIdLuckyDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots. Slot 0 holds the root frame, slot 1 the image view and
        // slot 2 the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNationIdLuckyDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tags on ivImage and the root once mapBindings has read them, leaving them
        // free for app code.
        this.ivImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which means rebind everything, and replaces the all-ones
                // start value. The 0x3 mask in executeBindings then matches on the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the item. Any other id is ignored and reported as not set through the
        // false return.
        if (2 == variableId) {
            setItem((NationId) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NationId Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks that the item changed. The OR keeps any bit already pending, so a pending full
            // rebind is not lost. The bit is set under the lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setItem call made during the
        // binding pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImagePath = null;
        NationId item = mItem;

        // Either bit triggers the reload: 0x1 after setItem, 0x2 after invalidateAll. With a null
        // item the path stays null and is still passed on to the image adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the item's image path into ivImage through the app's binding adapter, passing
            // the flag value true. btnRemove gets no binding here.
            BindingAdapterKt.bindImageFromUrl(this.ivImage, itemImagePath, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
