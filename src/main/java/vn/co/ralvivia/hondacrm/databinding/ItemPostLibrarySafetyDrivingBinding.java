/*
 * Holds direct references to the children of the item_post_library_safety_driving layout so
 * callers can use them without their own lookups. inflate builds the layout from that resource,
 * optionally adds it to a parent, and passes the result to bind; a caller with an existing view
 * tree can call bind directly. bind looks up twenty-two child IDs in a fixed order and hands them,
 * with the root cast to ConstraintLayout, to the private constructor. If any lookup returns null,
 * construction is abandoned and an exception names the missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * The constructor is private, so instances come only from the static inflate and bind factories;
 * implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * type.
 */
public final class ItemPostLibrarySafetyDrivingBinding implements ViewBinding {
  /**
   * The top view of the layout, stored after bind casts it; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views it was built from; binding another tree needs a new instance.
   */
  @NonNull
  public final ImageView btnShowAllFile;

  @NonNull
  public final ImageView btnShowAllImage;

  @NonNull
  public final ImageView btnShowAllVideo;

  @NonNull
  public final TextView cardViewImageFile;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final LinearLayout frlImg1;

  @NonNull
  public final LinearLayout frlImg2;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgViewVideo;

  @NonNull
  public final TextView itemPostFileSafetyDriving;

  @NonNull
  public final TextView itemPostSafetyDriving;

  @NonNull
  public final TextView itemPostVideoSafetyDriving;

  @NonNull
  public final ConstraintLayout layoutFilePost;

  @NonNull
  public final ConstraintLayout layoutImagePost;

  @NonNull
  public final ConstraintLayout layoutVideoPost;

  @NonNull
  public final TextView likeStatus1;

  @NonNull
  public final TextView likeStatus2;

  @NonNull
  public final TextView likeStatusVideo;

  @NonNull
  public final TextView txtFileName;

