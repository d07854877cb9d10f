/*
 * Binds the dialog that lets the user pick the camera or the gallery, or cancel, giving typed
 * access to three TextViews inside a FrameLayout root. inflate creates the layout and passes its
 * root to bind. bind checks each id and throws a NullPointerException naming the first missing
 * one, so all three fields are set on any instance it returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogChoosePhotoOrCameraBookServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGallery;

  private DialogChoosePhotoOrCameraBookServiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCamera, @NonNull TextView btnCancel, @NonNull TextView btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhotoOrCameraBookServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached. The caller places getRoot wherever
    // the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhotoOrCameraBookServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attaching is requested, the view is
    // attached separately with addView, so bind always receives the FrameLayout root itself.
    View root = inflater.inflate(R.layout.dialog_choose_photo_or_camera_book_service, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhotoOrCameraBookServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for reporting: btnCamera is checked first, then btn_cancel, then
    // btn_gallery.
    missingId: {
      id = R.id.btnCamera;
      TextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or bind throws ClassCastException.
      return new DialogChoosePhotoOrCameraBookServiceBinding((FrameLayout) rootView, btnCamera,
          btnCancel, btnGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
