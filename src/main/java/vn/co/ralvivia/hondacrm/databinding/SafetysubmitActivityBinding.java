/*
 * Exposes the single frame_test_drive FrameLayout of the safetysubmit_activity layout, whose root
 * is a LinearLayout. The inflate methods reach bind with the inflated root, and bind either finds
 * the frame or throws NullPointerException naming its id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding for a {@link ViewBinding} class SafetysubmitActivityBinding.
 */
public final class SafetysubmitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameTestDrive;

  private SafetysubmitActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameTestDrive) {
    this.rootView = rootView;
    this.frameTestDrive = frameTestDrive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetysubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetysubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the LinearLayout itself. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.safetysubmit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetysubmitActivityBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only come from frame_test_drive, so the message always
    // names that id.
    missingId: {
      id = R.id.frame_test_drive;
      FrameLayout frameTestDrive = rootView.findViewById(id);
      if (frameTestDrive == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new SafetysubmitActivityBinding((LinearLayout) rootView, frameTestDrive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
