/*
 * Gives typed access to the views of the item_tom layout, a CardView root containing ten required
 * child views, so callers read final fields instead of repeating findViewById. Both inflate
 * overloads end in bind, which resolves every child once and either returns a fully populated
 * instance or throws, so no instance ever holds a null view. All references are set only by the
 * private constructor and never change, which ties each instance to the single view tree it was
 * built from. getRoot returns that CardView for the caller to place on screen or into a container.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.swipereveall.SwipeRevealLayout;

public final class ItemTomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline50percent;

  @NonNull
  public final ConstraintLayout itemTomRoot;

  @NonNull
  public final TextView itemTomTvOverdue;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final SwitchCompat swItemShowTextOnMeter;

  @NonNull
  public final TextView tvItemShowTextOnMeterDate;

  @NonNull
  public final TextView tvItemShowTextOnMeterRepeat;

  @NonNull
  public final TextView tvItemShowTextOnMeterTitle;

  @NonNull
  public final SwipeRevealLayout viewSwipeModify;

  private ItemTomBinding(@NonNull CardView rootView, @NonNull Guideline guideline50percent,
      @NonNull ConstraintLayout itemTomRoot, @NonNull TextView itemTomTvOverdue,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutEdit,
      @NonNull SwitchCompat swItemShowTextOnMeter, @NonNull TextView tvItemShowTextOnMeterDate,
      @NonNull TextView tvItemShowTextOnMeterRepeat, @NonNull TextView tvItemShowTextOnMeterTitle,
      @NonNull SwipeRevealLayout viewSwipeModify) {
    this.rootView = rootView;
    this.guideline50percent = guideline50percent;
    this.itemTomRoot = itemTomRoot;
    this.itemTomTvOverdue = itemTomTvOverdue;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.swItemShowTextOnMeter = swItemShowTextOnMeter;
    this.tvItemShowTextOnMeterDate = tvItemShowTextOnMeterDate;
    this.tvItemShowTextOnMeterRepeat = tvItemShowTextOnMeterRepeat;
    this.tvItemShowTextOnMeterTitle = tvItemShowTextOnMeterTitle;
    this.viewSwipeModify = viewSwipeModify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated CardView gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ItemTomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the item root rather than the
   * parent and uses parent only to build matching layout params; attaching is then done here with
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemTomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. The root must be a CardView, but that cast runs only
   * after all ten lookups succeed, so a wrong root type shows up as ClassCastException rather than
   * as the missing-view error.
   */
  @NonNull
  public static ItemTomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block gives every null check one exit to the shared error path below, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.guideline50percent;
      Guideline guideline50percent = rootView.findViewById(id);
      if (guideline50percent == null) {
        break missingId;
      }

      id = R.id.itemTomRoot;
      ConstraintLayout itemTomRoot = rootView.findViewById(id);
      if (itemTomRoot == null) {
        break missingId;
      }

      id = R.id.itemTomTvOverdue;
      TextView itemTomTvOverdue = rootView.findViewById(id);
      if (itemTomTvOverdue == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.swItemShowTextOnMeter;
      SwitchCompat swItemShowTextOnMeter = rootView.findViewById(id);
      if (swItemShowTextOnMeter == null) {
        break missingId;
      }

      id = R.id.tvItemShowTextOnMeterDate;
      TextView tvItemShowTextOnMeterDate = rootView.findViewById(id);
      if (tvItemShowTextOnMeterDate == null) {
        break missingId;
      }

      id = R.id.tvItemShowTextOnMeterRepeat;
      TextView tvItemShowTextOnMeterRepeat = rootView.findViewById(id);
      if (tvItemShowTextOnMeterRepeat == null) {
        break missingId;
      }

      id = R.id.tvItemShowTextOnMeterTitle;
      TextView tvItemShowTextOnMeterTitle = rootView.findViewById(id);
      if (tvItemShowTextOnMeterTitle == null) {
        break missingId;
      }

      id = R.id.viewSwipeModify;
      SwipeRevealLayout viewSwipeModify = rootView.findViewById(id);
      if (viewSwipeModify == null) {
        break missingId;
      }

      return new ItemTomBinding((CardView) rootView, guideline50percent, itemTomRoot,
          itemTomTvOverdue, layoutDelete, layoutEdit, swItemShowTextOnMeter,
          tvItemShowTextOnMeterDate, tvItemShowTextOnMeterRepeat, tvItemShowTextOnMeterTitle,
          viewSwipeModify);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing
    // layoutEdit, for example, is reported by its resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
