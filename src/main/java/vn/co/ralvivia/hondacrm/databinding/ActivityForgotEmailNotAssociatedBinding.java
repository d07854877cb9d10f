/*
 * Turns the activity_forgot_email_not_associated layout into a LinearLayout root plus two TextView
 * references, btn_next_forgot and sorryTop, and fails in bind with the resource name of whichever
 * ID is missing first.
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

public final class ActivityForgotEmailNotAssociatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextForgot;

  @NonNull
  public final TextView sorryTop;

  private ActivityForgotEmailNotAssociatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextForgot, @NonNull TextView sorryTop) {
    this.rootView = rootView;
    this.btnNextForgot = btnNextForgot;
    this.sorryTop = sorryTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotEmailNotAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotEmailNotAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_email_not_associated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotEmailNotAssociatedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_next_forgot;
      // Held as a TextView, so any TextView subclass under btn_next_forgot, a Button for instance,
      // passes this cast.
      TextView btnNextForgot = (TextView) rootView.findViewById(id);
      if (btnNextForgot == null) {
        break missingId;
      }

      id = R.id.sorryTop;
      TextView sorryTop = (TextView) rootView.findViewById(id);
      if (sorryTop == null) {
        break missingId;
      }

      // Reached only when both views were found; rootView must be a LinearLayout for this cast.
      return new ActivityForgotEmailNotAssociatedBinding((LinearLayout) rootView, btnNextForgot,
          sorryTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both IDs are missing, only btn_next_forgot is named, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
