/*
 * Binds the BTU log layout to typed fields for a RecyclerView, a ScrollView wrapper and a
 * clear-log TextView under a RelativeLayout root. inflate builds the tree from the layout resource
 * and hands it to bind, which can also wrap an existing tree. bind requires all three views,
 * checks them in field order, and throws naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentLogcatBtuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvContents;

  @NonNull
  public final ScrollView scrollWarpperContent;

  @NonNull
  public final TextView tvClearLog;

  private FragmentLogcatBtuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvContents, @NonNull ScrollView scrollWarpperContent,
      @NonNull TextView tvClearLog) {
    this.rootView = rootView;
    this.rcvContents = rcvContents;
    this.scrollWarpperContent = scrollWarpperContent;
    this.tvClearLog = tvClearLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogcatBtuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogcatBtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false, and the manual attach below
    // runs only when asked, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logcat_btu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogcatBtuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The three checks run in a fixed order: if rcv_contents and tv_clear_log were both absent,
    // the error would name rcv_contents, since the block exits at the first failure.
    missingId: {
      id = R.id.rcv_contents;
      RecyclerView rcvContents = rootView.findViewById(R.id.rcv_contents);
      if (rcvContents == null) {
        break missingId;
      }

      // The id constant is spelled scroll_warpper_content, so the layout has to use that exact
      // spelling or bind throws.
      id = R.id.scroll_warpper_content;
      ScrollView scrollWarpperContent = rootView.findViewById(R.id.scroll_warpper_content);
      if (scrollWarpperContent == null) {
        break missingId;
      }

      id = R.id.tv_clear_log;
      TextView tvClearLog = rootView.findViewById(R.id.tv_clear_log);
      if (tvClearLog == null) {
        break missingId;
      }

      // The root is cast without a check, so this layout's root must be a RelativeLayout.
      return new FragmentLogcatBtuBinding((RelativeLayout) rootView, rcvContents,
          scrollWarpperContent, tvClearLog);
    }
    // The resource name gives the exception a readable id such as one ending in id/tv_clear_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
