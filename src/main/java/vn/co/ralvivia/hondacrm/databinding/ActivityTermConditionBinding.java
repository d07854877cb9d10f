/*
 * Wraps the activity_term_condition layout, a LinearLayout root with a FrameLayout and a WebView,
 * exposing both children as final fields. bind searches the two ids in turn and throws a
 * NullPointerException naming the first one missing. The two inflate overloads only create the
 * tree and forward it to bind.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/** Define ActivityTermConditionBinding theo dõi View của từng component chưa object T của 1 class để truy cập 
 * trực tiếp thay vì phải viết findViewById(). 
**/
public final class ActivityTermConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final WebView webview;

  private ActivityTermConditionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadProgressBar = loadProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left without a parent and without layout
    // params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermConditionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Two lookups give three outcomes: load_progress_bar missing stops at the first check, webview
    // missing stops at the second, and only both present reaches the constructor.
    missingId: {
      id = R.id.load_progress_bar;
      FrameLayout loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityTermConditionBinding((LinearLayout) rootView, loadProgressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
