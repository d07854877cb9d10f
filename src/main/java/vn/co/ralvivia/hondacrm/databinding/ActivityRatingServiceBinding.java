/*
 * Binds the five required views of the activity_rating_service layout into public final fields,
 * reached through either inflate overload or directly through bind. bind checks each id in order
 * and calls the private constructor only when all of them are found; otherwise it throws with the
 * first missing id's resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityRatingServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * A ConstraintLayout Guideline is an invisible, zero-size positioning helper, so this field
   * serves for reading or changing its position, not for display.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgThank;

  @NonNull
  public final TextView textViewThank;

  @NonNull
  public final TextView txtThankYou;

  private ActivityRatingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull Guideline guideline2, @NonNull ImageView imgThank,
      @NonNull TextView textViewThank, @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guideline2 = guideline2;
    this.imgThank = imgThank;
    this.textViewThank = textViewThank;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root itself; addView below attaches it
    // only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_rating_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null lookup breaks here with id set to that view's id and skips the rest. For example, a
    // missing img_thank leaves id as R.id.img_thank, and text_view_thank is never looked up.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_thank;
      ImageView imgThank = rootView.findViewById(id);
      if (imgThank == null) {
        break missingId;
      }

      id = R.id.text_view_thank;
      TextView textViewThank = rootView.findViewById(id);
      if (textViewThank == null) {
        break missingId;
      }

      id = R.id.txt_thank_you;
      TextView txtThankYou = rootView.findViewById(id);
      if (txtThankYou == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityRatingServiceBinding((ConstraintLayout) rootView, btnClose, guideline2,
          imgThank, textViewThank, txtThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
