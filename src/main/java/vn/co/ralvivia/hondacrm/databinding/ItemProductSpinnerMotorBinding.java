/*
 * Holds the inflated item_product_spinner_motor layout and its single tv_name_product_motor text
 * view. It has the same shape as the motor02 binding but is tied to a different layout resource.
 * Inflating goes through bind, so the lookup and its failure handling live in one place.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemProductSpinnerMotorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNameProductMotor;

  private ItemProductSpinnerMotorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNameProductMotor) {
    this.rootView = rootView;
    this.tvNameProductMotor = tvNameProductMotor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpinnerMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpinnerMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the item view. If attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_product_spinner_motor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpinnerMotorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Only tv_name_product_motor can fail here, so any break reports that id.
    missingId: {
      id = R.id.tv_name_product_motor;
      TextView tvNameProductMotor = rootView.findViewById(id);
      if (tvNameProductMotor == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new ItemProductSpinnerMotorBinding((ConstraintLayout) rootView, tvNameProductMotor);
    }
    // The resource name replaces the raw int so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
