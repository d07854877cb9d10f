/*
 * Wraps a ConstraintLayout view tree of image, text and container views in a binding with sixteen
 * public, final, non-null fields plus a private root. Callers either call inflate to build the
 * tree or call bind to wrap an existing one. Both paths go through bind, which looks up each child
 * in a fixed order and builds the binding only after every lookup succeeds. The fields are set
 * once in the private constructor and are never reassigned, so a later change to the view tree
 * does not update them.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentWhichOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnDrag;

  @NonNull
  public final ConstraintLayout fullScreenCar;

  @NonNull
  public final ConstraintLayout fullScreenMotor;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgCarFullScreen;

  @NonNull
  public final ImageView imgMotor;

  @NonNull
  public final ImageView imgMotorFullScreen;

  @NonNull
  public final ConstraintLayout layoutCarColor;

  @NonNull
  public final ConstraintLayout layoutMotorColor;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final RelativeLayout layoutWhiteBlank;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvNameCar;

  @NonNull
  public final TextView tvNameCarFullScreen;

  @NonNull
  public final TextView tvNameMotor;

  @NonNull
  public final TextView tvNameMotorFullScreen;

  /**
   * The constructor is private, so the only way to create an instance is through bind, which
   * passes an argument only after checking that it is non-null.
   */
  private FragmentWhichOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDrag, @NonNull ConstraintLayout fullScreenCar,
      @NonNull ConstraintLayout fullScreenMotor, @NonNull ImageView imgCar,
      @NonNull ImageView imgCarFullScreen, @NonNull ImageView imgMotor,
      @NonNull ImageView imgMotorFullScreen, @NonNull ConstraintLayout layoutCarColor,
      @NonNull ConstraintLayout layoutMotorColor, @NonNull ConstraintLayout layoutTotal,
      @NonNull RelativeLayout layoutWhiteBlank, @NonNull TextView tvDrag,
      @NonNull TextView tvNameCar, @NonNull TextView tvNameCarFullScreen,
      @NonNull TextView tvNameMotor, @NonNull TextView tvNameMotorFullScreen) {
    this.rootView = rootView;
    this.btnDrag = btnDrag;
    this.fullScreenCar = fullScreenCar;
    this.fullScreenMotor = fullScreenMotor;
    this.imgCar = imgCar;
    this.imgCarFullScreen = imgCarFullScreen;
    this.imgMotor = imgMotor;
    this.imgMotorFullScreen = imgMotorFullScreen;
    this.layoutCarColor = layoutCarColor;
    this.layoutMotorColor = layoutMotorColor;
    this.layoutTotal = layoutTotal;
    this.layoutWhiteBlank = layoutWhiteBlank;
    this.tvDrag = tvDrag;
    this.tvNameCar = tvNameCar;
    this.tvNameCarFullScreen = tvNameCarFullScreen;
    this.tvNameMotor = tvNameMotor;
    this.tvNameMotorFullScreen = tvNameMotorFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentWhichOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhichOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attaching, so the view is added exactly once, by the
    // addView call below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_which_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all sixteen ids, but the view itself must be a
   * ConstraintLayout because it is cast when the binding is built.
   */
  @NonNull
  public static FragmentWhichOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if btn_drag is found
      // but fullScreenCar is not, id still holds R.id.fullScreenCar when the block is left, and
      // the remaining fourteen views are never searched.
      id = R.id.btn_drag;
      ConstraintLayout btnDrag = rootView.findViewById(id);
      if (btnDrag == null) {
        break missingId;
      }

      id = R.id.fullScreenCar;
      ConstraintLayout fullScreenCar = rootView.findViewById(id);
      if (fullScreenCar == null) {
        break missingId;
      }

      id = R.id.fullScreenMotor;
      ConstraintLayout fullScreenMotor = rootView.findViewById(id);
      if (fullScreenMotor == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_car_full_screen;
      ImageView imgCarFullScreen = rootView.findViewById(id);
      if (imgCarFullScreen == null) {
        break missingId;
      }

      id = R.id.img_motor;
      ImageView imgMotor = rootView.findViewById(id);
      if (imgMotor == null) {
        break missingId;
      }

      id = R.id.img_motor_full_screen;
      ImageView imgMotorFullScreen = rootView.findViewById(id);
      if (imgMotorFullScreen == null) {
        break missingId;
      }

      id = R.id.layoutCarColor;
      ConstraintLayout layoutCarColor = rootView.findViewById(id);
      if (layoutCarColor == null) {
        break missingId;
      }

      id = R.id.layoutMotorColor;
      ConstraintLayout layoutMotorColor = rootView.findViewById(id);
      if (layoutMotorColor == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      ConstraintLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layout_white_blank;
      RelativeLayout layoutWhiteBlank = rootView.findViewById(id);
      if (layoutWhiteBlank == null) {
        break missingId;
      }

      id = R.id.tvDrag;
      TextView tvDrag = rootView.findViewById(id);
      if (tvDrag == null) {
        break missingId;
      }

      id = R.id.tvNameCar;
      TextView tvNameCar = rootView.findViewById(id);
      if (tvNameCar == null) {
        break missingId;
      }

      id = R.id.tvNameCarFullScreen;
      TextView tvNameCarFullScreen = rootView.findViewById(id);
      if (tvNameCarFullScreen == null) {
        break missingId;
      }

      id = R.id.tvNameMotor;
      TextView tvNameMotor = rootView.findViewById(id);
      if (tvNameMotor == null) {
        break missingId;
      }

      id = R.id.tvNameMotorFullScreen;
      TextView tvNameMotorFullScreen = rootView.findViewById(id);
      if (tvNameMotorFullScreen == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. If the root is not a
      // ConstraintLayout, the cast here throws ClassCastException instead of the missing-view
      // error.
      return new FragmentWhichOneBinding((ConstraintLayout) rootView, btnDrag, fullScreenCar,
          fullScreenMotor, imgCar, imgCarFullScreen, imgMotor, imgMotorFullScreen, layoutCarColor,
          layoutMotorColor, layoutTotal, layoutWhiteBlank, tvDrag, tvNameCar, tvNameCarFullScreen,
          tvNameMotor, tvNameMotorFullScreen);
    }
    // getResourceName returns the full package:type/entry name, which identifies the layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
