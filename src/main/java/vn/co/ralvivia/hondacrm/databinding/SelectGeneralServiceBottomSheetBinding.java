/*
 * Binds the select_general_service_bottom_sheet layout to typed references to thirteen views under
 * a LinearLayout root. The two inflate overloads feed the inflated root into bind, which checks
 * each id in field order and either calls the private constructor with every view found or throws
 * on the first absent one. Every public field is final and set exactly once, so a binding never
 * changes which views it points at.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class SelectGeneralServiceBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast bind applies to the root before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOkGeneralService;

  @NonNull
  public final EditText editAdditionInfor;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgRemoveVideoPreview;

  @NonNull
  public final LinearLayout lnAddVideo;

  @NonNull
  public final LinearLayout mAddImageVehicle;

  @NonNull
  public final LinearLayout mAddVideoVehicle;

  @NonNull
  public final TextView mTextAddImage;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RecyclerView rvUpImage;

  @NonNull
  public final TextView txtTitleGeneralRepair;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final FrameLayout videoPreviewContainer;

  /**
   * Only bind calls this, after every lookup has returned non-null; no checks are repeated here.
   */
  private SelectGeneralServiceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOkGeneralService, @NonNull EditText editAdditionInfor,
      @NonNull ImageView imageView9, @NonNull ImageView imgRemoveVideoPreview,
      @NonNull LinearLayout lnAddVideo, @NonNull LinearLayout mAddImageVehicle,
      @NonNull LinearLayout mAddVideoVehicle, @NonNull TextView mTextAddImage,
      @NonNull RelativeLayout rlAddImage, @NonNull RecyclerView rvUpImage,
      @NonNull TextView txtTitleGeneralRepair, @NonNull ImageView videoPreview,
      @NonNull FrameLayout videoPreviewContainer) {
    this.rootView = rootView;
    this.btnOkGeneralService = btnOkGeneralService;
    this.editAdditionInfor = editAdditionInfor;
    this.imageView9 = imageView9;
    this.imgRemoveVideoPreview = imgRemoveVideoPreview;
    this.lnAddVideo = lnAddVideo;
    this.mAddImageVehicle = mAddImageVehicle;
    this.mAddVideoVehicle = mAddVideoVehicle;
    this.mTextAddImage = mTextAddImage;
    this.rlAddImage = rlAddImage;
    this.rvUpImage = rvUpImage;
    this.txtTitleGeneralRepair = txtTitleGeneralRepair;
    this.videoPreview = videoPreview;
    this.videoPreviewContainer = videoPreviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGeneralServiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, leaving the root
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGeneralServiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so root stays the inflated view; attachment, if asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.select_general_service_bottom_sheet, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static SelectGeneralServiceBottomSheetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A single break out of this block hands control to the throw below, carrying the id of the
    // first view that was not found.
    missingId: {
      id = R.id.btnOkGeneralService;
      // Each lookup covers rootView and its whole subtree, not just direct children.
      TextView btnOkGeneralService = rootView.findViewById(id);
      if (btnOkGeneralService == null) {
        break missingId;
      }

      id = R.id.edit_addition_infor;
      EditText editAdditionInfor = rootView.findViewById(id);
      if (editAdditionInfor == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_remove_video_preview;
      ImageView imgRemoveVideoPreview = rootView.findViewById(id);
      if (imgRemoveVideoPreview == null) {
        break missingId;
      }

      id = R.id.ln_add_video;
      LinearLayout lnAddVideo = rootView.findViewById(id);
      if (lnAddVideo == null) {
        break missingId;
      }

      id = R.id.mAddImageVehicle;
      LinearLayout mAddImageVehicle = rootView.findViewById(id);
      if (mAddImageVehicle == null) {
        break missingId;
      }

      id = R.id.mAddVideoVehicle;
      LinearLayout mAddVideoVehicle = rootView.findViewById(id);
      if (mAddVideoVehicle == null) {
        break missingId;
      }

      id = R.id.mTextAddImage;
      TextView mTextAddImage = rootView.findViewById(id);
      if (mTextAddImage == null) {
        break missingId;
      }

      id = R.id.rl_add_image;
      RelativeLayout rlAddImage = rootView.findViewById(id);
      if (rlAddImage == null) {
        break missingId;
      }

      id = R.id.rv_up_image;
      RecyclerView rvUpImage = rootView.findViewById(id);
      if (rvUpImage == null) {
        break missingId;
      }

      id = R.id.txtTitleGeneralRepair;
      TextView txtTitleGeneralRepair = rootView.findViewById(id);
      if (txtTitleGeneralRepair == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = rootView.findViewById(id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded.
      return new SelectGeneralServiceBottomSheetBinding((LinearLayout) rootView, btnOkGeneralService,
          editAdditionInfor, imageView9, imgRemoveVideoPreview, lnAddVideo, mAddImageVehicle,
          mAddVideoVehicle, mTextAddImage, rlAddImage, rvUpImage, txtTitleGeneralRepair,
          videoPreview, videoPreviewContainer);
    }
    // Example: if every view through mTextAddImage resolves but rl_add_image is absent, id holds
    // rl_add_image's id here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
