/*
 * Gives typed access to every view in the fragment_navi_drawer layout, so callers hold direct
 * references instead of searching by id each time. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up each required view by id and passes them all, with the
 * root, to the private constructor, which stores them in final fields. A caller then shows the
 * tree through getRoot and uses the public fields to wire up listeners and content. Lookups happen
 * once, so the fields stay tied to that one tree for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Holds no state beyond the views found by bind, and adds no behaviour to them; every listener,
 * text or image is set by the code that owns the binding.
 */
public final class FragmentNaviDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one accessor the ViewBinding interface
   * requires; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Clickable rows here are ConstraintLayout containers, not Button widgets, so a click listener
   * goes on the whole row and any child icon sits inside it.
   */
  @NonNull
  public final ConstraintLayout btnAbout;

  @NonNull
  public final ImageView btnAuto;

  @NonNull
  public final ImageView btnCloseMenu;

  @NonNull
  public final ImageView btnMoto;

  @NonNull
  public final ImageView btnNextProfile;

  @NonNull
  public final ConstraintLayout btnOpenSetting;

  @NonNull
  public final ImageView btnSafetyDrivingLibrary;

  @NonNull
  public final ConstraintLayout btnSearchInTheFaq;

  @NonNull
  public final ImageView btnShowLessDigitalOwnerManual;

  @NonNull
  public final ImageView btnShowLessSafetyDriving;

  @NonNull
  public final ImageView btnShowMoreDigitalOwnerManual;

  @NonNull
  public final ImageView btnShowMoreSafetyDriving;

  @NonNull
  public final ConstraintLayout btnSignOut;

  @NonNull
  public final ImageView btnTrainingLicense;

  @NonNull
  public final ConstraintLayout btnWarrantyPolicy;

  @NonNull
  public final ImageView icDigitalOwnerManual;

  @NonNull
  public final ImageView icSafetyDriving;

  @NonNull
  public final ImageView icSearchInTheFaq;

  @NonNull
  public final ImageView icWarrantyPolicy;

  /**
   * The numbered warranty icons are separate views bound to ids ic_warranty_policy_2, _3 and _4;
   * they share nothing with icWarrantyPolicy but the name stem.
   */
  @NonNull
  public final ImageView icWarrantyPolicy2;

  @NonNull
  public final ImageView icWarrantyPolicy3;

  @NonNull
  public final ImageView icWarrantyPolicy4;

  @NonNull
  public final ImageView imgBannerMenu;

  @NonNull
  public final ImageView imgBannerMenuVario;

  @NonNull
  public final ConstraintLayout layoutAuto;

  @NonNull
  public final ConstraintLayout layoutDigitalOwnerManual;

  @NonNull
  public final ConstraintLayout layoutMenuDigitalOwnerManual;

  @NonNull
  public final ConstraintLayout layoutMenuSafetyDriving;

  @NonNull
  public final ConstraintLayout layoutMoto;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutSafetyDriving;

  @NonNull
  public final ConstraintLayout layoutSafetyDrivingCategory;

  @NonNull
  public final ConstraintLayout layoutTrainingLicense;

  /**
   * The header container, profile image and user name text are plain references; setting their
   * content, such as loading the round profile picture, is left to the caller.
   */
  @NonNull
  public final RelativeLayout navHeaderContainer;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Bound as found; no adapter or layout manager is attached here, so the list shows nothing until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvProfile;

  /**
   * Starting and stopping the shimmer effect is the caller's job; binding neither starts nor stops
   * it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtDigitalOwnerManual;

  @NonNull
  public final TextView txtMoto;

  @NonNull
  public final TextView txtSafetyDriving;

  @NonNull
  public final TextView txtSafetyDrivingLibrary;

  @NonNull
  public final TextView txtTrainingLicense;

  /**
   * Private so that bind is the only way to build an instance, which means every field is non-null
   * by the time anyone can read it. It takes the root plus 44 views in the same order as the field
   * declarations, and bind must pass them in that order because many neighbouring arguments share
   * a type and a swap would still compile.
   */
  private FragmentNaviDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnAbout, @NonNull ImageView btnAuto,
      @NonNull ImageView btnCloseMenu, @NonNull ImageView btnMoto, @NonNull ImageView btnNextProfile,
      @NonNull ConstraintLayout btnOpenSetting, @NonNull ImageView btnSafetyDrivingLibrary,
      @NonNull ConstraintLayout btnSearchInTheFaq,
      @NonNull ImageView btnShowLessDigitalOwnerManual,
      @NonNull ImageView btnShowLessSafetyDriving,
      @NonNull ImageView btnShowMoreDigitalOwnerManual,
      @NonNull ImageView btnShowMoreSafetyDriving, @NonNull ConstraintLayout btnSignOut,
      @NonNull ImageView btnTrainingLicense, @NonNull ConstraintLayout btnWarrantyPolicy,
      @NonNull ImageView icDigitalOwnerManual, @NonNull ImageView icSafetyDriving,
      @NonNull ImageView icSearchInTheFaq, @NonNull ImageView icWarrantyPolicy,
      @NonNull ImageView icWarrantyPolicy2, @NonNull ImageView icWarrantyPolicy3,
      @NonNull ImageView icWarrantyPolicy4, @NonNull ImageView imgBannerMenu,
      @NonNull ImageView imgBannerMenuVario, @NonNull ConstraintLayout layoutAuto,
      @NonNull ConstraintLayout layoutDigitalOwnerManual,
      @NonNull ConstraintLayout layoutMenuDigitalOwnerManual,
      @NonNull ConstraintLayout layoutMenuSafetyDriving, @NonNull ConstraintLayout layoutMoto,
      @NonNull LinearLayout layoutProfile, @NonNull ConstraintLayout layoutSafetyDriving,
      @NonNull ConstraintLayout layoutSafetyDrivingCategory,
      @NonNull ConstraintLayout layoutTrainingLicense,
      @NonNull RelativeLayout navHeaderContainer, @NonNull CircleImageView profileImage,
      @NonNull RecyclerView rvProfile, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvUserName, @NonNull TextView txtAuto,
      @NonNull TextView txtDigitalOwnerManual, @NonNull TextView txtMoto,
      @NonNull TextView txtSafetyDriving, @NonNull TextView txtSafetyDrivingLibrary,
      @NonNull TextView txtTrainingLicense) {
    // Plain field stores; no view is changed, so building a binding has no visible effect on the
    // tree.
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAuto = btnAuto;
    this.btnCloseMenu = btnCloseMenu;
    this.btnMoto = btnMoto;
    this.btnNextProfile = btnNextProfile;
    this.btnOpenSetting = btnOpenSetting;
    this.btnSafetyDrivingLibrary = btnSafetyDrivingLibrary;
    this.btnSearchInTheFaq = btnSearchInTheFaq;
    this.btnShowLessDigitalOwnerManual = btnShowLessDigitalOwnerManual;
    this.btnShowLessSafetyDriving = btnShowLessSafetyDriving;
    this.btnShowMoreDigitalOwnerManual = btnShowMoreDigitalOwnerManual;
    this.btnShowMoreSafetyDriving = btnShowMoreSafetyDriving;
    this.btnSignOut = btnSignOut;
    this.btnTrainingLicense = btnTrainingLicense;
    this.btnWarrantyPolicy = btnWarrantyPolicy;
    this.icDigitalOwnerManual = icDigitalOwnerManual;
    this.icSafetyDriving = icSafetyDriving;
    this.icSearchInTheFaq = icSearchInTheFaq;
    this.icWarrantyPolicy = icWarrantyPolicy;
    this.icWarrantyPolicy2 = icWarrantyPolicy2;
    this.icWarrantyPolicy3 = icWarrantyPolicy3;
    this.icWarrantyPolicy4 = icWarrantyPolicy4;
    this.imgBannerMenu = imgBannerMenu;
    this.imgBannerMenuVario = imgBannerMenuVario;
    this.layoutAuto = layoutAuto;
    this.layoutDigitalOwnerManual = layoutDigitalOwnerManual;
    this.layoutMenuDigitalOwnerManual = layoutMenuDigitalOwnerManual;
    this.layoutMenuSafetyDriving = layoutMenuSafetyDriving;
    this.layoutMoto = layoutMoto;
    this.layoutProfile = layoutProfile;
    this.layoutSafetyDriving = layoutSafetyDriving;
    this.layoutSafetyDrivingCategory = layoutSafetyDrivingCategory;
    this.layoutTrainingLicense = layoutTrainingLicense;
    this.navHeaderContainer = navHeaderContainer;
    this.profileImage = profileImage;
    this.rvProfile = rvProfile;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvUserName = tvUserName;
    this.txtAuto = txtAuto;
    this.txtDigitalOwnerManual = txtDigitalOwnerManual;
    this.txtMoto = txtMoto;
    this.txtSafetyDriving = txtSafetyDriving;
    this.txtSafetyDrivingLibrary = txtSafetyDrivingLibrary;
    this.txtTrainingLicense = txtTrainingLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, so adding it to a container or passing it back from a
    // fragment's view creation shows the whole drawer.
    return rootView;
  }

  @NonNull
  public static FragmentNaviDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the returned tree is detached and its root
    // gets no layout params from a parent; the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is wanted, so the inflater
    // returns the layout's own root rather than the parent; the parent is still passed so the
    // root's layout params are made for that parent type.
    View root = inflater.inflate(R.layout.fragment_navi_drawer, parent, false);
    // Attaches by hand after inflation; a true flag therefore needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so a layout missing any required id fails here with the
    // exception below instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentNaviDrawerBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found ends the lookup with its id.
    int id;
    // A labelled block lets every failed check jump past the return straight to the error code at
    // its end, with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup rather than after, so that on a break it names the view
      // that was not found. For example, if btn_about is present but btn_auto is absent, the
      // second check breaks and id still equals R.id.btn_auto.
      id = R.id.btn_about;
      // findViewById searches the root and all its descendants, so a view may sit at any depth in
      // the layout; it returns null when no view in the tree has that id.
      ConstraintLayout btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_auto;
      ImageView btnAuto = rootView.findViewById(id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btn_close_menu;
      ImageView btnCloseMenu = rootView.findViewById(id);
      if (btnCloseMenu == null) {
        break missingId;
      }

      id = R.id.btn_moto;
      ImageView btnMoto = rootView.findViewById(id);
      if (btnMoto == null) {
        break missingId;
      }

      // A few ids in this layout use camelCase, such as btnNextProfile, btnOpenSetting and
      // tvUserName, while the rest use snake_case; each constant must match the layout's id
      // exactly as written.
      id = R.id.btnNextProfile;
      ImageView btnNextProfile = rootView.findViewById(id);
      if (btnNextProfile == null) {
        break missingId;
      }

      id = R.id.btnOpenSetting;
      ConstraintLayout btnOpenSetting = rootView.findViewById(id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.btn_safety_driving_library;
      ImageView btnSafetyDrivingLibrary = rootView.findViewById(id);
      if (btnSafetyDrivingLibrary == null) {
        break missingId;
      }

      id = R.id.btn_search_in_the_faq;
      ConstraintLayout btnSearchInTheFaq = rootView.findViewById(id);
      if (btnSearchInTheFaq == null) {
        break missingId;
      }

      // Lookups follow the field order, not the layout order, so when several views are missing
      // only the first in this sequence is reported.
      id = R.id.btn_show_less_digital_owner_manual;
      ImageView btnShowLessDigitalOwnerManual = rootView.findViewById(id);
      if (btnShowLessDigitalOwnerManual == null) {
        break missingId;
      }

      id = R.id.btn_show_less_safety_driving;
      ImageView btnShowLessSafetyDriving = rootView.findViewById(id);
      if (btnShowLessSafetyDriving == null) {
        break missingId;
      }

      id = R.id.btn_show_more_digital_owner_manual;
      ImageView btnShowMoreDigitalOwnerManual = rootView.findViewById(id);
      if (btnShowMoreDigitalOwnerManual == null) {
        break missingId;
      }

      id = R.id.btn_show_more_safety_driving;
      ImageView btnShowMoreSafetyDriving = rootView.findViewById(id);
      if (btnShowMoreSafetyDriving == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      ConstraintLayout btnSignOut = rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btn_training_license;
      ImageView btnTrainingLicense = rootView.findViewById(id);
      if (btnTrainingLicense == null) {
        break missingId;
      }

      id = R.id.btn_warranty_policy;
      ConstraintLayout btnWarrantyPolicy = rootView.findViewById(id);
      if (btnWarrantyPolicy == null) {
        break missingId;
      }

      id = R.id.ic_digital_owner_manual;
      ImageView icDigitalOwnerManual = rootView.findViewById(id);
      if (icDigitalOwnerManual == null) {
        break missingId;
      }

      id = R.id.ic_safety_driving;
      ImageView icSafetyDriving = rootView.findViewById(id);
      if (icSafetyDriving == null) {
        break missingId;
      }

      id = R.id.ic_search_in_the_faq;
      ImageView icSearchInTheFaq = rootView.findViewById(id);
      if (icSearchInTheFaq == null) {
        break missingId;
      }

      id = R.id.ic_warranty_policy;
      ImageView icWarrantyPolicy = rootView.findViewById(id);
      if (icWarrantyPolicy == null) {
        break missingId;
      }

      id = R.id.ic_warranty_policy_2;
      ImageView icWarrantyPolicy2 = rootView.findViewById(id);
      if (icWarrantyPolicy2 == null) {
        break missingId;
      }

      id = R.id.ic_warranty_policy_3;
      ImageView icWarrantyPolicy3 = rootView.findViewById(id);
      if (icWarrantyPolicy3 == null) {
        break missingId;
      }

      id = R.id.ic_warranty_policy_4;
      ImageView icWarrantyPolicy4 = rootView.findViewById(id);
      if (icWarrantyPolicy4 == null) {
        break missingId;
      }

      id = R.id.img_banner_menu;
      ImageView imgBannerMenu = rootView.findViewById(id);
      if (imgBannerMenu == null) {
        break missingId;
      }

      id = R.id.img_banner_menu_vario;
      ImageView imgBannerMenuVario = rootView.findViewById(id);
      if (imgBannerMenuVario == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      ConstraintLayout layoutAuto = rootView.findViewById(id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_digital_owner_manual;
      ConstraintLayout layoutDigitalOwnerManual = rootView.findViewById(id);
      if (layoutDigitalOwnerManual == null) {
        break missingId;
      }

      id = R.id.layout_menu_digital_owner_manual;
      ConstraintLayout layoutMenuDigitalOwnerManual = rootView.findViewById(id);
      if (layoutMenuDigitalOwnerManual == null) {
        break missingId;
      }

      id = R.id.layout_menu_safety_driving;
      ConstraintLayout layoutMenuSafetyDriving = rootView.findViewById(id);
      if (layoutMenuSafetyDriving == null) {
        break missingId;
      }

      id = R.id.layout_moto;
      ConstraintLayout layoutMoto = rootView.findViewById(id);
      if (layoutMoto == null) {
        break missingId;
      }

      // The local's type must match the view class in the layout; the generic findViewById result
      // is cast on assignment, so a view of another class with this id throws ClassCastException
      // here rather than a missing-view error.
      id = R.id.layout_profile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_safety_driving;
      ConstraintLayout layoutSafetyDriving = rootView.findViewById(id);
      if (layoutSafetyDriving == null) {
        break missingId;
      }

      id = R.id.layout_safety_driving_category;
      ConstraintLayout layoutSafetyDrivingCategory = rootView.findViewById(id);
      if (layoutSafetyDrivingCategory == null) {
        break missingId;
      }

      id = R.id.layout_training_license;
      ConstraintLayout layoutTrainingLicense = rootView.findViewById(id);
      if (layoutTrainingLicense == null) {
        break missingId;
      }

      id = R.id.nav_header_container;
      RelativeLayout navHeaderContainer = rootView.findViewById(id);
      if (navHeaderContainer == null) {
        break missingId;
      }

      // CircleImageView comes from the hdodenhof library, so the layout must use that class for
      // this id or the assignment cast fails.
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = rootView.findViewById(id);
      if (rvProfile == null) {
        break missingId;
      }

      // ShimmerFrameLayout comes from the Facebook shimmer library; as with the other views, only
      // its presence and class are checked.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_auto;
      TextView txtAuto = rootView.findViewById(id);
      if (txtAuto == null) {
        break missingId;
      }

      id = R.id.txt_digital_owner_manual;
      TextView txtDigitalOwnerManual = rootView.findViewById(id);
      if (txtDigitalOwnerManual == null) {
        break missingId;
      }

      id = R.id.txt_moto;
      TextView txtMoto = rootView.findViewById(id);
      if (txtMoto == null) {
        break missingId;
      }

      id = R.id.txt_safety_driving;
      TextView txtSafetyDriving = rootView.findViewById(id);
      if (txtSafetyDriving == null) {
        break missingId;
      }

      id = R.id.txt_safety_driving_library;
      TextView txtSafetyDrivingLibrary = rootView.findViewById(id);
      if (txtSafetyDrivingLibrary == null) {
        break missingId;
      }

      // Last check; reaching the return below means every one of the 44 lookups found a view.
      id = R.id.txt_training_license;
      TextView txtTrainingLicense = rootView.findViewById(id);
      if (txtTrainingLicense == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here even though all ids were found.
      return new FragmentNaviDrawerBinding((LinearLayout) rootView, btnAbout, btnAuto, btnCloseMenu,
          btnMoto, btnNextProfile, btnOpenSetting, btnSafetyDrivingLibrary, btnSearchInTheFaq,
          btnShowLessDigitalOwnerManual, btnShowLessSafetyDriving, btnShowMoreDigitalOwnerManual,
          btnShowMoreSafetyDriving, btnSignOut, btnTrainingLicense, btnWarrantyPolicy,
          icDigitalOwnerManual, icSafetyDriving, icSearchInTheFaq, icWarrantyPolicy,
          icWarrantyPolicy2, icWarrantyPolicy3, icWarrantyPolicy4, imgBannerMenu,
          imgBannerMenuVario, layoutAuto, layoutDigitalOwnerManual, layoutMenuDigitalOwnerManual,
          layoutMenuSafetyDriving, layoutMoto, layoutProfile, layoutSafetyDriving,
          layoutSafetyDrivingCategory, layoutTrainingLicense, navHeaderContainer, profileImage,
          rvProfile, shimmerViewContainer, tvUserName, txtAuto, txtDigitalOwnerManual, txtMoto,
          txtSafetyDriving, txtSafetyDrivingLibrary, txtTrainingLicense);
    }
    // Turns the failing id into its full resource name of the form package:id/entry, so the
    // message shows which entry the layout lacks, e.g. id/btn_auto in the earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching missing views must catch that type; no
    // binding is returned and no field of a partial one can be reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
