/*
 * Implements the review-all-info binding. A static table maps each view id in the layout to a
 * slot, mapBindings fills an array of 29 views from it with slot 0 as the root, and the private
 * constructor hands those slots to the parent's fields. The binding observes no fields and
 * executeBindings writes nothing to the views, so the dirty flags only record that a rebind is
 * pending. setVariable routes the viewModel variable to setViewModel, which just stores the
 * reference.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class FragmentReviewAllInfoBindingImpl extends FragmentReviewAllInfoBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indices into the bindings array; e.g. R.id.btnEye maps to 23, and the
        // constructor casts bindings[23] to the ImageView passed as btnEye. Slot 0 is kept for the
        // root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdBot, 1);
        sViewsWithIds.put(R.id.appBarView, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.viewBg, 6);
        sViewsWithIds.put(R.id.btnActionReview, 7);
        sViewsWithIds.put(R.id.lnHead, 8);
        sViewsWithIds.put(R.id.img_dealer, 9);
        sViewsWithIds.put(R.id.txtDealerName, 10);
        sViewsWithIds.put(R.id.rb_Dealer, 11);
        sViewsWithIds.put(R.id.mLocation, 12);
        sViewsWithIds.put(R.id.mTimeDate, 13);
        sViewsWithIds.put(R.id.mPhone, 14);
        sViewsWithIds.put(R.id.rccVersionAndColor, 15);
        sViewsWithIds.put(R.id.tvTextPersonal, 16);
        sViewsWithIds.put(R.id.lnInfo, 17);
        sViewsWithIds.put(R.id.edtFullName, 18);
        sViewsWithIds.put(R.id.edtGenderReview, 19);
        sViewsWithIds.put(R.id.edtBirthdayReview, 20);
        sViewsWithIds.put(R.id.lb_Invalid_Birthday_review, 21);
        sViewsWithIds.put(R.id.edtNationIdReview, 22);
        sViewsWithIds.put(R.id.btnEye, 23);
        sViewsWithIds.put(R.id.lb_Invalid_Id_number_review, 24);
        sViewsWithIds.put(R.id.edtCityReview, 25);
        sViewsWithIds.put(R.id.edtDistrictReview, 26);
        sViewsWithIds.put(R.id.edtDetailAddressReview, 27);
        sViewsWithIds.put(R.id.txtPolicy, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReviewAllInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root plus the 28 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAllInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable objects are registered and onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RatingBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout once the view has been located.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones initial value, with one
                // nonzero flag, so hasPendingBindings reports true until executeBindings clears
                // it.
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
            setViewModel((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ReviewAllInfoViewModel) variable);
        }
        else {
            // Any other id is rejected so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ReviewAllInfoViewModel ViewModel) {
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written under synchronized(this); starts as all ones, which the constructor's
     * invalidateAll then replaces.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
