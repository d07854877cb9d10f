/*
 * Binds the icon_second_user layout: a RelativeLayout root with a card, a circular image, a
 * triangle view and a point text. inflate builds the layout and passes its root to bind. bind
 * fetches the four children in that order and throws at the first missing one, naming its
 * resource. Only when all four are found does it construct the binding.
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

public final class IconSecondUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItemRegion;

  @NonNull
  public final CircleImageView imgSecondUser;

  /**
   * This field is exposed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View triangleId;

  @NonNull
  public final TextView tvPointSecondUser;

  private IconSecondUserBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItemRegion,
      @NonNull CircleImageView imgSecondUser, @NonNull View triangleId,
      @NonNull TextView tvPointSecondUser) {
    this.rootView = rootView;
    this.cvItemRegion = cvItemRegion;
    this.imgSecondUser = imgSecondUser;
    this.triangleId = triangleId;
    this.tvPointSecondUser = tvPointSecondUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconSecondUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSecondUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams while
    // keeping it, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.icon_second_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSecondUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cv_item_region and triangle_id are the same ids used by the first and third user layouts.
      // The search covers only this root's tree, so the ids do not clash here.
      id = R.id.cv_item_region;
      CardView cvItemRegion = rootView.findViewById(id);
      if (cvItemRegion == null) {
        break missingId;
      }

      id = R.id.img_second_user;
      CircleImageView imgSecondUser = rootView.findViewById(id);
      if (imgSecondUser == null) {
        break missingId;
      }

      id = R.id.triangle_id;
      View triangleId = rootView.findViewById(id);
      if (triangleId == null) {
        break missingId;
      }

      id = R.id.tv_point_second_user;
      TextView tvPointSecondUser = rootView.findViewById(id);
      if (tvPointSecondUser == null) {
        break missingId;
      }

      return new IconSecondUserBinding((RelativeLayout) rootView, cvItemRegion, imgSecondUser,
          triangleId, tvPointSecondUser);
    }
    // For example, if cv_item_region and img_second_user are found but triangle_id is not, id
    // holds R.id.triangle_id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
