/*
 * Holds typed references to the activity_popup_vario_welcome views: a close ImageButton, a
 * home-page TextView, a profile image and two labels under a ConstraintLayout root. inflate builds
 * the view tree and bind resolves each child in field order. bind returns an instance only when
 * all five children are present; otherwise it throws, naming the first absent id.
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

public final class ActivityPopupVarioWelcomeBinding implements ViewBinding {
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
   * Private, so instances come only from bind, and every public field has already passed a null
   * check there.
   */
  private ActivityPopupVarioWelcomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPopupVarioWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupVarioWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is honoured by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_vario_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupVarioWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first missing id; for example, if btnClose is missing, the other four
    // are never looked up.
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

      // The root is cast to ConstraintLayout only after all lookups pass, and throws
      // ClassCastException if it is another type.
      return new ActivityPopupVarioWelcomeBinding((ConstraintLayout) rootView, btnClose,
          btnGotoHomePage, ivProfile, lblWelcome, lblWl);
    }
    // Uses the last id assigned before the break to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
