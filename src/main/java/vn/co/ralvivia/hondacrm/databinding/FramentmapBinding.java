/*
 * Gives typed references to the views of the framentmap layout. The same lookups as the warranty
 * screen cover its shared parts, plus check boxes, labels, a map container and loading and
 * cannot-load views. inflate builds the tree and passes it to bind. bind checks every required id
 * in a fixed order and either returns a fully set instance or throws, naming the first id it could
 * not find. Every field is a plain View subclass, so unlike the warranty binding there is no
 * nested binding to create. The private constructor is reached only through bind, so every field
 * of a returned instance is non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FramentmapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the given root to LinearLayout, so a layout with a
   * different root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSetting;

  /**
   * The two check boxes are separate required views. bind fails if either is absent, even when the
   * other is present.
   */
  @NonNull
  public final CheckBox electDealerMoto;

  @NonNull
  public final CheckBox electDealerOto;

  @NonNull
  public final FrameLayout frMap;

  @NonNull
  public final FrameLayout frSwipeContainerFull;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgHideDealer;

  @NonNull
  public final TextView labelAutomobile;

  @NonNull
  public final TextView labelMotocycle;

  @NonNull
  public final LinearLayout lnHideDealer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout loadingPage;

  @NonNull
  public final LinearLayout locationNotFound;

  @NonNull
  public final LinearLayout notDealer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCard;

  @NonNull
  public final RecyclerView recAllDealer;

  @NonNull
  public final RecyclerView recThreeDealer;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * This file has three separate SwipeRefreshLayout fields: swipeContainer, swipeContainerFull and
   * swipeNoInternet. Each is found by its own id, so code that drives one does not touch the
   * others.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerFull;

  @NonNull
  public final SwipeRefreshLayout swipeNoInternet;

  @NonNull
  public final TextView txtCannotLoad;

  @NonNull
  public final TextView txtDealerGannhat;

  @NonNull
  public final TextView txtHideDealer;

  @NonNull
  public final FrameLayout viewCannotLoadData;

  @NonNull
  public final FrameLayout viewCard;

  @NonNull
  public final RelativeLayout viewDealerTop3;

  @NonNull
  public final CardView viewTop3Dealer;

  /**
   * Takes thirty-one views in the order bind supplies them. Several neighbouring parameters share
   * a type, such as the FrameLayouts and TextViews. Reordering them would still compile but would
   * store views under the wrong fields.
   */
  private FramentmapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSetting,
      @NonNull CheckBox electDealerMoto, @NonNull CheckBox electDealerOto,
      @NonNull FrameLayout frMap, @NonNull FrameLayout frSwipeContainerFull,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull ImageView imgHideDealer,
      @NonNull TextView labelAutomobile, @NonNull TextView labelMotocycle,
      @NonNull LinearLayout lnHideDealer, @NonNull ProgressBar loading,
      @NonNull FrameLayout loadingPage, @NonNull LinearLayout locationNotFound,
      @NonNull LinearLayout notDealer, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCard, @NonNull RecyclerView recAllDealer,
      @NonNull RecyclerView recThreeDealer, @NonNull Spinner spCity, @NonNull Spinner spDistrict,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull SwipeRefreshLayout swipeContainerFull,
      @NonNull SwipeRefreshLayout swipeNoInternet, @NonNull TextView txtCannotLoad,
      @NonNull TextView txtDealerGannhat, @NonNull TextView txtHideDealer,
      @NonNull FrameLayout viewCannotLoadData, @NonNull FrameLayout viewCard,
      @NonNull RelativeLayout viewDealerTop3, @NonNull CardView viewTop3Dealer) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.electDealerMoto = electDealerMoto;
    this.electDealerOto = electDealerOto;
    this.frMap = frMap;
    this.frSwipeContainerFull = frSwipeContainerFull;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgHideDealer = imgHideDealer;
    this.labelAutomobile = labelAutomobile;
    this.labelMotocycle = labelMotocycle;
    this.lnHideDealer = lnHideDealer;
    this.loading = loading;
    this.loadingPage = loadingPage;
    this.locationNotFound = locationNotFound;
    this.notDealer = notDealer;
    this.progressBar = progressBar;
    this.progressBarCard = progressBarCard;
    this.recAllDealer = recAllDealer;
    this.recThreeDealer = recThreeDealer;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.swipeContainer = swipeContainer;
    this.swipeContainerFull = swipeContainerFull;
    this.swipeNoInternet = swipeNoInternet;
    this.txtCannotLoad = txtCannotLoad;
    this.txtDealerGannhat = txtDealerGannhat;
    this.txtHideDealer = txtHideDealer;
    this.viewCannotLoadData = viewCannotLoadData;
    this.viewCard = viewCard;
    this.viewDealerTop3 = viewDealerTop3;
    this.viewTop3Dealer = viewTop3Dealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so after inflate with attachment it is the
    // child just added to parent, not the parent.
    return rootView;
  }

  @NonNull
  public static FramentmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place getRoot() into a hierarchy
    // or hand it to whatever displays it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, and addView below attaches by hand when asked.
    // Doing it this way keeps root as the inflated view, not the parent that inflate returns when
    // it attaches. attachToParent may be true only together with a non-null parent.
    View root = inflater.inflate(R.layout.framentmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view is already attached when the
    // exception leaves this method.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all its descendants. A view with a matching id
   * anywhere below the root satisfies the check, not only a direct child.
   */
  @NonNull
  public static FramentmapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place for the
    // throw after the block. A successful run returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.btn_setting;
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.elect_dealer_moto;
      CheckBox electDealerMoto = rootView.findViewById(id);
      if (electDealerMoto == null) {
        break missingId;
      }

      id = R.id.elect_dealer_oto;
      CheckBox electDealerOto = rootView.findViewById(id);
      if (electDealerOto == null) {
        break missingId;
      }

      id = R.id.frMap;
      FrameLayout frMap = rootView.findViewById(id);
      if (frMap == null) {
        break missingId;
      }

      id = R.id.fr_swipe_container_full;
      FrameLayout frSwipeContainerFull = rootView.findViewById(id);
      if (frSwipeContainerFull == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.img_hide_dealer;
      ImageView imgHideDealer = rootView.findViewById(id);
      if (imgHideDealer == null) {
        break missingId;
      }

      id = R.id.label_automobile;
      TextView labelAutomobile = rootView.findViewById(id);
      if (labelAutomobile == null) {
        break missingId;
      }

      id = R.id.label_motocycle;
      TextView labelMotocycle = rootView.findViewById(id);
      if (labelMotocycle == null) {
        break missingId;
      }

      id = R.id.ln_hide_dealer;
      LinearLayout lnHideDealer = rootView.findViewById(id);
      if (lnHideDealer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase names such as loadingPage, frMap, txtCannotLoad and
      // viewCannotLoadData with snake_case ones. Each field name is the id written in camelCase,
      // so view_card becomes viewCard while loadingPage stays as it is.
      id = R.id.loadingPage;
      FrameLayout loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.location_not_found;
      LinearLayout locationNotFound = rootView.findViewById(id);
      if (locationNotFound == null) {
        break missingId;
      }

      id = R.id.not_dealer;
      LinearLayout notDealer = rootView.findViewById(id);
      if (notDealer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarCard;
      ProgressBar progressBarCard = rootView.findViewById(id);
      if (progressBarCard == null) {
        break missingId;
      }

      id = R.id.rec_all_dealer;
      RecyclerView recAllDealer = rootView.findViewById(id);
      if (recAllDealer == null) {
        break missingId;
      }

      id = R.id.rec_three_dealer;
      RecyclerView recThreeDealer = rootView.findViewById(id);
      if (recThreeDealer == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = rootView.findViewById(id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_district;
      Spinner spDistrict = rootView.findViewById(id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container_full;
      SwipeRefreshLayout swipeContainerFull = rootView.findViewById(id);
      if (swipeContainerFull == null) {
        break missingId;
      }

      // swipe_no_internet comes after the other two swipe containers in lookup order. If it and,
      // for example, view_card were both missing, the exception would name swipe_no_internet,
      // because it is checked first.
      id = R.id.swipe_no_internet;
      SwipeRefreshLayout swipeNoInternet = rootView.findViewById(id);
      if (swipeNoInternet == null) {
        break missingId;
      }

      id = R.id.txtCannotLoad;
      TextView txtCannotLoad = rootView.findViewById(id);
      if (txtCannotLoad == null) {
        break missingId;
      }

      id = R.id.txt_dealer_gannhat;
      TextView txtDealerGannhat = rootView.findViewById(id);
      if (txtDealerGannhat == null) {
        break missingId;
      }

      id = R.id.txt_hide_dealer;
      TextView txtHideDealer = rootView.findViewById(id);
      if (txtHideDealer == null) {
        break missingId;
      }

      id = R.id.viewCannotLoadData;
      FrameLayout viewCannotLoadData = rootView.findViewById(id);
      if (viewCannotLoadData == null) {
        break missingId;
      }

      id = R.id.view_card;
      FrameLayout viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_dealer_top3;
      RelativeLayout viewDealerTop3 = rootView.findViewById(id);
      if (viewDealerTop3 == null) {
        break missingId;
      }

      id = R.id.view_top3_dealer;
      CardView viewTop3Dealer = rootView.findViewById(id);
      if (viewTop3Dealer == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order one for one. The root is cast here
      // only after all thirty lookups have passed.
      return new FramentmapBinding((LinearLayout) rootView, btnSetting, electDealerMoto,
          electDealerOto, frMap, frSwipeContainerFull, frameFloatingPromotion, imgHideDealer,
          labelAutomobile, labelMotocycle, lnHideDealer, loading, loadingPage, locationNotFound,
          notDealer, progressBar, progressBarCard, recAllDealer, recThreeDealer, spCity,
          spDistrict, swipeContainer, swipeContainerFull, swipeNoInternet, txtCannotLoad,
          txtDealerGannhat, txtHideDealer, viewCannotLoadData, viewCard, viewDealerTop3,
          viewTop3Dealer);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, a missing txtCannotLoad ends the message with :id/txtCannotLoad. The exception type
    // is NullPointerException, not a layout-specific one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
