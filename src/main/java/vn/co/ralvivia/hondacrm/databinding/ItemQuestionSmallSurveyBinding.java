/*
 * Binds the item_question_small_survey layout to typed fields: a RadioGroup, a RecyclerView and a
 * TextView, all found under a LinearLayout root. Inflating always routes through bind. bind checks
 * the three ids in the order radio_group, recycle_answers, tv_question_survey_small, and fails on
 * the first one it cannot find. The binding keeps references to the views only and holds no state
 * of its own.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemQuestionSmallSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycleAnswers;

  @NonNull
  public final TextView tvQuestionSurveySmall;

  private ItemQuestionSmallSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recycleAnswers,
      @NonNull TextView tvQuestionSurveySmall) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.recycleAnswers = recycleAnswers;
    this.tvQuestionSurveySmall = tvQuestionSurveySmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSmallSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSmallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is left to the explicit addView call below,
    // which runs only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_question_small_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSmallSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control out of this block to the exception. For example, if
    // recycle_answers is absent, id equals R.id.recycle_answers when the throw runs, and
    // tv_question_survey_small is not searched.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycle_answers;
      RecyclerView recycleAnswers = rootView.findViewById(id);
      if (recycleAnswers == null) {
        break missingId;
      }

      id = R.id.tv_question_survey_small;
      TextView tvQuestionSurveySmall = rootView.findViewById(id);
      if (tvQuestionSurveySmall == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // therefore gives ClassCastException only when every id is present; a missing id reports
      // NullPointerException first.
      return new ItemQuestionSmallSurveyBinding((LinearLayout) rootView, radioGroup, recycleAnswers,
          tvQuestionSurveySmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
