/*
 * Binds the API log layout to typed fields for its RecyclerView and a clear-log TextView under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which can also wrap an
 * existing tree. bind requires both views and throws naming the first one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentLogcatApiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClearLog;

  private FragmentLogcatApiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClearLog) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClearLog = tvClearLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogcatApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogcatApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional attach follows below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_logcat_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogcatApiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The id is recorded before each lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear_log;
      TextView tvClearLog = rootView.findViewById(R.id.tv_clear_log);
      if (tvClearLog == null) {
        break missingId;
      }

      // bind needs a RelativeLayout root, because this cast throws on any other type.
      return new FragmentLogcatApiBinding((RelativeLayout) rootView, recyclerView, tvClearLog);
    }
    // The integer id is turned into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
