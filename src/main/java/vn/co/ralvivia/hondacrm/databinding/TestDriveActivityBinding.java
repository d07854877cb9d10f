/*
 * Binds the test_drive_activity layout: a FrameLayout root holding two FrameLayouts,
 * frame_floating_promotion and frame_test_drive. inflate builds and optionally attaches the tree.
 * bind then finds both frames and returns them with the root, or throws naming the first frame it
 * could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class TestDriveActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final FrameLayout frameTestDrive;

  /**
   * Only bind calls this, after both frames have been found, so neither field is null.
   */
  private TestDriveActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull FrameLayout frameTestDrive) {
    this.rootView = rootView;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.frameTestDrive = frameTestDrive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestDriveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot to a parent or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestDriveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.test_drive_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestDriveActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_floating_promotion is checked first, so if both frames are absent only its name
      // appears in the exception.
      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.frame_test_drive;
      FrameLayout frameTestDrive = rootView.findViewById(id);
      if (frameTestDrive == null) {
        break missingId;
      }

      return new TestDriveActivityBinding((FrameLayout) rootView, frameFloatingPromotion,
          frameTestDrive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
