/*
 * Wraps the item_customer_club_vario layout, whose top view is a CardView, and exposes the same
 * nine view fields, under the same ids, as ItemCustomerClubBinding. inflate creates the tree from
 * this layout and bind resolves each id in a fixed order, so this layout also has to contain all
 * nine ids with compatible view types. If a lookup fails, bind throws with the resource name of
 * the first id not found. Otherwise every field of the returned binding is non-null.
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

public final class ItemCustomerClubVarioBinding implements ViewBinding {
  /**
   * Top CardView of the layout, returned by getRoot; each public field is a descendant it
   * contains.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Typed as CircleImageView, so the view with id iv_my_avatar must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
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

  private ItemCustomerClubVarioBinding(@NonNull CardView rootView, @NonNull CheckBox cbEdit,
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
  public static ItemCustomerClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerClubVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; parent only shapes the layout params,
    // and attachToParent true calls addView on it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_customer_club_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerClubVarioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in declaration order; the first null one jumps past the return to the
    // throw, and any lookups after it never run.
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

      // Reached only when every lookup found a view; the root must be a CardView, or the cast
      // throws ClassCastException here.
      return new ItemCustomerClubVarioBinding((CardView) rootView, cbEdit, ivExpand, ivMyAvatar,
          layoutExpandable, linearLayout, tvAddress, tvJoinDate, tvMyName, tvPhone);
    }
    // id still holds the failing lookup; for example, if only tv_phone is absent, the message ends
    // with tv_phone's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
