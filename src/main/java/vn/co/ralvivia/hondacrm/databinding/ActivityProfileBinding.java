/*
 * Binds the views of the activity_profile layout, whose root is a LinearLayout, into one object of
 * final fields. inflate creates the view tree and passes its root to bind, and bind can also be
 * called on its own with a root inflated elsewhere. bind resolves sixteen required ids in
 * sequence, throws with the resource name of the first one it cannot find, and otherwise hands all
 * of them to the private constructor. The included custom types CircleImageView,
 * ShimmerFrameLayout, TabProfile and ViewPagerNoSwipe are held exactly as found, with no wrapping
 * binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.customview.tabs.TabProfile;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editProfileUsername;

  @NonNull
  public final FrameLayout frHeader;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView labelProfileName;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final TextView lbInvalidUserName;

  @NonNull
  public final LinearLayout llInfoProfileDone;

  @NonNull
  public final LinearLayout llInfoProfileEdit;

  /**
   * The three CircleImageView fields share a type, so only their ids in bind tell them apart.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImageEdit;

  @NonNull
  public final CircleImageView profileImageTmp;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabProfile tabProfile;

  @NonNull
  public final TextView tfProfileUsername;

  @NonNull
  public final RelativeLayout touchView;

  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Reachable only through bind, after every argument has been found non-null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editProfileUsername, @NonNull FrameLayout frHeader,
      @NonNull ImageView imgHeader, @NonNull TextView labelProfileName,
      @NonNull LinearLayout layoutProfile, @NonNull TextView lbInvalidUserName,
      @NonNull LinearLayout llInfoProfileDone, @NonNull LinearLayout llInfoProfileEdit,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileImageEdit,
      @NonNull CircleImageView profileImageTmp, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TabProfile tabProfile, @NonNull TextView tfProfileUsername,
      @NonNull RelativeLayout touchView, @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.editProfileUsername = editProfileUsername;
    this.frHeader = frHeader;
    this.imgHeader = imgHeader;
    this.labelProfileName = labelProfileName;
    this.layoutProfile = layoutProfile;
    this.lbInvalidUserName = lbInvalidUserName;
    this.llInfoProfileDone = llInfoProfileDone;
    this.llInfoProfileEdit = llInfoProfileEdit;
    this.profileImage = profileImage;
    this.profileImageEdit = profileImageEdit;
    this.profileImageTmp = profileImageTmp;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabProfile = tabProfile;
    this.tfProfileUsername = tfProfileUsername;
    this.touchView = touchView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching; the root's layout_ attributes are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the new root and not the parent, while parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching happens only after inflation; attachToParent set to true with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookups run in declaration order, so when several views are absent the error names only
    // the first of them, for example edit_profile_username before frHeader.
    missingId: {
      id = R.id.edit_profile_username;
      // findViewById returns null for an id absent from the subtree, which is what each check
      // below tests for.
      EditText editProfileUsername = rootView.findViewById(id);
      if (editProfileUsername == null) {
        break missingId;
      }

      id = R.id.frHeader;
      FrameLayout frHeader = rootView.findViewById(id);
      if (frHeader == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.label_profile_name;
      TextView labelProfileName = rootView.findViewById(id);
      if (labelProfileName == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.lb_Invalid_UserName;
      TextView lbInvalidUserName = rootView.findViewById(id);
      if (lbInvalidUserName == null) {
        break missingId;
      }

      id = R.id.llInfoProfileDone;
      LinearLayout llInfoProfileDone = rootView.findViewById(id);
      if (llInfoProfileDone == null) {
        break missingId;
      }

      id = R.id.llInfoProfileEdit;
      LinearLayout llInfoProfileEdit = rootView.findViewById(id);
      if (llInfoProfileEdit == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_edit;
      CircleImageView profileImageEdit = rootView.findViewById(id);
      if (profileImageEdit == null) {
        break missingId;
      }

      id = R.id.profile_image_tmp;
      CircleImageView profileImageTmp = rootView.findViewById(id);
      if (profileImageTmp == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabProfile;
      // Assigning to the TabProfile type casts the found view, so a view of another class under
      // this id throws ClassCastException instead of the missing-id error.
      TabProfile tabProfile = rootView.findViewById(id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tf_profile_username;
      TextView tfProfileUsername = rootView.findViewById(id);
      if (tfProfileUsername == null) {
        break missingId;
      }

      id = R.id.touchView;
      RelativeLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Same id name as in the product detail binding, but it is resolved only inside this root,
      // so the two layouts do not interfere.
      ViewPagerNoSwipe viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The argument order must match the
      // constructor's parameters, since many neighbours share a type.
      return new ActivityProfileBinding((LinearLayout) rootView, editProfileUsername, frHeader,
          imgHeader, labelProfileName, layoutProfile, lbInvalidUserName, llInfoProfileDone,
          llInfoProfileEdit, profileImage, profileImageEdit, profileImageTmp, shimmerViewContainer,
          tabProfile, tfProfileUsername, touchView, viewpager);
    }
    // id still holds the failed lookup, so the message names the first missing view, for example
    // package:id/lb_Invalid_UserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
