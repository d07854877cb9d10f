/*
 * Wraps a news screen view tree in a binding whose fields hold the FrameLayout root, a
 * RecyclerView, a SearchView and a TextView. Both inflate overloads hand the tree to bind. bind
 * returns a binding only when all three children are found, and otherwise throws an exception that
 * names the missing id.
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

public final class FragmentWlNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtNoSearch;

  private FragmentWlNewsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcvNews,
      @NonNull SearchView searchView, @NonNull TextView txtNoSearch) {
    this.rootView = rootView;
    this.rcvNews = rcvNews;
    this.searchView = searchView;
    this.txtNoSearch = txtNoSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWlNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWlNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; the explicit addView below attaches the view once,
    // and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_wl_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWlNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each null result stops the search, so id keeps the last id that was tried; if rcvNews
      // itself is absent, neither of the other two views is looked up.
      id = R.id.rcvNews;
      RecyclerView rcvNews = rootView.findViewById(id);
      if (rcvNews == null) {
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

      // Every argument is non-null at this point. The root cast succeeds only if the layout's top
      // view is a FrameLayout.
      return new FragmentWlNewsBinding((FrameLayout) rootView, rcvNews, searchView, txtNoSearch);
    }
    // Resolves the id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
