/*
 * Implements the item binding by copying the item's name into the layout's one untagged TextView
 * whenever the item changes. A long of dirty bits records what needs refreshing. setItem and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears those
 * bits under the same lock before touching the view. The constructor maps the view tree into a
 * seven-slot array, hands the id-bearing views to the base class, and starts with a full
 * invalidation so the first pass always runs.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class ItemIntellectualPropertyBindingImpl extends ItemIntellectualPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the root and the
        // bound TextView, which is why this numbering starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 2);
        sViewsWithIds.put(R.id.layout_image, 3);
        sViewsWithIds.put(R.id.img_ip, 4);
        sViewsWithIds.put(R.id.layout_video, 5);
        sViewsWithIds.put(R.id.img_view_video, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemIntellectualPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 gives one slot per view: the root, the bound TextView, and the five id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIntellectualPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange below has
        // nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views through their tags; clearing the tags afterwards leaves
        // the views untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag table labels null. executeBindings tests 0x3,
                // so this alone still forces the text to refresh. It also replaces the all-ones
                // value the field initializer stored after the super call.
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
        // 2 is the variable id this binding uses for item, the same id passed to
        // notifyPropertyChanged. Any other id is left unhandled and reported by returning false.
        if (2 == variableId) {
            setItem((vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks bit 0x1 under the lock before requesting the rebind, so the next
            // executeBindings sees that the item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observable is registered for this
        // binding to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setItem arriving during the update
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData item = mItem;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read. With a null item, itemName stays null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