  /**
   * Declared as plain View, so any view class under this ID passes the lookup; every other field
   * needs its declared type, and a layout child of another class makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final View upperLine;

  /**
   * Only bind calls this, and only after all twenty-two lookups have returned non-null, so no
   * argument is null when it runs.
   */
  private ItemPostLibrarySafetyDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnShowAllFile, @NonNull ImageView btnShowAllImage,
      @NonNull ImageView btnShowAllVideo, @NonNull TextView cardViewImageFile,
      @NonNull CardView cardViewVideo, @NonNull LinearLayout frlImg1, @NonNull LinearLayout frlImg2,
      @NonNull Guideline guideLine, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgViewVideo, @NonNull TextView itemPostFileSafetyDriving,
      @NonNull TextView itemPostSafetyDriving, @NonNull TextView itemPostVideoSafetyDriving,
      @NonNull ConstraintLayout layoutFilePost, @NonNull ConstraintLayout layoutImagePost,
      @NonNull ConstraintLayout layoutVideoPost, @NonNull TextView likeStatus1,
      @NonNull TextView likeStatus2, @NonNull TextView likeStatusVideo,
      @NonNull TextView txtFileName, @NonNull View upperLine) {
    this.rootView = rootView;
    this.btnShowAllFile = btnShowAllFile;
    this.btnShowAllImage = btnShowAllImage;
    this.btnShowAllVideo = btnShowAllVideo;
    this.cardViewImageFile = cardViewImageFile;
    this.cardViewVideo = cardViewVideo;
    this.frlImg1 = frlImg1;
    this.frlImg2 = frlImg2;
    this.guideLine = guideLine;
    this.img1 = img1;
    this.img2 = img2;
    this.imgViewVideo = imgViewVideo;
    this.itemPostFileSafetyDriving = itemPostFileSafetyDriving;
    this.itemPostSafetyDriving = itemPostSafetyDriving;
    this.itemPostVideoSafetyDriving = itemPostVideoSafetyDriving;
    this.layoutFilePost = layoutFilePost;
    this.layoutImagePost = layoutImagePost;
    this.layoutVideoPost = layoutVideoPost;
    this.likeStatus1 = likeStatus1;
    this.likeStatus2 = likeStatus2;
    this.likeStatusVideo = likeStatusVideo;
    this.txtFileName = txtFileName;
    this.upperLine = upperLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes in the XML are not turned into layout
   * parameters and the result is attached nowhere.
   */
  @NonNull
  public static ItemPostLibrarySafetyDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLibrarySafetyDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps it
    // detached so the addView below is the only attachment.
    View root = inflater.inflate(R.layout.item_post_library_safety_driving, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a child fails the same way as a direct bind
    // call.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one inflated here; findViewById
   * searches the root and all its descendants.
   */
  @NonNull
  public static ItemPostLibrarySafetyDrivingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor, and id still holds the failed ID
    // because each check assigns id before its lookup; with frl_img_1 and img_2 both absent, the
    // error names frl_img_1 since it is checked earlier.
    missingId: {
      id = R.id.btn_show_all_file;
      ImageView btnShowAllFile = rootView.findViewById(id);
      if (btnShowAllFile == null) {
        break missingId;
      }

      id = R.id.btn_show_all_image;
      ImageView btnShowAllImage = rootView.findViewById(id);
      if (btnShowAllImage == null) {
        break missingId;
      }

      id = R.id.btn_show_all_video;
      ImageView btnShowAllVideo = rootView.findViewById(id);
      if (btnShowAllVideo == null) {
        break missingId;
      }

      id = R.id.cardViewImageFile;
      TextView cardViewImageFile = rootView.findViewById(id);
      if (cardViewImageFile == null) {
        break missingId;
      }

      id = R.id.cardViewVideo;
      CardView cardViewVideo = rootView.findViewById(id);
      if (cardViewVideo == null) {
        break missingId;
      }

      id = R.id.frl_img_1;
      LinearLayout frlImg1 = rootView.findViewById(id);
      if (frlImg1 == null) {
        break missingId;
      }

      id = R.id.frl_img_2;
      LinearLayout frlImg2 = rootView.findViewById(id);
      if (frlImg2 == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgViewVideo;
      ImageView imgViewVideo = rootView.findViewById(id);
      if (imgViewVideo == null) {
        break missingId;
      }

      id = R.id.item_post_file_safety_driving;
      TextView itemPostFileSafetyDriving = rootView.findViewById(id);
      if (itemPostFileSafetyDriving == null) {
        break missingId;
      }

      id = R.id.item_post_safety_driving;
      TextView itemPostSafetyDriving = rootView.findViewById(id);
      if (itemPostSafetyDriving == null) {
        break missingId;
      }

      id = R.id.item_post_video_safety_driving;
      TextView itemPostVideoSafetyDriving = rootView.findViewById(id);
      if (itemPostVideoSafetyDriving == null) {
        break missingId;
      }

      id = R.id.layoutFilePost;
      ConstraintLayout layoutFilePost = rootView.findViewById(id);
      if (layoutFilePost == null) {
        break missingId;
      }

      id = R.id.layoutImagePost;
      ConstraintLayout layoutImagePost = rootView.findViewById(id);
      if (layoutImagePost == null) {
        break missingId;
      }

      id = R.id.layoutVideoPost;
      ConstraintLayout layoutVideoPost = rootView.findViewById(id);
      if (layoutVideoPost == null) {
        break missingId;
      }

      id = R.id.like_status_1;
      TextView likeStatus1 = rootView.findViewById(id);
      if (likeStatus1 == null) {
        break missingId;
      }

      id = R.id.like_status_2;
      TextView likeStatus2 = rootView.findViewById(id);
      if (likeStatus2 == null) {
        break missingId;
      }

      id = R.id.like_status_video;
      TextView likeStatusVideo = rootView.findViewById(id);
      if (likeStatusVideo == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = rootView.findViewById(id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.upper_line;
      View upperLine = rootView.findViewById(id);
      if (upperLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the root given to
      // bind is not a ConstraintLayout.
      return new ItemPostLibrarySafetyDrivingBinding((ConstraintLayout) rootView, btnShowAllFile,
          btnShowAllImage, btnShowAllVideo, cardViewImageFile, cardViewVideo, frlImg1, frlImg2,
          guideLine, img1, img2, imgViewVideo, itemPostFileSafetyDriving, itemPostSafetyDriving,
          itemPostVideoSafetyDriving, layoutFilePost, layoutImagePost, layoutVideoPost,
          likeStatus1, likeStatus2, likeStatusVideo, txtFileName, upperLine);
    }
    // Turns the numeric ID into its full resource name, e.g.
    // "vn.co.ralvivia.hondacrm:id/btn_show_all_file", so the message names the layout entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means every binding that bind returns holds all its
    // views, matching the @NonNull annotations on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
