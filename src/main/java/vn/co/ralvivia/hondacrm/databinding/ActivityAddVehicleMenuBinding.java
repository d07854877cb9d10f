/*
 * Wraps an already inflated add-vehicle menu layout in an object whose public final fields point
 * straight at its views, so callers don't repeat view lookups. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and then hand the root to bind. bind looks up every
 * required id beneath that root in a fixed order and throws on the first one it cannot find. The
 * included toolbar is wrapped in its own nested binding instead of being stored as a plain view.
 * Once built, the object holds no mutable state and every field stays non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances come only from bind, because the constructor is private, so an existing binding has
 * already passed every lookup check.
 */
public final class ActivityAddVehicleMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface needs so callers can
   * hand the whole layout to setContentView or a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amMenuArrow;

  @NonNull
  public final View amMenuLongBar;

  @NonNull
  public final View amMenuMediumBar;

  @NonNull
  public final View amMenuSmallBar;

  @NonNull
  public final View amMenuTxtBar;

  /**
   * The guideline fields are bound like any other view, so removing one from the layout makes bind
   * fail even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineChild1;

  @NonNull
  public final Guideline guideLineChild2;

  @NonNull
  public final Guideline guideLineChild3;

  @NonNull
  public final Guideline guideLineChild4;

  @NonNull
  public final Guideline guideLineChild5;

  @NonNull
  public final Guideline guideLineChild6;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineMidBottom;

  @NonNull
  public final Guideline guideLineMidLeft;

  @NonNull
  public final Guideline guideLineMidRight;

  @NonNull
  public final Guideline guideLineMidTop;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgAmMenu;

  @NonNull
  public final ImageView imgMotoMenu;

  @NonNull
  public final CardView layoutAM;

  @NonNull
  public final CardView layoutMT;

  @NonNull
  public final LottieAnimationView lottieMenuBackground;

  @NonNull
  public final ImageView motoMenuArrow;

  @NonNull
  public final View motoMenuLongBar;

  @NonNull
  public final View motoMenuMediumBar;

  @NonNull
  public final View motoMenuSmallBar;

  @NonNull
  public final View motoMenuTxtBar;

  /**
   * Holds a nested binding rather than a View, so callers reach the toolbar's children through
   * top's own fields.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final TextView txtAmMenu;

  @NonNull
  public final TextView txtMotoMenu;

  /**
   * Stores each argument unchanged, and the argument order must match the call in bind, since many
   * parameters share the same type and a swap would still compile.
   */
  private ActivityAddVehicleMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amMenuArrow, @NonNull View amMenuLongBar, @NonNull View amMenuMediumBar,
      @NonNull View amMenuSmallBar, @NonNull View amMenuTxtBar, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineChild1, @NonNull Guideline guideLineChild2,
      @NonNull Guideline guideLineChild3, @NonNull Guideline guideLineChild4,
      @NonNull Guideline guideLineChild5, @NonNull Guideline guideLineChild6,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineMidBottom,
      @NonNull Guideline guideLineMidLeft, @NonNull Guideline guideLineMidRight,
      @NonNull Guideline guideLineMidTop, @NonNull Guideline guideLineRight,
      @NonNull Guideline guideLineTop, @NonNull ImageView imageView8, @NonNull ImageView imgAmMenu,
      @NonNull ImageView imgMotoMenu, @NonNull CardView layoutAM, @NonNull CardView layoutMT,
      @NonNull LottieAnimationView lottieMenuBackground, @NonNull ImageView motoMenuArrow,
      @NonNull View motoMenuLongBar, @NonNull View motoMenuMediumBar,
      @NonNull View motoMenuSmallBar, @NonNull View motoMenuTxtBar, @NonNull ToolBarBackBinding top,
      @NonNull TextView txtAmMenu, @NonNull TextView txtMotoMenu) {
    this.rootView = rootView;
    this.amMenuArrow = amMenuArrow;
    this.amMenuLongBar = amMenuLongBar;
    this.amMenuMediumBar = amMenuMediumBar;
    this.amMenuSmallBar = amMenuSmallBar;
    this.amMenuTxtBar = amMenuTxtBar;
    this.guideLineBottom = guideLineBottom;
    this.guideLineChild1 = guideLineChild1;
    this.guideLineChild2 = guideLineChild2;
    this.guideLineChild3 = guideLineChild3;
    this.guideLineChild4 = guideLineChild4;
    this.guideLineChild5 = guideLineChild5;
    this.guideLineChild6 = guideLineChild6;
    this.guideLineLeft = guideLineLeft;
    this.guideLineMidBottom = guideLineMidBottom;
    this.guideLineMidLeft = guideLineMidLeft;
    this.guideLineMidRight = guideLineMidRight;
    this.guideLineMidTop = guideLineMidTop;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.imageView8 = imageView8;
    this.imgAmMenu = imgAmMenu;
    this.imgMotoMenu = imgMotoMenu;
    this.layoutAM = layoutAM;
    this.layoutMT = layoutMT;
    this.lottieMenuBackground = lottieMenuBackground;
    this.motoMenuArrow = motoMenuArrow;
    this.motoMenuLongBar = motoMenuLongBar;
    this.motoMenuMediumBar = motoMenuMediumBar;
    this.motoMenuSmallBar = motoMenuSmallBar;
    this.motoMenuTxtBar = motoMenuTxtBar;
    this.top = top;
    this.txtAmMenu = txtAmMenu;
    this.txtMotoMenu = txtMotoMenu;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, not a copy or a lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAddVehicleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params and, when attachToParent is true, as the target
   * of addView; with a null parent and attachToParent true, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddVehicleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater from attaching the view, so this method returns the
    // inflated root itself rather than the parent, and bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_vehicle_menu, parent, false);
    // Attaching happens here instead of inside inflate, so the same root view is both added to the
    // parent and passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, but the final cast means the root
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityAddVehicleMenuBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id still
    // holding the id that failed; reaching the end of the block means every view was found.
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first one in
      // this sequence is named in the error.
      id = R.id.am_menu_arrow;
      ImageView amMenuArrow = rootView.findViewById(id);
      if (amMenuArrow == null) {
        break missingId;
      }

      id = R.id.am_menu_long_bar;
      View amMenuLongBar = rootView.findViewById(id);
      if (amMenuLongBar == null) {
        break missingId;
      }

      id = R.id.am_menu_medium_bar;
      View amMenuMediumBar = rootView.findViewById(id);
      if (amMenuMediumBar == null) {
        break missingId;
      }

      id = R.id.am_menu_small_bar;
      View amMenuSmallBar = rootView.findViewById(id);
      if (amMenuSmallBar == null) {
        break missingId;
      }

      id = R.id.am_menu_txt_bar;
      View amMenuTxtBar = rootView.findViewById(id);
      if (amMenuTxtBar == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = rootView.findViewById(id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guideLineChild1;
      Guideline guideLineChild1 = rootView.findViewById(id);
      if (guideLineChild1 == null) {
        break missingId;
      }

      id = R.id.guideLineChild2;
      Guideline guideLineChild2 = rootView.findViewById(id);
      if (guideLineChild2 == null) {
        break missingId;
      }

      id = R.id.guideLineChild3;
      Guideline guideLineChild3 = rootView.findViewById(id);
      if (guideLineChild3 == null) {
        break missingId;
      }

      id = R.id.guideLineChild4;
      Guideline guideLineChild4 = rootView.findViewById(id);
      if (guideLineChild4 == null) {
        break missingId;
      }

      id = R.id.guideLineChild5;
      Guideline guideLineChild5 = rootView.findViewById(id);
      if (guideLineChild5 == null) {
        break missingId;
      }

      id = R.id.guideLineChild6;
      Guideline guideLineChild6 = rootView.findViewById(id);
      if (guideLineChild6 == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = rootView.findViewById(id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineMidBottom;
      Guideline guideLineMidBottom = rootView.findViewById(id);
      if (guideLineMidBottom == null) {
        break missingId;
      }

      id = R.id.guideLineMidLeft;
      Guideline guideLineMidLeft = rootView.findViewById(id);
      if (guideLineMidLeft == null) {
        break missingId;
      }

      id = R.id.guideLineMidRight;
      Guideline guideLineMidRight = rootView.findViewById(id);
      if (guideLineMidRight == null) {
        break missingId;
      }

      id = R.id.guideLineMidTop;
      Guideline guideLineMidTop = rootView.findViewById(id);
      if (guideLineMidTop == null) {
        break missingId;
      }

      id = R.id.guideLineRight;
      Guideline guideLineRight = rootView.findViewById(id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img_am_menu;
      ImageView imgAmMenu = rootView.findViewById(id);
      if (imgAmMenu == null) {
        break missingId;
      }

      id = R.id.img_moto_menu;
      ImageView imgMotoMenu = rootView.findViewById(id);
      if (imgMotoMenu == null) {
        break missingId;
      }

      id = R.id.layoutAM;
      CardView layoutAM = rootView.findViewById(id);
      if (layoutAM == null) {
        break missingId;
      }

      id = R.id.layoutMT;
      CardView layoutMT = rootView.findViewById(id);
      if (layoutMT == null) {
        break missingId;
      }

      id = R.id.lottie_menu_background;
      LottieAnimationView lottieMenuBackground = rootView.findViewById(id);
      if (lottieMenuBackground == null) {
        break missingId;
      }

      id = R.id.moto_menu_arrow;
      ImageView motoMenuArrow = rootView.findViewById(id);
      if (motoMenuArrow == null) {
        break missingId;
      }

      id = R.id.moto_menu_long_bar;
      View motoMenuLongBar = rootView.findViewById(id);
      if (motoMenuLongBar == null) {
        break missingId;
      }

      id = R.id.moto_menu_medium_bar;
      View motoMenuMediumBar = rootView.findViewById(id);
      if (motoMenuMediumBar == null) {
        break missingId;
      }

      id = R.id.moto_menu_small_bar;
      View motoMenuSmallBar = rootView.findViewById(id);
      if (motoMenuSmallBar == null) {
        break missingId;
      }

      id = R.id.moto_menu_txt_bar;
      View motoMenuTxtBar = rootView.findViewById(id);
      if (motoMenuTxtBar == null) {
        break missingId;
      }

      // The toolbar is first checked as a plain View, so a missing include is reported under the
      // id top before any nested lookup runs.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and passes straight to the
      // caller.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.txt_am_menu;
      TextView txtAmMenu = rootView.findViewById(id);
      if (txtAmMenu == null) {
        break missingId;
      }

      id = R.id.txt_moto_menu;
      TextView txtMotoMenu = rootView.findViewById(id);
      if (txtMotoMenu == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type fails with a
      // ClassCastException, not with the missing-view message.
      return new ActivityAddVehicleMenuBinding((ConstraintLayout) rootView, amMenuArrow,
          amMenuLongBar, amMenuMediumBar, amMenuSmallBar, amMenuTxtBar, guideLineBottom,
          guideLineChild1, guideLineChild2, guideLineChild3, guideLineChild4, guideLineChild5,
          guideLineChild6, guideLineLeft, guideLineMidBottom, guideLineMidLeft, guideLineMidRight,
          guideLineMidTop, guideLineRight, guideLineTop, imageView8, imgAmMenu, imgMotoMenu,
          layoutAM, layoutMT, lottieMenuBackground, motoMenuArrow, motoMenuLongBar,
          motoMenuMediumBar, motoMenuSmallBar, motoMenuTxtBar, binding_top, txtAmMenu, txtMotoMenu);
    }
    // getResourceName gives the full package:type/entry form, so a missing am_menu_arrow produces
    // a name ending in id/am_menu_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers
    // catching a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
