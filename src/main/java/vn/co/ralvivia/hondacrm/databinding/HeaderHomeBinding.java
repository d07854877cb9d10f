/*
 * Binds the header_home layout, whose root is a CollapsibleToolbar, to typed fields for a flip
 * card view, a menu image and a welcome text. inflate builds the layout and passes its root to
 * bind. bind looks up card_user_home, img_menu and tv_welcome_home in turn and throws at the first
 * one missing. The root itself is also exposed as motionLayout, so getRoot and that field return
 * the same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.home.collapsetoolbar.CollapsibleToolbar;

public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  private final CollapsibleToolbar rootView;

  @NonNull
  public final EasyFlipView cardUserHome;

  @NonNull
  public final ImageView imgMenu;

  /**
   * This is not a child view. bind assigns the root, cast to CollapsibleToolbar, so this field is
   * always the same instance as rootView.
   */
  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final TextView tvWelcomeHome;

  private HeaderHomeBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull EasyFlipView cardUserHome, @NonNull ImageView imgMenu,
      @NonNull CollapsibleToolbar motionLayout, @NonNull TextView tvWelcomeHome) {
    this.rootView = rootView;
    this.cardUserHome = cardUserHome;
    this.imgMenu = imgMenu;
    this.motionLayout = motionLayout;
    this.tvWelcomeHome = tvWelcomeHome;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_user_home;
      EasyFlipView cardUserHome = rootView.findViewById(id);
      if (cardUserHome == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      // This reference comes from the root instead of an id, so it cannot be missing. A root of
      // another type throws ClassCastException here, after two lookups have already succeeded.
      CollapsibleToolbar motionLayout = (CollapsibleToolbar) rootView;

      id = R.id.tv_welcome_home;
      TextView tvWelcomeHome = rootView.findViewById(id);
      if (tvWelcomeHome == null) {
        break missingId;
      }

      return new HeaderHomeBinding((CollapsibleToolbar) rootView, cardUserHome, imgMenu,
          motionLayout, tvWelcomeHome);
    }
    // id still holds the last id tried. For example, with card_user_home and img_menu present but
    // tv_welcome_home absent, the message names tv_welcome_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
