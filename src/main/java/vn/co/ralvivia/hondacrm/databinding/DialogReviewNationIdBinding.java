/*
 * Holds the views of a national-ID photo review layout: a FrameLayout root with an action button,
 * a close ImageButton, a retake button and the image view. inflate inflates the layout unattached,
 * adds it to a parent if asked, then calls bind. bind finds each child by ID in a fixed order. It
 * returns a holder whose fields are all non-null, or throws with the name of the first missing
 * view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogReviewNationIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnRetake;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private; the only caller is bind, after all four lookups have succeeded.
   */
  private DialogReviewNationIdBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageButton btnClose,
      @NonNull AppCompatButton btnRetake, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.btnRetake = btnRetake;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewNationIdBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewNationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the layout's own root; it is attached below only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_review_nation_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewNationIdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of the block leaves id naming the view that is
    // absent.
    missingId: {
      id = R.id.btn_action;
      // The result type is inferred from the variable, so a view with this ID that is not an
      // AppCompatButton fails here with ClassCastException, not with the missing-view exception.
      AppCompatButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      AppCompatButton btnRetake = rootView.findViewById(id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new DialogReviewNationIdBinding((FrameLayout) rootView, btnAction, btnClose, btnRetake,
          ivImage);
    }
    // The message uses the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
