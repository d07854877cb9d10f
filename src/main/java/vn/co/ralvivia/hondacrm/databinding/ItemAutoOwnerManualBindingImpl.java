/*
 * Implements the owner-manual item binding. It maps the layout's three views, tracks changed
 * inputs in a bitmask, and writes Product data into the views when the library runs pending
 * bindings. setItem stores the product, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask in one step, reads the product's name
 * and icon URL, and pushes them to the text view and image adapter when either bit is set. The
 * mask is only touched inside synchronized(this), so a setter and a running update do not lose
 * each other's bits.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.ui.bindingadapter.BindingAdapterKt;

public class ItemAutoOwnerManualBindingImpl extends ItemAutoOwnerManualBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra views to map by
     * ID.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The CardView root is kept separately because it is not one of the public view fields.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAutoOwnerManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 is the CardView root, 1 is the image and 2 is
        // the product name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAutoOwnerManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used during mapping. setRootTag then tags the root with this binding so
        // a later bind on the same view can find it.
        this.imgAuto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops earlier bits. That is harmless, because 0x2 alone already
                // triggers the full update.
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
        // 2 is the ID the binding library assigns to the item variable. Any other ID returns false
        // so callers know this layout lacks that variable.
        if (2 == variableId) {
            setItem((vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the @Bindable item, before the rebind is scheduled.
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
            // Taking a snapshot and clearing the mask under the lock means a setItem arriving
            // mid-update sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvProductNameAndroidStringEmptyItemProductName = null;
        java.lang.String itemIcon = null;
        vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Product item = mItem;

        // 0x3 covers both item (0x1) and invalidate-all (0x2), so either one forces the product
        // values to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, so the text is cleared and the image
                // adapter gets a null URL.
                if (item != null) {
                    // read item.productName
                    androidxDatabindingViewDataBindingSafeUnboxTvProductNameAndroidStringEmptyItemProductName = item.getProductName();
                    // read item.iconProductList
                    itemIcon = item.getIconProductList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the icon URL string to the project's image binding adapter.
            BindingAdapterKt.bindImageFromUrl(this.imgAuto, itemIcon, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, androidxDatabindingViewDataBindingSafeUnboxTvProductNameAndroidStringEmptyItemProductName);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2, so the
     * initial value matters only before that call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
