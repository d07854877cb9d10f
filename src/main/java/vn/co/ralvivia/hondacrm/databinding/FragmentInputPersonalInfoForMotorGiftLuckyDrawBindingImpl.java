/*
 * Concrete binding for the motor-gift personal-info layout. Its constructor has mapBindings
 * collect the 17 mapped views plus the LinearLayout root into an 18-slot array, passes the 17
 * views to the abstract base in its parameter order, and keeps the root locally. No binding
 * expression reads the view model, so executeBindings only resets the dirty flags. mDirtyFlags is
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.co.ralvivia.hondacrm.R;

public class FragmentInputPersonalInfoForMotorGiftLuckyDrawBindingImpl extends FragmentInputPersonalInfoForMotorGiftLuckyDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 17 index the bindings array, and slot 0 is kept for the root. Adding a
        // view needs a new slot here, a larger size in mapBindings and a new constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarView, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.edtFullName, 6);
        sViewsWithIds.put(R.id.edtGender, 7);
        sViewsWithIds.put(R.id.edtBirthday, 8);
        sViewsWithIds.put(R.id.lb_invalid_birthday, 9);
        sViewsWithIds.put(R.id.edtCity, 10);
        sViewsWithIds.put(R.id.edtNationId, 11);
        sViewsWithIds.put(R.id.lb_invalid_id_number, 12);
        sViewsWithIds.put(R.id.btnGuileCapture, 13);
        sViewsWithIds.put(R.id.btnAddImage, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.btnAction, 16);
        sViewsWithIds.put(R.id.viewOverlay, 17);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentInputPersonalInfoForMotorGiftLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the 17 mapped views plus the root in slot 0; a smaller size would leave
        // slot 17 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInputPersonalInfoForMotorGiftLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot to match the base's alphabetical parameters: btnAction
        // is slot 16 but the second view argument. Swapping two EditText indices would still
        // compile but bind the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            );
        // Slot 0 always holds the root view, which is a LinearLayout in this layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the tag free for the binding to record
        // itself on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests a rebind, so a new binding reports pending work at
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this binding sets; any nonzero value counts as pending.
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
        // 4 is the generated id of the viewModel variable
        if (4 == variableId) {
            setViewModel((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoForMotorGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoForMotorGiftViewModel ViewModel) {
        // Only stores the reference; nothing here marks the binding dirty or requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the base receives a local field
        // count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
