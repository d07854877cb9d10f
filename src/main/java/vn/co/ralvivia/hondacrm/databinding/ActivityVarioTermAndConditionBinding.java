/*
 * Binds the views of the activity_vario_term_and_condition layout, whose root must be a
 * LinearLayout, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind, which finds four required children by id and throws on the first one missing. The toolbar
 * include is turned into a ToolBarWinnerLeagueBinding before the web view is checked.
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

public final class ActivityVarioTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A nested binding wrapping the include found under toolbar_event, not the raw view.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEvent;

  @NonNull
  public final WebView webView;

  private ActivityVarioTermAndConditionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVarioTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vario_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioTermAndConditionBinding bind(@NonNull View rootView) {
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
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // The nested binding is created here, before webView is checked, so a missing webView is
      // reported only after the toolbar has already been bound.
      ToolBarWinnerLeagueBinding binding_toolbarEvent = ToolBarWinnerLeagueBinding.bind(toolbarEvent);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityVarioTermAndConditionBinding((LinearLayout) rootView, progressBar, srl,
          binding_toolbarEvent, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
