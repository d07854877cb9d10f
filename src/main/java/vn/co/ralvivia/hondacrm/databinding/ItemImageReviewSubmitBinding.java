/*
 * Binds the item_image_review_submit layout: a FrameLayout root with two ImageViews,
 * imgRemoveImageReview and imgVerifyVehicle. Inflation paths end in bind, which finds the two
 * views in that order. It builds the wrapper only when both are present and otherwise throws with
 * the first missing id.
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

import vn.co.ralvivia.hondacrm.R;

public final class ItemImageReviewSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRemoveImageReview;

  @NonNull
  public final ImageView imgVerifyVehicle;

  private ItemImageReviewSubmitBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgRemoveImageReview, @NonNull ImageView imgVerifyVehicle) {
    this.rootView = rootView;
    this.imgRemoveImageReview = imgRemoveImageReview;
    this.imgVerifyVehicle = imgVerifyVehicle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageReviewSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageReviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the result is the layout root and not the parent. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_review_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageReviewSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the error names imgRemoveImageReview.
      id = R.id.imgRemoveImageReview;
      ImageView imgRemoveImageReview = rootView.findViewById(id);
      if (imgRemoveImageReview == null) {
        break missingId;
      }

      id = R.id.imgVerifyVehicle;
      ImageView imgVerifyVehicle = rootView.findViewById(id);
      if (imgVerifyVehicle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, and casts the root to FrameLayout, which throws
      // ClassCastException for any other root type.
      return new ItemImageReviewSubmitBinding((FrameLayout) rootView, imgRemoveImageReview,
          imgVerifyVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
