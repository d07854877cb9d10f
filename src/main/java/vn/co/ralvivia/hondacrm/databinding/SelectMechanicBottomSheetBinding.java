/*
 * Binds the select_mechanic_bottom_sheet layout to typed references for fourteen fields under a
 * LinearLayout root. Thirteen of them come from id lookups in bind; lnSelectMechanic is the root
 * view itself, taken without a lookup. Both inflate overloads end in bind, which throws on the
 * first lookup that returns null and otherwise hands every reference to the private constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class SelectMechanicBottomSheetBinding implements ViewBinding {
  /**
   * The same object as lnSelectMechanic, since bind passes the root for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View bottomSheetHeader;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final ImageView imgSortDown;

  @NonNull
  public final ImageView imgSortUp;

  @NonNull
  public final LinearLayout layoutSelectMechanic;

  @NonNull
  public final TextView lbNameMechanicPopup;

  @NonNull
  public final TextView lbNamePopup;

  @NonNull
  public final LinearLayout lnSelectAnyMechanic;

  /**
   * Never looked up by id: bind fills it with the root cast to LinearLayout, so it is present
   * whenever bind succeeds.
   */
  @NonNull
  public final LinearLayout lnSelectMechanic;

  @NonNull
  public final RecyclerView rcvMechanic;

  @NonNull
  public final TextView spinnerFilter;

  @NonNull
  public final LinearLayout spinnerFilterWrapper;

  @NonNull
  public final TextView tvNonMechanic;

  /**
   * Private so only bind can create instances, after all lookups have passed.
   */
  private SelectMechanicBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSheetHeader, @NonNull LinearLayout filterButton,
      @NonNull ImageView imgClosePopup, @NonNull ImageView imgSortDown,
      @NonNull ImageView imgSortUp, @NonNull LinearLayout layoutSelectMechanic,
      @NonNull TextView lbNameMechanicPopup, @NonNull TextView lbNamePopup,
      @NonNull LinearLayout lnSelectAnyMechanic, @NonNull LinearLayout lnSelectMechanic,
      @NonNull RecyclerView rcvMechanic, @NonNull TextView spinnerFilter,
      @NonNull LinearLayout spinnerFilterWrapper, @NonNull TextView tvNonMechanic) {
    this.rootView = rootView;
    this.bottomSheetHeader = bottomSheetHeader;
    this.filterButton = filterButton;
    this.imgClosePopup = imgClosePopup;
    this.imgSortDown = imgSortDown;
    this.imgSortUp = imgSortUp;
    this.layoutSelectMechanic = layoutSelectMechanic;
    this.lbNameMechanicPopup = lbNameMechanicPopup;
    this.lbNamePopup = lbNamePopup;
    this.lnSelectAnyMechanic = lnSelectAnyMechanic;
    this.lnSelectMechanic = lnSelectMechanic;
    this.rcvMechanic = rcvMechanic;
    this.spinnerFilter = spinnerFilter;
    this.spinnerFilterWrapper = spinnerFilterWrapper;
    this.tvNonMechanic = tvNonMechanic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMechanicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMechanicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view; attachment is handled next.
    View root = inflater.inflate(R.layout.select_mechanic_bottom_sheet, parent, false);
    // A null parent with attachToParent true fails at addView, so a parent is needed whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the casts for lnSelectMechanic and the root throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static SelectMechanicBottomSheetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the remaining lookups and the constructor, leaving id set
    // to the view that was not found.
    missingId: {
      id = R.id.bottom_sheet_header;
      View bottomSheetHeader = rootView.findViewById(id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.filter_button;
      LinearLayout filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.imgClosePopup;
      ImageView imgClosePopup = rootView.findViewById(id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.img_sort_down;
      ImageView imgSortDown = rootView.findViewById(id);
      if (imgSortDown == null) {
        break missingId;
      }

      id = R.id.img_sort_up;
      ImageView imgSortUp = rootView.findViewById(id);
      if (imgSortUp == null) {
        break missingId;
      }

      id = R.id.layout_select_mechanic;
      LinearLayout layoutSelectMechanic = rootView.findViewById(id);
      if (layoutSelectMechanic == null) {
        break missingId;
      }

      id = R.id.lb_name_mechanic_popup;
      TextView lbNameMechanicPopup = rootView.findViewById(id);
      if (lbNameMechanicPopup == null) {
        break missingId;
      }

      id = R.id.lb_name_popup;
      TextView lbNamePopup = rootView.findViewById(id);
      if (lbNamePopup == null) {
        break missingId;
      }

      id = R.id.ln_select_any_mechanic;
      LinearLayout lnSelectAnyMechanic = rootView.findViewById(id);
      if (lnSelectAnyMechanic == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup, so no missing-view check applies to this
      // field and id is not updated for it.
      LinearLayout lnSelectMechanic = (LinearLayout) rootView;

      id = R.id.rcv_mechanic;
      RecyclerView rcvMechanic = rootView.findViewById(id);
      if (rcvMechanic == null) {
        break missingId;
      }

      id = R.id.spinner_filter;
      TextView spinnerFilter = rootView.findViewById(id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.spinner_filter_wrapper;
      LinearLayout spinnerFilterWrapper = rootView.findViewById(id);
      if (spinnerFilterWrapper == null) {
        break missingId;
      }

      id = R.id.tv_non_mechanic;
      TextView tvNonMechanic = rootView.findViewById(id);
      if (tvNonMechanic == null) {
        break missingId;
      }

      // Reached only after all thirteen id lookups returned non-null.
      return new SelectMechanicBottomSheetBinding((LinearLayout) rootView, bottomSheetHeader,
          filterButton, imgClosePopup, imgSortDown, imgSortUp, layoutSelectMechanic,
          lbNameMechanicPopup, lbNamePopup, lnSelectAnyMechanic, lnSelectMechanic, rcvMechanic,
          spinnerFilter, spinnerFilterWrapper, tvNonMechanic);
    }
    // Example: if rcv_mechanic is absent, id holds rcv_mechanic's id here, and because the root
    // cast for lnSelectMechanic comes first, that cast has already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
