/*
 * Binds the item_placeholder_user layout, which has the same shape and ids as the bot placeholder
 * binding: a RelativeLayout root and three children typed as plain View. inflate creates the tree
 * and passes the root to bind. bind resolves avatar, content and user name by id and throws naming
 * the first one it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPlaceholderUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The plain View type means bind accepts any view class here, so type-specific calls need a cast
   * by the caller.
   */
  @NonNull
  public final View imgUserAvatar;

  @NonNull
  public final View txtContent;

  @NonNull
  public final View txtNameUser;

  private ItemPlaceholderUserBinding(@NonNull RelativeLayout rootView, @NonNull View imgUserAvatar,
      @NonNull View txtContent, @NonNull View txtNameUser) {
    this.rootView = rootView;
    this.imgUserAvatar = imgUserAvatar;
    this.txtContent = txtContent;
    this.txtNameUser = txtNameUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params without attaching it; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_placeholder_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgUserAvatar;
      View imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.txtContent;
      View txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name_user;
      View txtNameUser = rootView.findViewById(id);
      if (txtNameUser == null) {
        break missingId;
      }

      // Built only once all three lookups returned non-null, and the cast requires a
      // RelativeLayout root.
      return new ItemPlaceholderUserBinding((RelativeLayout) rootView, imgUserAvatar, txtContent,
          txtNameUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
