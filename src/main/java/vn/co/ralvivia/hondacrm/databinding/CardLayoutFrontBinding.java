/*
 * Wraps the card_layout_front layout: a ConstraintLayout root holding a CardView, a LinearLayout,
 * two CircleImageView views and two TextViews. inflate builds the tree, optionally adds it to a
 * parent, and defers to bind. bind resolves each child by id in a fixed order and throws with the
 * name of the first absent one. Only after all lookups succeed does bind create the immutable
 * binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class CardLayoutFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutImg;

  /**
   * Typed as CircleImageView, so a view with id profile_image of another class makes bind throw
   * ClassCastException at the lookup, not the missing-view error.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImageEdit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userId;

  /**
   * Private, so every instance comes from bind, which passes only views it found non-null.
   */
  private CardLayoutFrontBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutImg, @NonNull CircleImageView profileImage,
      @NonNull CircleImageView profileImageEdit, @NonNull TextView tvUserName,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutImg = layoutImg;
    this.profileImage = profileImage;
    this.profileImageEdit = profileImageEdit;
    this.tvUserName = tvUserName;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes have nothing to apply to, and the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done manually below. attachToParent
    // true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_layout_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cardView, layout_img, profile_image, profile_image_edit, tvUserName and user_id in that
   * order. If profile_image and user_id are both missing, id holds R.id.profile_image at the
   * break, and the message names that one.
   */
  @NonNull
  public static CardLayoutFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_edit;
      CircleImageView profileImageEdit = rootView.findViewById(id);
      if (profileImageEdit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup succeeded, so a wrong
      // root type raises ClassCastException only once all children exist.
      return new CardLayoutFrontBinding((ConstraintLayout) rootView, cardView, layoutImg,
          profileImage, profileImageEdit, tvUserName, userId);
    }
    // Turns the int id recorded before the break into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
