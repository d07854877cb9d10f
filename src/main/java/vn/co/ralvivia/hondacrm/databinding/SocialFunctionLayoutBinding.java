/*
 * Gives typed access to the social_function_layout views: three social buttons, an about button,
 * the row grouping the icons and two text views, under a ConstraintLayout root. Inflation hands
 * the new root to bind, which resolves the seven ids one after another. bind stops at the first
 * absent id with a NullPointerException naming it, and only a complete set yields a holder.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class SocialFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAboutUS;

  @NonNull
  public final ImageButton btnSocialFacebook;

  /**
   * Typed ImageView while the other social buttons are ImageButton; since ImageButton extends
   * ImageView, bind accepts either widget here.
   */
  @NonNull
  public final ImageView btnSocialInstagram;

  @NonNull
  public final ImageButton btnSocialYoutube;

  @NonNull
  public final LinearLayout contentIconSocial;

  @NonNull
  public final TextView tvFollowUsOn;

  @NonNull
  public final TextView tvVersionName;

  private SocialFunctionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAboutUS, @NonNull ImageButton btnSocialFacebook,
      @NonNull ImageView btnSocialInstagram, @NonNull ImageButton btnSocialYoutube,
      @NonNull LinearLayout contentIconSocial, @NonNull TextView tvFollowUsOn,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnAboutUS = btnAboutUS;
    this.btnSocialFacebook = btnSocialFacebook;
    this.btnSocialInstagram = btnSocialInstagram;
    this.btnSocialYoutube = btnSocialYoutube;
    this.contentIconSocial = contentIconSocial;
    this.tvFollowUsOn = tvFollowUsOn;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation, so root is the inflated ConstraintLayout even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.social_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFunctionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAboutUS;
      // A view that exists under this id but has an incompatible type fails the cast on this
      // assignment with ClassCastException, not with the missing-view message.
      ImageButton btnAboutUS = rootView.findViewById(id);
      if (btnAboutUS == null) {
        break missingId;
      }

      id = R.id.btnSocialFacebook;
      ImageButton btnSocialFacebook = rootView.findViewById(id);
      if (btnSocialFacebook == null) {
        break missingId;
      }

      id = R.id.btnSocialInstagram;
      ImageView btnSocialInstagram = rootView.findViewById(id);
      if (btnSocialInstagram == null) {
        break missingId;
      }

      id = R.id.btnSocialYoutube;
      ImageButton btnSocialYoutube = rootView.findViewById(id);
      if (btnSocialYoutube == null) {
        break missingId;
      }

      id = R.id.content_icon_social;
      LinearLayout contentIconSocial = rootView.findViewById(id);
      if (contentIconSocial == null) {
        break missingId;
      }

      id = R.id.tvFollowUsOn;
      TextView tvFollowUsOn = rootView.findViewById(id);
      if (tvFollowUsOn == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new SocialFunctionLayoutBinding((ConstraintLayout) rootView, btnAboutUS,
          btnSocialFacebook, btnSocialInstagram, btnSocialYoutube, contentIconSocial, tvFollowUsOn,
          tvVersionName);
    }
    // If btnSocialInstagram is absent, id stops at that value and the YouTube button, icon row and
    // both text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
