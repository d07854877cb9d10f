/*
 * Binds the back side of a user card layout: a shaped background image, a tap-to-turn-back label,
 * and a QR code image, plus the root itself as viewBackCardUser. inflate builds the tree and
 * passes it to bind, which finds the three child views in order and fails on the first one
 * missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.co.ralvivia.hondacrm.R;

public final class BackCardUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgShape16;

  @NonNull
  public final TextView cardBackTvTapToTurnBack;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * Refers to the same object as the root, so it and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewBackCardUser;

  private BackCardUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgShape16, @NonNull TextView cardBackTvTapToTurnBack,
      @NonNull ImageView imgQrCode, @NonNull ConstraintLayout viewBackCardUser) {
    this.rootView = rootView;
    this.bgShape16 = bgShape16;
    this.cardBackTvTapToTurnBack = cardBackTvTapToTurnBack;
    this.imgQrCode = imgQrCode;
    this.viewBackCardUser = viewBackCardUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's ConstraintLayout. addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.back_card_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCardUserBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child views are looked up, in the order bg_shape_16,
    // card_back_tv_tap_to_turn_back, img_qr_code. id tracks the current lookup so a break reports
    // the right one.
    missingId: {
      id = R.id.bg_shape_16;
      ShapeableImageView bgShape16 = rootView.findViewById(id);
      if (bgShape16 == null) {
        break missingId;
      }

      id = R.id.card_back_tv_tap_to_turn_back;
      TextView cardBackTvTapToTurnBack = rootView.findViewById(id);
      if (cardBackTvTapToTurnBack == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      // Not found by id: the root view itself is cast and used. A root of another type throws
      // ClassCastException here, before the constructor is reached.
      ConstraintLayout viewBackCardUser = (ConstraintLayout) rootView;

      return new BackCardUserBinding((ConstraintLayout) rootView, bgShape16,
          cardBackTvTapToTurnBack, imgQrCode, viewBackCardUser);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
