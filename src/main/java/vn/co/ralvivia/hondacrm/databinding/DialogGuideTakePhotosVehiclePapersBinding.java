/*
 * Binds the dialog_guide_take_photos_vehicle_papers layout, whose LinearLayout root holds the
 * twelve children exposed here: three ImageViews and nine TextViews. Both inflate overloads funnel
 * into bind, which looks up all twelve by id in a fixed order and passes them to the private
 * constructor. No instance is built unless every lookup succeeds, so all public fields are
 * non-null once bind returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogGuideTakePhotosVehiclePapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCloseTv;

  /**
   * Found by id dialog_guide_invoice and declared as ImageView. The view with that id must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView dialogGuideInvoice;

  @NonNull
  public final ImageView dialogGuideTakePhotoImgRegistration;

  @NonNull
  public final TextView dialogGuideTakePhotoTvTakeTwoSidedDocument;

  /**
   * Each of the six ic_vehicle_ fields is typed TextView. The view carrying each of those ids must
   * be a TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView icVehicleInvoiceNotBlurry;

  @NonNull
  public final TextView icVehicleInvoiceNotCorner;

  @NonNull
  public final TextView icVehicleInvoiceNotGlare;

  @NonNull
  public final TextView icVehicleRegistrationNotBlurry;

  @NonNull
  public final TextView icVehicleRegistrationNotCorners;

  @NonNull
  public final TextView icVehicleRegistrationNotGlare;

  @NonNull
  public final TextView titleGuideline;

  /**
   * Parameter order must match the argument order in bind's final call. Many adjacent parameters
   * share the type TextView, so a swap would still compile but would store the wrong views.
   */
  private DialogGuideTakePhotosVehiclePapersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnCloseTv,
      @NonNull ImageView dialogGuideInvoice,
      @NonNull ImageView dialogGuideTakePhotoImgRegistration,
      @NonNull TextView dialogGuideTakePhotoTvTakeTwoSidedDocument,
      @NonNull TextView icVehicleInvoiceNotBlurry, @NonNull TextView icVehicleInvoiceNotCorner,
      @NonNull TextView icVehicleInvoiceNotGlare,
      @NonNull TextView icVehicleRegistrationNotBlurry,
      @NonNull TextView icVehicleRegistrationNotCorners,
      @NonNull TextView icVehicleRegistrationNotGlare, @NonNull TextView titleGuideline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseTv = btnCloseTv;
    this.dialogGuideInvoice = dialogGuideInvoice;
    this.dialogGuideTakePhotoImgRegistration = dialogGuideTakePhotoImgRegistration;
    this.dialogGuideTakePhotoTvTakeTwoSidedDocument = dialogGuideTakePhotoTvTakeTwoSidedDocument;
    this.icVehicleInvoiceNotBlurry = icVehicleInvoiceNotBlurry;
    this.icVehicleInvoiceNotCorner = icVehicleInvoiceNotCorner;
    this.icVehicleInvoiceNotGlare = icVehicleInvoiceNotGlare;
    this.icVehicleRegistrationNotBlurry = icVehicleRegistrationNotBlurry;
    this.icVehicleRegistrationNotCorners = icVehicleRegistrationNotCorners;
    this.icVehicleRegistrationNotGlare = icVehicleRegistrationNotGlare;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTakePhotosVehiclePapersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTakePhotosVehiclePapersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The addView below attaches only when asked, and
    // it needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_guide_take_photos_vehicle_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTakePhotosVehiclePapersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The twelve lookups run in field order; the first null breaks out with id still set, so later
    // ids are never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_tv;
      TextView btnCloseTv = rootView.findViewById(id);
      if (btnCloseTv == null) {
        break missingId;
      }

      id = R.id.dialog_guide_invoice;
      ImageView dialogGuideInvoice = rootView.findViewById(id);
      if (dialogGuideInvoice == null) {
        break missingId;
      }

      id = R.id.dialog_guide_take_photo_img_registration;
      ImageView dialogGuideTakePhotoImgRegistration = rootView.findViewById(id);
      if (dialogGuideTakePhotoImgRegistration == null) {
        break missingId;
      }

      id = R.id.dialog_guide_take_photo_tv_take_two_sided_document;
      TextView dialogGuideTakePhotoTvTakeTwoSidedDocument = rootView.findViewById(id);
      if (dialogGuideTakePhotoTvTakeTwoSidedDocument == null) {
        break missingId;
      }

      // The six caption lookups follow: three for invoice ids, then three for registration ids.
      id = R.id.ic_vehicle_invoice_not_blurry;
      TextView icVehicleInvoiceNotBlurry = rootView.findViewById(id);
      if (icVehicleInvoiceNotBlurry == null) {
        break missingId;
      }

      id = R.id.ic_vehicle_invoice_not_corner;
      TextView icVehicleInvoiceNotCorner = rootView.findViewById(id);
      if (icVehicleInvoiceNotCorner == null) {
        break missingId;
      }

      id = R.id.ic_vehicle_invoice_not_glare;
      TextView icVehicleInvoiceNotGlare = rootView.findViewById(id);
      if (icVehicleInvoiceNotGlare == null) {
        break missingId;
      }

      id = R.id.ic_vehicle_registration_not_blurry;
      TextView icVehicleRegistrationNotBlurry = rootView.findViewById(id);
      if (icVehicleRegistrationNotBlurry == null) {
        break missingId;
      }

      id = R.id.ic_vehicle_registration_not_corners;
      TextView icVehicleRegistrationNotCorners = rootView.findViewById(id);
      if (icVehicleRegistrationNotCorners == null) {
        break missingId;
      }

      id = R.id.ic_vehicle_registration_not_glare;
      TextView icVehicleRegistrationNotGlare = rootView.findViewById(id);
      if (icVehicleRegistrationNotGlare == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      TextView titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the root must be a LinearLayout or this cast
      // throws.
      return new DialogGuideTakePhotosVehiclePapersBinding((LinearLayout) rootView, btnClose,
          btnCloseTv, dialogGuideInvoice, dialogGuideTakePhotoImgRegistration,
          dialogGuideTakePhotoTvTakeTwoSidedDocument, icVehicleInvoiceNotBlurry,
          icVehicleInvoiceNotCorner, icVehicleInvoiceNotGlare, icVehicleRegistrationNotBlurry,
          icVehicleRegistrationNotCorners, icVehicleRegistrationNotGlare, titleGuideline);
    }
    // For example, if the first eleven views exist but title_guideline does not, id holds
    // R.id.title_guideline and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
