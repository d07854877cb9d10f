/*
 * Holds typed references to the views of the front_card_user layout, so callers can reach them
 * without doing their own lookups. A binding comes either from inflate, which inflates the layout
 * and hands its root to bind, or from bind on a view that already holds that layout. bind looks up
 * eleven child ids in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. The object is built only when every lookup succeeds. The root
 * ConstraintLayout also serves as frontView, so those two fields refer to the same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class FrontCardUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself instead of looking up a child,
   * so no id check guards this field.
   */
  @NonNull
  public final ConstraintLayout frontView;

  @NonNull
  public final Guideline glBottomUserId;

  @NonNull
  public final Guideline glBottomUsername;

  @NonNull
  public final Guideline glEndImgUser;

  @NonNull
  public final Guideline glEndUserName;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTopUserId;

  @NonNull
  public final Guideline glTopUsername;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ShapeableImageView imgCardUser;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private and only bind calls it, so a binding never exists with a reference
   * that failed its lookup.
   */
  private FrontCardUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frontView, @NonNull Guideline glBottomUserId,
      @NonNull Guideline glBottomUsername, @NonNull Guideline glEndImgUser,
      @NonNull Guideline glEndUserName, @NonNull Guideline glStart, @NonNull Guideline glTopUserId,
      @NonNull Guideline glTopUsername, @NonNull CircleImageView imgAvatar,
      @NonNull ShapeableImageView imgCardUser, @NonNull TextView userId,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.frontView = frontView;
    this.glBottomUserId = glBottomUserId;
    this.glBottomUsername = glBottomUsername;
    this.glEndImgUser = glEndImgUser;
    this.glEndUserName = glEndUserName;
    this.glStart = glStart;
    this.glTopUserId = glTopUserId;
    this.glTopUsername = glTopUsername;
    this.imgAvatar = imgAvatar;
    this.imgCardUser = imgCardUser;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
    // here with true would make inflate return the parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.front_card_user, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontCardUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On success the method returns from inside this block, so the code after it runs only when a
    // lookup returned null.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any id
      // is checked.
      ConstraintLayout frontView = (ConstraintLayout) rootView;

      id = R.id.gl_bottom_user_id;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // view with this id anywhere in the tree passes the check.
      Guideline glBottomUserId = rootView.findViewById(id);
      if (glBottomUserId == null) {
        break missingId;
      }

      id = R.id.gl_bottom_username;
      Guideline glBottomUsername = rootView.findViewById(id);
      if (glBottomUsername == null) {
        break missingId;
      }

      id = R.id.gl_end_img_user;
      Guideline glEndImgUser = rootView.findViewById(id);
      if (glEndImgUser == null) {
        break missingId;
      }

      id = R.id.gl_end_user_name;
      Guideline glEndUserName = rootView.findViewById(id);
      if (glEndUserName == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_top_user_id;
      Guideline glTopUserId = rootView.findViewById(id);
      if (glTopUserId == null) {
        break missingId;
      }

      id = R.id.gl_top_username;
      Guideline glTopUsername = rootView.findViewById(id);
      if (glTopUsername == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_card_user;
      ShapeableImageView imgCardUser = rootView.findViewById(id);
      if (imgCardUser == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new FrontCardUserBinding((ConstraintLayout) rootView, frontView, glBottomUserId,
          glBottomUsername, glEndImgUser, glEndUserName, glStart, glTopUserId, glTopUsername,
          imgAvatar, imgCardUser, userId, userName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // every guideline and imgAvatar are found but img_card_user is absent, id still holds
    // R.id.img_card_user, and the message ends with id/img_card_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
