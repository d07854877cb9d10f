/*
 * Inflates or binds the tool_bar_edit_user_profile_screen layout and holds its FrameLayout root
 * and six child views: an ImageButton, two LinearLayouts and three TextViews. The inflate methods
 * funnel into bind, which looks up the six children in a fixed order and constructs the binding
 * only when all are found. signUpHeader is the root cast to FrameLayout, not a separate child.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout file tool_bar_edit_user_profile_screen.xml.
 */
public final class ToolBarEditUserProfileScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as an ImageButton, so the view under R.id.btnBackUser must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton btnBackUser;

  /**
   * Held as a LinearLayout; bind casts whatever view carries R.id.btnBackUserProfile to that type.
   */
  @NonNull
  public final LinearLayout btnBackUserProfile;

  @NonNull
  public final LinearLayout llCloseEditProfile;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies every argument after checking that each is non-null.
   */
  private ToolBarEditUserProfileScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBackUser, @NonNull LinearLayout btnBackUserProfile,
      @NonNull LinearLayout llCloseEditProfile, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackUser = btnBackUser;
    this.btnBackUserProfile = btnBackUserProfile;
    this.llCloseEditProfile = llCloseEditProfile;
    this.signUpHeader = signUpHeader;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarEditUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached and the
    // root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarEditUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. With true, the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.tool_bar_edit_user_profile_screen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, after the layout params have been built against
      // this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarEditUserProfileScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Search order is btnBackUser, btnBackUserProfile, llCloseEditProfile, tvCancel, tvDone,
    // tvTitle. For example, if only tvDone is absent, the first three lookups, the root cast and
    // tvCancel all succeed, then the break leaves id at R.id.tvDone.
    missingId: {
      id = R.id.btnBackUser;
      ImageButton btnBackUser = (ImageButton) rootView.findViewById(id);
      if (btnBackUser == null) {
        break missingId;
      }

      id = R.id.btnBackUserProfile;
      LinearLayout btnBackUserProfile = (LinearLayout) rootView.findViewById(id);
      if (btnBackUserProfile == null) {
        break missingId;
      }

      id = R.id.llCloseEditProfile;
      LinearLayout llCloseEditProfile = (LinearLayout) rootView.findViewById(id);
      if (llCloseEditProfile == null) {
        break missingId;
      }

      // No lookup happens here, so this step can fail only by ClassCastException, when the root is
      // not a FrameLayout.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarEditUserProfileScreenBinding((FrameLayout) rootView, btnBackUser,
          btnBackUserProfile, llCloseEditProfile, signUpHeader, tvCancel, tvDone, tvTitle);
    }
    // Resolves the failing id to its resource name for the message. This runs only after a break,
    // because the return inside the block exits on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
