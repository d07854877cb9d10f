/*
 * Binds a warranty item whose one child is a duration TextView inside a ConstraintLayout root.
 * inflate loads R.layout.item_am_warranty and hands the root to bind, which returns the binding
 * only if txtDuration is found and otherwise throws a NullPointerException naming that ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemAmWarrantyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtDuration;

    private ItemAmWarrantyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtDuration) {
        this.rootView = rootView;
        this.txtDuration = txtDuration;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAmWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAmWarrantyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies the root's layout params; the root is added to parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_am_warranty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAmWarrantyBinding bind(@NonNull View rootView) {
        // There is only one lookup, so i never changes and the exception always names txtDuration.
        int i = R.id.txtDuration;
        TextView txtDuration = (TextView) rootView.findViewById(R.id.txtDuration);
        if (txtDuration != null) {
            // Root must be a ConstraintLayout; any other type throws ClassCastException at this
            // cast.
            return new ItemAmWarrantyBinding((ConstraintLayout) rootView, txtDuration);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
