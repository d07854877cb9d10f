/*
 * Wraps the fragment_automobile_gallery layout. inflate loads it and bind collects the two lists,
 * the scroll view and two labels into typed final fields. bind throws if a required view is
 * absent, so no partially filled binding is returned.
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

public final class FragmentAutomobileGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recPicture;

  @NonNull
  public final RecyclerView recVideo;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout refreshAutoGallery;

  @NonNull
  public final NestedScrollView scGallery;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtVideo;

  private FragmentAutomobileGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recPicture, @NonNull RecyclerView recVideo,
      @NonNull LinearLayout refreshAutoGallery, @NonNull NestedScrollView scGallery,
      @NonNull TextView txtPhoto, @NonNull TextView txtVideo) {
    this.rootView = rootView;
    this.recPicture = recPicture;
    this.recVideo = recVideo;
    this.refreshAutoGallery = refreshAutoGallery;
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
  public static FragmentAutomobileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false and adds the root to parent only when attachToParent is
   * true. parent must then be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAutomobileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_automobile_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported: the first absent view ends the search, and
   * later ones are not checked.
   */
  @NonNull
  public static FragmentAutomobileGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rec_picture;
      RecyclerView recPicture = rootView.findViewById(id);
      if (recPicture == null) {
        break missingId;
      }

      id = R.id.rec_video;
      RecyclerView recVideo = rootView.findViewById(id);
      if (recVideo == null) {
        break missingId;
      }

      // No lookup is done and there is no null check, so this step cannot report a missing view. A
      // root that is not a LinearLayout throws ClassCastException here, before sc_gallery is
      // searched.
      LinearLayout refreshAutoGallery = (LinearLayout) rootView;

      id = R.id.sc_gallery;
      NestedScrollView scGallery = rootView.findViewById(id);
      if (scGallery == null) {
        break missingId;
      }

      id = R.id.txt_photo;
      TextView txtPhoto = rootView.findViewById(id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = rootView.findViewById(id);
      if (txtVideo == null) {
        break missingId;
      }

      return new FragmentAutomobileGalleryBinding((LinearLayout) rootView, recPicture, recVideo,
          refreshAutoGallery, scGallery, txtPhoto, txtVideo);
    }
    // Reached only via a break; id still holds the failed lookup and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
