/*
 * Binds the catalog viewer layout, which holds both a WebView and a PDFView, together with a
 * progress bar, a progress text and a floating action container. inflate creates the view tree and
 * passes it to bind. bind looks up the five required children in order and returns a holder whose
 * root is cast to LinearLayout. The first missing child ends binding with a NullPointerException
 * naming its resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pdfview.PDFView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityWebViewCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFab;

  /**
   * PDFView comes from the com.pdfview library. The lookup casts whatever view carries pdf_viewer
   * to that type, so the XML element must be of that class.
   */
  @NonNull
  public final PDFView pdfViewer;

  /**
   * In this layout, progress_bar is a ProgressBar, while the warranty policy layout binds the same
   * ID name as a FrameLayout. Each binding casts according to its own layout only.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final WebView webViewCatalog;

  private ActivityWebViewCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFab, @NonNull PDFView pdfViewer, @NonNull ProgressBar progressBar,
      @NonNull TextView txtProgress, @NonNull WebView webViewCatalog) {
    this.rootView = rootView;
    this.layoutFab = layoutFab;
    this.pdfViewer = pdfViewer;
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
    this.webViewCatalog = webViewCatalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. The actual attach happens below, and
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCatalogBinding bind(@NonNull View rootView) {
    // id always tracks the last attempted lookup, so the error reported after a break names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.layout_fab;
      FrameLayout layoutFab = rootView.findViewById(id);
      if (layoutFab == null) {
        break missingId;
      }

      id = R.id.pdf_viewer;
      PDFView pdfViewer = rootView.findViewById(id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.web_view_catalog;
      WebView webViewCatalog = rootView.findViewById(id);
      if (webViewCatalog == null) {
        break missingId;
      }

      // All five children have been found at this point. The cast fails with a ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityWebViewCatalogBinding((LinearLayout) rootView, layoutFab, pdfViewer,
          progressBar, txtProgress, webViewCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
