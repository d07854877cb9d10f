/*
 * Binds the dialog_select_mechanic layout, whose root is a CardView, to thirteen typed child
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind finds each
 * child by id in alphabetical order of the ids and either builds the binding or throws an
 * exception that names the first id it could not find. Unlike the RelativeLayout-rooted bindings
 * in this package, the root is kept in one private field and has no public counterpart.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSelectMechanicBinding implements ViewBinding {
  /**
   * Holds the CardView root; getRoot returns this field, and bind never looks it up by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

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
  public final RecyclerView rcvMechanic;

  @NonNull
  public final NestedScrollView scrollMechanic;

  /**
   * Despite its name, this field is typed as a TextView, so the view with id spinner_filter must
   * be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView spinnerFilter;

  @NonNull
  public final LinearLayout spinnerFilterWrapper;

  @NonNull
  public final TextView tvNonMechanic;

  private DialogSelectMechanicBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout filterButton, @NonNull ImageView imgClosePopup,
      @NonNull ImageView imgSortDown, @NonNull ImageView imgSortUp,
      @NonNull LinearLayout layoutSelectMechanic, @NonNull TextView lbNameMechanicPopup,
      @NonNull TextView lbNamePopup, @NonNull RecyclerView rcvMechanic,
      @NonNull NestedScrollView scrollMechanic, @NonNull TextView spinnerFilter,
      @NonNull LinearLayout spinnerFilterWrapper, @NonNull TextView tvNonMechanic) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.filterButton = filterButton;
    this.imgClosePopup = imgClosePopup;
    this.imgSortDown = imgSortDown;
    this.imgSortUp = imgSortUp;
    this.layoutSelectMechanic = layoutSelectMechanic;
    this.lbNameMechanicPopup = lbNameMechanicPopup;
    this.lbNamePopup = lbNamePopup;
    this.rcvMechanic = rcvMechanic;
    this.scrollMechanic = scrollMechanic;
    this.spinnerFilter = spinnerFilter;
    this.spinnerFilterWrapper = spinnerFilterWrapper;
    this.tvNonMechanic = tvNonMechanic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, not a child of it.
    return rootView;
  }

  @NonNull
  public static DialogSelectMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to size the layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching through inflate would make it
    // return the parent, which bind cannot treat as this layout's root.
    View root = inflater.inflate(R.layout.dialog_select_mechanic, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMechanicBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in sequence, and the first null result breaks out with id set to that
    // lookup's id. Later lookups are skipped, so at most one missing id is reported per call.
    missingId: {
      id = R.id.btn_ok;
      // findViewById searches the root and all its descendants. If an id is used more than once in
      // the tree, the first view it finds is bound.
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.filter_button;
      LinearLayout filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.img_close_popup;
      ImageView imgClosePopup = rootView.findViewById(id);
      if (imgClosePopup == null) {
        break missingId;
      }

      // img_sort_down and img_sort_up are separate required views; both must be present even if
      // only one is shown at a time.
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

      id = R.id.rcv_mechanic;
      RecyclerView rcvMechanic = rootView.findViewById(id);
      if (rcvMechanic == null) {
        break missingId;
      }

      id = R.id.scroll_mechanic;
      // scroll_mechanic must be a NestedScrollView, or the cast inside findViewById throws a
      // ClassCastException.
      NestedScrollView scrollMechanic = rootView.findViewById(id);
      if (scrollMechanic == null) {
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

      // The root is cast to CardView only after every child is found. A root of another type
      // passes all the id checks and then throws a ClassCastException here.
      return new DialogSelectMechanicBinding((CardView) rootView, btnOk, filterButton,
          imgClosePopup, imgSortDown, imgSortUp, layoutSelectMechanic, lbNameMechanicPopup,
          lbNamePopup, rcvMechanic, scrollMechanic, spinnerFilter, spinnerFilterWrapper,
          tvNonMechanic);
    }
    // For example, if img_sort_up is absent, the lookups from btn_ok through img_sort_down succeed
    // and id holds R.id.img_sort_up here. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
