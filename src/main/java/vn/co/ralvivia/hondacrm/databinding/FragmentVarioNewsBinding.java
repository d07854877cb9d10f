/*
 * Binds the fragment_vario_news layout, a FrameLayout root with a TextView, a RecyclerView and an
 * AndroidX SearchView, to one object. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the three children by id and throws, naming the first one missing, so an
 * instance always holds all three views.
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

public final class FragmentVarioNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView txtNoSearch;

    @NonNull
    public final RecyclerView varioNewsRcvNews;

    /**
     * This is the AndroidX appcompat SearchView. The view under vario_news_search_view must be
     * this class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SearchView varioNewsSearchView;

    /**
     * Private; bind, the only caller, has already rejected any null view.
     */
    private FragmentVarioNewsBinding(@NonNull FrameLayout rootView, @NonNull TextView txtNoSearch,
            @NonNull RecyclerView varioNewsRcvNews, @NonNull SearchView varioNewsSearchView) {
        this.rootView = rootView;
        this.txtNoSearch = txtNoSearch;
        this.varioNewsRcvNews = varioNewsRcvNews;
        this.varioNewsSearchView = varioNewsSearchView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVarioNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVarioNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent. Attaching below happens
        // only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vario_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVarioNewsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // The TextView is checked first here, then the list, then the search view. If only
        // vario_news_search_view is absent, id holds it when the break fires.
        missingId: {
            id = R.id.txtNoSearch;
            TextView txtNoSearch = rootView.findViewById(id);
            if (txtNoSearch == null) {
                break missingId;
            }

            id = R.id.vario_news_rcv_news;
            RecyclerView varioNewsRcvNews = rootView.findViewById(id);
            if (varioNewsRcvNews == null) {
                break missingId;
            }

            id = R.id.vario_news_search_view;
            SearchView varioNewsSearchView = rootView.findViewById(id);
            if (varioNewsSearchView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all three lookups succeed, so a root of
            // another class throws ClassCastException here.
            return new FragmentVarioNewsBinding((FrameLayout) rootView, txtNoSearch,
                    varioNewsRcvNews, varioNewsSearchView);
        }
        // Only reached through a break. The message ends with the resource name, for example
        // id/vario_news_rcv_news.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
