/*
 * Binds the views of the fragment_leader_club_info layout, whose top view is a FrameLayout, to
 * typed final fields. inflate creates the view tree, adds it to a parent only when asked, and then
 * calls bind. bind finds each required view by ID and builds the object through the private
 * constructor. Lookups run in a fixed order and stop at the first absent ID, which is then
 * reported in a NullPointerException, so no partially filled binding is returned.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Only bind constructs instances; the fields stay fixed to the views found at bind time.
 */
public final class FragmentLeaderClubInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFb;

  /**
   * bind assigns the root view itself here, so parentLayout and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout parentLayout;

  /**
   * Typed as a FrameLayout, so the view with ID progress_bar must be a FrameLayout or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Receives only views that bind has already checked for null.
   */
  private FragmentLeaderClubInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llFb, @NonNull FrameLayout parentLayout,
      @NonNull FrameLayout progressBar, @NonNull TextView tvAddress, @NonNull TextView tvFb,
      @NonNull TextView tvHeader, @NonNull TextView tvJoinDate, @NonNull TextView tvMail,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.llAddress = llAddress;
    this.llEmail = llEmail;
    this.llFb = llFb;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.tvAddress = tvAddress;
    this.tvFb = tvFb;
    this.tvHeader = tvHeader;
    this.tvJoinDate = tvJoinDate;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same instance on every call; it is also the object held in parentLayout.
    return rootView;
  }

  @NonNull
  public static FragmentLeaderClubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; the inflater itself never attaches
    // it.
    View root = inflater.inflate(R.layout.fragment_leader_club_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderClubInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_fb;
      LinearLayout llFb = rootView.findViewById(id);
      if (llFb == null) {
        break missingId;
      }

      // Obtained by casting the root instead of searching for it, so a root that is not a
      // FrameLayout fails with ClassCastException rather than the missing-view message.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      TextView tvFb = rootView.findViewById(id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_join_date;
      TextView tvJoinDate = rootView.findViewById(id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; rootView is passed both as the root
      // and as parentLayout.
      return new FragmentLeaderClubInfoBinding((FrameLayout) rootView, ivAvatar, ivClose,
          linearLayout, llAddress, llEmail, llFb, parentLayout, progressBar, tvAddress, tvFb,
          tvHeader, tvJoinDate, tvMail, tvName, tvPhone);
    }
    // Only reached via break. The message carries the full resource name, such as
    // "vn.co.ralvivia.hondacrm:id/tv_mail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
