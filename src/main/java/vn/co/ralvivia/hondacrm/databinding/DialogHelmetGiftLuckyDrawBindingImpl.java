/*
 * Concrete binding for the helmet gift lucky draw dialog. Its constructor resolves the layout's
 * views into an index array and passes them to the abstract parent, and it tracks pending work in
 * a dirty-flag word. No variables or observed fields are declared, so executeBindings only clears
 * that flag and a rebind never changes any view. The order of calls is: the constructor maps the
 * views, tags the root, then calls invalidateAll, which schedules the first pass.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class DialogHelmetGiftLuckyDrawBindingImpl extends DialogHelmetGiftLuckyDrawBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is left for the root,
     * which is why 13 slots are requested for 12 mapped ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.helmet_dialog_btn_close, 3);
        sViewsWithIds.put(R.id.helmet_dialog_layout_finish, 4);
        sViewsWithIds.put(R.id.helmet_dialog_tv_thanks, 5);
        sViewsWithIds.put(R.id.helmet_dialog_tv_head_code_finish, 6);
        sViewsWithIds.put(R.id.helmet_dialog_layout_congratulation, 7);
        sViewsWithIds.put(R.id.helmet_dialog_tv_congratulation, 8);
        sViewsWithIds.put(R.id.helmet_dialog_tv_head_code, 9);
        sViewsWithIds.put(R.id.helmet_dialog_tv_code, 10);
        sViewsWithIds.put(R.id.helmet_dialog_btn_next_action, 11);
        sViewsWithIds.put(R.id.confetti_animation, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the view tree and stores each view whose id is in sViewsWithIds at the
     * mapped slot. sIncludes is null because nothing is included.
     */
    public DialogHelmetGiftLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogHelmetGiftLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes here must match sViewsWithIds: for example, confetti_animation is put at 12 and
        // read back as bindings[12]. Changing one without the other hands the parent the wrong
        // view or fails the cast.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // bindings[0] is the root FrameLayout. Clearing its tag and then calling setRootTag lets
        // the framework find this binding again from the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark everything dirty, since this binding has no
                // other flags. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that holds
            // until the constructor resets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change is handled and every
        // call reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads. There are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
