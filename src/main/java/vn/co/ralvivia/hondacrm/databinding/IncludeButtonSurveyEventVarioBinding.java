/*
 * Binds a layout whose LinearLayout root holds a single text label, and exposes the label and the
 * root. Each inflate overload ends in bind, and bind also accepts a view inflated elsewhere. bind
 * throws when the label is absent, so every instance it returns has both fields set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class IncludeButtonSurveyEventVarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frContainer;

  @NonNull
  public final TextView txtInterested;

  private IncludeButtonSurveyEventVarioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frContainer, @NonNull TextView txtInterested) {
    this.rootView = rootView;
    this.frContainer = frContainer;
    this.txtInterested = txtInterested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonSurveyEventVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonSurveyEventVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built; attaching happens through addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_button_survey_event_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonSurveyEventVarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before the
      // label is searched for.
      LinearLayout frContainer = (LinearLayout) rootView;

      id = R.id.txtInterested;
      TextView txtInterested = rootView.findViewById(id);
      if (txtInterested == null) {
        break missingId;
      }

      return new IncludeButtonSurveyEventVarioBinding((LinearLayout) rootView, frContainer,
          txtInterested);
    }
    // txtInterested is the only lookup, so whenever this line is reached the message names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
