/*
 * Binds the item_list_club_vario layout, which has the same seven children and CardView root as
 * the club row binding but comes from a separate layout resource. Each inflate overload creates
 * the view tree and ends in bind. bind finds, in this order, the register text, the logo card and
 * image, the my-club image, the LinearLayout, and the name and member-count texts by id. The first
 * null lookup stops binding and throws a NullPointerException naming the missing id, so a returned
 * binding never holds a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemListClubVarioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMyClub;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberOfMember;

  private ItemListClubVarioBinding(@NonNull CardView rootView, @NonNull TextView btnRegister,
      @NonNull CardView cvLogo, @NonNull ImageView ivLogo, @NonNull ImageView ivMyClub,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvName,
      @NonNull TextView tvNumberOfMember) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cvLogo = cvLogo;
    this.ivLogo = ivLogo;
    this.ivMyClub = ivMyClub;
    this.linearLayout = linearLayout;
    this.tvName = tvName;
    this.tvNumberOfMember = tvNumberOfMember;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is created without parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClubVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached here so the optional addView below controls attachment; setting
    // attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_club_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClubVarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check jumps past the return with id set to the failing lookup, for example
    // R.id.tv_number_of_member if only that text is absent.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cv_logo;
      CardView cvLogo = rootView.findViewById(id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_club;
      ImageView ivMyClub = rootView.findViewById(id);
      if (ivMyClub == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_of_member;
      TextView tvNumberOfMember = rootView.findViewById(id);
      if (tvNumberOfMember == null) {
        break missingId;
      }

      return new ItemListClubVarioBinding((CardView) rootView, btnRegister, cvLogo, ivLogo,
          ivMyClub, linearLayout, tvName, tvNumberOfMember);
    }
    // getResourceName yields a package:id/name string, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
