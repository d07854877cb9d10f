/*
 * Gives typed access to five views of the activity_test_drive_request_success layout, including a
 * Guideline, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * checks btn_home, guideline2, img_thank, text_view_thank and txt_thank_you in that order and
 * constructs the binding only if every one is found. Otherwise it throws a NullPointerException
 * naming the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/** Define ActivityTestDriveRequestSuccessBinding theo dõi View của từng component chưa object T của 1 class để truy cập 
 * trực tiếp thay vì phải viết findViewById(). 
**/
public final class ActivityTestDriveRequestSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHome;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is looked up and required like the
   * visible ones, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgThank;

  @NonNull
  public final TextView textViewThank;

  @NonNull
  public final TextView txtThankYou;

  private ActivityTestDriveRequestSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnHome, @NonNull Guideline guideline2, @NonNull ImageView imgThank,
      @NonNull TextView textViewThank, @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.guideline2 = guideline2;
    this.imgThank = imgThank;
    this.textViewThank = textViewThank;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDriveRequestSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDriveRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, the separate addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_drive_request_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDriveRequestSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // id is overwritten before every search. If the first three succeed and text_view_thank is
    // absent, id still holds text_view_thank when control jumps past the return, and txt_thank_you
    // is never searched.
    missingId: {
      id = R.id.btn_home;
      TextView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_thank;
      ImageView imgThank = rootView.findViewById(id);
      if (imgThank == null) {
        break missingId;
      }

      id = R.id.text_view_thank;
      TextView textViewThank = rootView.findViewById(id);
      if (textViewThank == null) {
        break missingId;
      }

      id = R.id.txt_thank_you;
      TextView txtThankYou = rootView.findViewById(id);
      if (txtThankYou == null) {
        break missingId;
      }

      // Only reachable with all five views found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityTestDriveRequestSuccessBinding((ConstraintLayout) rootView, btnHome,
          guideline2, imgThank, textViewThank, txtThankYou);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
