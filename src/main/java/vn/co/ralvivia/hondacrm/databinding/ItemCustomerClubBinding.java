/*
 * Wraps the item_customer_club layout, whose top view is a CardView, and exposes nine of its child
 * views as typed final fields. inflate builds the view tree and passes it to bind. bind looks up
 * the children in a fixed order and either constructs the binding or throws with the resource name
 * of the first id it could not find. As a result, every field of a binding that is returned refers
 * to a view found under the root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCustomerClubBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout, returned by getRoot; each public field is a view found
   * beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final CircleImageView ivMyAvatar;

  @NonNull
  public final LinearLayout layoutExpandable;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvPhone;

  private ItemCustomerClubBinding(@NonNull CardView rootView, @NonNull CheckBox cbEdit,
      @NonNull ImageView ivExpand, @NonNull CircleImageView ivMyAvatar,
      @NonNull LinearLayout layoutExpandable, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvJoinDate, @NonNull TextView tvMyName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbEdit = cbEdit;
    this.ivExpand = ivExpand;
    this.ivMyAvatar = ivMyAvatar;
    this.layoutExpandable = layoutExpandable;
    this.linearLayout = linearLayout;
    this.tvAddress = tvAddress;
    this.tvJoinDate = tvJoinDate;
    this.tvMyName = tvMyName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root is built
    // without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below instead, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerClubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below; the block cannot fall through
    // normally because it ends in a return.
    missingId: {
      id = R.id.cb_edit;
      CheckBox cbEdit = rootView.findViewById(id);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      CircleImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.layout_expandable;
      LinearLayout layoutExpandable = rootView.findViewById(id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_join_date;
      TextView tvJoinDate = rootView.findViewById(id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to CardView, which throws ClassCastException
      // if bind was handed a view of another type.
      return new ItemCustomerClubBinding((CardView) rootView, cbEdit, ivExpand, ivMyAvatar,
          layoutExpandable, linearLayout, tvAddress, tvJoinDate, tvMyName, tvPhone);
    }
    // id names the first lookup that came back null; for example, if cb_edit through linearLayout
    // were all found, it is tv_address. getResourceName turns that id into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
