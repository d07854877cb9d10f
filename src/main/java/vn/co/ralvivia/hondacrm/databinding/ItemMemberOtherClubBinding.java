/*
 * Binds the item_member_other_club layout. Its ConstraintLayout row has a remove button in place
 * of a selection checkbox, alongside the avatar, a phone label, and name and phone text views. The
 * inflate overloads inflate the layout detached, add it to the parent only when asked, and then
 * pass the root to bind. bind finds the five children in a fixed order and throws on the first
 * absent id, so every field of a result is set.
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
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemMemberOtherClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemMemberOtherClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemove, @NonNull CircleImageView imgAvatar, @NonNull TextView lblPhone,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.imgAvatar = imgAvatar;
    this.lblPhone = lblPhone;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOtherClubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOtherClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. If attachToParent is true, parent must be non-null for addView
    // to succeed.
    View root = inflater.inflate(R.layout.item_member_other_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOtherClubBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its id. For example, a missing btnRemove
    // leaves id equal to R.id.btnRemove for the message.
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      TextView lblPhone = rootView.findViewById(id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout fails
      // this cast.
      return new ItemMemberOtherClubBinding((ConstraintLayout) rootView, btnRemove, imgAvatar,
          lblPhone, txtName, txtPhone);
    }
    // Converts the failing id into its resource name. This call throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception naming the missing view rather than a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
