/*
 * Wraps one inflated item_member_other_club_vario layout. It holds the ConstraintLayout root plus
 * five required children: a remove ImageView, a CircleImageView avatar and three TextViews.
 * Callers read these as fields instead of repeating lookups. Both inflate overloads end in bind,
 * and bind is the only code that calls the private constructor. If the layout lacks any of the
 * five ids, bind throws a NullPointerException naming that id, so a fully built binding never
 * holds a null field.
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

public final class ItemMemberOtherClubVarioBinding implements ViewBinding {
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

  private ItemMemberOtherClubVarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemove, @NonNull CircleImageView imgAvatar,
      @NonNull TextView lblPhone, @NonNull TextView txtName, @NonNull TextView txtPhone) {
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
  public static ItemMemberOtherClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOtherClubVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params here and the
    // addView below does the attaching. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_member_other_club_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOtherClubVarioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemMemberOtherClubVarioBinding((ConstraintLayout) rootView, btnRemove, imgAvatar,
          lblPhone, txtName, txtPhone);
    }
    // Turns the failing numeric id into its resource name for the message. For example, if
    // btnRemove and imgAvatar resolve but lblPhone does not, id still holds R.id.lblPhone here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
