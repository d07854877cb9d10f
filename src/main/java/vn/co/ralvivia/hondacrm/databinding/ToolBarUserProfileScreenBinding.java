/*
 * Binds the tool_bar_user_profile_screen layout, exposing two image buttons, an edit container,
 * three text views and the root. inflate turns the layout into a view tree and passes it to bind;
 * bind checks six IDs in order, aliases the root as signUpHeader, and only then builds the holder,
 * so an existing instance never has a null field.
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

public final class ToolBarUserProfileScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all lookups succeeded.
   */
  private ToolBarUserProfileScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnEdit,
      @NonNull LinearLayout llEditProfile, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvDone, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.llEditProfile = llEditProfile;
    this.signUpHeader = signUpHeader;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object stored in signUpHeader.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarUserProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; attaching is left to
    // the conditional addView.
    View root = inflater.inflate(R.layout.tool_bar_user_profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarUserProfileScreenBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block, skipping the remaining checks and the
    // constructor.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = (ImageButton) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = (LinearLayout) rootView.findViewById(id);
      if (llEditProfile == null) {
        break missingId;
      }

      FrameLayout signUpHeader = (FrameLayout) rootView;

      // tvDone and tvEdit are separate required IDs; a layout lacking either fails here.
      id = R.id.tvDone;
      TextView tvDone = (TextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarUserProfileScreenBinding((FrameLayout) rootView, btnBack, btnEdit,
          llEditProfile, signUpHeader, tvDone, tvEdit, tvTitle);
    }
    // For example, if llEditProfile is missing, id was set to R.id.llEditProfile before the break,
    // the two button checks had already passed, and the name of that ID is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
