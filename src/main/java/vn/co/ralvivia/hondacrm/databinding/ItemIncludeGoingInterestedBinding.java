/*
 * Holds direct references to the five TextViews of the item_include_going_interested layout, so
 * callers do not need to repeat findViewById lookups. A caller gets an instance in one of two
 * ways: by inflating the layout through an inflate method, or by passing an already inflated root
 * to bind. Both paths end in bind, which looks up every child and throws as soon as one is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemIncludeGoingInterestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBtnCheckIn;

  @NonNull
  public final TextView itemBtnCheckOut;

  @NonNull
  public final TextView itemBtnGift;

  @NonNull
  public final TextView itemBtnMap;

  @NonNull
  public final TextView itemBtnSurvey;

  /**
   * Private, so every instance comes through bind, which has already checked that none of the
   * views is null.
   */
  private ItemIncludeGoingInterestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBtnCheckIn, @NonNull TextView itemBtnCheckOut,
      @NonNull TextView itemBtnGift, @NonNull TextView itemBtnMap,
      @NonNull TextView itemBtnSurvey) {
    this.rootView = rootView;
    this.itemBtnCheckIn = itemBtnCheckIn;
    this.itemBtnCheckOut = itemBtnCheckOut;
    this.itemBtnGift = itemBtnGift;
    this.itemBtnMap = itemBtnMap;
    this.itemBtnSurvey = itemBtnSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeGoingInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag fixed at false, so the parent only supplies layout parameters,
   * then adds the view by hand when asked. A true flag therefore needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ItemIncludeGoingInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_going_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeGoingInterestedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result leaves the labeled block with id
    // still naming the first missing view. For example, a layout without item_btn_gift exits at
    // that step with id equal to R.id.item_btn_gift.
    missingId: {
      id = R.id.item_btn_check_in;
      TextView itemBtnCheckIn = rootView.findViewById(id);
      if (itemBtnCheckIn == null) {
        break missingId;
      }

      id = R.id.item_btn_check_out;
      TextView itemBtnCheckOut = rootView.findViewById(id);
      if (itemBtnCheckOut == null) {
        break missingId;
      }

      id = R.id.item_btn_gift;
      TextView itemBtnGift = rootView.findViewById(id);
      if (itemBtnGift == null) {
        break missingId;
      }

      id = R.id.item_btn_map;
      TextView itemBtnMap = rootView.findViewById(id);
      if (itemBtnMap == null) {
        break missingId;
      }

      id = R.id.item_btn_survey;
      TextView itemBtnSurvey = rootView.findViewById(id);
      if (itemBtnSurvey == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemIncludeGoingInterestedBinding((ConstraintLayout) rootView, itemBtnCheckIn,
          itemBtnCheckOut, itemBtnGift, itemBtnMap, itemBtnSurvey);
    }
    // Turns the numeric id into its full resource name, so the message says which view is absent
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
