/*
 * Concrete binding for the choose-colour child layout. The public constructor maps the inflated
 * tree into a six-slot array, with the root ScrollView at slot 0 and five ID-keyed views at slots
 * 1 to 5. The private constructor then casts each slot into the matching base-class field. Its
 * dirty-flag methods only do bookkeeping: setting the view model stores it without marking
 * anything dirty, and executeBindings just clears the flags without pushing anything into the
 * views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChildChooseColorViewModel;

public class FragmentChildChooseColorBindingImpl extends FragmentChildChooseColorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the bindings array, and this table fixes the indices rather
     * than the constructor's parameter order. For example, tvPriceProduct is slot 4, passed fifth,
     * while recVersion is slot 5 but passed third.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMotor, 1);
        sViewsWithIds.put(R.id.tvNameProduct, 2);
        sViewsWithIds.put(R.id.txtPrice, 3);
        sViewsWithIds.put(R.id.tvPriceProduct, 4);
        sViewsWithIds.put(R.id.recVersion, 5);
    }

    public FragmentChildChooseColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChildChooseColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so a later bind
        // on the same view can find it.
        this.bg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit and requests a rebind. hasPendingBindings reports true for any
     * non-zero value until executeBindings resets the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the generated variable id of viewModel
        if (4 == variableId) {
            setViewModel((ChildChooseColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: unlike invalidateAll, it neither sets a dirty bit nor requests a
     * rebind.
     */
    public void setViewModel(@Nullable ChildChooseColorViewModel ViewModel) {
        mViewModel = ViewModel;
    }

    /**
     * Always returns false because this binding observes no fields, matching the local field count
     * of 0 passed to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
