/*
 * Binds the activity_term_and_condition layout to typed fields: a LinearLayout root holding a
 * FrameLayout, a SwipeRefreshLayout, a WebView and an included toolbar. inflate builds the tree
 * and delegates to bind, which resolves the ids in order. At the first absent id it stops with a
 * NullPointerException naming it. The included toolbar is stored as its own
 * ToolBarWinnerLeagueBinding rather than as a plain View.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/** Define ActivityTermAndConditionBinding theo dõi View của từng component chưa object T của 1 class để truy cập 
 * trực tiếp thay vì phải viết findViewById(). 
**/
public final class ActivityTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Nested binding for the included toolbar; its child views are reached through this object's
   * fields, not through this class.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEvent;

  @NonNull
  public final WebView webView;

  private ActivityTermAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout progressBar, @NonNull SwipeRefreshLayout srl,
      @NonNull ToolBarWinnerLeagueBinding toolbarEvent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.srl = srl;
    this.toolbarEvent = toolbarEvent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching is done by addView, so the returned binding wraps
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndConditionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // Fetched as a plain View because only its presence is checked here; typing its children is
      // handed to ToolBarWinnerLeagueBinding.bind on the next line, after progressBar and srl are
      // already resolved.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarWinnerLeagueBinding binding_toolbarEvent = ToolBarWinnerLeagueBinding.bind(toolbarEvent);

      // If web_view is absent, the toolbar binding built just above is dropped when the exception
      // is thrown.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTermAndConditionBinding((LinearLayout) rootView, progressBar, srl,
          binding_toolbarEvent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
