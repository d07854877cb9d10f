/*
 * Binds the item_search_member_vario layout with the same five children and types as
 * ItemSearchMemberBinding, but inflated from its own layout resource, so the two rows can differ
 * in arrangement while sharing field names. Both inflate overloads feed bind, which resolves each
 * child once. bind throws a NullPointerException naming the first missing id, and otherwise
 * returns the populated binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Holds only view references; none of its methods set text, images or listeners, so filling the
 * row is left to whatever holds the binding.
 */
public final class ItemSearchMemberVarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private ItemSearchMemberVarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull CircleImageView imgAvatar, @NonNull TextView lblPhone,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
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
  public static ItemSearchMemberVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into layout
    // parameters, and the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMemberVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_member_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMemberVarioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves id set to the lookup that failed, which is why id needs no initial value:
    // no path reaches the exception before the first assignment.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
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

      // The root is cast to ConstraintLayout last, after all children are found; a root of a
      // different class throws ClassCastException rather than the missing-view error.
      return new ItemSearchMemberVarioBinding((ConstraintLayout) rootView, btnAdd, imgAvatar,
          lblPhone, txtName, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
