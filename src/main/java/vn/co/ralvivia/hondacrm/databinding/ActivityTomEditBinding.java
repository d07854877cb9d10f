/*
 * Binds the activity_tom_edit layout's views to typed final fields: six TextViews, three
 * EditTexts, three MaterialButtons, a spinner, a RecyclerView and several containers. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each of nineteen required
 * children by id in a fixed order, wraps the included toolbar in a nested
 * ToolBarShowTextOnMeterBinding, and throws naming the first id it cannot find. Several ids also
 * appear in the activity_tom_detail layout; each binding resolves them only under its own root.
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

public final class ActivityTomEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewNoteTextDate;

  @NonNull
  public final TextView addTomNewTextNote;

  /**
   * One of three MaterialButtons; bind tells them apart only by id, so the ids in the layout
   * decide which field gets which button.
   */
  @NonNull
  public final MaterialButton btnShowTextOnMeterAddNewTextDone;

  @NonNull
  public final MaterialButton btnShowTextOnMeterMobilePreview;

  @NonNull
  public final MaterialButton btnShowTextOnMeterVehiclePreview;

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
   * A second RelativeLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlShowTextOnMeterAddImage;

  /**
   * Declared as AppCompatSpinner, so the view with id spn_repeat must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spnRepeat;

  /**
   * The same nested binding type that ActivityTomBinding and ActivityTomDetailBinding hold; the
   * toolbar's children are reached through it.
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
   * Arguments are positional and many share a type (six TextViews, three MaterialButtons, three
   * EditTexts, three LinearLayouts). Swapping two of them in the call compiles yet binds the wrong
   * views, so keep the argument order in step with the fields.
   */
  private ActivityTomEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewNoteTextDate, @NonNull TextView addTomNewTextNote,
      @NonNull MaterialButton btnShowTextOnMeterAddNewTextDone,
      @NonNull MaterialButton btnShowTextOnMeterMobilePreview,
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
    this.btnShowTextOnMeterAddNewTextDone = btnShowTextOnMeterAddNewTextDone;
    this.btnShowTextOnMeterMobilePreview = btnShowTextOnMeterMobilePreview;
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent supplies layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind starts from the new root; a non-null parent only supplies layout
    // params here. With attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first null ends the block, so no later
      // view is searched once one is missing.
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

      id = R.id.btn_show_text_on_meter_add_new_text_done;
      MaterialButton btnShowTextOnMeterAddNewTextDone = rootView.findViewById(id);
      if (btnShowTextOnMeterAddNewTextDone == null) {
        break missingId;
      }

      // This id, like btn_show_text_on_meter_vehicle_preview, layout_action,
      // layout_configuration_name and tv_repeat, also appears in activity_tom_detail. findViewById
      // searches only this root and its descendants, so the two layouts do not interfere.
      id = R.id.btn_show_text_on_meter_mobile_preview;
      MaterialButton btnShowTextOnMeterMobilePreview = rootView.findViewById(id);
      if (btnShowTextOnMeterMobilePreview == null) {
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
      View toolBarShowTextOnMeterAddNewText = rootView.findViewById(id);
      if (toolBarShowTextOnMeterAddNewText == null) {
        break missingId;
      }
      // Created right after the include is found, so anything ToolBarShowTextOnMeterBinding.bind
      // raises comes before tv_add_new_text_date and the later ids are checked.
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

      // Reached only when all nineteen lookups have returned non-null; the cast of rootView
      // happens here, after the lookups.
      return new ActivityTomEditBinding((RelativeLayout) rootView, addNewNoteTextDate,
          addTomNewTextNote, btnShowTextOnMeterAddNewTextDone, btnShowTextOnMeterMobilePreview,
          btnShowTextOnMeterVehiclePreview, edtAddNewTextDate, edtAddNewTextHour,
          edtShowTextOnMeterAddNewTextConfigurationName, layoutAction, layoutAddNewTextDate,
          layoutConfigurationName, rcvAddNewText, rlShowTextOnMeterAddImage, spnRepeat,
          binding_toolBarShowTextOnMeterAddNewText, tvAddNewTextDate, tvAddNewTextHour,
          tvAddNewTextYourText, tvRepeat);
    }
    // Reached only through a break, with id holding the failed lookup. If everything up to
    // spn_repeat is present but the toolbar include is missing, the message names
    // package:id/tool_bar_show_text_on_meter_add_new_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
