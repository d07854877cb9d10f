/*
 * Binds a VehicleTabFragment's view fields to views found under a root view, and routes clicks on
 * the add-vehicle button to the fragment's onClickAddVehicle. The constructor does every lookup
 * and keeps both the fragment and the button. unbind may then be called once; it nulls every bound
 * field and detaches the click listener, so the fragment and the button no longer hold each other.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import vn.co.ralvivia.hondacrm.R;

public final class VehicleTabFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private VehicleTabFragment target;

  /**
   * The add-vehicle button, kept only so unbind can remove the listener set on it.
   */
  private View view2131362138;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing under source or, for typed
   * lookups, if the view is not of the requested class; the quoted text names the field in that
   * error.
   */
  @UiThread
  public VehicleTabFragment_ViewBinding(final VehicleTabFragment target, View source) {
    this.target = target;

    View view;
    target.rvListVehicle = Utils.findRequiredViewAsType(source, R.id.rv_list_vehicle, "field 'rvListVehicle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layoutMT = Utils.findRequiredViewAsType(source, R.id.layoutMT, "field 'layoutMT'", CardView.class);
    target.layoutAM = Utils.findRequiredViewAsType(source, R.id.layoutAM, "field 'layoutAM'", CardView.class);
    target.motoArrow = Utils.findRequiredViewAsType(source, R.id.moto_menu_arrow, "field 'motoArrow'", ImageView.class);
    target.amArrow = Utils.findRequiredViewAsType(source, R.id.am_menu_arrow, "field 'amArrow'", ImageView.class);
    target.imgMoto = Utils.findRequiredViewAsType(source, R.id.img_moto_menu, "field 'imgMoto'", ImageView.class);
    target.imgAM = Utils.findRequiredViewAsType(source, R.id.img_am_menu, "field 'imgAM'", ImageView.class);
    target.txtMoto = Utils.findRequiredViewAsType(source, R.id.txt_moto_menu, "field 'txtMoto'", TextView.class);
    target.txtAM = Utils.findRequiredViewAsType(source, R.id.txt_am_menu, "field 'txtAM'", TextView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_menu_background, "field 'lottieAnimationView'", LottieAnimationView.class);
    // The bar views are bound as plain View, so no class check is made for them.
    target.motoLongBar = Utils.findRequiredView(source, R.id.moto_menu_long_bar, "field 'motoLongBar'");
    target.motoTextBar = Utils.findRequiredView(source, R.id.moto_menu_txt_bar, "field 'motoTextBar'");
    target.motoMediumBar = Utils.findRequiredView(source, R.id.moto_menu_medium_bar, "field 'motoMediumBar'");
    target.motoSmallBar = Utils.findRequiredView(source, R.id.moto_menu_small_bar, "field 'motoSmallBar'");
    target.amTextBar = Utils.findRequiredView(source, R.id.am_menu_txt_bar, "field 'amTextBar'");
    target.amLongBar = Utils.findRequiredView(source, R.id.am_menu_long_bar, "field 'amLongBar'");
    target.amMediumBar = Utils.findRequiredView(source, R.id.am_menu_medium_bar, "field 'amMediumBar'");
    target.amSmallBar = Utils.findRequiredView(source, R.id.am_menu_small_bar, "field 'amSmallBar'");
    target.layoutListVehicle = Utils.findRequiredViewAsType(source, R.id.layoutListVehicle, "field 'layoutListVehicle'", RelativeLayout.class);
    target.layoutAddVehicle = Utils.findRequiredViewAsType(source, R.id.layoutAddVehicle, "field 'layoutAddVehicle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_vehicle, "method 'onClickAddVehicle'");
    view2131362138 = view;
    // A debouncing listener drops repeat clicks that arrive before the first one is handled, so a
    // quick double tap calls onClickAddVehicle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddVehicle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleTabFragment target = this.target;
    // A second call throws here because the first call already nulled this.target. The local copy
    // lets the fields below be cleared after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListVehicle = null;
    target.refreshLayout = null;
    target.layoutMT = null;
    target.layoutAM = null;
    target.motoArrow = null;
    target.amArrow = null;
    target.imgMoto = null;
    target.imgAM = null;
    target.txtMoto = null;
    target.txtAM = null;
    target.lottieAnimationView = null;
    target.motoLongBar = null;
    target.motoTextBar = null;
    target.motoMediumBar = null;
    target.motoSmallBar = null;
    target.amTextBar = null;
    target.amLongBar = null;
    target.amMediumBar = null;
    target.amSmallBar = null;
    target.layoutListVehicle = null;
    target.layoutAddVehicle = null;

    // Removing the listener drops the anonymous class, which holds the fragment, from the button
    // before the reference itself is cleared.
    view2131362138.setOnClickListener(null);
    view2131362138 = null;
  }
}
