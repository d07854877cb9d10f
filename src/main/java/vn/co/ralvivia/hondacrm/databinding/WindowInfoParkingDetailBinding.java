/*
 * Wraps the parking-detail window layout, whose root is a ConstraintLayout. No child views are
 * bound, so the holder only exposes that root; inflate creates the view and passes it to bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class WindowInfoParkingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WindowInfoParkingDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowInfoParkingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowInfoParkingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.window_info_parking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowInfoParkingDetailBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and yield a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WindowInfoParkingDetailBinding((ConstraintLayout) rootView);
  }
}
