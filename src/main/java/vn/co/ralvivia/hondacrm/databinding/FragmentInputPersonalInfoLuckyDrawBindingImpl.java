/*
 * Concrete binding for the lucky-draw form. A static table assigns each view id a slot in a
 * 20-entry array. The constructor has the library fill that array from the view tree and passes
 * the slots to the parent constructor. A dirty-flag field records whether a rebind is pending.
 * Setting the view model only stores it. executeBindings pushes nothing to any view and just
 * clears the flags, so the views do not reflect the model through this class. setVariable handles
 * variable id 4 only.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.co.ralvivia.hondacrm.R;

public class FragmentInputPersonalInfoLuckyDrawBindingImpl extends FragmentInputPersonalInfoLuckyDrawBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 holds the root ConstraintLayout; with slots 1 to 19 the
     * array needs 20 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gdBot, 1);
        sViewsWithIds.put(R.id.appBarView, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.edtFullName, 7);
        sViewsWithIds.put(R.id.edtGender, 8);
        sViewsWithIds.put(R.id.edtBirthday, 9);
        sViewsWithIds.put(R.id.lbInvalidBirthday, 10);
        sViewsWithIds.put(R.id.edtNationId, 11);
        sViewsWithIds.put(R.id.lbInvalidIdNumber, 12);
        sViewsWithIds.put(R.id.edtCity, 13);
        sViewsWithIds.put(R.id.edtDistrict, 14);
        sViewsWithIds.put(R.id.edtDetailAddress, 15);
        sViewsWithIds.put(R.id.cbAcceptPolicy, 16);
        sViewsWithIds.put(R.id.tvAcceptPolicy, 17);
        sViewsWithIds.put(R.id.viewBg, 18);
        sViewsWithIds.put(R.id.btnAction, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInputPersonalInfoLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must be at least the highest slot plus one (19 + 1); a smaller size would
        // leave views unmapped or index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInputPersonalInfoLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout for its slot; for example slot 2
        // is appBarView and must be a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the layout's root view, kept privately since the parent exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout inflater left on the root child once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings on its next frame.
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
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong here.
        if (4 == variableId) {
            setViewModel((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.InputPersonalInfoViewModel ViewModel) {
        // Only the field changes; no flag is set and no rebind is requested, so views stay as they
        // were.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll so a concurrent invalidation is not lost
            // halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
