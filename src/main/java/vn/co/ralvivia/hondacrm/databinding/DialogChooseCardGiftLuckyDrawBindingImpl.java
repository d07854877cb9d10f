/*
 * Implements the lucky-draw gift dialog binding. mapBindings fills an array of seven views: slot 0
 * is the root FrameLayout, and slots 1 to 6 are the views listed in sViewsWithIds. Those slots are
 * passed to the base constructor, which stores them as typed fields. A long bit set of dirty flags
 * tracks pending work. invalidateAll sets a flag and asks for a rebind, executeBindings clears the
 * flags, and hasPendingBindings reports whether any flag is set. The view model is set either
 * directly or through setVariable with variable id 4. It is stored in mViewModel, but no view
 * values are written from it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class DialogChooseCardGiftLuckyDrawBindingImpl extends DialogChooseCardGiftLuckyDrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_action maps
        // to 6, so bindings[6] becomes btnAction in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tvCongratulation, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogChooseCardGiftLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 covers the root at index 0 plus the six mapped views, so it must stay
        // one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChooseCardGiftLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag on the root FrameLayout removes the layout marker tag from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flags under the instance lock, so hasPendingBindings and executeBindings,
        // which also lock on this, never see a half-done update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction, or from any invalidateAll call, until
            // executeBindings resets the flags to 0.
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
            setViewModel((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel ViewModel) {
        // Only stores the reference. Unlike invalidateAll, it sets no dirty flag and does not
        // request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here, so after a rebind hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
