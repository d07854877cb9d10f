/*
 * Wraps a test-drive screen view tree in a binding with twenty-one public, final, non-null fields
 * and a private FrameLayout root. The tree holds two spinners, two RecyclerViews, two
 * SwipeRefreshLayouts, three progress bars and several containers and texts. inflate creates the
 * tree and passes it to bind, which resolves every child by id in declaration order. bind builds
 * the binding only after all twenty-one lookups succeed and otherwise throws an exception naming
 * the first missing id. Because each field is final and set once, a caller that changes the view
 * tree must call bind again to get fresh references.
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

public final class FramentTestDriveBinding implements ViewBinding {
  /**
   * Returned by getRoot as FrameLayout; it is not looked up as a child, because bind casts the
   * view it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final FrameLayout frSwipeContainerFull;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgHideDealer;

  @NonNull
  public final LinearLayout lnHideDealer;

  /**
   * loading, progressBar and progressBarCard are separate ProgressBar fields found by three
   * distinct ids, so showing one has no effect on the others.
   */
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

  /**
   * spCity and spDistrict are independent Spinner fields; the binding does no wiring between them.
   */
  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDistrict;

  /**
   * Both SwipeRefreshLayouts are children found by id, unlike a binding whose root is itself the
   * refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainerFull;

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
   * Private, so the only way to create an instance is through bind, after every argument has been
   * checked for null.
   */
  private FramentTestDriveBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSetting,
      @NonNull FrameLayout frSwipeContainerFull, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView imgHideDealer, @NonNull LinearLayout lnHideDealer,
      @NonNull ProgressBar loading, @NonNull LinearLayout locationNotFound,
      @NonNull LinearLayout notDealer, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCard, @NonNull RecyclerView recAllDealer,
      @NonNull RecyclerView recThreeDealer, @NonNull Spinner spCity, @NonNull Spinner spDistrict,
      @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull SwipeRefreshLayout swipeContainerFull, @NonNull TextView txtDealerGannhat,
      @NonNull TextView txtHideDealer, @NonNull FrameLayout viewCard,
      @NonNull RelativeLayout viewDealerTop3, @NonNull CardView viewTop3Dealer) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.frSwipeContainerFull = frSwipeContainerFull;
    this.frameFloatingPromotion = frameFloatingPromotion;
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
    this.txtDealerGannhat = txtDealerGannhat;
    this.txtHideDealer = txtHideDealer;
    this.viewCard = viewCard;
    this.viewDealerTop3 = viewDealerTop3;
    this.viewTop3Dealer = viewTop3Dealer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no layout params from a container and must be added to a
    // parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the view is added once, by the explicit addView below; that
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frament_test_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains all twenty-one ids can be passed in, but the view itself must
   * be a FrameLayout.
   */
  @NonNull
  public static FramentTestDriveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null ends the search with id set to that view. For example, if btn_setting
      // through loading are found but location_not_found is missing, the exception names
      // location_not_found and the remaining fifteen ids are never searched.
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

      // Reached only after all twenty-one checks pass. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FramentTestDriveBinding((FrameLayout) rootView, btnSetting, frSwipeContainerFull,
          frameFloatingPromotion, imgHideDealer, lnHideDealer, loading, locationNotFound, notDealer,
          progressBar, progressBarCard, recAllDealer, recThreeDealer, spCity, spDistrict,
          swipeContainer, swipeContainerFull, txtDealerGannhat, txtHideDealer, viewCard,
          viewDealerTop3, viewTop3Dealer);
    }
    // Converts the id that failed into its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
