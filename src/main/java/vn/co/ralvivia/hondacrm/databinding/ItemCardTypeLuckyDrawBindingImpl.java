/*
 * Implements the lucky-draw card binding. The constructor maps the layout's three views, and every
 * later change is recorded as a dirty bit and applied in executeBindings. setItem and
 * invalidateAll set bits under the object's lock and request a rebind. executeBindings copies and
 * clears the bits under the same lock, then reads the item's image and card name outside it and
 * pushes them into the two views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardTypeLuckyDrawBindingImpl extends ItemCardTypeLuckyDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCardTypeLuckyDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for three views, indexed 0 for the root layout, 1 for the
        // image and 2 for the name text. With no included layouts and no id-only views, both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardTypeLuckyDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping, and setRootTag links the root back to this binding;
        // invalidateAll then forces the first bind.
        this.ivCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x2 alone still passes the 0x3
                // mask in executeBindings, so a full rebind reads the item.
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
        // 2 is the id of the item variable
        if (2 == variableId) {
            setItem((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImage = 0;
        java.lang.String itemCardName = null;
        vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType item = mItem;

        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views
        // are rebound. A null item leaves image 0 and a null name, which are still passed to the
        // adapters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.cardName
                    itemCardName = item.getCardName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            vn.co.ralvivia.hondacrm.ui.bindingadapter.BindingAdapterKt.loadLocalImage(this.ivCard, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, itemCardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
