/*
 * Binds the fragment_vario_award_structure_tab layout, a LinearLayout root holding a RecyclerView,
 * a SearchView, a ProgressBar, two TextViews and a RelativeLayout, to one object with a final
 * field per view. inflate builds the tree and hands its root to bind. bind looks up the six
 * children by id in field order and throws at the first one that is absent, so an instance always
 * carries every view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentVarioAwardStructureTabBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout only after every child lookup succeeds, so a root of
     * another class throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvAwardStructure;

    /**
     * This is the framework android.widget.SearchView. A layout that puts the AndroidX SearchView
     * under search_view fails the cast in bind.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvNoSearchResult;

    @NonNull
    public final RelativeLayout viewListAwardStructure;

    /**
     * Private, so bind, which has already checked each view for null, is the only caller.
     */
    private FragmentVarioAwardStructureTabBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAwardStructure,
            @NonNull SearchView searchView, @NonNull TextView tvNoData,
            @NonNull TextView tvNoSearchResult, @NonNull RelativeLayout viewListAwardStructure) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvAwardStructure = rvAwardStructure;
        this.searchView = searchView;
        this.tvNoData = tvNoData;
        this.tvNoSearchResult = tvNoSearchResult;
        this.viewListAwardStructure = viewListAwardStructure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVarioAwardStructureTabBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the layout root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVarioAwardStructureTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself; the parent only supplies
        // layout params. Attaching happens below only when asked, and then the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_vario_award_structure_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVarioAwardStructureTabBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // id is updated before every lookup, so on break it holds the first id that came back
        // null. For example, if progress_bar is found and rv_award_structure is not, id names
        // rv_award_structure.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_award_structure;
            RecyclerView rvAwardStructure = rootView.findViewById(id);
            if (rvAwardStructure == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_no_search_result;
            TextView tvNoSearchResult = rootView.findViewById(id);
            if (tvNoSearchResult == null) {
                break missingId;
            }

            id = R.id.view_list_award_structure;
            RelativeLayout viewListAwardStructure = rootView.findViewById(id);
            if (viewListAwardStructure == null) {
                break missingId;
            }

            return new FragmentVarioAwardStructureTabBinding((LinearLayout) rootView, progressBar,
                    rvAwardStructure, searchView, tvNoData, tvNoSearchResult, viewListAwardStructure);
        }
        // getResourceName gives the package:type/entry name for the message. The
        // NullPointerException keeps the @NonNull contract of bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
