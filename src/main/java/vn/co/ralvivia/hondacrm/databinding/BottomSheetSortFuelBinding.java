/*
 * Wraps the bottom_sheet_sort_fuel layout: a ConstraintLayout root with a header, a RadioGroup,
 * two RadioButtons and a TextView. inflate builds the tree, optionally attaches it, and passes it
 * to bind. bind resolves the children by id, throws with the first missing id's name, and
 * otherwise calls the private constructor. The root is stored both as rootView and as the public
 * bottomSheetView, which point to one object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class BottomSheetSortFuelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself rather than found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final ConstraintLayout headerContainerView;

  @NonNull
  public final RadioButton radioButtonM;

  @NonNull
  public final RadioButton radioButtonS;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtSortBy;

  /**
   * Private, so construction goes only through bind, which supplies only views it has already
   * found non-null.
   */
  private BottomSheetSortFuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull ConstraintLayout headerContainerView,
      @NonNull RadioButton radioButtonM, @NonNull RadioButton radioButtonS,
      @NonNull RadioGroup radioGroup, @NonNull TextView txtSortBy) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.headerContainerView = headerContainerView;
    this.radioButtonM = radioButtonM;
    this.radioButtonS = radioButtonS;
    this.radioGroup = radioGroup;
    this.txtSortBy = txtSortBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately below, so the
    // binding wraps the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is header, radioButton_m, radioButton_s, radioGroup, txtSortBy. If both
   * buttons are missing, the error names radioButton_m, since it is checked first.
   */
  @NonNull
  public static BottomSheetSortFuelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type surfaces as ClassCastException
      // ahead of any missing-view error.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      id = R.id.headerContainerView;
      ConstraintLayout headerContainerView = rootView.findViewById(id);
      if (headerContainerView == null) {
        break missingId;
      }

      id = R.id.radioButton_m;
      RadioButton radioButtonM = rootView.findViewById(id);
      if (radioButtonM == null) {
        break missingId;
      }

      id = R.id.radioButton_s;
      RadioButton radioButtonS = rootView.findViewById(id);
      if (radioButtonS == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtSortBy;
      TextView txtSortBy = rootView.findViewById(id);
      if (txtSortBy == null) {
        break missingId;
      }

      return new BottomSheetSortFuelBinding((ConstraintLayout) rootView, bottomSheetView,
          headerContainerView, radioButtonM, radioButtonS, radioGroup, txtSortBy);
    }
    // Converts the id recorded before the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
