/*
 * Binds the views of the activity_update_vehicle_success layout to typed final fields. inflate
 * builds the tree and passes it to bind, which looks up the button, the image and two text views
 * by id and throws a NullPointerException naming the first one missing. The root is cast to
 * ConstraintLayout and stored twice: once as the private value getRoot returns and once as the
 * public rootView field, so both refer to the same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityUpdateVehicleSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnMyVehicle;

  @NonNull
  public final ShapeableImageView imgThank;

  /**
   * Same object as rootView_. It is the cast root, not a view found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleCompleted;

  @NonNull
  public final TextView tvEditCompleted;

  private ActivityUpdateVehicleSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMyVehicle, @NonNull ShapeableImageView imgThank,
      @NonNull ConstraintLayout rootView1, @NonNull TextView titleCompleted,
      @NonNull TextView tvEditCompleted) {
    // The parameter named rootView goes to rootView_, and rootView1 goes to the public rootView
    // field; keep this pairing when changing the argument order.
    this.rootView_ = rootView;
    this.btnMyVehicle = btnMyVehicle;
    this.imgThank = imgThank;
    this.rootView = rootView1;
    this.titleCompleted = titleCompleted;
    this.tvEditCompleted = tvEditCompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUpdateVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVehicleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_vehicle_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVehicleSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_my_vehicle;
      AppCompatButton btnMyVehicle = rootView.findViewById(id);
      if (btnMyVehicle == null) {
        break missingId;
      }

      id = R.id.img_thank;
      ShapeableImageView imgThank = rootView.findViewById(id);
      if (imgThank == null) {
        break missingId;
      }

      // Not looked up, so it cannot be missing. The cast runs between the img_thank and
      // title_completed lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before either text view is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.title_completed;
      TextView titleCompleted = rootView.findViewById(id);
      if (titleCompleted == null) {
        break missingId;
      }

      id = R.id.tv_edit_completed;
      TextView tvEditCompleted = rootView.findViewById(id);
      if (tvEditCompleted == null) {
        break missingId;
      }

      return new ActivityUpdateVehicleSuccessBinding((ConstraintLayout) rootView, btnMyVehicle,
          imgThank, rootView1, titleCompleted, tvEditCompleted);
    }
    // id holds whichever of the four looked-up ids failed; the root itself is never reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
