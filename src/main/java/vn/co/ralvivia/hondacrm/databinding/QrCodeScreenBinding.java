/*
 * Binds the qr_code_screen layout. inflate builds the view tree, and bind finds the QR image, the
 * title and subtitle text views, and the included toolbar view by id. The toolbar is wrapped in
 * its own ToolBarBackBinding instead of being stored as a plain view, so its children are reached
 * through that nested binding. Any missing view aborts with an exception naming its id, and the
 * root must be a ConstraintLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class QrCodeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeScreenImage;

  @NonNull
  public final TextView qrCodeScreenSubTitle;

  @NonNull
  public final TextView qrCodeScreenTitle;

  /**
   * Nested binding for the included toolbar, built from the view whose id is toolbar_check_in.
   */
  @NonNull
  public final ToolBarBackBinding toolbarCheckIn;

  private QrCodeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCodeScreenImage, @NonNull TextView qrCodeScreenSubTitle,
      @NonNull TextView qrCodeScreenTitle, @NonNull ToolBarBackBinding toolbarCheckIn) {
    this.rootView = rootView;
    this.qrCodeScreenImage = qrCodeScreenImage;
    this.qrCodeScreenSubTitle = qrCodeScreenSubTitle;
    this.qrCodeScreenTitle = qrCodeScreenTitle;
    this.toolbarCheckIn = toolbarCheckIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_code_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qr_code_screen_image;
      ImageView qrCodeScreenImage = rootView.findViewById(id);
      if (qrCodeScreenImage == null) {
        break missingId;
      }

      id = R.id.qr_code_screen_sub_title;
      TextView qrCodeScreenSubTitle = rootView.findViewById(id);
      if (qrCodeScreenSubTitle == null) {
        break missingId;
      }

      id = R.id.qr_code_screen_title;
      TextView qrCodeScreenTitle = rootView.findViewById(id);
      if (qrCodeScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_check_in;
      // Typed as a plain View because it is only handed on to the nested binding.
      View toolbarCheckIn = rootView.findViewById(id);
      if (toolbarCheckIn == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Any exception it throws
      // passes straight out of this bind.
      ToolBarBackBinding binding_toolbarCheckIn = ToolBarBackBinding.bind(toolbarCheckIn);

      return new QrCodeScreenBinding((ConstraintLayout) rootView, qrCodeScreenImage,
          qrCodeScreenSubTitle, qrCodeScreenTitle, binding_toolbarCheckIn);
    }
    // id holds the lookup that failed. For example, if the image and subtitle were found but the
    // title was not, the message names qr_code_screen_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
