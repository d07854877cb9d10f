/*
 * Holds typed references to the activity_popup_welcome views: a close button, a home-page text, a
 * profile image and two labels under a ConstraintLayout root. The fields and id lookups are the
 * same as in ActivityPopupVarioWelcomeBinding, but this class inflates the activity_popup_welcome
 * layout. inflate produces the tree and bind resolves each child, returning an instance or
 * throwing with the first missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityPopupWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnGotoHomePage;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView lblWelcome;

  @NonNull
  public final TextView lblWl;

  /**
   * Private, so bind, which null-checks each view first, is the only way to create an instance.
   */
  private ActivityPopupWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView btnGotoHomePage,
      @NonNull ImageView ivProfile, @NonNull TextView lblWelcome, @NonNull TextView lblWl) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGotoHomePage = btnGotoHomePage;
    this.ivProfile = ivProfile;
    this.lblWelcome = lblWelcome;
    this.lblWl = lblWl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityPopupWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent so its layout parameters match that container, but it is
    // not attached at this step.
    View root = inflater.inflate(R.layout.activity_popup_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in field order, from btnClose to lbl_wl, and the first missing one ends the
    // search.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_goto_home_page;
      TextView btnGotoHomePage = rootView.findViewById(id);
      if (btnGotoHomePage == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lbl_welcome;
      TextView lblWelcome = rootView.findViewById(id);
      if (lblWelcome == null) {
        break missingId;
      }

      id = R.id.lbl_wl;
      TextView lblWl = rootView.findViewById(id);
      if (lblWl == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout; the check
      // happens only after all five lookups succeed.
      return new ActivityPopupWelcomeBinding((ConstraintLayout) rootView, btnClose, btnGotoHomePage,
          ivProfile, lblWelcome, lblWl);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
