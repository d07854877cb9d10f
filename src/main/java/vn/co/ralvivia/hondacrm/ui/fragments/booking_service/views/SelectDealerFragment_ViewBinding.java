/*
 * Binds SelectDealerFragment's view fields to views in an inflated layout using Butter Knife's
 * helper methods. The constructor looks up each view by id under the given root and assigns it
 * straight to the fragment's field. unbind drops the fragment reference and sets those same fields
 * back to null. Each binding supports one unbind call.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class SelectDealerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which marks the binding as spent.
   */
  private SelectDealerFragment target;

  public SelectDealerFragment_ViewBinding(SelectDealerFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is absent under source or the view is
    // not of the given class; the quoted string is used only in that message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSwipeContainerFull = Utils.findRequiredViewAsType(source, R.id.swipe_container_full, "field 'mSwipeContainerFull'", SwipeRefreshLayout.class);
    // Plain findRequiredView is used for fields typed as a generic View, so no class check is
    // made.
    target.mFrSwipeRefreshLayout = Utils.findRequiredView(source, R.id.fr_swipe_container_full, "field 'mFrSwipeRefreshLayout'");
    target.spCity = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'spCity'", Spinner.class);
    target.spDistrict = Utils.findRequiredViewAsType(source, R.id.sp_district, "field 'spDistrict'", Spinner.class);
    target.mImgHideDealer = Utils.findRequiredViewAsType(source, R.id.ln_hide_dealer, "field 'mImgHideDealer'", LinearLayout.class);
    target.mTxDealerNear = Utils.findRequiredViewAsType(source, R.id.txt_dealer_gannhat, "field 'mTxDealerNear'", TextView.class);
    target.mBtnSetting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'mBtnSetting'", TextView.class);
    target.mImageHeader = Utils.findRequiredViewAsType(source, R.id.img_hide_dealer, "field 'mImageHeader'", ImageView.class);
    target.recDealer = Utils.findRequiredViewAsType(source, R.id.rec_three_dealer, "field 'recDealer'", RecyclerView.class);
    target.mRecAllDealer = Utils.findRequiredViewAsType(source, R.id.rec_all_dealer, "field 'mRecAllDealer'", RecyclerView.class);
    target.mViewTop3Dealer = Utils.findRequiredView(source, R.id.view_top3_dealer, "field 'mViewTop3Dealer'");
    target.mVieDealerTop3 = Utils.findRequiredView(source, R.id.view_dealer_top3, "field 'mVieDealerTop3'");
    target.mNotDealer = Utils.findRequiredView(source, R.id.not_dealer, "field 'mNotDealer'");
    target.map = Utils.findRequiredView(source, R.id.map, "field 'map'");
    target.mLocationNotFound = Utils.findRequiredView(source, R.id.location_not_found, "field 'mLocationNotFound'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBarCard = Utils.findRequiredViewAsType(source, R.id.progressBarCard, "field 'mProgressBarCard'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectDealerFragment target = this.target;
    // A second unbind throws instead of clearing the fields of a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the fragment.
    this.target = null;

    // Nulling each field lets the fragment drop its views once the layout is gone; any use after
    // this point sees null.
    target.mSwipeRefreshLayout = null;
    target.mSwipeContainerFull = null;
    target.mFrSwipeRefreshLayout = null;
    target.spCity = null;
    target.spDistrict = null;
    target.mImgHideDealer = null;
    target.mTxDealerNear = null;
    target.mBtnSetting = null;
    target.mImageHeader = null;
    target.recDealer = null;
    target.mRecAllDealer = null;
    target.mViewTop3Dealer = null;
    target.mVieDealerTop3 = null;
    target.mNotDealer = null;
    target.map = null;
    target.mLocationNotFound = null;
    target.mProgressBar = null;
    target.mProgressBarCard = null;
  }
}
