/*
 * Concrete binding for the lucky-draw national-ID dialog. The constructor has mapBindings collect
 * the root and its children into an array indexed by the ID table. It then passes those entries to
 * the parent in the parent's parameter order. Pending work is tracked in a dirty-flag long,
 * guarded by synchronizing on this: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it. setViewModel stores the reference only, and executeBindings writes
 * nothing to the views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class DialogRequestCaptureNationIdLuckyDrawBindingImpl extends DialogRequestCaptureNationIdLuckyDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;

        // Maps each child ID to its slot in the bindings array. Slot 0 is reserved for the root,
        // so the nine children use slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tv_congratulation, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.tv_note, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_action, 8);
        sViewsWithIds.put(R.id.confetti_animation, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRequestCaptureNationIdLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root slot plus nine children; it must be at least the
        // highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRequestCaptureNationIdLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries follow the parent constructor's parameter order, not slot order. For example,
        // btnAction is taken from slot 8 and btnCancel from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root FrameLayout. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding as dirty once construction ends, so hasPendingBindings is true before
        // the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; this one replaces the
                // all-bits initial value.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for an ID it does not handle, so callers can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 here, so no observed-field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags marks this pass as done; nothing else happens because no
            // expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll overwrites it
     * before any bind pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
