/*
 * Gives typed access to the activity_via_send_opt layout, whose root is a LinearLayout. The
 * inflate overloads build the tree and call bind, which looks up six views in a fixed order and
 * passes them to the private constructor. The first absent id stops bind with a
 * NullPointerException carrying that id's resource name. Otherwise every public field is non-null
 * and final. There is no included layout here, so every field is a plain widget.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityViaSendOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the view under btn_next_via must be a TextView or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnNextVia;

  @NonNull
  public final EditText edtEmailForgot;

  @NonNull
  public final RadioButton radioButtonEmail;

  @NonNull
  public final RadioButton radioButtonPhone;

  /**
   * bind finds this group and both radio buttons separately from the root and does not check that
   * the buttons sit inside it.
   */
  @NonNull
  public final RadioGroup radioGroupDiffLevel;

  @NonNull
  public final TextView txtEmailForgot;

  private ActivityViaSendOptBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNextVia,
      @NonNull EditText edtEmailForgot, @NonNull RadioButton radioButtonEmail,
      @NonNull RadioButton radioButtonPhone, @NonNull RadioGroup radioGroupDiffLevel,
      @NonNull TextView txtEmailForgot) {
    this.rootView = rootView;
    this.btnNextVia = btnNextVia;
    this.edtEmailForgot = edtEmailForgot;
    this.radioButtonEmail = radioButtonEmail;
    this.radioButtonPhone = radioButtonPhone;
    this.radioGroupDiffLevel = radioGroupDiffLevel;
    this.txtEmailForgot = txtEmailForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViaSendOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViaSendOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root instead of parent; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_via_send_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViaSendOptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_next_via;
      TextView btnNextVia = rootView.findViewById(id);
      if (btnNextVia == null) {
        break missingId;
      }

      id = R.id.edt_email_forgot;
      EditText edtEmailForgot = rootView.findViewById(id);
      if (edtEmailForgot == null) {
        break missingId;
      }

      // Ids here mix cases (radioButton_email, radioGroup_diffLevel, txtEmailForgot), and each
      // field name follows its id, so a rename in the layout must be matched in these lookups.
      id = R.id.radioButton_email;
      RadioButton radioButtonEmail = rootView.findViewById(id);
      if (radioButtonEmail == null) {
        break missingId;
      }

      id = R.id.radioButton_phone;
      RadioButton radioButtonPhone = rootView.findViewById(id);
      if (radioButtonPhone == null) {
        break missingId;
      }

      id = R.id.radioGroup_diffLevel;
      RadioGroup radioGroupDiffLevel = rootView.findViewById(id);
      if (radioGroupDiffLevel == null) {
        break missingId;
      }

      id = R.id.txtEmailForgot;
      TextView txtEmailForgot = rootView.findViewById(id);
      if (txtEmailForgot == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityViaSendOptBinding((LinearLayout) rootView, btnNextVia, edtEmailForgot,
          radioButtonEmail, radioButtonPhone, radioGroupDiffLevel, txtEmailForgot);
    }
    // For example, if txtEmailForgot is the only view missing, the five earlier lookups pass and
    // the message ends in :id/txtEmailForgot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
