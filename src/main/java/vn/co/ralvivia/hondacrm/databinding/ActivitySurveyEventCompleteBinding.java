/*
 * Holds direct references to the five views of the activity_survey_event_complete layout and to
 * its ConstraintLayout root, so callers read fields instead of searching the view tree. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * id in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first id not found. Each field is final and is set once
 * by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/** Define ActivitySurveyEventCompleteBinding theo dõi View của từng component chưa object T của 1 class để truy cập 
 * trực tiếp thay vì phải viết findViewById(). 
**/
public final class ActivitySurveyEventCompleteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView btnCompletedSurvey;

  @NonNull
  public final ImageView imgTickComplete;

  @NonNull
  public final TextView messageCompletedSmallSurvey;

  @NonNull
  public final TextView txtThankYou;

  private ActivitySurveyEventCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull TextView btnCompletedSurvey,
      @NonNull ImageView imgTickComplete, @NonNull TextView messageCompletedSmallSurvey,
      @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.background = background;
    this.btnCompletedSurvey = btnCompletedSurvey;
    this.imgTickComplete = imgTickComplete;
    this.messageCompletedSmallSurvey = messageCompletedSmallSurvey;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyEventCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyEventCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because parent only supplies
    // layout params; attaching separately below means bind receives the layout's own root rather
    // than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_survey_event_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyEventCompleteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found. For example, if background and btn_completed_survey resolve but
    // img_tick_complete does not, the exception names img_tick_complete and the last two ids are
    // never searched.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_completed_survey;
      TextView btnCompletedSurvey = rootView.findViewById(id);
      if (btnCompletedSurvey == null) {
        break missingId;
      }

      id = R.id.img_tick_complete;
      ImageView imgTickComplete = rootView.findViewById(id);
      if (imgTickComplete == null) {
        break missingId;
      }

      id = R.id.message_completed_small_survey;
      TextView messageCompletedSmallSurvey = rootView.findViewById(id);
      if (messageCompletedSmallSurvey == null) {
        break missingId;
      }

      id = R.id.txt_thank_you;
      TextView txtThankYou = rootView.findViewById(id);
      if (txtThankYou == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ActivitySurveyEventCompleteBinding((ConstraintLayout) rootView, background,
          btnCompletedSurvey, imgTickComplete, messageCompletedSmallSurvey, txtThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
