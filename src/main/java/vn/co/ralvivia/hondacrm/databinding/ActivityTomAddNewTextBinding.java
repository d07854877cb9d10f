/*
 * Collects the nineteen views of the activity_tom_add_new_text layout into final fields under a
 * RelativeLayout root. They include six TextViews, three MaterialButtons, three EditTexts, three
 * LinearLayouts, a RecyclerView, a RelativeLayout, an AppCompatSpinner and an included toolbar
 * held as ToolBarShowTextOnMeterBinding. inflate creates the tree and calls bind, which resolves
 * every id in a fixed order and builds the nested toolbar binding midway. It then passes all
 * results to the private constructor. The first id not found stops the process with a
 * NullPointerException that names it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import vn.co.ralvivia.hondacrm.R;

/** Define ActivityTomAddNewTextBinding theo dõi View của từng component chưa object T của 1 class để truy cập 
 * trực tiếp thay vì phải viết findViewById(). 
**/
public final class ActivityTomAddNewTextBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewNoteTextDate;

  @NonNull
  public final TextView addTomNewTextNote;

  /**
   * The ids of the three MaterialButton fields must resolve to MaterialButton instances.
   * findViewById returns a generic type assigned without a check, so any other class surfaces as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MaterialButton btnMobilePreview;

  @NonNull
  public final MaterialButton btnShowTextOnMeterAddNewTextDone;

  @NonNull
  public final MaterialButton btnShowTextOnMeterVehiclePreview;

  /**
   * The three EditText fields are looked up one after another in bind; each must exist, and each
   * must be an EditText or a subclass, for the binding to be built.
   */
  @NonNull
  public final EditText edtAddNewTextDate;

  @NonNull
  public final EditText edtAddNewTextHour;

  @NonNull
  public final EditText edtShowTextOnMeterAddNewTextConfigurationName;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutAddNewTextDate;

  @NonNull
  public final LinearLayout layoutConfigurationName;

  @NonNull
  public final RecyclerView rcvAddNewText;

  /**
   * Unlike the root, this is a nested RelativeLayout found by id; it is a separate view from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlShowTextOnMeterAddImage;

  @NonNull
  public final AppCompatSpinner spnRepeat;

  /**
   * Nested binding for the included toolbar; the toolbar's own child views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final ToolBarShowTextOnMeterBinding toolBarShowTextOnMeterAddNewText;

  @NonNull
  public final TextView tvAddNewTextDate;

  @NonNull
  public final TextView tvAddNewTextHour;

  @NonNull
  public final TextView tvAddNewTextYourText;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the
   * nineteen fields can be null; arguments arrive in the same order as the fields are declared.
   */
  private ActivityTomAddNewTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewNoteTextDate, @NonNull TextView addTomNewTextNote,
      @NonNull MaterialButton btnMobilePreview,
      @NonNull MaterialButton btnShowTextOnMeterAddNewTextDone,
      @NonNull MaterialButton btnShowTextOnMeterVehiclePreview, @NonNull EditText edtAddNewTextDate,
      @NonNull EditText edtAddNewTextHour,
      @NonNull EditText edtShowTextOnMeterAddNewTextConfigurationName,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutAddNewTextDate,
      @NonNull LinearLayout layoutConfigurationName, @NonNull RecyclerView rcvAddNewText,
      @NonNull RelativeLayout rlShowTextOnMeterAddImage, @NonNull AppCompatSpinner spnRepeat,
      @NonNull ToolBarShowTextOnMeterBinding toolBarShowTextOnMeterAddNewText,
      @NonNull TextView tvAddNewTextDate, @NonNull TextView tvAddNewTextHour,
      @NonNull TextView tvAddNewTextYourText, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.addNewNoteTextDate = addNewNoteTextDate;
    this.addTomNewTextNote = addTomNewTextNote;
    this.btnMobilePreview = btnMobilePreview;
    this.btnShowTextOnMeterAddNewTextDone = btnShowTextOnMeterAddNewTextDone;
    this.btnShowTextOnMeterVehiclePreview = btnShowTextOnMeterVehiclePreview;
    this.edtAddNewTextDate = edtAddNewTextDate;
    this.edtAddNewTextHour = edtAddNewTextHour;
    this.edtShowTextOnMeterAddNewTextConfigurationName = edtShowTextOnMeterAddNewTextConfigurationName;
    this.layoutAction = layoutAction;
    this.layoutAddNewTextDate = layoutAddNewTextDate;
    this.layoutConfigurationName = layoutConfigurationName;
    this.rcvAddNewText = rcvAddNewText;
    this.rlShowTextOnMeterAddImage = rlShowTextOnMeterAddImage;
    this.spnRepeat = spnRepeat;
    this.toolBarShowTextOnMeterAddNewText = toolBarShowTextOnMeterAddNewText;
    this.tvAddNewTextDate = tvAddNewTextDate;
    this.tvAddNewTextHour = tvAddNewTextHour;
    this.tvAddNewTextYourText = tvAddNewTextYourText;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTomAddNewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container
    // layout params; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomAddNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView so that bind
    // receives the layout root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tom_add_new_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomAddNewTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and id is reassigned before each search so that a break leaves
    // it naming the failed view. For instance, if the layout lacked spn_repeat, the thirteen
    // earlier views would be found and id would hold spn_repeat. Neither the toolbar binding nor
    // the four tv_ lookups would run.
    missingId: {
      id = R.id.add_new_note_text_date;
      TextView addNewNoteTextDate = rootView.findViewById(id);
      if (addNewNoteTextDate == null) {
        break missingId;
      }

      id = R.id.add_tom_new_text_note;
      TextView addTomNewTextNote = rootView.findViewById(id);
      if (addTomNewTextNote == null) {
        break missingId;
      }

      id = R.id.btn_mobile_preview;
      MaterialButton btnMobilePreview = rootView.findViewById(id);
      if (btnMobilePreview == null) {
        break missingId;
      }

      id = R.id.btn_show_text_on_meter_add_new_text_done;
      MaterialButton btnShowTextOnMeterAddNewTextDone = rootView.findViewById(id);
      if (btnShowTextOnMeterAddNewTextDone == null) {
        break missingId;
      }

      id = R.id.btn_show_text_on_meter_vehicle_preview;
      MaterialButton btnShowTextOnMeterVehiclePreview = rootView.findViewById(id);
      if (btnShowTextOnMeterVehiclePreview == null) {
        break missingId;
      }

      id = R.id.edt_add_new_text_date;
      EditText edtAddNewTextDate = rootView.findViewById(id);
      if (edtAddNewTextDate == null) {
        break missingId;
      }

      id = R.id.edt_add_new_text_hour;
      EditText edtAddNewTextHour = rootView.findViewById(id);
      if (edtAddNewTextHour == null) {
        break missingId;
      }

      id = R.id.edt_show_text_on_meter_add_new_text_configuration_name;
      EditText edtShowTextOnMeterAddNewTextConfigurationName = rootView.findViewById(id);
      if (edtShowTextOnMeterAddNewTextConfigurationName == null) {
        break missingId;
      }

      // The three LinearLayout containers are required like the leaf views; removing any of them
      // from the layout makes bind throw, even if nothing else uses it.
      id = R.id.layout_action;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_add_new_text_date;
      LinearLayout layoutAddNewTextDate = rootView.findViewById(id);
      if (layoutAddNewTextDate == null) {
        break missingId;
      }

      id = R.id.layout_configuration_name;
      LinearLayout layoutConfigurationName = rootView.findViewById(id);
      if (layoutConfigurationName == null) {
        break missingId;
      }

      id = R.id.rcv_add_new_text;
      RecyclerView rcvAddNewText = rootView.findViewById(id);
      if (rcvAddNewText == null) {
        break missingId;
      }

      id = R.id.rl_show_text_on_meter_add_image;
      RelativeLayout rlShowTextOnMeterAddImage = rootView.findViewById(id);
      if (rlShowTextOnMeterAddImage == null) {
        break missingId;
      }

      id = R.id.spn_repeat;
      AppCompatSpinner spnRepeat = rootView.findViewById(id);
      if (spnRepeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_show_text_on_meter_add_new_text;
      // Kept as a plain View because only its presence is checked here; typing the toolbar's
      // children is left to ToolBarShowTextOnMeterBinding.bind.
      View toolBarShowTextOnMeterAddNewText = rootView.findViewById(id);
      if (toolBarShowTextOnMeterAddNewText == null) {
        break missingId;
      }
      // This nested bind runs before the four tv_ lookups. A missing tv_ view is therefore
      // reported only after the toolbar binding has been built, and that binding is then dropped
      // with the exception.
      ToolBarShowTextOnMeterBinding binding_toolBarShowTextOnMeterAddNewText = ToolBarShowTextOnMeterBinding.bind(toolBarShowTextOnMeterAddNewText);

      id = R.id.tv_add_new_text_date;
      TextView tvAddNewTextDate = rootView.findViewById(id);
      if (tvAddNewTextDate == null) {
        break missingId;
      }

      id = R.id.tv_add_new_text_hour;
      TextView tvAddNewTextHour = rootView.findViewById(id);
      if (tvAddNewTextHour == null) {
        break missingId;
      }

      id = R.id.tv_add_new_text_your_text;
      TextView tvAddNewTextYourText = rootView.findViewById(id);
      if (tvAddNewTextYourText == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, fills the toolBarShowTextOnMeterAddNewText
      // slot. The RelativeLayout cast throws ClassCastException if bind was given a root of
      // another type.
      return new ActivityTomAddNewTextBinding((RelativeLayout) rootView, addNewNoteTextDate,
          addTomNewTextNote, btnMobilePreview, btnShowTextOnMeterAddNewTextDone,
          btnShowTextOnMeterVehiclePreview, edtAddNewTextDate, edtAddNewTextHour,
          edtShowTextOnMeterAddNewTextConfigurationName, layoutAction, layoutAddNewTextDate,
          layoutConfigurationName, rcvAddNewText, rlShowTextOnMeterAddImage, spnRepeat,
          binding_toolBarShowTextOnMeterAddNewText, tvAddNewTextDate, tvAddNewTextHour,
          tvAddNewTextYourText, tvRepeat);
    }
    // The label missingId and this String can share a name because labels live in a separate
    // namespace. The message is the fixed prefix followed by the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
