/*
 * Wraps the card_layout_back layout, whose ConstraintLayout root holds a CardView, a TextView and
 * an ImageView. inflate builds the tree, optionally attaches it, and passes it to bind. bind looks
 * up each child by id and throws with the first missing id's name. The root is also exposed as
 * idCardBack, the same object getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CardLayoutBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBackTvTapToTurnBack;

  @NonNull
  public final CardView cardViewBack;

  /**
   * Filled by bind with the root view itself rather than by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout idCardBack;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes is
   * non-null.
   */
  private CardLayoutBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBackTvTapToTurnBack, @NonNull CardView cardViewBack,
      @NonNull ConstraintLayout idCardBack, @NonNull ImageView imgQrCode) {
    this.rootView = rootView;
    this.cardBackTvTapToTurnBack = cardBackTvTapToTurnBack;
    this.cardViewBack = cardViewBack;
    this.idCardBack = idCardBack;
    this.imgQrCode = imgQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the returned binding wraps the card root.
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_layout_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast sits between lookups. A missing card_back_tv_tap_to_turn_back or cardViewBack
    // is reported before a wrong root type can raise ClassCastException, while a missing
    // img_qr_code is reported only after the cast succeeds.
    missingId: {
      id = R.id.card_back_tv_tap_to_turn_back;
      TextView cardBackTvTapToTurnBack = rootView.findViewById(id);
      if (cardBackTvTapToTurnBack == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      ConstraintLayout idCardBack = (ConstraintLayout) rootView;

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      // Casts the root a second time, once for rootView, after idCardBack already holds the same
      // object.
      return new CardLayoutBackBinding((ConstraintLayout) rootView, cardBackTvTapToTurnBack,
          cardViewBack, idCardBack, imgQrCode);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
