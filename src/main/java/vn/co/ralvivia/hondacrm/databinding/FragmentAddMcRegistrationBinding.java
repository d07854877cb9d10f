/*
 * Binds the views of the fragment_add_mc_registration layout, which has a ConstraintLayout root, a
 * CardView, an ImageView, a GridLayout and six TextViews. Both inflate overloads create the tree
 * and pass its root to bind. bind resolves the nine ids in a fixed order and calls the private
 * constructor only when all are found; otherwise it throws NullPointerException with the name of
 * the first missing id. The instance keeps these references for its lifetime and exposes the root
 * through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentAddMcRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView verifyVinCardViewActive;

  @NonNull
  public final ImageView verifyVinChooseMethodImgQuestionByRegistration;

  /**
   * The import is android.widget.GridLayout, so the layout must use the framework class under this
   * id; any GridLayout that does not extend it would fail the cast in bind.
   */
  @NonNull
  public final GridLayout verifyVinGridLayoutByInvoice;

  @NonNull
  public final TextView verifyVinTxtAddMcRegistration;

  @NonNull
  public final TextView verifyVinTxtChooseMethod;

  @NonNull
  public final TextView verifyVinTxtTakePhoto;

  @NonNull
  public final TextView verifyVinTxtUploadImage;

  @NonNull
  public final TextView verifyVinTxtUploadPdf;

  @NonNull
  public final TextView verifyVinTxtUploadWays;

  /**
   * Six consecutive TextView parameters mean a reordering compiles silently and binds text fields
   * to the wrong views, so the order must match bind's call.
   */
  private FragmentAddMcRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView verifyVinCardViewActive,
      @NonNull ImageView verifyVinChooseMethodImgQuestionByRegistration,
      @NonNull GridLayout verifyVinGridLayoutByInvoice,
      @NonNull TextView verifyVinTxtAddMcRegistration, @NonNull TextView verifyVinTxtChooseMethod,
      @NonNull TextView verifyVinTxtTakePhoto, @NonNull TextView verifyVinTxtUploadImage,
      @NonNull TextView verifyVinTxtUploadPdf, @NonNull TextView verifyVinTxtUploadWays) {
    this.rootView = rootView;
    this.verifyVinCardViewActive = verifyVinCardViewActive;
    this.verifyVinChooseMethodImgQuestionByRegistration = verifyVinChooseMethodImgQuestionByRegistration;
    this.verifyVinGridLayoutByInvoice = verifyVinGridLayoutByInvoice;
    this.verifyVinTxtAddMcRegistration = verifyVinTxtAddMcRegistration;
    this.verifyVinTxtChooseMethod = verifyVinTxtChooseMethod;
    this.verifyVinTxtTakePhoto = verifyVinTxtTakePhoto;
    this.verifyVinTxtUploadImage = verifyVinTxtUploadImage;
    this.verifyVinTxtUploadPdf = verifyVinTxtUploadPdf;
    this.verifyVinTxtUploadWays = verifyVinTxtUploadWays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMcRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMcRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a non-null parent still
    // provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_add_mc_registration, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; with false, the
    // caller is responsible for adding getRoot to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so a failing bind leaves an incomplete tree already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddMcRegistrationBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of the failed lookup survives the break.
    int id;
    // Nine lookups run in order, and the first null skips the rest. If both
    // verify_vin_card_view_active and verify_vin_txt_upload_ways were missing, only the card view
    // id would be reported.
    missingId: {
      id = R.id.verify_vin_card_view_active;
      CardView verifyVinCardViewActive = (CardView) rootView.findViewById(id);
      if (verifyVinCardViewActive == null) {
        break missingId;
      }

      id = R.id.verify_vin_choose_method_img_question_by_registration;
      // The cast requires an ImageView or a subclass under this id; anything else throws
      // ClassCastException rather than the missing-view error.
      ImageView verifyVinChooseMethodImgQuestionByRegistration = (ImageView) rootView.findViewById(id);
      if (verifyVinChooseMethodImgQuestionByRegistration == null) {
        break missingId;
      }

      id = R.id.verify_vin_grid_layout_by_invoice;
      GridLayout verifyVinGridLayoutByInvoice = (GridLayout) rootView.findViewById(id);
      if (verifyVinGridLayoutByInvoice == null) {
        break missingId;
      }

      id = R.id.verify_vin_txt_add_mc_registration;
      TextView verifyVinTxtAddMcRegistration = (TextView) rootView.findViewById(id);
      if (verifyVinTxtAddMcRegistration == null) {
        break missingId;
      }

      id = R.id.verify_vin_txt_choose_method;
      TextView verifyVinTxtChooseMethod = (TextView) rootView.findViewById(id);
      if (verifyVinTxtChooseMethod == null) {
        break missingId;
      }

      id = R.id.verify_vin_txt_take_photo;
      TextView verifyVinTxtTakePhoto = (TextView) rootView.findViewById(id);
      if (verifyVinTxtTakePhoto == null) {
        break missingId;
      }

      id = R.id.verify_vin_txt_upload_image;
      TextView verifyVinTxtUploadImage = (TextView) rootView.findViewById(id);
      if (verifyVinTxtUploadImage == null) {
        break missingId;
      }

      id = R.id.verify_vin_txt_upload_pdf;
      TextView verifyVinTxtUploadPdf = (TextView) rootView.findViewById(id);
      if (verifyVinTxtUploadPdf == null) {
        break missingId;
      }

      id = R.id.verify_vin_txt_upload_ways;
      TextView verifyVinTxtUploadWays = (TextView) rootView.findViewById(id);
      if (verifyVinTxtUploadWays == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root cast to ConstraintLayout is the last
      // check and fails with ClassCastException for another root type.
      return new FragmentAddMcRegistrationBinding((ConstraintLayout) rootView,
          verifyVinCardViewActive, verifyVinChooseMethodImgQuestionByRegistration,
          verifyVinGridLayoutByInvoice, verifyVinTxtAddMcRegistration, verifyVinTxtChooseMethod,
          verifyVinTxtTakePhoto, verifyVinTxtUploadImage, verifyVinTxtUploadPdf,
          verifyVinTxtUploadWays);
    }
    // Produces the full name of the missing id, for example
    // vn.co.ralvivia.hondacrm:id/verify_vin_txt_upload_pdf, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
