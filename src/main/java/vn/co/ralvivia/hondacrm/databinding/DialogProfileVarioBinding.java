/*
 * Wraps the dialog_profile_vario layout so callers reach its close button, avatar, QR image,
 * container and three text views through typed final fields instead of repeated lookups. Both
 * inflate methods build the view tree and end in bind, which is the only place an instance is
 * created because the constructor is private. A binding is either fully populated or not created:
 * bind finds all seven views or throws, naming the first one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class DialogProfileVarioBinding implements ViewBinding {
  /**
   * The outermost view of the tree, handed out by getRoot; bind casts its argument to
   * RelativeLayout, so binding a tree whose top view is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircleImageView ivMyAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvMyId;

  @NonNull
  public final TextView tvMyName;

  private DialogProfileVarioBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull CircleImageView ivMyAvatar, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvJoinDate, @NonNull TextView tvMyId,
      @NonNull TextView tvMyName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivMyAvatar = ivMyAvatar;
    this.ivQrCode = ivQrCode;
    this.linearLayout = linearLayout;
    this.tvJoinDate = tvJoinDate;
    this.tvMyId = tvMyId;
    this.tvMyName = tvMyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root's layout params are
    // built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_profile_vario, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileVarioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing the exception names the
      // first in the sequence, btn_close ahead of the rest.
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      CircleImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_join_date;
      TextView tvJoinDate = rootView.findViewById(id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tv_my_id;
      TextView tvMyId = rootView.findViewById(id);
      if (tvMyId == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      return new DialogProfileVarioBinding((RelativeLayout) rootView, btnClose, ivMyAvatar, ivQrCode,
          linearLayout, tvJoinDate, tvMyId, tvMyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
