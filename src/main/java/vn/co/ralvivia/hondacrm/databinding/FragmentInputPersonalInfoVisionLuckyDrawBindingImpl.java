/*
 * Concrete binding for the vision lucky-draw form, built the same way as the other Impl but with
 * 18 slots. A static id-to-slot table drives mapBindings, which fills an array whose slot 0 is the
 * root ConstraintLayout. The constructor forwards slots 1 to 17 to the parent constructor, marks
 * the binding dirty and requests a rebind. executeBindings only clears the dirty flags, and
 * setViewModel only stores the model, so nothing here pushes model data into the views. Only
 * variable id 4 is accepted.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.co.ralvivia.hondacrm.R;

public class FragmentInputPersonalInfoVisionLuckyDrawBindingImpl extends FragmentInputPersonalInfoVisionLuckyDrawBinding {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 17 because slot 0 is reserved for the root view, giving an array size of
     * 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarView, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.edtFullName, 6);
        sViewsWithIds.put(R.id.edtGender, 7);
        sViewsWithIds.put(R.id.edtBirthday, 8);
        sViewsWithIds.put(R.id.lbInvalidBirthday, 9);
        sViewsWithIds.put(R.id.edtNationId, 10);
        sViewsWithIds.put(R.id.lbInvalidIdNumber, 11);
        sViewsWithIds.put(R.id.edtCity, 12);
        sViewsWithIds.put(R.id.edtDistrict, 13);
        sViewsWithIds.put(R.id.edtDetailAddress, 14);
        sViewsWithIds.put(R.id.cbAcceptPolicy, 15);
        sViewsWithIds.put(R.id.tvAcceptPolicy, 16);
        sViewsWithIds.put(R.id.btnAction, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInputPersonalInfoVisionLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must cover the highest slot plus one (17 + 1); a smaller value would drop
        // views or overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInputPersonalInfoVisionLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; for example slot 17 is btnAction and
        // must be an AppCompatButton.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflater's layout tag on the root child now that mapping is finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root so binding the same view again finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Has the base class schedule executeBindings for a later frame.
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
        // Other ids return false and change nothing.
        if (4 == variableId) {
            setViewModel((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoViewModel ViewModel) {
        // No dirty bit or rebind request follows, so the views are not refreshed when the model
        // changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Holds the lock shared with invalidateAll so clearing and setting the flags cannot
            // interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
