/*
 * Binds the views of the motorcycle gallery layout to typed fields. These are two RecyclerViews,
 * two TextViews and a NestedScrollView. It follows the same path as the price-and-color binding:
 * the inflate overloads end in bind. bind checks each required id in order, then either builds the
 * binding or throws a NullPointerException naming the first missing id. The root LinearLayout is
 * held both as the private rootView and as the public refreshMotorGallery.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentMotorcycleGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recPicture;

  @NonNull
  public final RecyclerView recVideo;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout refreshMotorGallery;

  @NonNull
  public final NestedScrollView scGallery;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtVideo;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentMotorcycleGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recPicture, @NonNull RecyclerView recVideo,
      @NonNull LinearLayout refreshMotorGallery, @NonNull NestedScrollView scGallery,
      @NonNull TextView txtPhoto, @NonNull TextView txtVideo) {
    this.rootView = rootView;
    this.recPicture = recPicture;
    this.recVideo = recVideo;
    this.refreshMotorGallery = refreshMotorGallery;
    this.scGallery = scGallery;
    this.txtPhoto = txtPhoto;
    this.txtVideo = txtVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotorcycleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotorcycleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_motorcycle_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotorcycleGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Code after this block runs only after a break, with id holding the first id that was not
    // found.
    missingId: {
      id = R.id.rec_picture;
      // A view found under the id but of another type fails the cast with ClassCastException
      // rather than the missing-id path.
      RecyclerView recPicture = (RecyclerView) rootView.findViewById(id);
      if (recPicture == null) {
        break missingId;
      }

      id = R.id.rec_video;
      RecyclerView recVideo = (RecyclerView) rootView.findViewById(id);
      if (recVideo == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout refreshMotorGallery = (LinearLayout) rootView;

      id = R.id.sc_gallery;
      NestedScrollView scGallery = (NestedScrollView) rootView.findViewById(id);
      if (scGallery == null) {
        break missingId;
      }

      id = R.id.txt_photo;
      TextView txtPhoto = (TextView) rootView.findViewById(id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = (TextView) rootView.findViewById(id);
      if (txtVideo == null) {
        break missingId;
      }

      return new FragmentMotorcycleGalleryBinding((LinearLayout) rootView, recPicture, recVideo,
          refreshMotorGallery, scGallery, txtPhoto, txtVideo);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
