/*
 * Wraps the inflated fragment_conected_vehicle_detail layout in an object whose final fields hold
 * its views, each found once by id so callers skip repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required view in a fixed
 * order, wraps the two included sub-layouts in their own binding classes, and then calls the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a returned binding has every looked-up view
 * present. The fields are set once, and the binding holds no other state.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentConectedVehicleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnFuel;

  @NonNull
  public final CardView btnParking;

  @NonNull
  public final CardView btnShowOnMeter;

  @NonNull
  public final ConstraintLayout layoutConnectedTittle;

  /**
   * Holds a binding for the included sub-layout rather than the raw view, so its children are
   * reached through layoutConnectedTop's own fields.
   */
  @NonNull
  public final ItemConnectedVehicleDetailTopBinding layoutConnectedTop;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final RelativeLayout lyBook;

  @NonNull
  public final ConstraintLayout lyDiscoverNow;

  @NonNull
  public final RelativeLayout lyRv;

  @NonNull
  public final RecyclerView rcvConnectedVehicleDetailInformation;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView rvcLl;

  @NonNull
  public final NestedScrollView svConnected;

  @NonNull
  public final SwitchCompat swConnectedVehicleDetailSlide;

  /**
   * Like layoutConnectedTop, the view with id testtt is stored as its own binding class rather
   * than as a plain View.
   */
  @NonNull
  public final LayoutConnectedDetailOptionMiddleBinding testtt;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDiscoverNow;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null before calling it.
   */
  private FragmentConectedVehicleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnFuel, @NonNull CardView btnParking, @NonNull CardView btnShowOnMeter,
      @NonNull ConstraintLayout layoutConnectedTittle,
      @NonNull ItemConnectedVehicleDetailTopBinding layoutConnectedTop, @NonNull LinearLayout llTest,
      @NonNull RelativeLayout lyBook, @NonNull ConstraintLayout lyDiscoverNow,
      @NonNull RelativeLayout lyRv, @NonNull RecyclerView rcvConnectedVehicleDetailInformation,
      @NonNull RelativeLayout rl1, @NonNull RecyclerView rvcLl, @NonNull NestedScrollView svConnected,
      @NonNull SwitchCompat swConnectedVehicleDetailSlide,
      @NonNull LayoutConnectedDetailOptionMiddleBinding testtt, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tv1,
      @NonNull TextView tvDiscoverNow) {
    this.rootView = rootView;
    this.btnFuel = btnFuel;
    this.btnParking = btnParking;
    this.btnShowOnMeter = btnShowOnMeter;
    this.layoutConnectedTittle = layoutConnectedTittle;
    this.layoutConnectedTop = layoutConnectedTop;
    this.llTest = llTest;
    this.lyBook = lyBook;
    this.lyDiscoverNow = lyDiscoverNow;
    this.lyRv = lyRv;
    this.rcvConnectedVehicleDetailInformation = rcvConnectedVehicleDetailInformation;
    this.rl1 = rl1;
    this.rvcLl = rvcLl;
    this.svConnected = svConnected;
    this.swConnectedVehicleDetailSlide = swConnectedVehicleDetailSlide;
    this.testtt = testtt;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tv1 = tv1;
    this.tvDiscoverNow = tvDiscoverNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows the ViewBinding contract to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentConectedVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root element are not resolved against
    // any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConectedVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters for that parent without
    // attaching the view; attachment is done below only when asked.
    View root = inflater.inflate(R.layout.fragment_conected_vehicle_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConectedVehicleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the view that was not found.
    missingId: {
      id = R.id.btn_fuel;
      // findViewById searches rootView and its descendants. The order of these checks decides
      // which id is reported when several are missing: with both btn_fuel and tvDiscoverNow
      // absent, the message names btn_fuel.
      CardView btnFuel = rootView.findViewById(id);
      if (btnFuel == null) {
        break missingId;
      }

      id = R.id.btn_parking;
      CardView btnParking = rootView.findViewById(id);
      if (btnParking == null) {
        break missingId;
      }

      id = R.id.btn_show_on_meter;
      CardView btnShowOnMeter = rootView.findViewById(id);
      if (btnShowOnMeter == null) {
        break missingId;
      }

      id = R.id.layout_connected_tittle;
      ConstraintLayout layoutConnectedTittle = rootView.findViewById(id);
      if (layoutConnectedTittle == null) {
        break missingId;
      }

      id = R.id.layout_connected_top;
      View layoutConnectedTop = rootView.findViewById(id);
      if (layoutConnectedTop == null) {
        break missingId;
      }
      // Reached only once the include's root exists; the wrapping call then binds that
      // sub-layout's own views.
      ItemConnectedVehicleDetailTopBinding binding_layoutConnectedTop = ItemConnectedVehicleDetailTopBinding.bind(layoutConnectedTop);

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.lyBook;
      RelativeLayout lyBook = rootView.findViewById(id);
      if (lyBook == null) {
        break missingId;
      }

      id = R.id.lyDiscoverNow;
      ConstraintLayout lyDiscoverNow = rootView.findViewById(id);
      if (lyDiscoverNow == null) {
        break missingId;
      }

      id = R.id.lyRv;
      RelativeLayout lyRv = rootView.findViewById(id);
      if (lyRv == null) {
        break missingId;
      }

      id = R.id.rcv_connected_vehicle_detail_information;
      RecyclerView rcvConnectedVehicleDetailInformation = rootView.findViewById(id);
      if (rcvConnectedVehicleDetailInformation == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rvc_ll;
      RecyclerView rvcLl = rootView.findViewById(id);
      if (rvcLl == null) {
        break missingId;
      }

      id = R.id.sv_connected;
      NestedScrollView svConnected = rootView.findViewById(id);
      if (svConnected == null) {
        break missingId;
      }

      id = R.id.sw_connected_vehicle_detail_slide;
      SwitchCompat swConnectedVehicleDetailSlide = rootView.findViewById(id);
      if (swConnectedVehicleDetailSlide == null) {
        break missingId;
      }

      id = R.id.testtt;
      View testtt = rootView.findViewById(id);
      if (testtt == null) {
        break missingId;
      }
      LayoutConnectedDetailOptionMiddleBinding binding_testtt = LayoutConnectedDetailOptionMiddleBinding.bind(testtt);

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDiscoverNow;
      TextView tvDiscoverNow = rootView.findViewById(id);
      if (tvDiscoverNow == null) {
        break missingId;
      }

      // If bind is given a root that is not a RelativeLayout, the cast throws ClassCastException
      // rather than the missing-view error.
      return new FragmentConectedVehicleDetailBinding((RelativeLayout) rootView, btnFuel,
          btnParking, btnShowOnMeter, layoutConnectedTittle, binding_layoutConnectedTop, llTest,
          lyBook, lyDiscoverNow, lyRv, rcvConnectedVehicleDetailInformation, rl1, rvcLl,
          svConnected, swConnectedVehicleDetailSlide, binding_testtt, textView4, textView5,
          textView6, tv1, tvDiscoverNow);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
