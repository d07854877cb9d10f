/*
 * Holds typed references to the views of the fab_sub_menu_event layout: a FrameLayout root plus
 * four CardViews, five FloatingActionButtons, four RelativeLayouts and four TextViews. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * view by resource id and either creates an instance through the private constructor or throws
 * when a view is absent. Every field is final and set once, so callers reach the tree through
 * getRoot or the public fields.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implements ViewBinding, so getRoot returns the whole tree, and the public fields point at views
 * inside that same tree.
 */
public final class FabSubMenuEventBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to FrameLayout, so a layout
   * with a different root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewCompare;

  @NonNull
  public final CardView cardViewEstimate;

  @NonNull
  public final CardView cardViewTestDrive;

  @NonNull
  public final CardView cardViewWarrantyPolicy;

  /**
   * Like every field here it can never be null, because bind refuses to build the object when any
   * lookup returns null.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabCompare;

  @NonNull
  public final FloatingActionButton fabEstimate;

  @NonNull
  public final FloatingActionButton fabTestDrive;

  /**
   * Looked up under R.id.fab__warranty_policy, so renaming that id in the layout also means
   * changing the lookup in bind.
   */
  @NonNull
  public final FloatingActionButton fabWarrantyPolicy;

  @NonNull
  public final RelativeLayout layoutCompare;

  @NonNull
  public final RelativeLayout layoutEstimate;

  @NonNull
  public final RelativeLayout layoutTestDrive;

  @NonNull
  public final RelativeLayout layoutWarrantyPolicy;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvWarrantyPolicy;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views. The
   * arguments must keep this order: several share a type, and a swap would still compile while
   * wiring the wrong view.
   */
  private FabSubMenuEventBinding(@NonNull FrameLayout rootView, @NonNull CardView cardViewCompare,
      @NonNull CardView cardViewEstimate, @NonNull CardView cardViewTestDrive,
      @NonNull CardView cardViewWarrantyPolicy, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabCompare, @NonNull FloatingActionButton fabEstimate,
      @NonNull FloatingActionButton fabTestDrive,
      @NonNull FloatingActionButton fabWarrantyPolicy,
      @NonNull RelativeLayout layoutCompare, @NonNull RelativeLayout layoutEstimate,
      @NonNull RelativeLayout layoutTestDrive,
      @NonNull RelativeLayout layoutWarrantyPolicy, @NonNull TextView tvCompare,
      @NonNull TextView tvDrive, @NonNull TextView tvEstimate, @NonNull TextView tvWarrantyPolicy) {
    this.rootView = rootView;
    this.cardViewCompare = cardViewCompare;
    this.cardViewEstimate = cardViewEstimate;
    this.cardViewTestDrive = cardViewTestDrive;
    this.cardViewWarrantyPolicy = cardViewWarrantyPolicy;
    this.fab = fab;
    this.fabCompare = fabCompare;
    this.fabEstimate = fabEstimate;
    this.fabTestDrive = fabTestDrive;
    this.fabWarrantyPolicy = fabWarrantyPolicy;
    this.layoutCompare = layoutCompare;
    this.layoutEstimate = layoutEstimate;
    this.layoutTestDrive = layoutTestDrive;
    this.layoutWarrantyPolicy = layoutWarrantyPolicy;
    this.tvCompare = tvCompare;
    this.tvDrive = tvDrive;
    this.tvEstimate = tvEstimate;
    this.tvWarrantyPolicy = tvWarrantyPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FabSubMenuEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSubMenuEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always uses attachToRoot false so inflate returns the layout's own root rather than parent.
    // When a parent is given it still supplies layout params for that root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fab_sub_menu_event, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. findViewById searches the root and all its
   * descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static FabSubMenuEventBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. If fab and tv_drive were both
    // absent, only fab would be reported, because its check comes first.
    missingId: {
      id = R.id.card_view_compare;
      // The cast assumes the view under this id is a CardView. A view of another type with the
      // same id throws ClassCastException instead of the missing-view error.
      CardView cardViewCompare = (CardView) rootView.findViewById(id);
      if (cardViewCompare == null) {
        break missingId;
      }

      id = R.id.card_view_estimate;
      CardView cardViewEstimate = (CardView) rootView.findViewById(id);
      if (cardViewEstimate == null) {
        break missingId;
      }

      id = R.id.card_view_test_drive;
      CardView cardViewTestDrive = (CardView) rootView.findViewById(id);
      if (cardViewTestDrive == null) {
        break missingId;
      }

      id = R.id.card_view_warranty_policy;
      CardView cardViewWarrantyPolicy = (CardView) rootView.findViewById(id);
      if (cardViewWarrantyPolicy == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_compare;
      FloatingActionButton fabCompare = (FloatingActionButton) rootView.findViewById(id);
      if (fabCompare == null) {
        break missingId;
      }

      id = R.id.fab_estimate;
      FloatingActionButton fabEstimate = (FloatingActionButton) rootView.findViewById(id);
      if (fabEstimate == null) {
        break missingId;
      }

      id = R.id.fab_test_drive;
      FloatingActionButton fabTestDrive = (FloatingActionButton) rootView.findViewById(id);
      if (fabTestDrive == null) {
        break missingId;
      }

      id = R.id.fab__warranty_policy;
      FloatingActionButton fabWarrantyPolicy = (FloatingActionButton) rootView.findViewById(id);
      if (fabWarrantyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_compare;
      RelativeLayout layoutCompare = (RelativeLayout) rootView.findViewById(id);
      if (layoutCompare == null) {
        break missingId;
      }

      id = R.id.layout_estimate;
      RelativeLayout layoutEstimate = (RelativeLayout) rootView.findViewById(id);
      if (layoutEstimate == null) {
        break missingId;
      }

      id = R.id.layout_test_drive;
      RelativeLayout layoutTestDrive = (RelativeLayout) rootView.findViewById(id);
      if (layoutTestDrive == null) {
        break missingId;
      }

      id = R.id.layout_warranty_policy;
      RelativeLayout layoutWarrantyPolicy = (RelativeLayout) rootView.findViewById(id);
      if (layoutWarrantyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = (TextView) rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = (TextView) rootView.findViewById(id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = (TextView) rootView.findViewById(id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv__warranty_policy;
      TextView tvWarrantyPolicy = (TextView) rootView.findViewById(id);
      if (tvWarrantyPolicy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root cast to FrameLayout happens
      // here, after the lookups, so a missing view is reported before a wrong root type.
      return new FabSubMenuEventBinding((FrameLayout) rootView, cardViewCompare, cardViewEstimate,
          cardViewTestDrive, cardViewWarrantyPolicy, fab, fabCompare, fabEstimate, fabTestDrive,
          fabWarrantyPolicy, layoutCompare, layoutEstimate, layoutTestDrive, layoutWarrantyPolicy,
          tvCompare, tvDrive, tvEstimate, tvWarrantyPolicy);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing view, for example vn.co.ralvivia.hondacrm:id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
