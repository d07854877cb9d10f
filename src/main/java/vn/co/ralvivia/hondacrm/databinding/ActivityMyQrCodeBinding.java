/*
 * Maps the views of the activity_my_qr_code layout to typed fields so callers can use them without
 * their own id lookups. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up each required child by id, then either builds the binding or
 * throws an exception that names the first view it could not find. Every reference is final and
 * set once in the private constructor, and getRoot returns the tree's root ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the id of the same name. None can be
   * null in a constructed binding, because bind reaches the constructor only after every lookup
   * has succeeded.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final CircleImageView imgVehicleAvatar;

  @NonNull
  public final ConstraintLayout qrViewContainer;

  @NonNull
  public final TextView txtAvgFuel;

  @NonNull
  public final TextView txtVehicleName;

  @NonNull
  public final TextView txtVin;

  private ActivityMyQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnCopy, @NonNull ImageView imgQrCode,
      @NonNull CircleImageView imgVehicleAvatar, @NonNull ConstraintLayout qrViewContainer,
      @NonNull TextView txtAvgFuel, @NonNull TextView txtVehicleName, @NonNull TextView txtVin) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.imgQrCode = imgQrCode;
    this.imgVehicleAvatar = imgVehicleAvatar;
    this.qrViewContainer = qrViewContainer;
    this.txtAvgFuel = txtAvgFuel;
    this.txtVehicleName = txtVehicleName;
    this.txtVin = txtVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent to build layout params from, so the root's own
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, so bind
    // receives the right view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a non-null parent is required whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. For example, if btnCopy is absent, id still holds R.id.btnCopy, the btnClose
    // already found is discarded, and the later ids are never checked.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.imgVehicleAvatar;
      CircleImageView imgVehicleAvatar = rootView.findViewById(id);
      if (imgVehicleAvatar == null) {
        break missingId;
      }

      id = R.id.qrViewContainer;
      ConstraintLayout qrViewContainer = rootView.findViewById(id);
      if (qrViewContainer == null) {
        break missingId;
      }

      id = R.id.txtAvgFuel;
      TextView txtAvgFuel = rootView.findViewById(id);
      if (txtAvgFuel == null) {
        break missingId;
      }

      id = R.id.txtVehicleName;
      TextView txtVehicleName = rootView.findViewById(id);
      if (txtVehicleName == null) {
        break missingId;
      }

      id = R.id.txtVin;
      TextView txtVin = rootView.findViewById(id);
      if (txtVin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityMyQrCodeBinding((ConstraintLayout) rootView, btnClose, btnCopy, imgQrCode,
          imgVehicleAvatar, qrViewContainer, txtAvgFuel, txtVehicleName, txtVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
