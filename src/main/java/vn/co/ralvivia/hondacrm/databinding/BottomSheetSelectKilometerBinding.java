/*
 * Wraps the bottom_sheet_select_kilometer layout, whose ConstraintLayout root holds a header, a
 * RadioGroup, four RadioButtons and a TextView. Both inflate overloads build the tree from the
 * resource, optionally add it to a parent, and then defer to bind. bind resolves each child by id
 * and fails fast with the name of the first missing one. The root is held twice, as the private
 * rootView behind getRoot and as the public bottomSheetView field, and both refer to one object.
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

public final class BottomSheetSelectKilometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object
   * getRoot() returns and needs no child with that id.
   */
  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final ConstraintLayout headerContainerView;

  @NonNull
  public final RadioButton radioButtonL;

  @NonNull
  public final RadioButton radioButtonM;

  @NonNull
  public final RadioButton radioButtonS;

  @NonNull
  public final RadioButton radioButtonXl;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtSelectKilometer;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private BottomSheetSelectKilometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull ConstraintLayout headerContainerView,
      @NonNull RadioButton radioButtonL, @NonNull RadioButton radioButtonM,
      @NonNull RadioButton radioButtonS, @NonNull RadioButton radioButtonXl,
      @NonNull RadioGroup radioGroup, @NonNull TextView txtSelectKilometer) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.headerContainerView = headerContainerView;
    this.radioButtonL = radioButtonL;
    this.radioButtonM = radioButtonM;
    this.radioButtonS = radioButtonS;
    this.radioButtonXl = radioButtonXl;
    this.radioGroup = radioGroup;
    this.txtSelectKilometer = txtSelectKilometer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectKilometerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no container to apply
    // to. The caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectKilometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so the returned binding always wraps the
    // layout's root rather than the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_kilometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the header first, then the buttons in l, m, s, xl order, then the group and the title
   * text. If only radioButton_m is missing, id holds R.id.radioButton_m when the block is left,
   * and that resource name appears in the exception.
   */
  @NonNull
  public static BottomSheetSelectKilometerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before every lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check runs.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      id = R.id.headerContainerView;
      ConstraintLayout headerContainerView = rootView.findViewById(id);
      if (headerContainerView == null) {
        break missingId;
      }

      id = R.id.radioButton_l;
      RadioButton radioButtonL = rootView.findViewById(id);
      if (radioButtonL == null) {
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

      id = R.id.radioButton_xl;
      RadioButton radioButtonXl = rootView.findViewById(id);
      if (radioButtonXl == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtSelectKilometer;
      TextView txtSelectKilometer = rootView.findViewById(id);
      if (txtSelectKilometer == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as bottomSheetView. Both casts succeed because the
      // earlier cast already did.
      return new BottomSheetSelectKilometerBinding((ConstraintLayout) rootView, bottomSheetView,
          headerContainerView, radioButtonL, radioButtonM, radioButtonS, radioButtonXl, radioGroup,
          txtSelectKilometer);
    }
    // Only a break reaches here, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
