/*
 * Implements the open source license item binding. It caches the root LinearLayout and four
 * TextViews, then copies the name, supply unit, URL link and short description of the current item
 * into them. setItem and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock. If either bit is set,
 * it rewrites all four views, and a null item leaves every text null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOpenSourceLicenseBindingImpl extends ItemOpenSourceLicenseBinding {

    /**
     * Both tables are null: this layout has no included layouts or extra id-only views for
     * mapBindings to resolve.
     */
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOpenSourceLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views, indices 0 to 4, which the private constructor
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOpenSourceLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapping used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views are filled even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the all-ones initial value of
                // mDirtyFlags; bit 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 2 is accepted, the same id that setItem reports to
        // notifyPropertyChanged; the cast throws ClassCastException for a value of another type.
        if (2 == variableId) {
            setItem((vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the same item again still marks it dirty, so the views are rewritten.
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
            // Taking and clearing the flags inside the lock means a setItem that races with this
            // call sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemSupplyUnit = null;
        java.lang.String itemShortDescription = null;
        java.lang.String itemUrlLink = null;
        vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null the four locals stay null and are written to the views as
                // null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.supplyUnit
                    itemSupplyUnit = item.getSupplyUnit();
                    // read item.shortDescription
                    itemShortDescription = item.getShortDescription();
                    // read item.urlLink
                    itemUrlLink = item.getUrlLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSupplyUnit);
            // The link text goes through setLinkWebsite instead of setText, with false as its
            // third argument.
            vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense.OpenSourceLicenseAdapterKt.setLinkWebsite(this.mboundView3, itemUrlLink, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemShortDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
