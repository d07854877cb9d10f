/*
 * Wraps an inflated item_tom_add_new_text layout, a CardView root with an InputDisplayText, two
 * Guidelines, an image, an AppCompatSpinner, two text views and a ConstraintLayout, as typed
 * fields. inflate produces the tree from the layout and passes it to bind. bind requires all eight
 * children in a fixed order and throws on the first one missing, naming its id. A binding is only
 * built once every child is found, and it then just holds the references, with none pointing back
 * to the root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.inputdisplaytext.InputDisplayText;

public final class ItemTomAddNewTextBinding implements ViewBinding {
  /**
   * A CardView root, exposed only through getRoot. Each public field is a descendant found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the project's InputDisplayText, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final InputDisplayText edtItemAddNewTextDisplayText;

  /**
   * Guidelines are ConstraintLayout helper views that draw nothing. bind still requires both, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4PercentHorizontal;

  @NonNull
  public final Guideline guideline96PercentHorizontal;

  @NonNull
  public final ImageView imgTomDelete;

  /**
   * Declared as AppCompatSpinner, so the view found under spn_gap_time must be an AppCompatSpinner
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatSpinner spnGapTime;

  @NonNull
  public final TextView tvItemShowTextOnMeterDisplayText;

  @NonNull
  public final TextView tvItemShowTextOnMeterDisplayTextMax;

  @NonNull
  public final ConstraintLayout viewImgTomDelete;

  private ItemTomAddNewTextBinding(@NonNull CardView rootView,
      @NonNull InputDisplayText edtItemAddNewTextDisplayText,
      @NonNull Guideline guideline4PercentHorizontal,
      @NonNull Guideline guideline96PercentHorizontal, @NonNull ImageView imgTomDelete,
      @NonNull AppCompatSpinner spnGapTime, @NonNull TextView tvItemShowTextOnMeterDisplayText,
      @NonNull TextView tvItemShowTextOnMeterDisplayTextMax,
      @NonNull ConstraintLayout viewImgTomDelete) {
    this.rootView = rootView;
    this.edtItemAddNewTextDisplayText = edtItemAddNewTextDisplayText;
    this.guideline4PercentHorizontal = guideline4PercentHorizontal;
    this.guideline96PercentHorizontal = guideline96PercentHorizontal;
    this.imgTomDelete = imgTomDelete;
    this.spnGapTime = spnGapTime;
    this.tvItemShowTextOnMeterDisplayText = tvItemShowTextOnMeterDisplayText;
    this.tvItemShowTextOnMeterDisplayTextMax = tvItemShowTextOnMeterDisplayTextMax;
    this.viewImgTomDelete = viewImgTomDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTomAddNewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root gets no layout params from a container and its
    // layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTomAddNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is left to the flag below. A true
    // flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_tom_add_new_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTomAddNewTextBinding bind(@NonNull View rootView) {
    int id;
    // All eight checks share one exit. A break leaves id at the lookup that failed, and only that
    // first failure is reported. For example, if both img_tom_delete and spn_gap_time are missing,
    // the block exits at img_tom_delete and the message names only that id.
    missingId: {
      id = R.id.edt_item_add_new_text_display_text;
      // findViewById searches the whole card subtree. A view of the wrong type under this id
      // throws ClassCastException here rather than a missing-view error.
      InputDisplayText edtItemAddNewTextDisplayText = (InputDisplayText) rootView.findViewById(id);
      if (edtItemAddNewTextDisplayText == null) {
        break missingId;
      }

      id = R.id.guideline_4_percent_horizontal;
      Guideline guideline4PercentHorizontal = (Guideline) rootView.findViewById(id);
      if (guideline4PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_96_percent_horizontal;
      Guideline guideline96PercentHorizontal = (Guideline) rootView.findViewById(id);
      if (guideline96PercentHorizontal == null) {
        break missingId;
      }

      id = R.id.img_tom_delete;
      ImageView imgTomDelete = (ImageView) rootView.findViewById(id);
      if (imgTomDelete == null) {
        break missingId;
      }

      id = R.id.spn_gap_time;
      // The cast is checked at run time against the inflated view's class, so a view of another
      // type under this id fails here.
      AppCompatSpinner spnGapTime = (AppCompatSpinner) rootView.findViewById(id);
      if (spnGapTime == null) {
        break missingId;
      }

      id = R.id.tv_item_show_text_on_meter_display_text;
      TextView tvItemShowTextOnMeterDisplayText = (TextView) rootView.findViewById(id);
      if (tvItemShowTextOnMeterDisplayText == null) {
        break missingId;
      }

      id = R.id.tv_item_show_text_on_meter_display_text_max;
      TextView tvItemShowTextOnMeterDisplayTextMax = (TextView) rootView.findViewById(id);
      if (tvItemShowTextOnMeterDisplayTextMax == null) {
        break missingId;
      }

      id = R.id.view_img_tom_delete;
      ConstraintLayout viewImgTomDelete = (ConstraintLayout) rootView.findViewById(id);
      if (viewImgTomDelete == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass. If it is not a CardView,
      // ClassCastException is thrown at this point.
      return new ItemTomAddNewTextBinding((CardView) rootView, edtItemAddNewTextDisplayText,
          guideline4PercentHorizontal, guideline96PercentHorizontal, imgTomDelete, spnGapTime,
          tvItemShowTextOnMeterDisplayText, tvItemShowTextOnMeterDisplayTextMax, viewImgTomDelete);
    }
    // Resolves the integer id from the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
