/*
 * Concrete binding for the survey child layout, whose root is a ConstraintLayout kept in a private
 * field because the base class exposes only the RecyclerView. Construction maps the tree into a
 * two-slot array, tags the root with this binding and marks it dirty. After that, the flag methods
 * only track whether executeBindings has run, and that method clears the flags without touching
 * any view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChildSurveyViewModel;

public class FragmentChildSurveyBindingImpl extends FragmentChildSurveyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerListFavorite is the only view looked up by ID, so it takes slot 1 after the root
        // at slot 0.
        sViewsWithIds.put(R.id.recyclerListFavorite, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChildSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 holds the root and index 1 holds the one ID-keyed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChildSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root is cast here rather than in the base class; a root of another type would throw
        // ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit this binding sets. Any non-zero value counts as a
                // pending binding.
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
            setViewModel((ChildSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assignment only: no dirty bit is set and no rebind is requested, so hasPendingBindings is
     * unaffected.
     */
    public void setViewModel(@Nullable ChildSurveyViewModel ViewModel) {
        mViewModel = ViewModel;
    }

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
