/*
 * Wraps the views of the fragment_home layout in one object whose public final fields hold direct
 * references, so callers reach each widget without their own lookups. Either inflate overload
 * turns R.layout.fragment_home into a view tree and hands its root to bind. bind finds each
 * required child by its R.id constant and null-checks it, and only after every check passes does
 * it call the private constructor that stores the references. A missing child aborts bind with a
 * NullPointerException naming that id, so a constructed binding has no null fields. The root must
 * be a MotionLayout: getRoot returns it and motionLayoutHome holds the same object.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * The ViewBinding interface asks only for getRoot. The constructor is private and bind is the only
 * caller shown, so each instance starts from a fully checked tree, and no field changes afterwards
 * because all of them are final.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot. bind casts whatever view
   * it receives to this type, so the root's class is fixed by that cast.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow one order. Keeping the three
   * in step makes a missing or swapped entry easy to spot when the layout gains or loses a view.
   */
  @NonNull
  public final LinearLayout arrowLeftVp;

  @NonNull
  public final LinearLayout arrowRightVp;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView btnCourse;

  @NonNull
  public final RelativeLayout btnPlayLuckyDraw;

  @NonNull
  public final TextView btnProduct;

  @NonNull
  public final TextView btnSearchADealer;

  @NonNull
  public final EasyFlipView cardUserHome;

  @NonNull
  public final TextView changePhoneBtnLeftGray;

  @NonNull
  public final TextView changePhoneBtnRightRed;

  @NonNull
  public final TextView courseHeader;

  /**
   * Held as its own field next to viewPagerVehicle. Nothing in this class links the two, so any
   * connection between indicator and pager is made by the code that uses the binding.
   */
  @NonNull
  public final DotsIndicator dotIndicatorVehicle;

  @NonNull
  public final LinearLayout dwrHomeBtnAddNewVehicle;

  @NonNull
  public final LinearLayout dwrHomeBtnAddVinAndActiveWarranty;

  @NonNull
  public final TextView dwrHomeTextAddNewVehicle;

  @NonNull
  public final TextView dwrHomeTextAddVinAndActiveWarranty;

  @NonNull
  public final TextView dwrHomeTextForAmOnly;

  @NonNull
  public final TextView dwrHomeTextForMcOnly;

  @NonNull
  public final TextView eventHeader;

  @NonNull
  public final LinearLayout favoriteView;

  @NonNull
  public final LinearLayout fragmentHomeChangePhoneBtn;

  @NonNull
  public final TextView fragmentHomeChangePhoneContent;

  @NonNull
  public final RelativeLayout fragmentHomeChangePhoneNumber;

  @NonNull
  public final TextView fragmentHomeChangePhoneTitle;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ConstraintLayout homeBlockEvent;

  @NonNull
  public final ConstraintLayout homeBlockNewPromotion;

  @NonNull
  public final ConstraintLayout homeFirstEvent;

  @NonNull
  public final ConstraintLayout homeFirstNewPromotion;

  @NonNull
  public final ImageView homeIconExplore;

  @NonNull
  public final ImageView homeIconMoreEvent;

  @NonNull
  public final ImageView homeIconMoreNews;

  @NonNull
  public final RoundedImageView homeImgEvent;

  @NonNull
  public final RoundedImageView homeImgNewPromotion;

  @NonNull
  public final LinearLayout homeItemExplore;

  @NonNull
  public final RelativeLayout homeShowMoreEvent;

  @NonNull
  public final RelativeLayout homeShowMoreNews;

  @NonNull
  public final TextView homeTextExplore;

  @NonNull
  public final TextView homeTitleEvent;

  @NonNull
  public final RelativeLayout homeTitleExplore;

  @NonNull
  public final TextView homeTitleNewPromotion;

  @NonNull
  public final TextView homeTvEvent;

  @NonNull
  public final TextView homeTvNewPromotion;

  @NonNull
  public final TextView homeTvShowMoreEvent;

  @NonNull
  public final TextView homeTvShowMoreNews;

  @NonNull
  public final ConstraintLayout homeViewGroupEvent;

  @NonNull
  public final ConstraintLayout homeViewGroupNewPromotion;

  @NonNull
  public final ImageView img2Dot;

  @NonNull
  public final ImageView img2DotDealer;

  @NonNull
  public final ImageView img2DotFavorite;

  @NonNull
  public final RoundedImageView imgAddVehicle;

  @NonNull
  public final ImageView imgFavoriteHome;

  @NonNull
  public final CircleImageView imgLuckydraw;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Same object as rootView and the value getRoot returns, not a separate child. bind fills it by
   * casting the root rather than by an id lookup, so it has no null check of its own.
   */
  @NonNull
  public final MotionLayout motionLayoutHome;

  @NonNull
  public final TextView noCoupons;

  @NonNull
  public final TextView noPromotion;

  /**
   * The RecyclerView fields come out of bind with no adapter or layout manager set by this class.
   * Whatever the layout itself declares is all they carry until the caller configures them.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvMyDealer;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleMyDealer;

  @NonNull
  public final TextView tvInbox;

  @NonNull
  public final TextView tvTryNowLuckyDraw;

  @NonNull
  public final TextView tvViewAllCoupons;

  @NonNull
  public final TextView tvViewAllCourse;

  @NonNull
  public final TextView tvViewAllFav;

  @NonNull
  public final TextView tvViewAllVehicle;

  @NonNull
  public final TextView tvWelcomeHome;

  @NonNull
  public final TextView txtPleaseAddYourVehicles;

  @NonNull
  public final TextView vehicleHeader;

  @NonNull
  public final ConstraintLayout viewAddVehicle;

  @NonNull
  public final RelativeLayout viewAllCourse;

  @NonNull
  public final RelativeLayout viewAllEvent;

  @NonNull
  public final RelativeLayout viewAllVehicle;

  @NonNull
  public final LinearLayout viewCoupons;

  @NonNull
  public final LinearLayout viewCourse;

  @NonNull
  public final LinearLayout viewEvent;

  @NonNull
  public final LinearLayout viewMyDealer;

  @NonNull
  public final RelativeLayout viewNoFavorite;

  /**
   * ViewPager2 exactly as found in the layout; this class sets no adapter or page callbacks on it.
   */
  @NonNull
  public final ViewPager2 viewPagerVehicle;

  @NonNull
  public final LinearLayout viewPromotion;

  @NonNull
  public final LinearLayout viewPromotionCoupons;

  /**
   * Declared as plain View, so bind accepts any view class at this id, and callers get only View
   * methods without a cast of their own.
   */
  @NonNull
  public final View viewSeparatePromotionCoupons;

  @NonNull
  public final LinearLayout viewVehicle;

  private FragmentHomeBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout arrowLeftVp,
      @NonNull LinearLayout arrowRightVp, @NonNull ImageView background,
      @NonNull TextView btnCourse, @NonNull RelativeLayout btnPlayLuckyDraw,
      @NonNull TextView btnProduct, @NonNull TextView btnSearchADealer,
      @NonNull EasyFlipView cardUserHome, @NonNull TextView changePhoneBtnLeftGray,
      @NonNull TextView changePhoneBtnRightRed, @NonNull TextView courseHeader,
      @NonNull DotsIndicator dotIndicatorVehicle, @NonNull LinearLayout dwrHomeBtnAddNewVehicle,
      @NonNull LinearLayout dwrHomeBtnAddVinAndActiveWarranty,
      @NonNull TextView dwrHomeTextAddNewVehicle, @NonNull TextView dwrHomeTextAddVinAndActiveWarranty,
      @NonNull TextView dwrHomeTextForAmOnly, @NonNull TextView dwrHomeTextForMcOnly,
      @NonNull TextView eventHeader, @NonNull LinearLayout favoriteView,
      @NonNull LinearLayout fragmentHomeChangePhoneBtn,
      @NonNull TextView fragmentHomeChangePhoneContent,
      @NonNull RelativeLayout fragmentHomeChangePhoneNumber,
      @NonNull TextView fragmentHomeChangePhoneTitle, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ConstraintLayout homeBlockEvent, @NonNull ConstraintLayout homeBlockNewPromotion,
      @NonNull ConstraintLayout homeFirstEvent, @NonNull ConstraintLayout homeFirstNewPromotion,
      @NonNull ImageView homeIconExplore, @NonNull ImageView homeIconMoreEvent,
      @NonNull ImageView homeIconMoreNews, @NonNull RoundedImageView homeImgEvent,
      @NonNull RoundedImageView homeImgNewPromotion, @NonNull LinearLayout homeItemExplore,
      @NonNull RelativeLayout homeShowMoreEvent, @NonNull RelativeLayout homeShowMoreNews,
      @NonNull TextView homeTextExplore, @NonNull TextView homeTitleEvent,
      @NonNull RelativeLayout homeTitleExplore, @NonNull TextView homeTitleNewPromotion,
      @NonNull TextView homeTvEvent, @NonNull TextView homeTvNewPromotion,
      @NonNull TextView homeTvShowMoreEvent, @NonNull TextView homeTvShowMoreNews,
      @NonNull ConstraintLayout homeViewGroupEvent,
      @NonNull ConstraintLayout homeViewGroupNewPromotion, @NonNull ImageView img2Dot,
      @NonNull ImageView img2DotDealer, @NonNull ImageView img2DotFavorite,
      @NonNull RoundedImageView imgAddVehicle, @NonNull ImageView imgFavoriteHome,
      @NonNull CircleImageView imgLuckydraw, @NonNull ImageView imgMenu,
      @NonNull MotionLayout motionLayoutHome, @NonNull TextView noCoupons,
      @NonNull TextView noPromotion, @NonNull RecyclerView rvCoupons,
      @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvMyDealer, @NonNull RecyclerView rvPromotion,
      @NonNull RecyclerView rvVehicle, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleMyDealer, @NonNull TextView tvInbox,
      @NonNull TextView tvTryNowLuckyDraw, @NonNull TextView tvViewAllCoupons,
      @NonNull TextView tvViewAllCourse, @NonNull TextView tvViewAllFav,
      @NonNull TextView tvViewAllVehicle, @NonNull TextView tvWelcomeHome,
      @NonNull TextView txtPleaseAddYourVehicles, @NonNull TextView vehicleHeader,
      @NonNull ConstraintLayout viewAddVehicle, @NonNull RelativeLayout viewAllCourse,
      @NonNull RelativeLayout viewAllEvent, @NonNull RelativeLayout viewAllVehicle,
      @NonNull LinearLayout viewCoupons, @NonNull LinearLayout viewCourse,
      @NonNull LinearLayout viewEvent, @NonNull LinearLayout viewMyDealer,
      @NonNull RelativeLayout viewNoFavorite, @NonNull ViewPager2 viewPagerVehicle,
      @NonNull LinearLayout viewPromotion, @NonNull LinearLayout viewPromotionCoupons,
      @NonNull View viewSeparatePromotionCoupons, @NonNull LinearLayout viewVehicle) {
    // Stored but not public; getRoot is the one way out, as the ViewBinding interface expects.
    this.rootView = rootView;
    this.arrowLeftVp = arrowLeftVp;
    this.arrowRightVp = arrowRightVp;
    this.background = background;
    this.btnCourse = btnCourse;
    this.btnPlayLuckyDraw = btnPlayLuckyDraw;
    this.btnProduct = btnProduct;
    this.btnSearchADealer = btnSearchADealer;
    this.cardUserHome = cardUserHome;
    this.changePhoneBtnLeftGray = changePhoneBtnLeftGray;
    this.changePhoneBtnRightRed = changePhoneBtnRightRed;
    this.courseHeader = courseHeader;
    this.dotIndicatorVehicle = dotIndicatorVehicle;
    this.dwrHomeBtnAddNewVehicle = dwrHomeBtnAddNewVehicle;
    this.dwrHomeBtnAddVinAndActiveWarranty = dwrHomeBtnAddVinAndActiveWarranty;
    this.dwrHomeTextAddNewVehicle = dwrHomeTextAddNewVehicle;
    this.dwrHomeTextAddVinAndActiveWarranty = dwrHomeTextAddVinAndActiveWarranty;
    this.dwrHomeTextForAmOnly = dwrHomeTextForAmOnly;
    this.dwrHomeTextForMcOnly = dwrHomeTextForMcOnly;
    this.eventHeader = eventHeader;
    this.favoriteView = favoriteView;
    this.fragmentHomeChangePhoneBtn = fragmentHomeChangePhoneBtn;
    this.fragmentHomeChangePhoneContent = fragmentHomeChangePhoneContent;
    this.fragmentHomeChangePhoneNumber = fragmentHomeChangePhoneNumber;
    this.fragmentHomeChangePhoneTitle = fragmentHomeChangePhoneTitle;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.homeBlockEvent = homeBlockEvent;
    this.homeBlockNewPromotion = homeBlockNewPromotion;
    this.homeFirstEvent = homeFirstEvent;
    this.homeFirstNewPromotion = homeFirstNewPromotion;
    this.homeIconExplore = homeIconExplore;
    this.homeIconMoreEvent = homeIconMoreEvent;
    this.homeIconMoreNews = homeIconMoreNews;
    this.homeImgEvent = homeImgEvent;
    this.homeImgNewPromotion = homeImgNewPromotion;
    this.homeItemExplore = homeItemExplore;
    this.homeShowMoreEvent = homeShowMoreEvent;
    this.homeShowMoreNews = homeShowMoreNews;
    this.homeTextExplore = homeTextExplore;
    this.homeTitleEvent = homeTitleEvent;
    this.homeTitleExplore = homeTitleExplore;
    this.homeTitleNewPromotion = homeTitleNewPromotion;
    this.homeTvEvent = homeTvEvent;
    this.homeTvNewPromotion = homeTvNewPromotion;
    this.homeTvShowMoreEvent = homeTvShowMoreEvent;
    this.homeTvShowMoreNews = homeTvShowMoreNews;
    this.homeViewGroupEvent = homeViewGroupEvent;
    this.homeViewGroupNewPromotion = homeViewGroupNewPromotion;
    this.img2Dot = img2Dot;
    this.img2DotDealer = img2DotDealer;
    this.img2DotFavorite = img2DotFavorite;
    this.imgAddVehicle = imgAddVehicle;
    this.imgFavoriteHome = imgFavoriteHome;
    this.imgLuckydraw = imgLuckydraw;
    this.imgMenu = imgMenu;
    // Receives the same reference as rootView, because bind passes the cast root for both
    // parameters.
    this.motionLayoutHome = motionLayoutHome;
    this.noCoupons = noCoupons;
    this.noPromotion = noPromotion;
    this.rvCoupons = rvCoupons;
    this.rvCourse = rvCourse;
    this.rvEvent = rvEvent;
    this.rvMyDealer = rvMyDealer;
    this.rvPromotion = rvPromotion;
    this.rvVehicle = rvVehicle;
    this.scrollView = scrollView;
    this.titleMyDealer = titleMyDealer;
    this.tvInbox = tvInbox;
    this.tvTryNowLuckyDraw = tvTryNowLuckyDraw;
    this.tvViewAllCoupons = tvViewAllCoupons;
    this.tvViewAllCourse = tvViewAllCourse;
    this.tvViewAllFav = tvViewAllFav;
    this.tvViewAllVehicle = tvViewAllVehicle;
    this.tvWelcomeHome = tvWelcomeHome;
    this.txtPleaseAddYourVehicles = txtPleaseAddYourVehicles;
    this.vehicleHeader = vehicleHeader;
    this.viewAddVehicle = viewAddVehicle;
    this.viewAllCourse = viewAllCourse;
    this.viewAllEvent = viewAllEvent;
    this.viewAllVehicle = viewAllVehicle;
    this.viewCoupons = viewCoupons;
    this.viewCourse = viewCourse;
    this.viewEvent = viewEvent;
    this.viewMyDealer = viewMyDealer;
    this.viewNoFavorite = viewNoFavorite;
    this.viewPagerVehicle = viewPagerVehicle;
    this.viewPromotion = viewPromotion;
    this.viewPromotionCoupons = viewPromotionCoupons;
    this.viewSeparatePromotionCoupons = viewSeparatePromotionCoupons;
    this.viewVehicle = viewVehicle;
  }

  /**
   * Returns the MotionLayout root itself, narrowing the interface's View return type so callers
   * can use MotionLayout methods without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent: it passes null and false. The tree is inflated detached, and
   * the root's layout_ attributes get no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. If it were, it would return parent instead of the
   * inflated root, and bind would then search parent's whole tree and cast parent to MotionLayout.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false still lets the inflater build LayoutParams
    // of parent's type. The root therefore keeps its layout sizes when it is added in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent set to true requires a non-null parent: with null, the addView call
    // dereferences null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding. If a view is missing, bind throws after the tree
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries the fragment_home ids, not only one made by inflate.
   * Lookups run one after another and the first failure stops the rest, so a call reports a single
   * missing id even when several are absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // The success path returns from inside this labelled block, so control falls out of it only
    // through a break, and the code after the block runs only on failure. Setting id before each
    // lookup makes it name exactly the view that was not found.
    missingId: {
      // findViewById searches rootView and every descendant, and it also matches rootView itself
      // if the root carries the id.
      id = R.id.arrow_left_vp;
      // The generic findViewById result is cast to the declared type at this assignment. A view
      // with this id but another class throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout arrowLeftVp = rootView.findViewById(id);
      if (arrowLeftVp == null) {
        break missingId;
      }

      id = R.id.arrow_right_vp;
      LinearLayout arrowRightVp = rootView.findViewById(id);
      if (arrowRightVp == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_course;
      TextView btnCourse = rootView.findViewById(id);
      if (btnCourse == null) {
        break missingId;
      }

      // Each lookup type has to agree with the widget class used in the layout. Changing that
      // element to another class without changing this line fails at the cast, not at the null
      // check.
      id = R.id.btn_play_lucky_draw;
      RelativeLayout btnPlayLuckyDraw = rootView.findViewById(id);
      if (btnPlayLuckyDraw == null) {
        break missingId;
      }

      id = R.id.btn_product;
      TextView btnProduct = rootView.findViewById(id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.btn_search_a_dealer;
      TextView btnSearchADealer = rootView.findViewById(id);
      if (btnSearchADealer == null) {
        break missingId;
      }

      // Library widgets such as EasyFlipView are matched by class just like platform ones. The
      // layout must use that class or a subclass for the assignment to pass.
      id = R.id.card_user_home;
      EasyFlipView cardUserHome = rootView.findViewById(id);
      if (cardUserHome == null) {
        break missingId;
      }

      id = R.id.change_phone_btn_left_gray;
      TextView changePhoneBtnLeftGray = rootView.findViewById(id);
      if (changePhoneBtnLeftGray == null) {
        break missingId;
      }

      id = R.id.change_phone_btn_right_red;
      TextView changePhoneBtnRightRed = rootView.findViewById(id);
      if (changePhoneBtnRightRed == null) {
        break missingId;
      }

      id = R.id.course_header;
      TextView courseHeader = rootView.findViewById(id);
      if (courseHeader == null) {
        break missingId;
      }

      id = R.id.dot_indicator_vehicle;
      DotsIndicator dotIndicatorVehicle = rootView.findViewById(id);
      if (dotIndicatorVehicle == null) {
        break missingId;
      }

      id = R.id.dwr_home_btn_add_new_vehicle;
      LinearLayout dwrHomeBtnAddNewVehicle = rootView.findViewById(id);
      if (dwrHomeBtnAddNewVehicle == null) {
        break missingId;
      }

      // Worked case: if this id were absent, every earlier check would have passed and id would
      // still hold R.id.dwr_home_btn_add_vin_and_active_warranty at the break. The exception text
      // would then end with id/dwr_home_btn_add_vin_and_active_warranty.
      id = R.id.dwr_home_btn_add_vin_and_active_warranty;
      LinearLayout dwrHomeBtnAddVinAndActiveWarranty = rootView.findViewById(id);
      if (dwrHomeBtnAddVinAndActiveWarranty == null) {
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

      id = R.id.event_header;
      TextView eventHeader = rootView.findViewById(id);
      if (eventHeader == null) {
        break missingId;
      }

      id = R.id.favorite_view;
      LinearLayout favoriteView = rootView.findViewById(id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_btn;
      LinearLayout fragmentHomeChangePhoneBtn = rootView.findViewById(id);
      if (fragmentHomeChangePhoneBtn == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_content;
      TextView fragmentHomeChangePhoneContent = rootView.findViewById(id);
      if (fragmentHomeChangePhoneContent == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_number;
      RelativeLayout fragmentHomeChangePhoneNumber = rootView.findViewById(id);
      if (fragmentHomeChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.fragment_home_change_phone_title;
      TextView fragmentHomeChangePhoneTitle = rootView.findViewById(id);
      if (fragmentHomeChangePhoneTitle == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      // Container groups and the children inside them are looked up independently from the root.
      // Each is found however deep it sits, and a child does not depend on its container having
      // been checked first.
      id = R.id.home_block_event;
      ConstraintLayout homeBlockEvent = rootView.findViewById(id);
      if (homeBlockEvent == null) {
        break missingId;
      }

      id = R.id.home_block_new_promotion;
      ConstraintLayout homeBlockNewPromotion = rootView.findViewById(id);
      if (homeBlockNewPromotion == null) {
        break missingId;
      }

      id = R.id.home_first_event;
      ConstraintLayout homeFirstEvent = rootView.findViewById(id);
      if (homeFirstEvent == null) {
        break missingId;
      }

      id = R.id.home_first_new_promotion;
      ConstraintLayout homeFirstNewPromotion = rootView.findViewById(id);
      if (homeFirstNewPromotion == null) {
        break missingId;
      }

      id = R.id.home_icon_explore;
      ImageView homeIconExplore = rootView.findViewById(id);
      if (homeIconExplore == null) {
        break missingId;
      }

      id = R.id.home_icon_more_event;
      ImageView homeIconMoreEvent = rootView.findViewById(id);
      if (homeIconMoreEvent == null) {
        break missingId;
      }

      id = R.id.home_icon_more_news;
      ImageView homeIconMoreNews = rootView.findViewById(id);
      if (homeIconMoreNews == null) {
        break missingId;
      }

      id = R.id.home_img_event;
      RoundedImageView homeImgEvent = rootView.findViewById(id);
      if (homeImgEvent == null) {
        break missingId;
      }

      id = R.id.home_img_new_promotion;
      RoundedImageView homeImgNewPromotion = rootView.findViewById(id);
      if (homeImgNewPromotion == null) {
        break missingId;
      }

      id = R.id.home_item_explore;
      LinearLayout homeItemExplore = rootView.findViewById(id);
      if (homeItemExplore == null) {
        break missingId;
      }

      id = R.id.home_show_more_event;
      RelativeLayout homeShowMoreEvent = rootView.findViewById(id);
      if (homeShowMoreEvent == null) {
        break missingId;
      }

      id = R.id.home_show_more_news;
      RelativeLayout homeShowMoreNews = rootView.findViewById(id);
      if (homeShowMoreNews == null) {
        break missingId;
      }

      id = R.id.home_text_explore;
      TextView homeTextExplore = rootView.findViewById(id);
      if (homeTextExplore == null) {
        break missingId;
      }

      id = R.id.home_title_event;
      TextView homeTitleEvent = rootView.findViewById(id);
      if (homeTitleEvent == null) {
        break missingId;
      }

      id = R.id.home_title_explore;
      RelativeLayout homeTitleExplore = rootView.findViewById(id);
      if (homeTitleExplore == null) {
        break missingId;
      }

      id = R.id.home_title_new_promotion;
      TextView homeTitleNewPromotion = rootView.findViewById(id);
      if (homeTitleNewPromotion == null) {
        break missingId;
      }

      id = R.id.home_tv_event;
      TextView homeTvEvent = rootView.findViewById(id);
      if (homeTvEvent == null) {
        break missingId;
      }

      id = R.id.home_tv_new_promotion;
      TextView homeTvNewPromotion = rootView.findViewById(id);
      if (homeTvNewPromotion == null) {
        break missingId;
      }

      id = R.id.home_tv_show_more_event;
      TextView homeTvShowMoreEvent = rootView.findViewById(id);
      if (homeTvShowMoreEvent == null) {
        break missingId;
      }

      id = R.id.home_tv_show_more_news;
      TextView homeTvShowMoreNews = rootView.findViewById(id);
      if (homeTvShowMoreNews == null) {
        break missingId;
      }

      id = R.id.home_view_group_event;
      ConstraintLayout homeViewGroupEvent = rootView.findViewById(id);
      if (homeViewGroupEvent == null) {
        break missingId;
      }

      id = R.id.home_view_group_new_promotion;
      ConstraintLayout homeViewGroupNewPromotion = rootView.findViewById(id);
      if (homeViewGroupNewPromotion == null) {
        break missingId;
      }

      id = R.id.img_2_dot;
      ImageView img2Dot = rootView.findViewById(id);
      if (img2Dot == null) {
        break missingId;
      }

      id = R.id.img_2_dot_dealer;
      ImageView img2DotDealer = rootView.findViewById(id);
      if (img2DotDealer == null) {
        break missingId;
      }

      id = R.id.img_2_dot_favorite;
      ImageView img2DotFavorite = rootView.findViewById(id);
      if (img2DotFavorite == null) {
        break missingId;
      }

      id = R.id.img_add_vehicle;
      RoundedImageView imgAddVehicle = rootView.findViewById(id);
      if (imgAddVehicle == null) {
        break missingId;
      }

      id = R.id.img_favorite_home;
      ImageView imgFavoriteHome = rootView.findViewById(id);
      if (imgFavoriteHome == null) {
        break missingId;
      }

      id = R.id.img_luckydraw;
      CircleImageView imgLuckydraw = rootView.findViewById(id);
      if (imgLuckydraw == null) {
        break missingId;
      }

      // Last lookup before motionLayoutHome. Every check above must pass before the root is cast.
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so there is no null check and no id update.
      // If the root is not a MotionLayout, this cast throws ClassCastException, while a missing
      // view among the lookups above is reported first because those run earlier.
      MotionLayout motionLayoutHome = (MotionLayout) rootView;

      // Lookups resume after the cast with a fresh id, so the value left from the img_menu check
      // is overwritten before any later break can read it.
      id = R.id.no_coupons;
      TextView noCoupons = rootView.findViewById(id);
      if (noCoupons == null) {
        break missingId;
      }

      id = R.id.no_promotion;
      TextView noPromotion = rootView.findViewById(id);
      if (noPromotion == null) {
        break missingId;
      }

      // Each of the six RecyclerView lookups fetches the widget as it is. An empty or unconfigured
      // list is valid here; only its absence fails bind.
      id = R.id.rv_coupons;
      RecyclerView rvCoupons = rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_my_dealer;
      RecyclerView rvMyDealer = rootView.findViewById(id);
      if (rvMyDealer == null) {
        break missingId;
      }

      id = R.id.rv_promotion;
      RecyclerView rvPromotion = rootView.findViewById(id);
      if (rvPromotion == null) {
        break missingId;
      }

      id = R.id.rv_vehicle;
      RecyclerView rvVehicle = rootView.findViewById(id);
      if (rvVehicle == null) {
        break missingId;
      }

      // findViewById ignores scrolling and visibility. Views inside this NestedScrollView, and
      // views marked GONE or INVISIBLE, are still found.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_my_dealer;
      TextView titleMyDealer = rootView.findViewById(id);
      if (titleMyDealer == null) {
        break missingId;
      }

      id = R.id.tv_inbox;
      TextView tvInbox = rootView.findViewById(id);
      if (tvInbox == null) {
        break missingId;
      }

      id = R.id.tv_try_now_lucky_draw;
      TextView tvTryNowLuckyDraw = rootView.findViewById(id);
      if (tvTryNowLuckyDraw == null) {
        break missingId;
      }

      // This id is written in camel case while the others use underscores. The lookup depends on
      // the R.id name exactly as written, so it has to be kept in that form.
      id = R.id.tvViewAllCoupons;
      TextView tvViewAllCoupons = rootView.findViewById(id);
      if (tvViewAllCoupons == null) {
        break missingId;
      }

      id = R.id.tv_view_all_course;
      TextView tvViewAllCourse = rootView.findViewById(id);
      if (tvViewAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_view_all_fav;
      TextView tvViewAllFav = rootView.findViewById(id);
      if (tvViewAllFav == null) {
        break missingId;
      }

      id = R.id.tv_view_all_vehicle;
      TextView tvViewAllVehicle = rootView.findViewById(id);
      if (tvViewAllVehicle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_home;
      TextView tvWelcomeHome = rootView.findViewById(id);
      if (tvWelcomeHome == null) {
        break missingId;
      }

      id = R.id.txt_please_add_your_vehicles;
      TextView txtPleaseAddYourVehicles = rootView.findViewById(id);
      if (txtPleaseAddYourVehicles == null) {
        break missingId;
      }

      id = R.id.vehicle_header;
      TextView vehicleHeader = rootView.findViewById(id);
      if (vehicleHeader == null) {
        break missingId;
      }

      id = R.id.view_add_vehicle;
      ConstraintLayout viewAddVehicle = rootView.findViewById(id);
      if (viewAddVehicle == null) {
        break missingId;
      }

      id = R.id.view_all_course;
      RelativeLayout viewAllCourse = rootView.findViewById(id);
      if (viewAllCourse == null) {
        break missingId;
      }

      id = R.id.view_all_event;
      RelativeLayout viewAllEvent = rootView.findViewById(id);
      if (viewAllEvent == null) {
        break missingId;
      }

      id = R.id.view_all_vehicle;
      RelativeLayout viewAllVehicle = rootView.findViewById(id);
      if (viewAllVehicle == null) {
        break missingId;
      }

      id = R.id.view_coupons;
      LinearLayout viewCoupons = rootView.findViewById(id);
      if (viewCoupons == null) {
        break missingId;
      }

      id = R.id.view_course;
      LinearLayout viewCourse = rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_event;
      LinearLayout viewEvent = rootView.findViewById(id);
      if (viewEvent == null) {
        break missingId;
      }

      id = R.id.view_my_dealer;
      LinearLayout viewMyDealer = rootView.findViewById(id);
      if (viewMyDealer == null) {
        break missingId;
      }

      id = R.id.view_no_favorite;
      RelativeLayout viewNoFavorite = rootView.findViewById(id);
      if (viewNoFavorite == null) {
        break missingId;
      }

      id = R.id.view_pager_vehicle;
      ViewPager2 viewPagerVehicle = rootView.findViewById(id);
      if (viewPagerVehicle == null) {
        break missingId;
      }

      id = R.id.view_promotion;
      LinearLayout viewPromotion = rootView.findViewById(id);
      if (viewPromotion == null) {
        break missingId;
      }

      id = R.id.view_promotion_coupons;
      LinearLayout viewPromotionCoupons = rootView.findViewById(id);
      if (viewPromotionCoupons == null) {
        break missingId;
      }

      // Fetched as plain View, so only a missing id can fail here; no cast to a narrower class can
      // throw.
      id = R.id.view_separate_promotion_coupons;
      View viewSeparatePromotionCoupons = rootView.findViewById(id);
      if (viewSeparatePromotionCoupons == null) {
        break missingId;
      }

      // Last check. When it passes, every local above is non-null and control reaches the return
      // inside the block.
      id = R.id.view_vehicle;
      LinearLayout viewVehicle = rootView.findViewById(id);
      if (viewVehicle == null) {
        break missingId;
      }

      // Hands the root to the constructor twice: once cast for rootView and once as
      // motionLayoutHome, so both fields point at the same view. The argument order must match the
      // constructor parameter list exactly.
      return new FragmentHomeBinding((MotionLayout) rootView, arrowLeftVp, arrowRightVp, background,
          btnCourse, btnPlayLuckyDraw, btnProduct, btnSearchADealer, cardUserHome,
          changePhoneBtnLeftGray, changePhoneBtnRightRed, courseHeader, dotIndicatorVehicle,
          dwrHomeBtnAddNewVehicle, dwrHomeBtnAddVinAndActiveWarranty, dwrHomeTextAddNewVehicle,
          dwrHomeTextAddVinAndActiveWarranty, dwrHomeTextForAmOnly, dwrHomeTextForMcOnly,
          eventHeader, favoriteView, fragmentHomeChangePhoneBtn, fragmentHomeChangePhoneContent,
          fragmentHomeChangePhoneNumber, fragmentHomeChangePhoneTitle, frameFloatingPromotion,
          homeBlockEvent, homeBlockNewPromotion, homeFirstEvent, homeFirstNewPromotion,
          homeIconExplore, homeIconMoreEvent, homeIconMoreNews, homeImgEvent, homeImgNewPromotion,
          homeItemExplore, homeShowMoreEvent, homeShowMoreNews, homeTextExplore, homeTitleEvent,
          homeTitleExplore, homeTitleNewPromotion, homeTvEvent, homeTvNewPromotion,
          homeTvShowMoreEvent, homeTvShowMoreNews, homeViewGroupEvent, homeViewGroupNewPromotion,
          img2Dot, img2DotDealer, img2DotFavorite, imgAddVehicle, imgFavoriteHome, imgLuckydraw,
          imgMenu, motionLayoutHome, noCoupons, noPromotion, rvCoupons, rvCourse, rvEvent,
          rvMyDealer, rvPromotion, rvVehicle, scrollView, titleMyDealer, tvInbox, tvTryNowLuckyDraw,
          tvViewAllCoupons, tvViewAllCourse, tvViewAllFav, tvViewAllVehicle, tvWelcomeHome,
          txtPleaseAddYourVehicles, vehicleHeader, viewAddVehicle, viewAllCourse, viewAllEvent,
          viewAllVehicle, viewCoupons, viewCourse, viewEvent, viewMyDealer, viewNoFavorite,
          viewPagerVehicle, viewPromotion, viewPromotionCoupons, viewSeparatePromotionCoupons,
          viewVehicle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, for example one ending in id/tv_inbox, so the message is readable
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    // concat appends the resource name directly after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
