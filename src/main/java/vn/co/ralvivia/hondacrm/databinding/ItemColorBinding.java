/*
 * Wraps the item_color layout: an image, a name, and a like area made of an icon and two texts
 * inside a LinearLayout, all under a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind resolves six children by id in a fixed order and builds the binding only when all are
 * found. The root is exposed both as getRoot and as the reColor field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLikeColorItem;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final LinearLayout layoutLikeAM;

  @NonNull
  public final RelativeLayout reColor;

  @NonNull
  public final TextView txtLikeContentItem;

  @NonNull
  public final TextView txtLikeItem;

  @NonNull
  public final TextView txtNameColor;

  private ItemColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLikeColorItem,
      @NonNull ImageView imgColor, @NonNull LinearLayout layoutLikeAM,
      @NonNull RelativeLayout reColor, @NonNull TextView txtLikeContentItem,
      @NonNull TextView txtLikeItem, @NonNull TextView txtNameColor) {
    this.rootView = rootView;
    this.btnLikeColorItem = btnLikeColorItem;
    this.imgColor = imgColor;
    this.layoutLikeAM = layoutLikeAM;
    this.reColor = reColor;
    this.txtLikeContentItem = txtLikeContentItem;
    this.txtLikeItem = txtLikeItem;
    this.txtNameColor = txtNameColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so the inflater returns the item view, not the
    // parent. The parent is still passed for layout params.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run from btn_like_color_item to txt_name_color. If both img_color and
    // txt_name_color are missing, only img_color is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.btn_like_color_item;
      ImageView btnLikeColorItem = rootView.findViewById(id);
      if (btnLikeColorItem == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = rootView.findViewById(id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.layoutLikeAM;
      LinearLayout layoutLikeAM = rootView.findViewById(id);
      if (layoutLikeAM == null) {
        break missingId;
      }

      // reColor is the root view itself, taken by a cast. Its place between the lookups does not
      // matter, because it can never leave the block and it is the same object as rootView.
      RelativeLayout reColor = (RelativeLayout) rootView;

      id = R.id.txt_like_content_item;
      TextView txtLikeContentItem = rootView.findViewById(id);
      if (txtLikeContentItem == null) {
        break missingId;
      }

      id = R.id.txt_like_item;
      TextView txtLikeItem = rootView.findViewById(id);
      if (txtLikeItem == null) {
        break missingId;
      }

      id = R.id.txt_name_color;
      TextView txtNameColor = rootView.findViewById(id);
      if (txtNameColor == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. A non-RelativeLayout root would already
      // have failed at the reColor cast above.
      return new ItemColorBinding((RelativeLayout) rootView, btnLikeColorItem, imgColor,
          layoutLikeAM, reColor, txtLikeContentItem, txtLikeItem, txtNameColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
