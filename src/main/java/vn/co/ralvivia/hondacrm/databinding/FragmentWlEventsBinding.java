/*
 * Wraps an events screen view tree, a FrameLayout root with a RecyclerView, a SearchView and a
 * TextView, in a binding with final, typed fields. inflate builds the tree and passes it to bind.
 * bind checks the three children in order and either builds the binding or throws an exception
 * naming the first id it did not find.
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

public final class FragmentWlEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvEvents;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtNoSearch;

  private FragmentWlEventsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcvEvents,
      @NonNull SearchView searchView, @NonNull TextView txtNoSearch) {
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
  public static FragmentWlEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWlEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but is never attached by the inflater; the view is
    // attached only by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wl_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWlEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides only which id is reported. For example, with rcvEvents
      // and searchView present but txtNoSearch absent, id is R.id.txtNoSearch when the block is
      // left.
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

      // The root is cast, not searched, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentWlEventsBinding((FrameLayout) rootView, rcvEvents, searchView,
          txtNoSearch);
    }
    // Maps the failing id to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
