/*
 * Concrete binding that writes a LogInfo into the logcat row: the title text, the subtitle text,
 * and a title colour chosen by loadFromCache. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. Later, executeBindings takes and clears the dirty bits under the lock, reads
 * the item, and updates the views. The constructor maps the three views from the root and calls
 * invalidateAll. invalidateAll sets bit 0x2, so the first binding pass runs even before any item
 * is set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLogcatBindingImpl extends ItemLogcatBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views tracked only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLogcatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 view slots. These are unpacked by
        // index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLogcatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match where mapBindings placed each view: the title is at 1 and the
        // description at 2. Swapping them would write each text into the other view. The 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views now that they have been mapped.
        this.itemLogcatLayoutEvent.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which executeBindings covers through its 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass has not yet consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id handled here, the same id setItem passes to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell the variable was not accepted.
        if (2 == variableId) {
            setItem((vn.co.ralvivia.hondacrm.utils.debug.LogInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vn.co.ralvivia.hondacrm.utils.debug.LogInfo Item) {
        // The field is assigned outside the lock; only the dirty-bit update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the bits means a setItem that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int tvTitleAndroidColorBlack60Obj = 0;
        vn.co.ralvivia.hondacrm.utils.debug.LogInfo item = mItem;
        java.lang.String itemSubTitle = null;
        boolean itemLoadFromCache = false;
        boolean itemLoadFromCache1 = false;

        // After setItem the bits hold 0x1, and after invalidateAll they hold 0x2. Either one
        // passes this 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title and subtitle null and loadFromCache false. The row
                // then shows no text and a black title.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.loadFromCache
                    itemLoadFromCache1 = item.getLoadFromCache();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // read item.loadFromCache ? @color/black_60 : @color/black
                itemLoadFromCache = itemLoadFromCache1;
            // Records in the local copy of the bits which colour branch was taken: 0x8 for cached,
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLoadFromCache) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.loadFromCache ? @color/black_60 : @color/black)
                tvTitleAndroidColorBlack60Obj = getColorFromResource(this.tvTitle, (itemLoadFromCache) ? vn.co.ralvivia.hondacrm.R.color.black_60 : vn.co.ralvivia.hondacrm.R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            // The colour is set on every pass, so a row first bound to a cached item gets black
            // back when it is rebound to a non-cached one.
            this.tvTitle.setTextColor(tvTitleAndroidColorBlack60Obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.loadFromCache ? @color/black_60 : @color/black
        flag 3 (0x8L): item.loadFromCache ? @color/black_60 : @color/black
    flag mapping end*/
}
