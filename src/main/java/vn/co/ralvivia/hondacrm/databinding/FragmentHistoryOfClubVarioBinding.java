/*
 * Wraps the fragment_history_of_club_vario layout and keeps direct references to its close image,
 * history list and swipe-refresh container, so callers skip repeated findViewById lookups. Both
 * inflate overloads lead into bind. bind looks up each required view and builds the instance
 * through the private constructor, and getRoot returns the FrameLayout to use as the fragment's
 * content view. If the layout lacks any of the three ids, bind fails at once with a
 * NullPointerException that names the resource, instead of failing later on first use.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentHistoryOfClubVarioBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final SwipeRefreshLayout srl;

    private FragmentHistoryOfClubVarioBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvHistory = rvHistory;
        this.srl = srl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryOfClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryOfClubVarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still gives root the parent's layout params, but
        // returns the layout's own root rather than the parent, so bind always receives the view
        // that holds the ids.
        View root = inflater.inflate(R.layout.fragment_history_of_club_vario, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must be non-null here; the
            // single-argument overload passes null together with false and never gets this far.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryOfClubVarioBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. id always
        // holds the id tried last, so the message names the first missing view: if rv_history is
        // absent, id equals R.id.rv_history when the break happens.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here, after all three lookups have passed.
            return new FragmentHistoryOfClubVarioBinding((FrameLayout) rootView, ivClose, rvHistory, srl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
