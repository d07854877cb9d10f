/*
 * Binds the fragment_image_list_intellectual_property layout: a ConstraintLayout root with one
 * required RecyclerView. The inflate overloads inflate detached, attach to the parent only when
 * asked, and hand the root to bind. bind throws a NullPointerException naming
 * rcv_image_intellectual_property if that list is absent, so a binding that is returned always
 * holds a non-null list.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentImageListIntellectualPropertyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvImageIntellectualProperty;

    private FragmentImageListIntellectualPropertyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvImageIntellectualProperty) {
        this.rootView = rootView;
        this.rcvImageIntellectualProperty = rcvImageIntellectualProperty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageListIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageListIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params and leaves attaching to the next step;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_image_list_intellectual_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageListIntellectualPropertyBinding bind(@NonNull View rootView) {
        // findViewById searches the whole subtree, so the list may sit at any depth under the
        // root.
        int id = R.id.rcv_image_intellectual_property;
        RecyclerView rcvImageIntellectualProperty = rootView.findViewById(id);
        if (rcvImageIntellectualProperty == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
        return new FragmentImageListIntellectualPropertyBinding((ConstraintLayout) rootView,
                rcvImageIntellectualProperty);
    }
}
