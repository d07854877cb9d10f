/*
 * Binds the item_member_club_vario layout. It uses the same five views, ids and ConstraintLayout
 * root as the member club row above; only the layout resource differs. Inflation always ends in
 * bind, which checks each child in order and throws on the first one it cannot find. A returned
 * instance therefore always has a checkbox, an avatar, and the phone and name text views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemMemberClubVarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so the only way to get an instance is through bind, which null-checks every view
   * first.
   */
  private ItemMemberClubVarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull CircleImageView imgAvatar, @NonNull TextView lblPhone,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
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
  public static ItemMemberClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberClubVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_club_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberClubVarioBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // the message below reports.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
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

      // Reached only when all five lookups returned views. A root of any type other than
      // ConstraintLayout fails the cast.
      return new ItemMemberClubVarioBinding((ConstraintLayout) rootView, cbSelect, imgAvatar,
          lblPhone, txtName, txtPhone);
    }
    // getResourceName turns the id into readable text, and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception that names it, instead of a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
