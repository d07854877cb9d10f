/*
 * Binds the activity_e_commerce layout, whose root is a ConstraintLayout, to a PDFView, a
 * ProgressBar and a nested ToolBarBackBinding for its toolbar. Inflation goes through bind, which
 * resolves the three ids in order and wraps the toolbar view in its own binding. If an id cannot
 * be found, bind throws and names it instead of returning a partly filled object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pdfview.PDFView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityECommerceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under e_commerce_pdfView must be a com.pdfview PDFView. Any other class there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PDFView eCommercePdfView;

  @NonNull
  public final ProgressBar eCommerceProgressBar;

  @NonNull
  public final ToolBarBackBinding eCommerceToolbar;

  private ActivityECommerceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView eCommercePdfView, @NonNull ProgressBar eCommerceProgressBar,
      @NonNull ToolBarBackBinding eCommerceToolbar) {
    this.rootView = rootView;
    this.eCommercePdfView = eCommercePdfView;
    this.eCommerceProgressBar = eCommerceProgressBar;
    this.eCommerceToolbar = eCommerceToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityECommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityECommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root is the layout itself, and bind searches from it rather than
    // from the parent. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_e_commerce, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityECommerceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e_commerce_pdfView;
      PDFView eCommercePdfView = rootView.findViewById(id);
      if (eCommercePdfView == null) {
        break missingId;
      }

      id = R.id.e_commerce_progressBar;
      ProgressBar eCommerceProgressBar = rootView.findViewById(id);
      if (eCommerceProgressBar == null) {
        break missingId;
      }

      id = R.id.e_commerce_toolbar;
      View eCommerceToolbar = rootView.findViewById(id);
      if (eCommerceToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check above. The resulting binding, not the raw view, is
      // stored in eCommerceToolbar.
      ToolBarBackBinding binding_eCommerceToolbar = ToolBarBackBinding.bind(eCommerceToolbar);

      return new ActivityECommerceBinding((ConstraintLayout) rootView, eCommercePdfView,
          eCommerceProgressBar, binding_eCommerceToolbar);
    }
    // For example, with e_commerce_progressBar absent (and the PDFView present), the message is
    // "Missing required view with ID: <package>:id/e_commerce_progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
