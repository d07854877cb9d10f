/*
 * Binds the dialog_guide_take_photos layout: a LinearLayout root with a close ImageView, a close
 * TextView and a title TextView. Callers go through inflate, which inflates and then delegates to
 * bind, or call bind directly on an existing view tree. bind either returns an instance with all
 * three children set or throws.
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

public final class DialogGuideTakePhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCloseTv;

  @NonNull
  public final TextView titleGuideline;

  private DialogGuideTakePhotosBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnCloseTv, @NonNull TextView titleGuideline) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseTv = btnCloseTv;
    this.titleGuideline = titleGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTakePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root view is inflated without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; calling with attachToParent true and a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_guide_take_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTakePhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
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

      id = R.id.title_guideline;
      TextView titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) {
        break missingId;
      }

      // All three views were found at this point; the root itself must be a LinearLayout or the
      // cast throws.
      return new DialogGuideTakePhotosBinding((LinearLayout) rootView, btnClose, btnCloseTv,
          titleGuideline);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
