/*
 * Concrete binding for item_comment. It fills the avatar, content and name views from a Comment
 * whenever setItem or invalidateAll marks it dirty. Construction collects the views into an array
 * of five slots, clears their tags and schedules a full rebind. mDirtyFlags is shared between
 * setters and executeBindings under the object's lock: setters set bits, and executeBindings takes
 * and clears them in one step before writing to the views. txtTime is bound as a field but not
 * written by executeBindings.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_time is registered by id at slot 4 of the bindings array. The other slots are filled
        // as follows: 0 the root, 1 txtContent, 2 txtNameUser, 3 imgUserAvatar, matching the casts
        // in the constructor below.
        sViewsWithIds.put(R.id.txt_time, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 slots, one for each view the private constructor reads from
        // bindings[0] through bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags are cleared once the views have been collected, so the views are left without
        // tag values from the mapping step.
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent.setTag(null);
        this.txtNameUser.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes all three views even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any item bit already set. That is harmless,
                // because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 2 is accepted, and it routes to setItem. Any other id returns false and
        // leaves the binding unchanged.
        if (2 == variableId) {
            setItem((vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Comment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is set under the lock so it cannot be lost
            // against the clearing step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable maps to the item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset together under the lock, so a setItem that arrives during
            // binding sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCustomerAvatar = null;
        java.lang.String itemCustomerName = null;
        java.lang.String itemContent = null;
        vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Comment item = mItem;

        // Either bit passes. For example, after setItem the flags are 0x1, and 0x1 & 0x3 is
        // nonzero. A null item leaves all three strings null, and those nulls are then passed to
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.customerAvatar
                    itemCustomerAvatar = item.getCustomerAvatar();
                    // read item.customerName
                    itemCustomerName = item.getCustomerName();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            vn.co.ralvivia.hondacrm.ui.bindingadapter.BindingAdapterKt.bindImageFromUrl(this.imgUserAvatar, itemCustomerAvatar, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNameUser, itemCustomerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
