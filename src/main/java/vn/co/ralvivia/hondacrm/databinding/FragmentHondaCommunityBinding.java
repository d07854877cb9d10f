/*
 * Binds the fragment's community layout: a ConstraintLayout root whose only required child is a
 * RecyclerView. Both inflate overloads inflate detached, add the root to the parent if asked, then
 * call bind. bind throws a NullPointerException naming recycler_community if that list is absent.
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

public final class FragmentHondaCommunityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerCommunity;

    private FragmentHondaCommunityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerCommunity) {
        this.rootView = rootView;
        this.recyclerCommunity = recyclerCommunity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHondaCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHondaCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached means bind gets the layout's own root; if attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_honda_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHondaCommunityBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_community;
        RecyclerView recyclerCommunity = rootView.findViewById(id);
        if (recyclerCommunity == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // shows a readable id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
        return new FragmentHondaCommunityBinding((ConstraintLayout) rootView, recyclerCommunity);
    }
}
