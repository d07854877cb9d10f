/*
 * Implements the voucher-detail binding. Its constructor has mapBindings walk the inflated tree
 * once and drop each view with an id into a 28-slot array, then passes those slots to the parent
 * constructor in field order. setViewmoDel only stores the reference without marking anything
 * dirty, and executeBindings writes nothing to the views; it only clears the dirty flags.
 * mDirtyFlags, read and written inside synchronized blocks, is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.co.ralvivia.hondacrm.R;

public class FragmentDetailVoucherBindingImpl extends FragmentDetailVoucherBinding {

    /**
     * Null because no included layouts need their own bindings, so mapBindings receives null for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // ConstraintLayout, so the ids use slots 1 to 27, and the highest slot, 27, fits in the 28
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdBot, 1);
        sViewsWithIds.put(R.id.app_bar_view, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.bgRed, 6);
        sViewsWithIds.put(R.id.bgGray, 7);
        sViewsWithIds.put(R.id.tvVoucher, 8);
        sViewsWithIds.put(R.id.name_voucher, 9);
        sViewsWithIds.put(R.id.imgCopy, 10);
        sViewsWithIds.put(R.id.tvRankDate, 11);
        sViewsWithIds.put(R.id.dateVoucher, 12);
        sViewsWithIds.put(R.id.notShowGotItVoucherText, 13);
        sViewsWithIds.put(R.id.tvState, 14);
        sViewsWithIds.put(R.id.stateVoucher, 15);
        sViewsWithIds.put(R.id.img_detail_voucher, 16);
        sViewsWithIds.put(R.id.name_vorcher, 17);
        sViewsWithIds.put(R.id.priceVoucher, 18);
        sViewsWithIds.put(R.id.tvConditions, 19);
        sViewsWithIds.put(R.id.tvContentConditions, 20);
        sViewsWithIds.put(R.id.bg_sha_down, 21);
        sViewsWithIds.put(R.id.viewBg, 22);
        sViewsWithIds.put(R.id.groupAvailable, 23);
        sViewsWithIds.put(R.id.notShowGotItVoucherButton, 24);
        sViewsWithIds.put(R.id.btnActionReject, 25);
        sViewsWithIds.put(R.id.btnActionSelectHead, 26);
        sViewsWithIds.put(R.id.btnActionReviewInfo, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the id table and returns 28 slots, which the private
        // constructor unpacks. The table and the slot count must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDetailVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast takes the slot the static table gave that
        // id; for example btnBack was put at 3, so bindings[3] becomes the btnBack argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[22]
            );
        // Slot 0 holds the layout root, kept so that its tag can be cleared next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag was needed only while mapBindings walked the tree, so it is set to null
        // here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups for that view return this same
        // object.
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-ones start value of the
        // flags with 0x2L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than adding bits. Any non-zero value makes
                // hasPendingBindings true until executeBindings clears it, and the lock keeps this
                // write from interleaving with that clear.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings instead of
        // running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, and it goes to setViewmoDel. Any other id returns false,
        // which tells the caller this layout has no such variable. A non-null value of another
        // type throws ClassCastException in the cast.
        if (5 == variableId) {
            setViewmoDel((vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.DetailVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmoDel(@Nullable vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.DetailVoucherViewModel ViewmoDel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so no view
        // changes when the model is set.
        this.mViewmoDel = ViewmoDel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered with a local field count of 0, so there is never a change to
        // react to and no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
