/*
 * Binds the item_search_faq layout, rooted at a FrameLayout, to an arrow image, an inner
 * FrameLayout and an HtmlTextView for the question text. Either inflate overload produces the root
 * and passes it to bind. bind resolves the three children once and stores them in final fields, so
 * list code can fill a row without searching the tree again.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSearchFaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final FrameLayout llLayoutMainListFAQ;

  /**
   * Declared as HtmlTextView from the htmltextview library rather than as a plain TextView, so the
   * view under txtQuestionFaq must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HtmlTextView txtQuestionFaq;

  private ItemSearchFaqBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowRight,
      @NonNull FrameLayout llLayoutMainListFAQ, @NonNull HtmlTextView txtQuestionFaq) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.llLayoutMainListFAQ = llLayoutMainListFAQ;
    this.txtQuestionFaq = txtQuestionFaq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so this lookup succeeds whether
      // llLayoutMainListFAQ is the root or a descendant; the root is still cast separately below.
      id = R.id.llLayoutMainListFAQ;
      FrameLayout llLayoutMainListFAQ = rootView.findViewById(id);
      if (llLayoutMainListFAQ == null) {
        break missingId;
      }

      id = R.id.txtQuestionFaq;
      HtmlTextView txtQuestionFaq = rootView.findViewById(id);
      if (txtQuestionFaq == null) {
        break missingId;
      }

      return new ItemSearchFaqBinding((FrameLayout) rootView, arrowRight, llLayoutMainListFAQ,
          txtQuestionFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
