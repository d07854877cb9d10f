/*
 * Wraps the views of the activity_view_tutorial layout: a PDFView for the document, a ProgressBar
 * and a back-toolbar include. inflate creates the tree from the layout and passes its root to
 * bind. bind finds the PDF view, then the progress bar, then the toolbar include. It throws on the
 * first id it cannot find, so a returned binding has all three views non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pdfview.PDFView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityViewTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolBarBackBinding toolbar;

  /**
   * Only bind creates instances, so the three fields are always views that have been found.
   */
  private ActivityViewTutorialBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfViewer,
      @NonNull ProgressBar progressBar, @NonNull ToolBarBackBinding toolbar) {
    this.rootView = rootView;
    this.pdfViewer = pdfViewer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes take effect only once the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the root is added below,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_view_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view that is actually missing. For
    // example, if progress_bar is absent, the already-found pdfViewer is dropped and the message
    // names progress_bar.
    missingId: {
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested toolbar binding only after its root has been found.
      ToolBarBackBinding binding_toolbar = ToolBarBackBinding.bind(toolbar);

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityViewTutorialBinding((LinearLayout) rootView, pdfViewer, progressBar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
