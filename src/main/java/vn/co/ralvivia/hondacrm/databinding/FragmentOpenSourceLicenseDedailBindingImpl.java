/*
 * Fills four TextViews inside a ScrollView from an OpenSourceLicense. Setting viewModel or calling
 * invalidateAll raises bits in mDirtyFlags and asks for a rebind; executeBindings later copies and
 * clears those bits under the lock, reads name, supplyUnit, urlLink and description from the
 * model, and writes them to the views. Bit 0x1 marks a viewModel change and bit 0x2 a full
 * invalidation, and either bit leads to the same update of all four views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense;
import vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense.OpenSourceLicenseAdapterKt;

public class FragmentOpenSourceLicenseDedailBindingImpl extends FragmentOpenSourceLicenseDedailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: no layouts are included and no view is found by ID, so mapBindings
        // locates the bound views through their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentOpenSourceLicenseDedailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: index 0 is the ScrollView root and indexes 1 to 4
        // are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOpenSourceLicenseDedailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving the tag free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can later find it from
        // the view.
        setRootTag(root);
        // Forces a first pass even if no viewModel is ever set, in which case the views receive
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            // Null passes through, but a non-null value of another type throws a
            // ClassCastException.
            setViewModel((OpenSourceLicense) variable);
        }
        else {
            // Unknown IDs leave state untouched and report false, telling the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpenSourceLicense ViewModel) {
        // Stored before the flag is raised, so the rebind that the flag triggers reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 4 as setVariable, so property listeners and variable setters agree on
        // which property changed.
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // changes in a row are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so bits raised while this pass runs
        // stay set for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenSourceLicense viewModel = mViewModel;
        String viewModelUrlLink = null;
        String viewModelName = null;
        String viewModelSupplyUnit = null;
        String viewModelDescription = null;

        // 0x3 covers both bits; for example, after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the views are written even while viewModel is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and each view is then given null.
                if (viewModel != null) {
                    // read viewModel.urlLink
                    viewModelUrlLink = viewModel.getUrlLink();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.supplyUnit
                    viewModelSupplyUnit = viewModel.getSupplyUnit();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSupplyUnit);
            // The link and the description go through the app's own adapters in
            // OpenSourceLicenseAdapterKt rather than plain setText.
            OpenSourceLicenseAdapterKt.setLinkWebsite(this.mboundView3, viewModelUrlLink, true);
            OpenSourceLicenseAdapterKt.setDescriptionAsHtml(this.mboundView4, viewModelDescription);
        }
    }
    /**
     * Starts with all bits set, which the constructor's invalidateAll then replaces with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
