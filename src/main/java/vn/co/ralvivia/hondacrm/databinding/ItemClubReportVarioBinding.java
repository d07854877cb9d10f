/*
 * Wraps the item_club_report_vario layout, which uses the same two ids as the club report item: an
 * ImageButton and a RoundedImageView under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind. bind either returns a binding holding both children or throws naming the first
 * absent id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemClubReportVarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final RoundedImageView imgGallery;

  private ItemClubReportVarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseDialog, @NonNull RoundedImageView imgGallery) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.imgGallery = imgGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubReportVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubReportVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so the returned view is the item rather than the
    // parent. The parent is still given so layout params match it.
    View root = inflater.inflate(R.layout.item_club_report_vario, parent, false);
    // Calls addView on parent directly, so a null parent with attachToParent true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubReportVarioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The close button is checked first and the gallery image second. Whichever null is met first
    // sets the id that ends up in the exception message.
    missingId: {
      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      RoundedImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout. Any other root type raises ClassCastException
      // here instead.
      return new ItemClubReportVarioBinding((ConstraintLayout) rootView, btnCloseDialog, imgGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
