/*
 * Gives typed access to the views of the item_honda_group layout: a CardView root holding two
 * images, a touch-target view and three text views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the six views by id and either builds the object or throws,
 * naming the first id it could not find. Every field is final and is set once in the private
 * constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemHondaGroupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the layout root to CardView, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMemberGroup;

  @NonNull
  public final CircleImageView imgThumbnail;

  @NonNull
  public final View touchView;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtNumberMember;

  @NonNull
  public final TextView txtViewGroup;

  private ItemHondaGroupBinding(@NonNull CardView rootView, @NonNull ImageView imgMemberGroup,
      @NonNull CircleImageView imgThumbnail, @NonNull View touchView,
      @NonNull TextView txtGroupName, @NonNull TextView txtNumberMember,
      @NonNull TextView txtViewGroup) {
    this.rootView = rootView;
    this.imgMemberGroup = imgMemberGroup;
    this.imgThumbnail = imgThumbnail;
    this.touchView = touchView;
    this.txtGroupName = txtGroupName;
    this.txtNumberMember = txtNumberMember;
    this.txtViewGroup = txtViewGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHondaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHondaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent is still used to build the root's layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_honda_group, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHondaGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id.
    // Lookups run in field order, so if imgThumbnail and txtGroupName are both absent,
    // imgThumbnail is the one reported.
    missingId: {
      id = R.id.imgMemberGroup;
      ImageView imgMemberGroup = rootView.findViewById(id);
      if (imgMemberGroup == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      CircleImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.touchView;
      View touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtNumberMember;
      TextView txtNumberMember = rootView.findViewById(id);
      if (txtNumberMember == null) {
        break missingId;
      }

      id = R.id.txtViewGroup;
      TextView txtViewGroup = rootView.findViewById(id);
      if (txtViewGroup == null) {
        break missingId;
      }

      return new ItemHondaGroupBinding((CardView) rootView, imgMemberGroup, imgThumbnail, touchView,
          txtGroupName, txtNumberMember, txtViewGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
