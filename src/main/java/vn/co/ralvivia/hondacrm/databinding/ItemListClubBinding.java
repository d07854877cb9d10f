/*
 * Binds the item_list_club layout, a CardView row with several children: a register button text, a
 * nested logo card and image, a my-club marker image, a LinearLayout, and two text views for the
 * name and member count. Callers inflate through one of the two inflate overloads or hand an
 * existing row view to bind directly. bind resolves all seven children in a fixed order before
 * building the binding. If any lookup returns null, construction stops and a NullPointerException
 * names the first missing id, so every public field of a returned binding is non-null.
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

public final class ItemListClubBinding implements ViewBinding {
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

  private ItemListClubBinding(@NonNull CardView rootView, @NonNull TextView btnRegister,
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
  public static ItemListClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is inflated without parent layout parameters and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case; attachToParent set to true then adds the row to parent,
    // which must therefore be non-null.
    View root = inflater.inflate(R.layout.item_list_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run top to bottom, each storing its id first, so a row missing both
    // iv_logo and tv_name reports only iv_logo.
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

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException instead.
      return new ItemListClubBinding((CardView) rootView, btnRegister, cvLogo, ivLogo, ivMyClub,
          linearLayout, tvName, tvNumberOfMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
