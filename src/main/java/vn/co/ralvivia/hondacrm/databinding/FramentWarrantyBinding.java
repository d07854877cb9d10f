/*
 * Gives typed references to the views of the frament_warranty layout, so callers need not look
 * them up one by one. Either inflate overload builds the view tree and passes it to bind. bind
 * finds every required child by id, wraps the toolbar_event view in its own ToolBarBackBinding,
 * and returns an instance with every field set. If any required view is absent, it throws instead.
 * All fields are final and set once in the private constructor, so inflate and bind are the only
 * ways to get an instance.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FramentWarrantyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. Its type is
   * LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final FrameLayout frSwipeContainerFull;

  @NonNull
  public final ImageView imgHideDealer;

  @NonNull
  public final LinearLayout lnHideDealer;

  @NonNull
  public final ProgressBar loading;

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

  @NonNull
  public final SwipeRefreshLayout swipeContainerFull;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. bind finds the
   * toolbar_event view and passes it to ToolBarBackBinding.bind, so views inside the toolbar are
   * reached through this object.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  @NonNull
  public final TextView txtDealerGannhat;

  @NonNull
  public final TextView txtHideDealer;

  @NonNull
  public final FrameLayout viewCard;

  @NonNull
  public final RelativeLayout viewDealerTop3;

  @NonNull
  public final CardView viewTop3Dealer;

  /**
   * Private, so instances come only from bind, which has already null-checked each view. The
   * constructor itself checks nothing and only stores the references.
   */
  private FramentWarrantyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSetting,
      @NonNull FrameLayout frSwipeContainerFull, @NonNull ImageView imgHideDealer,
      @NonNull LinearLayout lnHideDealer, @NonNull ProgressBar loading,
      @NonNull LinearLayout locationNotFound, @NonNull LinearLayout notDealer,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarCard,
      @NonNull RecyclerView recAllDealer, @NonNull RecyclerView recThreeDealer,
      @NonNull Spinner spCity, @NonNull Spinner spDistrict,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull SwipeRefreshLayout swipeContainerFull,
      @NonNull ToolBarBackBinding toolbarEvent, @NonNull TextView txtDealerGannhat,
      @NonNull TextView txtHideDealer, @NonNull FrameLayout viewCard,
      @NonNull RelativeLayout viewDealerTop3, @NonNull CardView viewTop3Dealer) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.frSwipeContainerFull = frSwipeContainerFull;
    this.imgHideDealer = imgHideDealer;
    this.lnHideDealer = lnHideDealer;
    this.loading = loading;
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
    this.toolbarEvent = toolbarEvent;
    this.txtDealerGannhat = txtDealerGannhat;
    this.txtHideDealer = txtHideDealer;
    this.viewCard = viewCard;
    this.viewDealerTop3 = viewDealerTop3;
    this.viewTop3Dealer = viewTop3Dealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters built from a parent and is attached
    // nowhere. The caller must then put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attachment
    // here is always false. Attaching is done by hand below, so the value kept in root is always
    // the inflated view itself. When asked to attach, inflate returns the parent instead. It
    // follows that attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.frament_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view makes this throw after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FramentWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // carries exactly the failing id to the code after it. Reaching the end of the block returns
    // and never reaches the throw. The lookup order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.btn_setting;
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fr_swipe_container_full;
      FrameLayout frSwipeContainerFull = rootView.findViewById(id);
      if (frSwipeContainerFull == null) {
        break missingId;
      }

      id = R.id.img_hide_dealer;
      ImageView imgHideDealer = rootView.findViewById(id);
      if (imgHideDealer == null) {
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

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Only the included view itself is null-checked here. What lies inside it is handled by
      // ToolBarBackBinding.bind before the remaining lookups continue.
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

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

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FramentWarrantyBinding((LinearLayout) rootView, btnSetting, frSwipeContainerFull,
          imgHideDealer, lnHideDealer, loading, locationNotFound, notDealer, progressBar,
          progressBarCard, recAllDealer, recThreeDealer, spCity, spDistrict, swipeContainer,
          swipeContainerFull, binding_toolbarEvent, txtDealerGannhat, txtHideDealer, viewCard,
          viewDealerTop3, viewTop3Dealer);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry. For
    // example, if btn_setting was found but fr_swipe_container_full was not, the message ends in
    // :id/fr_swipe_container_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
