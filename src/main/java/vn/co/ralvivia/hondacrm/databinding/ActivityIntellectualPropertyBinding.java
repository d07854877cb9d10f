/*
 * Binds the activity_intellectual_property layout, whose views are a toolbar, a downloading label,
 * a PDFView from the com.pdfview library and a ProgressBar. inflate builds the tree and calls
 * bind. bind finds the four ids in turn, wraps the e_commerce_toolbar view in a
 * ToolBarBackBinding, and throws on the first id that is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pdfview.PDFView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityIntellectualPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the e_commerce_toolbar view; its children are reached through it.
   */
  @NonNull
  public final ToolBarBackBinding eCommerceToolbar;

  @NonNull
  public final TextView labelDownloading;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityIntellectualPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarBackBinding eCommerceToolbar, @NonNull TextView labelDownloading,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.eCommerceToolbar = eCommerceToolbar;
    this.labelDownloading = labelDownloading;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntellectualPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind; parent, if given, only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intellectual_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntellectualPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the error path at the end.
    missingId: {
      id = R.id.e_commerce_toolbar;
      View eCommerceToolbar = rootView.findViewById(id);
      if (eCommerceToolbar == null) {
        break missingId;
      }
      // Created right after its null check, before the other three views are searched.
      ToolBarBackBinding binding_eCommerceToolbar = ToolBarBackBinding.bind(eCommerceToolbar);

      id = R.id.label_downloading;
      TextView labelDownloading = rootView.findViewById(id);
      if (labelDownloading == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ActivityIntellectualPropertyBinding((ConstraintLayout) rootView,
          binding_eCommerceToolbar, labelDownloading, pdfView, progressBar);
    }
    // Names whichever id was assigned last, that is, the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
