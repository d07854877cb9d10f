/*
 * Gives typed access to the views of the item_car_faq layout, either by inflating it or by binding
 * an existing root. It fails with a named id when a required child is absent. The two guidelines,
 * the image and the name text are found by id, while rlLayoutFAQMain is the root itself.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCarFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView imgFaq;

  /**
   * Not a looked-up child: bind sets it to the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlLayoutFAQMain;

  @NonNull
  public final TextView txtFaqName;

  private ItemCarFaqBinding(@NonNull RelativeLayout rootView, @NonNull Guideline glBottom,
      @NonNull Guideline glTop, @NonNull ImageView imgFaq,
      @NonNull RelativeLayout rlLayoutFAQMain, @NonNull TextView txtFaqName) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glTop = glTop;
    this.imgFaq = imgFaq;
    this.rlLayoutFAQMain = rlLayoutFAQMain;
    this.txtFaqName = txtFaqName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_car_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.glBottom;
      Guideline glBottom = rootView.findViewById(R.id.glBottom);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = rootView.findViewById(R.id.glTop);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.imgFaq;
      ImageView imgFaq = rootView.findViewById(R.id.imgFaq);
      if (imgFaq == null) {
        break missingId;
      }

      // Cast without a lookup and without updating id, so a root that is not a RelativeLayout
      // fails with ClassCastException, not the missing-view message.
      RelativeLayout rlLayoutFAQMain = (RelativeLayout) rootView;

      id = R.id.txtFaqName;
      TextView txtFaqName = rootView.findViewById(R.id.txtFaqName);
      if (txtFaqName == null) {
        break missingId;
      }

      return new ItemCarFaqBinding((RelativeLayout) rootView, glBottom, glTop, imgFaq,
          rlLayoutFAQMain, txtFaqName);
    }
    // id holds the first view not found, for example txtFaqName if the three lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
