/*
 * Binds the icon_first_user layout: a RelativeLayout root holding a card, a circular image, a
 * triangle view and a point text. inflate creates the layout and hands its root to bind. bind
 * looks up the four children by id in that order, stops at the first missing one and throws with
 * its resource name; otherwise it builds the binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class IconFirstUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItemRegion;

  @NonNull
  public final CircleImageView imgFirstUser;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View triangleId;

  @NonNull
  public final TextView tvPointFirstUser;

  private IconFirstUserBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItemRegion,
      @NonNull CircleImageView imgFirstUser, @NonNull View triangleId,
      @NonNull TextView tvPointFirstUser) {
    this.rootView = rootView;
    this.cvItemRegion = cvItemRegion;
    this.imgFirstUser = imgFirstUser;
    this.triangleId = triangleId;
    this.tvPointFirstUser = tvPointFirstUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconFirstUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconFirstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's LayoutParams while
    // inflate still returns the root that bind needs.
    View root = inflater.inflate(R.layout.icon_first_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconFirstUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The card and triangle ids are shared with the second and third user layouts in this
      // package. findViewById searches only below this root, so the lookup stays within this
      // layout.
      id = R.id.cv_item_region;
      CardView cvItemRegion = rootView.findViewById(id);
      if (cvItemRegion == null) {
        break missingId;
      }

      id = R.id.img_first_user;
      CircleImageView imgFirstUser = rootView.findViewById(id);
      if (imgFirstUser == null) {
        break missingId;
      }

      id = R.id.triangle_id;
      View triangleId = rootView.findViewById(id);
      if (triangleId == null) {
        break missingId;
      }

      id = R.id.tv_point_first_user;
      TextView tvPointFirstUser = rootView.findViewById(id);
      if (tvPointFirstUser == null) {
        break missingId;
      }

      return new IconFirstUserBinding((RelativeLayout) rootView, cvItemRegion, imgFirstUser,
          triangleId, tvPointFirstUser);
    }
    // For example, if the card, image and triangle are found but tv_point_first_user is not, id
    // holds R.id.tv_point_first_user and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
