/*
 * Concrete binding for the gift voucher dialog. The public constructor lets mapBindings walk the
 * inflated tree into a nine-slot array, placing each id'd view at its sViewsWithIds index, and
 * hands the slots to the parent's fields. No expressions are bound, so executeBindings only clears
 * the dirty flags and setViewModel only stores the model.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.co.ralvivia.hondacrm.R;

public class DialogGiftVoucherBindingImpl extends DialogGiftVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is left for the root FrameLayout, and slot 2, the
        // ivBackground view, becomes the parent's ivImage field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(vn.co.ralvivia.hondacrm.R.id.ivBackground, 2);
        sViewsWithIds.put(vn.co.ralvivia.hondacrm.R.id.btnClose, 3);
        sViewsWithIds.put(vn.co.ralvivia.hondacrm.R.id.tvCongratulation, 4);
        sViewsWithIds.put(vn.co.ralvivia.hondacrm.R.id.tvValue, 5);
        sViewsWithIds.put(vn.co.ralvivia.hondacrm.R.id.tvNote, 6);
        sViewsWithIds.put(vn.co.ralvivia.hondacrm.R.id.btnAction, 7);
        sViewsWithIds.put(vn.co.ralvivia.hondacrm.R.id.confettiAnimation, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGiftVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above. sIncludes is null because no layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGiftVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag the root carries for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to zero.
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
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false. A variable of the wrong type makes the cast below throw ClassCastException, while
        // null is accepted.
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
        // Stores the model without marking anything dirty or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was created with zero observable fields, so no field change
        // can affect it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass. It is read and written only under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
