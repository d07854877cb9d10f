/*
 * Binds the fragment_vario_events layout, a FrameLayout root with a RecyclerView, an AndroidX
 * SearchView and a TextView, to one object. The inflate overloads build the tree and pass its root
 * to bind. bind resolves the three children in order and throws, naming the first missing id, so a
 * partial binding is never returned.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentVarioEventsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rcvEvents;

    /**
     * This is the AndroidX appcompat SearchView, not the framework class. The view under
     * searchView must be this class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView txtNoSearch;

    private FragmentVarioEventsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rcvEvents, @NonNull SearchView searchView,
            @NonNull TextView txtNoSearch) {
        this.rootView = rootView;
        this.rcvEvents = rcvEvents;
        this.searchView = searchView;
        this.txtNoSearch = txtNoSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVarioEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVarioEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself; the parent, if any, only shapes layout
        // params. Attaching below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vario_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVarioEventsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Lookups run rcvEvents, then searchView, then txtNoSearch. If only txtNoSearch is absent,
        // the first two pass and id still holds txtNoSearch when the break fires.
        missingId: {
            id = R.id.rcvEvents;
            RecyclerView rcvEvents = rootView.findViewById(id);
            if (rcvEvents == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.txtNoSearch;
            TextView txtNoSearch = rootView.findViewById(id);
            if (txtNoSearch == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all three children were found.
            return new FragmentVarioEventsBinding((FrameLayout) rootView, rcvEvents, searchView,
                    txtNoSearch);
        }
        // Only reached through a break. The message ends with the resource name, for example
        // id/txtNoSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
