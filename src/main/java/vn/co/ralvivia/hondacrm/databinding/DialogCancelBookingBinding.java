/*
 * Binds the dialog_cancel_booking layout, which holds two button TextViews, a note EditText, four
 * RadioButtons with a RadioGroup, a RecyclerView for reasons, two label TextViews and a plain
 * divider View under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves all twelve children by ID before calling the private constructor. The binding only
 * holds references: it does not link the radio buttons to the group or set up the RecyclerView.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogCancelBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText editVerifyNote;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroupCharacter;

  @NonNull
  public final RecyclerView rcRadioReasonCancelList;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogQuestion;

  @NonNull
  public final View viewLineVertical;

  private DialogCancelBookingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull EditText editVerifyNote, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroupCharacter, @NonNull RecyclerView rcRadioReasonCancelList,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogQuestion,
      @NonNull View viewLineVertical) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.editVerifyNote = editVerifyNote;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroupCharacter = radioGroupCharacter;
    this.rcRadioReasonCancelList = rcRadioReasonCancelList;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogQuestion = tvDialogQuestion;
    this.viewLineVertical = viewLineVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree because attachToRoot is false. The optional parent only
    // shapes the layout params, and addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_cancel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBookingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, from btn_no through viewLineVertical. Each one records its
    // ID in id first, so the break reports exactly the first of the twelve that is missing and
    // skips the rest.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.editVerifyNote;
      EditText editVerifyNote = rootView.findViewById(id);
      if (editVerifyNote == null) {
        break missingId;
      }

      // The four radio buttons are found by their own IDs anywhere under the root. The lookup does
      // not check that they sit inside radioGroup_character.
      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radioGroup_character;
      RadioGroup radioGroupCharacter = rootView.findViewById(id);
      if (radioGroupCharacter == null) {
        break missingId;
      }

      id = R.id.rc_radio_reason_cancel_list;
      // Only the RecyclerView widget is found here. Its adapter and layout manager are left to the
      // code that uses this binding.
      RecyclerView rcRadioReasonCancelList = rootView.findViewById(id);
      if (rcRadioReasonCancelList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question;
      TextView tvDialogQuestion = rootView.findViewById(id);
      if (tvDialogQuestion == null) {
        break missingId;
      }

      id = R.id.viewLineVertical;
      // Typed as a plain View, so any widget with this ID satisfies the lookup. Only its absence
      // causes a failure.
      View viewLineVertical = rootView.findViewById(id);
      if (viewLineVertical == null) {
        break missingId;
      }

      // All twelve views were found. The cast to LinearLayout throws ClassCastException if the
      // layout root is another type.
      return new DialogCancelBookingBinding((LinearLayout) rootView, btnNo, btnYes, editVerifyNote,
          radio1, radio2, radio3, radio4, radioGroupCharacter, rcRadioReasonCancelList,
          tvDialogCancel, tvDialogQuestion, viewLineVertical);
    }
    // Only reached after a break. id still holds the ID that failed, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
