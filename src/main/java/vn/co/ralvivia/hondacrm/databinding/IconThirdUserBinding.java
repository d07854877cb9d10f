/*
 * Binds the icon_third_user layout: a RelativeLayout root containing a card, a circular image, a
 * triangle view and a point text. inflate creates the layout and hands its root to bind. bind
 * resolves the four children by id in that order, throwing with the resource name of the first one
 * absent, and builds the binding only if all are present.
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

public final class IconThirdUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItemRegion;

  @NonNull
  public final CircleImageView imgThirdUser;

  /**
   * This field is typed as the base View, so only View methods apply without a cast.
   */
  @NonNull
  public final View triangleId;

  @NonNull
  public final TextView tvPointThirdUser;

  private IconThirdUserBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItemRegion,
      @NonNull CircleImageView imgThirdUser, @NonNull View triangleId,
      @NonNull TextView tvPointThirdUser) {
    this.rootView = rootView;
    this.cvItemRegion = cvItemRegion;
    this.imgThirdUser = imgThirdUser;
    this.triangleId = triangleId;
    this.tvPointThirdUser = tvPointThirdUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconThirdUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconThirdUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root but is not attached here, so inflate returns
    // the root itself for bind.
    View root = inflater.inflate(R.layout.icon_third_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconThirdUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id and triangle_id also appear in the first and second user layouts. Each lookup
      // searches only this root's tree, so the shared names do not interfere.
      id = R.id.cv_item_region;
      CardView cvItemRegion = rootView.findViewById(id);
      if (cvItemRegion == null) {
        break missingId;
      }

      id = R.id.img_third_user;
      CircleImageView imgThirdUser = rootView.findViewById(id);
      if (imgThirdUser == null) {
        break missingId;
      }

      id = R.id.triangle_id;
      View triangleId = rootView.findViewById(id);
      if (triangleId == null) {
        break missingId;
      }

      id = R.id.tv_point_third_user;
      TextView tvPointThirdUser = rootView.findViewById(id);
      if (tvPointThirdUser == null) {
        break missingId;
      }

      return new IconThirdUserBinding((RelativeLayout) rootView, cvItemRegion, imgThirdUser,
          triangleId, tvPointThirdUser);
    }
    // For example, if cv_item_region is found but img_third_user is not, id holds
    // R.id.img_third_user and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
