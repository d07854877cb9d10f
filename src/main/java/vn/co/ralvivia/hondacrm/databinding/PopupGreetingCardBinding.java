/*
 * Binds the popup_greeting_card layout, whose root is a CardView holding two ImageViews. inflate
 * builds the tree, and bind finds both images and returns them with the root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class PopupGreetingCardBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers can use card-specific setters without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGreetingCard;

  private PopupGreetingCardBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgGreetingCard) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgGreetingCard = imgGreetingCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGreetingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGreetingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the CardView itself; the optional addView
    // afterwards keeps that true.
    View root = inflater.inflate(R.layout.popup_greeting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGreetingCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // img_close is checked before img_greeting_card; for example, with img_close present and
    // img_greeting_card absent, id holds R.id.img_greeting_card at the break.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_greeting_card;
      ImageView imgGreetingCard = rootView.findViewById(id);
      if (imgGreetingCard == null) {
        break missingId;
      }

      return new PopupGreetingCardBinding((CardView) rootView, imgClose, imgGreetingCard);
    }
    // Resources come from the root view's context, so the name resolves against the same resources
    // the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
