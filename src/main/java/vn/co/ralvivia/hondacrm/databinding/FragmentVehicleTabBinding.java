/*
 * Wraps an inflated layout whose root is a SwipeRefreshLayout and exposes each of its required
 * child views as a final, non-null public field, so callers can reach them without their own
 * lookups. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or hand an already inflated root straight to bind. bind looks up every view id in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name, so a
 * binding object exists only when every field could be filled. Once built, the object only holds
 * references; it keeps no other state and does not track later changes to the view tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentVehicleTabBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as refreshContainer, since
   * bind fills both from one cast of the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The am_menu group is an arrow image plus four bars held as plain View, so only View methods
   * are available on the bars without a cast; the moto_menu group further down has the same shape
   * and is bound later in bind.
   */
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

  @NonNull
  public final AppCompatButton btnAddVehicle;

  @NonNull
  public final TextView dwrHomeTextAddNewVehicle;

  @NonNull
  public final TextView dwrHomeTextAddVinAndActiveWarranty;

  @NonNull
  public final TextView dwrHomeTextForAmOnly;

  @NonNull
  public final TextView dwrHomeTextForMcOnly;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  /**
   * The guidelines are looked up by id in bind like any other child, so removing one from the
   * layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineChild1;

  @NonNull
  public final Guideline guideLineChild2;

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

  /**
   * Required like every other field, so bind fails if the layout has no view with this id.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgAmMenu;

  @NonNull
  public final ImageView imgMotoMenu;

  @NonNull
  public final CardView layoutAM;

  @NonNull
  public final ConstraintLayout layoutAddVehicle;

  @NonNull
  public final RelativeLayout layoutListVehicle;

  @NonNull
  public final CardView layoutMT;

  /**
   * Typed as LottieAnimationView, so the layout element with this id must be that class or a
   * subclass; a view of another type passes the null check but fails with ClassCastException at
   * the assignment in bind.
   */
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
   * Not a child lookup: bind fills this by casting the root itself, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Only the view reference is bound; no adapter or layout manager is set here, so whoever uses
   * the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvListVehicle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAmMenu;

  @NonNull
  public final TextView txtMotoMenu;

  @NonNull
  public final LinearLayout vehicleTabActiveWarranty;

  @NonNull
  public final ConstraintLayout vehicleTabActiveWarrantyNewMc;

  @NonNull
  public final LinearLayout vehicleTabBtnAddActiveNow;

  @NonNull
  public final LinearLayout vehicleTabBtnAddVinActiveNow;

  @NonNull
  public final TextView vehicleTabIcWarningActiveNow;

  @NonNull
  public final View vehicleTabSpaceBottom;

  @NonNull
  public final TextView vehicleTabTitleWarningActiveNow;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null before this runs; the constructor itself only stores references.
   */
  private FragmentVehicleTabBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView amMenuArrow,
      @NonNull View amMenuLongBar, @NonNull View amMenuMediumBar, @NonNull View amMenuSmallBar,
      @NonNull View amMenuTxtBar, @NonNull AppCompatButton btnAddVehicle,
      @NonNull TextView dwrHomeTextAddNewVehicle, @NonNull TextView dwrHomeTextAddVinAndActiveWarranty,
      @NonNull TextView dwrHomeTextForAmOnly, @NonNull TextView dwrHomeTextForMcOnly,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineChild1, @NonNull Guideline guideLineChild2,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideLineMidBottom,
      @NonNull Guideline guideLineMidLeft, @NonNull Guideline guideLineMidRight,
      @NonNull Guideline guideLineMidTop, @NonNull Guideline guideLineRight,
      @NonNull Guideline guideLineTop, @NonNull ImageView imageView8, @NonNull ImageView imgAmMenu,
      @NonNull ImageView imgMotoMenu, @NonNull CardView layoutAM,
      @NonNull ConstraintLayout layoutAddVehicle, @NonNull RelativeLayout layoutListVehicle,
      @NonNull CardView layoutMT, @NonNull LottieAnimationView lottieMenuBackground,
      @NonNull ImageView motoMenuArrow, @NonNull View motoMenuLongBar,
      @NonNull View motoMenuMediumBar, @NonNull View motoMenuSmallBar,
      @NonNull View motoMenuTxtBar, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull RecyclerView rvListVehicle, @NonNull TextView title, @NonNull TextView txtAmMenu,
      @NonNull TextView txtMotoMenu, @NonNull LinearLayout vehicleTabActiveWarranty,
      @NonNull ConstraintLayout vehicleTabActiveWarrantyNewMc,
      @NonNull LinearLayout vehicleTabBtnAddActiveNow,
      @NonNull LinearLayout vehicleTabBtnAddVinActiveNow,
      @NonNull TextView vehicleTabIcWarningActiveNow, @NonNull View vehicleTabSpaceBottom,
      @NonNull TextView vehicleTabTitleWarningActiveNow) {
    this.rootView = rootView;
    this.amMenuArrow = amMenuArrow;
    this.amMenuLongBar = amMenuLongBar;
    this.amMenuMediumBar = amMenuMediumBar;
    this.amMenuSmallBar = amMenuSmallBar;
    this.amMenuTxtBar = amMenuTxtBar;
    this.btnAddVehicle = btnAddVehicle;
    this.dwrHomeTextAddNewVehicle = dwrHomeTextAddNewVehicle;
    this.dwrHomeTextAddVinAndActiveWarranty = dwrHomeTextAddVinAndActiveWarranty;
    this.dwrHomeTextForAmOnly = dwrHomeTextForAmOnly;
    this.dwrHomeTextForMcOnly = dwrHomeTextForMcOnly;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.guideLineBottom = guideLineBottom;
    this.guideLineChild1 = guideLineChild1;
    this.guideLineChild2 = guideLineChild2;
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
    this.layoutAddVehicle = layoutAddVehicle;
    this.layoutListVehicle = layoutListVehicle;
    this.layoutMT = layoutMT;
    this.lottieMenuBackground = lottieMenuBackground;
    this.motoMenuArrow = motoMenuArrow;
    this.motoMenuLongBar = motoMenuLongBar;
    this.motoMenuMediumBar = motoMenuMediumBar;
    this.motoMenuSmallBar = motoMenuSmallBar;
    this.motoMenuTxtBar = motoMenuTxtBar;
    this.refreshContainer = refreshContainer;
    this.rvListVehicle = rvListVehicle;
    this.title = title;
    this.txtAmMenu = txtAmMenu;
    this.txtMotoMenu = txtMotoMenu;
    this.vehicleTabActiveWarranty = vehicleTabActiveWarranty;
    this.vehicleTabActiveWarrantyNewMc = vehicleTabActiveWarrantyNewMc;
    this.vehicleTabBtnAddActiveNow = vehicleTabBtnAddActiveNow;
    this.vehicleTabBtnAddVinActiveNow = vehicleTabBtnAddVinActiveNow;
    this.vehicleTabIcWarningActiveNow = vehicleTabIcWarningActiveNow;
    this.vehicleTabSpaceBottom = vehicleTabSpaceBottom;
    this.vehicleTabTitleWarningActiveNow = vehicleTabTitleWarningActiveNow;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use the refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, LayoutInflater has
   * nothing to build LayoutParams from, so the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static FragmentVehicleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_vehicle_tab and binds it in one step; when attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentVehicleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the layout's own root rather than the parent,
    // which is the view bind must receive; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_vehicle_tab, parent, false);
    // Attachment is therefore done by hand after inflation, and it happens before bind, so if a
    // view is missing the exception is thrown after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root whose type must be SwipeRefreshLayout; the cast
   * happens partway through the lookups, after moto_menu_txt_bar is found, so a root of another
   * type throws ClassCastException only when all earlier views exist.
   */
  @NonNull
  public static FragmentVehicleTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, with id still holding the
    // id that was not found; control cannot fall out of the block normally because it ends in a
    // return.
    missingId: {
      // Lookups run in declaration order, so only the first absent id is reported; findViewById
      // also matches the root itself and searches all descendants, returning the first match it
      // reaches if an id is repeated.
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

      id = R.id.btnAddVehicle;
      AppCompatButton btnAddVehicle = rootView.findViewById(id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      id = R.id.dwr_home_text_add_new_vehicle;
      TextView dwrHomeTextAddNewVehicle = rootView.findViewById(id);
      if (dwrHomeTextAddNewVehicle == null) {
        break missingId;
      }

      id = R.id.dwr_home_text_add_vin_and_active_warranty;
      TextView dwrHomeTextAddVinAndActiveWarranty = rootView.findViewById(id);
      if (dwrHomeTextAddVinAndActiveWarranty == null) {
        break missingId;
      }

      id = R.id.dwr_home_text_for_am_only;
      TextView dwrHomeTextForAmOnly = rootView.findViewById(id);
      if (dwrHomeTextForAmOnly == null) {
        break missingId;
      }

      id = R.id.dwr_home_text_for_mc_only;
      TextView dwrHomeTextForMcOnly = rootView.findViewById(id);
      if (dwrHomeTextForMcOnly == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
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

      id = R.id.layoutAddVehicle;
      ConstraintLayout layoutAddVehicle = rootView.findViewById(id);
      if (layoutAddVehicle == null) {
        break missingId;
      }

      id = R.id.layoutListVehicle;
      RelativeLayout layoutListVehicle = rootView.findViewById(id);
      if (layoutListVehicle == null) {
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

      // The root is cast rather than looked up, so id is not updated and nothing can break out at
      // this step; refreshContainer and the root passed to the constructor end up as the same
      // object.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.rv_list_vehicle;
      RecyclerView rvListVehicle = rootView.findViewById(id);
      if (rvListVehicle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.vehicle_tab_active_warranty;
      LinearLayout vehicleTabActiveWarranty = rootView.findViewById(id);
      if (vehicleTabActiveWarranty == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_active_warranty_new_mc;
      ConstraintLayout vehicleTabActiveWarrantyNewMc = rootView.findViewById(id);
      if (vehicleTabActiveWarrantyNewMc == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_btn_add_active_now;
      LinearLayout vehicleTabBtnAddActiveNow = rootView.findViewById(id);
      if (vehicleTabBtnAddActiveNow == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_btn_add_vin_active_now;
      LinearLayout vehicleTabBtnAddVinActiveNow = rootView.findViewById(id);
      if (vehicleTabBtnAddVinActiveNow == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_ic_warning_active_now;
      TextView vehicleTabIcWarningActiveNow = rootView.findViewById(id);
      if (vehicleTabIcWarningActiveNow == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_space_bottom;
      View vehicleTabSpaceBottom = rootView.findViewById(id);
      if (vehicleTabSpaceBottom == null) {
        break missingId;
      }

      id = R.id.vehicle_tab_title_warning_active_now;
      TextView vehicleTabTitleWarningActiveNow = rootView.findViewById(id);
      if (vehicleTabTitleWarningActiveNow == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so no argument is null; the arguments must
      // follow the constructor's parameter order exactly, because many neighbours share a type
      // (View, Guideline, TextView) and a swap would still compile but bind the wrong views.
      return new FragmentVehicleTabBinding((SwipeRefreshLayout) rootView, amMenuArrow, amMenuLongBar,
          amMenuMediumBar, amMenuSmallBar, amMenuTxtBar, btnAddVehicle, dwrHomeTextAddNewVehicle,
          dwrHomeTextAddVinAndActiveWarranty, dwrHomeTextForAmOnly, dwrHomeTextForMcOnly,
          frameFloatingPromotion, guideLineBottom, guideLineChild1, guideLineChild2, guideLineLeft,
          guideLineMidBottom, guideLineMidLeft, guideLineMidRight, guideLineMidTop, guideLineRight,
          guideLineTop, imageView8, imgAmMenu, imgMotoMenu, layoutAM, layoutAddVehicle,
          layoutListVehicle, layoutMT, lottieMenuBackground, motoMenuArrow, motoMenuLongBar,
          motoMenuMediumBar, motoMenuSmallBar, motoMenuTxtBar, refreshContainer, rvListVehicle,
          title, txtAmMenu, txtMotoMenu, vehicleTabActiveWarranty, vehicleTabActiveWarrantyNewMc,
          vehicleTabBtnAddActiveNow, vehicleTabBtnAddVinActiveNow, vehicleTabIcWarningActiveNow,
          vehicleTabSpaceBottom, vehicleTabTitleWarningActiveNow);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, if
    // am_menu_arrow is found but am_menu_long_bar is not, id still holds R.id.am_menu_long_bar and
    // the name ends in id/am_menu_long_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised before any binding is created, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
