/*
 * Wraps an inflated item_surveys layout so callers get typed references to its checkbox, frame,
 * layouts and three text views without repeated lookups. Either inflate method builds the view
 * tree and hands it to bind, or a caller that already has the tree calls bind directly. bind looks
 * up each child once, and afterwards the binding only holds those references. If a required child
 * is absent, bind throws before any binding exists, so each public field of a returned binding is
 * non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSurveysBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is the ViewBinding way to get at the whole
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox brandSelect;

  @NonNull
  public final FrameLayout brandSelectItem;

  @NonNull
  public final LinearLayout itemSurvey;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemViewAll;

  @NonNull
  public final TextView mExpired;

  @NonNull
  public final TextView mTimeDate;

  @NonNull
  public final TextView mTitleSurvey;

  private ItemSurveysBinding(@NonNull LinearLayout rootView, @NonNull CheckBox brandSelect,
      @NonNull FrameLayout brandSelectItem, @NonNull LinearLayout itemSurvey,
      @NonNull LinearLayout itemViewAll, @NonNull TextView mExpired,
      @NonNull TextView mTimeDate, @NonNull TextView mTitleSurvey) {
    this.rootView = rootView;
    this.brandSelect = brandSelect;
    this.brandSelectItem = brandSelectItem;
    this.itemSurvey = itemSurvey;
    this.itemViewAll = itemViewAll;
    this.mExpired = mExpired;
    this.mTimeDate = mTimeDate;
    this.mTitleSurvey = mTitleSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent, while
    // attachToRoot false leaves the view unattached so that only attachToParent decides. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveysBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure path. Each missing view breaks out with id still
    // holding the id just looked up, so the exception names the first missing view in this order.
    // For example, if mTimeDate is absent, the block exits at that check and the message ends with
    // the entry name of R.id.mTimeDate.
    missingId: {
      id = R.id.brand_select;
      // findViewById searches the root and its descendants. A view of another type under this id
      // makes the cast throw ClassCastException rather than take the missing-view path.
      CheckBox brandSelect = (CheckBox) rootView.findViewById(id);
      if (brandSelect == null) {
        break missingId;
      }

      id = R.id.brand_select_item;
      FrameLayout brandSelectItem = (FrameLayout) rootView.findViewById(id);
      if (brandSelectItem == null) {
        break missingId;
      }

      id = R.id.item_survey;
      LinearLayout itemSurvey = (LinearLayout) rootView.findViewById(id);
      if (itemSurvey == null) {
        break missingId;
      }

      // The root needs no null check, but it must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout itemViewAll = (LinearLayout) rootView;

      id = R.id.mExpired;
      TextView mExpired = (TextView) rootView.findViewById(id);
      if (mExpired == null) {
        break missingId;
      }

      id = R.id.mTimeDate;
      TextView mTimeDate = (TextView) rootView.findViewById(id);
      if (mTimeDate == null) {
        break missingId;
      }

      id = R.id.mTitleSurvey;
      TextView mTitleSurvey = (TextView) rootView.findViewById(id);
      if (mTitleSurvey == null) {
        break missingId;
      }

      return new ItemSurveysBinding((LinearLayout) rootView, brandSelect, brandSelectItem,
          itemSurvey, itemViewAll, mExpired, mTimeDate, mTitleSurvey);
    }
    // This is reached only after a break. getResourceName turns the integer id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
