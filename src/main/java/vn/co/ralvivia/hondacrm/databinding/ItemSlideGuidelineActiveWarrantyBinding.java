/*
 * Binds the item_slide_guideline_active_warranty layout, rooted at a ConstraintLayout, to a
 * RoundedImageView and two text views. inflate inflates the layout and passes the root to bind.
 * bind finds the three children by id in order and constructs the binding, or throws a
 * NullPointerException naming the first id it could not find. The R.id names match the layout's
 * ids exactly, so renaming an id in the layout breaks the matching lookup here at compile time.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSlideGuidelineActiveWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView dwrRoundedImageViewSlide;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtStep;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ItemSlideGuidelineActiveWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView dwrRoundedImageViewSlide, @NonNull TextView txtContent,
      @NonNull TextView txtStep) {
    this.rootView = rootView;
    this.dwrRoundedImageViewSlide = dwrRoundedImageViewSlide;
    this.txtContent = txtContent;
    this.txtStep = txtStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideGuidelineActiveWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideGuidelineActiveWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is bound; attachToParent true then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_slide_guideline_active_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideGuidelineActiveWarrantyBinding bind(@NonNull View rootView) {
    int id;
    // dwrRoundedImageViewSlide is checked first, then txt_content, then txt_step, and a null
    // result stops at that step with its id kept for the message.
    missingId: {
      id = R.id.dwrRoundedImageViewSlide;
      RoundedImageView dwrRoundedImageViewSlide = rootView.findViewById(id);
      if (dwrRoundedImageViewSlide == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = rootView.findViewById(id);
      if (txtStep == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemSlideGuidelineActiveWarrantyBinding((ConstraintLayout) rootView,
          dwrRoundedImageViewSlide, txtContent, txtStep);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
